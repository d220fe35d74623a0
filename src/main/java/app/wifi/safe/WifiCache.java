/*
 * List of Wi-Fi names kept without duplicates, which Gson reads and writes under the key
 * wifi_cache_list.
 */
package app.wifi.safe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WifiCache implements Serializable {

    @SerializedName("wifi_cache_list")
    public List<String> cacheList = new ArrayList<>();

    public List<String> getCacheList() {
        return cacheList;
    }


    /**
     * 添加WiFi 缓存记录
     */
    public void addWifiName(String name) {
        // contains scans the whole list, so each add costs time linear in the list size.
        if (!cacheList.contains(name)) {
            cacheList.add(name);
        }
    }
}
