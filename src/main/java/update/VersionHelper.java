package update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.dialog.UpdateVersionAdapter;
import com.finance.oneaset.entity.VersionUpdataBean;
import com.finance.oneaset.userinfo.R;

/**
 * The dialog that offers a new version: its title and content (lines of text, or pages of images
 * when versionContentType is "1"), with a button that opens the download link. updateType 2 is a
 * forced update: the dialog can't be closed; updateType 1 can be put off.
 */
public class VersionHelper {

    public static final int UPDATE_OPTIONAL = 1;
    public static final int UPDATE_FORCED = 2;

    public static AlertDialog showUpdateDialog(Activity activity, VersionUpdataBean bean) {
        if (activity == null || activity.isFinishing() || bean == null) {
            return null;
        }
        boolean forced = bean.getUpdateType() == UPDATE_FORCED;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(bean.getVersionTitle())
                .setCancelable(!forced)
                .setPositiveButton(R.string.user_version_update_now, null);
        if ("1".equals(bean.getVersionContentType())) {
            RecyclerView pages = new RecyclerView(activity);
            pages.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            pages.setAdapter(new UpdateVersionAdapter(activity, bean));
            builder.setView(pages);
        } else if (!TextUtils.isEmpty(bean.getVersionContent())) {
            builder.setMessage(bean.getVersionContent().replace(",", "\n"));
        }
        if (!forced) {
            builder.setNegativeButton(R.string.user_version_later, null);
        }
        AlertDialog dialog = builder.show();
        // The button opens the store; a forced update keeps the dialog up until the app is updated.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            openDownloadLink(activity, bean.getDownloadLink());
            if (!forced) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    private static void openDownloadLink(Activity activity, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
