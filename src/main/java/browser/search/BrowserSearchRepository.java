/*
 * Backs the browser's search screen with settings and lists kept in SharedStore, mostly stored as
 * Gson JSON strings under fixed keys. Each read decodes the stored value, or builds a default from
 * string and icon resources when the value is empty. Each write encodes the data and overwrites
 * the whole value. The bookmark methods read the list, change it in memory and save it back.
 * Search urls are produced by filling placeholders in an engine template through buildUrl.
 */
package browser.search;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import com.module.browsermodule.R;

import app.core.AppHolder;
import app.search.model.HotWord;
import app.search.model.HotWordGroups;
import app.search.model.HotWordsResponse;
import app.search.model.SearchConfig;
import app.search.model.SiteGroup;
import app.search.model.SiteItem;
import app.search.model.SpeedDialConfig;
import app.search.model.SpeedDialItem;
import app.util.DeviceUtils;
import app.util.SharedStore;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.reactivex.Flowable;

public class BrowserSearchRepository implements BrowserSearchSource{

    public final Context context;
    public SharedStore prefs;
    public Gson gson;

    public BrowserSearchRepository(Context context){
        // Fails fast on a null context, because every default name and url below is read from the
        // context's string resources.
        Preconditions.checkNotNull(context);
        this.context = context;
        // Preferences come from the application held by AppHolder. The passed context is used only
        // for resources and device values.
        prefs = SharedStore.getInstance(AppHolder.INSTANCE.getApplication());
        gson = new Gson();
    }

    @Override
    public boolean isSearchBarShown() {
        // The bar stays hidden until setSearchBarShown writes the flag.
        return prefs.getBoolean("SEARCH_BAR_SHOW",false);
    }

    @Override
    public List<SpeedDialItem> getSearchEngines() {
        List<SpeedDialItem> list = new ArrayList<>();
        // Read once, so every engine's checked flag is compared against the same value. With no
        // saved choice this is the Google search url, so that entry starts checked.
        String currentEngineUrl = getCurrentEngineUrl();
        //google
        SpeedDialItem item = new SpeedDialItem();
        item.setName(context.getString(R.string.common_google));
        item.setIconId(R.mipmap.browser_safe_search_google_icon);
        item.setClickUrl(context.getString(R.string.common_search_google_url));
        item.setChecked(context.getString(R.string.common_search_google_url).equals(currentEngineUrl));
        list.add(item);
        //baidu
        item = new SpeedDialItem();
        item.setName(context.getString(R.string.common_baidu));
        item.setIconId(R.mipmap.browser_safe_search_baidu_icon);
        item.setClickUrl(context.getString(R.string.common_search_baidu_url));
        item.setChecked(context.getString(R.string.common_search_baidu_url).equals(currentEngineUrl));
        list.add(item);
        //yahoo
        item = new SpeedDialItem();
        item.setName(context.getString(R.string.common_yahoo));
        item.setIconId(R.mipmap.browser_safe_search_yahoo_icon);
        item.setClickUrl(context.getString(R.string.common_search_yahoo_url));
        item.setChecked(context.getString(R.string.common_search_yahoo_url).equals(currentEngineUrl));
        list.add(item);
        //bing
        item = new SpeedDialItem();
        item.setName(context.getString(R.string.common_bing));
        item.setIconId(R.mipmap.browser_safe_search_bing_icon);
        item.setClickUrl(context.getString(R.string.common_search_bing_url));
        item.setChecked(context.getString(R.string.common_search_bing_url).equals(currentEngineUrl));
        list.add(item);
        //aol
        item = new SpeedDialItem();
        item.setName(context.getString(R.string.common_aol));
        item.setIconId(R.mipmap.browser_safe_search_aol_icon);
        item.setClickUrl(context.getString(R.string.common_search_aol_url));
        item.setChecked(context.getString(R.string.common_search_aol_url).equals(currentEngineUrl));
        list.add(item);
        //duckduckgo
        item = new SpeedDialItem();
        item.setName(context.getString(R.string.common_duckduckgo));
        item.setIconId(R.mipmap.browser_safe_search_duck_icon);
        item.setClickUrl(context.getString(R.string.common_search_duckduckgo_url));
        item.setChecked(context.getString(R.string.common_search_duckduckgo_url).equals(currentEngineUrl));
        list.add(item);
        return list;
    }

