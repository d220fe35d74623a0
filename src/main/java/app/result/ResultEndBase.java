package app.result;

import app.logging.ui.base.ActivityBase;

/**
 * An empty subclass that adds nothing to ActivityBase.
 */
public class ResultEndBase extends ActivityBase {}
