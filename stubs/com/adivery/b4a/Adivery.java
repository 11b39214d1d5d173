// Stand-in for the Adivery ad SDK wrapper: there is no ad network here, so preparing or showing a
// rewarded ad reports on_error(placementId, error).
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
    private String appKey;

    public void Initialize(BA ba, String appKey) {
        this.appKey = appKey;
    }

    public void PrepareRewardedAd(BA ba, String placementId) {
        fail(ba, placementId, "No ad network is reachable: no rewarded ad loaded.");
    }

    public void Show(BA ba, String placementId) {
        fail(ba, placementId, "No ad loaded for this placement.");
    }

    private void fail(BA ba, String placementId, String error) {
        if (appKey == null)
            throw new IllegalStateException("Adivery is not initialized.");
        BA.handler.post(() -> ba.raiseEvent(this, "on_error", placementId, error));
    }
}
