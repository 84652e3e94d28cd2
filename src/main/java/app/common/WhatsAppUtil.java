/*
 * Builds ACTION_SEND intents aimed at one target app by package name and starts them. A missing
 * app, nothing to send, an image that cannot be saved, or no matching activity all come back as
 * false. Most share methods funnel into sendTo, which checks the install, attaches subject, text
 * and an optional bitmap, then hands off to start. Bitmaps are written as PNG into the cache and
 * exposed through FileProvider. join merges two strings with a newline to build a single text.
 */
package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sharing through the messaging apps (WhatsApp first, also Telegram, Facebook, LinkedIn, SMS and
 * Instagram). The share methods return false when the app is missing or nothing could be sent.
 * Images go out through the app's file provider ({package}.fileProvider) from the cache folder.
 */
public class WhatsAppUtil {

    /**
     * Package names that setPackage uses to send each intent to one app only.
     */
    public static final String WHATSAPP = "com.whatsapp";
    public static final String TELEGRAM = "org.telegram.messenger";
    public static final String FACEBOOK = "com.facebook.katana";
    public static final String LINKEDIN = "com.linkedin.android";
    public static final String INSTAGRAM = "com.instagram.android";

    public static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context) {
        return isInstalled(context, WHATSAPP);
    }

    public static boolean isWhatsAppInstalled(Context context) {
        return isAppInstalled(context);
    }

    public static boolean launchWhatsApp(Context context) {
        if (!isAppInstalled(context)) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WHATSAPP);
        // getLaunchIntentForPackage gives null when the package has no launcher activity, which
        // also yields false.
        return intent != null && start(context, intent);
    }

    public static boolean shareText(Context context, String title, String content) {
        return shareText(context, title, content, null);
    }

    /**
     * Sends the text (and the image, when given) to WhatsApp.
     */
    public static boolean shareText(Context context, String title, String content, Bitmap image) {
        return sendTo(context, WHATSAPP, title, content, image);
    }

    public static boolean shareTitleText(Context context, String title, String content) {
        // The title goes both into the subject and, joined, into the text, for example "Promo" and
        // "Save now" give "Promo\nSave now".
        return shareText(context, title, join(title, content), null);
    }

    public static boolean shareLink(Context context, String title, String content, String link) {
        return shareText(context, title, join(content, link), null);
    }

    public static boolean shareReferrerCode(Context context, String referrerCode) {
        return shareText(context, "", referrerCode, null);
    }

    public static boolean shareBitmap(Context context, Bitmap bitmap) {
        // An empty title and null text make sendTo send the image alone, with no subject.
        return shareText(context, "", null, bitmap);
    }

    public static boolean shareImageWithContent(Context context, String title, String content, Bitmap bitmap) {
        return shareText(context, title, content, bitmap);
    }

    public static boolean shareImageWithText(Context context, String title, String content, Bitmap bitmap) {
        return shareText(context, title, join(title, content), bitmap);
    }

    /**
     * The content is the path or URI of an image, sent with the title as its text.
     */
    public static boolean shareContentImage(Context context, String title, String content) {
        if (!isAppInstalled(context) || TextUtils.isEmpty(content)) {
            return false;
        }
        Uri uri = content.contains("://") ? Uri.parse(content) : fileUri(context, new File(content));
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WHATSAPP).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, title)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return start(context, intent);
    }

    /**
     * Puts the title and content on the clipboard.
     */
    public static void saveContent(Context context, String title, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The title also becomes the clip's label.
            clipboard.setPrimaryClip(ClipData.newPlainText(title, join(title, content)));
        }
    }

    public static boolean shareToWhatsapp(Context context, String title, String text, Bitmap image) {
        return sendTo(context, WHATSAPP, title, text, image);
    }

    public static boolean shareToTelegram(Context context, String title, String text, Bitmap image) {
        return sendTo(context, TELEGRAM, title, text, image);
    }

    public static boolean shareToFacebook(Context context, String title, String text, String link) {
        return sendTo(context, FACEBOOK, title, join(text, link), null);
    }

    public static boolean shareByLinkedIn(Context context, String title, String text) {
        return sendTo(context, LINKEDIN, title, text, null);
    }

    public static boolean shareBySms(Context context, String title, String text) {
        // With no install check, the system picks the SMS app for the smsto: scheme, and sms_body
        // carries the text. The title is not used.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                .putExtra("sms_body", text);
        return start(context, intent);
    }

    public static boolean shareImageToInstagram(Context context, String imagePath) {
        if (!isInstalled(context, INSTAGRAM) || TextUtils.isEmpty(imagePath)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(INSTAGRAM).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, fileUri(context, new File(imagePath)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return start(context, intent);
    }

    /**
     * Fails early when the target app is absent, before any image is written.
     */
    private static boolean sendTo(Context context, String packageName, String title, String text, Bitmap image) {
        if (!isInstalled(context, packageName)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(packageName);
        // Empty titles and texts are left out rather than sent as blank extras.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (image != null) {
            Uri uri = saveImage(context, image);
            if (uri == null) {
                return false;
            }
            intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            intent.setType("text/plain");
        }
        return start(context, intent);
    }

    private static Uri saveImage(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        // The mkdirs result is not checked. If the folder is missing, FileOutputStream throws
        // FileNotFoundException, an IOException, and the method returns null.
        dir.mkdirs();
        // The name comes from the current millisecond, for example share_1000.png.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return fileUri(context, file);
    }

    private static Uri fileUri(Context context, File file) {
        // The authority is the package name plus ".fileProvider". getUriForFile throws
        // IllegalArgumentException for a file outside the paths that provider shares.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
    }

    private static String join(String first, String second) {
        // Returns the non-empty side alone: join("", "x") gives "x" and join("a", null) gives "a".
        // Two non-empty strings give "a\nb".
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + "\n" + second;
    }

    private static boolean start(Context context, Intent intent) {
        // A non-Activity context has no task of its own, so NEW_TASK is needed to start another
        // app from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
