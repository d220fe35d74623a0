package app.boost;

import android.os.Debug;

import com.module.clean.mvp.model.BoostItem;

import java.util.concurrent.CountDownLatch;
import io.reactivex.functions.Consumer;

/**
 * Reads the private dirty memory of a single process, stores it on the item,
 * reports it to the callback for launchable apps and counts down the latch.
 */
public class ProcessMemoryReader implements Consumer<String> {

    /**
     * Reads the private dirty memory of one process and stores it on the item.
     */
    public final BoostScanner owner;
    public final BoostItem item;
    public final CountDownLatch latch;

    public ProcessMemoryReader(BoostScanner owner, BoostItem item, CountDownLatch latch) {
        this.owner = owner;
        this.item = item;
        this.latch = latch;
    }

    @Override
    public void accept(String s) throws Exception {
        long size = 0L;
        Debug.MemoryInfo[] memInfos = owner.activityManager.getProcessMemoryInfo(
                new int[]{item.getPid()});
        if (memInfos != null && memInfos.length > 0) {
            // The value is in KB, so it is converted to bytes.
            size = memInfos[0].getTotalPrivateDirty() * 1024;
        }
        item.setMemorySize(size);

        // Only launchable apps (type 2) are reported as releasable memory.
        if (owner.callback != null && item.getType() == 2) {
            owner.callback.onMemoryReleased(size);
        }

        // Counted down last, so processItems sees the stored size once await returns.
        latch.countDown();
    }
}
