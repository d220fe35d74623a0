/*
 * Maps AppInfo objects to rows of the APP_INFO table for greenDAO. Properties gives each field its
 * column and position, createTable and dropTable manage the schema, bindValues writes an entity
 * into a prepared statement, and readEntity fills one back from a cursor. All three orders must
 * agree: property ordinal n is bound at statement index n + 1 and read at cursor offset + n. The
 * row id lives in entity.id and is filled in after an insert.
 */
package com.module.appmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import e.j.manager.data.AppInfo;

/**
 * The greenDAO table of the app manager's records (e.j.manager.data.AppInfo), one row per
 * installed package, in "appmanager.db". The permission list is not stored.
 */
public class AppInfoDao extends AbstractDao<AppInfo, Long> {

    public static final String TABLENAME = "APP_INFO";

    /**
     * The columns, for queries such as Properties.pkgName.eq(name).
     */
    public static class Properties {
        /**
         * Each Property is ordinal, Java type, field name, primary-key flag and column name; only
         * id is the key, stored as the _id column. Ordinals must match the column order in
         * createTable and the indexes used by bindValues and readEntity.
         */
        public static final Property id = new Property(0, Long.class, "id", true, "_id");
        public static final Property appName = new Property(1, String.class, "appName", false, "APP_NAME");
        public static final Property apkPath = new Property(2, String.class, "apkPath", false, "APK_PATH");
        public static final Property isInstall = new Property(3, boolean.class, "isInstall", false, "IS_INSTALL");
        public static final Property pkgName = new Property(4, String.class, "pkgName", false, "PKG_NAME");
        public static final Property versionCode = new Property(5, long.class, "versionCode", false, "VERSION_CODE");
        public static final Property firstInstallTime = new Property(6, long.class, "firstInstallTime", false, "FIRST_INSTALL_TIME");
        public static final Property lastUpdateTime = new Property(7, long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public static final Property flags = new Property(8, int.class, "flags", false, "FLAGS");
        public static final Property isAppLock = new Property(9, boolean.class, "isAppLock", false, "IS_APP_LOCK");
        public static final Property score = new Property(10, int.class, "score", false, "SCORE");
        public static final Property virusDes = new Property(11, String.class, "virusDes", false, "VIRUS_DES");
        public static final Property virusName = new Property(12, String.class, "virusName", false, "VIRUS_NAME");
        public static final Property isVirusTrust = new Property(13, boolean.class, "isVirusTrust", false, "IS_VIRUS_TRUST");
        public static final Property isBoostTrust = new Property(14, boolean.class, "isBoostTrust", false, "IS_BOOST_TRUST");
    }

    public AppInfoDao(DaoConfig config) {
        super(config);
    }

