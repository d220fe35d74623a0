/*
 * Declares the calls through which scan progress, boost items, junk totals and clean completion
 * reach a screen, plus queries for cleaning and selection state; the interface holds no behavior,
 * so every rule lives in its implementer.
 */
package app.clean.junk;

import androidx.annotation.NonNull;

import app.boost.BoostScanner;

import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.mvp.model.BoostItem;
import com.module.clean.mvp.model.JunkType;

import java.util.List;

public interface CleanView {
    void showScanning();

    void setProgress(long paramLong);

    void hideProgress();

    void showBoostItems(List<BoostItem> paramList);

    void selectBoostItems(@NonNull List<BoostItem> paramList);

    long sumSize(List<JunkType> jtypes);

    long addJunks(List<BaseJunk> items);

    void setScanning(boolean scanning);

    void requestCleanConfirm(boolean paramBoolean, BoostScanner.ScanCallback paramScanCallback);

    void setTotalSize(long size);

    void showCleanDone();

    boolean isCleaning();

    boolean isSelected();
}
