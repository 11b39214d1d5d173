// Stand-in for the toolkit runtime's PanelWrapper: a BALayout that places its children absolutely.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewGroupWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(BA ba) {
        return new BALayout(ba.context);
    }
}
