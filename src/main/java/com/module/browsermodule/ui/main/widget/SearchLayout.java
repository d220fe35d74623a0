/*
 * Search bar view that, once inflated, binds its child views, feeds hot words into a banner and
 * reports user actions through listener interfaces. onFinishInflate calls init, which binds the
 * views and routes the text field's Done action and text changes back into this class. The Done
 * key hands the typed text, and whether it contains a web link, to the EnterListener. Text edits
 * toggle the clear button, and touching the touch layout calls the CloseListener. Callers change
 * visibility directly or through fade transitions, and track a shown flag that is separate from
 * the view's visibility.
 */
package com.module.browsermodule.ui.main.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.module.browsermodule.R;
import com.module.browsermodule.R2;
import com.module.browsermodule.widget.bgabanner.BGABanner;

import app.search.model.HotWord;
import app.search.model.HotWordGroups;
import app.util.KeyboardUtils;
import browser.search.layout.BannerBinder;
import browser.search.layout.HideBarTransitionListener;
import browser.search.layout.ShowBarTransitionListener;

/**
 * <p>
 * Search Bar
 * </p>
 *
 */

public class SearchLayout extends RelativeLayout implements TextView.OnEditorActionListener,
        TextWatcher {

    /**
     * Set only through setShow and read by isShowing; nothing in this class updates it when
     * visibility changes.
     */
    public boolean shown;

    public CloseListener closeListener;

    public EnableListener enableListener;

    public EnterListener enterListener;

    @BindView(R2.id.browser_safe_search_etv)
    public EditText mSearchEtv;
    @BindView(R2.id.browser_safe_search_touch_layout)
    public FrameLayout mTouchLayout;
    @BindView(R2.id.browser_safe_hot_word_layout)
    public LinearLayout mHotWordLayout;
    @BindView(R2.id.browser_safe_hot_word_banner)
    public BGABanner mContentBanner;
    @BindView(R2.id.browser_safe_search_icon_img)
    public ImageView mSearchIconImg;
    @BindView(R2.id.browser_safe_search_clear_img)
    public ImageView mClearImg;
    @BindView(R2.id.browser_safe_search_bar_layout)
    public LinearLayout mBarLayout;
    @BindView(R2.id.browser_safe_search_content_layout)
    public LinearLayout mSearchContentLayout;

    public SearchLayout(Context context) {
        super(context);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static accessor to the enter listener for helpers outside this class; it returns null until
     * setOnEnterClickListener is called.
     */
    public static EnterListener getEnterListener(SearchLayout layout) {
        return layout.enterListener;
    }

    public final void init() {
        // ButterKnife.bind must run before the lines below because they dereference the bound
        // fields; init is called from onFinishInflate, so the child views already exist.
        ButterKnife.bind(this);
        mContentBanner.setAdapter(new BannerBinder(this));
        // Setting the Done action makes the keyboard send IME_ACTION_DONE, the only action
        // onEditorAction handles.
        mSearchEtv.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mSearchEtv.setOnEditorActionListener(this);
        mSearchEtv.addTextChangedListener(this);
    }

    public boolean isShowing() {
        return shown;
    }

    @OnClick(R2.id.browser_safe_search_bar_layout)
    public void clickSearchBar() {
    }

    @OnClick(R2.id.browser_safe_search_clear_layout)
    public void clickClear() {
        // Setting empty text also fires onTextChanged, which hides the clear image; the explicit
        // call below hides it as well.
        mSearchEtv.setText("");
        setClearVisible(false);
    }

    @OnClick(R2.id.browser_safe_search_icon_layout)
    public void clickSearchIcon() {
    }

    public void showKeyboard() {
        // Focus is requested before the keyboard is shown so that the keyboard attaches to the
        // search field.
        mSearchEtv.requestFocus();
        KeyboardUtils.showKeyboard(mSearchEtv);
    }

    public void showSearchBar() {
        // Resets alpha, scale and Y offset to their defaults in case an earlier transition left
        // the bar faded, shrunk or moved, then shows the bar and opens the keyboard.
        setAlpha(1.0f);
        mBarLayout.setScaleX(1.0f);
        mBarLayout.setScaleY(1.0f);
        mBarLayout.setY(0);
        setVisibility(VISIBLE);
        showKeyboard();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Done is consumed (true) even when the field is empty, so empty text does nothing; other
        // actions return false and fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (!TextUtils.isEmpty(mSearchEtv.getText().toString())) {
                // The text is copied before Linkify runs, because addLinks attaches URL spans to
                // the field's Editable. Plain words give isUrl false, while a typed web address
                // gives true.
                String msg = mSearchEtv.getText().toString();
                // The text counts as a URL when Linkify finds a web link in it
                boolean isUrl = Linkify.addLinks(mSearchEtv.getText(), Linkify.WEB_URLS);
                if (enterListener != null) {
                    enterListener.onEnter(isUrl, msg);
                }
                // The keyboard is hidden after every non-empty submission, even when no enter
                // listener is set.
                hideKeyboard();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) {
            return;
        }
        // The clear image is visible exactly when the text is non-empty: typing one character
        // shows it, and deleting the last one hides it.
        setClearVisible(!TextUtils.isEmpty(s.toString()));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setData(HotWordGroups hotWordGroups) {
        // Autoplay is on only with more than one hot word; for example, 3 hot words enable it,
        // while 1 or 0 leave the banner still.
        mContentBanner.setAutoPlayAble(hotWordGroups.getHotWords().size() > 1);
        mContentBanner.setData(R.layout.browser_safe_banner_item,
                hotWordGroups.getHotWords(),
                null);
    }

    public void setHotWordVisibility(boolean visibility) {
        mHotWordLayout.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setOnCloseClickListener(CloseListener listener) {
        closeListener = listener;
    }

    public void setOnEnableClickListener(EnableListener listener) {
        enableListener = listener;
    }

    public void setOnEnterClickListener(EnterListener listener) {
        enterListener = listener;
    }

    public void setSearchText(String content) {
        mSearchEtv.setText(content);
    }

    public void setShow(boolean showState) {
        shown = showState;
    }

    public void setShowContentLayout(boolean isShow) {
        mSearchContentLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setClearVisible(boolean visibility) {
        mClearImg.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setSearchIcon(int searchIcon) {
        mSearchIconImg.setImageResource(searchIcon);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(mSearchEtv);
    }

    public void setTouchLayoutBg(int bgColor) {
        // bgColor is a color resource id resolved against this view's context, not a raw color
        // value.
        mTouchLayout.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
    }

    @OnTouch(R2.id.browser_safe_search_touch_layout)
    public boolean touchClose() {
        if (closeListener != null) {
            closeListener.onCloseClick();
        }
        // Returning true marks the touch as handled after the close listener, if any, has been
        // called.
        return true;
    }

    public void hideWithTransition(@NonNull ViewGroup container,
                                   float percent) {
        // beginDelayedTransition records the container's current state, so it must come before
        // setVisibility(GONE) for the change to fade over 200 ms. percent is only passed on to the
        // transition listener.
        TransitionSet transition = new TransitionSet();
        transition.addTransition(new Fade())
                .setDuration(200)
                .addListener(new HideBarTransitionListener(this, percent));
        TransitionManager.beginDelayedTransition(container, transition);
        setVisibility(GONE);
    }

    public void showWithTransition(@NonNull ViewGroup container,
                                   float percent) {
        // Mirrors hideWithTransition: the view becomes VISIBLE after the 200 ms fade is scheduled,
        // and percent goes to the show listener.
        TransitionSet transition = new TransitionSet();
        transition.addTransition(new Fade())
                .setDuration(200)
                .addListener(new ShowBarTransitionListener(this, percent));
        TransitionManager.beginDelayedTransition(container, transition);
        setVisibility(VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Has no methods; enableListener is stored but never invoked in this class.
     */
    public interface EnableListener {
    }

    /**
     * onEnter receives the raw field text and whether Linkify found a web link in it.
     * onSearchResult is not called anywhere in this class.
     */
    public interface EnterListener {
        void onEnter(boolean isUrl, String key);

        void onSearchResult(HotWord hotWord);
    }

    public interface CloseListener {
        void onCloseClick();
    }
}
