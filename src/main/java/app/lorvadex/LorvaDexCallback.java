package app.lorvadex;

import com.finance.oneaset.insurance.entity.LorvaDexImageBean;

/**
 * Upload progress callbacks of UploadImagePresenter.
 */
public interface LorvaDexCallback {
    void onUploadError(String error);

    void onRequestError(String msg);

    void onEntryDataLoaded(LorvaDexImageBean bean);

    void onImageUploaded(String key);

    void onLoadingChanged(boolean loading);
}
