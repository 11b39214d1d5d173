// Stand-in for the toolkit runtime's HorizontalScrollViewWrapper: a HorizontalScrollView holding one BALayout panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    @Override
    protected HorizontalScrollView createView(BA ba) {
        HorizontalScrollView sv = new HorizontalScrollView(ba.context);
        // The panel starts 0 pixels wide here; the runtime's Initialize takes the panel's width.
        sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        return sv;
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }
}
