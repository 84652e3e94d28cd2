/*
 * Static helpers that build Glide RequestOptions and start loads into ImageViews, into a Bitmap,
 * or only into the cache. Most public methods are thin overloads that reuse one placeholder as the
 * error image. They delegate to loadWithOptions, loadWithDiskCache, loadUrlWithSize,
 * loadUrlNoAnimation, loadRoundedCorners or loadCircleWithBorder, which differ in cache strategy,
 * scaling and transformation. Requests go through GlideRequestProvider, except loadFitWidth, which
 * binds to a Fragment through Glide.with. Two nested BitmapTransformations crop results into
 * rounded rectangles or bordered circles, converting dp sizes with the system display density.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.request.target.Target;

/**
 *
 * 加载图片. 方法相对平铺
 */
public class ImageLoader {

    /**
     * 私有方法, 加载图片, 可制定 placeholder, error, 以及 listener
     *
     * @param context     ctx
     * @param imageView   iv
     * @param model       url 或 resId
     * @param placeHolder 占位图片
     * @param error       错误图
     * @param listener    图片加载状态监听
     */
    public static void loadWithOptions(
            Context context, ImageView imageView,
            Object model, int placeHolder, int error,
            RequestListener listener) {

        // No disk cache strategy is set, so Glide's default applies. dontAnimate shows the image
        // without a crossfade when it arrives.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(error)
                .dontAnimate();

        // loadObject takes the untyped model, so a URL string, a resource id or another Glide
        // model all go through the same path; listener may be null.
        GlideRequestProvider
                .getRequests(context)
                .loadObject(model)
                .apply(options)
                .listener(listener)
                .into(imageView);
    }

