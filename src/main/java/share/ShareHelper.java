package share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.community.topic.databinding.TopicInsShareDiscussionBgBinding;
import com.finance.oneaset.community.topic.databinding.TopicInsShareTopicBgBinding;
import com.finance.oneaset.community.topic.databinding.TopicInsShareTopicSummaryBgBinding;
import com.finance.oneaset.util.BitmapUtil;

import java.io.File;

import app.common.QrCodeUtils;

/**
 * Draws the community's share pictures (a discussion, a topic, a topic summary) with the QR code of
 * the share link, saves each as a JPEG in the app's files folder and returns its path. Each kind
 * has one file, which the next picture of that kind replaces.
 */
public class ShareHelper {

    private static final int POSTER_WIDTH_DP = 360;
    private static final int POSTER_HEIGHT_DP = 640;
    private static final int QR_SIZE_DP = 58;

    /**
     * A discussion: its text, who wrote it (or its kind), its picture.
     */
    public static String createDiscussionFile(Context context, String notes, String userName, Drawable drawable,
                                              String qrcodeUrl) {
        TopicInsShareDiscussionBgBinding binding =
                TopicInsShareDiscussionBgBinding.inflate(LayoutInflater.from(context), null, false);
        binding.insShareTopicContent.setText(notes);
        binding.insShareTopicTitle.setText(userName);
        binding.rightImage.setImageDrawable(drawable);
        binding.insZCodeIv.setImageBitmap(qrCode(context, qrcodeUrl));
        return save(context, binding.getRoot(), "topic_share_discussion");
    }

    public static String create(Context context, String text, String discussType, Drawable drawable, String shareUrl) {
        return createDiscussionFile(context, text, discussType, drawable, shareUrl);
    }

    public static String createTopicFile(Context context, String name, String url) {
        TopicInsShareTopicBgBinding binding =
                TopicInsShareTopicBgBinding.inflate(LayoutInflater.from(context), null, false);
        binding.insShareTopicTitle.setText(name);
        binding.insZCodeIv.setImageBitmap(qrCode(context, url));
        return save(context, binding.getRoot(), "topic_share_topic");
    }

    /**
     * A topic summary: its picture on the given gradient, and its name.
     */
    public static String buildSharePath(Context context, Drawable picture, GradientDrawable background, String name,
                                        String link) {
        TopicInsShareTopicSummaryBgBinding binding =
                TopicInsShareTopicSummaryBgBinding.inflate(LayoutInflater.from(context), null, false);
        binding.centerImage.setImageDrawable(picture);
        if (background != null) {
            binding.insBgIv.setImageDrawable(background);
        }
        binding.summaryDisTv.setText(name);
        binding.insZCodeIv.setImageBitmap(qrCode(context, link));
        return save(context, binding.getRoot(), "topic_share_summary");
    }

    private static Bitmap qrCode(Context context, String content) {
        int size = DensityUtil.dp2px(context, QR_SIZE_DP);
        return QrCodeUtils.createQrCode(content, size, size);
    }

    private static String save(Context context, View poster, String name) {
        Bitmap bitmap = BitmapUtil.viewToBitmap(poster, DensityUtil.dp2px(context, POSTER_WIDTH_DP),
                DensityUtil.dp2px(context, POSTER_HEIGHT_DP));
        File file = new File(context.getFilesDir(), name + ".JPEG");
        BitmapUtil.saveBitmap(bitmap, file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
