// Stand-in for the toolkit runtime's Gravity keyword: gravity constants with android.view.Gravity's values.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int FILL = android.view.Gravity.FILL;
    public static final int CENTER = android.view.Gravity.CENTER;
}
