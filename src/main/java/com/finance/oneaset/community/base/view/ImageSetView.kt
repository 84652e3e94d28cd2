/*
 * Lays out up to nine remote images as fixed 88 dp thumbnails that wrap into rows, and a tap on
 * any thumbnail opens a preview of the whole list. Both constructors set the same flex options,
 * and setImages rebuilds the children from scratch on each call.
 */
package com.finance.oneaset.community.base.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import app.common.ImageLoader
import app.common.PictureSelectHelper
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.base.R
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

class ImageSetView : FlexboxLayout {
    private val imageViews = ArrayList<ImageView>()
    private val maxCount = 9
    private val imageWidth = 88f
    private val imageHeight = 88f
    private val marginRight = 8f
    private val marginBottom = 8f
    /**
     * setImages stops adding children once this many are shown.
     */
    private var maxVisible = maxCount


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.alignContent = AlignContent.FLEX_START
        this.alignItems = AlignItems.FLEX_START
        this.flexDirection = FlexDirection.ROW
        this.flexWrap = FlexWrap.WRAP

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.alignContent = AlignContent.FLEX_START
        this.alignItems = AlignItems.FLEX_START
        this.flexDirection = FlexDirection.ROW
        this.flexWrap = FlexWrap.WRAP
    }

    /**
     * A null list leaves the view empty after clearing. Duplicate URLs make every copy open the
     * preview at the first copy's index, because the position comes from indexOf.
     */
    fun setImages(list: ArrayList<String>?) {
        imageViews.clear()
        this.removeAllViews()
        list?.forEach { image ->
            val imageView = ImageView(context).apply {
                setOnClickListener {
                    // Assumes the view's context is an Activity. The full list is passed, so with
                    // 12 URLs only 9 are shown but the preview can page through all 12.
                    PictureSelectHelper.previewImages(context as Activity, list.indexOf(image), list)
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.loadWithPlaceholderAndError(
                    context,
                    this,
                    image,
                    4,
                    R.drawable.ic_bank_default
                )
            }

            val layoutParams = LayoutParams(
                DensityUtil.dpToPx(context, imageWidth),
                DensityUtil.dpToPx(context, imageHeight)
            ).apply {
                // The 8 dp right and bottom margins make the gaps between thumbnails in a row and
                // between rows.
                setMargins(0, 0, DensityUtil.dpToPx(context, marginRight), DensityUtil.dpToPx(context, marginBottom))
            }
            imageView.layoutParams = layoutParams
            if (imageViews.size < maxVisible) {
                imageViews.add(imageView)
                this.addView(imageView, -1, layoutParams)
            }else{
                // Inside the inline forEach this returns from setImages itself, so the loop ends
                // at the first image beyond maxVisible.
                return
            }
        }
    }
}
