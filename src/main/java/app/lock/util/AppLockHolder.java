/*
 * Declares an empty class with no fields or methods.
 */
package app.lock.util;

public class AppLockHolder {
}
