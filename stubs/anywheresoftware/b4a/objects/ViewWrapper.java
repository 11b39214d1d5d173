// Stand-in for the toolkit runtime's ViewWrapper: position, size, visibility and click events of one view.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the view; subclasses give their own kind. */
    @SuppressWarnings("unchecked")
    protected T createView(BA ba) {
        return (T) new View(ba.context);
    }

    public void Initialize(BA ba, String eventName) {
        if (getObjectOrNull() == null)
            setObject(createView(ba));
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul));
    }

    /** Wires the events whose subs exist in the module. */
    public void innerInitialize(final BA ba, final String eventName) {
        final T v = getObject();
        if (eventName.length() == 0)
            return;
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(view -> ba.raiseEvent(view, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(view -> {
                ba.raiseEvent(view, eventName + "_longclick");
                return true;
            });
    }

    private ViewGroup.LayoutParams params() {
        T v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, 0, 0);
            v.setLayoutParams(lp);
        }
        return lp;
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = params();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = params();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = params();
        return lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = params();
        return lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) lp).left = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) lp).top = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Fades the view in or out; its visibility changes at once. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        T v = getObject();
        setVisible(visible);
        // Hiding takes effect at once with no fade-out here, unlike the runtime, which fades both
        // ways.
        if (visible) {
            v.setAlpha(0f);
            v.animate().alpha(1f).setDuration(duration);
        }
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        Object tag = getObject().getTag();
        return tag == null ? "" : tag;
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setColor(int color) {
        T v = getObject();
        if (v.getBackground() instanceof GradientDrawable)
            ((GradientDrawable) v.getBackground()).setColor(color);
        else
            v.setBackground(new ColorDrawable(color));
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }
}
