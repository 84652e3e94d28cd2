/*
 * Shows a two-page bottom dialog where the user picks a province and then a city, and reports the
 * choice by posting an InsuranceInfoHolder on the EventBus. show copies the bean's province and
 * city options into ProvinceCityBean lists, sizes and opens the dialog, and fills a ViewPager
 * whose page 0 lists provinces and page 1 lists cities. Tapping a province requests that
 * province's cities through P2pProductRequest and moves to page 1, where loadCities swaps the new
 * rows into the existing adapter, index bar and headers. provinceId, cityId, validateBean and
 * viewPager are shared state, so show must run before any click or load.
 */
package com.finance.oneaset.insurance.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.entity.InsuranceSelectBean;
import com.finance.oneaset.entity.InsuranceValidateBean;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.entity.InsuranceResponseCityBean;
import com.finance.oneaset.insurance.entity.ProvinceCityBean;
import insurance.net.P2pProductRequest;
import com.finance.oneaset.insurance.ui.step.InsuranceValidateActivity;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.view.CustomDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.events.InsuranceInfoHolder;

public class CityPicker {

    /**
     * Invoked only from onCloseClicked, before the dialog is dismissed.
     */
    public interface CancelCallback {
        void onCancel();
    }

    private final Activity activity;
    /**
     * Bean passed to the latest show; when a city is picked, its city list and ids are overwritten
     * and this same object is posted.
     */
    private InsuranceValidateBean validateBean;
    private CustomDialog dialog;
    /**
     * Set by show and read by loadCities and onCityClicked, which both assume show has already
     * run.
     */
    private ViewPager viewPager;
    private CancelCallback cancelCallback;
    /**
     * Filled with the localized province and city titles on each show and handed to the tab
     * layout.
     */
    private final String[] tabTitles = new String[2];

    /**
     * Current selections, seeded from the bean in show and updated by clicks; a tap on the code
     * already held here skips the re-selection steps.
     */
    private String provinceId = null;
    private String cityId = null;

    public CityPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Copies only code and formatDesc into the select-item type; a null input gives an empty list
     * rather than null.
     */
    private ArrayList<InsuranceSelectBean.ItemBean> toSelectItems(ArrayList<ProvinceCityBean> data) {
        ArrayList<InsuranceSelectBean.ItemBean> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (ProvinceCityBean bean : data) {
            InsuranceSelectBean.ItemBean item = new InsuranceSelectBean.ItemBean();
            item.setCode(bean.getCode());
            item.setFormatDesc(bean.getFormatDesc());
            items.add(item);
        }
        return items;
    }


    /**
     * Mirror of toSelectItems, used by show to turn the bean's option lists into rows the list
     * adapter can display; null also gives an empty list.
     */
    private ArrayList<ProvinceCityBean> toProvinceCityBeans(List<InsuranceSelectBean.ItemBean> data) {
        ArrayList<ProvinceCityBean> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (InsuranceSelectBean.ItemBean bean : data) {
            ProvinceCityBean item = new ProvinceCityBean();
            item.setCode(bean.getCode());
            item.setFormatDesc(bean.getFormatDesc());
            items.add(item);
        }
        return items;
    }

