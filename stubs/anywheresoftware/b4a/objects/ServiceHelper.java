// Stand-in for the toolkit runtime's ServiceHelper: the app's starter module is no service here, so an
// activity never waits for it and lays out at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: the caller posts its layout runnable itself, as no starter service runs first. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStart, boolean fromService) {
            return true;
        }
    }
}
