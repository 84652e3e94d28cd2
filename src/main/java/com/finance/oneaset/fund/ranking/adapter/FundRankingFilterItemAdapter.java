/*
 * Renders the ranking filter panel as one row per filter group (FundFilterItemEntity), each with a
 * title, a count badge and a label view, and stores every label's state in its FundRankTypeEntity.
 * setFilterData loads the groups and, in type-filter mode (filterType 0), the type-to-risk and
 * risk-to-type maps. bindItemViewHolder draws each group and installs a label click listener. In
 * that mode, clicks on groups 0 and 1 go through the select/deselect method pairs, which rewrite
 * the other group's selectStatus so that only labels linked to a chosen label stay enabled. Clicks
 * on other groups toggle locally, and notifyDataSetChanged lets the next bind redraw from
 * selectStatus.
 */
package com.finance.oneaset.fund.ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.fund.ranking.databinding.RankFilterItemViewBinding;
import com.finance.oneaset.fund.ranking.entity.FundFilterItemEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankTypeEntity;
import com.finance.oneaset.fund.ranking.entity.RiskTypeRelationShipEntity;
import com.finance.oneaset.view.MyLablesView;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// selectStatus：0未选中，1选中，2禁用
public class FundRankingFilterItemAdapter extends BaseRecyclerAdapter {
    /**
     * Used to read the group title strings that identify groups (fund type, risk level, time,
     * value index) and to inflate rows.
     */
    private Context context;


    /**
     * Assigned only when setFilterData is called with isTypeFilter 0. The click listener checks it
     * and the needed map for null before calling any select/deselect method.
     */
    private RiskTypeRelationShipEntity riskRelationship;
    /**
     * Value from the last non-empty setFilterData call. Only 0 sends clicks on groups 0 and 1 to
     * the linked select/deselect handling.
     */
    private int filterType;

    public FundRankingFilterItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Runs when an unselected label in group 0 (fund types) is clicked. It gathers the risk codes
     * of the types already selected in group 0; the clicked label still has status 0, so it is
     * left out. It compares them with the clicked type's own risk codes and rewrites the states of
     * the risk labels in group 1.
     */
    private void selectRiskLabel(FundRankTypeEntity rankTypeEntity) {

        List<Integer> selectCodeList;
        // A type with no map entry gets an empty list. Every risk label not already covered by
        // another selected type is then disabled.
        selectCodeList = riskRelationship.type2RiskMap.get(rankTypeEntity.code);
        if (selectCodeList == null) {
            selectCodeList = new ArrayList<>();
        }

        Set<Integer> selectedCodeList = new HashSet<>();

        FundFilterItemEntity fundFilterItemEntity = (FundFilterItemEntity) dataList.get(0);
        List<FundRankTypeEntity> filterList = fundFilterItemEntity.filterList;
        if (filterList != null) {

            for (int j = 0; j < filterList.size(); j++) {
                FundRankTypeEntity rankTypeEntityItem = filterList.get(j);
                if (rankTypeEntityItem.selectStatus == 1) {


                    List<Integer> type2RiskList;
                    type2RiskList = riskRelationship.type2RiskMap.get(rankTypeEntityItem.code);
                    if (type2RiskList != null) {
                        selectedCodeList.addAll(type2RiskList);
                    }


                }
            }
            // Counts the new selection in group 0 once per call, before the clicked label itself
            // is marked.
            fundFilterItemEntity.selectedCount += 1;
        }


        FundFilterItemEntity target;
        String typeTitle;
        target = (FundFilterItemEntity) dataList.get(1);
        typeTitle = context.getString(R.string.rank_fund_type);
        // The risk labels are rewritten, the clicked label is marked and the list refreshed only
        // when group 1's title is the risk-level string. Otherwise only the count above has
        // changed.
        if (context.getString(R.string.rank_risk_level).equals(target.fiterName)) {

            int selectedNum = 0;
            // The count is rebuilt from zero by the loop, counting every risk label left at status
            // 1.
            target.selectedCount = selectedNum;

            for (int i = 0; i < target.filterList.size(); i++) {
                FundRankTypeEntity data = target.filterList.get(i);

                int code = data.code;
                Logger.logVerbose(code + ">>>risk.selectedCodeList>>>" + selectedCodeList.toString() + ">>>risk.willSelectcodeList>>>" + selectCodeList.toString());
                // Example: type A maps to risks [1,2] and type B to [3], and A is already
                // selected. Clicking B gives selectedCodeList {1,2} and selectCodeList [3]. Risk 3
                // moves from 2 back to 0, while risks 1 and 2 fall into the do-nothing branch.
                if (!selectedCodeList.contains(code) && selectCodeList.contains(code) && data.selectStatus != 1) {
                    Logger.logVerbose("data>>>" + data.name + ">>>unselect");
                    data.selectStatus = 0;
                } else if (!selectedCodeList.contains(code) && !selectCodeList.contains(code)) {
                    Logger.logVerbose("data>>>" + data.name + ">>>disableSelect");
                    data.selectStatus = 2;
                } else {
                    Logger.logVerbose("data>>>" + data.name + ">>>do nothing");

                }

                if (data.selectStatus == 1) {
                    target.selectedCount += 1;
                }
            }

            rankTypeEntity.selectStatus = 1;

            notifyDataSetChanged();
        }


    }

