// Stand-in for the toolkit runtime's ActivityWrapper: the activity's root BALayout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewGroupWrapper<BALayout> {
    private final BA ba;

    /**
     * Ignores eventName, so no click or touch events are wired, unlike the runtime.
     */
    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    @Override
    public int getWidth() {
        return getObject().getWidth();
    }

    @Override
    public int getHeight() {
        return getObject().getHeight();
    }
}
