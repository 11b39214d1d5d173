// Stand-in for the toolkit runtime's DateTime keyword: the clock readings the app asks for.
package anywheresoftware.b4a.keywords;

public class DateTime {
    /** The current time in milliseconds since the epoch. */
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
