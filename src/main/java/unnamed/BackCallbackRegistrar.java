/*
 * Singleton helper that wraps an Invoker into an OnBackInvokedCallback and adds or removes such
 * callbacks on a dispatcher, with both dispatcher and callback passed as Object and cast here.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar {
   public static final BackCallbackRegistrar INSTANCE = new BackCallbackRegistrar();

   public final OnBackInvokedCallback createCallback(Invoker invoker) {
      invoker.getClass();
      return new BackInvokedCallbackWrapper(invoker, 1);
   }

   public final void registerCallback(Object dispatcher, int priority, Object callback) {
      // Each getClass() call fails fast with NullPointerException on a null argument, and a
      // non-dispatcher object fails the cast with ClassCastException.
      dispatcher.getClass();
      callback.getClass();
      ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback)callback);
   }

   public final void unregisterCallback(Object dispatcher, Object callback) {
      dispatcher.getClass();
      callback.getClass();
      ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
   }
}
