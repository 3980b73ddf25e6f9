/*
 * Continuation that walks a chain of child nodes, trying to attach a fresh handler to each child's
 * job. invoke casts its argument to Throwable and forwards it to dispatchChildCancel. Each new
 * handler carries the same scope, resume handler and value, plus the node it was attached for, so
 * the walk resumes from there. When no child is left, the scope's state is finalized and passed to
 * afterCompletion.
 */
package unnamed;

public final class CancellationHandler extends CancellableContinuation {
    public final ResumeHandler handler;
    public final ChildNode parentNode;
    public final CancellableScope scope;
    public final Object value;

    public CancellationHandler(CancellableScope cancellableScope, ResumeHandler resumeHandler, ChildNode childNode, Object obj) {
        this.scope = cancellableScope;
        this.handler = resumeHandler;
        this.parentNode = childNode;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        dispatchChildCancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    // Hands the handler to each following child in turn; completes the scope once no child takes it.
    @Override
    public final void dispatchChildCancel(Throwable th) {
        ChildNode childNode = CancellableScope.nextChild(this.parentNode);
        CancellableScope cancellableScope = this.scope;
        ResumeHandler resumeHandler = this.handler;
        Object obj = this.value;
        if (childNode != null) {
            do {
                // A result other than CoroutineSuspended.INSTANCE ends the walk at once without
                // completing the scope here. Only a suspended attach moves on to the next child.
                if (ChildResumer.attach(childNode.childJob, new CancellationHandler(cancellableScope, resumeHandler, childNode, obj), 1) != CoroutineSuspended.INSTANCE) {
                    return;
                }
                childNode = CancellableScope.nextChild(childNode);
            } while (childNode != null);
        }
        // Reached only when nextChild returns null, either from the start or after every attach
        // came back suspended.
        cancellableScope.afterCompletion(cancellableScope.finalizeState(resumeHandler, obj));
    }
}
