/*
 * Bottom-anchored dialog where the user picks ranking filters. Its data is the list of filter
 * groups plus the risk/type maps, taken from arguments or saved state. When either is missing, it
 * fires two requests and builds the groups only after both return data. refreshFilterAdapter is
 * the one place that pushes the list to the adapter, and it first disables risk options not
 * allowed for the current fund type. Reset rewrites selection states in place; confirm posts the
 * groups on EventBus and closes.
 */
package com.finance.oneaset.fund.ranking.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.fund.ranking.adapter.FundRankingFilterItemAdapter;
import com.finance.oneaset.fund.ranking.databinding.RankFilterViewBinding;
import com.finance.oneaset.fund.ranking.entity.FundFilterEntity;
import com.finance.oneaset.fund.ranking.entity.FundFilterItemEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankTypeEntity;
import com.finance.oneaset.fund.ranking.entity.RiskTypeRelationShipEntity;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.fundrank.FundRankApi;

import app.rank.RankSelectEvent;

import helper.FundFilterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description:排行页弹出的筛选框
 */
public class FundRankFilterDialogFragment extends DialogFragment  {

    private FundRankingFilterItemAdapter adapter;
    private AppCompatActivity activity;
    private int fundType;
    private LinearLayoutManager layoutManager;
    private ArrayList<FundFilterItemEntity> filterList = null;
    RankFilterViewBinding binding;
    private FundFilterEntity filterEntity;
    private RiskTypeRelationShipEntity relationShipEntity;
    // 两个接口都返回后才构建筛选项
    private int loadCount = 2;

    /**
     * Synchronized so the two response callbacks cannot both read the same count. Only the call
     * that brings the count to 0 runs applyFilter. If either request fails, onApiError does not
     * decrement, the count stays above 0 and the groups are not built.
     */
    private synchronized void decrementLoadCount() {
        --loadCount;
        if (loadCount == 0) {
            applyFilter();
        }
    }

