// Stand-in for the toolkit runtime's Regex keyword: splitting and matching with java.util.regex.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.regex.Pattern;

public class Regex {
    /** Splits text around matches of pattern (trailing empty parts are dropped, as Java does). */
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }

    /** A matcher of pattern over text; call Find to advance to the next match. */
    public static MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern).matcher(text));
        return m;
    }

    /**
     * This stub offers only Find, unlike the B4A Matcher, which also gives Match, Group,
     * GroupCount, GetStart and GetEnd.
     */
    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        /** Looks for the next match; true when one is found. */
        public boolean Find() {
            return getObject().find();
        }
    }
}
