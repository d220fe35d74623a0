/*
 * Stores a consent flag through PrefsHelper's real-time-scan setting and announces each change by
 * posting a ScanFlag with the same value through EventBusUtils; showing the dialog is delegated to
 * gdprHelper.
 */
package app.setting.listener.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import app.startup.update.UpdateChecker;
import app.util.EventBusUtils;
import app.util2.PrefsHelper;
import app.virus.model.ScanFlag;

public class ConsentViewModel extends ViewModel {

    public AppCompatActivity activity;
    public UpdateChecker gdprHelper;

    public ConsentViewModel(AppCompatActivity activity) {
        this.activity = activity;
    }

    public boolean hasConsent() {
        return PrefsHelper.isRealTimeScanStart(activity, false);
    }

    public void showConsentDialog() {
        // The constructor does not set gdprHelper, so until a caller assigns it nothing is shown.
        if (gdprHelper != null) {
            gdprHelper.showConsentDialog(activity);
        }
    }

    public void setConsent(boolean consent) {
        PrefsHelper.setRealTimeScanStart(activity, consent);
        ScanFlag flag = new ScanFlag();
        flag.setEnabled(consent);
        EventBusUtils.post(flag);

    }

}
