/*
 * Runnable that passes its stored tracker and time to a static i2 method chosen by action: 0 calls
 * b, and any other value calls c.
 */
package unnamed;

import com.my.tracker.obfuscated.i2;

public final class SelectorRunnable implements Runnable {
   public final int action;
   public final i2 tracker;
   public final long time;

   public SelectorRunnable(i2 tracker, long time, int action) {
      this.action = action;
      this.tracker = tracker;
      this.time = time;
   }

   @Override
   public final void run() {
      int action = this.action;
      long time = this.time;
      i2 tracker = this.tracker;
      switch(action) {
      case 0:
         i2.b(tracker, time);
         return;
      default:
         i2.c(tracker, time);
      }
   }
}
