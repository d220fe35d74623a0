package widget.indeterminate;

import android.widget.Checkable;

/**
 * A common interface for indicators that may be selected or de-selected.
 */
public interface SelectableIndicator extends Checkable {
}
