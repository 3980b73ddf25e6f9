/*
 * Runnable that, when run, passes its owner to one static method of the owner's class for action 0
 * and to another for any other action.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final int action;
    public final com.my.tracker.obfuscated.e0 owner;

    public DeferredCall(com.my.tracker.obfuscated.e0 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                com.my.tracker.obfuscated.e0.m(this.owner);
                return;
            default:
                com.my.tracker.obfuscated.e0.p(this.owner);
        }
    }
}
