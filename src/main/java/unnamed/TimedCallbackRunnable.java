/*
 * Runnable that hands a stored time to its target according to action. With 0 it treats the target
 * as a SessionComponent and calls onTimeElapsed. Any other value writes the time to a
 * ScheduledComponent host's store and clears its pendingTask. A target of the wrong type for its
 * action fails the cast.
 */
package unnamed;

public final class TimedCallbackRunnable implements Runnable {
   public final int action;
   public final long time;
   public final ServiceComponent target;

   public TimedCallbackRunnable(ServiceComponent target, long time, int action) {
      this.action = action;
      this.target = target;
      this.time = time;
   }

   @Override
   public final void run() {
      int action = this.action;
      long time = this.time;
      ServiceComponent target = this.target;
      switch(action) {
      case 0:
         ((SessionComponent)target).onTimeElapsed(time);
         return;
      default:
         ScheduledComponent component = (ScheduledComponent)target;
         ((ServiceContainer)component.host).getStore().setTime(time);
         component.pendingTask = null;
      }
   }
}
