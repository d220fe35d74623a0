/*
 * Offers a log(String) hook whose body is empty, so calls do nothing.
 */
package app.util2;

public class DebugLog {

  public static void log(String msg) {
  }
}
