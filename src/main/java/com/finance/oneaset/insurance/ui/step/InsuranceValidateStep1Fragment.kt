/*
 * Drives a photo step that captures two pictures with the camera, uploads each one, and then
 * submits the resulting image keys as step 3 of an insurance order. A tap on the photo view stores
 * the tapped type in imageType and asks for camera permission. If permission is granted,
 * launchCamera saves a temp-file path on the photo view and starts the picture contract. A
 * successful shot hands that path to the presenter. The presenter reports the uploaded key through
 * onImageUploaded, which records it in imageList under the current imageType. validateAndSubmit
 * sends imageList as JSON. Because imageType is shared by the tap, permission, camera and upload
 * callbacks, it assumes one capture is in progress at a time.
 */
package com.finance.oneaset.insurance.ui.step

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.finance.oneaset.GsonUtils
import com.finance.oneaset.NetworkUtil
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseApplication
import com.finance.oneaset.base.BaseFinanceMvpFragment
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.entity.UploadIDCardFailBean
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.databinding.InsuranceValidateStep1Binding
import com.finance.oneaset.insurance.entity.InsuranceItemImageBean
import com.finance.oneaset.insurance.entity.UploadImageInfoBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.sensors.SensorsDataPoster
import app.common.CameraUtils
import app.common.FragmentNavigator
import app.common.PermissionDialogHelper
import dialog.NoticeHelper
import app.insurance.api.InsuranceApi
import app.insurance.upload.UploadImageCallback
import app.insurance.upload.UploadImagePresenter
import java.io.File
import app.net.retrofit.RetrofitClient

