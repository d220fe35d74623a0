// Stand-in for NiceSpinner 1.4 (com.github.arcadefire:nice-spinner, not served by the registries
// here): told when the user picks an item.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
