/*
 * Routes a view's attach and detach callbacks to one of several kinds of owner, chosen by an
 * integer, so one listener class serves each of them. Kind 0, and any kind above 2, removes a
 * global layout listener when the view detaches and then unsubscribes itself. Kind 1 adds an
 * accessibility state listener on attach and removes it on detach, so it stays registered only
 * while the view is attached. Kind 2 waits for the first attach, unsubscribes itself and requests
 * a new insets pass on its target view. Callbacks that a kind does not handle do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

/** One attach listener shared by several owners; {@code kind} selects which owner type {@code target} is. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

   /**
    * Picks how target is cast: 0 a layout-listener holder, 1 an accessibility holder, 2 a View,
    * and any other value a layout-change holder. A kind that does not match the target's type
    * throws ClassCastException.
    */
   public final int kind;

   public final Object target;

   public AttachStateListener(Object obj, int i) {
      this.kind = i;
      this.target = obj;
   }

   private final void ignoreAttach(View view) {
   }

   private final void ignoreDetach(View view) {
   }

   private final void ignoreLayout(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
       AccessibilityManager manager;
       AccessibilityDelegateHolder holder;
       Object obj = this.target;
       switch (this.kind) {
           case 0:
               break;
           case 1:
               holder = (AccessibilityDelegateHolder) obj;
               manager = holder.accessibilityManager;
               // Both the listener and the manager must be present. The detach path checks the
               // same pair, so adding and removing stay matched.
               if (holder.listener != null && manager != null) {
                   WeakHashMap tags = ViewCompatCache.tags;
                   if (ViewAccessibility.isAttached(holder)) {
                       AccessibilityListeners.add(manager, holder.listener);
                   }
               }
               return;
           case 2:
               View view2 = (View) obj;
               // Removing itself first makes this run once: later attaches of the same view do not
               // request insets again.
               view2.removeOnAttachStateChangeListener(this);
               WeakHashMap viewTags = ViewCompatCache.tags;
               ViewUtils.requestApplyInsets(view2);
               return;
           default:
               return;
       }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
       AccessibilityStateListener accessibilityStateListener;
       AccessibilityManager accessibilityManager;
       switch (this.kind) {
           case 0:
               LayoutListenerHolder layoutListenerHolder = (LayoutListenerHolder) this.target;
               ViewTreeObserver viewTreeObserver2 = layoutListenerHolder.treeObserver;
               if (viewTreeObserver2 != null) {
                   // A dead observer can no longer remove listeners, so take the view's current one
                   if (!viewTreeObserver2.isAlive()) {
                       layoutListenerHolder.treeObserver = view.getViewTreeObserver();
                   }
                   // The holder's field is read again here because the line above may have
                   // replaced the dead observer.
                   layoutListenerHolder.treeObserver.removeGlobalOnLayoutListener(layoutListenerHolder.globalLayoutListener);
               }
               // Unsubscribing after the cleanup means a later detach will not repeat the removal
               // unless this listener is added again.
               view.removeOnAttachStateChangeListener(this);
               return;
           case 1:
               AccessibilityDelegateHolder holder = (AccessibilityDelegateHolder) this.target;
               accessibilityStateListener = holder.listener;
               if (accessibilityStateListener == null) {
                   return;
               }
               accessibilityManager = holder.accessibilityManager;
               if (accessibilityManager == null) {
                   return;
               }
               AccessibilityListeners.remove(accessibilityManager, accessibilityStateListener);
               return;
           case 2:
               break;
           default:
               LayoutChangeHolder layoutChangeHolder = (LayoutChangeHolder) this.target;
               ViewTreeObserver viewTreeObserver3 = layoutChangeHolder.treeObserver;
               if (viewTreeObserver3 != null) {
                   if (!viewTreeObserver3.isAlive()) {
                       layoutChangeHolder.treeObserver = view.getViewTreeObserver();
                   }
                   layoutChangeHolder.treeObserver.removeGlobalOnLayoutListener(layoutChangeHolder.globalLayoutListener);
               }
               view.removeOnAttachStateChangeListener(this);
               return;
       }
   }
}
