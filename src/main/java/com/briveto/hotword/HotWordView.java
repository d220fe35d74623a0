/*
 * Shows up to eight keywords, chosen at random from HotWordManager's list, as clickable chips in
 * the FlowLayout of its inflated layout. The chips are built once, in onFinishInflate, and none
 * appear when the manager has no data or the list is empty. Each chip's click goes to a
 * HotWordViewClickListener created with this view and its item. The caller's callback is reachable
 * through the static getListener. getHotWordUrl turns an item into a link by filling placeholders
 * in a template taken from the manager, or from a string resource when that template is empty.
 */
package com.briveto.hotword;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import hotword.HotWordClickCallback;
import hotword.HotWordManager;
import hotword.HotWordViewClickListener;
import hotword.model.HotWordItem;
import hotword.model.HotWordListData;
import hotword.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HotWordView extends LinearLayout {

    public FlowLayout flowLayout;
    public HotWordClickCallback listener;

    public HotWordView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public HotWordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public HotWordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public static HotWordClickCallback getListener(HotWordView view) {
        return view.listener;
    }

    public final void inflateLayout(Context context) {
        // Inflating with attach set to true adds the layout under this LinearLayout, which lets
        // findViewById in onFinishInflate find its views.
        LayoutInflater.from(context).inflate(R.layout.hot_layuot, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        flowLayout = (FlowLayout) findViewById(R.id.hot_word);
        HotWordListData hotWord = HotWordManager.getInstance().getHotWord();
        if (hotWord == null) {
            return;
        }
        // Every chip shares this one params object with 10 px margins, and FlowLayout reads those
        // margins as MarginLayoutParams.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        if (flowLayout != null) {
            // Clearing first drops any chips left from an earlier pass before new ones are added.
            flowLayout.removeAllViews();
        }
        List<HotWordItem> items = pickRandom(hotWord.getHotWords(), 8);
        if (items == null || items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            HotWordItem hotWordItem = items.get(i);
            TextView textView = new TextView(getContext());
            textView.setPadding(38, 20, 38, 20);
            // The chip shows the keyword, while getHotWordUrl builds the query from the title; the
            // ten-em limit and single line keep each chip to one short line.
            textView.setText(hotWordItem.getKeyword());
            textView.setMaxEms(10);
            textView.setBackgroundResource(R.drawable.shape_item_bc);
            textView.setTextColor(Color.parseColor("#888888"));
            textView.setSingleLine();
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new HotWordViewClickListener(this, hotWordItem));
            flowLayout.addView(textView, layoutParams);
        }
    }

    /**
     * When the list has num items or fewer, it is returned as is, not copied. Otherwise indexes
     * are drawn until num distinct ones are held, for example 8 out of 20, and those items are
     * returned in the order they were drawn.
     */
    public final List<HotWordItem> pickRandom(List<HotWordItem> hotWords, int num) {
        if (hotWords.size() <= num) {
            return hotWords;
        }
        List<HotWordItem> values = new ArrayList<>();
        ArrayList<Integer> random = new ArrayList<>();
        Random random1 = new Random();
        while (random.size() < num) {
            int nextInt = random1.nextInt(hotWords.size());
            // Repeated indexes are dropped; the loop can finish only because the list holds more
            // than num items at this point.
            if (!random.contains(nextInt)) {
                random.add(nextInt);
            }
        }
        for (Integer integer : random) {
            values.add(hotWords.get(integer));
        }
        return values;
    }

    public String getHotWordUrl(HotWordItem hotWordItem) {
        String url = HotWordManager.getInstance().getUrlRule();
        // A null or empty rule counts as missing and falls back to the template in the string
        // resources.
        return fillUrl(TextUtils.isEmpty(url) ? getResources().getString(R.string.comm_hot_word_url) : url, hotWordItem.getTitle());
    }

    // 替换链接模板中的占位符
    public final String fillUrl(String url, String query) {
        // String.replace swaps every occurrence. Only the query is URI-encoded: "q={query}" with
        // "a b" becomes "q=a%20b", while the other values are inserted as given.
        if (url.contains("{query}")) {
            url = url.replace("{query}", Uri.encode(query));
        }
        if (url.contains("{local}")) {
            url = url.replace("{local}", LocaleHelper.getLocale(getContext()));
        }
        if (url.contains("{your_key}")) {
            url = url.replace("{your_key}", "YOUR_PARTNER_KEY");
        }
        // The ad id is read from the manager only when the template contains that placeholder.
        return url.contains("{google_ad_id}") ? url.replace("{google_ad_id}", HotWordManager.getInstance().getGoogleId()) : url;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(HotWordClickCallback listener) {
        this.listener = listener;
    }
}
