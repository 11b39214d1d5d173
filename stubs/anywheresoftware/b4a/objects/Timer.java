// Stand-in for the toolkit runtime's Timer: while enabled, raises "<event>_tick" every interval ms on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        if (enabled && ba == null)
            throw new RuntimeException("Timer should first be initialized.");
        this.enabled = enabled;
        BA.handler.removeCallbacks(this);
        if (enabled)
            BA.handler.postDelayed(this, interval);
    }

    @Override
    public void run() {
        if (!enabled)
            return;
        BA.handler.postDelayed(this, interval);
        ba.raiseEvent(this, event);
    }
}
