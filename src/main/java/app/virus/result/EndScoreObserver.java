/*
 * Reacts to each new ResultCard from the end screen's view model. It shows the card's level as the
 * score text, copies the level into the static ResultCard.safeLevel, and posts a ResultDescModel
 * with value 1 and the scan-details string on the event bus.
 */
package app.virus.result;

import androidx.lifecycle.Observer;

import com.briveto.virusmodule.R;

import app.module.EventBusHelper;
import app.result.data.ResultDescModel;
import app.virus.model2.ResultCard;

import app.logging.AppLogger;

public class EndScoreObserver implements Observer<ResultCard> {

    public final VirusEndFragment owner;

    public EndScoreObserver(VirusEndFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(ResultCard status) {
        AppLogger.debug(status.getLevel() + "=====分数VirusEndFragment");
        VirusEndFragment.getScoreText(owner).setText("" + status.getLevel());
        // The static field keeps the latest level available to code outside this fragment.
        ResultCard.safeLevel = status.getLevel();

        ResultDescModel descModel = new ResultDescModel();
        descModel.setValue(1);
        descModel.setDesc(owner.getActivity().getString(R.string.status_scan_details));

        EventBusHelper.getInstance().post(descModel);
    }
}
