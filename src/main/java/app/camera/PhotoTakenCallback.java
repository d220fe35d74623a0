/*
 * Receives the JPEG bytes from CameraController.takePicture and decodes them at reduced size. It
 * hands the Bitmap to the controller's listener, recycles it right after, and flags a new capture
 * in AppSettings. Nothing is decoded when no listener is set.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import app.logging.AppLogger;
import app.core.AppSettings;

public class PhotoTakenCallback implements Camera.PictureCallback {
    public final CameraController controller;

    public PhotoTakenCallback(CameraController cameraController) {
        controller = cameraController;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        AppLogger.debug(CameraController.getTag(), "保存照片");
        if (CameraController.getPictureListener(controller) != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Each side is decoded at a quarter, so 4000x3000 becomes 1000x750, a sixteenth of the
            // pixels.
            options.inSampleSize = 4;

            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            AppLogger.debug(CameraController.getTag(), "bitmapWidth==" + bitmap.getWidth());
            AppLogger.debug(CameraController.getTag(), "bitmapHeight==" + bitmap.getHeight());
            CameraController.getPictureListener(controller).onBitmapReady(bitmap);
            // The listener must be finished with the Bitmap before returning, since it is recycled
            // here.
            bitmap.recycle();
            AppSettings.INSTANCE.setNewCapture(true);
        }
    }
}
