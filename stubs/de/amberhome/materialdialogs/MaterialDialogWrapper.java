// Stand-in for the Material Dialogs wrapper library's dialog: the shown dialog, handed to its events.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Has no members here, unlike the library's wrapper, which exposes the dialog's methods.
 */
public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
}
