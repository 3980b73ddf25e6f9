/*
 * Holds a message's info, data string and objects, and decodes an int of flags from the start of
 * the data string; getKind maps those flags to 1, 2 or 3.
 */
package unnamed;

public final class RawMessageInfo2 {
    public final ProtoMessage info;
    public final String data;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo2(final ProtoMessage info, final String data, final Object[] objects) {
        this.info = info;
        this.data = data;
        this.objects = objects;
        // The data string must be non-empty, or charAt throws.
        char first = data.charAt(0);
        if (first < '\ud800') {
            flags = first;
        } else {
            // Values of 0xD800 and above continue in the next chars, 13 bits per char
            char current;
            int value = first & 0x1FFF;
            int shift = 13;
            int index = 1;
            while (true) {
                final int next = index + 1;
                current = data.charAt(index);
                if (current < '\ud800') {
                    break;
                }
                value |= (current & '\u1fff') << shift;
                shift += 13;
                index = next;
            }
            // The closing char below 0xD800 supplies the top bits: chars 0xD805 then 0x0003 give 5
            // | 3<<13 = 24581.
            flags = value | current << shift;
        }
    }

    public final int getKind() {
        // Bit 0 takes priority over bit 2; with neither set the result is 2.
        if ((flags & 0x1) != 0x0) {
            return 1;
        }
        if ((flags & 0x4) == 0x4) {
            return 3;
        }
        return 2;
    }
}
