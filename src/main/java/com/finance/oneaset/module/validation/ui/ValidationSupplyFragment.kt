/*
 * Collects a selfie photo and an email address and submits them together. Tapping statusIcon asks
 * for the camera permission, then opens the camera into a file whose path is kept in photoPath.
 * After a capture, the fragment requests a list of url/key entries and passes the first url, its
 * key and the photo path to UserAuthApi.downloadFile. Only when that call succeeds is
 * selfieImageKey set and the photo shown. Tapping descriptionText checks that both the key and the
 * email are present, then sends them as a map and opens ValidationResultFragment on success.
 */
package com.finance.oneaset.module.validation.ui

import android.Manifest
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import app.common.CameraUtils
import app.common.ImageLoader
import app.common.PermissionDialogHelper
import app.net.UserAuthApi
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.finance.oneaset.EditTextUtils
import com.finance.oneaset.ListUtil
import com.finance.oneaset.Logger
import com.finance.oneaset.R
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.databinding.FragmentValidateSupplyBinding
import com.finance.oneaset.entity.ValS3Responce
import com.finance.oneaset.net.ApiObserver
import dialog.NoticeHelper
import okhttp3.ResponseBody

class ValidationSupplyFragment : BaseFinanceFragment<FragmentValidateSupplyBinding>() {

    /**
     * Absolute path of the file the camera writes into; set by launchCamera, read after capture
     * and by loadPhoto, and reset to an empty string when the image fails to load.
     */
    private var photoPath: String? = null
    /**
     * Set only after downloadFile succeeds; onSubmitClick treats null or empty as "no photo".
     */
    private var selfieImageKey: String? = null
    /**
     * Both launchers are assigned in registerLaunchers, which must run before any click can launch
     * them.
     */
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

    override fun initData() {
    }

    override fun onRefreshClick(v : View) {
    }

    /**
     * statusIcon starts the photo flow, and descriptionText acts as the submit button.
     */
    fun bindListeners() {
        binding.statusIcon.setOnClickListener { onStatusIconClick(it) }
        binding.descriptionText.setOnClickListener { onSubmitClick(it) }
    }

    override fun createBinding(): FragmentValidateSupplyBinding {
        return FragmentValidateSupplyBinding.inflate(layoutInflater)
    }

