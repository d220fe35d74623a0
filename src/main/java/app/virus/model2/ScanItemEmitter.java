/*
 * Turns a list of ThreatRecord objects into AppScanItem entries and stores them on the owning
 * VirusScanViewModel. For each record it sets the package name, app label, score, risk score and a
 * summary built from the threat names, then decides whether the item starts out selected. Every
 * item goes into allItems unless already present, and selected ones also go into infectedItems.
 * The lists, not the emitter, carry the results.
 */
package app.virus.model2;

import android.text.TextUtils;

import com.briveto.virusmodule.R;

import app.cloud.scan.model.ThreatRecord;
import app.virus.model.AppScanItem;
import app.util2.AppUtils;

import java.util.List;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;

public class ScanItemEmitter implements FlowableOnSubscribe<AppScanItem> {
    /**
     * Raw list that subscribe casts to List<ThreatRecord>, so any other element type fails with a
     * ClassCastException during iteration.
     */
    public final List threats;
    public final VirusScanViewModel viewModel;

    public ScanItemEmitter(VirusScanViewModel viewModel, List threatList) {
        this.viewModel = viewModel;
        this.threats = threatList;
    }

    @Override
    public void subscribe(FlowableEmitter<AppScanItem> emitter) throws Exception {
        for (ThreatRecord threat : (List<ThreatRecord>) threats) {
            AppScanItem scanItem = new AppScanItem();
            String packageName = threat.getPackageName();
            scanItem.setPackageName(packageName);

            scanItem.setTitle(AppUtils.getAppLabel(viewModel.appContext, packageName));
            scanItem.setScore(threat.getScore());

            StringBuilder summary = new StringBuilder();
            if (threat != null) {
                for (String line : threat.getThreatNames()) {
                    summary.append(viewModel.appContext.getString(R.string.virus_content, line));
                }
            }

            String summaryText = summary.toString();
            if (!TextUtils.isEmpty(summaryText)) {
                // Drops the last character of the joined text. An empty summary is left as is, so
                // substring is never called on length 0.
                summaryText = summaryText.substring(0, summaryText.length() - 1);
            }

            scanItem.setSummary(summaryText);
            scanItem.setRiskScore(threat.getRiskScore());

            boolean isSelected = true;
            // An item is selected when its risk score is at least 8, or at least 6 with "EICAR" in
            // the summary. Score 7 with an EICAR name is selected; score 7 without it is not.
            if ((scanItem.getRiskScore() >= 6 && !TextUtils.isEmpty(scanItem.getSummary()) && scanItem.getSummary().contains("EICAR")) ||
                scanItem.getRiskScore() >= 8) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            scanItem.setSelected(isSelected);

            if (!viewModel.allItems.contains(scanItem)) {
                viewModel.allItems.add(scanItem);
            }

            if (!viewModel.infectedItems.contains(scanItem) && scanItem.isSelected()) {
                viewModel.infectedItems.add(scanItem);
            }
        }
    }
}
