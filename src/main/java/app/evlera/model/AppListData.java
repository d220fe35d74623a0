package app.evlera.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Watched package names, stored as JSON under the key app_list.
 */
public class AppListData implements Serializable
{
    /**
     * Starts empty so that a fresh object never returns a null list; setAppList can still replace
     * it with null.
     */
    @SerializedName("app_list")
    public List<String> appList = new ArrayList<>();

    public List<String> getAppList()
    {
        return appList;
    }

    public void setAppList(List<String> appList)
    {
        this.appList = appList;
    }
}
