// Stand-in data of the app's config API: what the server side would hold for this app.
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApiData {

    /** The remote config (app.config2.AdConfigModel). The hot-word search rule points at this server. */
    public volatile String config = "{\"hot_word_url_rule\":\"http://localhost:" + StandInServer.PORT
            + "/search?q={query}&hl={local}\",\"landing_page_inter\":true,\"scan_complete_inner\":true,"
            + "\"clean_complete_inner\":true,\"five_star_dialog\":true,\"scan_mod\":1,\"lock_screen\":[],"
            + "\"charging_switch\":1,\"charging_ad_frequency\":100,\"charging_xpad_frequency\":100,"
            + "\"nat_charging_switch\":0,\"quit_ad_frequency\":100,\"nat_quit_ad_frequency\":0}";
    /** The published version (app.network.response.UpdateModel); version 1 is the one installed. */
    public volatile String update = "{\"latest_version\":\"1\",\"force_version\":\"0\","
            + "\"path\":\"\",\"title\":\"New version\",\"des\":\"Faster scans and fixes.\"}";
    /** The ad units (app.network.response.AdUnit list). */
    public volatile String adUnits = "[]";
    /** The report answer (app.network.response.SdkConfig). */
    public volatile String sdk = "{\"primary_flag\":0,\"secondary_flag\":0}";
    /** The organic flags reported, in order. */
    public final List<Integer> organicReports = Collections.synchronizedList(new ArrayList<Integer>());
}
