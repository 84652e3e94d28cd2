/*
 * Drives an image upload and the loading of entry data for an upload screen, and reports each
 * outcome to the UploadImageCallback held as value. prepareUpload starts the upload, and its
 * result supplies the URL and key that uploadFile needs. On success, onImageUploaded reports that
 * key and ignores the response body. loadUploadImage runs independently of the upload.
 */
package app.insurance.upload

import androidx.lifecycle.LifecycleOwner
import app.net.FinanceApi
import com.finance.oneaset.ListUtil
import com.finance.oneaset.entity.ValS3Responce
import com.finance.oneaset.insurance.entity.UploadImageInfoBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import insurance.net.P2pProductRequest
import okhttp3.ResponseBody
import ui.common.ValueHolder

class UploadImagePresenter(v: UploadImageCallback) : ValueHolder<UploadImageCallback>(v) {
    /**
     * Loading is set true when the request starts and false on both error and success, so the
     * callback always sees a matching pair.
     */
    private fun uploadFile(
        lifecycleOwner: LifecycleOwner,
        url: String,
        key: String,
        filePath: String
    ) {
        ApiHelper.getInstance().uploadPhoto(
            lifecycleOwner,
            url,
            filePath,
            object : ApiObserver<ResponseBody?>() {
                override fun onApiError(errorCode: String, message: String) {
                    value.onLoadingChanged(false)
                    value.onUploadError(message)
                }

                override fun onRequestStarted() {
                    value.onLoadingChanged(true)
                }

                override fun handleComplete() {
                }

                override fun onData(body: ResponseBody?) {
                    value.onLoadingChanged(false)
                    value.onImageUploaded(key)
                }
            })
    }

    /**
     * Two steps: fetch one upload URL and key, then upload the file there. An error in the first
     * step goes to onRequestError with the server message.
     */
    fun prepareUpload(lifecycleOwner: LifecycleOwner, filePath: String) {
        // Asks for upload URLs with the fixed arguments 1 and 1. No loading state is shown during
        // this step because onRequestStarted is empty.
        FinanceApi.fetchValS3List(
            lifecycleOwner,
            "api/app/cloudStorage/uploadUrl", 1, 1,
            object : ApiObserver<List<ValS3Responce?>>() {
                override fun onApiError(errorCode: String, message: String) {
                    value.onRequestError(message)
                }

                override fun onRequestStarted() {
                }

                override fun onData(responces: List<ValS3Responce?>) {
                    // A null or empty list ends the flow silently, and no error or upload callback
                    // fires.
                    if (ListUtil.isNullOrEmpty(responces)) return
                    // Only the first entry is used, and it must be non-null.
                    val url = responces[0]!!.url
                    val key = responces[0]!!.key
                    uploadFile(lifecycleOwner, url, key, filePath)
                }

                override fun handleComplete() {
                }
            })
    }

    fun loadUploadImage(lifecycleOwner: LifecycleOwner) {
        P2pProductRequest.requestProductList(
            lifecycleOwner,
            object : ApiObserver<UploadImageInfoBean?>() {
                override fun onData(bean: UploadImageInfoBean?) {
                    // A null bean and any API error are both ignored, so the callback hears
                    // nothing in those cases.
                    bean ?: return
                    value.onEntryDataLoaded(bean)
                }

                override fun onApiError(errorCode: String?, message: String?) {
                }

                override fun handleComplete() {
                }
            })
    }
}
