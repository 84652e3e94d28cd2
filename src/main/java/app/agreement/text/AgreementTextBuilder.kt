/*
 * Builds a Spanned piece of agreement text: an optional prefix and a space, then the agreement
 * name, with a click span and a color span over exactly the name's characters. Tapping the name
 * opens protocolUrl through H5Navigator and then notifies the builder's listener. The span reads
 * that listener from the builder at click time, so a listener set after the text was built still
 * takes effect. As with any ClickableSpan, the TextView needs a link movement method for taps to
 * reach it.
 */
package app.agreement.text

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.common.H5Navigator

/**
 * 隐私协议内容文字生成器
 */
class AgreementTextBuilder {
    interface ClickListener {
        fun onClick()
    }


    /**
     * Optional; when null, a tap only opens the page.
     */
    private var clickListener: ClickListener? = null


    fun buildProtocolText(
        context: Context, @ColorRes colorId: Int,
        protocolPrefix: String, protocolUrl: String, protocolName: String
    ): Spanned {
        val spannableStringBuilder = SpannableStringBuilder()
        // An empty prefix adds neither text nor the separating space, so the name starts at offset
        // 0.
        if (!TextUtils.isEmpty(protocolPrefix)) {
            spannableStringBuilder.append(protocolPrefix)
            spannableStringBuilder.append(" ")
        }

        // Start offset of the name; e.g. prefix "Read" gives "Read " and index 5, so both spans
        // run from 5 to the end of the text.
        val index = spannableStringBuilder.length
        spannableStringBuilder.append(protocolName)

        spannableStringBuilder.setSpan(
            ProtocolClickableSpan(
                context,
                protocolUrl,
                this@AgreementTextBuilder
            ), index, spannableStringBuilder.length, SPANNABLE_FLAG
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    colorId
                )
            ), index, spannableStringBuilder.length, SPANNABLE_FLAG
        )
        return spannableStringBuilder
    }


    fun setClickListener(listener: ClickListener) {
        this.clickListener = listener
    }


    class ProtocolClickableSpan(
        private val context: Context,
        private val protocolUrl: String,
        private val builder: AgreementTextBuilder
    ) : ClickableSpan() {
        /**
         * The page opens first, then the listener is called if one is set.
         */
        override fun onClick(widget: View) {
            H5Navigator.openH5(context, protocolUrl)
            builder.clickListener?.onClick()
        }
    }

    companion object {
        /**
         * Exclusive on both ends, so text appended later at either edge of the name gets neither
         * click nor color.
         */
        private const val SPANNABLE_FLAG = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    }

}
