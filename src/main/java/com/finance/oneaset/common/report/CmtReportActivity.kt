/*
 * Shows a screen where a signed-in user reports the item named by the businessId extra. The user
 * picks one reason from a list fetched from the server, and reasons flagged needFillOther also
 * take a description and optional images. afterInit loads the reasons into ReportAdapter, and each
 * item click clears the other checked flags and toggles the description section. On submit, the
 * checked reason fills a RequestReportBean. With images attached, uploadImages first gets one URL
 * and key per image, upLoadImage sends each file and counts down activeCount, and the joined keys
 * go into imgUrls before submitReport posts the request.
 */
package com.finance.oneaset.common.report

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.FinanceApi
import app.net.FinanceService
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.ListUtil
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.base.R
import com.finance.oneaset.base.databinding.BaseCmtReportItemLayoutBinding
import com.finance.oneaset.base.databinding.BaseCommunityReportLayoutBinding
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean
import com.finance.oneaset.entity.CmtReportBean
import com.finance.oneaset.entity.RequestReportBean
import com.finance.oneaset.entity.ValS3Responce
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.service.p2p.LoginService
import com.finance.oneaset.view.ItemViewBindingHolder
import com.finance.oneaset.view.SelectImageSetView
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.common.PictureSelectHelper
import app.common.ServiceLocator
import app.config.AppConfig
import dialog.NoticeHelper
import java.util.concurrent.ConcurrentHashMap
import app.input.KeyboardWatcher
import app.net.retrofit.RetrofitClient
import okhttp3.ResponseBody
import app.session.UserHelper

/**
 * Implements KeyboardWatcher.KeyboardListener so the reason area can change its padding while the
 * soft keyboard is up; initListeners registers the activity as the listener.
 */
