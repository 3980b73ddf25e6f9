package unnamed;

public abstract class Defaults {
        /**
         * Assigned in the static block, so it is not a compile-time constant. Reading it therefore
         * initializes this class.
         */
        public static final int DEFAULT_VALUE;

        static {
                DEFAULT_VALUE = 0;
                // Reading the field makes sure SharedStateHolder is initialized.
                SharedState state = SharedStateHolder.DEFAULT;
        }
}
