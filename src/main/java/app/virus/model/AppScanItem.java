/*
 * Holds one scanned app's display text, icon path, score, risk score and its ignore and selection
 * flags, as public fields with setters. Identity is the package name alone: equals and hashCode
 * both use only it. Two items with the same package but different titles, scores or flags are
 * therefore equal, and a list remove or set lookup matches on package.
 */
package app.virus.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class AppScanItem {

    public String packageName;
    public String title;
    public String iconPath;
    public String summary;
    public int score;
    public int riskScore;
    public boolean ignored;
    public boolean selected;

    public void setScore(int val) {
        score = val;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getScore() {
        return score;
    }

    public void setPackageName(String val) {
        packageName = val;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // An exact class comparison rather than instanceof, so an instance of a subclass never
        // equals an AppScanItem.
        final Class clazz = obj.getClass();
        if (AppScanItem.class != clazz) {
            return false;
        }

        AppScanItem item = (AppScanItem) obj;
        // TextUtils.equals treats two null package names as equal.
        return TextUtils.equals(item.getPackageName(), packageName);
    }

    @Override
    public int hashCode() {
        // A null package hashes to 0, which keeps hashCode consistent with equals treating two
        // nulls as equal.
        return packageName == null ? 0 : packageName.hashCode();
    }

    public void setIconPath(String val) {
        iconPath = val;
    }

    public void setTitle(String val) {
        title = val;
    }

    public void setSummary(String val) {
        summary = val;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public String getSummary() {
        return summary;
    }

    public void setSelected(boolean val) {
        selected = val;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    public void setRiskScore(int riskScore) {
        this.riskScore = riskScore;
    }

    public int getRiskScore() {
        return riskScore;
    }
}
