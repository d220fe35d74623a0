/*
 * Holds one verdict as public fields with plain getters. The name list and the category start
 * empty rather than null, so readers need no null check unless a field is overwritten.
 */
package app.cloud.scan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's verdict on one sample. riskScore runs from 0 (clean) to 10; score is the app's
 * safety score from 100 (clean) down; threatNames and category are empty for a clean app.
 */
public class ThreatRecord {
    public String packageName;
    public int score;
    public int riskScore;
    /**
     * getThreatNames returns this same list, so a caller who changes the returned list changes the
     * record.
     */
    public List<String> threatNames = new ArrayList<>();
    public String category = "";

    public String getPackageName() {
        return packageName;
    }

    public int getScore() {
        return score;
    }

    public int getRiskScore() {
        return riskScore;
    }

    public List<String> getThreatNames() {
        return threatNames;
    }

    public String getCategory() {
        return category;
    }
}
