package app.lorvadex;

import com.finance.oneaset.insurance.entity.LorvaDexImageBean;

/**
 * Upload progress callbacks; onUrlReceived gets its URLs as one String, not a list.
 */
public interface LorvaDexCallback {
    void onUrlReceived(String urls);

    void onUploadStarted(String path);

    void onImageUploaded(LorvaDexImageBean bean);

    void onUploadFailed(String path);

    void onLoadingChanged(boolean loading);
}
