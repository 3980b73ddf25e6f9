/*
 * Lite protobuf-style message holding an optional info field and unknown fields, with a single
 * default instance registered when the class loads.
 */
package unnamed;

public final class GeneratedMessage2 extends LiteMessage
{
    private static final GeneratedMessage2 DEFAULT_INSTANCE = new GeneratedMessage2();
    private int bitField0;
    private DefaultInfo info;
    private UnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    static
    {
        LiteMessage.registerDefaultInstance(GeneratedMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int params)
    {
        // Traced values: 1 gives byte 1, 3 a message info table over the default instance, 4 a new
        // empty message, 5 a builder and 6 the default instance; 2 and any other value give null.
        switch (params - 1)
        {
            case 2:
            {
                Object[] objects = new Object[]{"", "", FieldInfoType.class, ""};
                GeneratedMessage2 generatedMessage2 = DEFAULT_INSTANCE;
                return new MessageInfoTable(generatedMessage2, "", objects);
            }
            case 3:
                return new GeneratedMessage2();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                break;
        }
        return null;
    }

    public final DefaultInfo getInfoOrDefault()
    {
        DefaultInfo fieldInfoType = this.info;
        // An unset info reads as DefaultInfo's default instance, never null.
        if (fieldInfoType == null) return DefaultInfo.getDefaultInstance();
        return fieldInfoType;
    }

    public final UnknownFields getUnknownFields()
    {
        return unknownFields;
    }
}
