/*
 * Abstract CoroutineJob built with a null parent context and active set false.
 */
package unnamed;

public abstract class JobBase extends CoroutineJob implements Child {
    protected JobBase() {
        super(null, false);
    }
}
