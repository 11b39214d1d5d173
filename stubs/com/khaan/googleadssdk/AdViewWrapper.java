// Stand-in for the Google Ads SDK wrapper's banner view: there is no ad network here, so LoadAd reports
// <event>_onadfailedtoload(errorCode) and the view stays empty.
package com.khaan.googleadssdk;

import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<FrameLayout> {
    /** The ad network's "no fill" error code. */
    static final int ERROR_CODE_NO_FILL = 3;
    private BA ba;
    private String event;

    /** An anchored adaptive banner size for this width: the 320x50 proportion, 50 to 90 dip tall. */
    public AdSize SIZE_ADAPTIVE(BA ba, int width) {
        float d = ba.context.getResources().getDisplayMetrics().density;
        return new AdSize(width, Math.round(Math.max(50 * d, Math.min(90 * d, width / 6.4f))));
    }

    public static class AdSize {
        public final int width, height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * adUnitId is ignored here; with the Google Mobile Ads SDK a banner must have an ad unit ID
     * set before it can load.
     */
    public void Initialize(BA ba, String eventName, String adUnitId, AdSize size) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
        FrameLayout v = new FrameLayout(ba.context);
        v.setMinimumWidth(size.width);
        v.setMinimumHeight(size.height);
        setObject(v);
    }

    public void LoadAd() {
        if (ba == null)
            throw new IllegalStateException("AdView is not initialized.");
        BA.handler.post(() -> ba.raiseEvent(this, event + "_onadfailedtoload", ERROR_CODE_NO_FILL));
    }
}