class InsuranceValidateStep1Fragment :
    BaseFinanceMvpFragment<UploadImagePresenter, InsuranceValidateStep1Binding>(),
    UploadImageCallback {

    // region 状态
    private var imageType = 0
    /**
     * Holds at most one key per image type when built through onImageUploaded, and is serialized
     * as-is by uploadImageList.
     */
    private var imageList = ArrayList<InsuranceItemImageBean>()
    // endregion

    // region 视图
    private lateinit var insurancePhotoView: InsurancePhotoView
    /**
     * Both launchers stay null until registerLaunchers runs, and the tap handler dereferences them
     * with !!, so registration must happen before any tap is handled.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var cameraLauncher: ActivityResultLauncher<Uri>? = null
    // endregion

    // region 公开方法
    fun validateAndSubmit() {
        val idCard = insurancePhotoView.idCardImagePath
        if (idCard.isNullOrEmpty()) {
            // Each missing photo posts its own error event, so both events fire when neither photo
            // is present, but whether to stop is decided only by the photo view's own check.
            SensorsDataPoster.create(getSensorsPageId()).setEventCode("0003").error().setErrorType("1").post()
        }
        val portrait = insurancePhotoView.personalImagePath
        if (portrait.isNullOrEmpty()) {
            SensorsDataPoster.create(getSensorsPageId()).setEventCode("0003").error().setErrorType("2").post()
        }
        if (insurancePhotoView.hasMissingImage()) {
            return
        }
        uploadImageList()
    }
    // endregion

    // region 回调
    override fun onImageUploaded(key: String) {
        // Updates the existing entry for the current type in place, otherwise appends one. For
        // example, with [type 1 → keyA], an upload of keyB for type 1 gives [type 1 → keyB], while
        // a later type 2 upload appends a second entry.
        var found = false
        for (entry in imageList) {
            if (entry.type == imageType) {
                entry.imageKey = key
                found = true
                break
            }
        }
        if (!found) {
            val item = InsuranceItemImageBean()
            item.imageKey = key
            item.type = imageType
            imageList.add(item)
        }
        // Any type other than 1 shows the personal image path.
        val path = if (imageType == 1) {
            insurancePhotoView.idCardImagePath
        } else {
            insurancePhotoView.personalImagePath
        }
        insurancePhotoView.showImage(imageType, path)
    }

    override fun onEntryDataLoaded(uploadImageBean: UploadImageInfoBean) {
        val list = uploadImageBean.imageList
        // A null or empty server list keeps whatever keys were already collected, and a non-empty
        // one replaces them completely.
        if (list != null && list.isNotEmpty()) {
            imageList.clear()
            for (data in list) {
                val item = InsuranceItemImageBean()
                item.imageKey = data.imageKey
                item.type = data.type
                imageList.add(item)
            }
        }
        insurancePhotoView.setEntryData(uploadImageBean)
    }

    override fun onRequestError(msg: String?) {
        NoticeHelper.dismiss()
        // Falls back to a localized generic prompt when no message is given.
        val text = if (msg == null) getString(R.string.insurance_error_prompt) else msg
        ToastUtil.showShortToast(text)
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            NoticeHelper.showProgress(activity)
        } else {
            NoticeHelper.dismiss()
        }
    }

    override fun onUploadError(error: String) {
        var text = error
        // Error text containing this substring is replaced by a localized network-failure message,
        // and any other text is shown unchanged.
        if (!TextUtils.isEmpty(text) && text.contains("aliyun")) {
            text = getString(R.string.insurance_upload_photo_net_failed)
        }
        NoticeHelper.showMessageText(activity, text)
    }
    // endregion

    // region 私有方法
    private fun uploadImageList() {
        SensorsDataPoster.create(getSensorsPageId()).setEventCode("0004").click().post()
        val params = HashMap<String, Any?>()
        // The server is told this payload belongs to step 3 of the flow.
        params["step"] = 3
        params["imageListStr"] = GsonUtils.toJson(imageList)
        val call = RetrofitClient
            .create(InsuranceApi::class.java)
            .submitInvestmentInfo(params)
        ApiHelper.getInstance().subscribe(
            this,
            call,
            object : ApiObserver<BaseBean<*>>() {
                override fun onApiError(errorCode: String, errorMsg: String) {
                    ToastUtil.showShortToast(errorMsg)
                    // For this error code the host activity is cast and sent to product details,
                    // so this fragment must be hosted by InsuranceValidateActivity.
                    if ("INVESTMENT.001" == errorCode) {
                        (activity as InsuranceValidateActivity).jumpToProductDetails()
                    }
                }

                override fun onData(baseBean: BaseBean<*>) {
                    // Only a successful response moves on to the step 2 fragment. An unsuccessful
                    // one without an API error leaves the screen unchanged.
                    if (baseBean.success) {
                        val fragment = InsuranceValidateStep2Fragment.newInstance()
                        FragmentNavigator.replaceFragment(activity.supportFragmentManager, fragment, true)
                    }
                }

                override fun handleComplete() {}
            }
        )
    }

    private fun registerLaunchers() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                onPermissionResult(granted)
            }
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                onTakePictureResult(success)
            }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // The camera is started only after permission is granted. A denial shows a permission
            // dialog instead.
            launchCamera()
        } else {
            PermissionDialogHelper.showPermissionDialog(activity, "android.permission.CAMERA")
        }
    }

    private fun onTakePictureResult(success: Boolean) {
        // A cancelled or failed capture leaves the stored path on the photo view and uploads
        // nothing.
        if (!success) return
        if (imageType == 1) {
            val path = insurancePhotoView.idCardImagePath
            // An empty path means no file was prepared for this type, so the upload is skipped
            // after a toast.
            if (TextUtils.isEmpty(path)) {
                ToastUtil.showShortToast(getString(R.string.insurance_upload_id_photo_failed))
                buildUploadFailBean(insurancePhotoView.idCardImagePath)
                return
            }
            presenter.prepareUpload(this, insurancePhotoView.idCardImagePath)
        } else if (imageType == 2) {
            val path = insurancePhotoView.personalImagePath
            if (TextUtils.isEmpty(path)) {
                ToastUtil.showShortToast(getString(R.string.insurance_upload_id_photo_failed))
                buildUploadFailBean(insurancePhotoView.personalImagePath)
                return
            }
            presenter.prepareUpload(this, insurancePhotoView.personalImagePath)
        }
    }

    private fun buildUploadFailBean(path: String?) {
        // Fills a failure record with a fixed code, the missing path and the current network
        // status.
        val bean = UploadIDCardFailBean()
        bean.errorCode = "-1"
        bean.errorMsg = "onActivityResult>找不到图片路径"
        bean.key = ""
        bean.filePath = path
        bean.url = ""
        bean.netStatus = NetworkUtil.getNetStatus(BaseApplication.getInstance())
    }

    private fun launchCamera() {
        if (imageType == 1) {
            // The file's absolute path is saved on the photo view before launching, because
            // onTakePictureResult reads the picture back from that stored path.
            val file = createTempImageFile()
            // If no file could be created, nothing is launched and no feedback is given.
            if (file != null) {
                insurancePhotoView.idCardImagePath = file.absolutePath
                cameraLauncher!!.launch(CameraUtils.getFileUri(activity, file))
            }
        } else if (imageType == 2) {
            val file = createTempImageFile()
            if (file != null) {
                insurancePhotoView.personalImagePath = file.absolutePath
                cameraLauncher!!.launch(CameraUtils.getFileUri(activity, file))
            }
        }
    }

    private fun createTempImageFile(): File? {
        // Tries the regular image location first and falls back to the cache directory. If both
        // return null, null is passed on.
        var file = CameraUtils.createImageFile(0, activity)
        if (file == null) {
            file = CameraUtils.createCacheImageFile(0, activity)
        }
        return file
    }
    // endregion

    // region 回调
    override fun getSensorsPageId(): Int {
        return 1147
    }
    // endregion

    // region 系统回调
    override fun onRefreshClick(v: View?) {}
    // endregion

    // region 初始化
    override fun initView(v: View?, savedInstanceState: Bundle?) {
        insurancePhotoView = binding.insurancePhotoView
        insurancePhotoView.setOnImageClickListener(object : InsurancePhotoView.OnImageClickListener {
            override fun onItemClick(view: View, type: Int) {
                // Remembered here because every later callback in the capture flow branches on
                // this value.
                imageType = type
                if (imageType == 1) {
                    SensorsDataPoster.create(getSensorsPageId()).setEventCode("0001").click().post()
                } else {
                    SensorsDataPoster.create(getSensorsPageId()).setEventCode("0002").click().post()
                }
                permissionLauncher!!.launch("android.permission.CAMERA")
            }
        })
        // Runs after the click listener is attached, but still inside initView before any tap can
        // be delivered.
        registerLaunchers()
    }

    override fun createPresenter(): UploadImagePresenter {
        return UploadImagePresenter(this)
    }

    override fun createBinding(): InsuranceValidateStep1Binding {
        return InsuranceValidateStep1Binding.inflate(layoutInflater)
    }

    override fun initData() {
        (activity as InsuranceValidateActivity).updateStepUi(3, 1)
        presenter.loadUploadImage(this)
    }
    // endregion
}
