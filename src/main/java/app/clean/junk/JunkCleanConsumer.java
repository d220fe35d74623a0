/*
 * When the upstream emits, gathers package names from the held items, stops those apps' background
 * processes in debug mode, and then starts a fresh junk scan through the presenter; the emitted
 * string is ignored.
 */
package app.clean.junk;

import android.text.TextUtils;

import com.module.clean.mvp.model.BoostItem;

import app.boost.WhitelistUtils;
import app.core.AppHolder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 结束选中应用的后台进程后重新扫描
 */
public class JunkCleanConsumer implements Consumer<String> {
    public final CleanPresenter context;
    /**
     * Must hold only BoostItem entries, since accept casts the list to that type.
     */
    public final List items;

    public JunkCleanConsumer(CleanPresenter context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void accept(String s) throws Exception {
        List<String> packages = new ArrayList();
        for (BoostItem item : (List<BoostItem>) items) {
            if (!TextUtils.isEmpty(item.getPackageName())) {
                // Items of type 2 count only when selected; every other type counts regardless of
                // selection, and an empty package name never counts.
                if (item.getType() != 2 || item.isSelected()) {
                    packages.add(item.getPackageName());
                }
            }
        }
        for (String pkg : packages) {
            // Outside debug mode no process is stopped, yet the rescan below still runs.
            if (AppHolder.INSTANCE.isDebugMode()) {
                WhitelistUtils.killBackgroundApp(pkg
                        , CleanPresenter.getActivityManager(this.context));
            }
        }
        this.context.scanJunk();
    }
}
