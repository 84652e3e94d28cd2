/*
 * Variant of the publish screen that adds photos from the camera instead of the gallery picker.
 * openPictureSelector is overridden to ask for camera permission, and maxNum is ignored. When
 * permission is granted, CameraUtils starts the camera with request code 272 and returns the file
 * path, which is kept in picFilePath. onActivityResult adds that path to the image list when the
 * result for that code is OK, so each round adds one photo.
 */
package com.finance.oneaset.community.dynamicpublish.newdynamic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.finance.oneaset.Logger;

import app.common.CameraUtils;

public class NoStorageAccessDynamicPublishFragment extends DynamicPublishFragment {

    private ActivityResultLauncher<String> cameraPermissionLauncher;
    private String picFilePath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
    }

    /**
     * A denied permission does nothing, so no photo is taken.
     */
    private void onPermissionResult(Boolean result) {
        if (result) {
            openCamera();
        }
    }

    void openCamera() {
        picFilePath = CameraUtils.takePhoto(activity, this, 272);
        Logger.logVerboseWithTag("NoStorageAccessDynamicPublishFragment", "picFile = " + picFilePath);
    }

    @Override
    protected void openPictureSelector(int maxNum) {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The path added is the one from the most recent takePhoto call, and only when the view
        // still exists.
        if (requestCode == 272 && resultCode == Activity.RESULT_OK) {
            if (binding != null && picFilePath != null) {
                binding.photoRv.addImg(picFilePath);
            }
        }
    }
}