    /**
     * Runs when a selected label in group 0 is clicked. position is that label's index in group 0
     * and is skipped while building the union, since its status is still 1 until the end.
     */
    private void deselectRiskLabel(int position, FundRankTypeEntity rankTypeEntity, FundFilterItemEntity fundFilterItemEntity) {

        List<Integer> selectCodeList;
        selectCodeList = riskRelationship.type2RiskMap.get(rankTypeEntity.code);
        if (selectCodeList == null) {
            selectCodeList = new ArrayList<>();
        }


        Set<Integer> selectedCodeList = new HashSet<>();

        List<FundRankTypeEntity> filterList = fundFilterItemEntity.filterList;

        // Count is lowered first; the log line below prints the reduced value.
        fundFilterItemEntity.selectedCount--;


        for (int i = 0; i < filterList.size(); i++) {

            if (i != position) {

                FundRankTypeEntity data = filterList.get(i);
                if (data != null) {
                    if (data.selectStatus == 1) {

                        List<Integer> type2RiskList;
                        type2RiskList = riskRelationship.type2RiskMap.get(data.code);
                        if (type2RiskList != null) {
                            selectedCodeList.addAll(type2RiskList);
                        }
                    }
                }
            }
        }

        FundFilterItemEntity target;
        String typeTitle;
        target = (FundFilterItemEntity) dataList.get(1);
        // Group 1 must carry the risk-level title for any risk label to change.
        typeTitle = context.getString(R.string.rank_risk_level);

        if (typeTitle.equals(target.fiterName)) {

            int selectedNum = 0;
            target.selectedCount = selectedNum;

            Logger.logVerbose("取消的risk.list>>" + selectCodeList.toString() + ">>>selectCode>>" + selectedCodeList + ">>" + fundFilterItemEntity.selectedCount);
            for (int i = 0; i < target.filterList.size(); i++) {
                FundRankTypeEntity data = target.filterList.get(i);
                // With no other type still selected, every disabled risk label is re-enabled. Risk
                // labels that are selected keep status 1.
                if (selectedCodeList.size() == 0 && data.selectStatus == 2) {

                    data.selectStatus = 0;

                } else if (selectedCodeList.size() != 0) {
                    // Otherwise, each risk code reached only through the deselected type is
                    // disabled. Example: A maps to [1,2] and B to [2,3], both selected;
                    // deselecting A leaves {2,3}, so only risk 1 becomes 2. The Integer code
                    // unboxes for the == test, so codes compare by value.
                    for (Integer code : selectCodeList) {

                        if (!selectedCodeList.contains(code)) {
                            Logger.logVerbose("设置为不能点击的risk.code>>>" + code);
                            if (data.code == code) {
                                data.selectStatus = 2;
                            }
                        }
                    }
                }
                if (data.selectStatus == 1) {
                    target.selectedCount += 1;
                }
            }

            // The clicked type is cleared last, after group 1 has been recounted.
            rankTypeEntity.selectStatus = 0;

            notifyDataSetChanged();
        }
    }

