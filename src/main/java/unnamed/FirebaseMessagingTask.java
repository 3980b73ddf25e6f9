/*
 * Runnable that calls one of two static FirebaseMessaging methods on a stored instance.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final int type;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int type) {
        this.type = type;
        this.messaging = firebaseMessaging;
    }

    @Override
    public void run() {
        // Type 0 calls e; every other value, not only 1, calls b.
        switch(this.type) {
            case 0: {
                FirebaseMessaging.e(this.messaging);
                return;
            }
        }
        FirebaseMessaging.b(this.messaging);
    }
}
