package app.evlera.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Per-app record with a name, a package, a time and a has flag, stored as JSON under the given
 * names.
 */
public class AppStatus implements Serializable
{

    @SerializedName("has")
    public boolean has;
    @SerializedName("appname")
    public String appname;

    @SerializedName("pkgname")
    public String pkgName;

    @SerializedName("lasttime")
    public long lastTime;

    public AppStatus()
    {
    }

    public String getAppName()
    {
        return appname;
    }

    public String getPkgName()
    {
        return pkgName;
    }

    public boolean isHas()
    {
        return has;
    }

    public void setAppName(String appname)
    {
        this.appname = appname;
    }

    public void setPkgName(String pkgName)
    {
        this.pkgName = pkgName;
    }

    public void setLastTime(long lastTime)
    {
        this.lastTime = lastTime;
    }

    public void setHas(boolean has)
    {
        this.has = has;
    }


    /**
     * The builder has no setter for lastTime, so every built object has lastTime 0.
     */
    public static class AppStatusBuilder
    {
        public String appName;
        public String pkgName;
        public long lastTime;
        public boolean has;

        public AppStatusBuilder withHas(boolean has)
        {
            this.has = has;
            return this;
        }

        public AppStatusBuilder withAppName(String appName)
        {
            this.appName = appName;
            return this;
        }

        public AppStatusBuilder withPkgName(String pkgName)
        {
            this.pkgName = pkgName;
            return this;
        }
        public AppStatus build()
        {
            AppStatus appStatus = new AppStatus();
            appStatus.setPkgName(this.appName);
            appStatus.setLastTime(this.lastTime);
            appStatus.setHas(this.has);
            appStatus.setAppName(this.pkgName);
            return appStatus;
        }
    }
}
