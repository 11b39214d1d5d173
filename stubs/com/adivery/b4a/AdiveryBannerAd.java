// Stand-in for the Adivery ad SDK wrapper's banner: an empty view; there is no ad network here, so
// loading reports <event>_on_error(error).
package com.adivery.b4a;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class AdiveryBannerAd extends AbsObjectWrapper<View> {
    public static final int BANNER = 0;

    public void Initialize2(BA ba, String eventName, String placementId, int bannerType) {
        setObject(new FrameLayout(ba.context));
        String event = eventName.toLowerCase(BA.cul);
        BA.handler.post(() -> ba.raiseEvent(this, event + "_on_error", "No ad network is reachable: no banner loaded for " + placementId + "."));
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (!(lp instanceof BALayout.LayoutParams))
            throw new IllegalStateException("The banner is not in a panel.");
        ((BALayout.LayoutParams) lp).left = left;
        getObject().setLayoutParams(lp);
    }
}
