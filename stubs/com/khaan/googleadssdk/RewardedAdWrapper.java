// Stand-in for the Google Ads SDK wrapper's rewarded ad: there is no ad network here, so LoadAd reports
// <event>_onadfailedtoload(errorCode) and IsLoaded stays false.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class RewardedAdWrapper {
    private BA ba;
    private String event;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
    }

    /**
     * adUnitId is ignored here; the Google Mobile Ads SDK loads a rewarded ad for the ad unit ID
     * it is given.
     */
    public void LoadAd(String adUnitId) {
        if (ba == null)
            throw new IllegalStateException("RewardedAd is not initialized.");
        BA.handler.post(() -> ba.raiseEvent(this, event + "_onadfailedtoload", AdViewWrapper.ERROR_CODE_NO_FILL));
    }

    public boolean IsLoaded() {
        return false;
    }

    /** Nothing is ever loaded: reports <event>_onadfailedtoshowfullscreencontent, or throws without that sub. */
    public void Show() {
        if (ba == null || !ba.subExists(event + "_onadfailedtoshowfullscreencontent"))
            throw new IllegalStateException("no ad loaded");
        BA.handler.post(() -> ba.raiseEvent(this, event + "_onadfailedtoshowfullscreencontent", AdViewWrapper.ERROR_CODE_NO_FILL));
    }

    /** A reward: its type and amount. */
    public static class RewardItemWrapper {
        private final String type;
        private final int amount;

        public RewardItemWrapper(String type, int amount) {
            this.type = type;
            this.amount = amount;
        }

        public String getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }
    }
}
