/*
 * Decrypts a byte-array stream with a native GCM cipher as it is read, passing all input through a
 * TailReader whose held-back tail reaches the cipher only at the end. Bulk reads pull bytes
 * through the reader and decrypt them in place in the caller's buffer. When the reader reports end
 * of stream, finish checks and finalizes the tail and destroys the cipher. close also runs finish
 * before closing the reader.
 */
package com;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends InputStream {
    /**
     * Allocated on the first skip call and reused after that; skipped plaintext is decrypted into
     * it and discarded.
     */
    public byte[] skipBuffer;
    /**
     * Set before the try block, so a failed tail check or decryptFinal is not repeated by a later
     * close.
     */
    public boolean finished = false;
    public final TailReader tail;
    public final NativeGCMCipher cipher;

    // Runs once: hands the held-back tail bytes to the cipher, then releases it.
    public final void finish() throws IOException {
        if (!this.finished) {
            this.finished = true;
            try {
                TailReader tailReader = this.tail;
                // A tail shorter than tailLength throws IOException, and the finally block still
                // destroys the cipher.
                if (tailReader.count != tailReader.tailLength) {
                    throw new IOException("Not enough tail data");
                } else {
                    byte[] buffer = tailReader.buf;
                    int length = buffer.length;
                    this.cipher.decryptFinal(buffer, length);
                }
            } finally {
                this.cipher.destroy();
            }
        }
    }

    public DecryptingInputStream(ByteArrayInputStream stream, NativeGCMCipher cipher, int tailLength) {
        this.tail = new TailReader(stream, tailLength);
        this.cipher = cipher;
    }

    @Override
    public final int available() throws IOException {
        return this.tail.available();
    }

    @Override
    public final void close() throws IOException {
        try {
            this.finish();
        } finally {
            this.tail.close();
        }
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bufferLength = buffer.length;
        // Example: a 10-byte buffer with offset 4 and length 8 throws, reporting index 12.
        if (bufferLength < offset + length) {
            throw new ArrayIndexOutOfBoundsException(offset + length);
        }
        int read = this.tail.read(buffer, offset, length);
        if (read == -1) {
            this.finish();
            return -1;
        }
        // Ciphertext is overwritten by plaintext at the same offset, and the returned count comes
        // from the cipher, not from the reader.
        return this.cipher.update(buffer, offset, read, buffer, offset);
    }

    @Override
    public final long skip(long count) throws IOException {
        byte[] buffer = this.skipBuffer;
        if (buffer == null) {
            this.skipBuffer = new byte[256];
        }
        long skipped = 0;
        long step;
        // Example: skip(600) reads chunks of 256, 256 and 88.
        for (long remaining = count; remaining > 0; remaining -= step) {
            int chunk = (int) Math.min(remaining, 256);
            int read = this.read(this.skipBuffer, 0, chunk);
            if (read < 0) break;
            step = read;
            skipped += step;
        }
        // Returns -1 rather than 0 when nothing was skipped, which includes a count of zero or
        // less and an exhausted stream.
        if (skipped == 0) {
            return -1;
        }
        return skipped;
    }

    @Override
    public final int read() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final synchronized void reset() {
        throw new UnsupportedOperationException();
    }
}
