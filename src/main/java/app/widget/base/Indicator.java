/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package app.widget.base;

public interface Indicator {

}
