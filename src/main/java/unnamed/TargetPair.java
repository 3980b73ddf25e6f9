/*
 * Carries two untyped targets whose meaning depends on the constructor that built the object and
 * the method that is called. The IBinder constructor wraps the binder in a Messenger or a
 * CompatMessengerStub according to its interface descriptor and rejects any other descriptor with
 * RemoteException. dispatch treats both targets as TreeMaps of Operations keyed by Integer.
 * onComplete treats them as a listener registry and the listener to unregister, and then treats
 * them as a client registry and a request Bundle. Each method must be paired with the matching
 * construction, or its casts throw.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public final class TargetPair implements CompletionCallback, TaskContinuation {
    public Object firstTarget;
    public final Object secondTarget;

    public TargetPair(IBinder iBinder) throws RemoteException {
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        // Exactly one of the two targets is set, so the non-null field marks which transport the
        // binder uses.
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.firstTarget = new Messenger(iBinder);
            this.secondTarget = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.secondTarget = new CompatMessengerStub(iBinder);
            this.firstTarget = null;
        } else {
            String str = "Invalid interface descriptor: ";
            String valueOf = String.valueOf(interfaceDescriptor);
            // String.valueOf turns a null descriptor into "null" before it is logged and the
            // exception is thrown.
            Log.w(
                    "MessengerIpcClient",
                    valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
            throw new RemoteException();
        }
    }

    public TargetPair(PendingCallback second) {
        // firstTarget stays null with this constructor.
        this.secondTarget = second;
    }

    public TargetPair() {
        // TreeMaps iterate in ascending key order, so dispatch runs operations by their Integer
        // key.
        this.firstTarget = new TreeMap<>();
        this.secondTarget = new TreeMap<>();
    }

    public TargetPair(Object first, Object second) {
        this.firstTarget = first;
        this.secondTarget = second;
    }

    public void dispatch(CreationContext context, AttributeHolder holder) {
        TreeMap map = (TreeMap) this.secondTarget;
        // One wrapper around the holder is shared by every operation in both maps.
        ValueWrapper wrapper = new ValueWrapper(holder);

        TreeMap map2 = (TreeMap) this.firstTarget;
        Iterator it2 = map2.keySet().iterator();
        while (it2.hasNext()) {
            Integer num = (Integer) it2.next();
            // The snapshot is taken before each operation. A code of 2, or -1 for a non-success
            // result, puts it back, while any other code, such as 1, keeps what the operation
            // wrote.
            ValueState savedState = ((ValueState) holder.valueState).clone();
            OperationResult result = ((Operation) map2.get(num)).execute(context, Collections.singletonList(wrapper));
            int code = result instanceof SuccessResult ? TextInputUtils.toCode(((SuccessResult) result).value) : -1;
            // Restore the state unless the operation reported another outcome.
            if (code == 2 || code == -1) {
                holder.valueState = savedState;
            }
        }

        // Second-map operations run only after all first-map ones and take no snapshot, so their
        // state changes are never rolled back.
        Iterator<Integer> it = map.keySet().iterator();
        while (it.hasNext()) {
            Integer num = it.next();
            OperationResult result = ((Operation) map.get(num)).execute(context, Collections.singletonList(wrapper));
            if (result instanceof SuccessResult) {
                TextInputUtils.toCode(((SuccessResult) result).value);
            }
        }
    }

    @Override
    public void onComplete(PendingTask task) {
        ListenerRegistry registry = (ListenerRegistry) this.firstTarget;
        CompletionListener listener = (CompletionListener) this.secondTarget;
        // The listener is removed while holding registry.lock, so the removal does not race other
        // code that holds that lock.
        synchronized (registry.lock) {
            registry.listeners.remove(listener);
        }
    }

    @Override
    public Object then(PendingTask task) {
        ClientRegistry registry = (ClientRegistry) this.firstTarget;
        Bundle request = (Bundle) this.secondTarget;
        if (!task.isSuccessful()) {
            // A failed task is passed back unchanged.
            return task;
        }
        Bundle result = (Bundle) task.getResult();
        // Only a non-null result containing "google.messenger" gets a follow-up: the request's
        // queue gets a callback that maps its outcome through ResultMapper.MAPPER on
        // TaskExecutor.MAIN into a fresh TaskQueue.
        if (result != null && result.containsKey("google.messenger")) {
            TaskQueue queue = registry.getQueue(request);
            ResultMapper mapping = ResultMapper.MAPPER;

            TaskQueue tskSource = new TaskQueue();
            TaskCallback callback = new TaskCallback(TaskExecutor.MAIN, mapping, tskSource);
            queue.callbacks.addCallback(callback);

            queue.start();

            // The fresh queue is returned in place of the original task.
            return tskSource;

        }
        // Any other result, including null, returns the original task.
        return task;
    }
}
