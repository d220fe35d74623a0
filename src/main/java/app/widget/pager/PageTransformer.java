/*
 * Base for pager transitions: transformPage sorts each page's position into one of three hooks
 * that subclasses implement. create picks a subclass for a PageTransformerType: Alpha gives the
 * fading one, and Default or any other value the empty one.
 */
package app.widget.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PageTransformer implements ViewPager.PageTransformer {

    /**
     * 根据类型获取相应转换器
     * @param type  切换动画
     */
    public static PageTransformer create(PageTransformerType type) {
        PageTransformer transformer;
        // A null type throws NullPointerException at this switch.
        switch (type) {
            case Default:
                transformer = new DefaultPageTransformer();
                break;
            case Alpha:
                transformer = new FadePageTransformer();
                break;
            default:
                transformer = new DefaultPageTransformer();
        }
        return transformer;
    }

    /**
     * 抽象出 {@link ViewPager.PageTransformer#transformPage(View, float)} 方法
     * 让子类覆盖，实现不同的动画效果
     */
    @Override
    public void transformPage(View page, float position) {
        // Position 0 is the centered page and ±1 a full page away: -0.3 and 0 go to the left-half
        // hook, 0.4 to the right, and anything beyond ±1 is out of range.
        if (position < -1) {
            transformOutOfRange(page, position);
        } else if (position <= 0) {
            transformLeftHalf(page, position);
        } else if (position <= 1) {
            transformRightHalf(page, position);
        } else {
            transformOutOfRange(page, position);
        }
    }

    public abstract void transformOutOfRange(View view, float position);

    public abstract void transformLeftHalf(View view, float position);

    public abstract void transformRightHalf(View view, float position);

}
