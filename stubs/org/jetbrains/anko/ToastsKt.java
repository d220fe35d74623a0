// Stand-in for Anko Commons 0.10 (org.jetbrains.anko:anko-commons, not served by the registries
// here): the toast helper.
package org.jetbrains.anko;

import android.content.Context;
import android.widget.Toast;

public final class ToastsKt {

    public static Toast toast(Context context, int message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
