package selector;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.dialog.BottomSelectAdapter;
import com.finance.oneaset.entity.BaseBottomBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * A bottom sheet with a title over a single-choice list (BottomSelectAdapter). setData shows it;
 * tapping a row reports the row and its id to the listener and closes the sheet.
 */
public class BottomSelectDialog {

    /**
     * Receives the picked row and its id.
     */
    public interface OnSelectListener {
        void onSelect(BaseBottomBean bean, String codeId);
    }

    private final Activity activity;
    private OnSelectListener listener;

    public BottomSelectDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the sheet with the rows; the row whose id equals selectedId carries the check mark.
     */
    public void setData(String title, String selectedId, List<BaseBottomBean> list) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        content.addView(titleView);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BottomSelectAdapter adapter = new BottomSelectAdapter(selectedId);
        adapter.setData(list);
        adapter.setOnItemClickListener((v, item, position) -> {
            BaseBottomBean bean = (BaseBottomBean) item;
            adapter.setSelectedId(bean.getId());
            dialog.dismiss();
            if (listener != null) {
                listener.onSelect(bean, bean.getId());
            }
        });
        recyclerView.setAdapter(adapter);
        content.addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(content);
        dialog.show();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