    /**
     * Mirror of selectRiskLabel with the roles swapped. Here a risk label in group 1 is selected,
     * risk2TypeMap supplies the linked type codes, and the fund-type labels in group 0 are
     * rewritten. That happens only when group 0 carries the fund-type title.
     */
    private void selectTypeLabel(FundRankTypeEntity rankTypeEntity) {

        List<Integer> selectCodeList;

        selectCodeList = riskRelationship.risk2TypeMap.get(rankTypeEntity.code);

        if (selectCodeList == null) {
            selectCodeList = new ArrayList<>();
        }

        Set<Integer> selectedCodeList = new HashSet<>();

        FundFilterItemEntity fundFilterItemEntity = (FundFilterItemEntity) dataList.get(1);
        List<FundRankTypeEntity> filterList = fundFilterItemEntity.filterList;
        if (filterList != null) {

            for (int j = 0; j < filterList.size(); j++) {
                FundRankTypeEntity rankTypeEntityItem = filterList.get(j);
                if (rankTypeEntityItem.selectStatus == 1) {


                    List<Integer> risk2TypeList;
                    risk2TypeList = riskRelationship.risk2TypeMap.get(rankTypeEntityItem.code);
                    if (risk2TypeList != null) {
                        selectedCodeList.addAll(risk2TypeList);
                    }


                }
            }
            // Counts the new selection in group 1 before the clicked label is marked.
            fundFilterItemEntity.selectedCount += 1;
        }


        FundFilterItemEntity target;
        String typeTitle;

        target = (FundFilterItemEntity) dataList.get(0);
        typeTitle = context.getString(R.string.rank_fund_type);
        if (typeTitle.equals(target.fiterName)) {

            int selectedNum = 0;
            target.selectedCount = selectedNum;

            for (int i = 0; i < target.filterList.size(); i++) {
                FundRankTypeEntity data = target.filterList.get(i);

                int code = data.code;
                Logger.logVerbose(code + ">>>risk.selectedCodeList>>>" + selectedCodeList.toString() + ">>>risk.willSelectcodeList>>>" + selectCodeList.toString());
                // Same three-way rule as for risks: enable types newly reached, disable types
                // reached by no selected risk, and leave the rest.
                if (!selectedCodeList.contains(code) && selectCodeList.contains(code) && data.selectStatus != 1) {
                    Logger.logVerbose("data>>>" + data.name + ">>>unselect");
                    data.selectStatus = 0;
                } else if (!selectedCodeList.contains(code) && !selectCodeList.contains(code)) {
                    Logger.logVerbose("data>>>" + data.name + ">>>disableSelect");
                    data.selectStatus = 2;
                } else {
                    Logger.logVerbose("data>>>" + data.name + ">>>do nothing");

                }

                if (data.selectStatus == 1) {
                    target.selectedCount += 1;
                }
            }

            rankTypeEntity.selectStatus = 1;

            notifyDataSetChanged();
        }
    }

