/*
 * Web view activity base that serves file, photo and permission requests through Activity Result
 * launchers that subclasses start, and reports each outcome back to the page. Camera and picker
 * results go to the pending upload callbacks, which are nulled once answered. Permission results
 * become a javascript call named by jsCallbackName, and a started activity's result can name a
 * javascript callback to run. All launchers are registered in initData, which runs during
 * onCreate, as the Activity Result API requires before the activity is started.
 */
package com.finance.oneaset.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.Logger;
import com.finance.oneaset.module.webview.common.WebViewHelper;

import app.common.CameraUtils;
import app.common.PermissionDialogHelper;

import invite.presenter.InviteFriendPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

public abstract class BaseFinanceWebViewActivity<T extends ViewBinding> extends BaseFinanceMvpActivity<InviteFriendPresenter, T> {

    public ActivityResultLauncher<Intent> activityResultLauncher;
    protected WebView webView;
    /**
     * Single-file and multi-file chooser callbacks from the web view; every place that answers one
     * sets it to null right after, so each is answered at most once.
     */
    protected ValueCallback<Uri> uploadCallback;
    protected ValueCallback<Uri[]> uploadCallbackArray;
    protected File cameraFile;
    /**
     * The helper is built with this activity when the field is initialised and is used to run
     * javascript callbacks on webView.
     */
    protected final WebViewHelper jsBridge = new WebViewHelper(this);
    protected String jsCallbackName;
    protected String pendingCallbackName;
    protected boolean hasPendingCallback;
    protected String pendingTitle;
    protected ActivityResultLauncher<Uri> takePictureLauncher;
    protected ActivityResultLauncher<String> getContentLauncher;
    protected ActivityResultLauncher<String[]> multiPermissionLauncher;
    protected ActivityResultLauncher<String> cameraPermissionLauncher;
    /**
     * TAG
     */
    protected static final String TAG = "BaseFinanceWebViewActivity";

    private void invokeJsPermissionCallback(Map<String, Boolean> permissions) {
        Boolean camera = false;
        Boolean storage = false;
        // Both values stay false unless the result map has entries for both permissions.
        if (permissions.get(Manifest.permission.CAMERA) != null && permissions.get(Manifest.permission.READ_EXTERNAL_STORAGE) != null) {
            camera = permissions.get(Manifest.permission.CAMERA);
            storage = permissions.get(Manifest.permission.READ_EXTERNAL_STORAGE);

        }
        // Storage comes first, then camera; for example, camera granted and storage denied with
        // callback name onPerm gives javascript:onPerm(false,true).
        String jsStr = "javascript:" + jsCallbackName + "(" + storage + "," + camera + ")";
        webView.loadUrl(jsStr);
        Logger.logVerboseWithTag(TAG, "invoke jsStr :" + jsStr);

    }

    private void onFilesSelected(List<Uri> uris) {
        if (uploadCallbackArray != null) {
            // A cancelled pick gives a null or empty list and the page receives null; only the
            // array callback is served here.
            if (uris == null || uris.isEmpty()) {
                uploadCallbackArray.onReceiveValue(null);
            } else {
                Uri[] uriArray = new Uri[uris.size()];
                for (int i = 0; i < uris.size(); i++) {
                    uriArray[i] = uris.get(i);
                }
                uploadCallbackArray.onReceiveValue(uriArray);
            }
            uploadCallbackArray = null;
        }
    }

    private void handleActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // The started activity names the javascript callback through the financeCallbackName
        // extra; without that extra nothing is sent.
        String financeCallbackName = data.getStringExtra("financeCallbackName");
        if (financeCallbackName != null) {
            jsBridge.callJavascript(webView, financeCallbackName);
        }
    }

    /**
     * Answers both pending upload callbacks with null, so the page is not left waiting.
     */
    private void answerUploadsWithNothing() {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
    }

    private void registerLaunchers() {
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                // If permission is granted the camera starts; if refused, the permission dialog is
                // shown and the pending upload callbacks are released with null.
                if (result) {
                    startCamera();
                } else {
                    PermissionDialogHelper.showPermissionDialog(self, Manifest.permission.CAMERA);
                    answerUploadsWithNothing();
                }
            }
        });

        multiPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::invokeJsPermissionCallback);
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                if (result) {
                    // The page receives a file Uri for cameraFile, while the camera was launched
                    // with the Uri from CameraUtils.getFileUri.
                    if (cameraFile == null) return;
                    Uri photoUri = Uri.fromFile(cameraFile);
                    if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(photoUri);
                        uploadCallback = null;
                    }
                    if (uploadCallbackArray != null) {
                        uploadCallbackArray.onReceiveValue(new Uri[]{photoUri});
                        uploadCallbackArray = null;
                    }
                } else {
                    answerUploadsWithNothing();
                }
            }
        });
        getContentLauncher = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), this::onFilesSelected);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);
    }

    protected void startCamera() {
        // Falls back to a cache image file when the first file cannot be created; if both fail, no
        // capture is launched.
        cameraFile = CameraUtils.createImageFile(0, self);
        if (cameraFile == null) {
            cameraFile = CameraUtils.createCacheImageFile(0, self);
        }
        if (cameraFile != null) {
            takePictureLauncher.launch(CameraUtils.getFileUri(self, cameraFile));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setFooterVisibility(View.GONE);
        setStatusBarTheme(true, ContextCompat.getColor(self, R.color.common_colorDEEBFE));
        registerLaunchers();
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }
}
