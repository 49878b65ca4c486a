package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.facebook.crypto.cipher.NativeGCMCipher;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DecryptingInputStreamTest {
    final byte[] key = new byte[32];
    final byte[] iv = new byte[12];
    final byte[] plain = new byte[1000];

    {
        Arrays.fill(key, (byte) 7);
        Arrays.fill(iv, (byte) 3);
        for (int i = 0; i < plain.length; i++) {
            plain[i] = (byte) (i * 31);
        }
    }

    byte[] sealed() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher.doFinal(plain);
    }

    DecryptingInputStream open(byte[] data) throws Exception {
        return new DecryptingInputStream(new ByteArrayInputStream(data), new NativeGCMCipher(key, iv), 16);
    }

    byte[] readAll(DecryptingInputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        for (int read; (read = stream.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    @Test
    public void readsThePlaintextAndChecksTheTag() throws Exception {
        DecryptingInputStream stream = open(sealed());
        assertArrayEquals(plain, readAll(stream));
        stream.close();
    }

    @Test
    public void changedByteOrShortInputFailsAtTheEnd() throws Exception {
        byte[] data = sealed();
        data[10] ^= 1;
        DecryptingInputStream changed = open(data);
        assertThrows(IOException.class, () -> readAll(changed));

        DecryptingInputStream shortInput = open(new byte[10]);
        IOException error = assertThrows(IOException.class, () -> readAll(shortInput));
        assertEquals("Not enough tail data", error.getMessage());
    }

    @Test
    public void skipReadsThroughInChunks() throws Exception {
        DecryptingInputStream stream = open(sealed());
        assertEquals(-1, stream.skip(0));
        assertEquals(600, stream.skip(600));
        assertArrayEquals(Arrays.copyOfRange(plain, 600, 1000), readAll(stream));
        assertEquals(-1, stream.skip(10));
    }

    @Test
    public void tailReaderHoldsBackTheLastBytes() throws Exception {
        TailReader reader = new TailReader(new ByteArrayInputStream(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}), 3);
        byte[] out = new byte[20];
        int total = 0;
        for (int read; (read = reader.read(out, total, 4)) != -1; ) {
            total += read;
        }
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6}, Arrays.copyOf(out, total));
        assertArrayEquals(new byte[] {7, 8, 9}, reader.buf);
        assertEquals(3, reader.count);
    }
}
