/*
 * Stand-in for Conceal's NativeGCMCipher, whose native code can't load here. It decrypts AES-GCM
 * with javax.crypto: the data through AES in GCM's counter mode, and the tag by encrypting the
 * plaintext again with AES/GCM under the same key and 12-byte IV, which gives the same ciphertext
 * and so the tag that the data must end with.
 */
package com.facebook.crypto.cipher;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NativeGCMCipher {
    public Cipher counter;
    public Cipher tagger;

    /**
     * The key and IV come in through the constructor and the cipher can only decrypt, while
     * Conceal's class is built from its native library and set up by encryptInit or decryptInit.
     */
    public NativeGCMCipher(byte[] key, byte[] iv) throws GeneralSecurityException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        // GCM encrypts the data from counter block IV || 2; block IV || 1 masks the tag.
        byte[] block = Arrays.copyOf(iv, 16);
        block[15] = 2;
        counter = Cipher.getInstance("AES/CTR/NoPadding");
        counter.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(block));
        tagger = Cipher.getInstance("AES/GCM/NoPadding");
        tagger.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
    }

    // Decrypts length bytes of input at inputOffset into output at outputOffset.
    public int update(byte[] input, int inputOffset, int length, byte[] output, int outputOffset) {
        byte[] plain = counter.update(input, inputOffset, length);
        if (plain == null) {
            return 0;
        }
        tagger.update(plain);
        System.arraycopy(plain, 0, output, outputOffset, plain.length);
        return plain.length;
    }

    // Throws IOException when the first length bytes of tag are not the data's tag.
    public void decryptFinal(byte[] tag, int length) throws IOException {
        byte[] sealed;
        try {
            sealed = tagger.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        byte[] expected = Arrays.copyOfRange(sealed, sealed.length - 16, sealed.length);
        if (length != expected.length || !MessageDigest.isEqual(expected, Arrays.copyOf(tag, length))) {
            throw new IOException("GCM tag does not match");
        }
    }

    // Wipes the cipher state; the cipher can't be used afterwards.
    public void destroy() {
        counter = null;
        tagger = null;
    }
}
