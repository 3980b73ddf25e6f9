/*
 * Wraps a buffered stream and keeps a running total of the bytes actually read, next to a limit
 * given at construction. The limit is only stored here, and both fields are public for callers to
 * read.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CountingInputStream extends FilterInputStream {
    public long count;
    public final long limit;

    public CountingInputStream(BufferedInputStream in, long limit) {
        super(in);
        this.limit = limit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read = super.read();
        // End of stream returns -1, which must not be counted as a byte.
        if (read != -1) {
            this.count++;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        int read = super.read(b, off, len);
        // -1 means end of stream. Any other result, including 0 for a zero-length request, is
        // added to the count.
        if (read != -1) {
            this.count += read;
        }
        return read;
    }
}