    @Override
    public void setSearchEngineUrl(String url) {
        // Stored under SEARCH_ENGINE_URL, which getCurrentEngineUrl, getSearchEngines and
        // getSearchIconRes read. getSearchEngineUrl reads SEARCH_CONFIG instead.
        prefs.putString("SEARCH_ENGINE_URL",url);
    }

    public String normalizeUrl(boolean isUrl, String searchBaseUrl, String userInput) {
        if (isUrl) {
            if (userInput.contains("http://") || userInput.contains("https://")) {
                return userInput;
            }
            return "http://" + userInput;
        }
        return buildUrl(searchBaseUrl, userInput);
    }

    public final void saveBookmarks(List<SiteItem> sites) {
        SiteGroup siteGroup = new SiteGroup();
        siteGroup.setSites(sites);
        // Bookmarks are stored as a SiteGroup object that wraps the list, unlike the home list,
        // which is stored as a bare JSON array.
        prefs.putString("BROWSE_BOOK_MARKES",gson.toJson(siteGroup));
    }

    @Override
    public String getSearchEngineUrl() {
        // Taken from the stored SEARCH_CONFIG. An empty search url there falls back to the Google
        // search url string.
        SearchConfig config = getSearchConfig();
        String searchUrl = config.getSearchUrl();
        if (TextUtils.isEmpty(searchUrl)){
            return context.getString(R.string.common_search_google_url);
        }
        return searchUrl;
    }

    @Override
    public boolean isMoreMenuShown() {
        return prefs.getBoolean("SEARCH_MENU_MORE",true);
    }

    @Override
    public Flowable<List<SiteItem>> getBookmarksHome() {
        // Flowable.just takes a value that is already computed. The preference is therefore read
        // when this method is called, not when a subscriber arrives, and the stream emits that one
        // list and completes.
        return Flowable.just(readHomeBookmarks()).onBackpressureDrop();
    }

    @Override
    public List<List<SpeedDialItem>> getCommonUrlPages() {
        // split the speed dials into pages of eight
        List<List<SpeedDialItem>> list = new ArrayList<>();
        // The twelve default dials give group 1 and left 4, so the pages cover indices 0 to 8 and
        // 8 to 12. The pages are subList views over the config's list, not copies.
        List<SpeedDialItem> speedDials = getCommonUrls().getSpeedDials();
        int group = speedDials.size()/8;
        for (int i=0;i<group;i++){
            list.add(speedDials.subList(i*8,(i+1)*8));
        }
        int left = speedDials.size()%8;
        if (left!=0){
            list.add(speedDials.subList(group*8,left+group*8));
        }
        return list;
    }

    public Flowable<List<SiteItem>> getLocalBookmarks() {
        return Flowable.just(readBookmarks()).onBackpressureDrop();
    }

    public List<SiteItem> readBookmarks(){
        List<SiteItem> list = new ArrayList<>();
        String string = prefs.getString("BROWSE_BOOK_MARKES","");
        // An empty or unset value yields a fresh empty list. Otherwise the list inside the decoded
        // SiteGroup is returned, and callers change that list and save it back.
        if (!TextUtils.isEmpty(string)){
            SiteGroup siteGroup = gson.fromJson(string, SiteGroup.class);
            return siteGroup.getSites();
        }
        return list;
    }

    public List<SiteItem> readHomeBookmarks(){
        List<SiteItem> list = new ArrayList<>();
        String string = prefs.getString("BROWSE_BOOK_MARKES_HOME","");
        if (!TextUtils.isEmpty(string)){
            // The TypeToken subclass carries List<SiteItem> as its type, so Gson builds SiteItem
            // elements instead of generic maps.
            Type type = new BookmarkListType(this).getType();
            list = gson.fromJson(string,type);
        }
        return list;
    }

