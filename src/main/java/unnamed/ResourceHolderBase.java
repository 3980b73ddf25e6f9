/*
 * Base component that keeps its root binding and passes the root's host to the superclass.
 */
package unnamed;

public abstract class ResourceHolderBase extends HostedComponent {
    public final ComponentRoot binding;

    public ResourceHolderBase(ComponentRoot root) {
        super(root.host);
        this.binding = root;
    }
}
