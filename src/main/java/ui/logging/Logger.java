/*
 * Two-level logging contract whose int returns mirror android.util.Log.
 */
package ui.logging;

public interface Logger {
    public int debug(String tag, String text);
    public int info(String tag, String text);
}
