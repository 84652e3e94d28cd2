/*
 * Shows a bottom sheet of share targets for one SharedBean, which holds a title, text, link and an
 * optional image source. Each target button goes to onClick, which hands the bean's content to a
 * WhatsAppUtil helper and then reports the chosen target's name to the OnShareTypeListener. The
 * Instagram target instead shows a progress notice and asks the bean's ImagePathProvider for a
 * path through an observable; the subscriber then shares the image, hides the notice and closes
 * the dialog. onCreateView reloads sharedBean from the arguments before any click can read it.
 */
package com.finance.oneaset.common.share

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.common.WhatsAppUtil
import com.facebook.stetho.common.LogUtil
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.R
import com.finance.oneaset.base.databinding.BaseDialogShareBinding
import com.finance.oneaset.net.ApiTransformers
import dialog.NoticeHelper
import io.reactivex.disposables.Disposable
import app.net.ApiCall
import io.reactivex.ObservableEmitter as Emitter
import io.reactivex.Observer as ResultObserver

/**
 * Built only through newInstance, which keeps sharedBean in the arguments bundle, so the dialog is
 * built again with it after rotation or process death (imageSource, not serializable, stays out).
 */
class ShareDialog() : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in the private constructor and again in onCreateView; reading it before either has
     * run throws.
     */
    lateinit var sharedBean: SharedBean

    lateinit var binding: BaseDialogShareBinding

    /**
     * Like the other two listener fields, it is kept only on this instance, not in the arguments,
     * so it must be set again on a re-created fragment.
     */
    private var shareCancelListener: OnShareCancelListener? = null

    private var dismissListener: DialogInterface.OnDismissListener? = null

    private var shareTypeListener: OnShareTypeListener? = null

    private constructor(sharedBean: SharedBean) : this() {
        this.sharedBean = sharedBean
        arguments = Bundle().apply { putSerializable("sharedBean", sharedBean) }
    }


    /**
     * Every subscriber path ends in dismiss(). On failure, the subscriber also hides the progress
     * notice shown by onClick and shows a toast asking to retry.
     */
    @SuppressLint("AutoDispose")
    private fun shareInstagramImage(listener: OnImageReadyListener) {
        ApiCall.create<String> { emitter -> emitImagePath(emitter) }
                .compose(ApiTransformers.applySchedulers())
                .subscribe(object : ResultObserver<String> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Shares first, then hides the notice and closes, so requireContext in the
                    // share call runs while this fragment is still attached.
                    override fun onNext(imagePath: String) {
                        listener.onImageReady(imagePath)
                        NoticeHelper.dismiss()
                        dismiss()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        NoticeHelper.dismiss()
                        ToastUtil.showLongToast("share error try again!")
                        dismiss()
                    }

                    override fun onComplete() {
                        dismiss()
                    }
                })
    }

    /**
     * imageSource is transient, so it is null on a bean restored from serialized arguments; in
     * that case the non-null assertion throws instead of emitting a path.
     */
    private fun emitImagePath(emitter: Emitter<String>) {
        val imagePath = sharedBean?.imageSource?.getPath()
        emitter.onNext(imagePath!!)
        emitter.onComplete()
    }

    /**
     * The cancel button is wired separately in onCreateView because it closes the dialog without
     * reporting a share type.
     */
    private fun bindClickListeners() {
        binding.whatsapp.setOnClickListener(this)
        binding.telegram.setOnClickListener(this)
        binding.instagram.setOnClickListener(this)
        binding.facebook.setOnClickListener(this)
        binding.linkedIn.setOnClickListener(this)
        binding.sms.setOnClickListener(this)
    }

    /**
     * Notifies the cancel listener before closing, so it fires ahead of the dismiss listener.
     */
    private fun onShareCancelClick(view: View) {
        shareCancelListener?.onShareCancel()
        dismiss()
    }

    @SuppressLint("AutoDispose")
    override fun onClick(v: View?) {
        // Also reported when the clicked view matches none of the share targets
        var type = "whatsapp"
        // For WhatsApp, Telegram, LinkedIn and SMS, the message is the text, a blank line, then
        // the link: text Hi and link x give Hi, two newlines, x, and a null text leaves just the
        // link. The WhatsApp and Telegram branches leave the dialog showing, while Facebook,
        // LinkedIn and SMS close it right away.
        when (v?.id) {
            R.id.whatsapp -> {
                WhatsAppUtil.shareToWhatsapp(requireContext(), sharedBean!!.title,
                        "${if (sharedBean!!.text == null) "" else sharedBean!!.text + "\n\n"}${sharedBean!!.link}", null)
            }
            R.id.telegram -> {
                type = "telegram"
                WhatsAppUtil.shareToTelegram(requireContext(), sharedBean!!.title,
                        "${if (sharedBean!!.text == null) "" else sharedBean!!.text + "\n\n"}${sharedBean!!.link}", null)
            }
            // The dialog is closed later by the subscriber in shareInstagramImage, not here, once
            // the image path has been delivered.
            R.id.instagram -> {
                type = "instagram"
                NoticeHelper.showProgress()
                shareInstagramImage(object : OnImageReadyListener {
                    override fun onImageReady(imagePath: String) {
                        WhatsAppUtil.shareImageToInstagram(requireContext(), imagePath)
                    }
                })
            }
            // Facebook receives the text and the link as separate arguments rather than as the
            // combined message.
            R.id.facebook -> {
                type = "facebook"
                WhatsAppUtil.shareToFacebook(requireContext(), sharedBean!!.title, sharedBean!!.text,
                        sharedBean!!.link)
                dismiss()
            }
            R.id.linkedIn -> {
                type = "linkedIn"
                WhatsAppUtil.shareByLinkedIn(requireContext(), sharedBean!!.title,
                        "${if (sharedBean!!.text == null) "" else sharedBean!!.text + "\n\n"}${sharedBean!!.link}")
                dismiss()
            }
            R.id.sms -> {
                type = "sms"
                WhatsAppUtil.shareBySms(requireContext(), sharedBean!!.title,
                        "${if (sharedBean!!.text == null) "" else sharedBean!!.text + "\n\n"}${sharedBean!!.link}")
                dismiss()
            }
        }
        // Runs for every click, after the branch has started its share; for Instagram it can run
        // before the subscriber shares the image.
        shareTypeListener?.onShareTypeSelected(type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logVerbose("onCreateView")
        // Restores the bean from the arguments each time the view is created, so it is set even
        // when the fragment was re-created without the private constructor; requireArguments
        // throws if the dialog was built without newInstance.
        sharedBean = requireArguments().getSerializable("sharedBean") as SharedBean
        val where = dialog!!.window
        where?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        where?.requestFeature(Window.FEATURE_NO_TITLE)
        where?.setWindowAnimations(R.style.BottomInOutAnimation)
        where!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = where.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        where.attributes = attributes
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        binding = BaseDialogShareBinding.inflate(inflater)
        binding.cancel.setOnClickListener { onShareCancelClick(it) }
        bindClickListeners()
        return binding.root
    }

    /**
     * The listener runs before DialogFragment's own handling, so it is called while the fragment
     * is still added.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    /**
     * Logs after super.show has committed the transaction that adds the dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        LogUtil.d("show")
    }

    fun interface OnShareCancelListener {
        fun onShareCancel()
    }

    interface OnImageReadyListener {
        fun onImageReady(imagePath: String)
    }

    fun interface ImagePathProvider {
        fun getPath(): String
    }

    /**
     * Receives one of whatsapp, telegram, instagram, facebook, linkedIn or sms.
     */
    fun interface OnShareTypeListener {
        fun onShareTypeSelected(type: String)
    }

    fun setOnShareCancelListener(listener: OnShareCancelListener?) {
        this.shareCancelListener = listener
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.dismissListener = listener
    }

    fun setOnShareTypeListener(listener: OnShareTypeListener) {
        this.shareTypeListener = listener
    }

    /**
     * All fields are nullable, and a null title, text or link is passed as is to the share helpers
     * that take it.
     */
    class SharedBean : java.io.Serializable {

        @Transient
        var imageSource: ImagePathProvider? = null

        var title: String? = null

        var text: String? = null

        var link: String? = null

    }

    companion object {

        /**
         * Goes through the private constructor, so the bean, including its image source, is set on
         * the field and stored in the arguments in one step.
         */
        @JvmStatic
        fun newInstance(sharedBean: SharedBean): ShareDialog {
            return ShareDialog(sharedBean)
        }

    }

}
