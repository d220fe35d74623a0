/*
 * Binds SiteItem rows to the grid cell layout; the item's type and the edit flag decide the title,
 * the delete button and the icon. INSTANCE is built with no data and with edit mode off. Its title
 * and URL getters return null until load() has run, which needs AppHolder to already hold the
 * application. Icons are loaded with Glide, using the border background as both placeholder and
 * error image. Preset rows without an image keep that background.
 */
package browser.safe.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.module.browsermodule.R;

import java.util.List;

import app.core.AppHolder;
import app.search.model.SiteItem;
import quickadapter.holder.BaseQuickAdapter;
import quickadapter.holder.BaseViewHolder;

import org.jetbrains.anko.AsyncKt;

/**
 * The home's site grid: preset sites (type 0), the user's bookmarks (type 1) and the "add" cell
 * (type 2). In edit mode the user's bookmarks show a delete button. A user bookmark without an
 * image gets the site's icon fetched in the background (LoadUrlLambda).
 * INSTANCE holds the preset titles and addresses (load() reads them from the resources).
 */
public class DefaultSiteSource extends BaseQuickAdapter<SiteItem, BaseViewHolder> {

    public static final DefaultSiteSource INSTANCE = new DefaultSiteSource(null, false);

    public String[] defaultTitles;
    public String[] defaultUrls;
    public boolean editMode;
    public RequestOptions imageOptions = new RequestOptions()
            .placeholder(R.drawable.browser_safe_border_normal_bg)
            .error(R.drawable.browser_safe_border_normal_bg);

    public DefaultSiteSource(List<SiteItem> data, boolean editMode) {
        super(R.layout.browser_safe_site_item, data);
        this.editMode = editMode;
    }

    /**
     * Exposes the adapter's mContext to code outside this class.
     */
    public static Context getContext(DefaultSiteSource adapter) {
        return adapter.mContext;
    }

    public void load() {
        Resources resources = AppHolder.INSTANCE.getApplication().getResources();
        // Both arrays are read fresh on each call and replace the ones from any earlier call.
        defaultTitles = resources.getStringArray(R.array.browser_default_site_titles);
        defaultUrls = resources.getStringArray(R.array.browser_default_site_urls);
    }

    public String[] getDefaultTitles() {
        return defaultTitles;
    }

    public String[] getDefaultUrls() {
        return defaultUrls;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        // The change alone does not redraw the cells. Only rows bound after it show or hide the
        // delete button to match.
        this.editMode = editMode;
    }

    public RequestOptions getImageOptions() {
        return imageOptions;
    }

    @Override
    public void convert(BaseViewHolder helper, SiteItem item) {
        // The add cell (type 2) always shows an empty title.
        helper.setText(R.id.textText, item.getType() == 2 ? "" : item.getTitle());
        helper.setVisibleGone(R.id.btnDelete, editMode && item.getType() == 1);
        // The listener is registered for every row, even when the button is hidden.
        helper.addOnClickListener(R.id.btnDelete);
        ImageView icon = helper.getView(R.id.imgImg);
        if (item.getType() == 2) {
            icon.setImageResource(R.drawable.browser_safe_add_icon);
        } else if (!TextUtils.isEmpty(item.getImg())) {
            // Any non-empty image string goes to Glide as is. The border background shows while it
            // loads and if it fails.
            Glide.with(mContext).asBitmap().load(item.getImg()).apply(imageOptions).into(icon);
        } else {
            // The background is set first, so a reused cell does not keep another site's icon
            // while the background fetch runs.
            icon.setImageResource(R.drawable.browser_safe_border_normal_bg);
            if (item.getType() == 1) {
                // Each bind of a type-1 row with no image starts a new fetch, because nothing here
                // records that one is already running.
                AsyncKt.doAsync(this, null, new LoadUrlLambda(this, item, helper));
            }
        }
    }
}
