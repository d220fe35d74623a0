/*
 * Acts as a Kotlin Function1 that runs with an Anko async context. It asks ImageDownloader for an
 * image URL that matches a site's page URL. In the callback, it stores the result on the SiteItem
 * and then loads it with Glide into the imgImg view of the holder. invoke only casts its argument
 * and passes it to resolveUrl.
 */
package browser.safe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.search.model.SiteItem;
import app.browser.util.ImageDownloader;

import com.module.browsermodule.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;

import quickadapter.holder.BaseViewHolder;

public final class LoadUrlLambda extends Lambda implements Function1 {
	public final DefaultSiteSource source;
	public final SiteItem item;
	public final BaseViewHolder helper;

	public final void resolveUrl(AnkoAsyncContext<DefaultSiteSource> $receiver) {
		ImageDownloader downloader = ImageDownloader.INSTANCE;
		Context context = DefaultSiteSource.getContext(this.source);
		String url = this.item.getUrl();
		downloader.downloadImage(context, url, new Function1() {
			public final void applyResolvedUrl(String it) {
				// The item is updated before the load, so the request reads the resolved value
				// through getImg. A rebind of the item later then also sees it.
				item.setImg(it);
				RequestBuilder<Bitmap> request = Glide.with(DefaultSiteSource.getContext(source)).asBitmap();
				request.load(item.getImg());
				request.apply(source.getImageOptions()).into((ImageView) helper.getView(R.id.imgImg));
			}

			@Override
			public Object invoke(Object value) {
				this.applyResolvedUrl((String) value);
				return Unit.INSTANCE;
			}
		});
	}

	@Override
	public Object invoke(Object receiver) {
		this.resolveUrl((AnkoAsyncContext) receiver);
		return Unit.INSTANCE;
	}

	public LoadUrlLambda(DefaultSiteSource source, SiteItem item, BaseViewHolder helper) {
		// Arity 1 matches the single argument of Function1.
		super(1);
		this.source = source;
		this.item = item;
		this.helper = helper;
	}
}
