package unnamed;

/**
 * A value that a view model hands to its observers as an event: data stays readable, and
 * takeData gives it only the first time, so that a one-shot event is acted on once.
 */
public class Resource<T> {

    public final T data;

    private boolean handled;

    public Resource(T data) {
        this.data = data;
    }

    public T takeData() {
        if (handled) {
            return null;
        }
        handled = true;
        return data;
    }
}
