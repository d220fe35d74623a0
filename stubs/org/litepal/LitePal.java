// Stand-in for LitePal 1.x (org.litepal.android:core, not served by the registries here): an SQLite
// object store. initialize(Context) opens the database that assets/litepal.xml names and makes a
// table for each class it maps.
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataSupport;

public class LitePal {

    /** Opens (or reopens, for a new context) the database of assets/litepal.xml. */
    public static void initialize(Context context) {
        // Opens the database at once; real LitePal only stores the context.
        DataSupport.open(context.getApplicationContext());
    }
}
