package app.codec;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The key (and IV) CipherUtil decrypts with. The tree holds no key value: it is the setting program.cipher.key
 * (UTF-8, cut or zero-filled to 16 bytes); without it the key is 16 zero bytes.
 */
public final class KeyHolder {
    public static byte[] getKey() {
        String setting = System.getProperty("program.cipher.key", "");
        return Arrays.copyOf(setting.getBytes(StandardCharsets.UTF_8), 16);
    }
}
