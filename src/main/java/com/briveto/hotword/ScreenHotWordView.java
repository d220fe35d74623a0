/*
 * Search panel with a text field above up to eight random hot-word chips, shown in white on a
 * screen-style background inside a FlowLayout. onFinishInflate finds both views and fills the
 * chips from HotWordManager's data. It attaches a ScreenEditorActionListener to the field whether
 * or not there is data. Chip clicks go to a ScreenHotWordClickListener built with this view and
 * the item. The static helpers give such listeners the caller's callback and the search field, and
 * let them hide the keyboard. getHotWordUrl and fillUrl build a link from an item in the same way
 * as HotWordView.
 */
package com.briveto.hotword;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import hotword.HotWordClickCallback;
import hotword.HotWordManager;
import hotword.ScreenEditorActionListener;
import hotword.ScreenHotWordClickListener;
import hotword.model.HotWordItem;
import hotword.model.HotWordListData;
import hotword.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScreenHotWordView extends LinearLayout {

    public FlowLayout flowLayout;
    public HotWordClickCallback listener;
    public EditText searchEdit;

    public ScreenHotWordView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ScreenHotWordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ScreenHotWordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public static HotWordClickCallback getListener(ScreenHotWordView view) {
        return view.listener;
    }

    /**
     * Static wrapper so that code holding only a view reference can close the keyboard.
     */
    public static void requestHideSoftInput(ScreenHotWordView view) {
        view.hideSoftInput();
    }

    public static EditText getSearchEdit(ScreenHotWordView view) {
        return view.searchEdit;
    }

    public final void inflateLayout(Context context) {
        // With attach set to true, the inflated tree goes under this view, and onFinishInflate
        // then finds the flow layout and search field by id.
        LayoutInflater.from(context).inflate(R.layout.hot_layuot_screen, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        flowLayout = (FlowLayout) findViewById(R.id.hot_word);
        searchEdit = (EditText) findViewById(R.id.hot_ed);
        HotWordListData hotWord = HotWordManager.getInstance().getHotWord();
        // Missing data only skips the chips; setup still continues to the editor listener below.
        if (hotWord != null) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // All chips share this one params object with 10 px margins, which FlowLayout reads as
            // MarginLayoutParams.
            layoutParams.setMargins(10, 10, 10, 10);
            if (flowLayout != null) {
                flowLayout.removeAllViews();
            }
            List<HotWordItem> items = pickRandom(hotWord.getHotWords(), 8);
            if (items != null && !items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    HotWordItem hotWordItem = items.get(i);
                    TextView textView = new TextView(getContext());
                    textView.setPadding(38, 20, 38, 20);
                    textView.setText(hotWordItem.getKeyword());
                    textView.setMaxEms(10);
                    // Chips are built as in HotWordView but with the screen background and white
                    // text; the label is the keyword, while links use the title.
                    textView.setBackgroundResource(R.drawable.shape_item_bc_screen);
                    textView.setTextColor(Color.WHITE);
                    textView.setSingleLine();
                    textView.setLayoutParams(layoutParams);
                    textView.setOnClickListener(new ScreenHotWordClickListener(this, hotWordItem));
                    flowLayout.addView(textView, layoutParams);
                }
            }
        }
        // This sits after the chips and outside the data check, so the field handles editor
        // actions even when there are no hot words.
        searchEdit.setOnEditorActionListener(new ScreenEditorActionListener(this));
    }

    /**
     * When the list has num items or fewer, it is returned as is. Otherwise distinct random
     * indexes are drawn until num are held, for example 8 out of 12, and those items come back in
     * the order they were drawn.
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
            // Skipping repeated indexes lets the loop finish only because the list is larger than
            // num at this point.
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
        // A null or empty rule from the manager falls back to the template in the string
        // resources.
        return fillUrl(TextUtils.isEmpty(url) ? getResources().getString(R.string.comm_hot_word_url) : url, hotWordItem.getTitle());
    }

    // 替换链接模板中的占位符
    public final String fillUrl(String url, String query) {
        // Each replace covers every occurrence of its placeholder. Only the query is URI-encoded,
        // so "s={query}" with "a b" gives "s=a%20b".
        if (url.contains("{query}")) {
            url = url.replace("{query}", Uri.encode(query));
        }
        if (url.contains("{local}")) {
            url = url.replace("{local}", LocaleHelper.getLocale(getContext()));
        }
        if (url.contains("{your_key}")) {
            url = url.replace("{your_key}", "YOUR_PARTNER_KEY");
        }
        // The ad id is read from the manager only when the template asks for it.
        return url.contains("{google_ad_id}") ? url.replace("{google_ad_id}", HotWordManager.getInstance().getGoogleId()) : url;
    }

    public final void hideSoftInput() {
        // getSystemService can return null, hence the check; the hide request is tied to the
        // window token of this view.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(HotWordClickCallback listener) {
        this.listener = listener;
    }

}
