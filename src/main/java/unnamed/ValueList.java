/*
 * Message holding a list of long values and an optional int version whose presence is tracked by
 * the lowest bit of bitField. Static helpers change a given message directly, and dispatch uses
 * the same code mapping as LiteMessage: 1 byte 1, 3 info, 4 new message, 5 builder, 6 default,
 * others null.
 */
package unnamed;

import java.util.List;

public final class ValueList extends GeneratedMessage {
    private static final ValueList DEFAULT_INSTANCE;
    private int bitField;
    private ProtoList values = ProtoArrayList.EMPTY;
    private int version;

    public static Builder newBuilder() {
        // Builders come from the registered default instance; the cast throws ClassCastException
        // if newBuilderForType returns another type.
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setVersion(ValueList message, int value) {
        // Setting the bit marks version as present, so hasVersion is true even after setting 0.
        message.bitField |= 1;
        message.version = value;
    }

    public static void addAllValues(ValueList message, List values) {
        ProtoList protolist = message.values;
        boolean immutable = ((ImmutableFlag) protolist).immutable;
        ProtoList protolist2 = protolist;
        // An immutable list, such as a shared empty one, is replaced by a mutable copy stored back
        // into the message, so the additions go to the copy and the immutable list is not added
        // to.
        if (immutable) {
            protolist2 = mutableCopy(protolist);
            message.values = protolist2;
        }
        Lists.addAll(values, protolist2);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dispatch(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                ValueList valueList = DEFAULT_INSTANCE;
                return new RawMessageInfo(valueList, "", objects);
            case 3:
                return new ValueList();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final int getVersion() {
        return this.version;
    }

    public final long getValue(int index) {
        // The cast requires a ProtoArrayList; values are read from the backing elements array as
        // primitive longs, after checkIndex is given the index.
        ProtoArrayList list = (ProtoArrayList) this.values;
        list.checkIndex(index);
        return list.elements[index];
    }

    public final List getValuesList() {
        return this.values;
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    static {
        ValueList valueList = new ValueList();
        DEFAULT_INSTANCE = valueList;
        GeneratedMessage.registerDefaultInstance(ValueList.class, valueList);
    }
}
