package app.result;

import app.logging.ui.base.listener.ActivityListener;

/**
 * A marker interface that adds nothing to ActivityListener.
 */
public interface ResultEndListener extends ActivityListener {
}
