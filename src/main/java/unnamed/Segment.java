/*
 * Byte buffer node of a circular doubly linked list; its readable bytes lie in data between pos
 * and limit. push and pop splice nodes in and out, sharedCopy lets two segments read one array,
 * and writeTo moves bytes into another segment, compacting it when needed.
 */
package unnamed;

public final class Segment {

    //segment组成的双向链表
    public Segment next;
    public Segment prev;

    /**
     * Only an owning segment may be written into. Shared means another segment reads the same
     * array, so its bytes must not be moved.
     */
    public final boolean owner;
    public boolean shared;
    public final byte[] data;
    public int pos;
    public int limit;

    public Segment(){
        // Default capacity is 8192 bytes, the same bound writeTo checks against.
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }


    /**
     * Unlinks this segment and returns its successor, or null when it was the only node (next
     * pointing to itself); a null neighbour throws.
     */
    public final Segment pop() {
        Segment next2 = this.next;
        Segment segment = next2;
        if (next2 == this) {
            segment = null;
        }
        Segment segment2 = this.prev;
        if (segment2 == null) {
            AbstractCollector.throwNullPointer();
            throw null;
        } else {
            segment2.next = this.next;
            Segment segment3 = this.next;
            if (segment3 != null) {
                segment3.prev = this.prev;
                this.next = null;
                this.prev = null;
                return segment;
            }
            AbstractCollector.throwNullPointer();
            throw null;
        }
    }

    /**
     * Inserts the given segment directly after this one.
     */
    public final void push(Segment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        if (segment2 != null) {
            segment2.prev = segment;
            this.next = segment;
            return;
        }
        AbstractCollector.throwNullPointer();
        throw null;
    }

    public final Segment sharedCopy() {
        // Marks this segment shared and returns a non-owning view of the same array and range, so
        // neither one can be compacted or written by writeTo.
        this.shared = true;
        Segment segment = new Segment(this.data, this.pos, this.limit, true, false);
        return segment;
    }

    public final void writeTo(Segment segment, int count) {
        segment.getClass();
        byte[] bArr2 = segment.data;
        if (!segment.owner) {
            Assertions.fail("only owner can write");
            return;
        }
        // Fast path: the bytes fit after the sink's limit and are appended in place.
        int i = segment.limit;
        if (i + count <= 8192) {
            ArrayOps.copyInto(this.data, bArr2, i, this.pos, this.pos + count);
            segment.limit += count;
            this.pos += count;
            return;
        }
        if (segment.shared) {
            ContextLoader.throwIllegalArgument();
            return;
        }
        // Otherwise the sink's unread bytes are first shifted to index 0. For example, with pos
        // 3000, limit 8000 and count 1000, the 9000 needed exceeds 8192, but 5000 unread plus 1000
        // fits. The old bytes move to 0..5000 and the new ones land at 5000..6000.
        int i2 = i + count;
        int i3 = segment.pos;
        if (i2 - i3 > 8192) {
            ContextLoader.throwIllegalArgument();
            return;
        }
        ArrayOps.copyInto(bArr2, bArr2, 0, i3, i);
        segment.limit -= segment.pos;
        segment.pos = 0;
        ArrayOps.copyInto(this.data, bArr2, segment.limit, this.pos, this.pos + count);
        segment.limit += count;
        this.pos += count;
    }
}
