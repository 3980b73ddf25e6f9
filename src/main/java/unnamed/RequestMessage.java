/*
 * A message with a name, enabled and forced flags, and a level. Bits in bitField0 record which
 * fields were set: 1 for name, 2 for enabled, 4 for forced and 8 for level. A registered default
 * instance backs dynamicMethod, which supplies schema info, new instances and builders.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessage {
    private static final RequestMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private boolean forced;
    private int level;
    private String name = "";

    static {
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        GeneratedMessage.registerDefaultInstance(RequestMessage.class, requestMessage);
    }

    public static void setName(RequestMessage requestMessage, String str) {
        // getClass() throws NullPointerException on null before the presence bit is set, so a
        // failed call leaves the message unchanged.
        str.getClass();
        requestMessage.bitField0 |= 1;
        requestMessage.name = str;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Selector minus one picks the case: 1 gives the byte 1, 3 schema info, 4 a new message, 5
        // a builder and 6 the default instance; anything else gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isForced() {
        return this.forced;
    }

    /**
     * Example: a bitField0 of 5 (1|4) means name and forced were set, so hasForced is true and
     * hasEnabled is false.
     */
    public final boolean hasEnabled() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasForced() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 8) != 0;
    }
}
