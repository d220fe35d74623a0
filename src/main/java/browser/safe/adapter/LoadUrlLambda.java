package browser.safe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.search.model.SiteItem;
import app.browser.util.ImageDownloader;

import com.module.browsermodule.R;

import e.d.a.j_2;

/**
 * Resolves the item's image url through ImageDownloader, then loads it into the row's image view.
 */
public final class LoadUrlLambda extends m.c.b.i_2 implements m.c.a.b_2 {
	public final DefaultSiteSource source;
	public final SiteItem item;
	public final e.e.a.a.a.i_2 helper;

	public final void resolveUrl(q.d.a.a_2<DefaultSiteSource> $receiver) {
		ImageDownloader downloader = ImageDownloader.INSTANCE;
		Context context = DefaultSiteSource.getContext(this.source);
		String url = this.item.getUrl();
		// The resolved string is stored on the item first, so the load below reads it back through
		// getImg.
		downloader.downloadImage(context, url, new m.c.a.b_2() {
			public final void applyResolvedUrl(String it) {
				item.setImg(it);
				j_2<Bitmap> request = e.d.a.c_2.e(DefaultSiteSource.getContext(source)).a();
				request.a(item.getImg());
				request.a(source.getImageOptions()).a((ImageView) helper.b(R.id.imgImg));
			}

			@Override
			public Object invoke(Object value) {
				this.applyResolvedUrl((String) value);
				return m.i_2.a;
			}
		});
	}

	@Override
	public Object invoke(Object receiver) {
		this.resolveUrl((q.d.a.a_2) receiver);
		return m.i_2.a;
	}

	public LoadUrlLambda(DefaultSiteSource source, SiteItem item, e.e.a.a.a.i_2 helper) {
		super(1);
		this.source = source;
		this.item = item;
		this.helper = helper;
	}
}
