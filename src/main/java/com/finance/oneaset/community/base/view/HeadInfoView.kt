/*
 * Shows a user header row: a round avatar, a level or badge icon and up to three text lines, all
 * inflated from one binding into this LinearLayout. Callers either use the single setters or pass
 * a HeadOption to setOption, which applies a type preset first and then the explicit values.
 * setType picks avatar and badge sizes and which text views start visible, and the text setters
 * then show or hide each view by whether its text is null.
 */
package com.finance.oneaset.community.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import app.common.ImageLoader
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.community.base.R
import com.finance.oneaset.community.base.databinding.BaseHeadInfoViewLayoutBinding

class HeadInfoView : LinearLayout {
    /**
     * Set by both constructors before any setter can run, and every method reads the views through
     * it.
     */
    private var binding: BaseHeadInfoViewLayoutBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        binding = BaseHeadInfoViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = BaseHeadInfoViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setHeadClickListener(listener: OnClickListener?) {
        binding.headView.setOnClickListener(listener)
    }

    /**
     * Sizes of zero or less leave the current avatar params untouched. A positive size such as 50
     * sets both width and height to 50 dp in pixels. The params are assigned back at the end so
     * the view lays out again with the new size.
     */
    fun setHeadImageSize(size: Float) {
        val layoutParams = binding.headView.layoutParams
        if (size > 0) {
            layoutParams?.let {
                it.width = DensityUtil.dpToPx(context, size)
                it.height = DensityUtil.dpToPx(context, size)
            } ?: run {
                layoutParams.width = DensityUtil.dpToPx(context, 40f)
                layoutParams.height = DensityUtil.dpToPx(context, 40f)
            }
        }
        binding.headView.layoutParams = layoutParams
    }

    fun setHeadUrl(url: String?) {
        ImageLoader.loadCircleWithBorder(
            context,
            binding.headView,
            url,
            R.drawable.ic_avatar_default,
            R.drawable.ic_avatar_default,
            1F,
            ContextCompat.getColor(context, R.color.white),
            null
        )

    }

    /**
     * Makes the badge visible first so that an earlier level 0 hide is undone. -2 and -1 show
     * their badge drawables, 1, 10, 20, 30, 40 and 50 map to level icons 1 to 6, and 0 hides the
     * badge. Any other value, such as 15, gets a transparent image but stays visible and keeps its
     * space.
     */
    fun setLevel(level: Int) {
        binding.levelView.visibility = View.VISIBLE
        when (level) {
            -2 -> binding.levelView.setImageResource(R.drawable.base_user_kol_icon)
            -1 -> binding.levelView.setImageResource(R.drawable.base_user_offical_icon)
            0 -> {
                binding.levelView.setImageResource(R.color.common_transparency)
                binding.levelView.visibility = View.GONE
            }
            1 -> binding.levelView.setImageResource(R.drawable.base_user_level_1)
            10 -> binding.levelView.setImageResource(R.drawable.base_user_level_2)
            20 -> binding.levelView.setImageResource(R.drawable.base_user_level_3)
            30 -> binding.levelView.setImageResource(R.drawable.base_user_level_4)
            40 -> binding.levelView.setImageResource(R.drawable.base_user_level_5)
            50 -> binding.levelView.setImageResource(R.drawable.base_user_level_6)
            else -> binding.levelView.setImageResource(R.color.common_transparency)
        }
    }

    /**
     * Unlike setHeadImageSize, a size of zero or less falls back to 18 dp instead of leaving the
     * current size in place.
     */
    fun setLevelImageSize(size: Float) {
        val layoutParams = binding.levelView.layoutParams
        if (size > 0) {
            layoutParams?.let {
                it.width = DensityUtil.dpToPx(context, size)
                it.height = DensityUtil.dpToPx(context, size)
            } ?: run {
                layoutParams.width = DensityUtil.dpToPx(context, 18f)
                layoutParams.height = DensityUtil.dpToPx(context, 18f)
            }
        } else {
            layoutParams.width = DensityUtil.dpToPx(context, 18f)
            layoutParams.height = DensityUtil.dpToPx(context, 18f)
        }

        binding.levelView.layoutParams = layoutParams
    }

    fun setLitterTitleLines(lines: Int) {
        binding.littleTitleView.maxLines = lines
    }

    /**
     * Null text hides the view, and any non-null text, even empty, shows it. setTitle and
     * setSubTitle use the same rule.
     */
    fun setLittleTitle(text: CharSequence?) {
        if (text != null) {
            binding.littleTitleView.visibility = View.VISIBLE
            binding.littleTitleView.text = text
        } else {
            binding.littleTitleView.visibility = View.GONE
        }

    }

    /**
     * Only true has an effect: it replaces the badge with the -1 icon, and false leaves whatever
     * setLevel chose.
     */
    fun setOfficial(official: Boolean) {
        if (official) {
            setLevel(-1)
        }
    }

