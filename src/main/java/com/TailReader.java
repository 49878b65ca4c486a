package com;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands on all but the last tailLength bytes of its input. At end of input buf holds those bytes,
 * and count says how many of them arrived.
 */
public final class TailReader extends FilterInputStream {
    public final int tailLength;
    public final byte[] buf;
    public int count;

    public TailReader(InputStream stream, int tailLength) {
        super(stream);
        this.tailLength = tailLength;
        this.buf = new byte[tailLength];
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        while (count < tailLength) {
            int read = in.read(buf, count, tailLength - count);
            if (read == -1) {
                return -1;
            }
            count += read;
        }
        int read = in.read(buffer, offset, length);
        if (read <= 0) {
            return read;
        }
        // The held bytes come out first; the newest tailLength bytes are held back.
        byte[] joined = new byte[tailLength + read];
        System.arraycopy(buf, 0, joined, 0, tailLength);
        System.arraycopy(buffer, offset, joined, tailLength, read);
        System.arraycopy(joined, 0, buffer, offset, read);
        System.arraycopy(joined, read, buf, 0, tailLength);
        return read;
    }
}
