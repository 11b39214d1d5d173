// Stand-in for the EditText styling library: cursor, highlight and underline colours of an EditText.
package ir.EditTextPlus.pejman;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.EditText;

public class EditTextPlus {
    public void setCursorDrawableColor(EditText et, int color) {
        if (Build.VERSION.SDK_INT < 29)
            throw new UnsupportedOperationException("Cursor colour needs API 29 or later.");
        Drawable d = et.getTextCursorDrawable();
        if (d == null) {
            GradientDrawable g = new GradientDrawable();
            g.setSize(Math.round(2 * et.getResources().getDisplayMetrics().density), 1);
            d = g;
        }
        d = d.mutate();
        d.setTint(color);
        et.setTextCursorDrawable(d);
    }

    public void setHighlightColor(EditText et, int color) {
        et.setHighlightColor(color);
    }

    public void setUnderLineColor(EditText et, int color) {
        et.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
