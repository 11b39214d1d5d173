// Stand-in for the toolkit runtime's StringUtils: text measurement helpers.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    /** Height in pixels that text needs when laid out in the view's width with its paint and spacing. */
    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        int w = view.getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (w <= 0 && lp != null)
            w = lp.width;
        w = Math.max(1, w - view.getPaddingLeft() - view.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), w)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding()).build();
        return layout.getHeight();
    }
}
