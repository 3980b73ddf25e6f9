/*
 * Turns a Consumer2 callback into one of five actions chosen by kind. Kinds 0 to 3 cast target to
 * androidx.fragment.app.t and forward the received value only when its K() returns true. Any other
 * kind pushes the value into a channel producer and reacts to the send result.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConsumerAdapter implements Consumer2 {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public void accept(Object obj){
        switch (kind){
            case 0: {
                androidx.fragment.app.t fragmentManager = (androidx.fragment.app.t) target;
                Configuration configuration = (Configuration) obj;
                if (fragmentManager.K()) {
                    fragmentManager.h(false, configuration);
                    return;
                }
                return;
            }
            case 1: {
                androidx.fragment.app.t fragmentManager = (androidx.fragment.app.t) target;
                Integer num = (Integer) obj;
                // Kind 1 also requires the received integer to equal 80; any other value is
                // dropped.
                if (fragmentManager.K() && num.intValue() == 80) {
                    fragmentManager.l(false);
                    return;
                }
                return;
            }
            case 2: {
                androidx.fragment.app.t fragmentManager = (androidx.fragment.app.t) target;
                WindowModeChange change = (WindowModeChange) obj;
                if (fragmentManager.K()) {
                    // Only the change's enabled flag is passed on, together with false.
                    fragmentManager.m(change.enabled, false);
                    return;
                }
                return;
            }
            case 3: {
                androidx.fragment.app.t fragmentManager = (androidx.fragment.app.t) target;
                PipModeChange change = (PipModeChange) obj;
                if (fragmentManager.K()) {
                    fragmentManager.r(change.enabled, false);
                    return;
                }
                return;
            }
            default: {
                ChannelProducer producer = (CallbackProducer) target;
                FlowValue value = (FlowValue) obj;
                // getClass() here only forces a NullPointerException for a null value before
                // anything is sent.
                value.getClass();
                Marker2 result = producer.trySend(value);
                // A sent value needs nothing more, and a failed send calls the owner's
                // handleFailure. Any other result is thrown as an illegal state with a message
                // starting "trySend returned ".
                if (result != AbstractUpdater.RESULT_SENT) {
                    if (result == AbstractUpdater.RESULT_FAILED) {
                        producer.owner.handleFailure();
                        return;
                    }
                    StateErrors.throwIllegalStateSuffix(result, "trySend returned ");
                }
                return;
            }
        }
    }
}