    /**
     * Fetches the cities of provinceCode and loads them into the already built city page instead
     * of rebuilding the pager.
     */
    private void loadCities(String provinceCode) {
        // A fixed default code is used unless the host is an InsuranceValidateActivity, which
        // supplies its own.
        String thirdPartCode = "10070001";
        if (activity instanceof InsuranceValidateActivity) {
            thirdPartCode = ((InsuranceValidateActivity) activity).getThirdPartCode();
        }
        // The activity is cast to LifecycleOwner, so a host that does not implement it makes this
        // line throw ClassCastException.
        P2pProductRequest.requestProductFilter((LifecycleOwner) activity,
                provinceCode,
                thirdPartCode,
                new ApiObserver<InsuranceResponseCityBean>() {
                    @Override
                    protected void onApiError(String errorCode, String errorMsg) {
                        // An error only shows the server message; the city page keeps whatever
                        // rows it already had.
                        ToastUtil.showShortToast(errorMsg);
                    }

                    @Override
                    protected void handleComplete() {

                    }

                    @Override
                    protected void onData(@Nullable InsuranceResponseCityBean data) {
                        // A null response returns here, so the city page keeps its previous
                        // rows. data.getList() must not be null.
                        if (data == null) {
                            return;
                        }
                        ArrayList<ProvinceCityBean> items = new ArrayList<>();
                        for (InsuranceSelectBean.ItemBean bean : data.getList()) {
                            ProvinceCityBean item = new ProvinceCityBean();
                            item.setCode(bean.getCode());
                            item.setFormatDesc(bean.getFormatDesc());
                            items.add(item);
                        }
                        // The pager's second child is taken as the city page; the FrameLayout
                        // check skips the update when that child is absent (null) or of another
                        // type.
                        View view = viewPager.getChildAt(1);
                        if (view instanceof FrameLayout) {
                            RecyclerView cityRv = view.findViewById(R.id.choose_city_rv);
                            IndexBar indexBar = view.findViewById(R.id.choose_city_indexBar);
                            TextView tvEmptyView = view.findViewById(R.id.tv_no_record);
                            // Same empty-state switch as setupCityList: with no cities the
                            // no-record text replaces both the list and the index bar.
                            if (items.size() == 0) {
                                tvEmptyView.setVisibility(View.VISIBLE);
                                cityRv.setVisibility(View.GONE);
                                indexBar.setVisibility(View.GONE);
                            } else {
                                tvEmptyView.setVisibility(View.GONE);
                                cityRv.setVisibility(View.VISIBLE);
                                indexBar.setVisibility(View.VISIBLE);
                            }

                            // The adapter, its header decoration and the index bar all get the new
                            // list so headers and index letters match the rows; the index bar is
                            // re-laid out and redrawn because its letters depend on the data.
                            if (cityRv.getAdapter() != null) {
                                CityListAdapter listAdapter = (CityListAdapter) cityRv.getAdapter();
                                listAdapter.setNewData(items);
                                listAdapter.getDecoration().setmDatas(items);
                                indexBar.setNeedRealIndex(true);
                                indexBar.setmSourceDatas(items);
                                indexBar.requestLayout();
                                indexBar.invalidate();
                            }
                        }
                    }
                });
    }

    /**
     * The listener reads rows through the adapter at click time, so it also sees rows swapped in
     * later by loadCities.
     */
    private void bindItemClick(CityListAdapter adapter, final ArrayList<ProvinceCityBean> items) {
        adapter.setOnItemClickListener(((baseQuickAdapter, view, position) -> onCityClicked(items, adapter, baseQuickAdapter, view, position)));
    }

