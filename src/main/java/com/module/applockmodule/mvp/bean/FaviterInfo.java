/*
 * One LitePal row per package name. The no-argument constructor lets LitePal rebuild rows it reads
 * from the database.
 */
package com.module.applockmodule.mvp.bean;

import org.litepal.crud.DataSupport;

/**
 * A package that is locked by default: LockInfoStore.isFavoriteApp looks for its row when an
 * installed app is first stored.
 */
public class FaviterInfo extends DataSupport {

    public String packageName;

    public FaviterInfo() {
    }

    public FaviterInfo(String packageName) {
        this.packageName = packageName;
    }
}
