/*
 * Groups CommLockInfo entries under a title for a multi-type list adapter. getItemType returns
 * whatever setItemType stored, 0 by default. addLockInfos appends, so repeated calls accumulate
 * entries, and getLockInfos returns the internal list itself.
 */
package applock.parcel;

import com.module.applockmodule.mvp.bean.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

import quickadapter.multitype.MultiItemType;

public class AppGroup implements MultiItemType {

    public List<CommLockInfo> lockInfos;

    public String title;
    public int itemType ;

    public AppGroup() {
        lockInfos =new ArrayList<>();
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void addLockInfos(List<CommLockInfo> infos){
         this.lockInfos.addAll(infos);
    }

    public List<CommLockInfo> getLockInfos(){
        return lockInfos;
    }

    public void setItemType(int itemType){
        this.itemType = itemType;
    }

}