class CmtReportActivity : BaseFinanceActivity<BaseCommunityReportLayoutBinding>(),
    KeyboardWatcher.KeyboardListener {

    /**
     * Created on the first setReports call and null until the reasons arrive.
     */
    private var reportAdapter: ReportAdapter? = null
    private var keyboardWatcher: KeyboardWatcher? = null

    /**
     * Id of the reported item, read from the businessId extra; initData closes the screen when it
     * is null or blank, and every analytics event carries it as attributeOne.
     */
    private var modelId: String? = null

    /**
     * Holds the same bean objects the adapter shows, because updateData copies references with
     * addAll, so checked flags set by item clicks are seen here at submit time.
     */
    private var reportList: ArrayList<CmtReportBean>? = null

    /**
     * Number of image uploads still pending; uploadImages sets it to the number of upload slots,
     * each successful upLoadImage decrements it, and onAllUploaded fires when it reaches zero.
     */
    @Volatile
    private var activeCount = 0

    /**
     * Report type sent to the server and to analytics; initData replaces it with the fromType
     * extra.
     */
    private var modelType = 10

    /**
     * Media last returned by the picker, in the same order as the paths shown in
     * selectImageSetView; it is passed back to the picker as the preselection and used for
     * preview.
     */
    private val selectedImages: ArrayList<LocalMedia> = ArrayList()
    /**
     * Retry counter for each image path whose upload failed; only upLoadImage's error handler
     * reads or writes it.
     */
    private val urlMap = ConcurrentHashMap<String, Int>()

    override fun createBinding(): BaseCommunityReportLayoutBinding {
        return BaseCommunityReportLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Removes the extra bottom padding once the keyboard closes, but only while three or fewer
     * images are shown.
     */
    override fun onKeyboardHidden(height: Int) {
        if (binding.selectImageSetView.getImagePaths().size <= 3) {
            binding.reasonLl.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * With no images selected, adds 130dp of bottom padding under the reason area while the
     * keyboard is up; onKeyboardHidden clears it again.
     */
    override fun onKeyboardShown(height: Int) {
        if (binding.selectImageSetView.getImagePaths().isEmpty())
            binding.reasonLl.setPadding(0, 0, 0, DensityUtil.dp2px(130f))
    }

    /**
     * Releases the keyboard watcher, then posts the asViewTwo variant of the page 7044 view event
     * with the model type and id.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (keyboardWatcher != null)
            keyboardWatcher?.release()
        SensorsDataPoster.newBuilderWithPageId(7044).asViewTwo()
            .setModelType(modelType.toString())
            .setAttributeOne(modelId)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // Posts the page view event every time the screen resumes, so returning from the picker
        // counts again.
        SensorsDataPoster.newBuilderWithPageId(7044).asView()
            .setModelType(modelType.toString())
            .setAttributeOne(modelId)
            .build()
    }

    /**
     * Resize input mode makes the window shrink above the soft keyboard. Without a valid session,
     * the method passes 4118 to launch4Result and finishes this screen at once, so reasons are
     * only fetched for a signed-in user.
     */
    override fun afterInit() {
        super.afterInit()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        setPlainTitle(getString(R.string.base_report_titile))
        if (UserHelper.hasValidSession()) {
            fetchReasons()
        } else {
            val loginService: LoginService? = ServiceLocator.getService(
                LoginService::class.java
            )
            loginService?.launch4Result(this, 4118)
            finish()
        }
    }

    /**
     * Wires the keyboard watcher, the image picker callbacks, the description watcher, the focus
     * analytics and the submit button.
     */
    override fun initListeners() {
        keyboardWatcher = KeyboardWatcher(this)
        keyboardWatcher?.setListener(this)
        binding.selectImageSetView.setOnSelectImageListener(object :
            SelectImageSetView.OnSelectImageListener {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onAddClick() {
                SensorsDataPoster.newBuilderWithPageId(7044).asClick()
                    .setElementId("0004")
                    .setModelType(modelType.toString())
                    .setAttributeOne(modelId)
                    .build()
                val properties = SensorsDataPoster.PropertiesBuilder(7044)
                properties.modelType = modelType.toString()
                properties.attributeOne = modelId
                // Opens the picker for up to 9 images, with selectedImages preselected; the result
                // comes back through PictureResultListener, which replaces the whole selection.
                PictureSelectHelper.selectImages(
                    this@CmtReportActivity,
                    9,
                    selectedImages,
                    PictureResultListener(),
                    properties
                )
            }

            override fun onImageDelete(position: Int, path: String) {
                // Drops the media at the position the view reports from selectedImages; the path
                // argument is not used here.
                selectedImages.remove(selectedImages.get(position))
                SensorsDataPoster.newBuilderWithPageId(7044).asClick()
                    .setElementId("0018")
                    .setModelType(modelType.toString())
                    .setAttributeOne(modelId)
                    .build()
            }

            override fun onImageClick(position: Int, path: String) {
                val properties = SensorsDataPoster.PropertiesBuilder(7044)
                properties.modelType = modelType.toString()
                properties.attributeOne = modelId
                PictureSelectHelper.previewSelectedImages(
                    this@CmtReportActivity,
                    position, selectedImages, properties
                )
            }
        })

        binding.reportEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enables submit only when the description has non-whitespace text; for example, "
                // " leaves it disabled.
                binding.submitTv.isEnabled = !TextUtils.isEmpty(s.toString().trim())
            }
        })

        // Logs focus gain as element type 1 and focus loss as 2, together with the current
        // description text.
        binding.reportEdit.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            SensorsDataPoster.newBuilderWithPageId(7044).asInput()
                .setElementId("0003")
                .setModelType(modelType.toString())
                .setElementType(if (hasFocus) 1 else 2)
                .setEventInfo(binding.reportEdit.getText().toString())
                .setAttributeOne(modelId)
                .build()

        }

        binding.submitTv.setOnClickListener {
            // Clicks do nothing until the reasons list has loaded with at least one entry.
            if (reportList != null && reportList?.size!! > 0) {
                SensorsDataPoster.newBuilderWithPageId(7044).asClick()
                    .setElementId("0019")
                    .setModelType(modelType.toString())
                    .setEventInfo(binding.reportEdit.getText().toString())
                    .setAttributeOne(modelId)
                    .build()
                val requestReportBean = RequestReportBean()
                // The first checked reason is used; when none is checked, a toast asks for a
                // reason and nothing is sent.
                val selectedReason = reportList?.firstOrNull { it.checked }
                if (selectedReason == null) {
                    ToastUtil.showLongToast(getString(R.string.base_select_the_reason))
                    return@setOnClickListener
                } else {
                    requestReportBean.bizId = modelId
                    requestReportBean.type = modelType
                    requestReportBean.reasonId = selectedReason.reasonId
                }

                // isContinue records that this click already started an upload or stopped on a
                // missing description, so the direct submitReport at the end must be skipped.
                var isContinue = false
                // Only reasons flagged needFillOther take the description and images; other
                // reasons submit with just bizId, type and reasonId.
                if (selectedReason.needFillOther) {
                    val description = binding.reportEdit.getText().toString()
                    val selectedImagePaths = binding.selectImageSetView.getImagePaths()
                    // The description is checked here without trimming.
                    if (description.isNotEmpty()) {
                        requestReportBean.description = description

                        // With images, a progress indicator is shown and sending waits for
                        // uploadImages; with none, isContinue stays false and the request goes out
                        // without imgUrls.
                        if (selectedImagePaths?.isNotEmpty() == true) {
                            isContinue = true
                            NoticeHelper.showProgress(this)
                            uploadImages(
                                this,
                                selectedImagePaths,
                                object : UploadCallback {
                                    override fun onUploaded(
                                        imageUrls: ArrayList<String>?,
                                        imageKeys: ArrayList<String>?
                                    ) {
                                        // Joins the returned keys, not the URLs, with commas: keys
                                        // k1 and k2 build "k1,k2," and the trailing comma is cut
                                        // to give "k1,k2".
                                        val sb = StringBuilder()
                                        if (imageKeys != null) {
                                            for (imageKey in imageKeys) {
                                                sb.append(imageKey).append(",")
                                            }
                                        }
                                        var imgUrls = sb.toString()
                                        if (imgUrls.endsWith(",")) {
                                            imgUrls = imgUrls.substring(
                                                0,
                                                imgUrls.length - 1
                                            )
                                        }
                                        requestReportBean.imgUrls = imgUrls
                                    }

                                    // Fires after the last image upload succeeds and sends the
                                    // request with the imgUrls built in onUploaded, which
                                    // uploadImages calls right after starting the uploads.
                                    override fun onAllUploaded() {
                                        submitReport(requestReportBean)
                                    }

                                    // Reached from upLoadImage when no path recorded in urlMap has
                                    // retries left; it hides the progress indicator and the report
                                    // is not sent.
                                    override fun onFailed() {
                                        NoticeHelper.dismiss()
                                        ToastUtil.showLongToast("Image uploading failed")
                                    }
                                })
                        }
                    } else {
                        // Marks the click as handled, so no request goes out without the required
                        // description.
                        isContinue = true
                        ToastUtil.showLongToast(getString(R.string.base_describe_the_violation))
                    }
                }
                if (!isContinue) {
                    submitReport(requestReportBean)
                }
            }
        }


    }

    /**
     * Callbacks from uploadImages: onUploaded receives the URL and key lists, onAllUploaded
     * follows the last successful upload, and onFailed follows exhausted retries.
     */
    interface UploadCallback {
        fun onUploaded(imageUrls: ArrayList<String>?, imageKeys: ArrayList<String>?)
        fun onFailed()
        fun onAllUploaded()
    }

    /**
     * Runs the base back navigation, then posts a page 7044 event tagged with element 0001.
     */
    override fun navigateBack() {
        super.navigateBack()
        SensorsDataPoster.newBuilderWithPageId(7044)
            .setElementId("0001")
            .setModelType(modelType.toString())
            .setAttributeOne(modelId)
            .build()
    }

    /**
     * Uses AppConfig.getLimit() when fromType is missing. Hides the description section and
     * disables submit until a reason is picked.
     */
    override fun initData(bundle: Bundle?) {
        modelType = intent.getIntExtra("fromType", AppConfig.getLimit())
        modelId = intent.getStringExtra("businessId")

        // A report needs a target id, so a blank one closes the screen before any further setup.
        if (modelId.isNullOrBlank()) {
            ToastUtil.showLongToast("businessId is null!")
            finish()
            return
        }

        binding.editContent.visibility = View.GONE
        binding.submitTv.isEnabled = false
    }

    /**
     * Loads the reasons from FinanceService. An API error is shown as a message and leaves
     * reportList null, so submit clicks then do nothing.
     */
    private fun fetchReasons() {
        val observable =
            RetrofitClient.create(FinanceService::class.java).fetchCmtReportReasons()
        if (observable != null) {
            ApiHelper.getInstance().subscribeData(
                this,
                observable,
                object : ApiObserver<BaseListWrapBean<CmtReportBean>>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun handleComplete() {

                    }

                    override fun onApiError(errorCode: String, errorMessage: String?) {
                        NoticeHelper.showMessageText(
                            this@CmtReportActivity,
                            errorMessage
                        )
                    }

                    override fun onData(bean: BaseListWrapBean<CmtReportBean>?) {
                        val reportBeans = bean?.content
                        // The content list is cast to ArrayList before it is handed to setReports.
                        setReports(reportBeans as ArrayList<CmtReportBean>)
                    }
                })
        }
    }
    /**
     * Stores the list and, on the first call only, creates the adapter, its click handler and its
     * data; later calls replace reportList but leave the adapter as it is.
     */
    fun setReports(result: ArrayList<CmtReportBean>) {
        reportList = result
        if (reportAdapter == null) {
            reportAdapter = ReportAdapter(this)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = reportAdapter
            reportAdapter?.setOnItemClickListener(BaseRecyclerAdapter.OnAdapterItemClickListener { view, data, position ->
                val bean = data as CmtReportBean
                SensorsDataPoster.newBuilderWithPageId(7044).asClick()
                    .setElementId("0002")
                    .setEventInfo(bean.reasonId.toString())
                    .setModelType(modelType.toString())
                    .setAttributeOne(modelId)
                    .build()
                // Clears every item's checked flag before setting the clicked one, so at most one
                // reason is checked after any click.
                val data = reportAdapter?.items
                for (reportBean in data!!) {
                    reportBean?.checked = false
                }
                bean.checked = true
                // Shows or hides the description section for the new reason and works out again
                // whether submit is enabled.
                updateFillSection(bean.needFillOther)
                reportAdapter?.notifyDataSetChanged()
            })
            reportAdapter?.updateData(reportList, true)
        }
    }

    /**
     * When shown, submit needs a non-empty description, checked untrimmed, so " " still enables
     * it; when hidden, submit is always enabled because no text is needed.
     */
    private fun updateFillSection(show: Boolean) {
        if (show) {
            binding.submitTv.isEnabled = !TextUtils.isEmpty(binding.reportEdit.getText())
            binding.editContent.visibility = View.VISIBLE
        } else {
            binding.submitTv.isEnabled = true
            binding.editContent.visibility = View.GONE
        }
    }

    /**
     * Asks the cloudStorage uploadUrl endpoint for as many URL/key pairs as there are paths, then
     * uploads each path to its matching URL, pairing the i-th entry with the i-th path. A null or
     * empty reply starts no upload and calls no callback.
     */
    fun uploadImages(
        owner: LifecycleOwner,
        selectedImagePaths: ArrayList<String>,
        callback: UploadCallback?
    ) {
        FinanceApi.fetchValS3List(
            owner,
            "api/app/cloudStorage/uploadUrl",
            1,
            selectedImagePaths.size,
            object : ApiObserver<List<ValS3Responce>>() {
                override fun onRequestStarted() {
                    Logger.logVerbose("getS3UrlAndKey onStartC")
                }

                override fun handleComplete() {

                }

                override fun onData(bean: List<ValS3Responce>) {
                    if (!ListUtil.isNullOrEmpty(bean)) {
                        // The counter is set before any upload starts so upLoadImage can count
                        // down to zero: with 3 entries, the third success takes it from 1 to 0 and
                        // fires onAllUploaded.
                        activeCount = bean.size
                        val imageUrls = ArrayList<String>()
                        val imageKeys = ArrayList<String>()
                        for (i in bean.indices) {
                            val valS3Responce = bean[i]
                            // key and url are asserted non-null, so an entry missing either one
                            // throws here.
                            val key = valS3Responce.key!!
                            val url = valS3Responce.url!!
                            imageUrls.add(url)
                            imageKeys.add(key)
                            upLoadImage(owner, url, key, selectedImagePaths[i], callback)
                        }
                        // Hands over both lists once every upload has been started, and the caller
                        // builds imgUrls from the keys.
                        callback?.onUploaded(imageUrls, imageKeys)
                    }
                }

                // A failure to get upload URLs shows the code and message and hides the progress
                // indicator; no callback fires, so the report is not sent.
                override fun onApiError(errorCode: String, errorMessage: String?) {
                    Logger.logVerbose("getS3UrlAndKey onErrorC $errorCode $errorMessage")
                    ToastUtil.showLongToast("$errorCode $errorMessage ")
                    NoticeHelper.dismiss()
                }
            })
    }
    /**
     * Posts the request and shows a progress indicator from onStart. On success, it shows the
     * submitted notice and finishes the activity 2000 ms later, and the confirmation event is
     * posted only when data is non-null. The progress indicator is dismissed on success, on a
     * failed result and on an API error.
     */
    private fun submitReport(requestReportBean: RequestReportBean) {
        val observable =
            RetrofitClient.create(FinanceService::class.java).submitReport(requestReportBean)
        if (observable != null) {
            ApiHelper.getInstance().subscribe(
                this,
                observable,
                object : ApiObserver<BaseBean<String>>() {
                    override fun onStart() {
                        NoticeHelper.showProgress(this@CmtReportActivity)
                        super.onStart()
                    }

                    override fun handleComplete() {

                    }

                    override fun onData(result: BaseBean<String>) {
                        if (result.success) {
                            if (result.data != null) {
                                SensorsDataPoster.newBuilderWithPageId(7044)
                                    .asClick()
                                    .setElementId("0019")
                                    .setModelType(modelType.toString())
                                    .setAttributeOne(modelId)
                                    .build()
                            }
                            NoticeHelper.showPlainText(
                                this@CmtReportActivity,
                                getString(R.string.base_report_submitted)
                            )
                            Handler(Looper.getMainLooper()).postDelayed({
                                finish()
                            }, 2000)
                        } else {
                            ToastUtil.showLongToast("submit failure")
                        }
                        NoticeHelper.dismiss()
                    }

                    override fun onApiError(errorCode: String, errorMessage: String?) {
                        NoticeHelper.dismiss()
                        // Uses "submit failure" when the server sends no message.
                        val showMessage =
                            if (errorMessage.isNullOrBlank()) "submit failure" else errorMessage
                        NoticeHelper.showMessageText(this@CmtReportActivity, showMessage)
                    }
                })
        }
    }
    /**
     * Uploads one file to its URL. Each success decrements activeCount and fires onAllUploaded at
     * zero; each failure shows the error in a toast and may retry with the same URL and key.
     */
    private fun upLoadImage(owner: LifecycleOwner, url: String, key: String, imagePath: String, callback: UploadCallback?) {
        ApiHelper.getInstance().uploadPhoto(owner, url, imagePath,
            object : ApiObserver<ResponseBody>() {
                override fun onRequestStarted() {
                    Logger.logVerbose("upLoadImage onStartC ")
                }

                override fun handleComplete() {

                }

                override fun onData(result: ResponseBody?) {
                    activeCount -= 1
                    if (activeCount <= 0) {
                        callback?.onAllUploaded()
                    }
                    Logger.logVerbose("upLoadImage onNextC ")
                }

                override fun onApiError(errorCode: String, errorMessage: String?) {
                    Logger.logVerbose("upLoadImage onErrorC " + errorCode + " " + errorMessage)
                    // Retry counts per path work like this: the first failure stores 1 and
                    // retries; the second finds 1, 1+1<=3, stores 3 and retries; the third finds
                    // 3, 4>3, stores 4 and stops. Each path therefore gets three attempts in all.
                    if (urlMap.keys.contains(imagePath)) {
                        val integer = urlMap[imagePath]!!
                        if (integer + 1 <= 3) {
                            urlMap[imagePath] = integer + 2
                            upLoadImage(this@CmtReportActivity, url, key, imagePath, callback)
                        } else {
                            urlMap[imagePath] = integer + 1
                            var canAllReTry = false
                            // onFailed fires only when no path in urlMap still has a count of 3 or
                            // less, so every path that has failed is out of retries.
                            for (entr in urlMap.entries) {
                                if (entr.value <= 3) {
                                    canAllReTry = true
                                }
                            }
                            if (!canAllReTry) {
                                NoticeHelper.dismiss()
                                callback?.onFailed()
                            }
                        }
                    } else {
                        urlMap[imagePath] = 1
                        upLoadImage(this@CmtReportActivity, url, key, imagePath, callback)
                    }
                    ToastUtil.showLongToast("$errorCode $errorMessage ")
                }
            })
    }

    /**
     * Starts the screen with the extras that initData reads; a null businessId makes the screen
     * close at once.
     */
    companion object {
        @JvmStatic
        fun launch(context: Context, fromType: Int, businessId: String?) {
            val intent = Intent(context, CmtReportActivity::class.java)
            intent.putExtra("fromType", fromType)
            intent.putExtra("businessId", businessId)
            context.startActivity(intent)
        }
    }

    /**
     * Adapter listing the report reasons.
     */
    class ReportAdapter(context: Context) : BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {
        /**
         * Backing list kept across updates; updateData passes this same list to setDataNoNotify.
         */
        val items: MutableList<CmtReportBean> = ArrayList()

        init {
            this.context = context
        }

        fun clearItems() {
            items.clear()
        }

        /**
         * With notify set to true the current items are cleared first, so the new entries replace
         * them; with false they are appended. The view is refreshed in both cases.
         */
        fun updateData(newEntries: List<CmtReportBean>? , notify: Boolean) {
            if (notify) {
                clearItems()
            }
            if (newEntries != null) {
                items.addAll(newEntries)
            }
            setDataNoNotify(items)
            notifyDataSetChanged()
        }

        override fun refresh() {}
        override fun getHeadCount(): Int {
            return 0
        }

        override fun getFootCount(): Int {
            return 0
        }

        /**
         * Counts data rows only; head and foot counts are zero, so adapter positions map straight
         * to dataList.
         */
        override fun getDataCount(): Int {
            return if (dataList != null) dataList.size else 0
        }

        override fun getDataViewType(position: Int): Int {
            return 0
        }

        override fun createHeadViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewBindingHolder(BaseCmtReportItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun createFootViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        override fun bindHeadViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        /**
         * Shows the reason text and a check mark for the checked item; a click passes the bound
         * bean and its position to the listener set in setReports.
         */
        override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as ItemViewBindingHolder<BaseCmtReportItemLayoutBinding>
            val bean = dataList[position] as CmtReportBean
            holder.binding.transactionTypeTv.text = bean.desc
            holder.binding.selectedIv.visibility = if ((bean.checked)) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener(View.OnClickListener { v ->
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, bean, position)
                }
            })
        }

        override fun bindFootViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun bindItemViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<*>?) {}
    }



    /**
     * Replaces the current selection with the picker's result and sends one display path per media
     * item to selectImageSetView.
     */
    private inner class PictureResultListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            selectedImages.clear()
            val selectList = ArrayList<String>()
            for (media in result) {
                Logger.logInfo("是否压缩:" + media.isCompressed)
                Logger.logInfo("压缩:" + media.compressPath)
                Logger.logInfo("原图:" + media.path)
                Logger.logInfo("绝对路径:" + media.realPath)
                Logger.logInfo("是否裁剪:" + media.isCut)
                Logger.logInfo("裁剪:" + media.cutPath)
                Logger.logInfo("是否开启原图:" + media.isOriginal)
                Logger.logInfo("原图路径:" + media.originalPath)
                Logger.logInfo("Android Q 特有Path:" + media.androidQToPath)
                Logger.logInfo(
                    "宽高: " + media.width + "x" + media.height
                )
                Logger.logInfo("Size: " + media.size)

                val path: String
                // Picks the file to show and later upload: the cut path for a cropped-only image,
                // the real path for an untouched one, and the compressed path whenever compression
                // ran.
                if (media.isCut && !media.isCompressed) {
                    // Cropped image
                    path = media.cutPath
                } else if (!media.isCut && !media.isCompressed) {
                    // Original image
                    path = media.realPath
                } else {
                    // Compressed, or cropped and compressed: the compressed image is used
                    path = media.compressPath
                }

                selectedImages.add(media)
                selectList.add(path)
            }

            binding.selectImageSetView.setImages(selectList)
        }

        override fun onCancel() {
            Logger.logInfo("PictureSelector Cancel")
        }

    }
}
