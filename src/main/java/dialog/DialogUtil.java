/*
 * Both dialogs are built the same way: a content view goes into a CustomDialog with the
 * transparent background style, and the dialog is shown at once and returned so the caller can
 * keep it and dismiss it later. showDialog only forwards to showConfirmDialog, so both give the
 * same unfollow question.
 */
package dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.finance.oneaset.base.R;
import com.finance.oneaset.view.CustomDialog;

import app.common.ImageLoader;

/**
 * The community's confirmation dialog (unfollow a user) and the full-size view of an avatar.
 */
public class DialogUtil {

    /**
     * The answer of the confirmation dialog; the dialog stays open until the callback dismisses it.
     */
    public interface DialogCallback {
        void onConfirm(CustomDialog dialog);

        void onCancel(CustomDialog dialog);
    }

    /**
     * Asks whether to unfollow the user.
     */
    public static CustomDialog showConfirmDialog(Activity activity, DialogCallback callback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.base_common_dialog_layout, null);
        CustomDialog dialog = new CustomDialog(activity, R.style.bg_transparency_dialog, contentView);
        TextView title = contentView.findViewById(R.id.withdrawTitleTV);
        title.setText(R.string.community_personal_unfollow_dialog_title);
        // The message line of the shared layout is hidden, so the title alone carries the
        // question.
        contentView.findViewById(R.id.withdrawContentTV).setVisibility(View.GONE);
        TextView okBtn = contentView.findViewById(R.id.okBtn);
        okBtn.setText(R.string.confirm);
        // Each button passes in the dialog it belongs to, so one callback object can close it from
        // either answer.
        okBtn.setOnClickListener(v -> callback.onConfirm(dialog));
        TextView cancelBtn = contentView.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(v -> callback.onCancel(dialog));
        dialog.show();
        return dialog;
    }

    /**
     * Same dialog as showConfirmDialog, under a second name.
     */
    public static CustomDialog showDialog(Activity activity, DialogCallback callback) {
        return showConfirmDialog(activity, callback);
    }

    /**
     * Shows the avatar at full width; a tap closes it.
     */
    public static CustomDialog showAvatarPicker(Activity activity, String avatarUrl) {
        ImageView imageView = new ImageView(activity);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // With full width and wrap-content height, adjustViewBounds lets the height follow the
        // image's aspect ratio.
        imageView.setAdjustViewBounds(true);
        CustomDialog dialog = new CustomDialog(activity, R.style.bg_transparency_dialog, imageView);
        // The loading drawable stays in place until the image at avatarUrl has loaded.
        ImageLoader.loadWithPlaceholder(activity, imageView, avatarUrl, R.drawable.bg_default_loading);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
