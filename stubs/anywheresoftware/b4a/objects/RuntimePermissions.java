// Stand-in for the toolkit runtime's RuntimePermissions: checks/requests dangerous permissions and gives the app's external files folder.
package anywheresoftware.b4a.objects;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static int nextRequestCode = 1;

    /**
     * When the permission is held, raises activity_permissionresult(permission, True) later on the
     * main thread. Otherwise asks the user through the current activity; the activity's
     * onRequestPermissionsResult raises the event with the answer. Without an activity nothing can
     * be asked, so the event reports False.
     */
    public void CheckAndRequest(BA ba, String permission) {
        Activity a = ba.currentActivity();
        Context c = a != null ? a : BA.applicationContext;
        if (c.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
        else if (a == null)
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, false);
        else
            a.requestPermissions(new String[]{permission}, nextRequestCode++ & 0xff);
    }

    /** The app's external files folder (internal files folder when no external storage), plus sub; created. */
    public String GetSafeDirDefaultExternal(String sub) {
        java.io.File d = BA.applicationContext.getExternalFilesDir(null);
        if (d == null)
            d = BA.applicationContext.getFilesDir();
        if (sub != null && sub.length() > 0)
            d = new java.io.File(d, sub);
        if (!d.isDirectory() && !d.mkdirs())
            throw new RuntimeException("Cannot create folder " + d);
        return d.getAbsolutePath();
    }
}
