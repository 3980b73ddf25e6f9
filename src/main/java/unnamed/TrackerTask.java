/*
 * Packages the arguments for one of two e0 calls so that the call can run later as a Runnable.
 * Each constructor fixes kind and stores its values in the shared fields. run dispatches on kind
 * and casts data and extra back to the types that constructor accepted.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

import com.my.tracker.obfuscated.e0;

public final class TrackerTask implements Runnable {
    public final e0 tracker;
    public final Object data;
    public final Object extra;
    public final String appKey;
    public final String deviceId;
    public final String eventName;
    public final long timestamp;

    // 0: calls e0.t with string payloads; any other value calls e0.q with map and JSON payloads
    public final int kind;

    public TrackerTask(e0 tracker, String appKey, String deviceId, String eventName,
                String data, String pushProvider, long timestamp) {
        this.kind = 0;
        this.tracker = tracker;
        this.data = data;
        this.extra = pushProvider;
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.eventName = eventName;
        this.timestamp = timestamp;
    }

    public TrackerTask(e0 tracker, Map userParams, JSONObject pushParams,
                String appKey, String deviceId, String newUserId, long timestamp) {
        this.kind = 1;
        this.tracker = tracker;
        this.data = userParams;
        this.extra = pushParams;
        this.appKey = appKey;
        this.deviceId = deviceId;
        // The newUserId argument is kept in the eventName field and passed in that position to
        // e0.q.
        this.eventName = newUserId;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                e0.t(tracker, appKey, deviceId, eventName, (String) data, (String) extra, timestamp);
                break;
            default:
                // The casts rely on kind matching the constructor: kind 1 holds a Map and a
                // JSONObject here, and kind 0 holds two Strings.
                e0.q(tracker, (Map) data, (JSONObject) extra, appKey, deviceId, eventName, timestamp);
                break;
        }
    }
}
