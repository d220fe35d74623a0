/*
 * Turns file paths into hex strings and back with DES, so that a path can serve as a file name and
 * be recovered later. The constructor derives one key from the given string and initialises a
 * matching pair of encrypt and decrypt ciphers. Every later call shares that pair. encryptHex goes
 * from string to bytes, through the cipher, to hex. decryptHex walks the same chain in reverse.
 * When the cipher step fails, both hex methods return the literal error_result instead of
 * throwing.
 */
package data.repo;

import java.security.Key;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {

  public static String DEFAULT_KEY = "security_default_secret_key";

  /**
   * Both ciphers are created once and reused for every call; after each doFinal call they return
   * to their initialised state, so they stay usable.
   */
  public Cipher encryptCipher = null;
  public Cipher decryptCipher = null;

  public CipherHelper() {
    this(DEFAULT_KEY);
  }

  public CipherHelper(String key) {
    try {
      // The key string is converted with the platform default charset, and buildKey then keeps at
      // most its first 8 bytes.
      final Key k = buildKey(key.getBytes());
      encryptCipher = Cipher.getInstance("DES");
      encryptCipher.init(Cipher.ENCRYPT_MODE, k);
      decryptCipher = Cipher.getInstance("DES");
      decryptCipher.init(Cipher.DECRYPT_MODE, k);
    } catch (Exception e) {
    }
  }

  /**
   * 加密文件路径
   *
   * @param source 文件路径
   * @return 加密路径, 返回error_result表示加密失败
   */
  public String encryptHex(String source) {
    String result = "error_result";
    try {
      byte[] data = source.getBytes();
      result = toHex(encryptBytes(data));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 解密文件名
   *
   * @param source 文件加密名
   * @return 文件路径, 返回error_result表示解密失败
   */
  public String decryptHex(String source) {
    String result = "error_result";
    try {
      // Malformed hex with non-hex characters makes fromHex throw NumberFormatException, which
      // this method does not catch; only the two cipher exceptions fall back to error_result.
      byte[] sourceBytes = fromHex(source);
      byte[] decryptionBytes = decryptBytes(sourceBytes);
      result = new String(decryptionBytes);
    } catch (BadPaddingException e) {
    } catch (IllegalBlockSizeException e) {
    }
    return result;
  }

  /**
   * 加密内容
   */
  public final byte[] encryptBytes(byte[] data)
      throws BadPaddingException, IllegalBlockSizeException {
    return encryptCipher.doFinal(data);
  }

  /**
   * 解密内容
   */
  public final byte[] decryptBytes(byte[] data)
      throws BadPaddingException, IllegalBlockSizeException {
    return decryptCipher.doFinal(data);
  }

  public final Key buildKey(byte[] data) {
    // DES algorithm require a 56-bit secret key, data  padding is required to 64-bit binary.
    byte[] buffer = new byte[8];
    // Copies at most 8 bytes: shorter keys leave the remaining bytes zero, and longer keys are
    // cut, so two keys that share their first 8 bytes produce the same cipher.
    for (int idx = 0; idx < data.length && idx < buffer.length; ++idx) {
      buffer[idx] = data[idx];
    }
    return new SecretKeySpec(buffer, "DES");
  }

  public final String toHex(byte[] buf) {
    StringBuffer result = new StringBuffer(2 * buf.length);
    int val;
    for (byte b : buf) {
      val = b;
      // Maps a signed byte into 0..255, so -1 becomes 255 and is written ff. Values below 16 get a
      // leading zero, so 10 becomes 0a and every byte takes exactly two characters.
      while (val < 0) { val += 256; }
      if (val < 16) { result.append("0");}
      result.append(Integer.toString(val, 16));
    }
    return result.toString();
  }

  public final byte[] fromHex(String hex) {
    byte[] bytes = hex.getBytes();
    byte[] result = new byte[bytes.length / 2];
    // Reads two characters per output byte: ff parses to 255, which the cast stores as -1. With an
    // odd-length input, the last pair runs past the end and the String constructor throws.
    for(int idx = 0; idx < bytes.length; idx += 2) {
      String singleHex = new String(bytes, idx, 2);
      result[idx/2] = (byte)Integer.parseInt(singleHex, 16);
    }
    return result;
  }
}
