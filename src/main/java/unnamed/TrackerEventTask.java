/*
 * Queues one tracker call per instance: run() passes the payload and timestamp to one of three
 * static methods of the tracker class, chosen by type.
 */
package unnamed;

import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;

public final class TrackerEventTask implements Runnable {
    /**
     * 0 needs a MiniAppEvent payload, 1 a String, and any other value an AdEvent; a mismatch
     * throws ClassCastException.
     */
    public final int type;
    public final long timestamp;
    public final Object payload;
    public final com.my.tracker.obfuscated.e0 tracker;

    public TrackerEventTask(com.my.tracker.obfuscated.e0 tracker, Object payload, long timestamp, int type) {
        this.type = type;
        this.tracker = tracker;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int t = type;
        long ts = timestamp;
        Object event = payload;
        com.my.tracker.obfuscated.e0 trk = tracker;
        switch (t) {
            case 0:
                com.my.tracker.obfuscated.e0.I(trk, (MiniAppEvent) event, ts);
                break;
            case 1:
                com.my.tracker.obfuscated.e0.n(trk, (String) event, ts);
                break;
            default:
                com.my.tracker.obfuscated.e0.J(trk, (AdEvent) event, ts);
                break;
        }
    }
}
