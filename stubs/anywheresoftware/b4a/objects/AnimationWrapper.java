// Stand-in for the toolkit runtime's Animation: a wrapper of android.view.animation.Animation.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public static final int REPEAT_REVERSE = Animation.REVERSE;

    /** Moves the view from (fromDX, fromDY) to (toDX, toDY) pixels relative to its position. */
    public void InitializeTranslate(final BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        // ba and eventName are ignored, so no AnimationEnd event is raised, unlike the runtime.
        setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public void setRepeatCount(int count) {
        getObject().setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        getObject().setRepeatMode(mode);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
