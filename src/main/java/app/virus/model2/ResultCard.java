/*
 * Builds the display settings for a scan result card from a risk level. Each card bundles wave,
 * ring, button, color and title resource ids, a numeric level and a label. forRiskLevel picks one
 * of three color sets for levels 0, 1 and 2 and fills every field through chained setters, each of
 * which returns the same instance. The safe level lives in a static field, so once it has been
 * drawn, every safe card in the process shares that value.
 */
package app.virus.model2;

import com.briveto.virusmodule.R;

public class ResultCard {
    /**
     * Shared by all instances. It stays 0 until the first safe card is built, then holds a value
     * from 80 to 89 that later safe cards reuse, because the guard below only redraws while it is
     * under 80.
     */
    public static int safeLevel = 0;
    public int level;
    public int wave3Res;
    public int wave2Res;
    public int wave1Res;
    public int mainRingRes;
    public int buttonRes;
    public int colorRes;
    public int titleRes;
    public String label;

    public static ResultCard forRiskLevel(int riskLevel, String label) {
        if (riskLevel == 0) {
            // Math.random() is in [0, 1), so the cast gives 0 to 9. For example, 0.537 becomes 5
            // and the level becomes 85.
            if (safeLevel < 80) {
                safeLevel = (int) (Math.random() * 10.0d) + 80;
            }
            return new ResultCard()
                    .setWave1Res(CardResources.greenWave1)
                    .setWave2Res(CardResources.greenWave2)
                    .setWave3Res(CardResources.greenWave3)
                    .setMainRingRes(CardResources.greenMainRing)
                    .setLevel(safeLevel)
                    .setButtonRes(CardResources.greenButtonBg)
                    .setColorRes(CardResources.safeColor)
                    .setTitleRes(CardResources.inSafeText)
                    .setLabel(label);
        }
        
        if (riskLevel == 1) {
            // Risky cards draw a new level on every call, from 60 to 69, unlike the shared safe
            // level.
            return new ResultCard()
                    .setWave1Res(CardResources.yellowWave1)
                    .setWave2Res(CardResources.yellowWave2)
                    .setWave3Res(CardResources.yellowWave3)
                    .setMainRingRes(CardResources.yellowMainRing)
                    .setLevel((int) (Math.random() * 10.0d) + 60)
                    .setButtonRes(CardResources.yellowButtonBg)
                    .setColorRes(CardResources.riskColor)
                    .setTitleRes(CardResources.inRiskyText)
                    .setLabel(label);
        }
        
        if (riskLevel == 2) {
            // Dangerous cards use a wider band: the random value times 20 gives 0 to 19, so levels
            // run from 40 to 59. A draw of 0.99 yields 19 and level 59.
            return new ResultCard()
                    .setWave1Res(CardResources.redWave1)
                    .setWave2Res(CardResources.redWave2)
                    .setWave3Res(CardResources.redWave3)
                    .setMainRingRes(CardResources.redMainRing)
                    .setLevel((int) (Math.random() * 20.0d) + 40)
                    .setButtonRes(CardResources.redButtonBg)
                    .setColorRes(CardResources.dangerColor)
                    .setTitleRes(CardResources.inDangerText)
                    .setLabel(label);
        }
        
        // Any other risk level, such as -1 or 3, yields a card with every id and the level at 0
        // and a null label.
        return new ResultCard();
    }

    public ResultCard setWave3Res(int res) {
        wave3Res = res;
        return this;
    }

    public ResultCard setWave2Res(int res) {
        wave2Res = res;
        return this;
    }

    public ResultCard setWave1Res(int res) {
        wave1Res = res;
        return this;
    }

    public ResultCard setColorRes(int res) {
        colorRes = res;
        return this;
    }

    public ResultCard setButtonRes(int res) {
        buttonRes = res;
        return this;
    }

    public ResultCard setMainRingRes(int res) {
        mainRingRes = res;
        return this;
    }

    public ResultCard setTitleRes(int res) {
        titleRes = res;
        return this;
    }

    public ResultCard setLevel(int level) {
        this.level = level;
        return this;
    }

    public ResultCard setLabel(String label) {
        this.label = label;
        return this;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Constants in an interface are implicitly public, static and final. These map each color set
     * and status to its mipmap, drawable, color and string ids.
     */
    public interface CardResources {
        int greenWave1 = R.mipmap.green_wave1;
        int greenWave2 = R.mipmap.green_wave2;
        int greenWave3 = R.mipmap.green_wave3;
        int greenMainRing = R.mipmap.green_main_ring;
        int greenButtonBg = R.drawable.select_cell_green_buttom;
        
        int yellowWave1 = R.mipmap.yellow_wave1;
        int yellowWave2 = R.mipmap.yellow_wave2;
        int yellowWave3 = R.mipmap.yellow_wave3;
        int yellowMainRing = R.mipmap.yellow_main_ring;
        int yellowButtonBg = R.drawable.select_cell_yellow_buttom;
        
        int redWave1 = R.mipmap.red_wave1;
        int redWave2 = R.mipmap.red_wave2;
        int redWave3 = R.mipmap.red_wave3;
        int redMainRing = R.mipmap.red_main_ring;
        int redButtonBg = R.drawable.select_cell_red_buttom;
        
        int safeColor = R.color.safe_color;
        int riskColor = R.color.risk_color;
        int dangerColor = R.color.danger_color;
        
        int inSafeText = R.string.in_safe;
        int inRiskyText = R.string.in_risky;
        int inDangerText = R.string.in_danger;
    }
}
