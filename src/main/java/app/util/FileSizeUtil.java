/*
 * Turns a byte count into a value with one decimal place and a binary unit from B up to PB.
 */
package app.util;

import android.os.Environment;

import java.util.Locale;

/**
 * 文件大小utils类
 */
public class FileSizeUtil {

	private static final int Unit = 1024;

	public static final String ROOT_PATH = Environment
	        .getExternalStorageDirectory().getPath();
	/**
	 * 将文件大小格式化
	 * @param size 文件大小byte
	 */
	 public static FormattedSize formatSize(long size) {
		    FormattedSize fs = new FormattedSize();
		    int i;
		    float s = size;

		    // Division runs after each failed check, so 1536 becomes 1.5 at KB; the loop never
		    // goes beyond PB, so huge sizes show large PB values.
		    for (i = 0; i < SizeUnit.values().length - 1; i++, s /= Unit) {
		      if (s < Unit) {
		        break;
		      }
		    }
		    fs.unit = SizeUnit.values()[i];
		    fs.value =String.format(Locale.ENGLISH, "%.1f", s);
		    return fs;


}

	public static enum SizeUnit {
		B, KB, MB, GB, TB, PB;
	}

	public static class FormattedSize {
		public SizeUnit unit;
		public String value;
	}


}
