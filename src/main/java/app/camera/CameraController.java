/*
 * Drives a single android.hardware.Camera to take one still photo onto a preview surface. Callers
 * open a camera with openCamera, which prefers the front camera and falls back to the back one.
 * They attach a SurfaceHolder with initPreview, which sets JPEG output, a picture size matching
 * the screen ratio and the display rotation, then call takePicture. Its PhotoTakenCallback hands a
 * decoded Bitmap to the BitmapCallback given to setPictureListener, and releaseCamera frees the
 * device. The camera lookups fill mCameraInfo and mOrientation, which the inner
 * OrientationListener reads. mIsTakingPicture is set by initPreview and cleared by releaseCamera,
 * and while it is set openCamera returns at once.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;

import app.logging.AppLogger;
import app.util.DeviceUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CameraController {
    public static final String tag = "e.j.a.e.c";
    public Camera mCamera;
    public Context mContext;
    public AudioManager mAudioManager;
    public OrientationListener orientationListener;
    public int mOrientation;
    public Camera.CameraInfo mCameraInfo;
    public BitmapCallback pictureListener;
    public boolean mIsTakingPicture;
    public int mRingerMode;
    public int mStreamVolume;
    public int mCameraId;

    public CameraController(Context context) {
        mContext = context;
        // Needs a Context that can supply the audio service; the ringer mode and the stream volume
        // are read only once, when the controller is built.
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mRingerMode = mAudioManager.getRingerMode();
        mStreamVolume = mAudioManager.getStreamVolume(1);

        // The listener is created disabled and stays off until updateOrientationListener turns it
        // on.
        orientationListener = new OrientationListener(mContext);
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Static accessor through which PhotoTakenCallback reads the listener; it is null until
     * setPictureListener is called.
     */
    public static BitmapCallback getPictureListener(CameraController controller) {
        return controller.pictureListener;
    }


    /**
     * Resets mOrientation to 0, then turns the listener on only when the device can report
     * orientation, and otherwise makes sure it is off.
     */
    public void updateOrientationListener() {
        mOrientation = 0;
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    /**
     * Scans camera ids from 0 and returns the first back-facing one, or -1 when none matches. As a
     * side effect mCameraInfo holds the info of the last id checked and mOrientation the sensor
     * angle of the match. A getCameraInfo failure is logged and the id is still tested against the
     * fresh, unfilled info object.
     */
    public final int findBackCamera() {

        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            mCameraInfo = new Camera.CameraInfo();

            try {
                Camera.getCameraInfo(i, mCameraInfo);
            } catch (Exception e) {
                AppLogger.error(tag, "findBackFacingCamera getCameraInfo error: " + e.toString());
            }

            if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                AppLogger.debug(tag, "Found back facing camera");
                mOrientation = mCameraInfo.orientation;
                return i;
            }
        }
        return -1;
    }

    /**
     * Needs mCamera open. Sorts the supported sizes largest area first and drops each size whose
     * ratio, turned to portrait, is more than 0.15 from the screen's width/height ratio. It
     * returns the largest size left, or the camera's current size if none is left. Example: a
     * 1080x1920 screen gives 0.5625. 1920x1080 becomes 1080/1920 = 0.5625 and stays, while
     * 1600x1200 becomes 0.75, is off by 0.1875 and is removed.
     */
    public final Camera.Size choosePictureSize() {
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> supportedSizes = parameters.getSupportedPictureSizes();

        StringBuilder supportedResolution = new StringBuilder();
        for (Camera.Size size : supportedSizes) {
            supportedResolution.append(size.width);
            supportedResolution.append('x');
            supportedResolution.append(size.height);
            supportedResolution.append(" ");
        }
        AppLogger.debug(tag, "Supported picture resolutions: " + supportedResolution);

        Camera.Size defaultSize = parameters.getPictureSize();
        AppLogger.debug(tag, "default picture resolution " + defaultSize.width + "x" + defaultSize.height);

        // A new list, so the removals below do not touch the list returned by
        // getSupportedPictureSizes.
        List<Camera.Size> preferredSizes = new ArrayList<>(supportedSizes);
        Collections.sort(preferredSizes, new SizeAreaComparator(this));

        int scrWidth = DeviceUtils.getScreenWidth(mContext);
        int scrHeight = DeviceUtils.getScreenHeight(mContext);

        double wantedRatio = (double) scrWidth / (double) scrHeight;

        final double BAD_RATIO_TOLERANCE = 0.15d;
        for (Iterator<Camera.Size> iter = preferredSizes.iterator(); iter.hasNext(); ) {
            Camera.Size size = iter.next();
            // Putting the shorter side over the longer one lets landscape and portrait sizes be
            // compared with the same screen ratio.
            boolean horizontal = size.width > size.height;
            int picWidth = horizontal ? size.height : size.width;
            int picHeight = horizontal ? size.width : size.height;
            if (Math.abs(picWidth / (double) picHeight - wantedRatio) > BAD_RATIO_TOLERANCE) {
                iter.remove();
            }
        }

        Camera.Size wantedSize = !preferredSizes.isEmpty() ? preferredSizes.get(0) : defaultSize;
        return wantedSize;
    }

    /**
     * Same scan as findBackCamera but for a front-facing camera; openCamera tries this one first.
     */
    public final int findFrontCamera() {
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            mCameraInfo = new Camera.CameraInfo();
            try {
                Camera.getCameraInfo(i, mCameraInfo);
            } catch (Exception e) {
                AppLogger.error(tag, "findFirstFrontFacingCamera getCameraInfo error: " + e.toString());
            }

            if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                AppLogger.debug(tag, "Found front facing camera");
                mOrientation = mCameraInfo.orientation;
                return i;
            }
        }
        return -1;
    }

    /**
     * Applies settings to the open mCamera and starts its preview. Rotation is set directly on the
     * camera, 270 degrees when mCameraId is 1 and 90 otherwise. A setParameters failure is only
     * printed, so the preview still starts with the previous settings.
     */
    public final void configureAndStartPreview() {
        Camera.Parameters params = mCamera.getParameters();

        params.setPictureFormat(ImageFormat.JPEG);

        Camera.Size wantedSize = choosePictureSize();
        if (wantedSize != null) {
            params.setPictureSize(wantedSize.width, wantedSize.height);
        }
        if (mCameraId == 1) {
            applyDisplayOrientation(mCamera, 270);
        } else {
            applyDisplayOrientation(mCamera, 90);
        }
        try {
            mCamera.setParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCamera.startPreview();
    }

    /**
     * Fills mCamera, which stays null when the device lacks the camera feature or when Camera.open
     * fails. When a session is already marked, the method returns before touching mCamera.
     */
    public void openCamera() {
        if (!mContext.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            AppLogger.info(tag, "has no camera");
            return;
        }

        if (mIsTakingPicture) {
            AppLogger.debug(tag, "is taking picture,will return");
            return;
        }

        mCameraId = findFrontCamera();
        if (mCameraId == -1) {
            AppLogger.debug(tag, "no front camera, get back camera");
            mCameraId = findBackCamera();
        }
        mCamera = openCameraById(mCameraId);
    }

    /**
     * Does nothing unless a camera is open. Only the JPEG callback is passed, so the result
     * arrives in PhotoTakenCallback; call this after initPreview has started the preview.
     */
    public void takePicture() {
        if (null != mCamera) {
            AppLogger.debug(tag, "mCamera is not null, begin takePicture");
            try {
                mCamera.takePicture(null, null, new PhotoTakenCallback(this));
            } catch (Exception e) {
                AppLogger.debug(tag, "mCamera is not null, begin takePicture:" + e.getMessage());
            }
        }
    }


    /**
     * Stops the preview only when initPreview marked a session, then releases the device. Clearing
     * mCamera turns takePicture and initPreview into no-ops until openCamera runs again.
     */
    public void releaseCamera() {
        AppLogger.debug(tag, "mCamera close");
        if (mCamera != null) {
            if (mIsTakingPicture) {
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
                mIsTakingPicture = false;
            }
            mCamera.release();
            mCamera = null;
        }
    }

    public void disableOrientationListener() {
        orientationListener.disable();
    }

    /**
     * Any exception from Camera.open, such as a busy or missing camera, is logged and gives null
     * instead of propagating.
     */
    public final Camera openCameraById(int id) {
        Camera in_use = null;
        try {
            in_use = Camera.open(id);
        } catch (Exception e) {
            AppLogger.error(tag, " Camera is not available (in use or does not exist):" + e.toString());
        }
        return in_use;
    }

    public void setPictureListener(BitmapCallback l) {
        pictureListener = l;
    }

    /**
     * The session flag is set before setup, so openCamera stays blocked even if the setup below
     * fails. The preview display has to be attached before configureAndStartPreview starts the
     * preview.
     */
    public void initPreview(SurfaceHolder surfaceHolder) {
        if (mCamera == null) {
            AppLogger.debug(tag, "can not init, camera may in use");
        } else {
            AppLogger.debug(tag, "isTakingPicture:" + mIsTakingPicture + "->" + true);
            mIsTakingPicture = true;
            try {
                mCamera.setPreviewDisplay(surfaceHolder);
                configureAndStartPreview();
                mCamera.startPreview();
                AppLogger.debug(tag, "mCamera.setPreviewDisplay startPreview");
            } catch (IOException e) {
                AppLogger.error(tag, "mCamera init IOException: " + e.toString());
            } catch (Exception e) {
                AppLogger.error(tag, "mCamera init error: " + e.toString());
            }
        }
    }

    /**
     * Looks up setDisplayOrientation(int) by reflection and calls it. Any failure, including the
     * method not being found, is logged and leaves the rotation unchanged.
     */
    public final void applyDisplayOrientation(Camera camera, int angle) {
        try {
            Method method = camera.getClass().getMethod("setDisplayOrientation", new Class[]{Integer.TYPE});
            if (method != null) {
                method.invoke(camera, new Object[]{Integer.valueOf(angle)});
            }
        } catch (Exception e) {
            AppLogger.error(tag, "图像出错");
        }
    }

    /**
     * Receives the decoded photo; PhotoTakenCallback recycles the Bitmap as soon as this returns,
     * so an implementation must copy it if it needs it later.
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * 定向改变监听
     */
    public class OrientationListener extends OrientationEventListener {
        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Events are ignored until a camera lookup has filled mCameraInfo. An angle of -1
            // (orientation unknown) leaves mOrientation at the bare sensor angle.
            if (mCameraInfo != null) {
                mOrientation = mCameraInfo.orientation;
                if (orientation == -1) {
                    AppLogger.info(tag, "===========onOrientationChanged===========>>>0:" + mOrientation);
                    return;
                }
                // Rounds to the nearest multiple of 90: 100 gives (145/90)*90 = 90, and 350 gives
                // 360.
                int val = ((orientation + 45) / 90) * 90;
                if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // Adding 360 keeps the value non-negative before the modulo. Example: front
                    // sensor 270 with val 90 gives 180. For a back sensor at 90 with val 360, the
                    // else branch gives 90.
                    mOrientation = ((mOrientation - val) + 360) % 360;
                } else {
                    mOrientation = (mOrientation + val) % 360;
                }
                AppLogger.info(tag, "============onOrientationChanged==========>>>1:" + mOrientation);
            }
        }
    }
}
