/*
 * Opens the PictureSelector library's gallery and full-screen image preview from an Activity.
 * selectImages starts a multi-select image picker and passes its results to the caller's callback.
 * previewImages turns plain path strings into LocalMedia entries before previewing, while
 * previewSelectedImages previews a LocalMedia list exactly as given. Each call creates a fresh
 * image engine from ImageEngineProvider. The two preview methods share one style with the preview
 * delete option set to false.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import app.config.ImageEngineProvider
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import java.util.ArrayList

object PictureSelectHelper {
    
    /**
     * Configures image-only, multi-select picking capped at maxSelectNum, with a camera button,
     * compression at quality 80 and a gallery locked to portrait. A null selectImageList is
     * replaced by an empty list, so nothing starts preselected. A non-null list is handed to the
     * library as the current selection.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @JvmStatic
    fun selectImages(
        activity: Activity, maxSelectNum: Int, selectImageList: ArrayList<LocalMedia>?, resultCallBack: OnResultCallbackListener<LocalMedia>,
        appendProperties: SensorsDataPoster.PropertiesBuilder?,
    ) {
        // isEnableCrop(false) turns cropping off, so the crop-frame, grid and quality settings
        // further down the chain describe a crop step that this call does not enable.
        PictureSelector.create(activity) // 在activity中实例化
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(ImageEngineProvider.createEngine()) // 外部传入图片加载引擎
            .isUseCustomCamera(false) // 是否开启自定义相机
            .setPictureStyle(PictureParameterStyle.ofSelectTotalStyle()) // 相册样式
            .isWithVideoImage(false) // 图片和视频是否可以同选
            .maxSelectNum(maxSelectNum) // 最大图片选择数量
            .isReturnEmpty(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置相册Activity方向
            .isDisplayOriginalSize(true) // 是否显示原图按钮
            .isEditorImage(true)
            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
            .isPreviewImage(true) // 是否可预览图片
            .isPreviewVideo(false) // 是否可预览视频
            .isCamera(true) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .isEnableCrop(false) // 是否裁剪 true or false
            .isCompress(true) // 是否压缩 true or false
            .compressQuality(80) // 图片压缩后输出质量 0~ 100
            .synOrAsy(true) // 同步true或异步false 压缩
            .hideBottomControls(false) // 是否隐藏uCrop工具栏
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
            .freeStyleCropMode(0) // 裁剪模式
            .isCropDragSmoothToCenter(false) // 裁剪框拖动时图片自动跟随居中
            .circleDimmedLayer(false) // 是否圆形裁剪
            .showCropFrame(true) // 是否显示裁剪矩形边框
            .showCropGrid(true) // 是否显示裁剪矩形网格
            .isOpenClickSound(false) // 是否开启点击声音
            .isPreviewEggs(false)
            .cutOutQuality(90) // 裁剪输出质量
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .selectionData(selectImageList ?: ArrayList())
            .forResult(resultCallBack) // 结果回调
    }
    
    /**
     * 预览图片，地址中含有 http 的按网络图片处理，否则按本地图片处理
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @JvmStatic
    fun previewImages(
        activity: Activity, position: Int,
        imagesUrl: ArrayList<String>, appendProperties: SensorsDataPoster.PropertiesBuilder? = null
    ) {
        // The list is sized to the input and gets one LocalMedia per path in the same order, so
        // position indexes both lists alike.
        val selectList = ArrayList<LocalMedia>(imagesUrl.size)
        for (url in imagesUrl) {
            // Any path that contains "http" anywhere is treated as a network image and typed
            // image/jpeg; every other path becomes local image media built with the same position
            // argument. For example, a local path whose folder name includes "http" is also
            // treated as a network image.
            val media: LocalMedia = if (url.contains("http")) //网络图片
                LocalMedia.parseHttpLocalMedia(url, "image/jpeg")
            else  //本地图片
                LocalMedia.parseLocalMedia(
                    url,
                    position,
                    PictureMimeType.ofImage()
                )
            selectList.add(media)
        }
        // A fresh default style is made on each call, so changing its flag affects only this
        // preview.
        val selectorStyle: PictureParameterStyle = PictureParameterStyle.ofDefaultStyle()
        //外部预览没有删除按钮
        selectorStyle.pictureExternalPreviewGonePreviewDelete = false
        PictureSelector.create(activity)
            .setPictureStyle(selectorStyle)
            .isNotPreviewDownload(false)
            .imageEngine(ImageEngineProvider.createEngine())
            .openExternalPreview(position, selectList)
    }
    
    /**
     * 预览已经选择过的图片
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @JvmStatic
    fun previewSelectedImages(
        activity: Activity, position: Int,
        selectImageList: ArrayList<LocalMedia>, appendProperties: SensorsDataPoster.PropertiesBuilder?
    ) {
        // Uses the same style and settings as previewImages, but the list is passed straight
        // through with no path parsing, so entries keep their existing fields.
        val selectorStyle: PictureParameterStyle = PictureParameterStyle.ofDefaultStyle()
        //外部预览没有删除按钮
        selectorStyle.pictureExternalPreviewGonePreviewDelete = false
        PictureSelector.create(activity)
            .setPictureStyle(selectorStyle)
            .isNotPreviewDownload(false)
            .imageEngine(ImageEngineProvider.createEngine())
            .openExternalPreview(position, selectImageList)
    }
    
}
