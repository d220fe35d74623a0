/*
 * Stores and checks a lock gesture as a SHA-1 digest in gesture.key under the app's data
 * directory. saveGesture writes the digest of a pattern, and verifyGesture hashes a candidate and
 * compares it with the file's bytes. Each integer in a pattern is truncated to one byte before
 * hashing. The file also converts a pattern to a String and runs a shake animation on a view.
 */
package app.lock.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;

public class GestureUtils {
    /**
     * Compares the Arrays.toString renderings, which matches byte-wise equality for two non-null
     * arrays. A missing key file raises FileNotFoundException, an IOException, so the result is
     * false. A null pattern renders as "null", which never matches a rendered array.
     */
    public static boolean verifyGesture(Context context, java.util.List<Integer> pattern) {
        try {
            String absolutePath = (context.getApplicationInfo().dataDir + File.separator) + "gesture.key";
            byte[] calcHashCode = hashGesture(pattern);
            StringBuilder sb = new StringBuilder();
            sb.append(Arrays.toString(calcHashCode));
            sb.append("");
            return sb.toString().equals(new StringBuilder().append(Arrays.toString(readFile(absolutePath))).append("").toString());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false on any exception, including a null pattern, because writing a null digest
     * throws.
     */
    public static boolean saveGesture(Context context, java.util.List<Integer> pattern) {
        String absolutePath = (context.getApplicationInfo().dataDir + File.separator) + "gesture.key";
        File file = new File(absolutePath);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            writeFile(absolutePath, hashGesture(pattern));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns a 20-byte SHA-1 digest, or null for a null pattern or when the algorithm is
     * unavailable.
     */
    public static byte[] hashGesture(java.util.List<Integer> pattern) {
        if (pattern == null) {
            return null;
        }
        byte[] origin = new byte[pattern.size()];
        for (int i = 0; i < origin.length; i++) {
            // The cast keeps the low 8 bits: 3 stays 3, while 256 becomes 0, so those two values
            // hash alike. A null element throws NullPointerException outside the try.
            origin[i] = (byte) pattern.get(i).intValue();
        }
        byte[] result = null;
        try {
            return MessageDigest.getInstance("SHA-1").digest(origin);
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Uses the same truncated bytes but decodes them with the platform default charset. A null
     * pattern gives an empty string.
     */
    public static String gestureToString(java.util.List<Integer> pattern) {
        if (pattern == null) {
            return "";
        }
        byte[] origin = new byte[pattern.size()];
        for (int i = 0; i < origin.length; i++) {
            origin[i] = (byte) pattern.get(i).intValue();
        }
        return new String(origin);
    }

    public static void shakeView(View view) {
        if (view != null) {
            // Offsets swing left and right with amplitude shrinking 50, 40, 30, 20, 10 pixels,
            // returning to 0 between swings, over 300 ms at constant speed.
            ObjectAnimator mobAnim = ObjectAnimator.ofFloat(view, "translationX", new float[]{-50.0f, 0.0f, 40.0f, 0.0f, -30.0f, 0.0f, 20.0f, 0.0f, -10.0f, 0.0f});
            mobAnim.setDuration(300);
            mobAnim.setInterpolator(new LinearInterpolator());
            mobAnim.start();
        }
    }

    /**
     * Reads 1024-byte chunks until read returns -1 and returns everything read; an empty file
     * gives an empty array.
     */
    public static byte[] readFile(String filePath) throws IOException {
        FileInputStream in = new FileInputStream(filePath);
        ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
        byte[] buf = new byte[1024];
        while (true) {
            int len = in.read(buf);
            if (len == -1) {
                in.close();
                return out.toByteArray();
            }
            out.write(buf, 0, len);
        }
    }

    /**
     * Opening the stream replaces any existing content, so the file ends up holding exactly the
     * given bytes.
     */
    public static void writeFile(String filePath, byte[] key) throws IOException {
        FileOutputStream fos = new FileOutputStream(filePath);
        fos.write(key);
        fos.close();
    }
}
