package app.boost;

import com.module.clean.mvp.model.BaseJunk;

import java.util.List;

/**
 * Stateless utility for summing the sizes of the checked junk entries.
 */
public class JunkSizeUtils {

    /**
     * Null or empty list gives 0. Null and unchecked entries are skipped.
     */
    public static long sumJunkSize(List<BaseJunk> junkList) {
        long total = 0L;
        if (junkList != null && !junkList.isEmpty()) {
            for (BaseJunk junk : junkList) {
                if (junk != null && junk.isChecked()) {
                    total += junk.getSize();
                }
            }
        }
        return total;
    }
}
