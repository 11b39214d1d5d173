// Stand-in for the Material Dialogs wrapper library's builder: an android.app.AlertDialog with a
// single-choice list; the positive button raises <event>_singlechoiceitemselected(dialog, which, text).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_START = Gravity.START;
    private BA ba;
    private String event;
    private CharSequence title, positive;
    private int titleGravity = GRAVITY_START, selected = -1;
    private CharSequence[] items;
    private boolean singleChoice, cancelable = true, cancelOutside = true;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
    }

    public MaterialDialogBuilderWrapper Title(CharSequence t) {
        title = t;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleGravity(int gravity) {
        titleGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper Items(CharSequence[] list) {
        items = list;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveText(CharSequence t) {
        positive = t;
        return this;
    }

    /** Shows the items as a single-choice list with this index chosen; the choice is reported on the positive button. */
    public MaterialDialogBuilderWrapper ItemsCallbackSingleChoice(int selectedIndex) {
        singleChoice = true;
        selected = selectedIndex;
        return this;
    }

    public MaterialDialogBuilderWrapper Cancelable(boolean b) {
        cancelable = b;
        return this;
    }

    public MaterialDialogBuilderWrapper CanceledOnTouchOutside(boolean b) {
        cancelOutside = b;
        return this;
    }

    public MaterialDialogWrapper Show() {
        if (ba == null)
            throw new IllegalStateException("Dialog builder is not initialized.");
        android.content.Context ctx = ba.currentActivity() != null ? ba.currentActivity() : ba.context;
        final MaterialDialogWrapper wrapper = new MaterialDialogWrapper();
        AlertDialog.Builder b = new AlertDialog.Builder(ctx);
        if (title != null) {
            TextView tv = new TextView(ctx);
            int pad = Math.round(24 * ctx.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad / 3);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv.setGravity(titleGravity | Gravity.CENTER_VERTICAL);
            tv.setText(title);
            b.setCustomTitle(tv);
        }
        final int[] choice = {selected};
        if (items != null && singleChoice)
            b.setSingleChoiceItems(items, selected, (d, which) -> choice[0] = which);
        else if (items != null)
            b.setItems(items, (d, which) -> ba.raiseEvent(wrapper, event + "_itemselected", wrapper, which, String.valueOf(items[which])));
        if (positive != null)
            b.setPositiveButton(positive, (d, w) -> {
                if (singleChoice && items != null)
                    ba.raiseEvent(wrapper, event + "_singlechoiceitemselected", wrapper, choice[0],
                            choice[0] >= 0 && choice[0] < items.length ? String.valueOf(items[choice[0]]) : "");
            });
        b.setCancelable(cancelable);
        AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        AbsObjectWrapper.ConvertToWrapper(wrapper, dialog);
        dialog.show();
        return wrapper;
    }
}
