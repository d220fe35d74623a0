/*
 * Builds styled text in which the first occurrence of a keyword gets an absolute size and a
 * foreground color, and optionally a typeface style. Each overload returns the input unchanged
 * when it is empty, and an unstyled builder copy when the keyword does not occur.
 */
package privacy.util;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class HighlightUtils {

    /** highlight text */
    public static CharSequence highlightText(String text, String keyword, float textSize, int color, int flag) {
        // The float size is truncated to whole pixels for AbsoluteSizeSpan; for example, 15.8f
        // becomes 15.
        int spendSize = (int) textSize;
        if (text.length() > 0) {
            // Only the first match is styled. For text "abab" and keyword "b", indexOf gives 1, so
            // the spans cover index 1 up to 2.
            int q = text.indexOf(keyword); //the start of keyword
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            //setSpan
            if (q != -1) {
                //set text size
                style.setSpan(new AbsoluteSizeSpan(spendSize), q, q + keyword.length(), flag);
                //set text color
                style.setSpan(new ForegroundColorSpan(color), q, q + keyword.length(), flag);
            }
            return style;
        }
        return text;
    }

    /**
     * Works like the first overload, but also adds a StyleSpan over the same range unless
     * typefaceStyle is -1.
     */
    public static CharSequence highlightText(String text, String keyword, float textSize, int color, int typefaceStyle, int flag) {
        int spendSize = (int) textSize;
        if (text.length() > 0) {
            int q = text.indexOf(keyword); //the start of keyword
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            //setSpan
            if (q != -1) {
                //set text size
                style.setSpan(new AbsoluteSizeSpan(spendSize), q, q + keyword.length(), flag);
                //set text color
                style.setSpan(new ForegroundColorSpan(color), q, q + keyword.length(), flag);
                if (typefaceStyle != -1)
                    style.setSpan(new StyleSpan(typefaceStyle), q, q + keyword.length(), flag);
            }
            return style;
        }
        return text;
    }

    /**
     * Searches the string form of the text but builds the result from the original sequence, so
     * spans already on a Spanned input are carried into the returned builder alongside the new
     * ones.
     */
    public static CharSequence highlightText(CharSequence text, String keyword, float textSize, int color, int typefaceStyle, int flag) {
        int spendSize = (int) textSize;
        if (text.length() > 0) {
            int q = text.toString().indexOf(keyword); //the start of keyword
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            //setSpan
            if (q != -1) {
                //set text size
                style.setSpan(new AbsoluteSizeSpan(spendSize), q, q + keyword.length(), flag);
                //set text color
                style.setSpan(new ForegroundColorSpan(color), q, q + keyword.length(), flag);
                if (typefaceStyle != -1)
                    style.setSpan(new StyleSpan(typefaceStyle), q, q + keyword.length(), flag);
            }
            return style;
        }
        // Empty input is returned as given rather than wrapped in a builder.
        return text;
    }

}
