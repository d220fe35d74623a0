/*
 * Orders camera sizes by pixel area, largest first, so choosePictureSize keeps the biggest
 * suitable size at index 0.
 */
package app.camera;

import android.hardware.Camera;

import java.util.Comparator;

public class SizeAreaComparator implements Comparator<Camera.Size> {

    public SizeAreaComparator(CameraController cameraController) {
        controller = cameraController;
    }

    public final CameraController controller;

    @Override
    public int compare(Camera.Size size1, Camera.Size size2) {
        int width1 = size1.height * size1.width;
        int width2 = size2.height * size2.width;
        // Reversed order: 1920x1080 sorts before 1280x720.
        if (width2 < width1) {
            return -1;
        } else if (width2 > width1) {
            return 1;
        }
        return 0;
    }
}
