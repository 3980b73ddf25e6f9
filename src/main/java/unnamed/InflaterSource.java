/*
 * Streams inflated bytes from a compressed upstream source into a Buffer sink using
 * java.util.zip.Inflater. read hands the upstream head segment to the inflater without copying. It
 * remembers in pending how many bytes were handed over and skips them from upstream only once they
 * are consumed. Each call returns after the first inflate that produces output, so it may return
 * fewer bytes than requested. close ends the inflater and closes upstream, and does nothing when
 * repeated.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public final RealBufferedSource source;
    public final Inflater inflater;
    /**
     * Bytes of the upstream head segment given to the inflater but not yet skipped from upstream.
     */
    public int pending;
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            if (!(byteCount >= 0)) {
                Assertions.throwIllegalArgument(StringFormatter.concat("byteCount < 0: ", byteCount));
                return 0L;
            }
            if (!(!closed)) {
                Assertions.throwIllegalState("closed");
                return 0L;
            }
            if (byteCount == 0) {
                return 0L;
            }
            while (true) {
                boolean needsInput = inflater.needsInput();
                RealBufferedSource source = this.source;
                int i2 = 0;
                if (needsInput) {
                    int i = pending;
                    Inflater inflater = this.inflater;
                    if (i != 0) {
                        // Skips only what the inflater consumed: pending 8192 with 0 remaining
                        // skips all 8192 bytes and leaves pending at 0.
                        int remaining = i - inflater.getRemaining();
                        pending -= remaining;
                        source.skip(remaining);
                    }
                    // New input replaces the old, so all earlier input must already be consumed
                    // here.
                    if (!(inflater.getRemaining() == 0)) {
                        Assertions.throwIllegalState("?");
                        return 0L;
                    }
                    boolean exhausted = source.exhausted();
                    // Upstream has no more data; the flag ends the loop with EOFException if this
                    // inflate attempt yields nothing and the stream hasn't finished.
                    if (exhausted) {
                        i2 = 1;
                    } else {
                        Segment segment = source.bufferField.head;
                        if (segment == null) {
                            AbstractCollector.throwNullPointer();
                            throw null;
                        }
                        int i3 = segment.pos;
                        int i4 = segment.limit;
                        int i5 = i4 - i3;
                        pending = i5;
                        inflater.setInput(segment.data, i3, i5);
                    }
                }
                try {
                    Segment writableSegment = sink.writableSegment(1);
                    // Limits output to the room left in the 8192-byte segment: limit 8000 and
                    // byteCount 1000 allow 192 bytes.
                    int min = (int) Math.min(byteCount, 8192 - writableSegment.limit);
                    int inflate = inflater.inflate(writableSegment.data, writableSegment.limit, min);
                    if (inflate > 0) {
                        writableSegment.limit += inflate;
                        long j = inflate;
                        sink.size += j;
                        return j;
                    }
                    // The compressed stream ended or needs a dictionary, which this source doesn't
                    // set; consumed input is released and -1 signals end of data.
                    if (inflater.finished() || inflater.needsDictionary()) {
                        int i6 = pending;
                        if (i6 != 0) {
                            int remaining2 = i6 - inflater.getRemaining();
                            pending -= remaining2;
                            source.skip(remaining2);
                        }
                        // An output segment left empty is popped and returned to the pool, so the
                        // sink keeps no empty head.
                        if (writableSegment.pos == writableSegment.limit) {
                            sink.head = writableSegment.pop();
                            JobKey.pool.recycle(writableSegment);
                        }
                        return -1L;
                    }
                    if (i2 != 0) {
                        break;
                    }
                } catch (DataFormatException e) {
                    // Corrupt compressed data surfaces as an IOException.
                    throw new IOException(e);
                }
            }
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including the checked IOException and EOFException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return source.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (closed) {
            return;
        }
        inflater.end();
        closed = true;
        source.close();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
