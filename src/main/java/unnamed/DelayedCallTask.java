/*
 * A Runnable that carries a target object and a long value. When run, it passes both to e0.k when
 * kind is 0, and to w1.c for any other kind.
 */
package unnamed;

public final class DelayedCallTask implements Runnable {

   public final int kind;

   public final long value;

   public final Object target;

   public DelayedCallTask(Object obj, long j, int i) {
      this.kind = i;
      this.target = obj;
      this.value = j;
   }

   @Override
   public final void run() {
       long j = this.value;
       Object obj = this.target;
       switch (this.kind) {
           case 0:
               com.my.tracker.obfuscated.e0.k((com.my.tracker.obfuscated.e0) obj, j);
               return;
           default:
               com.my.tracker.obfuscated.w1.c((com.my.tracker.obfuscated.w1) obj, j);
               return;
       }
   }
}