    public AppInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists the statement does nothing on a database that already has the table. Text
     * columns allow NULL, while every primitive field maps to a NOT NULL column because it always
     * has a value.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted without an id gets the next
        // rowid from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"APP_NAME\" TEXT," +
                "\"APK_PATH\" TEXT," +
                "\"IS_INSTALL\" INTEGER NOT NULL ," +
                "\"PKG_NAME\" TEXT," +
                "\"VERSION_CODE\" INTEGER NOT NULL ," +
                "\"FIRST_INSTALL_TIME\" INTEGER NOT NULL ," +
                "\"LAST_UPDATE_TIME\" INTEGER NOT NULL ," +
                "\"FLAGS\" INTEGER NOT NULL ," +
                "\"IS_APP_LOCK\" INTEGER NOT NULL ," +
                "\"SCORE\" INTEGER NOT NULL ," +
                "\"VIRUS_DES\" TEXT," +
                "\"VIRUS_NAME\" TEXT," +
                "\"IS_VIRUS_TRUST\" INTEGER NOT NULL ," +
                "\"IS_BOOST_TRUST\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table does nothing instead of failing.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_INFO\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, AppInfo entity) {
        // Clearing first matters because statements are reused. A null field is skipped rather
        // than bound, so only this clear makes it NULL instead of leaving the previous entity's
        // value in place.
        stmt.clearBindings();
        if (entity.id != null) {
            // A null id leaves slot 1 NULL, which lets SQLite pick the key on insert.
            stmt.bindLong(1, entity.id);
        }
        if (entity.appName != null) {
            stmt.bindString(2, entity.appName);
        }
        if (entity.apkPath != null) {
            stmt.bindString(3, entity.apkPath);
        }
        // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(4, entity.isInstall ? 1L : 0L);
        if (entity.pkgName != null) {
            stmt.bindString(5, entity.pkgName);
        }
        // The statement index is the ordinal plus one: versionCode has ordinal 5 and goes to slot
        // 6.
        stmt.bindLong(6, entity.versionCode);
        stmt.bindLong(7, entity.firstInstallTime);
        stmt.bindLong(8, entity.lastUpdateTime);
        stmt.bindLong(9, entity.flags);
        stmt.bindLong(10, entity.isAppLock ? 1L : 0L);
        stmt.bindLong(11, entity.score);
        if (entity.virusDes != null) {
            stmt.bindString(12, entity.virusDes);
        }
        if (entity.virusName != null) {
            stmt.bindString(13, entity.virusName);
        }
        stmt.bindLong(14, entity.isVirusTrust ? 1L : 0L);
        stmt.bindLong(15, entity.isBoostTrust ? 1L : 0L);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AppInfo entity) {
        // Same bindings as the DatabaseStatement overload, used where greenDAO works with
        // Android's SQLiteStatement directly; any change to one must also be made to the other.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.appName != null) {
            stmt.bindString(2, entity.appName);
        }
        if (entity.apkPath != null) {
            stmt.bindString(3, entity.apkPath);
        }
        stmt.bindLong(4, entity.isInstall ? 1L : 0L);
        if (entity.pkgName != null) {
            stmt.bindString(5, entity.pkgName);
        }
        stmt.bindLong(6, entity.versionCode);
        stmt.bindLong(7, entity.firstInstallTime);
        stmt.bindLong(8, entity.lastUpdateTime);
        stmt.bindLong(9, entity.flags);
        stmt.bindLong(10, entity.isAppLock ? 1L : 0L);
        stmt.bindLong(11, entity.score);
        if (entity.virusDes != null) {
            stmt.bindString(12, entity.virusDes);
        }
        if (entity.virusName != null) {
            stmt.bindString(13, entity.virusName);
        }
        stmt.bindLong(14, entity.isVirusTrust ? 1L : 0L);
        stmt.bindLong(15, entity.isBoostTrust ? 1L : 0L);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity at offset; a NULL there gives a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected AppInfo readEntity(Cursor cursor, int offset) {
        AppInfo entity = new AppInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, AppInfo entity, int offset) {
        // offset is where this entity's columns start in the cursor, and each field reads offset
        // plus its ordinal: pkgName, for example, is at offset + 4.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.appName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.apkPath = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        // Primitive columns are NOT NULL, so they are read without a null check.
        entity.isInstall = cursor.getShort(offset + 3) != 0;
        entity.pkgName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.versionCode = cursor.getLong(offset + 5);
        entity.firstInstallTime = cursor.getLong(offset + 6);
        entity.lastUpdateTime = cursor.getLong(offset + 7);
        entity.flags = cursor.getInt(offset + 8);
        entity.isAppLock = cursor.getShort(offset + 9) != 0;
        entity.score = cursor.getInt(offset + 10);
        entity.virusDes = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.virusName = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.isVirusTrust = cursor.getShort(offset + 13) != 0;
        entity.isBoostTrust = cursor.getShort(offset + 14) != 0;
    }

    @Override
    protected Long updateKeyAfterInsert(AppInfo entity, long rowId) {
        // Copies SQLite's new rowid into the entity so later updates and deletes address the same
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(AppInfo entity) {
        // Returns null for a null entity as well as for one whose id is not set.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(AppInfo entity) {
        // False while id is null, as for an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO write the changes of an already stored entity back to its row, not only
        // insert new ones.
        return true;
    }
}
