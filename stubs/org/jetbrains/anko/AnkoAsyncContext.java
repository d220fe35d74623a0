// Stand-in for Anko's AnkoAsyncContext (org.jetbrains.anko, served only by JCenter): the receiver of
// a doAsync block, holding the object the block was started on.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public final class AnkoAsyncContext<T> {

    public final WeakReference<T> weakRef;

    public AnkoAsyncContext(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }
}
