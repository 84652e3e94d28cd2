/*
 * Hosts a tab strip and view pager with one rank list page per fund type, plus a header card and a
 * filter bar above them. initData asks the presenter for rank types and filter options;
 * onRankTypesLoaded puts an "all" type with code 0 first and builds one FundRankListFragment per
 * type, so a pager position equals its index in typeList. Selecting a tab, by tapping or swiping,
 * updates currentType, the header, the bold title and the filter bar from the selection saved for
 * that type. A RankSelectEvent stores a copy of the chosen options per fund type, rebuilds the
 * shared StringBuilders and orderBy in changeFilterView, and only then lets refresh push them to
 * the matching page. The builders are therefore shared state that changeFilterView must fill
 * before refresh or the analytics payload reads them.
 */
package com.finance.oneaset.fund.ranking.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.Logger;
import com.finance.oneaset.ClickUtil;
import app.common.FragmentNavigator;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.base.ViewPagerFragmentAdapter;
import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.fund.ranking.databinding.RankManagerFragmentBinding;
import com.finance.oneaset.fund.ranking.entity.FundFilterEntity;
import com.finance.oneaset.fund.ranking.entity.FundFilterItemEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankTypeEntity;
import com.finance.oneaset.fund.ranking.entity.RequestParam;
import com.finance.oneaset.fund.ranking.entity.RiskTypeRelationShipEntity;
import com.finance.oneaset.fund.ranking.view.FundFilterTagView;
import com.finance.oneaset.sensors.SensorsDataPoster;

import fund.ranking.view.FundFilterView;

import app.rank.RankSelectEvent;

