// Stand-in for the toolkit runtime's ScrollViewWrapper: a vertical ScrollView holding one BALayout panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(BA ba) {
        ScrollView sv = new ScrollView(ba.context);
        // The panel starts 0 pixels high here; the runtime's Initialize takes the panel's height.
        sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return sv;
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }
}