    public Long getLastClickTime(){
        // Zero when no click time has been stored, which is the same value resetClickTime writes.
        return prefs.getLong("BROWSE_SEARCH_CLICK_HOME_TIME",0L);
    }

    public HotWordsResponse getHotWordData(){
        String data = prefs.getString("SEARCH_NEW_HOT_WORD_DATA", "");
        // With no cached data, an empty response object is returned instead of parsing anything.
        if (TextUtils.isEmpty(data)){
            return new HotWordsResponse();
        }
        return gson.fromJson(data, HotWordsResponse.class);
    }

    /**
     * String.replace swaps every occurrence of a placeholder. {aid} and {device_id} both become
     * the Android ID, and {local} becomes the country code. The query is URL-encoded first.
     */
    public final String buildUrl(String url, String query) {
        if (url.contains("{query}")) {
            url = url.replace("{query}", Uri.encode(query));
        }
        if (url.contains("{local}")){
            url = url.replace("{local}", DeviceUtils.getCountryCode(context));
        }
        if (url.contains("{aid}")){
            url = url.replace("{aid}", DeviceUtils.getAndroidId(context));
        }
        if (url.contains("{device_id}")){
            url = url.replace("{device_id}", DeviceUtils.getAndroidId(context));
        }
        return url;
    }

    // returns the items with a cover image in random order
    public final List<HotWord> pickRandomItems(List<HotWord> originItems) {
        // Filtering happens first, so the result has the same size as the filtered list and holds
        // each of its items once.
        List<HotWord> hotWords = filterWithTitle(originItems);
        List<HotWord> hotWords2 = new ArrayList<>();
        boolean[] flags = new boolean[hotWords.size()];
        // Each step draws indices until it finds one not yet marked in flags, so more draws are
        // needed as the list fills. With an empty filtered list the loop never runs, and nextInt
        // is never called with zero.
        for (int i=0;i<hotWords.size();i++){
            Random random = new Random();
            int randomNum = random.nextInt(hotWords.size());
            while (flags[randomNum]){
                randomNum = random.nextInt(hotWords.size());
            }
            flags[randomNum] = true;
            hotWords2.add(hotWords.get(randomNum));
        }
        return hotWords2;
    }

    public final boolean hasTitle(HotWord item) {
        // The check is on the cover image url: a null or empty url means the item is skipped.
        return !TextUtils.isEmpty(item.getCoverImageUrl());
    }

    public final List<HotWord> filterWithTitle(List<HotWord> hotWords) {
        List<HotWord> filtered = new ArrayList<>();
        for (int i=0;i<hotWords.size();i++) {
            HotWord hotWord = hotWords.get(i);
            if (hasTitle(hotWord)) {
                filtered.add(hotWord);
            }
        }
        return filtered;
    }

    public SearchConfig getSearchConfig(){
        String searchConfig = prefs.getString("SEARCH_CONFIG","");
        // Without a stored config, the builder returns a default that sets only the Google search
        // url.
        if (TextUtils.isEmpty(searchConfig)){
            SearchConfig searchConfig1 = new SearchConfig.SearchConfigBuilder()
                    .setSearchUrl(context.getString(R.string.common_search_google_url))
                    .build();
            return searchConfig1;
        }
        return gson.fromJson(searchConfig,SearchConfig.class);
    }

    public String getCurrentEngineUrl(){
        // Defaults to the Google search url string when no engine has been chosen.
        return prefs.getString("SEARCH_ENGINE_URL",context.getString(R.string.common_search_google_url));
    }

    public String getSearchHomeUrl(){
        SearchConfig searchConfig = getSearchConfig();
        // Same lookup as getSearchEngineUrl: the stored config url, or the Google search url when
        // that url is empty.
        String homeUrl = searchConfig.getSearchUrl();
        if (TextUtils.isEmpty(homeUrl)){
            return context.getString(R.string.common_search_google_url);
        }
        return homeUrl;
    }

