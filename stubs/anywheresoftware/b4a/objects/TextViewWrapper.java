// Stand-in for the toolkit runtime's TextViewWrapper: text, colour, size, font and gravity of a TextView.
package anywheresoftware.b4a.objects;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return String.valueOf(getObject().getText());
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    /** In scaled pixels, as it was set. */
    public float getTextSize() {
        T v = getObject();
        return v.getTextSize() / v.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public android.graphics.Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public void setTypeface(android.graphics.Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    public void setLines(int lines) {
        getObject().setLines(lines);
    }

    /** "END", "START", "MIDDLE", "MARQUEE" or "NONE". */
    public void setEllipsize(String mode) {
        getObject().setEllipsize("NONE".equals(mode) ? null : TextUtils.TruncateAt.valueOf(mode));
    }
}
