/*
 * Wires the greenDAO schema for the single AppInfo table. The master registers AppInfoDao under
 * schema version 1 and creates sessions. The open helpers create the table on first open, and
 * DevOpenHelper drops and recreates it on any version change. Callers open a database through a
 * helper, wrap it in a master, then call newSession to get DAOs.
 */
package e.j.manager.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.module.appmanager.bean.AppInfoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * master 根据版本号创建数据库,并创建数据库操作的会话
 */
public class AppInfoDaoMaster extends AbstractDaoMaster {
    /**
     * The schema version.
     */
    public static final int SCHEMA_VERSION = 1;

    public AppInfoDaoMaster(SQLiteDatabase sqLiteDatabase) {
        // Wraps the raw Android database in greenDAO's Database so both constructors share the
        // path below.
        this(new StandardDatabase(sqLiteDatabase));
    }

    public AppInfoDaoMaster(Database database) {
        super(database, SCHEMA_VERSION);
        // Fills daoConfigMap; AppInfoDaoSession looks AppInfoDao up in that map, so this call must
        // stay.
        registerDaoClass(AppInfoDao.class);
    }

    @Override
    public AppInfoDaoSession newSession() {
        // Session scope caches entities per session, so loading the same id twice in one session
        // returns the same object.
        return new AppInfoDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppInfoDaoSession newSession(IdentityScopeType type) {
        return new AppInfoDaoSession(db, type, daoConfigMap);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        AppInfoDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AppInfoDao.dropTable(db, ifExists);
    }

    public static abstract class AppInfoOpenHelper extends DatabaseOpenHelper {

        public AppInfoOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so no IF NOT EXISTS; onCreate runs only for a database that has no
            // tables yet.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends AppInfoOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops the table and every stored row, then rebuilds the current schema through
            // onCreate, so raising SCHEMA_VERSION wipes saved app records under this helper.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
