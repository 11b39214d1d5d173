// Stand-in for the toolkit runtime's KeyCodes keyword: key codes with android.view.KeyEvent's values.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
    public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
