/*
 * Reads a water-wave progress widget's styled XML attributes once, in the constructor, into public
 * fields, applying a default to each attribute left unset. The getters return those fields.
 * Because the fields are public and not final, a caller may change them, and the getters then
 * report the new values.
 */
package app.waterwave.attrs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.briveto.screenmodule.R;

/**
 * 水波纹属性
 */

public class WaterWaveProgressAttrs {

    /**
     * progressWidth 进度条的宽度
     * progressColor 进度条的颜色
     * progressBgColor 进度条的背景颜色
     * waterWaveColor 水波纹的颜色
     * waterWaveBgColor 水波纹的背景颜色
     * progress2WaterWidth 进度条与水波纹的间距
     * showProgress 是否显示进度条
     * showNumerical 是否显示文本
     * progress 当前进度
     * maxProgress 最大进度
     */
    public int progressWidth;
    public int progressColor;
    public int progressBgColor;
    public int waterWaveColor;
    public int waterWaveBgColor;
    public int progress2WaterWidth;
    public boolean showProgress;
    public boolean showNumerical;
    public int fontSize;
    public int textColor;
    public int progress;
    public int maxProgress;

    @SuppressLint("Recycle")
    public WaterWaveProgressAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes come from the layout's AttributeSet, then from the theme style named by
        // defStyleAttr, with 0 as the fallback style resource, meaning none.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.WaterWaveProgress, defStyleAttr, 0);
        // Dimensions are converted to whole pixels; progress width, the progress-to-wave gap and
        // fontSize default to 0 when unset.
        progressWidth = attr.getDimensionPixelOffset(R.styleable.WaterWaveProgress_progressWidth, 0);
        progressColor = attr.getColor(R.styleable.WaterWaveProgress_progressColor, 0xFF33B5E5);
        progressBgColor = attr.getColor(R.styleable.WaterWaveProgress_progressBgColor, 0xFFBEBEBE);
        waterWaveColor = attr.getColor(R.styleable.WaterWaveProgress_waterWaveColor, 0xFF4BBDFE);
        waterWaveBgColor = attr.getColor(R.styleable.WaterWaveProgress_waterWaveBgColor, 0xFFDDDDDD);
        progress2WaterWidth = attr.getDimensionPixelOffset(R.styleable.WaterWaveProgress_progress2WaterWidth, 0);
        // Both the progress bar and the number text show unless the XML turns them off.
        showProgress = attr.getBoolean(R.styleable.WaterWaveProgress_showProgress, true);
        showNumerical = attr.getBoolean(R.styleable.WaterWaveProgress_showNumerical, true);
        fontSize = attr.getDimensionPixelOffset(R.styleable.WaterWaveProgress_fontSize, 0);
        textColor = attr.getColor(R.styleable.WaterWaveProgress_textColor, Color.WHITE);
        // Unset progress and max give 15 of 100. Values are taken as given, with no range check
        // against each other or against zero.
        progress = attr.getInteger(R.styleable.WaterWaveProgress_progress, 15);
        maxProgress = attr.getInteger(R.styleable.WaterWaveProgress_maxProgress, 100);
        // Recycled only after every value has been copied into a field, so the TypedArray is not
        // used afterwards.
        attr.recycle();
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getProgressBgColor() {
        return progressBgColor;
    }

    public int getWaterWaveColor() {
        return waterWaveColor;
    }

    public int getWaterWaveBgColor() {
        return waterWaveBgColor;
    }

    public int getProgress2WaterWidth() {
        return progress2WaterWidth;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isShowNumerical() {
        return showNumerical;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getProgress() {
        return progress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }
}
