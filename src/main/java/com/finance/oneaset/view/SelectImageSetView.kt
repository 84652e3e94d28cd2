package com.finance.oneaset.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ImageLoader
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.base.R
import com.finance.oneaset.base.databinding.BaseItemImageSelectBinding
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

class SelectImageSetView : FlexboxLayout {

    interface OnSelectImageListener {

        /**
         * Fired when addition button of ImageView was clicked.
         */
        fun onAddClick()

        /**
         * Fired when ImageView was clicked.
         * @param position The position of selected Value
         * @param image The value of selected
         */
        fun onImageClick(position: Int, image: String)

        /**
         * Fired when the delete button of an ImageView was clicked, before it is removed.
         * @param position The position of deleted Value
         * @param image The value of deleted
         */
        fun onImageDelete(position: Int, image: String)

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers run before this body, so showAddition is already true when initViews
     * reads it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initViews(context, attrs, defStyleAttr) }

    private var showAddition: Boolean = true // Default value
    private var maxImageCount: Int = 9 // Default value

    private val imagePaths = ArrayList<String>()
    private var listener: OnSelectImageListener? = null

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        alignContent = AlignContent.FLEX_START
        alignItems = AlignItems.FLEX_START
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (showAddition) {
            addAdditionButton()
        }
    }

    /**
     * Add addition button to the end of the list
     */
    private fun addAdditionButton() {
        // Any existing button is removed first. At most one exists, and it always ends up as the
        // last child.
        removeAdditionButton()

        val itemRoot = BaseItemImageSelectBinding.inflate(LayoutInflater.from(context), this, false)
        itemRoot.deleteIv.visibility = View.GONE
        itemRoot.imageView.setImageResource(R.drawable.base_icon_image_addition)
        // removeAdditionButton finds the button only by this tag.
        itemRoot.root.tag = "addition" // Used for remove addition button
        itemRoot.root.setOnClickListener{ onAdditionClick() }

        this.addView(itemRoot.root)
    }

    private fun onAdditionClick() {
        if (this.listener != null) {
            this.listener?.onAddClick()
        }
    }

    /**
     * Remove addition button
     */
    private fun removeAdditionButton() {
        for (i in 0 until this.childCount) {
            if ("addition" == this.getChildAt(i).tag) {
                this.removeView((this.getChildAt(i)))
            }
        }
    }

    /**
     * Add an ImageView with the specified image URL or URI
     *
     * @param image The URL or URI of an image.
     */
    private fun addImageView(image: String) {
        // Duplicate paths are ignored. The limit counts images only, not the addition button.
        if (imagePaths.size < maxImageCount && !imagePaths.contains(image)) {
            val itemRoot = BaseItemImageSelectBinding.inflate(LayoutInflater.from(context), this, false)
            ImageLoader.loadWithPlaceholderAndError(context, itemRoot.imageView, image, DensityUtil.dp2px(context, 4f), R.drawable.base_ic_placeholder)

            itemRoot.deleteIv.setOnClickListener { onDeleteClick(itemRoot, image) }
            itemRoot.root.setOnClickListener { onPreviewClick(itemRoot, image) }

            if (showAddition) {
                if (imagePaths.size == maxImageCount - 1) {
                    removeAdditionButton()
                    this.addView(itemRoot.root)
                } else if (this.childCount > 0 && "addition" == this.getChildAt(this.childCount - 1).tag) {
                    // Inserting before the last child keeps the addition button at the end.
                    this.addView(itemRoot.root, this.childCount - 1)
                } else {
                    this.addView(itemRoot.root)
                }
            } else {
                this.addView(itemRoot.root)
            }
            imagePaths.add(image)
        }
    }

    private fun onDeleteClick(itemRoot: BaseItemImageSelectBinding, image: String) {
        // The index is read before removal, while the view is still attached. It counts child
        // views in this layout.
        this.listener?.onImageDelete(this.indexOfChild(itemRoot.root), image)

        this.removeView(itemRoot.root)
        imagePaths.remove(image)

        // The button is moved back to the end whenever the child count is below the limit.
        if (this.childCount < maxImageCount) {
            addAdditionButton()
        }
    }

    private fun onPreviewClick(itemRoot: BaseItemImageSelectBinding, image: String) {
        this.listener?.onImageClick(this.indexOfChild(itemRoot.root), image)
    }

    /**
     * Add a list of selected images.
     *
     * @param images A list of value.
     */
    fun addImages(images: ArrayList<String>) {
        for (image in images) {
            addImageView(image)
        }
    }

    /**
     * Get a list of selected images.
     *
     * @return An ArrayList<String> of selected images.
     */
    fun getImagePaths(): ArrayList<String> {
        // The internal list itself is returned, so changes made by callers alter this view's state
        // without touching its children.
        return imagePaths
    }

    /**
     * Set a list of selected images.
     *
     * @param images A list of images.
     */
    fun setImages(images: ArrayList<String>) {
        // Views and paths are cleared together so they stay in step before re-adding.
        this.removeAllViews()
        imagePaths.clear()

        // The button is added first so the images below are inserted ahead of it.
        if (showAddition && images.size < maxImageCount){
            addAdditionButton()
        }

        addImages(images)
    }

    /**
     * Sets how many photos can this SelectImageSetView handle
     * of images.
     *
     * If value < 0, max will be set to 1
     *
     * @param maxImageCount - maximum image can handled.
     */
    fun setMaxImageCount(maxImageCount: Int) {
        // Zero is kept as given, which makes every later add a no-op.
        this.maxImageCount = if (maxImageCount < 0) 1 else maxImageCount
    }

    /**
     * Sets the on select image listener to be called when add button was clicked
     */
    fun setOnSelectImageListener(listener: OnSelectImageListener?) {
        this.listener = listener
    }

}
