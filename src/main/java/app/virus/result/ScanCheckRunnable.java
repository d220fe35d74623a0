/*
 * Checks the result fragment's summary model. Once its last three steps are done, it clears the
 * results, refreshes the status and schedules the reveal. Otherwise it posts the fragment's clean
 * runnable again after 500 ms.
 */
package app.virus.result;

public class ScanCheckRunnable implements Runnable {

    public final VirusResultFragment owner;

    public ScanCheckRunnable(VirusResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Does nothing more once the summary model is gone; nothing is reposted.
        if (VirusResultFragment.getSummaryModel(owner) == null) {
            return;
        }

        if (VirusResultFragment.getSummaryModel(owner).areLastThreeDone()) {
            VirusResultFragment.getSummaryModel(owner).getResults().clear();
            VirusResultFragment.refreshStatusOf(owner);
            VirusResultFragment.triggerScheduleReveal(owner);
        } else {
            VirusResultFragment.getItemHandler(owner)
                    .postDelayed(
                            VirusResultFragment.getCleanRunnable(owner),
                            500
                    );
        }
    }
}
