// Stand-in for the SharedPreferences wrapper library: strings in the app's default preferences file.
package ir.jokar.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import anywheresoftware.b4a.BA;

public class wrapper {
    private SharedPreferences prefs;

    public void Initialize() {
        Context c = BA.applicationContext;
        if (c == null)
            throw new IllegalStateException("No application context yet.");
        prefs = c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public String GetString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void SaveString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    private SharedPreferences prefs() {
        if (prefs == null)
            throw new IllegalStateException("SharedPreference wrapper is not initialized.");
        return prefs;
    }
}
