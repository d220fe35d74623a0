/*
 * Handles a hot word result picked on the lock screen by closing the lock screen activity and then
 * posting the result on the shared event bus.
 */
package app.screenlock;

import app.module.EventBusHelper;
import app.result.data.ResultItem;
import com.briveto.screenmodule.ScreenLockerActivity;
import hotword.HotWordClickCallback;
import hotword.model.HotWordItem;

public class LockScreenListener implements HotWordClickCallback{

    public final ScreenLockerActivity activity;

    public LockScreenListener(ScreenLockerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResultEvent(HotWordItem hotWordItem, String outCome) {
        activity.finish();

        // The hot word's title and the outcome string are wrapped together so that event bus
        // subscribers receive one ResultItem.
        ResultItem resultItem = new ResultItem(hotWordItem.getTitle(), outCome);
        EventBusHelper.getInstance().post(resultItem);

    }

}
