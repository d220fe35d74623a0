/*
 * Walks the result fragment's scan model one item at a time and reposts the fragment's scan
 * runnable every 500 ms while a current item exists. An app that is no longer installed is dropped
 * from the infected list, and an ignored app is just shown again. With no item left, selections
 * are cleared. If a fix is in progress, protection may be switched on, then either a summary scan
 * starts with the clean runnable posted, or the reveal is triggered directly, and the fixing flag
 * is reset.
 */
package app.virus.result;

import app.virus.model.AppScanItem;

import app.util2.AppUtils;

public class ScanNextRunnable implements Runnable {

    public final VirusResultFragment owner;

    public ScanNextRunnable(VirusResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (VirusResultFragment.getScanModel(owner) == null) {
            return;
        }
        if (VirusResultFragment.getScanModel(owner).getCurrentItem() != null) {
            AppScanItem item = VirusResultFragment.getScanModel(owner).getCurrentItem();
            // An app uninstalled since the scan leaves the infected list, its details are shown
            // again and the status is refreshed.
            if (!AppUtils.isAppInstalled(owner.getContext(), item.getPackageName())) {
                VirusResultFragment.getScanModel(owner).getInfectedItemList().remove(item);
                VirusResultFragment.getScanModel(owner).showItemDetails(owner);
                VirusResultFragment.refreshStatusOf(owner);
            } else if (item.isIgnored()) {
                VirusResultFragment.getScanModel(owner).showItemDetails(owner);
            }
            // Posted after either branch, so the loop goes on to the next current item.
            VirusResultFragment.getLayoutHandler(owner).postDelayed(VirusResultFragment.getScanRunnable(owner), 500);
        } else {
            VirusResultFragment.getScanModel(owner).clearSelections();
            VirusResultFragment.refreshStatusOf(owner);
            if (VirusResultFragment.isFixing(owner)) {
                boolean needTransition = false;
                // A nonzero protection state turns real-time protection on before the summary
                // results are checked.
                if (VirusResultFragment.getScanModel(owner).getProtectionState() != 0) {
                    VirusResultFragment.getScanModel(owner).setRealTimeProtection(true);
                    VirusResultFragment.refreshStatusOf(owner);
                    // Summary results still to clean start the summary scan and hand over to the
                    // clean runnable after 500 ms.
                    if (VirusResultFragment.getSummaryModel(owner) != null && VirusResultFragment.getSummaryModel(owner).getResultCount() > 0) {
                        VirusResultFragment.getSummaryModel(owner).startScan();
                        VirusResultFragment.getScanHandler(owner).postDelayed(VirusResultFragment.getCleanRunnable(owner), 500);
                    } else {
                        needTransition = true;
                    }
                } else if (VirusResultFragment.getSummaryModel(owner) != null && VirusResultFragment.getSummaryModel(owner).getResultCount() > 0) {
                    VirusResultFragment.getSummaryModel(owner).startScan();
                    VirusResultFragment.getRootHandler(owner).postDelayed(VirusResultFragment.getCleanRunnable(owner), 500);
                } else {
                    needTransition = true;
                }
                // The reveal is triggered here only when the summary model is missing or has no
                // results.
                if (needTransition) {
                    VirusResultFragment.triggerScheduleReveal(owner);
                }
                // Reset so a later pass with no current item does not repeat the fix steps.
                VirusResultFragment.setFixing(owner, false);
            }
        }
    }
}