    /**
     * Order matters here. setType runs first because it resets sizes and text visibility, and the
     * size and text setters after it overwrite that preset. For example, type 3 hides the
     * subtitle, but a non-null subTitle makes it visible again. setOfficial runs after setLevel so
     * that the official flag wins over the level icon.
     */
    fun setOption(headOption: HeadOption) {
        setType(headOption.type)
        setHeadUrl(headOption.headUrl)
        if (headOption.headImageSize > 0) {
            setHeadImageSize(headOption.headImageSize)
        }
        if (headOption.levelImageSize > 0) {
            setLevelImageSize(headOption.levelImageSize)
        }
        setLevel(headOption.level)
        setTitle(headOption.title)
        setTitleLines(headOption.titleLines)
        setSubTitle(headOption.subTitle)
        setSubTitleLines(headOption.subTitleLines)
        setLittleTitle(headOption.littleTitle)
        setLitterTitleLines(headOption.littleTitleLines)
        setOfficial(headOption.official)
        // A null listener is skipped rather than applied, so a listener set by an earlier call
        // stays on the avatar.
        if (headOption.headClickListener!=null) {
            setHeadClickListener(headOption.headClickListener)
        }
    }

    fun setSubTitle(text: CharSequence?) {
        if (text != null) {
            binding.subTitleView.visibility = View.VISIBLE
            binding.subTitleView.text = text
        } else {
            binding.subTitleView.visibility = View.GONE
        }
    }

    fun setSubTitleLines(lines: Int) {
        binding.subTitleView.maxLines = lines
    }

    fun setTitle(text: CharSequence?) {
        if (text != null) {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = text
        } else {
            binding.titleView.visibility = View.GONE
        }
    }

    fun setTitleLines(lines: Int) {
        binding.titleView.maxLines = lines
    }

    /**
     * 设置类型
     * 1：大头像，显示标题、副标题和小标题
     * 2：显示标题和副标题
     * 3：只显示标题，头像和等级较小
     * 4：只显示标题
     */
    fun setType(type: Int) {
        // Defaults are a 40 dp avatar and an 18 dp badge, changed only by types 1 and 3 and the
        // fallback branch.
        var headSize = 40f
        var levelSize = 18f
        when (type) {
            1 -> {
                headSize = 50f
                binding.titleView.setTextAppearance(
                    context,
                    R.style.style_000_14_medium
                )
                binding.titleView.visibility = View.VISIBLE
                binding.subTitleView.visibility = View.VISIBLE
                binding.littleTitleView.visibility = View.VISIBLE
            }
            2 -> {
                binding.titleView.setTextAppearance(
                    context,
                    R.style.style_000_14_medium
                )
                binding.titleView.visibility = View.VISIBLE
                binding.subTitleView.visibility = View.VISIBLE
                binding.littleTitleView.visibility = View.GONE
            }
            3 -> {
                headSize = 32f
                levelSize = 14f
                binding.titleView.setTextAppearance(context, R.style.style_000_14_medium)
                binding.titleView.visibility = View.VISIBLE
                binding.subTitleView.visibility = View.GONE
                binding.littleTitleView.visibility = View.GONE
            }
            4 -> {
                binding.titleView.setTextAppearance(
                    context,
                    R.style.style_000_14_medium
                )
                binding.titleView.visibility = View.VISIBLE
                binding.subTitleView.visibility = View.GONE
                binding.littleTitleView.visibility = View.GONE
            }
            else -> {
                // Any other type, including HeadOption's default of -1, only shrinks the avatar to
                // 32 dp and leaves text styles and visibility as they were.
                headSize = 32f
            }
        }
        // Applied on every call, so setHeadImageSize or setLevelImageSize must be called
        // afterwards to override these preset sizes.
        setHeadImageSize(headSize)
        setLevelImageSize(levelSize)
    }

    /**
     * Holds the values setOption applies. Fields left at their defaults are still applied, so a
     * null text hides its view and level 0 hides the badge.
     */
    class HeadOption {
        //LITTLE TITLE TEXT CONTENT
        var littleTitle: CharSequence? = null
        /**
         * The setter is private, so this stays 1.
         */
        var littleTitleLines: Int = 1
            private set

        //头像地址
        var headUrl: String? = null

        //头像大小
        var headImageSize: Float = 0f
        /**
         * Zero means setOption keeps the badge size chosen by setType.
         */
        var levelImageSize: Float = 0f

        //头像点击监听
        var headClickListener: View.OnClickListener? = null

        //等级
        var level: Int = 0

        //是否官方的标识
        var official = false

        //主标题
        var title: CharSequence? = null
        /**
         * Fixed at 1 because the setter is private.
         */
        var titleLines: Int = 1
            private set

        //副标题
        var subTitle: CharSequence? = null
        var subTitleLines: Int = 2

        var type: Int =
            -1
    }
}
