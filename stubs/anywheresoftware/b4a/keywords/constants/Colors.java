// Stand-in for the toolkit runtime's Colors keyword: colour constants and RGB composition (android.graphics.Color values).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK;
    public static final int Blue = Color.BLUE;
    public static final int Yellow = Color.YELLOW;
    public static final int Transparent = Color.TRANSPARENT;

    /** An opaque colour from its red, green and blue parts (0-255). */
    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }
}
