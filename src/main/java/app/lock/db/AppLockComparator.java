/*
 * Orders CommLockInfo entries, for LockInfoStore.getAllLockInfos, by two flags: favourite and
 * locked. Entries with either flag tend to sort ahead of entries with neither. compare casts both
 * arguments and walks a fixed chain of flag combinations, and the first matching branch decides
 * the result. Any pair not listed falls through to 0. The manager field is stored but compare
 * never reads it.
 */
package app.lock.db;

import com.module.applockmodule.mvp.bean.CommLockInfo;

import java.util.Comparator;

public class AppLockComparator implements Comparator {
    public final LockInfoStore manager;

    public AppLockComparator(LockInfoStore manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Object objectA, Object objectB) {

        CommLockInfo infoA = (CommLockInfo) objectA;
        CommLockInfo infoB = (CommLockInfo) objectB;

        // Example: A is a favourite and unlocked, B is neither. The result is -1, so A is placed
        // before B.
        if (infoA.isFaviterApp() && !infoA.isLocked() && !infoB.isFaviterApp() && !infoB.isLocked()) {
            return -1;
        } else if (infoA.isFaviterApp() && infoA.isLocked() && !infoB.isFaviterApp() && !infoB.isLocked()) {
            return -1;
        } else if (infoA.isFaviterApp() && infoA.isLocked() && infoB.isFaviterApp() && !infoB.isLocked()) {
            // When both entries share a combination, the flags decide nothing. The result is 1 if
            // both getAppInfo() values are non-null, otherwise 0.
            if (infoA.getAppInfo() != null && infoB.getAppInfo() != null) {
                return 1;
            } else {
                return 0;
            }
        } else if (!infoA.isFaviterApp() && infoA.isLocked() && !infoB.isFaviterApp() && !infoB.isLocked()) {
            return -1;
        } else if (infoA.isFaviterApp() && infoA.isLocked() && !infoB.isFaviterApp() && !infoB.isLocked()) {
            return -1;
        } else if (infoA.isFaviterApp() && infoA.isLocked() && infoB.isFaviterApp() && !infoB.isLocked()) {
            if (infoA.getAppInfo() != null && infoB.getAppInfo() != null) {

                return 1;
            } else {
                return 0;
            }
        } else if (!infoA.isFaviterApp() && !infoA.isLocked() && infoB.isFaviterApp() && !infoB.isLocked()) {
            // Example: A is neither favourite nor locked, B is a favourite and unlocked. The
            // result is 1, so B moves ahead of A.
            return 1;
        } else if (infoA.isFaviterApp() && !infoA.isLocked() && infoB.isFaviterApp() && !infoB.isLocked()) {
            if (infoA.getAppInfo() != null && infoB.getAppInfo() != null) {
                return 1;
            } else {
                return 0;
            }
        } else if (infoA.isFaviterApp() && infoA.isLocked() && infoB.isFaviterApp() && !infoB.isLocked()) {
            if (infoA.getAppInfo() != null && infoB.getAppInfo() != null) {
                return 1;
            } else {
                return 0;
            }
        } else if (!infoA.isFaviterApp() && !infoA.isLocked() && !infoB.isFaviterApp() && infoB.isLocked()) {
            // A plain unlocked entry returns 1 against a locked B, so locked entries are placed
            // first.
            return 1;
        } else if (!infoA.isFaviterApp() && !infoA.isLocked() && infoB.isFaviterApp() && infoB.isLocked()) {
            return 1;
        } else if (!infoA.isFaviterApp() && infoA.isLocked() && infoB.isFaviterApp() && infoB.isLocked()) {
            return 1;
        } else if (infoA.isFaviterApp() && infoA.isLocked() && !infoB.isFaviterApp() && infoB.isLocked()) {
            return -1;
        } else if (!infoA.isFaviterApp() && !infoA.isLocked() && !infoB.isFaviterApp() && !infoB.isLocked()) {
            if (infoA.getAppInfo() != null && infoB.getAppInfo() != null) {
                return 1;
            } else {
                return 0;
            }
        } else if (infoA.isFaviterApp() && infoA.isLocked() && infoB.isFaviterApp() && infoB.isLocked()) {
            if (infoA.getAppInfo() != null && infoB.getAppInfo() != null) {
                return 1;
            } else {
                return 0;
            }
        } else if (!infoA.isFaviterApp() && !infoA.isLocked() && infoB.isFaviterApp() && infoB.isLocked()) {
            return 1;
        } else if (!infoA.isFaviterApp() && infoA.isLocked() && !infoB.isFaviterApp() && !infoB.isLocked()) {
            return -1;
        } else {
            // Reached for unlisted pairs, such as two locked non-favourites or a favourite
            // unlocked A against a favourite locked B, which compare as equal.
            return 0;
        }
    }
}
