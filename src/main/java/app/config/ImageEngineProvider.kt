/*
 * Provides the picture selector's image loading, done entirely with Glide through a single engine
 * class; the selector obtains the engine from createEngine and then calls its load methods with a
 * context, a URL and the target view.
 */
package app.config

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The picture selector's image loading, through Glide.
 */
object ImageEngineProvider {

    @JvmStatic
    fun createEngine(): ImageEngine = GlideImageEngine()

    /**
     * The engine holds no state, and each createEngine call returns a new instance.
     */
    private class GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        /**
         * Previews show every picture in the plain image view; the long-image view stays hidden.
         */
        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) {
            // Glide's into() only starts an asynchronous load, so onHideLoading runs right after
            // the request is queued, usually before the picture arrives.
            callback?.onShowLoading()
            longImageView?.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            Glide.with(context).load(url).into(imageView)
            callback?.onHideLoading()
        }

        // asBitmap decodes a still bitmap, so an animated image used as a folder cover shows a
        // single frame.
        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}
