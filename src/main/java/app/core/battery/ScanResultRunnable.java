/*
 * Main-thread step of a scan that hands the presenter's results to its view, and skips delivery
 * when no view is attached.
 */
package app.core.battery;

public class ScanResultRunnable implements Runnable {
    public final ScanTask task;

    public ScanResultRunnable(ScanTask task) {
        this.task = task;
    }

    public void run() {
        if (BatteryScanPresenter.getPresenterOrNull(task.presenter) != null) {
            ((BatteryScanView) BatteryScanPresenter.getPresenter(task.presenter)).showResult(BatteryScanPresenter.getResults(task.presenter));
        }
    }
}
