// Stand-in for the AppCompat helper library: sets the status bar colour of the current activity.
package com.jokar.appcompat.wrapper;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import anywheresoftware.b4a.BA;

public class AppCompatBaseWrapper {
    public void SetStatusBarColor(BA ba, int color) {
        Activity a = ba.currentActivity();
        if (a == null)
            throw new IllegalStateException("No activity to colour.");
        Window w = a.getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }
}
