/*
 * Checks that CipherHelper turns a path containing a space and a non-ASCII letter into lowercase
 * hex and back. A second instance decrypts the name, and input that cannot be decrypted yields
 * error_result.
 */
package data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CipherHelperTest {

    /** A hidden photo's file name is its original path, encrypted; decrypting it gives the path back. */
    @Test
    public void fileNameRoundTrip() {
        CipherHelper cipher = new CipherHelper();
        String path = "/storage/emulated/0/DCIM/Camera/IMG_2020 ü.jpg";
        String name = cipher.encryptHex(path);
        assertTrue(name.matches("[0-9a-f]+"));
        assertNotEquals(path, name);
        assertEquals(path, new CipherHelper().decryptHex(name));
        assertEquals("error_result", cipher.decryptHex("00"));
    }
}
