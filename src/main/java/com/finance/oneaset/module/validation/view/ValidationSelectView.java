/*
 * Makes the base select row open a bottom sheet listing the entry's content items. The sheet's
 * height fits the item count, capped at 75% of the screen, and an optional search box filters the
 * items. Choosing an item writes its value into the row, reveals the title, closes the sheet and
 * passes the item and the entry id to the registered listener.
 */
package com.finance.oneaset.module.validation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.R;
import com.finance.oneaset.entity.ValEntryBean;
import com.finance.oneaset.module.validation.adapter.ValidationEntryAdapter;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description: card select view
 */
public class ValidationSelectView extends BaseSelectView {

    /**
     * Reused by every search in every opened sheet and cleared on each query change.
     */
    List<ValEntryBean.ContentBean> filteredContent = new ArrayList<>();
    /**
     * Read each time the sheet opens, so a change applies from the next opening.
     */
    private boolean searchVisible;
    private OnItemSelectListener selectListener;

    public ValidationSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidationSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Installed from the base constructor through setListeners.
        setOnClickListener(v -> {
            onEntryClick(v);
        });
    }

    private void onEntryClick(View v) {
        SensorsDataPoster.newBuilder()
                .setPageId(1007)
                .markClick()
                .setActionId("0097")
                .setParams(entry.getId() + "")
                .post();
        showSelectDialog();
    }

    private void showSelectDialog() {
        // Needs both values from bindData and a live activity; otherwise a click does nothing
        // beyond the tracking event.
        if (null == activity || activity.isDestroyed() || null == entry) {
            return;
        }
        final int contentSize = entry.getContent().size();
        final int dialogTitleHeight = DensityUtil.dp2px(activity, 50);
        final int divideViewHeight = DensityUtil.dp2px(activity, 12);
        final int itemHeight = DensityUtil.dp2px(activity, 51);
        // Height needed is a 50dp title plus a 12dp divider plus 51dp per item; at density 3 with
        // 5 items that is 150 + 36 + 765 = 951px.
        final int contentTotalHeight = dialogTitleHeight + divideViewHeight + itemHeight * contentSize;
        int dialogHeight = DisplayUtils.getScreenHeight();
        double dialogHeightMax = dialogHeight * 0.75;
        int heightPercent = 75;
        // Below 75% of the screen, the percent is that height plus the navigation bar, divided by
        // the screen height and truncated: with a 2000px screen and a 120px bar, 1071 / 2000 gives
        // 53. Otherwise it stays at 75.
        if (contentTotalHeight < dialogHeightMax) {
            float totalHeight = (float) (contentTotalHeight + DisplayUtils.getNavigationBarHeight(activity));
            float screenHeight = (float) DisplayUtils.getScreenHeight();
            heightPercent = (int) ((totalHeight / screenHeight) * 100.0f);
        }

        CustomDialog dialog = new CustomDialog(activity, R.style.Dialog_Center,
                LayoutInflater.from(activity).inflate(R.layout.dialog_select_item, null)).setWidthPercent(100)
                .setHeightPercent(heightPercent).setCancelable(true).setWindowAnimations(R.style.WindowsDialog_Animation)
                .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
        View view = dialog.getContentView();
        TextView title = view.findViewById(R.id.tvTitle);
        ImageView close = view.findViewById(R.id.ivClose);
        SearchView searchView = view.findViewById(R.id.searchView);
        searchView.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
        title.setText(entry.getPlaceholder());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        String payMethod = entry.getValue();
        // The text currently shown wins over the entry's stored value as the value given to the
        // adapter.
        if (!TextUtils.isEmpty(valueView.getText().toString())) {
            payMethod = valueView.getText().toString();
        }
        ValidationEntryAdapter adapter = new ValidationEntryAdapter(payMethod);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                if (item instanceof ValEntryBean.ContentBean) {
                    ValEntryBean.ContentBean bean = (ValEntryBean.ContentBean) item;
                    SensorsDataPoster.newBuilder()
                            .setPageId(1007)
                            .markClick()
                            .setActionId("0098")
                            .setContent(bean.getKey())
                            .setParams(entry.getId() + "")
                            .post();
                    // The chosen item's value, not its key, becomes the row text; the key only
                    // goes to tracking.
                    setTextValue(bean.getValue());
                    setTitleVisiable(VISIBLE);
                    dialog.dismiss();
                    if (selectListener != null) {
                        selectListener.onItemSelected(bean, entry.getId());
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setData(entry.getContent());

        close.setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });
        dialog.show();
        // Filters by case-insensitive substring match on the trimmed input; items with a null
        // value never match, and an empty query keeps all the others.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filteredContent.clear();
                for (ValEntryBean.ContentBean content : entry.getContent()) {
                    if (content.getValue() != null && content.getValue().toLowerCase().contains(newText.trim().toLowerCase())) {
                        filteredContent.add(content);
                    }
                }
                adapter.setData(filteredContent);
                return false;
            }
        });
    }

    private static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.selectListener = listener;
    }

    public void setSearchViewVisible(boolean searchViewVisible) {
        this.searchVisible = searchViewVisible;
    }

    public interface OnItemSelectListener {
        void onItemSelected(ValEntryBean.ContentBean item, int entryId);
    }


}
