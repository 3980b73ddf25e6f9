/*
 * Message type with one registered default instance; dispatch answers framework requests by
 * numeric method code.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessage {
    private static final LiteMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private String description = "";

    @Override // unnamed.GeneratedMessage
    public final Object dispatch(int method) {
        // Codes map after subtracting one: 1 gives the byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder over the default instance, 6 the default instance; 2 and any other
        // code return null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder2(DEFAULT_INSTANCE);
                }
                return new LiteMessage();
            }
            Object[] objects = {"", "", ""};
            LiteMessage liteMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(liteMessage, "", objects);
        }
        return (byte) 1;
    }

    static {
        LiteMessage liteMessage = new LiteMessage();
        // The default is assigned before registration, so codes 3, 5 and 6 see a non-null instance
        // once the class is initialized.
        DEFAULT_INSTANCE = liteMessage;
        GeneratedMessage.registerDefaultInstance(LiteMessage.class, liteMessage);
    }
}
