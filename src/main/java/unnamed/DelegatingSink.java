package unnamed;

/**
 * Holds the SinkDelegate it was built with and adds no behaviour of its own.
 */
public final class DelegatingSink implements Sink {

    public final SinkDelegate delegate;

    public DelegatingSink(SinkDelegate delegate) {
        this.delegate = delegate;
    }

}
