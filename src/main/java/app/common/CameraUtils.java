/*
 * Launches the system camera to write a photo into a fresh JPEG file in the app's external
 * pictures directory, and returns that file or its path so the caller can read it once the result
 * arrives. createImageFile and createCacheImageFile make the uniquely named file. startCamera and
 * startCameraIntent wrap it in a content URI on Android 7.0 and later, or a file URI below that,
 * then start the capture for a result. With type 1, a failure to make the file is posted as an
 * analytics event; startCamera passes 0 and so reports nothing.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.NetworkUtil;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.entity.UploadIDCardFailBean;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {
    /**
     * Checks for a camera app before creating a file, so no file is made when nothing can take the
     * intent. Returns null in that case, and also when the file can't be created.
     */
    public static File startCamera(Activity activity, int requestCode) {
        Logger.logVerbose("startCamera requestCode " + requestCode);
        File file = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            file = createImageFile(0,activity);
            if (file == null) {
                return null;
            }
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(activity.getApplicationContext(), DensityUtil.getAppPackageName(activity) + ".fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            activity.startActivityForResult(intent, requestCode);
        }
        return file;
    }

    /**
     * Returns the photo's absolute path, or "" when no file could be made, after posting a failure
     * event. The file is made before the camera app check, so a path comes back even when no
     * camera app starts.
     */
    public static String takePhoto(Context context, Fragment fragment, int requestCode) {
        File cameraFile = createImageFile(1,context);
        if (cameraFile == null) {
            UploadIDCardFailBean bean = new UploadIDCardFailBean();
            bean.errorCode = "-1";
            bean.errorMsg = "cameraFile == null";
            bean.key = "";
            bean.filePath = "";
            bean.url = "";
            bean.netStatus = NetworkUtil.getNetStatus(context);
            SensorsDataPoster.newBuilderWithPageId(1007).setEventCode("0023").setContent(GsonUtils.toJson(bean)).build().post();
            return "";
        }
        String path = cameraFile.getAbsolutePath();
        startCameraIntent(context, fragment, requestCode, cameraFile);
        return path;
    }

    public static File createImageFile(int type,Context context) {
        // File.createTempFile puts random digits between this prefix and ".jpg", so two calls in
        // the same second still get distinct names.
        String img = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            return File.createTempFile(img, ".jpg", storageDir);
        } catch (Exception e) {
            // Only type 1 reports the failure; both types print the stack trace and return null.
            if(type==1){
                UploadIDCardFailBean bean = new UploadIDCardFailBean();
                bean.errorCode = "-1";
                bean.errorMsg = "createCameraFile>找不到图片路径";
                bean.key = "";
                bean.filePath = e.getMessage();
                bean.url = "";
                bean.netStatus = NetworkUtil.getNetStatus(BaseApplication.getInstance());
                SensorsDataPoster.newBuilderWithPageId(1007).setEventCode("0023").setContent(GsonUtils.toJson(bean)).build().post();
            }
            e.printStackTrace();
            return null;
        }
    }


    /**
     * The form for an activity: the photo's file (null when none could be made); the result goes
     * to the activity's onActivityResult.
     */
    public static File takePhoto(Activity activity, int requestCode) {
        File cameraFile = createImageFile(1, activity);
        if (cameraFile != null) {
            startCameraIntent(activity, null, requestCode, cameraFile);
        }
        return cameraFile;
    }

    /**
     * Sends the result to fragment when one is given, otherwise to context, which must then be an
     * Activity or the cast throws. Does nothing when no app can handle the capture intent.
     */
    private static void startCameraIntent(Context context, Fragment fragment, int requestCode, File cameraFile) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, DensityUtil.getAppPackageName(context) + ".fileProvider", cameraFile);
            } else {
                uri = Uri.fromFile(cameraFile);
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            if (fragment != null) {
                fragment.startActivityForResult(cameraIntent, requestCode);
            } else {
                ((Activity) context).startActivityForResult(cameraIntent, requestCode);
            }
        }
    }

    /**
     * Works like createImageFile but uses the external cache directory and puts its own error
     * message in the report.
     */
    public static File createCacheImageFile(int type,Context context) {
        String img = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
        File storageDir = context.getExternalCacheDir();
        try {
            return File.createTempFile(img, ".jpg", storageDir);
        } catch (Exception e) {
            if(type==1){
                UploadIDCardFailBean bean = new UploadIDCardFailBean();
                bean.errorCode = "-1";
                bean.errorMsg = "getCameraCacheFile>找不到图片路径";
                bean.key = "";
                bean.filePath = e.getMessage();
                bean.url = "";
                bean.netStatus = NetworkUtil.getNetStatus(BaseApplication.getInstance());
                SensorsDataPoster.newBuilderWithPageId(1007).setEventCode("0023").setContent(GsonUtils.toJson(bean)).build().post();
            }
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Picks the URI scheme by the same API 24 rule as the camera starters, for handing the file to
     * other apps.
     */
    public static Uri getFileUri(Context context, File imageFile) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, DensityUtil.getAppPackageName(context) + ".fileProvider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        return imageUri;
    }

}
