package unnamed;

/**
 * Keeps the request code that a photo form uses for its camera or gallery result.
 */
public final class PhotoHelper {

    public final int requestCode;

    public PhotoHelper(int requestCode) {
        this.requestCode = requestCode;
    }
}
