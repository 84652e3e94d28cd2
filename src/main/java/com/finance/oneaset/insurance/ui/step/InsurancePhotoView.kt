/*
 * Shows two photo slots, type 1 for the identity card and type 2 for the personal photo, and
 * tracks which of them holds an image. setEntryData or showImage stores each slot's path and
 * starts a Glide-backed load through ImageLoader. A per-load ImageLoadListener switches that
 * slot's take-photo icon, tips and error labels, and clears the stored path again if the load
 * fails. Taps on a slot go to the registered OnImageClickListener with the slot's type.
 * hasMissingImage both flags empty slots on screen and reports whether any slot is empty.
 */
package com.finance.oneaset.insurance.ui.step

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.entity.UploadImageInfoBean
import com.bumptech.glide.request.target.Target as DrawableTarget
import app.common.ImageLoader

/**
 * 拍照选择视图
 */
open class InsurancePhotoView : FrameLayout {
    private lateinit var takeIdPhoto: ImageView
    private lateinit var ktpImage: ImageView
    private lateinit var kptError: TextView

    private lateinit var ktpTips: TextView
    private lateinit var personalTips: TextView
    private lateinit var takePersonPhoto: ImageView
    private lateinit var personalImage: ImageView
    private lateinit var personalError: TextView

    /**
     * Empty means the slot has no image; the path is set as soon as a load starts and reset to
     * empty if it fails, and hasMissingImage reads it.
     */
    var idCardImagePath: String = ""
    var personalImagePath: String = ""

    /**
     * Last entry passed to setEntryData; its kycComplete flag gates taps on the identity card
     * slot.
     */
    private var entryBean: UploadImageInfoBean? = null

    /** 图片点击监听  */
    private var onImageClickListener: OnImageClickListener? = null

    interface OnImageClickListener {
        fun onItemClick(
            view: View,
            type: Int,
        )
    }

    /**
     * Only constructors taking an AttributeSet exist, so the view is built from a layout or with
     * explicit attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.insurance_photo_view, this)
        ktpImage = view.findViewById(R.id.ktp_image)!!
        personalImage = view.findViewById(R.id.personal_image)!!
        kptError = view.findViewById(R.id.ktp_error)!!
        takeIdPhoto = view.findViewById(R.id.iv_take_id_photo)!!
        ktpTips = view.findViewById(R.id.tv_identify_tips)!!
        personalTips = view.findViewById(R.id.tv_identify_tips2)!!
        takePersonPhoto = view.findViewById(R.id.iv_take_personal_photo)!!
        personalError = view.findViewById(R.id.personal_error)!!

        ktpImage.setOnClickListener { v ->
            val enable: Boolean = entryBean != null && entryBean!!.kycComplete
            // The card slot forwards a tap only while KYC is not complete or no card path is set,
            // so once both hold, taps are ignored; before setEntryData, entryBean is null and
            // every tap passes.
            if (!enable || TextUtils.isEmpty(idCardImagePath)) {
                if (onImageClickListener != null) {
                    onImageClickListener!!.onItemClick(ktpImage, 1)
                }
            }
        }

        // The personal photo slot forwards every tap, whatever its state.
        personalImage.setOnClickListener { v ->
            if (onImageClickListener != null) {
                onImageClickListener!!.onItemClick(personalImage, 2)
            }
        }
    }

    /**
     * One instance per load, bound to one slot's type and views so the result updates only that
     * slot.
     */
    private class ImageLoadListener(
        private val type: Int,
        private val photoView: InsurancePhotoView,
        private val takeIcon: ImageView,
        private val tipsView: TextView,
        private val errorView: TextView,
    ) : RequestListener<Drawable?> {
        override fun onResourceReady(
            drawable: Drawable?,
            t: Any,
            target: DrawableTarget<Drawable?>,
            dataSource: DataSource,
            isFromMemoryCache: Boolean,
        ): Boolean {
            takeIcon.visibility = GONE
            tipsView.visibility = VISIBLE
            errorView.visibility = GONE
            // Returning false lets Glide go on to set the drawable on the target as usual.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            t: Any,
            target: DrawableTarget<Drawable?>,
            isFirstResource: Boolean,
        ): Boolean {
            // Clearing the path makes hasMissingImage report this slot as missing even though
            // showImage was called for it.
            if (type == 1) {
                photoView.idCardImagePath = ""
            } else {
                photoView.personalImagePath = ""
            }
            takeIcon.visibility = VISIBLE
            tipsView.visibility = GONE
            if (e != null) {
                ToastUtil.showShortToast(e.message)
            }
            // Returning false lets the target's normal failure handling, such as showing the error
            // drawable, still run.
            return false
        }
    }

    private fun loadImage(type:Int,path: String, imageView: ImageView, takeIcon: ImageView, errorView: TextView, tipsView: TextView) {
        // An empty path is ignored and keeps the slot's earlier image and path.
        if (TextUtils.isEmpty(path)) {
            return
        }
        // The same slot-specific drawable is passed for both drawable arguments of the load.
        var failDrawableId: Int
        if (type == 1) {
            idCardImagePath = path
            failDrawableId = R.drawable.insurance_id_card
        } else {
            personalImagePath = path
            failDrawableId = R.drawable.insurance_personal
        }

        ImageLoader.loadRoundedCorners(
            context.applicationContext,
            imageView,
            path,
            8,
            failDrawableId,
            failDrawableId,
            ImageLoadListener(type, this, takeIcon, tipsView, errorView)
        )
    }

    /**
     * 显示图片
     */
    fun showImage(type: Int, path: String) {
        // Types other than 1 and 2 are ignored.
        if (type == 1) {
            loadImage(1, path, ktpImage, takeIdPhoto, kptError, ktpTips)
        } else if (type == 2) {
            loadImage(2, path, personalImage, takePersonPhoto, personalError,personalTips)
        }
    }


    /**
     * 是否有未上传的图片
     */
    fun hasMissingImage(): Boolean {
        // Shows the error label of each empty slot and hides it for filled ones, so calling this
        // also changes the UI; with only the card set, the personal error shows and true is
        // returned.
        val idCardImageEmpty: Boolean = TextUtils.isEmpty(idCardImagePath)
        kptError.visibility = if (idCardImageEmpty) VISIBLE else GONE
        val personalImageEmpty: Boolean = TextUtils.isEmpty(personalImagePath)
        personalError.visibility = if (personalImageEmpty) VISIBLE else GONE
        return TextUtils.isEmpty(idCardImagePath) || TextUtils.isEmpty(personalImagePath)
    }

    fun setEntryData(entriesBean: UploadImageInfoBean) {
        this.entryBean = entriesBean
        val imageList = entriesBean.imageList
        // A null or empty list leaves both slots unchanged; if a type appears twice, the later
        // entry's path is the one kept.
        if (imageList != null && !imageList.isEmpty()) {
            for (bean in imageList) {
                showImage(bean.type, bean.imageUrl)
            }
        }
    }


    /**
     * Passing null stops taps from being forwarded.
     */
    fun setOnImageClickListener(listener: OnImageClickListener?) {
        this.onImageClickListener = listener
    }
}
