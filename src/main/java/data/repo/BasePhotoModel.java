/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package data.repo;

public abstract class BasePhotoModel {
}