    /**
     * 加载圆形图片; 可选参数有 边框宽度, 边框色
     */
    public static void loadCircleWithBorder(Context context, ImageView imageView,
                                            Object model,
                                            int placeHolder, int error,
                                            float blur, @ColorInt int border, RequestListener listener) {
        // blur is passed as the border width in dp, together with the border color, to
        // CircleBorderTransformation.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .centerCrop()
                .transform(new CircleBorderTransformation(context, blur, border))
                .error(error)
                .dontAnimate();

        GlideRequestProvider
                .getRequests(context)
                .loadObject(model)
                .apply(options)
                .listener(listener)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircle(Context context, ImageView imageView,
                                  Object model,
                                  int placeHolder, int error, RequestListener listener) {
        // Defaults to a 1 dp border in color #DEDEDE.
        loadCircleWithBorder(context, imageView, model, placeHolder, error, 1,
                Color.parseColor("#DEDEDE"), listener);
    }

    /**
     * 加载图片, 缓存; 失败时也显示 placeHolder
     *
     * @param context     ctx
     * @param imageView   iv
     * @param model       url or resId
     * @param placeHolder placeHolder
     */
    public static void load(Context context, ImageView imageView, Object model,
                            int placeHolder) {
        // The placeholder doubles as the error image, and no listener is attached.
        loadWithDiskCache(context, imageView, model, placeHolder, placeHolder, null);
    }

    /**
     * 加载图片, 缓存, 可以外部设定 placeHolder 和 error
     *
     * @param context     ctx
     * @param imageView   iv
     * @param model       url or resId
     * @param placeHolder placeHolder
     * @param error       加载失败显示的 error
     */
    public static void loadWithDiskCache(Context context, ImageView imageView,
                                         Object model,
                                         int placeHolder, int error, RequestListener listener) {
        // RESOURCE stores only the decoded, transformed result on disk, not the original download.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(error)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Only String models are wrapped; a resource id or any other model type reaches Glide
        // unchanged.
        if (model instanceof String) {
            model = wrapUrl(model);
        }

        GlideRequestProvider
                .getRequests(context)
                .loadObject(model)
                .apply(options)
                .listener(listener)
                .into(imageView);
    }

    /**
     * 加载图片, 可设定 placeHolder; error 用相同的 placeHolder
     *
     * @param context     ctx
     * @param iv          iv
     * @param model       url or resId
     * @param placeHolder placeHolder
     */
    public static void loadWithPlaceholder(Context context, ImageView iv, Object model, int placeHolder) {
        // The placeholder is reused as the error image, with no listener.
        loadWithOptions(context, iv, model, placeHolder, placeHolder, null);
    }

    /**
     * 加载图片, 可设定 placeHolder 以及 listener; error 用相同的 placeHolder
     *
     * @param context     ctx
     * @param iv          iv
     * @param model       url or resId
     * @param placeHolder placeHolder
     * @param listener    监听者
     */
    public static void loadWithListener(Context context, ImageView iv, Object model,
                                        int placeHolder, RequestListener listener) {
        // Same as loadWithPlaceholder, but the caller's listener receives the load result.
        loadWithOptions(context, iv, model, placeHolder, placeHolder, listener);
    }

    /**
     * 加载图片, 可设定url (String 类型), 以及 placeHolder; error 用相同的 placeHolder
     *
     * @param context     ctx
     * @param imageView   iv
     * @param url         图片链接
     * @param placeHolder placeHolder
     */
    public static void loadUrl(Context context, ImageView imageView, String url, int placeHolder) {
        // The placeholder is reused as the error image, and no listener is attached.
        loadUrlWithSize(context, imageView, url, placeHolder, placeHolder, null);
    }

    /**
     * 加载图片, 可设定 url (String 类型)
     *
     * @param context     ctx
     * @param imageView   iv
     * @param url         图片链接
     * @param placeHolder placeHolder
     * @param error       错误显示图
     */
    public static void loadUrlWithSize(Context context, ImageView imageView, String url,
                                       int placeHolder, int error, RequestListener listener) {
        // centerInside scales the image down to fit inside the view without cropping.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(error)
                .centerInside()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // The url goes to load(String) directly and is not passed through wrapUrl, unlike in
        // loadWithDiskCache.
        GlideRequestProvider
                .getRequests(context)
                .load(url)
                .apply(options)
                .listener(listener)
                .into(imageView);
    }

    /**
     * 加载图片, 可设定 url (String 类型), 以及 placeHolder; error 用相同的 placeHolder
     *
     * @param context     ctx
     * @param imageView   iv
     * @param url         图片链接
     * @param placeHolder placeHolder
     */
    public static void loadUrlWithPlaceholder(Context context, ImageView imageView,
                                              String url, int placeHolder) {
        // The placeholder is reused as the error image, and the load goes through the cache-less
        // path.
        loadUrlNoAnimation(context, imageView, url, placeHolder, placeHolder, null);
    }

    /**
     * 加载图片, 可设定 url (String 类型), placeHolder 以及 error; 无动画
     *
     * @param context     ctx
     * @param imageView   iv
     * @param url         图片链接
     * @param placeHolder placeHolder
     * @param error       错误要显示的图
     * @param listener    监听者
     */
    public static void loadUrlNoAnimation(Context context, ImageView imageView, String url,
                                          int placeHolder, int error, RequestListener listener) {
        // skipMemoryCache together with DiskCacheStrategy.NONE means every call downloads the
        // image again instead of reading any cache.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(error)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        GlideRequestProvider
                .getRequests(context)
                .load(url)
                .apply(options)
                .listener(listener)
                .into(imageView);
    }

    /**
     * 加载圆角图片, 可设定圆角半径; error 用相同的 placeholder
     *
     * @param context     ctx
     * @param imageView   iv
     * @param model       url or resId
     * @param radius      圆角半径 (dp)
     * @param placeholder placeHolder
     */
    public static void loadWithPlaceholderAndError(Context context, ImageView imageView,
                                                   Object model, int radius, int placeholder) {
        // Forwards the radius in dp, reuses the placeholder as the error image, and attaches no
        // listener.
        loadRoundedCorners(context, imageView, model, radius, placeholder, placeholder, null);
    }

    /**
     * 加载圆角图片, 可设定 圆角半径, placeHolder, 以及错误显示图
     *
     * @param context     ctx
     * @param iv          imageview
     * @param model       url or resId
     * @param radius      圆角半径 (dp)
     * @param placeholder placeHolder
     * @param error       加载失败显示的图片
     */
    public static void loadRoundedCorners(Context context, ImageView iv, Object model,
                                          int radius, int placeholder, int error,
                                          RequestListener<Drawable> listener) {
        // The dp radius becomes pixels inside RoundedCornersTransformation's constructor; for
        // example, 8 dp at density 3.0 gives 24 px.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .transform(new RoundedCornersTransformation(radius))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // As in loadWithDiskCache, only String models go through wrapUrl.
        if (model instanceof String) {
            model = wrapUrl(model);
        }

        GlideRequestProvider
                .getRequests(context)
                .loadObject(model)
                .error(error)
                .apply(options)
                .listener(listener)
                .into(iv);
    }

    /**
     * 加载图片, 并按图片宽高比调整 ImageView 的高度
     */
    public static void loadFitWidth(Fragment fragment, final ImageView view, String url,
                                    @DrawableRes int resTmp, @DrawableRes int resErr) {
        // FIT_XY stretches the bitmap to fill the view, which keeps its proportions once the
        // listener sets the height to match the bitmap's aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(fragment)
                .asBitmap()
                .load(url)
                .error(resErr)
                .placeholder(resTmp)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The height comes from the current view width. For example, a 1080x540
                        // bitmap in a 720 px wide view gives ratio 0.5 and height 360. If the view
                        // has not been laid out yet, getWidth is 0 and the height becomes 0.
                        int width = resource.getWidth();
                        int height = resource.getHeight();

                        int viewWidth = view.getWidth();
                        float ratio = (float) height * 1.0f / width;
                        int newHeight = (int) (ratio * viewWidth);

                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = newHeight;
                        view.setLayoutParams(layoutParams);
                        // Returning false lets Glide still deliver the bitmap to the view.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable as usual.
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * 将包含 http 的链接包装为 CacheKeyRequest
     *
     * @param original url
     * @return 包装后的 model, 或原 model
     */
    private static Object wrapUrl(Object original) {
        // The cast relies on callers passing only Strings; both callers check instanceof String
        // first.
        String url = (String) original;
        // Any URL that contains "http" anywhere, https included, is wrapped; other strings, such
        // as local paths, pass through unchanged.
        if (url.contains("http")) {
            return new CacheKeyRequest(url);
        }
        return original;
    }

    /**
     * 预加载图片
     *
     * @param context     ctx
     * @param url         图片链接
     * @param placeholder 占位图片
     * @param error       错误图片
     * @param listener    监听者
     */
    public static void preload(Context context, String url, int placeholder, int error,
                               RequestListener<Drawable> listener) {
        // No target is given; preload fetches and decodes the image so that a later load with
        // matching options can be served from Glide's caches.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        GlideRequestProvider.getRequests(context).asDrawable()
                .load(url)
                .apply(options)
                .error(error)
                .placeholder(placeholder)
                .listener(listener)
                .preload();
    }

    /**
     * 加载图片到 bitmap. 必须在子线程调用
     *
     * @param context     ctx
     * @param url         图片链接
     * @param placeholder 占位图片
     * @param error       错误图片
     * @param listener    监听者
     * @return bitmap     返回加载的图片的 bitmap
     */
    public static Bitmap loadBitmapBlocking(Context context, String url, int placeholder, int error,
                                            RequestListener<Bitmap> listener) {
        // Blocking on the Future on the main thread would freeze the UI, so the method throws
        // instead.
        if (Thread.currentThread() == context.getMainLooper().getThread()) {
            throw new RuntimeException("请在开启线程处理！！");
        }
        // 设置选项
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // 加载图片
        Future<Bitmap> target = GlideRequestProvider.getRequests(context)
                .asBitmap()
                .load(url)
                .error(error)
                .apply(options)
                .listener(listener)
                .submit();

        // bitmap
        Bitmap bitmap = null;

        // 获取图片
        try {
            // get blocks until the load finishes. On failure or interruption the exception is
            // printed and null is returned, so callers must handle a null bitmap.
            bitmap = target.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 圆角图片实现
     */
    public static class RoundedCornersTransformation extends BitmapTransformation {

        /**
         * Corner radius in pixels, set once in the constructor.
         */
        private float radius = 0f;

        public RoundedCornersTransformation(int radius) {
            // Resources.getSystem supplies the system display metrics, not the context's.
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            this.radius = radius * dm.density;
        }

        private Bitmap cropRoundRect(BitmapPool pool, Bitmap bitmap) {
            if (bitmap == null) return null;

            // Reuses a same-sized bitmap from Glide's pool when one is available, and allocates a
            // new one otherwise.
            Bitmap result = pool.get(
                    bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            if (result == null) {
                result = Bitmap.createBitmap(bitmap.getWidth(),
                        bitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The shader paints the source image, so drawing a rounded rect with it leaves the
            // corners transparent in the ARGB_8888 result.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
            return result;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
            // Crops to the requested output size first, so the corner radius applies to the final
            // dimensions.
            Bitmap original = TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight);
            return cropRoundRect(pool, original);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }

    /**
     * 圆形图片变换, 带边框
     */
    public static class CircleBorderTransformation extends BitmapTransformation {
        /**
         * Border width in pixels: dp times the system density.
         */
        private float borderWidth;
        private Paint borderPaint;

        public CircleBorderTransformation(Context context, float border, int color) {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            this.borderWidth = dm.density * border;

            borderPaint = new Paint();
            borderPaint.setDither(true);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(color);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(this.borderWidth);
        }

        private Bitmap cropCircle(BitmapPool pool, Bitmap bitmap) {
            if (bitmap == null) return null;

            // The diameter is the shorter side minus half the border width, truncated. For
            // example, a 200x300 bitmap with a 1 dp border at density 2 has a 2 px border and a
            // diameter of 199. The square is cut from the centre at x=(200-199)/2=0 and
            // y=(300-199)/2=50.
            int diameter = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) - (borderWidth / 2));
            Bitmap squareBitmap = Bitmap.createBitmap(bitmap,
                    (bitmap.getWidth() - diameter) / 2,
                    (bitmap.getHeight() - diameter) / 2,
                    diameter,
                    diameter);
            Bitmap result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);

            // The image is filled as a full circle, then the border is stroked on a circle inset
            // by half the stroke width so that the stroke ends at the edge. In the example,
            // r=99.5, the border radius is 98.5, and the 2 px stroke reaches 99.5.
            float r = diameter / 2f;
            canvas.drawCircle(r, r, r, paint);
            if (borderPaint != null) {
                canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
            }
            return result;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // outWidth and outHeight are ignored; the output size depends only on the incoming
            // bitmap.
            return cropCircle(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }
}
