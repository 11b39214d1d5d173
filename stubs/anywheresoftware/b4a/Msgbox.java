// Stand-in for the toolkit runtime's Msgbox: keeps the dialog that is open so a pause can close it.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;
    public static android.app.Dialog visibleDialog;

    public static void dismiss(boolean onPause) {
        if (visibleDialog != null) {
            isDismissing = true;
            visibleDialog.dismiss();
            visibleDialog = null;
        }
    }
}
