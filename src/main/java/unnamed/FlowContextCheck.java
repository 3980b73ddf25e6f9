/*
 * Fold step that checks an emission's coroutine context against the collector's: it takes a
 * running count and one element of the emitting context and returns the new count. Plain elements
 * count only when the collector's context holds the very same instance; the job element is
 * accepted when the emitting job's parent chain reaches the collector's job, and otherwise the
 * fold throws.
 */
package unnamed;

public final class FlowContextCheck extends AbstractProvider implements Function22 {
    public final Collector collector;

    public FlowContextCheck(Collector collector) {
        super(2);
        this.collector = collector;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        ContextElement element2 = (ContextElement) obj2;
        ContextKey key = element2.getKey();
        Collector collector = this.collector;
        ContextElement element = collector.context.get(key);
        if (key != JobKey.KEY) {
            // A mismatch returns Integer.MIN_VALUE rather than throwing, and later +1 steps keep
            // the total far negative, e.g. MIN_VALUE+1.
            return Integer.valueOf(element2 == element ? intValue + 1 : Integer.MIN_VALUE);
        }
        Job job1 = (Job) element;
        Job job2 = (Job) element2;
        // Walk up the parents of the emitting job until the collector's job or a non-flow job is reached
        while (true) {
            if (job2 == null) {
                job2 = null;
                break;
            }
            if (job2 == job1 || !(job2 instanceof JobBase)) {
                break;
            }
            // Only JobBase jobs expose a parent; e.g. an emitting JobBase whose parent is the
            // collector's job matches after one step up.
            ParentHandle parentHandle1 = ((JobBase) job2).parentHandle();
            job2 = parentHandle1 != null ? parentHandle1.getParent() : null;
        }
        // If both jobs are null the loop ends with job2 == job1 and the count is returned
        // unchanged; a chain that stops at a non-JobBase job other than job1 reaches the throw.
        if (job2 == job1) {
            return job1 != null ? Integer.valueOf(intValue + 1) : Integer.valueOf(intValue);
        }
        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job1 + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
    }
}
