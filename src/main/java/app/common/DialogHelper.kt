/*
 * Builds confirm-style dialogs from fixed layouts and returns each one already showing. Every
 * factory follows the same order: a MaterialDialog builder with a custom view and
 * cancelable(false), wrapped in ActionDialog, then a rounded white window background. After that,
 * views are looked up from the content view, texts are filled, listeners are wired and show() is
 * called. A button click runs the caller's listener first and then dismisses the dialog. Null
 * button texts fall back to the ok and cancel string resources. Every view access is null-safe, so
 * a missing view skips its step instead of failing.
 */
package app.common

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.afollestad.materialdialogs.MaterialDialog
import com.finance.oneaset.base.R
import popup.ActionDialog

class DialogHelper {

    companion object DialogFactory {

        /**
         * Two-button dialog. The title is hidden only when it is null, so an empty string still
         * shows an empty title. The content is hidden when null. Optional drawables replace the
         * default button backgrounds.
         */
        @JvmStatic
        fun createDialog(
            context: Context,
            title: String?,
            content: CharSequence?,
            okText: String?,
            cancelText: String?,
            okListener: View.OnClickListener?,
            cancelListener: View.OnClickListener?,
            @DrawableRes cancelBackRes: Int? = null,
            @DrawableRes okBackRes: Int? = null
        ): Dialog {
            val builder = MaterialDialog.Builder(context)
            builder.customView(R.layout.base_common_dialog_layout, false)
            builder.cancelable(false)
            // ActionDialog is built from the configured builder, so the layout and cancelable
            // settings must be applied before this line.
            val dialog = ActionDialog(builder)
            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_bg_fff_radius_10)
            val contentView = dialog.getContentView()
            val titleTV = contentView?.findViewById<TextView>(R.id.withdrawTitleTV)
            val contentTV = contentView?.findViewById<TextView>(R.id.withdrawContentTV)
            val cancelBtn = contentView?.findViewById<TextView>(R.id.cancelBtn)
            val okBtn = contentView?.findViewById<TextView>(R.id.okBtn)
            okBtn?.text = okText ?: context.getString(R.string.ok)
            cancelBtn?.text = cancelText ?: context.getString(R.string.cancel)
            okBackRes?.let {
                okBtn?.setBackgroundResource(it)
            }
            cancelBackRes?.let {
                cancelBtn?.setBackgroundResource(it)
            }
            if (title != null) {
                titleTV?.text = title
                titleTV?.visibility = View.VISIBLE
            } else {
                titleTV?.visibility = View.GONE
            }
            // content?.run returns Unit for non-null content, so the elvis branch runs only when
            // content is null.
            content?.run {
                contentTV?.text = this
            } ?: kotlin.run {
                contentTV?.visibility = View.GONE
            }
            // The listener runs before dismiss, so it can still read the dialog's views; a null
            // listener just closes the dialog.
            cancelBtn?.setOnClickListener {
                cancelListener?.onClick(it)
                dialog.dismiss()
            }
            okBtn?.setOnClickListener {
                okListener?.onClick(it)
                dialog.dismiss()
            }
            dialog.show()
            return dialog
        }

        /**
         * Works like createDialog but adds an optional top image; a null imageRes hides the image
         * view. The title is hidden for both null and empty text. Content is always assigned, so
         * null content leaves an empty but visible text view.
         */
        @JvmStatic
        fun createWaitQueueDialog(
            context: Context,
            imageRes: Int?,
            title: String?,
            content: CharSequence?,
            okText: String?,
            cancelText: String?,
            okListener: View.OnClickListener?,
            cancelListener: View.OnClickListener?,
            @DrawableRes cancelBackRes: Int? = null,
            @DrawableRes okBackRes: Int? = null
        ): Dialog {
            val builder = MaterialDialog.Builder(context)
            builder.customView(R.layout.base_dialog_wait_queue_layout, false)
            builder.cancelable(false)
            val dialog = ActionDialog(builder)
            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_bg_fff_radius_10)
            val contentView = dialog.getContentView()
            val withdrawTitleIV = contentView?.findViewById<ImageView>(R.id.withdrawTitleIV)
            val titleTV = contentView?.findViewById<TextView>(R.id.withdrawTitleTV)
            val contentTV = contentView?.findViewById<TextView>(R.id.withdrawContentTV)
            val cancelBtn = contentView?.findViewById<TextView>(R.id.cancelBtn)
            val okBtn = contentView?.findViewById<TextView>(R.id.okBtn)
            okBackRes?.run {
                okBtn?.setBackgroundResource(this)
            }
            cancelBackRes?.run {
                cancelBtn?.setBackgroundResource(this)
            }