    public Flowable<List<SiteItem>> replaceBookmarks(List<SiteItem> items) {
        List<SiteItem> siteItems = readBookmarks();
        // When the counts match, every stored bookmark is dropped without comparing urls.
        // Otherwise each stored item whose url equals the url of any given item is removed.
        if (siteItems.size()==items.size()){
            siteItems.clear();
        }else {
            for (int i=0;i<siteItems.size();i++){
                SiteItem siteItem = siteItems.get(i);
                for (SiteItem siteItem1 : items) {
                    if (siteItem.getUrl().equals(siteItem1.getUrl())){
                        siteItems.remove(i);
                        // Stepping back after a removal re-checks the index the next item shifted
                        // into, so adjacent matches are not skipped.
                        i--;
                        break;
                    }
                }
            }
        }
        // The remaining list is saved and then emitted as a single item.
        saveBookmarks(siteItems);
        return Flowable.just(siteItems).onBackpressureDrop();
    }

    public SpeedDialConfig getCommonUrls(){
        String data = prefs.getString("COMMON_URL_DATA","");
        // With no stored data, a default config of twelve dials is built from resources. It is not
        // saved here, so it is rebuilt on every call.
        if (TextUtils.isEmpty(data)){
            SpeedDialConfig config = new SpeedDialConfig();
            List<SpeedDialItem> speedDials = new ArrayList<>();
            //bookmarks
            SpeedDialItem speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_bookmarks));
            speedDialItem.setIconId(R.mipmap.browser_safe_bookmarks_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_bookmarks_url));
            speedDials.add(speedDialItem);
            //facebook
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_facebook));
            speedDialItem.setIconId(R.mipmap.browser_safe_facebook_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_facebook_url));
            speedDials.add(speedDialItem);
            //youtube
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_youtube));
            speedDialItem.setIconId(R.mipmap.browser_safe_youtube_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_youtube_url));
            speedDials.add(speedDialItem);
            //amazon
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_amazon));
            speedDialItem.setIconId(R.mipmap.browser_safe_amazon_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_amazon_url));
            speedDials.add(speedDialItem);
            //magazine
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_magazine));
            speedDialItem.setIconId(R.mipmap.browser_safe_news_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_magazine_url));
            speedDials.add(speedDialItem);
            //macys
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_macys));
            speedDialItem.setIconId(R.mipmap.browser_safe_macys_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_macys_url));
            speedDials.add(speedDialItem);
            //booking
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_booking));
            speedDialItem.setIconId(R.mipmap.browser_safe_booking_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_booking_url));
            speedDials.add(speedDialItem);
            //homedepot
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_homedepot));
            speedDialItem.setIconId(R.mipmap.browser_safe_homedepot_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_homedepot_url));
            speedDials.add(speedDialItem);
            //google
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_google));
            speedDialItem.setIconId(R.mipmap.browser_safe_google_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_google_url));
            speedDials.add(speedDialItem);
            //yahoo
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_yahoo));
            speedDialItem.setIconId(R.mipmap.browser_safe_yahoo_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_yahoo_url));
            speedDials.add(speedDialItem);
            //twitter
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_twitter));
            speedDialItem.setIconId(R.mipmap.browser_safe_homedepot_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_homedepot_url));
            speedDials.add(speedDialItem);
            //ebay
            speedDialItem = new SpeedDialItem();
            speedDialItem.setName(context.getString(R.string.common_ebay));
            speedDialItem.setIconId(R.mipmap.browser_safe_ebay_icon);
            speedDialItem.setClickUrl(context.getString(R.string.common_ebay_url));
            speedDials.add(speedDialItem);
            config.setSpeedDials(speedDials);
            return config;
        }
        return gson.fromJson(data,SpeedDialConfig.class);
    }

    public boolean isShortcutClicked(){
        return prefs.getBoolean("SEARCH_CLICK_SHORTCUT",false);
    }

    public void resetClickTime(){
        prefs.putLong("BROWSE_SEARCH_CLICK_HOME_TIME",0L);
    }

    public void setSearchBarShown(boolean show){
        prefs.putBoolean("SEARCH_BAR_SHOW",show);
    }

    public void removeBookmark(String url){
        List<SiteItem> items = readBookmarks();
        // Only the first bookmark with this url is removed. The list is saved back even when
        // nothing matched.
        for (int i=0;i<items.size();i++){
            SiteItem siteItem = items.get(i);
            if (url.equals(siteItem.getUrl())){
                items.remove(i);
                break;
            }
        }
        saveBookmarks(items);
    }

    @Override
    public HotWordGroups getHomeShortcuts() {
        HotWordsResponse hotWordsResponse = getHotWordData();
        HotWordGroups hotWordGroups = new HotWordGroups();
        List<List<HotWord>> hotWords = new ArrayList<>();
        List<HotWord> hotWords1 = pickRandomItems(hotWordsResponse.getHotWords());
        // only complete groups of nine are kept
        int group = hotWords1.size()/9;
        for (int i=0;i<group;i++){
            hotWords.add(hotWords1.subList(i*9,(i+1)*9));
        }
        hotWordGroups.setHotWords(hotWords);
        return hotWordGroups;
    }

    @Override
    public String buildSearchUrl(String searchBaseUrl, HotWord item) {
        // The hot word's title becomes the query placed into the engine template.
        return buildUrl(searchBaseUrl,item.getTitle());
    }

    public void setShortcutClicked(boolean clicked){
        prefs.putBoolean("SEARCH_CLICK_SHORTCUT",clicked);
    }

    @Override
    public int getSearchIconRes() {
        // Compares against each engine url in the same order getSearchEngines lists them. A url
        // that matches none of them gets the DuckDuckGo icon, the same as a DuckDuckGo match.
        String currentEngineUrl = getCurrentEngineUrl();
        if (currentEngineUrl.equals(context.getString(R.string.common_search_google_url))){
            return R.mipmap.browser_safe_search_google_icon;
        }else if (currentEngineUrl.equals(context.getString(R.string.common_search_baidu_url))){
            return R.mipmap.browser_safe_search_baidu_icon;
        }else if (currentEngineUrl.equals(context.getString(R.string.common_search_yahoo_url))){
            return R.mipmap.browser_safe_search_yahoo_icon;
        }else if (currentEngineUrl.equals(context.getString(R.string.common_search_bing_url))){
            return R.mipmap.browser_safe_search_bing_icon;
        }else if (currentEngineUrl.equals(context.getString(R.string.common_search_aol_url))){
            return R.mipmap.browser_safe_search_aol_icon;
        }else if (currentEngineUrl.equals(context.getString(R.string.common_search_duckduckgo_url))){
            return R.mipmap.browser_safe_search_duck_icon;
        }else {
            return R.mipmap.browser_safe_search_duck_icon;
        }
    }

    public Flowable<String> addBookmark(final String title, final String url, boolean isHotWord) {
        List<SiteItem> sites = readBookmarks();
        // A url that is already bookmarked leaves storage untouched. Either way, the returned
        // stream emits one empty string.
        if (!containsUrl(sites,url)){
            SiteItem siteItem = new SiteItem();
            siteItem.setUrl(url);
            siteItem.setTitle(title);
            siteItem.setHotWord(isHotWord);
            sites.add(siteItem);
            SiteGroup siteGroup = new SiteGroup();
            siteGroup.setSites(sites);
            //更新SharedPreference
            prefs.putString("BROWSE_BOOK_MARKES",gson.toJson(siteGroup));
        }
        return Flowable.just("").onBackpressureDrop();
    }

    public boolean hasBookmark(String url){
        List<SiteItem> sites = readBookmarks();
        return containsUrl(sites,url);
    }

    public final boolean containsUrl(List<SiteItem> bookmarks, String url) {
        boolean contains = false;
        for (SiteItem item : bookmarks) {
            // Uses exact string equality on the url, so http and https forms, or a url with a
            // trailing slash, count as different bookmarks.
            if (url.equals(item.getUrl())) {
                contains = true;
                break;
            }
        }
        return contains;
    }

}
