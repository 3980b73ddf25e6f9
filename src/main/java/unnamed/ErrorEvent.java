package unnamed;

/**
 * An error message to show once; its text is the message.
 */
public final class ErrorEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