import helper.FundFilterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.fundrank.FundFilterPresenter;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class FundRankingManagerFragment extends BaseFinanceMvpFragment<FundFilterPresenter, RankManagerFragmentBinding> implements FundFilterView, OnTabSelectListener {

    /**
     * Child pages, in the same order as titleList and typeList, so index i of each list describes
     * the same tab.
     */
    private final List<Fragment> list = new ArrayList<>();
    private ViewPagerFragmentAdapter adapter;
    private final List<String> titleList = new ArrayList<>();
    private final List<FundRankTypeEntity> typeList = new ArrayList<>();
    /**
     * currentType holds the fund type code of the selected tab, not its index; a sortBy of -1 from
     * the filter bar means "open the filter dialog" rather than a sort direction.
     */
    private int currentType = 0, sortBy = 1;
    private int currentPosition = 0;
    //按基金类型保存的筛选条件
    private Map<Integer, ArrayList> typeFilter = null;
    /**
     * Starts at -1, the same value the clean action passes to refresh.
     */
    private int orderBy = -1;
    /**
     * Filter options from the presenter, filled by FundFilterHelper; used as the dialog's starting
     * options when the current type has no saved selection, and always copied before being handed
     * out.
     */
    private final ArrayList<FundFilterItemEntity> lastFilterItemEntities = new ArrayList<>();
    /**
     * Holds the values of the latest RankSelectEvent and is sent as the analytics extra by both
     * the event handler and the clean action.
     */
    private RequestParam requestParam = new RequestParam();
    /**
     * sbFundType and sbRiskLevel collect option codes each followed by a comma (codes 3 and 2 give
     * "3,2,"), sbIsIslam gets "1" when the Sharia option is picked, and sbAsetku collects codes
     * with no separator.
     */
    private final StringBuilder sbFundType = new StringBuilder();
    private final StringBuilder sbRiskLevel = new StringBuilder();
    private final StringBuilder sbIsIslam = new StringBuilder();
    private final StringBuilder sbAsetku = new StringBuilder();
    /**
     * Risk/type relation from the presenter, passed to a newly built filter dialog; null until
     * onRiskTypeRelationLoaded runs.
     */
    private RiskTypeRelationShipEntity entity;

    /**
     * Empties each builder in place, so the same instances held in the fields keep being reused
     * instead of being replaced.
     */
    private void clearStringBuilder(StringBuilder... clearSbs) {
        if (clearSbs.length > 0) {
            for (StringBuilder sb : clearSbs) {
                if (sb.length() > 0) {
                    sb.delete(0, sb.length());
                }
            }
        }
    }


    /**
     * Always returns a new list, empty for null input, so callers can test emptiness instead of
     * null; each item goes through FragmentNavigator.deepCopy, so stored selections and the lists
     * passed on do not share item objects.
     */
    private ArrayList<FundFilterItemEntity> copyArrayList(ArrayList<FundFilterItemEntity> oldList) {
        ArrayList<FundFilterItemEntity> list = new ArrayList<>();
        if (oldList != null) {
            for (FundFilterItemEntity filterItemEntity : oldList) {
                //深拷贝对象
                FundFilterItemEntity itemEntity = (FundFilterItemEntity) FragmentNavigator.deepCopy(filterItemEntity);
                list.add(itemEntity);
            }
        }
        return list;
    }

    /**
     * Casts by pager position; throws if the pages have not been built yet, that is before rank
     * types arrive.
     */
    private FundRankListFragment getRankListFragment(int position) {
        return (FundRankListFragment) list.get(position);
    }

    /**
     * Only refreshes lastFilterItemEntities from the loaded filter data; no page is touched here.
     */
    private void applyToRankList(FundFilterEntity fundFilterEntity) {
        FundFilterHelper.fillFilterItems(activity, fundFilterEntity, lastFilterItemEntities);
    }

    /**
     * Builds pages and titles in typeList order, then wires the pager and bolds tab 0 to match the
     * first page shown.
     */
    private void initFragments(List<FundRankTypeEntity> fundRankTypeEntities) {
        FundRankListFragment fund;
        int size = fundRankTypeEntities.size();
        for (int i = 0; i < size; i++) {
            FundRankTypeEntity entity = fundRankTypeEntities.get(i);
            fund = FundRankListFragment.newInstance(entity.code);
            list.add(fund);
            titleList.add(entity.name);
        }
        initViewPagerFragment();
        initTab(0);
    }

    private void initViewPagerFragment() {
        adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), list, titleList);
        binding.idViewPager.setAdapter(adapter);
        // With the limit equal to the page count, no page is destroyed while swiping, so each page
        // keeps its own sort state that onTabSelect reads back.
        binding.idViewPager.setOffscreenPageLimit(adapter.getCount());
        binding.idViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping and tapping a tab both go through onTabSelect, so header, bold title
                // and filter bar stay in sync.
                onTabSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Binds the tab strip to the pager first, then makes this fragment the tab listener so
        // taps reach onTabSelect.
        binding.idTabLayout.setViewPager(binding.idViewPager);
        binding.idTabLayout.setOnTabSelectListener(this);
    }

    public static FundRankingManagerFragment newInstance() {
        return new FundRankingManagerFragment();
    }

    @Override
    public void onRiskTypeRelationLoaded(RiskTypeRelationShipEntity riskTypeRelationShipEntity) {
        // Kept only to pass to the filter dialog when one is created.
        this.entity = riskTypeRelationShipEntity;
    }

    /**
     * Saves orderBy and sortBy, then finds the first type whose code equals fundType and applies
     * the current builder contents to the page at that index; if no code matches, no page is
     * updated.
     */
    private void refresh(int fundType, int orderBy, int sortBy) {
        this.sortBy = sortBy;
        this.orderBy = orderBy;
        int size = typeList.size();
        FundRankListFragment fundRankListFragment;
        for (int i = 0; i < size; i++) {
            FundRankTypeEntity typeEntity = typeList.get(i);
            if (typeEntity.code == fundType) {
                fundRankListFragment = getRankListFragment(i);
                fundRankListFragment.applyFilter(sbFundType.toString(), sbIsIslam.toString(), sbRiskLevel.toString(), sbAsetku.toString(), orderBy, sortBy);
                break;
            }
        }
    }

    /**
     * Starts from the "all" look; codes 1000, 3, 2 and 1 switch to the Sharia, equity, bond and
     * money market look, and any other code, including 0, keeps the defaults.
     */
    private void changeHeader(int position) {
        FundRankTypeEntity entity = typeList.get(position);
        int imgDrawableId = R.drawable.rank_ic_all;
        int bgColor = R.drawable.rank_shape_bg_fff3e5_radius_4;
        int descId = R.string.rank_all_desc;
        int fundType = entity.code;
        if (fundType == 1000) {
            imgDrawableId = R.drawable.rank_ic_sharia;
            bgColor = R.drawable.rank_shape_bg_e8f7f2_radius_4;
            descId = R.string.rank_sharia_desc;
        } else if (fundType == 3) {
            imgDrawableId = R.drawable.rank_ic_equity;
            bgColor = R.drawable.rank_shape_bg_e8f5fd_radius_4;
            descId = R.string.rank_equity_desc;
        } else if (fundType == 2) {
            imgDrawableId = R.drawable.rank_ic_bond;
            bgColor = R.drawable.rank_shape_bg_f0e9ff_radius_4;
            descId = R.string.rank_bond_desc;
        } else if (fundType == 1) {
            imgDrawableId = R.drawable.rank_ic_moneymarket;
            bgColor = R.drawable.rank_shape_bg_ffe5e5_radius_4;
            descId = R.string.rank_money_market_desc;
        }
        binding.ivDesc.setBackgroundResource(imgDrawableId);
        binding.tvRankDesc.setText(getString(descId));
        binding.llTopDesc.setBackgroundResource(bgColor);

    }


    /**
     * Turns the selected options into filter query strings and filter bar chips. Groups are
     * recognised by comparing fiterName with localized string resources, so group names must equal
     * those strings. For example, picking codes 3 and 2 under fund type yields sbFundType "3,2,"
     * and a chip built from the multiple-filter format with count 2; a single pick shows its own
     * name.
     */
    private void changeFilterView(ArrayList<FundFilterItemEntity> list) {
        clearStringBuilder(sbFundType, sbRiskLevel, sbAsetku, sbIsIslam);
        List<String> filters = new ArrayList<>();
        String fundTypeTag = null, fundRiskTag = null, fundAsetku = null, fundValueTag = null, fundTimeTag = null;
        int fundTypeNum = 0;
        int riskTagNum = 0;
        int asetkuNum = 0;
        int listSize = list.size();
        // One flag per group, set when any option in that group has selectStatus 1.
        boolean[] hasSelected = new boolean[listSize];
        for (int i = 0; i < list.size(); i++) {
            FundFilterItemEntity entity = list.get(i);
            //处理filterList
            for (FundRankTypeEntity option : entity.filterList) {
                if (option.selectStatus == 1) {
                    hasSelected[i] = true;
                    //处理基金类型
                    if (getString(R.string.rank_fund_type).equals(entity.fiterName)) {
                        if (option.code == 1000) {
                            //伊斯兰
                            sbIsIslam.append(1);
                        } else {
                            sbFundType.append(option.code).append(",");
                        }
                        fundTypeNum++;
                        fundTypeTag = fundTypeNum > 1 ? String.format(getString(R.string.rank_fund_mutiple_filter), getString(R.string.rank_fund_type), fundTypeNum) : option.name;
                    } else if (getString(R.string.rank_risk_level).equals(entity.fiterName)) {
                        //风险等级，要多选处理
                        sbRiskLevel.append(option.code).append(",");
                        riskTagNum++;
                        fundRiskTag = riskTagNum > 1 ? String.format(getString(R.string.rank_fund_mutiple_filter), getString(R.string.rank_risk_level), riskTagNum) : option.name;
                    } else if (getString(R.string.rank_asetku_select).equals(entity.fiterName)) {
                        //Asetku处理
                        sbAsetku.append(option.code);
                        asetkuNum++;
                        fundAsetku = asetkuNum > 1 ? String.format(getString(R.string.rank_fund_mutiple_filter), getString(R.string.rank_risk_level), asetkuNum) : option.name;

                    } else if (getString(R.string.rank_value_index).equals(entity.fiterName)) {
                        this.orderBy = option.code;
                        fundValueTag = option.name;
                    } else if (getString(R.string.rank_time).equals(entity.fiterName) && this.orderBy == 1) {
                        this.orderBy = option.code;
                        fundTimeTag = option.name;
                    }
                }
            }
        }
        // Counts groups with a selection, leaving out the last group: with four groups and picks
        // in groups 0 and 1 the count is 2, while picks in group 0 and the last group count as 1.
        int filterSelectNum = 0;
        for (int i = 0; i < listSize; i++) {
            //对多选进行计算，最后一项不计入
            if (i != listSize - 1) {
                if (hasSelected[i]) {
                    filterSelectNum++;
                }
            }
        }
        // Two or more counted groups collapse into one combined chip; otherwise the first
        // non-blank tag among fund type, risk, Asetku and value index is shown, followed by the
        // time tag.
        if (filterSelectNum > 1) {
            filters.add(String.format(getString(R.string.rank_fund_mutiple_filter), getString(R.string.rank_filter), filterSelectNum));
        } else {
            if (StringFormatUtils.isBlank(fundTypeTag)) {
                if (!StringFormatUtils.isBlank(fundRiskTag)) {
                    fundTypeTag = fundRiskTag;
                } else if (!StringFormatUtils.isBlank(fundAsetku)) {
                    fundTypeTag = fundAsetku;
                } else if (!StringFormatUtils.isBlank(fundValueTag)) {
                    fundTypeTag = fundValueTag;
                } else fundTypeTag = "";
            }
            if (!TextUtils.isEmpty(fundTypeTag)) {
                filters.add(fundTypeTag);
            }
            //时间处理
            if (!StringFormatUtils.isBlank(fundTimeTag)) {
                filters.add(fundTimeTag);
            }
        }

        // sortBy comes from the page of the selected tab, not from the page of the type being
        // filtered.
        this.sortBy = getRankListFragment(this.currentPosition).getCurrentSortBy();
        // Picks which tag the filter bar pairs with the sort state: none when the single counted
        // group has a value tag, else the time tag, else the value tag; with neither, the bar gets
        // sortBy -1.
        if (filterSelectNum == 1 && !TextUtils.isEmpty(fundValueTag)) { //只选了一个，一定是价值指数处理
            binding.filterView.setData(this.sortBy, null, filters);
        } else if (!TextUtils.isEmpty(fundTimeTag)) { //时间处理
            binding.filterView.setData(this.sortBy, fundTimeTag, filters);
        } else if (!TextUtils.isEmpty(fundValueTag)) { //价值指数处理
            binding.filterView.setData(this.sortBy, fundValueTag, filters);
        } else {
            binding.filterView.setData(-1, null, filters);
        }
    }

    /**
     * Fake bold is set on the selected title and cleared on every other title.
     */
    private void initTab(int position) {
        int size = binding.idTabLayout.getTabCount();
        for (int i = 0; i < size; i++) {
            binding.idTabLayout.getTitleView(i).getPaint().setFakeBoldText(i == position);
        }
    }

    @Override
    public void onFilterLoaded(FundFilterEntity fundFilterEntity) {
        // Only stores the filter options; pages are filtered later through RankSelectEvent.
        applyToRankList(fundFilterEntity);
    }

    @Override
    public void onRankTypesLoaded(List<FundRankTypeEntity> list) {
        // A null or empty list is ignored, leaving the current tabs as they are.
        if (!ListUtil.isNullOrEmpty(list)) {
            typeList.clear();
            //需要添加id==0的全默认标签
            FundRankTypeEntity allEntity = new FundRankTypeEntity();
            allEntity.code = 0;
            allEntity.name = getString(R.string.rank_all);
            typeList.add(allEntity);
            typeList.addAll(list);
            this.changeHeader(0);
            initFragments(typeList);
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    protected FundFilterPresenter createPresenter() {
        Logger.logVerbose("createPresenter");
        return new FundFilterPresenter(this);
    }

    @Override
    protected RankManagerFragmentBinding createBinding() {
        return RankManagerFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onRefreshClick(View view) {

    }


    @Override
    public void onTabSelect(int position) {
        // Reads sort and order back from the selected page so later refresh calls reuse that
        // page's own state.
        this.currentPosition = position;
        FundRankListFragment fund = getRankListFragment(position);
        this.sortBy = fund.getCurrentSortBy();
        this.orderBy = fund.getCurrentOrderBy();
        initTab(position);
        this.currentType = typeList.get(position).code;
        changeHeader(position);
        // The filter bar is only redrawn once some selection exists; a type with no saved
        // selection shows a plain bar with the page's sortBy.
        if (typeFilter != null) {
            ArrayList<FundFilterItemEntity> filterItemEntities = typeFilter.get(currentType);
            if (filterItemEntities != null) {
                changeFilterView(filterItemEntities);
            } else {
                binding.filterView.setData(this.sortBy, null, null);
            }
        }
        //埋点
        SensorsDataPoster.newBuilderWithPageId(1158)
                .asClick().setEventId("0001")
                .setType("" + currentType)
                .post();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void initData() {
        // Results return through onRankTypesLoaded and onFilterLoaded.
        getPresenter().loadRankTypes(this);
        getPresenter().loadFilters(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Logger.logVerbose("onDestroyView().....");
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because it updates views. changeFilterView must run before refresh,
     * since refresh passes the builders and the orderBy that changeFilterView has just rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RankSelectEvent event) {
        if (event == null) return;
        Logger.logVerbose("fundType>>>" + event.fundType + ">>>" + event);
        if (typeFilter == null) {
            typeFilter = new HashMap<>();
        }
        // Stored as a copy so later changes to the event's list leave the saved selection
        // unchanged.
        ArrayList<FundFilterItemEntity> itemEntities = copyArrayList(event.filterList);
        typeFilter.put(event.fundType, itemEntities);
        changeFilterView(itemEntities);
        refresh(event.fundType, orderBy, sortBy);
        // Filled after refresh so the analytics payload matches what was applied to the page.
        requestParam.type = "" + event.fundType;
        requestParam.islam = sbIsIslam.toString();
        requestParam.riskLevel = sbRiskLevel.toString();
        requestParam.isAsetku = sbAsetku.toString();
        requestParam.orderBy = this.orderBy;
        requestParam.sortBy = this.sortBy;
        //发送埋点
        SensorsDataPoster.newBuilderWithPageId(1158)
                .asClick().setEventId("0006")
                .setType("" + event.fundType)
                .setExtra(requestParam.toString())
                .post();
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logVerbose("onViewCreated.....");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // ClickUtil.canClick gates both the dialog opening and the sort change.
        binding.filterView.setOnSortClickListener(new FundFilterTagView.OnSortClickListener() {
            @Override
            public void onSortClick(int sortBy, View v) {
                if (ClickUtil.canClick()) {
                    // An existing dialog found by the tag "filterDialog" is reused and only told
                    // the new fund type; otherwise one is built from this type's saved selection,
                    // or from lastFilterItemEntities when there is none.
                    if (sortBy == -1) {
                        FundRankFilterDialogFragment fundRankFilterDialogFragment = (FundRankFilterDialogFragment) activity
                                .getSupportFragmentManager()
                                .findFragmentByTag("filterDialog");
                        if (fundRankFilterDialogFragment == null) {

                            if (typeFilter == null) {
                                typeFilter = new HashMap<>();
                            }
                            // copyArrayList turns a missing entry into an empty list, which
                            // triggers the fallback below.
                            ArrayList<FundFilterItemEntity> filterItemEntities = copyArrayList(typeFilter.get(currentType));
                            if (ListUtil.isNullOrEmpty(filterItemEntities)) {
                                filterItemEntities = copyArrayList(lastFilterItemEntities);
                            }
                            fundRankFilterDialogFragment = FundRankFilterDialogFragment.newInstance(currentType, currentPosition, filterItemEntities, entity);
                        } else {
                            fundRankFilterDialogFragment.setFundType(currentType);
                        }
                        fundRankFilterDialogFragment.show(activity
                                .getSupportFragmentManager(), "filterDialog");
                        //筛选
                        SensorsDataPoster.newBuilderWithPageId(1158)
                                .asClick().setEventId("0003")
                                .setType("" + currentType)
                                .post();
                    } else {
                        //排序埋点
                        SensorsDataPoster.newBuilderWithPageId(1158)
                                .asClick().setEventId("0010")
                                .setType("" + currentType)
                                .setOrderBy(""+orderBy)
                                .setSortBy(""+sortBy)
                                .post();
                        // Any other sortBy changes only the current page, keeping that page's own
                        // orderBy.
                        FundRankListFragment fundRankListFragment = getRankListFragment(currentPosition);
                        refresh(currentType, fundRankListFragment.getCurrentOrderBy(), sortBy);
                    }
                }
            }
        });
        binding.filterView.setOnCleanClickListener(new FundFilterTagView.OnCleanClickListener() {
            @Override
            public void onCleanClick() {
                //重置事件
                if (typeFilter != null) {
                    typeFilter.clear();
                    //清空builder操作
                    clearStringBuilder(sbFundType, sbRiskLevel, sbAsetku, sbIsIslam);
                    //刷新
                    refresh(currentType, -1, 1);
                }
                SensorsDataPoster.newBuilderWithPageId(1158)
                        .asClick().setEventId("0009")
                        .setExtra(requestParam.toString())
                        .setType("" + currentType)
                        .post();
            }
        });
    }

    @Override
    protected int getSensorsPageId() {
        return 1158;
    }


}
