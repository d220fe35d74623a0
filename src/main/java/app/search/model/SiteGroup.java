/*
 * Holds a list of SiteItem entries that starts empty. setSites keeps the caller's list itself, so
 * later changes to that list show here.
 */
package app.search.model;

import java.util.ArrayList;
import java.util.List;

public class SiteGroup {
    public List<SiteItem> sites;
    public SiteGroup() {
        sites = new ArrayList<>();
    }

    public List<SiteItem> getSites() {
        return sites;
    }

    public void setSites(List<SiteItem> sites) {
        this.sites = sites;
    }
}
