/*
 * Schedules one delayed run of a host-bound task on a Handler tied to the main looper, and every
 * instance shares that Handler. schedule cancels the pending post first, so at most one post of
 * this scheduler's task is queued. cancel removes it and resets the recorded start time to 0.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTaskScheduler {
   public final ServiceHost controller;
   public final HostRunnable task;
   public volatile long scheduledAt;
   public static volatile LooperHandler handler;

   public DelayedTaskScheduler(ServiceHost controller) {
      Utils.checkNotNull(controller);
      this.controller = controller;
      this.task = new HostRunnable(this, controller, 17, false);
   }

   public final void cancel() {
      this.scheduledAt = 0L;
      this.getHandler().removeCallbacks(this.task);
   }

   public final Handler getHandler() {
      if(handler != null) {
         return handler;
      } else {
         LooperHandler current;
         synchronized(DelayedTaskScheduler.class) {
            if(handler == null) {
               // Double-checked creation: the volatile field is re-read under the class lock so
               // that only one handler is built across all instances.
               handler = new LooperHandler(this.controller.getContext().getMainLooper());
            }

            current = handler;
         }
         return current;
      }
   }

   public abstract void onTimeout();

   public final void schedule(long delayMillis) {
      this.cancel();
      // A negative delay leaves the scheduler cancelled with scheduledAt at 0.
      if(delayMillis >= 0L) {
         this.controller.getClock().getClass();
         this.scheduledAt = System.currentTimeMillis();
         if(!this.getHandler().postDelayed(this.task, delayMillis)) {
            this.controller.getLogger().errors.logValue(delayMillis, "Failed to schedule delayed post. time");
         }
      }

   }
}
