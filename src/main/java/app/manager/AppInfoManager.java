/*
 * Keeps a greenDAO table of installed-package records in step with the package manager, and serves
 * the non-system subset of those records. scanInstalledPackages walks every package and looks up
 * its row with findByPackage, which also deletes duplicate rows for that package. It then inserts
 * a new row or refreshes the existing one, saving the app icon as a PNG file and storing the
 * returned path. getUserApps later reads all rows back and filters them. All access goes through
 * the static DAO that getDao creates on first use, on the database file appmanager.db.
 */
package app.manager;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.module.appmanager.R;
import com.module.appmanager.bean.AppInfoDao;
import com.briveto.base.BaseApplication;

import app.util.FileUtils;
import app.util2.AppUtils;
import app.util2.BitmapUtils;
import e.j.manager.data.AppInfo;
import e.j.manager.data.AppInfoDaoMaster;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AppInfoManager {

    public static AppInfoDao appInfoDao;

    /**
     * Built on the first call and then reused from the static field. It needs BaseApplication's
     * context to be available, because the open helper is created from it.
     */
    public static AppInfoDao getDao(){
        if (appInfoDao==null){
            AppInfoDaoMaster.DevOpenHelper helper = new AppInfoDaoMaster.DevOpenHelper(BaseApplication.getAppContext(), "appmanager.db");
            SQLiteDatabase database = helper.getWritableDatabase();
            AppInfoDaoMaster master = new AppInfoDaoMaster(database);
            appInfoDao = master.newSession().getAppInfoDao();
        }
        return appInfoDao;
    }

    public static void updateInfo(AppInfo info){
        getDao().update(info);
    }

    /**
     * Keeps only records that are not system apps, whose package is still installed, and that are
     * not this app's own package.
     */
    public static List<AppInfo> getUserApps() {
        // Loads every row and then filters in memory. The install check runs once per record, so
        // records of uninstalled packages stay in the table but are left out here.
        List<AppInfo> list = new ArrayList<>();
        List<AppInfo> appInfoList = getDao().queryBuilder().list();
        for (AppInfo info : appInfoList) {
            //过滤系统应用
            if ((info.getFlags() & ApplicationInfo.FLAG_SYSTEM) <= 0
                    && AppUtils.isAppInstalled(BaseApplication.getAppContext(),info.getPkgName())
                    //过滤自身
                    && !TextUtils.equals(info.getPkgName(),BaseApplication.getAppContext().getPackageName())){
                list.add(info);
            }
        }
        return list;
    }

    public static void scanInstalledPackages(){
        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(16384);
        for (PackageInfo info:packageInfos){
            ApplicationInfo applicationInfo = info.applicationInfo;
            // The lookup also deletes extra rows for this package, which leaves at most one row to
            // insert or update.
            AppInfo appInfo = findByPackage(info.packageName);
            if (appInfo==null){
                //数据库中不存在则插入一条新的
                appInfo = new AppInfo();
                appInfo.setPkgName(info.packageName);
                appInfo.setInstall(true);
                appInfo.setVersionCode(info.versionCode);
                appInfo.setFirstInstallTime(info.firstInstallTime);
                appInfo.setLastUpdateTime(info.lastUpdateTime);
                // Without an ApplicationInfo, the package name is used for the label, the launcher
                // icon for the icon, and the flags become 0.
                appInfo.setAppName(applicationInfo==null?info.packageName:applicationInfo.loadLabel(pm).toString());
                byte[] bytes = BitmapUtils.drawableToBytes(applicationInfo == null ? BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.ic_launcher) : applicationInfo.loadIcon(pm), Bitmap.CompressFormat.PNG);
                long l = System.currentTimeMillis();
                // The millisecond timestamp gives each saved icon a new file name, for example
                // pkg_1234.png. The path returned by saveBytesAsPhoto is what gets stored.
                String fileName = info.packageName + "_" + l +".png";
                appInfo.setApkPath(FileUtils.saveBytesAsPhoto(BaseApplication.getAppContext(),bytes,fileName));
                appInfo.setFlags(applicationInfo==null?0:applicationInfo.flags);
                insertInfo(appInfo);
            }else {
                //数据库中存在则判断版本号是不是更新了
                if (info.versionCode > appInfo.getVersionCode()){
                    appInfo.setFirstInstallTime(info.firstInstallTime);
                    appInfo.setLastUpdateTime(info.lastUpdateTime);
                    appInfo.setVersionCode(info.versionCode);
                    appInfo.setAppName(applicationInfo==null?info.packageName:applicationInfo.loadLabel(pm).toString());
                    byte[] bytes = BitmapUtils.drawableToBytes(applicationInfo == null ? BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.ic_launcher) : applicationInfo.loadIcon(pm), Bitmap.CompressFormat.PNG);
                    long l = System.currentTimeMillis();
                    String fileName = info.packageName + "_" + l +".png";
                    appInfo.setApkPath(FileUtils.saveBytesAsPhoto(BaseApplication.getAppContext(),bytes,fileName));
                }
                // The flags are refreshed and the row is written back on every scan, even when the
                // version did not change.
                appInfo.setFlags(applicationInfo==null?0:applicationInfo.flags);
                updateInfo(appInfo);
            }
        }
    }

    public static void insertInfo(AppInfo info){
        getDao().insert(info);
    }

    public static AppInfo findByPackage(String pkgName){
        QueryBuilder<AppInfo> appInfoQueryBuilder = getDao().queryBuilder();
        appInfoQueryBuilder.where(AppInfoDao.Properties.pkgName.eq(pkgName));
        // Returns null when nothing matches. Because the extra rows are deleted during the lookup,
        // a plain find also compacts the table, so scanInstalledPackages updates only one row per
        // package.
        List<AppInfo> appInfos = appInfoQueryBuilder.list();
        AppInfo appInfo = null;
        if (appInfos!=null&&appInfos.size()>0){
            // keep the first record and delete duplicates
            for (int i=0;i<appInfos.size();i++){
                if (i==0){
                    appInfo = appInfos.get(i);
                }else {
                    getDao().delete(appInfos.get(i));
                }
            }
        }
        return appInfo;
    }

}