    /**
     * Mirror of deselectRiskLabel. position indexes group 1, types reached only through the
     * cleared risk are disabled, and when no risk remains selected every disabled type is
     * re-enabled.
     */
    private void deselectTypeLabel(int position, FundRankTypeEntity rankTypeEntity, FundFilterItemEntity fundFilterItemEntity) {
        List<Integer> selectCodeList;
        selectCodeList = riskRelationship.risk2TypeMap.get(rankTypeEntity.code);
        if (selectCodeList == null) {
            selectCodeList = new ArrayList<>();
        }


        Set<Integer> selectedCodeList = new HashSet<>();

        List<FundRankTypeEntity> filterList = fundFilterItemEntity.filterList;

        fundFilterItemEntity.selectedCount--;


        for (int i = 0; i < filterList.size(); i++) {

            if (i != position) {

                FundRankTypeEntity data = filterList.get(i);
                if (data != null) {
                    if (data.selectStatus == 1) {

                        List<Integer> risk2TypeList;
                        risk2TypeList = riskRelationship.risk2TypeMap.get(data.code);
                        if (risk2TypeList != null) {
                            selectedCodeList.addAll(risk2TypeList);
                        }
                    }
                }
            }
        }

        FundFilterItemEntity target;
        String typeTitle;
        target = (FundFilterItemEntity) dataList.get(0);
        typeTitle = context.getString(R.string.rank_fund_type);

        if (typeTitle.equals(target.fiterName)) {

            int selectedNum = 0;
            target.selectedCount = selectedNum;

            Logger.logVerbose("取消的risk.list>>" + selectCodeList.toString() + ">>>selectCode>>" + selectedCodeList + ">>" + fundFilterItemEntity.selectedCount);
            for (int i = 0; i < target.filterList.size(); i++) {
                FundRankTypeEntity data = target.filterList.get(i);
                if (selectedCodeList.size() == 0 && data.selectStatus == 2) {

                    data.selectStatus = 0;

                } else if (selectedCodeList.size() != 0) {
                    for (Integer code : selectCodeList) {

                        if (!selectedCodeList.contains(code)) {
                            Logger.logVerbose("设置为不能点击的risk.code>>>" + code);
                            if (data.code == code) {
                                data.selectStatus = 2;
                            }
                        }
                    }
                }
                if (data.selectStatus == 1) {
                    target.selectedCount += 1;
                }
            }

            rankTypeEntity.selectStatus = 0;

            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list is ignored and leaves filterType, the relationship and the data as they
     * were. Mode 0 keeps all groups and the relationship. Any other mode drops the first group
     * with subList, a view of the caller's list starting at its second entry, and leaves
     * riskRelationship unchanged.
     */
    public void setFilterData(int isTypeFilter, RiskTypeRelationShipEntity riskRelationshipIn, List<FundFilterItemEntity> filterList) {
        if (ListUtil.isNullOrEmpty(filterList)) {
            return;
        }
        filterType = isTypeFilter;

        if (isTypeFilter == 0) {
            riskRelationship = riskRelationshipIn;
        } else {
            // 去掉第一个筛选项
            filterList = filterList.subList(1, filterList.size());
        }


        setData(filterList);
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDataCount() {
        return dataList.size();
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The row's group; position is captured by the click listener to pick the linked handling.
        FundFilterItemEntity fundFilterItemEntity = (FundFilterItemEntity) dataList.get(position);

        FilterItemViewHolder filterItemViewHolder = (FilterItemViewHolder) viewHolder;

        filterItemViewHolder.binding.tvFilterTitle.setText(fundFilterItemEntity.fiterName);
        // The badge shows only from two selections up; counts of 0 or 1 leave it INVISIBLE, so its
        // space stays reserved.
        if (fundFilterItemEntity.selectedCount > 1) {
            filterItemViewHolder.binding.tvFilterNum.setText(fundFilterItemEntity.selectedCount + "");
            filterItemViewHolder.binding.tvFilterNum.setVisibility(View.VISIBLE);
        } else {
            filterItemViewHolder.binding.tvFilterNum.setVisibility(View.INVISIBLE);
        }


        if (fundFilterItemEntity.isSingleSelect) {
            // The time group is single-select and cannot be unselected by tapping again. This
            // matches the click branch below, which never clears a selected time label.
            if (context.getString(R.string.rank_time).equals(fundFilterItemEntity.fiterName)) {
                filterItemViewHolder.binding.filterLable.setSelectType(MyLablesView.SelectType.SINGLE_IRREVOCABLY);
            } else {
                filterItemViewHolder.binding.filterLable.setSelectType(MyLablesView.SelectType.SINGLE);
            }
        } else {
            filterItemViewHolder.binding.filterLable.setSelectType(MyLablesView.SelectType.MULTI);
        }


        if (fundFilterItemEntity.canVisible) {
            filterItemViewHolder.binding.filterLable.setVisibility(View.VISIBLE);
            filterItemViewHolder.binding.tvFilterTitle.setVisibility(View.VISIBLE);
            // Each label shows its entity's name with surrounding whitespace trimmed.
            filterItemViewHolder.binding.filterLable.bindLabels(fundFilterItemEntity.filterList, new MyLablesView.LabelTextProvider<FundRankTypeEntity>() {
                @Override
                public CharSequence getLabelText(TextView view, int position, FundRankTypeEntity data) {
                    return data.name.trim();
                }
            });
            filterItemViewHolder.binding.filterLable.setOnLabelClickListener(new MyLablesView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView textView, Object pos, int labelPosition) {

                    // The label view hands back the bound FundRankTypeEntity. labelPosition is its
                    // index inside this group.
                    FundRankTypeEntity rankTypeEntity = (FundRankTypeEntity) pos;
                    // 基金类型筛选，其他筛选做的选中

                    if (filterType == 0 && position == 0 && dataList.size() >= 2) {

                        // This is group 0 in mode 0, and at least two groups are needed because
                        // both methods read groups 0 and 1. Disabled labels (status 2) match
                        // neither branch, so clicks on them change nothing.
                        if (riskRelationship != null && riskRelationship.type2RiskMap != null) {


                            if (rankTypeEntity.selectStatus == 0) {
                                selectRiskLabel(rankTypeEntity);
                            } else if (rankTypeEntity.selectStatus == 1) {
                                deselectRiskLabel(labelPosition, rankTypeEntity, fundFilterItemEntity);
                            }

                        }


                    } else if (filterType == 0 && position == 1 && dataList.size() >= 2) {

                        // Group 1 in mode 0 is handled the same way through the risk-to-type map.
                        if (riskRelationship != null && riskRelationship.risk2TypeMap != null) {
                            if (rankTypeEntity.selectStatus == 0) {
                                selectTypeLabel(rankTypeEntity);
                            } else if (rankTypeEntity.selectStatus == 1) {
                                deselectTypeLabel(labelPosition, rankTypeEntity, fundFilterItemEntity);
                            }

                        }


                    } else {
                        // Local toggle for all other groups. A selected label is cleared unless it
                        // belongs to the time group, and an unselected one is selected.
                        // selectedCount is adjusted here only for a group titled risk level.
                        if (!context.getString(R.string.rank_time).equals(fundFilterItemEntity.fiterName) && rankTypeEntity.selectStatus == 1) {
                            rankTypeEntity.selectStatus = 0;
                            if (context.getString(R.string.rank_risk_level).equals(fundFilterItemEntity.fiterName)) {
                                fundFilterItemEntity.selectedCount -= 1;
                            }
                        } else if (rankTypeEntity.selectStatus == 0) {
                            rankTypeEntity.selectStatus = 1;
                            if (context.getString(R.string.rank_risk_level).equals(fundFilterItemEntity.fiterName)) {
                                fundFilterItemEntity.selectedCount += 1;
                            }
                        }


                        // Single-select groups clear every other selected label, matched by code
                        // rather than position.
                        if (fundFilterItemEntity.isSingleSelect) {
                            for (FundRankTypeEntity item :
                                    fundFilterItemEntity.filterList) {

                                if (item.code != rankTypeEntity.code && item.selectStatus == 1) {
                                    item.selectStatus = 0;

                                }

                            }
                        }


                        // The value-index group controls the visibility of a time group placed
                        // directly after it. Example: clicking the label with code 1 flips the
                        // time group between shown and hidden, and clicking any other code hides
                        // it.
                        if (context.getString(R.string.rank_value_index).equals(fundFilterItemEntity.fiterName)) {
                            int fundFilterItemEntityIndex = dataList.indexOf(fundFilterItemEntity);
                            FundFilterItemEntity targetItem;
                            if (dataList.size() > fundFilterItemEntityIndex + 1) {
                                targetItem = (FundFilterItemEntity) dataList.get(fundFilterItemEntityIndex + 1);
                                if (context.getString(R.string.rank_time).equals(targetItem.fiterName)) {
                                    if (rankTypeEntity.code == 1) {
                                        targetItem.canVisible = !targetItem.canVisible;
                                    } else {
                                        targetItem.canVisible = false;
                                    }
                                }
                            }
                        }
                        // Rebinds all rows so badges, visibility and label states follow the
                        // changed entities.
                        notifyDataSetChanged();
                    }


                }
            });

        } else {
            // A hidden group collapses both its labels and its title, taking no space.
            filterItemViewHolder.binding.filterLable.setVisibility(View.GONE);
            filterItemViewHolder.binding.tvFilterTitle.setVisibility(View.GONE);
            filterItemViewHolder.binding.tvFilterTitle.setVisibility(View.GONE);
        }

        // 先清空选中状态，再按数据重新设置选中
        if (position != 0 && position != 1) {
            // Rows other than 0 and 1 rely on the label view's own selection. It is cleared, then
            // each label at status 1 is reselected by index. The loop indexes filterList by child
            // index, so the label count and the list size must match.
            filterItemViewHolder.binding.filterLable.clearAllSelect();

            int childCount = filterItemViewHolder.binding.filterLable.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (fundFilterItemEntity.filterList.get(i).selectStatus == 1) {
                    filterItemViewHolder.binding.filterLable.setSelects(new int[]{i});
                }
            }
        } else {

            // Groups 0 and 1 apply selectStatus directly to each child TextView. A disabled label
            // (2) is made neither enabled nor clickable, so it cannot be tapped.
            int childCount = filterItemViewHolder.binding.filterLable.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView childAt = (TextView) filterItemViewHolder.binding.filterLable.getChildAt(i);
                FundRankTypeEntity data = fundFilterItemEntity.filterList.get(i);
                Logger.logVerbose("data>>>" + data.name + ">>>" + data.selectStatus);
                if (data.selectStatus == 0) {
                    //未选中
                    childAt.setClickable(true);
                    childAt.setEnabled(true);


                } else if (data.selectStatus == 1) {
                    //选中
                    childAt.setClickable(true);
                    childAt.setSelected(true);

                } else if (data.selectStatus == 2) {
                    //禁用
                    childAt.setEnabled(false);
                    childAt.setClickable(false);
                }
            }


        }

    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder viewHolder, int position, List payloads) {

    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row takes its layout params from the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.rank_filter_item_view, parent, false);
        return new FilterItemViewHolder(view);
    }

    /**
     * Holds the row binding for one filter group.
     */
    static class FilterItemViewHolder extends RecyclerView.ViewHolder {

        RankFilterItemViewBinding binding;

        public FilterItemViewHolder(View itemView) {
            super(itemView);
            binding = RankFilterItemViewBinding.bind(itemView);
        }

    }
}