    /**
     * Builds one pager page: areaType is the page position (0 provinces, 1 cities) and
     * selectedCode marks the checked row. A null list is treated as empty, so the page shows the
     * no-record text.
     */
    private void setupCityList(View view, final ArrayList<ProvinceCityBean> items, String selectedCode, Integer areaType) {
        RecyclerView cityRv = view.findViewById(R.id.choose_city_rv);
        IndexBar indexBar = view.findViewById(R.id.choose_city_indexBar);
        TextView tvEmptyView = view.findViewById(R.id.tv_no_record);

        ArrayList<ProvinceCityBean> cityBeans = items;
        if (cityBeans == null) {
            cityBeans = new ArrayList<>();
        }
        if (cityBeans.size() == 0) {
            tvEmptyView.setVisibility(View.VISIBLE);
            cityRv.setVisibility(View.GONE);
            indexBar.setVisibility(View.GONE);
        } else {
            tvEmptyView.setVisibility(View.GONE);
            cityRv.setVisibility(View.VISIBLE);
            indexBar.setVisibility(View.VISIBLE);
        }
        // The decoration draws the group headers over the list; the adapter keeps a reference so
        // loadCities can hand it new data later.
        CityListAdapter adapter = new CityListAdapter(cityBeans, selectedCode, areaType);
        SuspensionDecoration decoration = new SuspensionDecoration(activity, cityBeans);
        adapter.setDecoration(decoration);
        decoration.setColorTitleBg(BaseApplication.getInstance().getResources().getColor(R.color.common_color_f6f8fa));
        decoration.setColorTitleFont(activity.getResources().getColor(R.color.common_color_000000));
        // Header text size is 12dp converted to pixels with this screen's display metrics.
        decoration.setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, activity.getResources().getDisplayMetrics()));
        //如果add两个，那么按照先后顺序，依次渲染。
        cityRv.addItemDecoration(decoration);

        //设置线性管理器
        LinearLayoutManager mManager = new LinearLayoutManager(activity);
        cityRv.setLayoutManager(mManager);
        //设置分隔线
        cityRv.addItemDecoration(new CustomDividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        //设置IndexBar
        indexBar.setNeedRealIndex(true).setmLayoutManager(mManager);
        indexBar.setmSourceDatas(cityBeans).invalidate();
        decoration.setmDatas(cityBeans);

        cityRv.setAdapter(adapter);
        bindItemClick(adapter, cityBeans);
    }

    /**
     * Branches on the page that owns the adapter: list type 0 is the province page, any other
     * value the city page. Rows whose code is null are ignored.
     */
    private void onCityClicked(ArrayList<ProvinceCityBean> data, CityListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ProvinceCityBean item = adapter.getItem(position);
        int areaType = adapter.getListType();

        if (areaType == 0) {
            if (item != null && item.getCode() != null) {
                // Cities are requested on every province tap, before the same-province check, so
                // tapping the already chosen province still reloads its list.
                loadCities(item.getCode());
                // Example: provinceId is "11" and the user taps "11" again; the pager moves to the
                // city page and the check mark stays where it was.
                if (provinceId != null && provinceId.equals(item.getCode())) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                }
                provinceId = item.getCode();
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                // The check mark moves to the new row; notifyDataSetChanged rebinds every row so
                // the old mark clears.
                adapter.setSelectedCode(this.provinceId);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (item != null && item.getCode() != null) {
                // Tapping the city that is already chosen only closes the dialog; no event is
                // posted.
                if (cityId != null && cityId.equals(item.getCode())) {
                    dismiss();
                    return; //同城市
                }
                this.cityId = item.getCode();
                adapter.setSelectedCode(this.cityId);
                adapter.notifyDataSetChanged();
                // The dialog closes first; then the bean gets the city list currently shown, the
                // province id and the city id, and that same bean is posted so subscribers read
                // the new choice.
                dismiss();
                validateBean.setCityOptionList(toSelectItems((ArrayList<ProvinceCityBean>) adapter.getData()));
                validateBean.setProvinceId(provinceId);
                validateBean.setCityId(cityId);
                EventBus.getDefault().post(new InsuranceInfoHolder(validateBean));

            }
        }
    }

    /**
     * Runs the cancel callback before closing; dialog is expected to exist because this handler is
     * attached only in show.
     */
    private void onCloseClicked(View v) {
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
        dialog.dismiss();
    }

    /**
     * Does nothing before show has created a dialog.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * Affects only a dialog that already exists: a listener set before show is dropped, and each
     * show builds a new dialog, so it has to be set again after every show.
     */
    public void setDialogCancelListener(DialogInterface.OnCancelListener dailogCancelListener) {
        if (dialog != null) {
            dialog.setOnCancelListener(dailogCancelListener);
        }
    }

    public void show(InsuranceValidateBean validateBean) {
        // Returns without showing when the host is gone or there are no province options; a
        // missing city list only means an empty city page.
        if (activity == null || activity.isDestroyed()) return;
        if (validateBean == null || validateBean.getProvinceOptionList() == null) return;
        this.validateBean = validateBean;
        ArrayList<ProvinceCityBean> provinces = toProvinceCityBeans(validateBean.getProvinceOptionList());
        ArrayList<ProvinceCityBean> cities = validateBean.getCityOptionList() == null ? new ArrayList<>() : toProvinceCityBeans(validateBean.getCityOptionList());
        tabTitles[0] = activity.getString(R.string.insurance_province);
        tabTitles[1] = activity.getString(R.string.insurance_city);

        // Selections come from the bean, so reopening with the same bean shows the earlier choice
        // checked.
        provinceId = validateBean.getProvinceId();
        cityId = validateBean.getCityId();

        // Height estimate: 50dp plus 12dp for the header area and 51dp per province row. At 75% of
        // the screen or more, the dialog is capped at 75%; below that, the navigation bar height
        // is added before converting to a percent. Example: 20 provinces give 62 + 1020 = 1082dp;
        // at 2 pixels per dp that is 2164 of 2400 pixels, about 0.90, so 75% is used.
        int height = DensityUtil.dpToPixels(activity, 50) + DensityUtil.dpToPixels(activity, 12);
        height += provinces.size() * DensityUtil.dpToPixels(activity, 51);
        float maxHeightRatio = 0.75f;
        float percent = (float) height / ((float) DisplayUtils.getScreenHeight());
        int heightPercent = (int) ((percent >= maxHeightRatio) ? (maxHeightRatio * 100) : ((height + DisplayUtils.getNavigationBarHeight(activity)) / (float) DisplayUtils.getScreenHeight() * 100));

        // A new dialog is built on every show; it spans the full width and sits at the bottom of
        // the screen.
        dialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.insurance_select_city_dialog_layout, null))
                .setWidthPercent(100)
                .setHeightPercent(heightPercent)
                .setCancelable(true)
                .setWindowAnimations(R.style.BottomInOutAnimation)
                .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
        View view = dialog.getContentView();
        ImageView closeView = view.findViewById(R.id.close_iv);
        viewPager = view.findViewById(R.id.view_pager);
        SlidingTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // The adapter receives the ids as they are at this moment; later clicks change the
        // picker's fields, not the adapter's.
        viewPager.setAdapter(new CityPagerAdapter(provinceId, cityId, provinces, cities));
        tabLayout.setViewPager(viewPager, tabTitles);
        closeView.setOnClickListener(this::onCloseClicked);
        dialog.show();
    }

    /**
     * Fixed two-page adapter; each page is inflated and built through setupCityList when the pager
     * requests it, and removed from the container in destroyItem.
     */
    class CityPagerAdapter extends PagerAdapter {
        private final ArrayList<ProvinceCityBean> provinces;
        private final ArrayList<ProvinceCityBean> cities;
        private final String provinceId;
        private final String cityId;

        public CityPagerAdapter(String provinceId, String cityId, ArrayList<ProvinceCityBean> provinces, ArrayList<ProvinceCityBean> cities) {
            this.provinces = provinces;
            this.cities = cities;
            this.provinceId = provinceId;
            this.cityId = cityId;
        }

        private View createPage(ViewGroup container, ArrayList<ProvinceCityBean> items, String areaIdChoose, Integer areaType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.insurance_city_item_layout, container, false);
            setupCityList(view, items, areaIdChoose, areaType);
            return view;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view;
            // The position is passed as the list type, which is how onCityClicked later tells a
            // province tap from a city tap.
            if (position == 0) {
                view = createPage(container, provinces, provinceId, position);
            } else if (position == 1) {
                view = createPage(container, cities, cityId, position);
            } else {
                // Other positions fall back to the province page; with getCount fixed at 2 the
                // pager requests only 0 and 1.
                view = createPage(container, provinces, provinceId, position);
            }

            container.addView(view);
            return view;
        }
    }

    /**
     * List adapter for one page; selectedCode decides which row shows the check icon and listType
     * records whether the page holds provinces or cities.
     */
    class CityListAdapter extends BaseQuickAdapter<ProvinceCityBean, BaseViewHolder> {
        private SuspensionDecoration decoration;
        private String selectedCode;
        private int listType;

        public CityListAdapter(@Nullable List<ProvinceCityBean> data, String selectedCode, Integer areaType) {
            super(R.layout.insurance_item_city, data);
            this.selectedCode = selectedCode;
            this.listType = areaType;
        }

        @Override
        protected void convert(BaseViewHolder helper, ProvinceCityBean item) {
            // The check icon is visible only on the row whose code equals selectedCode; all other
            // rows hide it.
            helper.setGone(R.id.iv_select, selectedCode != null && selectedCode.equals(item.getCode()));
            helper.setText(R.id.tvCity, item.getFormatDesc());
        }

        /**
         * Changes only the stored code; the caller must notify the adapter for rows to redraw.
         */
        public void setSelectedCode(String selectedCode) {
            this.selectedCode = selectedCode;
        }

        /**
         * Sets the header background on the incoming decoration before storing it, the same colour
         * setupCityList applies.
         */
        public void setDecoration(SuspensionDecoration decoration) {
            decoration.setColorTitleBg(BaseApplication.getInstance().getResources().getColor(R.color.common_color_f6f8fa));
            this.decoration = decoration;
        }

        public SuspensionDecoration getDecoration() {
            return decoration;
        }

        public int getListType() {
            return listType;
        }
    }
}