            imageRes?.run {
                withdrawTitleIV?.visibility = View.VISIBLE
                withdrawTitleIV?.setImageResource(this)
            } ?: kotlin.run {
                withdrawTitleIV?.visibility = View.GONE
            }
            // Button texts are set after the image handling, but the order does not matter here,
            // because each step touches a different view.
            okBtn?.text = okText ?: context.getString(R.string.ok)
            cancelBtn?.text = cancelText ?: context.getString(R.string.cancel)

            if (TextUtils.isEmpty(title)) {
                titleTV?.visibility = View.GONE
            } else {
                titleTV?.text = title
                titleTV?.visibility = View.VISIBLE
            }
            contentTV?.text = content

            cancelBtn?.setOnClickListener {
                cancelListener?.onClick(it)
                dialog.dismiss()
            }
            okBtn?.setOnClickListener {
                okListener?.onClick(it)
                dialog.dismiss()
            }
            dialog.show()
            return dialog
        }

        fun createScrollDialog(
            context: Context,
            title: String?,
            content: CharSequence?,
            okText: String?,
            okListener: View.OnClickListener?,
            cancelListener: View.OnClickListener?,
            @DrawableRes okBtnBackResId: Int? = null
        ): Dialog {
            val builder = MaterialDialog.Builder(context)
            builder.customView(R.layout.base_single_btn_dialog_with_scroller, false)
            builder.cancelable(false)
            val dialog = ActionDialog(builder)
            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_bg_fff_radius_10)
            val rootView = dialog.getContentView()
            val titleTV = rootView?.findViewById<TextView>(R.id.titleTV)
            val contentTV = rootView?.findViewById<TextView>(R.id.content)
            val okBtn = rootView?.findViewById<TextView>(R.id.okBtn)
            okBtnBackResId?.let {
                okBtn?.setBackgroundResource(it)
            }
            okBtn?.text = okText ?: context.getString(R.string.ok)
            titleTV?.text = title
            // ScrollingMovementMethod lets the text view scroll long content inside its own
            // bounds.
            contentTV?.movementMethod = ScrollingMovementMethod.getInstance()
            contentTV?.text = content
            okBtn?.setOnClickListener {
                okListener?.onClick(it)
                dialog.dismiss()
            }
            // The dismiss listener fires on every dismissal, including the one after an OK click,
            // so in that case cancelListener runs after okListener. It receives the content view,
            // not the clicked button.
            dialog.setOnDismissListener {
                cancelListener?.onClick(dialog.getContentView())
            }
            dialog.show()
            return dialog
        }

        /**
         * Single-button variant whose title and content follow the hiding rules of createDialog.
         * Both listeners default to null, so Kotlin callers can omit them.
         */
        @JvmStatic
        fun createSingleButtonDialog(
            context: Context,
            title: String?,
            content: CharSequence?,
            okText: String?,
            okListener: View.OnClickListener? = null,
            cancelListener: View.OnClickListener? = null,
            @DrawableRes okBackRes: Int? = null
        ): Dialog {
            val builder = MaterialDialog.Builder(context)
            builder.customView(R.layout.base_dialog_single_btn, false)
            builder.cancelable(false)
            val dialog = ActionDialog(builder)
            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_bg_fff_radius_10)
            val contentView = dialog.getContentView()
            val titleTV = contentView?.findViewById<TextView>(R.id.withdrawTitleTV)
            val contentTV = contentView?.findViewById<TextView>(R.id.withdrawContentTV)
            val okBtn = contentView?.findViewById<TextView>(R.id.okBtn)
            okBackRes?.let {
                okBtn?.setBackgroundResource(it)
            }
            if (title != null) {
                titleTV?.text = title
                titleTV?.visibility = View.VISIBLE
            } else {
                titleTV?.visibility = View.GONE
            }
            content?.run {
                contentTV?.text = this
            } ?: kotlin.run {
                contentTV?.visibility = View.GONE
            }
            okBtn?.text = okText ?: context.getString(R.string.ok)
            okBtn?.setOnClickListener {
                okListener?.onClick(it)
                dialog.dismiss()
            }
            // A cancel listener fires only on cancel, not on the dismiss made by the OK button, so
            // one click never runs both cancelListener and okListener. It is passed the content
            // view.
            dialog.setOnCancelListener {
                cancelListener?.onClick(dialog.getContentView())
            }
            dialog.show()
            return dialog
        }

    }
}
