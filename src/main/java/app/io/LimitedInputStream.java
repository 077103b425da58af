/*
 * Lets at most 1,048,576 bytes through from the wrapped stream, counting remaining down on every
 * read and skip; once it reaches zero, reads return -1 even if the inner stream has more. mark
 * saves the counter and reset restores it along with the inner position, so bytes read again count
 * again.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long remaining;
    public long markPosition = -1;


    public LimitedInputStream(InputStream in) {
        super(in);
        // A null stream throws NullPointerException here, before remaining is set.
        in.getClass();
        remaining = 1048576L;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    // it's okay to mark even if mark isn't supported, as reset won't work
    @Override public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markPosition = remaining;
    }

    @Override public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        } else {
            int result = in.read();
            if (result != -1) {
                --remaining;
            }
            return result;
        }
    }

    @Override public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        // markPosition stays -1 until mark is first called, so a reset before any mark fails here.
        if (markPosition == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = markPosition;
    }

    @Override
    public final long skip(long n) throws IOException {
        n = Math.min(n, remaining);
        long skipped = in.skip(n);
        remaining -= skipped;
        return skipped;
    }

    @Override public final int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        // Clamping len keeps remaining from going negative: with remaining 10 and len 1024, at
        // most 10 bytes are read and remaining becomes 0.
        len = (int) Math.min(len, remaining);
        int result = in.read(b, off, len);
        if (result != -1) {
            remaining -= result;
        }
        return result;
    }
}
