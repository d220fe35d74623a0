/*
 * Styles the first occurrence of a substring within a string with an absolute text size and a
 * color, leaving the rest of the text unstyled.
 */
package app.util2;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {

    public static CharSequence buildHighlightedText(String mainString, String subString, float size, int color, int flag) {

        // An empty string comes back unchanged as a plain String; a non-empty one becomes a
        // SpannableStringBuilder even when subString is absent. E.g. "Freed 20MB" with "20MB"
        // spans indices 6 to 10, and size 18.9 becomes 18 pixels.
        if (mainString.length() > 0) {

            int sizeI = (int) size;
            int indexOfBlank = mainString.indexOf(subString);

            SpannableStringBuilder mainBuilder = new SpannableStringBuilder(mainString);

            if (indexOfBlank != -1) {
                mainBuilder.setSpan(new AbsoluteSizeSpan(sizeI), indexOfBlank,
                        indexOfBlank + subString.length(), flag);

                mainBuilder.setSpan(new ForegroundColorSpan(color), indexOfBlank,
                        indexOfBlank + subString.length(), flag);
            }

            return mainBuilder;

        }

        return mainString;

    }


}
