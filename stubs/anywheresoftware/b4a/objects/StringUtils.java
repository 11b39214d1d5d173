// Stand-in for the toolkit runtime's StringUtils: text measurement helpers.
package anywheresoftware.b4a.objects;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    /**
     * Height in pixels that text needs when laid out in the view's width with its paint and spacing:
     * lines are wrapped at spaces (a word wider than the line at the character that no longer fits).
     */
    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        int w = view.getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (w <= 0 && lp != null)
            w = lp.width;
        float max = Math.max(1, w - view.getPaddingLeft() - view.getPaddingRight());
        TextPaint paint = view.getPaint();
        int lines = 0;
        for (String para : text.toString().split("\n", -1)) {
            lines++;
            String line = "";
            for (String word : para.split(" ", -1)) {
                String next = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && paint.measureText(next) > max) {
                    lines++;
                    next = word;
                }
                while (next.length() > 1 && paint.measureText(next) > max) {
                    int n = next.length() - 1;
                    while (n > 1 && paint.measureText(next, 0, n) > max)
                        n--;
                    lines++;
                    next = next.substring(n);
                }
                line = next;
            }
        }
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int line = Math.round((fm.descent - fm.ascent) * view.getLineSpacingMultiplier() + view.getLineSpacingExtra());
        int pad = view.getIncludeFontPadding() ? fm.ascent - fm.top + fm.bottom - fm.descent : 0;
        return lines * line + pad;
    }
}
