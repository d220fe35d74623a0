/*
 * Declares an empty class with no fields or methods.
 */
package app.zalmenia.explosion;

public class ExplosionHelper {
}
