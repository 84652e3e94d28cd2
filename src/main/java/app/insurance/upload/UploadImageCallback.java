/*
 * Lets the uploader report the stages of an image upload to its listener: data and keys as they
 * arrive, loading state, and two kinds of failure.
 */
package app.insurance.upload;

import com.finance.oneaset.insurance.entity.UploadImageInfoBean;

/**
 * Upload progress callbacks of UploadImagePresenter.
 */
public interface UploadImageCallback {
    void onUploadError(String error);

    void onRequestError(String msg);

    void onEntryDataLoaded(UploadImageInfoBean bean);

    void onImageUploaded(String key);

    void onLoadingChanged(boolean loading);
}
