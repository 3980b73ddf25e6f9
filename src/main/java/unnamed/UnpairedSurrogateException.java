package unnamed;

/**
 * Thrown when a string contains an unpaired surrogate.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int length) {
        // The message carries the surrogate's index and the string length.
        super(StringFormatter.format("Unpaired surrogate at index ", index, length, " of "));
    }

}
