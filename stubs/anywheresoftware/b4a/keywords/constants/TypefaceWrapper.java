// Stand-in for the toolkit runtime's Typeface: a wrapper of android.graphics.Typeface; fonts load from the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    /** Loads a font file from the app's assets (Android throws when the asset is missing). */
    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }
}
