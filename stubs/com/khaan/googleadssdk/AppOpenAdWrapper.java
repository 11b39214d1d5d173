// Stand-in for the Google Ads SDK wrapper's app-open ad: there is no ad network here, so LoadAd reports
// <event>_onadfailedtoload(errorCode) and nothing is ever loaded.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class AppOpenAdWrapper {
    private BA ba;
    private String event;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
    }

    /**
     * Both arguments are ignored here; the Google Mobile Ads SDK loads app-open ads by ad unit ID.
     */
    public void LoadAd(int orientation, String adUnitId) {
        if (ba == null)
            throw new IllegalStateException("AppOpenAd is not initialized.");
        BA.handler.post(() -> ba.raiseEvent(this, event + "_onadfailedtoload", AdViewWrapper.ERROR_CODE_NO_FILL));
    }

    /** Nothing is ever loaded: reports <event>_onadfailedtoshowfullscreencontent, or throws without that sub. */
    public void Show() {
        if (ba == null || !ba.subExists(event + "_onadfailedtoshowfullscreencontent"))
            throw new IllegalStateException("no ad loaded");
        BA.handler.post(() -> ba.raiseEvent(this, event + "_onadfailedtoshowfullscreencontent", AdViewWrapper.ERROR_CODE_NO_FILL));
    }
}
