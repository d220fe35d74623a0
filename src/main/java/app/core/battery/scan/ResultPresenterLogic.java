/*
 * Presenter for the result screen that counts checked entries and sums their minutes into two
 * zero-padded strings pushed to the view.
 */
package app.core.battery.scan;

import android.content.Context;

import app.core.battery.scan.model.ScanEntry;
import app.framework.common.mvp.base.ActivityBase;

import java.util.ArrayList;

public class ResultPresenterLogic extends ActivityBase<ResultViewCallback> implements ScanPresenterBase {

    /**
     * An empty list gives 0.
     */
    public int countChecked(ArrayList<ScanEntry> listEntities) {
        int result = 0;
        for (ScanEntry entry: listEntities) {
            if (entry.isChecked()) {
                result += 1;
            }
        }
        return result;
    }

    public void attach(Context context, ResultViewCallback mvpView) {
        super.attach(context, mvpView);
    }

    /**
     * Needs an attached view. For example, checked times totalling 125 minutes give hours 125/60 =
     * 2, sent as "02", and minutes 125%60 = 5, sent as "05"; 0 minutes gives "00" twice.
     */
    public void updateTotalTime(ArrayList<ScanEntry> listEntities) {
        int timeCount = 0;
        for (ScanEntry entry: listEntities) {
            if (entry.isChecked()) {
                timeCount += entry.getTime();
            }
        }
        int hours = timeCount / 60;
        if (hours < 10) {
            view.showMinute("0"+hours);
        } else {
            view.showMinute(hours+"");
        }
        int minutes = timeCount % 60;
        if (minutes < 10) {
            view.showHour("0"+minutes);
        } else {
            view.showHour(minutes+"");
        }
    }
}
