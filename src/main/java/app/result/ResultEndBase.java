/*
 * Empty subclass of ActivityBase adding no members of its own.
 */
package app.result;

import app.framework.common.mvp.base.ActivityBase;

public class ResultEndBase extends ActivityBase {}
