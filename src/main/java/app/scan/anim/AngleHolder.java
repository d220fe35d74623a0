package app.scan.anim;

/**
 * That class is for animating arc angles.
 */
public class AngleHolder {
    /**
     * Angle in degrees. BlackHoleFrameUpdater converts it to radians.
     */
    public float angle;

    public AngleHolder(float angle) {
        this.angle = angle;
    }
}
