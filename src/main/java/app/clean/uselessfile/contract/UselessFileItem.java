/*
 * Declares no members of its own and only extends ActivityListener.
 */
package app.clean.uselessfile.contract;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface UselessFileItem extends ActivityListener {
}
