/*
 * Discards every byte written; the array overloads still call getClass on b, so a null array
 * throws NullPointerException, and toString returns a fixed label.
 */
package app.io;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    
    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] b) {
        b.getClass();
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        b.getClass();
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