    private void loadFilterData() {
        // Resets the count before firing both requests, so a repeat load again waits for both new
        // responses.
        loadCount = 2;
        FundRankApi.requestFilter(activity, new ApiObserver<FundFilterEntity>() {
            @Override
            protected void onData(FundFilterEntity data) {
                // Stored before decrementing, so applyFilter sees it when this is the second
                // response to arrive.
                filterEntity = data;
                decrementLoadCount();
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onApiError(String errorType, String errorMessage) {
            }
        });
        FundRankApi.requestRiskTypes(activity, new ApiObserver<RiskTypeRelationShipEntity>() {
            @Override
            protected void onData(RiskTypeRelationShipEntity data) {
                relationShipEntity = data;
                decrementLoadCount();
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onApiError(String errorType, String errorMessage) {
            }
        });
    }

    private void applyFilter() {
        // refreshFilterAdapter reads relationShipEntity.type2RiskMap, so without the maps nothing
        // is built or shown.
        if (relationShipEntity == null) {
            return;
        }
        // Reuses the existing list when there is one, emptying it first so options from an earlier
        // load are not duplicated.
        if (filterList == null) {
            filterList = new ArrayList<>();
        } else {
            filterList.clear();
        }

        // Hands the emptied list and the filter response to FundFilterHelper, then re-applies the
        // fund-type risk rules and pushes the result to the adapter.
        FundFilterHelper.fillFilterItems(activity, filterEntity, filterList);
        refreshFilterAdapter();
    }

    /**
     * Packs the fund type, any groups already built and the relationship maps into arguments;
     * initView reads them back under the same keys. The currentSortType value is not stored.
     */
    public static FundRankFilterDialogFragment newInstance(int fundType, int currentSortType,
                                                           ArrayList<FundFilterItemEntity> filterData,
                                                           RiskTypeRelationShipEntity relationShipEntity) {
        FundRankFilterDialogFragment fragment = new FundRankFilterDialogFragment();

        Bundle args = new Bundle();
        args.putInt("fund_type", fundType);
        args.putParcelableArrayList("fund_filter_data", filterData);
        args.putParcelable("fund_risk_type_relationship", relationShipEntity);
        fragment.setArguments(args);
        return fragment;
    }

    private void resetFilters() {
        // Nothing to reset until both the filter list and the relationship data are present.
        if (filterList == null || relationShipEntity == null) {
            return;
        }
        // Example: the group titled with rank_time becomes hidden, and all its options are
        // unselected except code 12, which becomes selected. Every other group becomes visible,
        // with every option unselected and its count at 0.
        for (FundFilterItemEntity itemEntity : filterList) {
            //涨跌幅 不可见
            itemEntity.canVisible = !getString(R.string.rank_time).equals(itemEntity.fiterName);
            itemEntity.selectedCount = 0;
            // This also clears disableSelect; the refreshFilterAdapter call afterwards disables
            // the out-of-type risk options again.
            for (FundRankTypeEntity entity : itemEntity.filterList) {
                entity.selectStatus = FundRankTypeEntity.unselect;
                //涨跌幅默认选中 code 为 12 的项
                if (getString(R.string.rank_time).equals(itemEntity.fiterName) && entity.code == 12) {
                    entity.selectStatus = FundRankTypeEntity.selected;
                }
            }
        }
        //刷新
        refreshFilterAdapter();
    }

    /**
     * Posts the fund type and the groups, with their current selection states, on the default
     * EventBus for subscribers, then closes the dialog.
     */
    private void submitFilter() {
        RankSelectEvent event = new RankSelectEvent(fundType, filterList);
        EventBus.getDefault().post(event);
        dismiss();
    }

    /**
     * 如果从全部页面进来，不用处理，否则禁用不属于当前基金类型的风险等级选项。
     */
    private void refreshFilterAdapter() {
        //检查基金类型
        if (fundType != 0) {
            //检查筛选项
            Map<Integer, List<Integer>> types = relationShipEntity.type2RiskMap;
            // Requires relationShipEntity to be non-null whenever fundType is not 0; every caller
            // shown checks this first. The risk group is expected at index 1 of filterList. With
            // no map at all, no option is disabled.
            if (types != null) {
                List<Integer> risks = types.get(fundType);
                // A fund type with no entry yields an empty list, so every risk option in the
                // group is disabled.
                if (risks == null) {
                    risks = new ArrayList<>();
                }
                //先拿风险类型
                FundFilterItemEntity riskFilter = filterList.get(1);
                //检查选择项如果不在指定类型列表里，则禁用选择项
                for (FundRankTypeEntity entity : riskFilter.filterList) {
                    // Example: fundType 3 maps to [1, 2] and the risk options have codes 1, 2, 3.
                    // Code 3 becomes disableSelect, while 1 and 2 keep their status. Nothing here
                    // re-enables an option.
                    if (!risks.contains(entity.code)) {
                        entity.selectStatus = FundRankTypeEntity.disableSelect;//不可选
                    }
                }
            }
        }
        //再次将数据设置到各adapter
        adapter.setFilterData(fundType, relationShipEntity, filterList);
    }

    @Override
    public void dismiss() {
        // When the host activity is gone, finishing or destroyed, the call does nothing instead of
        // dismissing.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()){
            super.dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws. The activity is used as the
        // context for the requests and the adapter.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logVerbose("onCreate");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog( @Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the dialog window's size and position are set in onStart
        // instead.
        binding = RankFilterViewBinding.inflate(inflater);
        Logger.logVerbose("onCreateview");
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logVerbose("onDestroy().....");
    }

    @Override
    public void onDestroyView() {
        Logger.logVerbose("onDestroyView().....");
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.logVerbose("onSaveInstanceState");
        // Both values are read back in onViewStateRestored under the same keys.
        outState.putParcelableArrayList("mFilterListData", filterList);
        outState.putParcelable("relationShipEntity", relationShipEntity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back still cancels the dialog, while the next setting stops taps outside it from closing
        // it.
        setCancelable(true);
        Dialog dialog = getDialog();
        // There is no dialog when the fragment is not showing as a dialog, so no window setup is
        // possible.
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(false);//点击其他地方不响应事件
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        Display d = window.getWindowManager().getDefaultDisplay();
        Point p = new Point();
        d.getRealSize(p);

        // params is the window's own attributes object, so the gravity set through getAttributes()
        // below is applied together with the rest by setAttributes.
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.common_transparency)));
        // Full width, content height, anchored to the bottom, with the area behind dimmed to 0.4.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.4f;
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.logVerbose("onViewStateRestored");
        // Null on first creation, so the fields keep what initView took from the arguments.
        if (savedInstanceState == null) {
            return;
        }
        //恢复保存的筛选数据
        filterList = savedInstanceState.getParcelableArrayList("mFilterListData");
        relationShipEntity = savedInstanceState.getParcelable("relationShipEntity");
    }

    protected void initView() {
        Logger.logVerbose("initView");
        // Arguments override the fields, including any fundType set earlier through setFundType.
        if (getArguments()!=null) {
            fundType = getArguments().getInt("fund_type");
            filterList = getArguments().getParcelableArrayList("fund_filter_data");
            relationShipEntity = getArguments().getParcelable("fund_risk_type_relationship");
        }

        adapter = new FundRankingFilterItemAdapter(activity);
        binding.rlFilter.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(activity);
        binding.rlFilter.setLayoutManager(layoutManager);

        //点击事件
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the close tap with the fund type as the page value before dismissing.
                SensorsDataPoster.newBuilderWithPageId(1158)
                        .newEvent()
                        .setElementId("0004")
                        .setPageValue(fundType + "")
                        .track();
                dismiss();
            }
        });

        //重置事件
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the selections first, then records the tap with the fund type as the page
                // value.
                resetFilters();
                SensorsDataPoster.newBuilderWithPageId(1158)
                        .newEvent()
                        .setElementId("0007")
                        .setPageValue(fundType + "")
                        .track();
            }
        });
        //确认事件

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFilter();
            }
        });

        //已有筛选数据时直接刷新，否则请求接口
        if (ListUtil.isNullOrEmpty(filterList) || relationShipEntity == null) {
            // Example: opened with an empty group list or without maps, both requests run and the
            // adapter is filled once they return. Opened with both present, the adapter is filled
            // straight away.
            loadFilterData();
        } else {
            refreshFilterAdapter();
        }
    }

    /**
     * initView overwrites this from the arguments whenever arguments are present.
     */
    public void setFundType(int fundType) {
        this.fundType = fundType;
    }
}
