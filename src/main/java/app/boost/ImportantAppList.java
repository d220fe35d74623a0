package app.boost;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared list of package names that the boost scan marks as important apps.
 */
public class ImportantAppList {

    /**
     * Empty unless filled elsewhere. buildItems marks matches as type 1.
     */
    public static final List<String> importantApps = new ArrayList<>();

    public static List<String> getImportantApps() {
        return importantApps;
    }
}
