// Stand-in for the toolkit runtime's IME: shows and hides the soft keyboard through InputMethodManager.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
    }

    private static InputMethodManager imm(Context c) {
        return (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard of the BA's current activity. */
    public void HideKeyboard(BA ba) {
        Activity a = ba.currentActivity();
        if (a == null)
            throw new RuntimeException("IME(" + eventName + "): no activity to hide the keyboard of.");
        View v = a.getCurrentFocus();
        if (v == null)
            v = a.getWindow().getDecorView();
        imm(a).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Focuses the view and shows the keyboard for it. */
    public void ShowKeyboard(View view) {
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
