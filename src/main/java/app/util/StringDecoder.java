/*
 * Turns key-masked bytes back into text by XORing them with a repeating key, then reading the
 * result as UTF-8.
 */
package app.util;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
	
    // Repeating-key XOR, applied in place on data.
    private static byte[] xor(byte[] data, byte[] key) {
        final int dataLen = data.length;
        final int keyLen = key.length;
        int keyIndex = 0;
        for (int dataIdx = 0; dataIdx < dataLen; dataIdx++) {
            // The key index wraps, so with a 3-byte key, data byte 3 uses key[0]. An empty key
            // fails on the first data byte.
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[dataIdx] ^= key[keyIndex++];
        }
        return data;
    }
    
    public String decode(byte[] data, byte[] key) {
        return new String(xor(data, key), StandardCharsets.UTF_8);
    }

}
