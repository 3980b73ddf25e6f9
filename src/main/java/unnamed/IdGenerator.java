package unnamed;

import java.util.Random;

/**
 * The shared source of request ids.
 */
public final class IdGenerator {

    public static final Random random = new Random();

    private IdGenerator() {
    }
}
