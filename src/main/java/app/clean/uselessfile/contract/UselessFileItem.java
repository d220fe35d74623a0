package app.clean.uselessfile.contract;

import app.logging.mvp.contract.ActivityListener;

/**
 * Adds nothing to ActivityListener; it serves as the type argument for the contract.
 */
public interface UselessFileItem extends ActivityListener {
}
