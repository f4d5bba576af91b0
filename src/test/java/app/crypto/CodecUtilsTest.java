package app.crypto;

import static org.junit.Assert.assertEquals;

import java.util.Base64;

import org.junit.Test;

/** The Kotlin side of the build: CodecUtils' Base64 agrees with the JDK's. */
public class CodecUtilsTest {
    @Test
    public void base64AgreesWithTheJdk() {
        for (int length = 0; length < 8; length++) {
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                data[i] = (byte) (i * 77 - 3);
            }
            assertEquals(Base64.getEncoder().encodeToString(data), CodecUtils.INSTANCE.encodeToString(data, length));
        }
    }
}