    override fun initView(
        root: View,
        savedInstanceState: Bundle?
    ) {
        activity.setTitleRes(R.string.str_add_email)
        bindListeners()
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Non-empty trimmed text clears the email error and shows the hint. Empty text hides
            // the hint with INVISIBLE, so it keeps its layout space; the error itself is shown
            // only by validateEmail on submit.
            override fun afterTextChanged(s: Editable) {
                val text = EditTextUtils.getTrimmedText(binding.inputEditText)
                if (!TextUtils.isEmpty(text)){
                    setErrorVisibility(View.GONE)
                    updateHintVisibility(View.VISIBLE)
                } else {
                    updateHintVisibility(View.INVISIBLE)
                }
            }

        })
        registerLaunchers()
    }

    private fun registerLaunchers() {
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onPermissionResult(isGranted)
        }

        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { isCaptured ->
            onPictureResult(isCaptured)
        }
    }

    /**
     * A denial shows the permission dialog instead of opening the camera; the camera opens only on
     * a grant.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            launchCamera()
        } else {
            PermissionDialogHelper.showPermissionDialog(
                activity,
                Manifest.permission.CAMERA
            )
        }
    }

    /**
     * A cancelled capture does nothing, and photoPath keeps the path set by launchCamera.
     */
    private fun onPictureResult(isCaptured: Boolean) {
        if (isCaptured) {
            // Guards against launchCamera not having produced a file path.
            if (TextUtils.isEmpty(photoPath)) {
                ToastUtil.showShortToast(getString(R.string.invalid_photo))
                return
            }
            photoPath?.let {
                // Requests "api/app/cloudStorage/uploadUrl" with two arguments of 1; the observer
                // expects a list of url/key entries.
                UserAuthApi.fetchCouponListPage(
                    activity,
                    "api/app/cloudStorage/uploadUrl",
                    1,
                    1,
                    object : ApiObserver<List<ValS3Responce>>() {
                        override fun onData(responces: List<ValS3Responce>) {
                            // A null or empty list ends silently, with no toast and no loading
                            // state.
                            if (ListUtil.isNullOrEmpty(responces)) {
                                return
                            }
                            // Only the first entry is used; any others are ignored.
                            val url = responces[0].url
                            val key = responces[0].key
                            // Here it is the non-null photoPath captured by let.
                            submitSelfieImage(this@ValidationSupplyFragment,url,key,it)
                        }

                        override fun onRequestStarted() {
                        }

                        override fun handleComplete() {}
                        // Dismisses any NoticeHelper dialog before showing the error as a toast.
                        override fun onApiError(errorCode: String, message: String) {
                            handleError(message)
                        }
                    })
            }
        }
    }

    fun handleError(message: String) {
        NoticeHelper.dismiss()
        ToastUtil.showShortToast(message)
    }

    private fun updateHintVisibility(visibility: Int) {
        binding.hintText.visibility = visibility
    }

    private fun onStatusIconClick(view: View?) {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * onRequestStarted shows the progress dialog, and both outcomes dismiss it. Success stores the
     * key through setSelfieKey, which also displays the photo; an error goes to showUploadError.
     */
    private fun submitSelfieImage(lifecycleOwner: LifecycleOwner,url : String, key: String, path : String) {
        UserAuthApi.downloadFile(lifecycleOwner,url, path, object : ApiObserver<ResponseBody?>() {
            override fun onData(responseBody: ResponseBody?) {
                Logger.logVerbose("success")
                showLoading(false)
                setSelfieKey(key)
            }

            override fun onRequestStarted() {
                showLoading(true)
            }

            override fun handleComplete() {}
            override fun onApiError(errorCode: String, message: String) {
                showLoading(false)
                showUploadError(message)
            }
        })
    }

    /**
     * A non-empty message containing "aliyun" is replaced by the localized network-failure string,
     * and other messages are shown unchanged. For example, "aliyun timeout" becomes
     * R.string.upload_id_photo_net_failed.
     */
    fun showUploadError(error: String) {
        var errorMessage = error
        if (!TextUtils.isEmpty(error)) {
            errorMessage =
                if (error.contains("aliyun")) getString(R.string.upload_id_photo_net_failed) else error
        }
        NoticeHelper.showMessageText(activity, errorMessage)
    }

    fun showLoading(bool: Boolean) {
        if (bool) {
            NoticeHelper.showProgress(activity)
        } else {
            NoticeHelper.dismiss()
        }
    }

    /**
     * Both checks run before the early return, so both errors can show at once. For example, with
     * no key and an empty field, errorCount becomes 2, labelText and actionText become visible,
     * and no request is sent.
     */
    private fun onSubmitClick(view: View?) {
        var errorCount = 0
        if (TextUtils.isEmpty(selfieImageKey)) {
            errorCount++
            binding.labelText.visibility = View.VISIBLE
        } else {
            binding.labelText.visibility = View.GONE
        }
        // validateEmail returns true when the field is invalid.
        if (validateEmail()) {
            errorCount++
        }
        if (errorCount > 0) {
            return
        }
        // The key is added only when it is non-null; the check above already guarantees it is
        // non-empty.
        val params: HashMap<String, Any> = HashMap()
        selfieImageKey?.let {
            params["selfieImageKey"] = it
        }
        // The email is sent trimmed.
        params["email"] = binding.inputEditText.text.toString().trim()
        // Success opens ValidationResultFragment with false on the back stack, and an error is
        // shown as a toast.
        UserAuthApi.fetchCouponListByMap(this,
            params, object : ApiObserver<Any>() {
                override fun onData(defaultResponse: Any) {
                    ValidationResultFragment.showWithBackStack(
                        this@ValidationSupplyFragment,
                        false
                    )
                }

                override fun handleComplete() {
                }
                override fun onApiError(errorCode: String, message: String) {
                    ToastUtil.showShortToast(message)
                }
            })
    }

    /**
     * Only checks emptiness: empty text shows actionText and returns true, and any other text
     * hides it and returns false.
     */
    private fun validateEmail(): Boolean {
        if (TextUtils.isEmpty(binding.inputEditText.text)) {
            setErrorVisibility(View.VISIBLE)
            return true
        }
        setErrorVisibility(View.GONE)
        return false
    }

    /**
     * Tries CameraUtils.createImageFile first and falls back to the cache variant. If both return
     * null, the camera is not launched and photoPath keeps its previous value.
     */
    private fun launchCamera() {
        var photoFile = CameraUtils.createImageFile(
            0,
            activity
        ) ?: CameraUtils.createCacheImageFile(0, activity)
        photoFile?.let {
            photoPath = it.absolutePath
        }

        if (photoFile != null) {
            // TakePicture writes the full-size image to this uri, and its callback only reports
            // whether that succeeded.
            val uri = CameraUtils.getFileUri(activity, photoFile)
            takePictureLauncher.launch(uri)
        }
    }

    /**
     * Also hides labelText, which onSubmitClick shows when the key is missing.
     */
    private fun setSelfieKey(key : String?) {
        selfieImageKey = key
        binding.labelText.visibility = View.GONE
        loadPhoto(photoPath)
    }

    /**
     * Loads the local file into statusIcon with a corner value of 8, using common_default_icon as
     * both the placeholder and the error image.
     */
    private fun loadPhoto(photoPath: String?) {
        if (photoPath == null) return
        ImageLoader.loadRoundedCorners(
            activity,
            binding.statusIcon,
            photoPath,
            8,
            R.drawable.common_default_icon,
            R.drawable.common_default_icon,
            object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Clearing photoPath makes a later submit-independent reload skip nothing but
                    // an empty path. Returning true tells Glide the failure is handled, so the
                    // target's failure callback is not invoked.
                    this@ValidationSupplyFragment.photoPath = ""
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                   // Returning false lets Glide set the drawable on statusIcon as usual.
                   return false
                }
            }
        )
    }

    /**
     * Despite the parameter name, it accepts any visibility constant and applies it to actionText.
     */
    fun setErrorVisibility(gone: Int) {
        binding.actionText.visibility = gone
    }
}
