// Stand-in for the toolkit runtime's ViewGroupWrapper: adds, finds and removes child views.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ViewGroupWrapper<T extends ViewGroup> extends ViewWrapper<T> {
    public void AddView(View view, int left, int top, int width, int height) {
        // A view that already has a parent is moved here; the runtime's AddView throws in that
        // case instead.
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Every descendant view, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        final java.util.ArrayList<View> all = new java.util.ArrayList<>();
        collect(getObject(), all);
        return new BA.IterableList() {
            public int getSize() {
                return all.size();
            }

            public Object Get(int index) {
                return all.get(index);
            }
        };
    }

    private static void collect(ViewGroup group, java.util.ArrayList<View> all) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            all.add(child);
            if (child instanceof ViewGroup)
                collect((ViewGroup) child, all);
        }
    }

    /** Builds the views of layout file "name" into this group and runs its designer script. */
    public void LoadLayout(String name, BA ba) {
        LayoutBuilder.loadLayout(name, ba, getObject(), getWidth(), getHeight());
    }
}
