/*
 * Holds a risk-level integer in LiveData and exposes a derived LiveData of ResultCard, built by
 * ResultCard.forRiskLevel from that level and the latest details string.
 */
package app.virus.model2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.io.Serializable;

public class ScanViewModel extends ViewModel implements Serializable {

    public String statusDetails;

    public MutableLiveData<Integer> status;
    public LiveData<ResultCard> statusModel;


    public ScanViewModel() {
        status = new MutableLiveData<>();
        // The mapping reads the statusDetails field at the moment it runs, not when it is created,
        // so it always pairs the level with the most recently stored text.
        statusModel = Transformations.map(status, input -> ResultCard.forRiskLevel(input, statusDetails));
    }

    public LiveData<ResultCard> getStatusModel() {
        return statusModel;
    }

    public void postStatus(int input, String statusDetails) {
        // The details are stored before setValue so that the mapping triggered by the new value
        // sees this call's text.
        this.statusDetails = statusDetails;
        status.setValue(input);
    }
}
