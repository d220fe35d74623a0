package app.framework.common.mvp.base.contract;

/**
 * Marker for the view side of a presenter pair; presenters cast it to their concrete view.
 */
public interface ActivityListener {
}
