package unnamed;

/**
 * Declares one callback receiving a DataEvent together with an int value.
 */
public interface Callback2 {
    void onEvent(DataEvent event, int value);
}
