// Stand-in for the toolkit runtime's CSBuilder: builds styled text in a SpannableStringBuilder; style calls open spans, Pop/PopAll close them.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayDeque;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayDeque<Object[]> open = new ArrayDeque<>(); // {span, start}

    public void Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
    }

    private CSBuilder push(Object span) {
        open.push(new Object[]{span, getObject().length()});
        return this;
    }

    /** Text appended from here until the matching Pop uses this font. */
    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    /** Text appended from here until the matching Pop uses this size (in dip). */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    /** Closes the most recently opened style. */
    public CSBuilder Pop() {
        if (open.isEmpty())
            throw new RuntimeException("CSBuilder: no open style to pop.");
        Object[] o = open.pop();
        int start = (Integer) o[1], end = getObject().length();
        if (end > start)
            getObject().setSpan(o[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Closes every open style. */
    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }
}
