/*
 * Binds the portfolio home layout to typed view references. inflate turns
 * R.layout.order_fragment_home_portfolio into a view tree and hands its root to bind. bind looks
 * up 48 child views by id in a fixed order and passes them all to the private constructor. The
 * constructor keeps a subset of them, plus the root, as final fields, so callers reach views
 * through those fields instead of repeated findViewById calls. bind either returns a binding with
 * every field filled or throws, naming the first required id it could not find. The root must be a
 * FrameLayout for bind's final cast to succeed.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;
import com.finance.oneaset.view.HorizontalTouchFrameLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can call getRoot. Instances come only from inflate or
 * bind, because the constructor is private.
 */
public final class OrderFragmentHomePortfolioBinding implements ViewBinding {

    /**
     * Top of the inflated tree, returned by getRoot. It is cast from the view given to bind, so it
     * is a FrameLayout only when the layout's root element is one.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from R.id.assets_amountCB. bind casts whatever view carries that id to CheckBox, so a
     * different widget type there throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CheckBox assetsAmountCB;

    /**
     * Bound from R.id.assets_bg_iv and cast to ImageView. Like every field here, it is set once in
     * the constructor and never reassigned.
     */
    @NonNull
    public final ImageView assetsBgIv;

    /**
     * Bound from R.id.assets_refreshSRL, a SmartRefreshLayout. The refresh_header MaterialHeader
     * is also required by bind but has no field here.
     */
    @NonNull
    public final SmartRefreshLayout assetsRefreshSRL;

    /**
     * Bound from R.id.assetsTV. The cast is to AppCompatTextView, narrower than the plain TextView
     * used for most text fields, so the layout must supply that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView assetsTV;

    /**
     * Bound from R.id.businessDetailLl and must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout businessDetailLl;

    /**
     * Bound from R.id.chartLl. bind also requires current_chart_data_cl, trend_chart_fl and
     * trend_chart_tv without storing any of them.
     */
    @NonNull
    public final LinearLayout chartLl;

    /**
     * Bound from R.id.content_scrollview, cast to NestedScrollView.
     */
    @NonNull
    public final NestedScrollView contentScrollview;

    /**
     * Bound from R.id.continue_invest_rateBtn. Despite the Btn suffix the cast is to TextView, so
     * any TextView subclass there, a Button included, satisfies bind.
     */
    @NonNull
    public final TextView continueInvestRateBtn;

    /**
     * Bound from R.id.continue_invest_rateTv, looked up immediately after continue_invest_rateBtn
     * in bind.
     */
    @NonNull
    public final TextView continueInvestRateTv;

    /**
     * Bound from R.id.continue_lendCL and cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout continueLendCL;

    /**
     * Bound from R.id.day_earnings_tv and cast to TextView. A missing id here is reported only if
     * every earlier lookup succeeded.
     */
    @NonNull
    public final TextView dayEarningsTV;

    /**
     * Bound from R.id.gridBusinessRecycler. Its lookup shares one condition with guideline3 in
     * bind, which affects which id an error names.
     */
    @NonNull
    public final RecyclerView gridBusinessRecycler;

    /**
     * Bound from R.id.history_transaction_iv and cast to ImageView.
     */
    @NonNull
    public final ImageView historyTransactionIv;

    /**
     * Bound from R.id.insurance_cl. insuranceCl, insuranceEmptyHolder and insuranceLl are three
     * distinct ids, each required separately by bind.
     */
    @NonNull
    public final ConstraintLayout insuranceCl;

    /**
     * Bound from R.id.insuranceEmptyHolder, a ConstraintLayout. Lookup by id finds it whatever its
     * visibility, so it must be present in the layout even when it is not shown.
     */
    @NonNull
    public final ConstraintLayout insuranceEmptyHolder;

    /**
     * Bound from R.id.insuranceLl, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout insuranceLl;

    /**
     * Bound from R.id.insurance_protect_tv. The insurance_tv and to_insurance_order_tv TextViews
     * are also required by bind but have no fields.
     */
    @NonNull
    public final TextView insuranceProtectTv;

    /**
     * Bound from R.id.matured_amountTV and cast to TextView.
     */
    @NonNull
    public final TextView maturedAmountTV;

    /**
     * Bound from R.id.member_in_protect_tv and cast to TextView.
     */
    @NonNull
    public final TextView memberInProtectTv;

    /**
     * Bound from R.id.my_property_rl and cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout myPropertyRl;

    /**
     * Bound from R.id.portfolio_loading_iv, cast to ImageView.
     */
    @NonNull
    public final ImageView portfolioLoadingIv;

    /**
     * Bound from R.id.return_of_yesterdayTV and cast to AppCompatTextView. The
     * return_of_yesterday_titleTV TextView is required by bind but not kept.
     */
    @NonNull
    public final AppCompatTextView returnOfYesterdayTV;

    /**
     * Bound from R.id.selected_date_tv and cast to TextView.
     */
    @NonNull
    public final TextView selectedDateTv;

    /**
     * Bound from R.id.title_ll. Although the name ends in Ll, the cast is to ConstraintLayout, so
     * changing the layout's element to a LinearLayout would make bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout titleLl;

    /**
     * Bound from R.id.to_unpaid_order_ll, which is also cast to ConstraintLayout despite the ll
     * suffix.
     */
    @NonNull
    public final ConstraintLayout toUnpaidOrderLl;

    /**
     * Bound from R.id.total_balance_tipTV and cast to TextView.
     */
    @NonNull
    public final TextView totalBalanceTipTV;

    /**
     * Bound from R.id.total_retureTV, not from an id spelled like the field, so renaming either
     * side means checking the other. The view is cast to AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView totalReturnTV;

    /**
     * Bound from R.id.unpaid_order_tv and cast to TextView.
     */
    @NonNull
    public final TextView unpaidOrderTV;

    /**
     * Bound from R.id.unread_transaction_tv, the last stored view that bind looks up before
     * view11.
     */
    @NonNull
    public final TextView unreadTransactionTV;

    private OrderFragmentHomePortfolioBinding(@NonNull FrameLayout rootView,
            @NonNull TextView assetDetailTv, @NonNull CheckBox assetsAmountCB,
            @NonNull ImageView assetsBgIv, @NonNull SmartRefreshLayout assetsRefreshSRL,
            @NonNull AppCompatTextView assetsTV, @NonNull LinearLayout businessDetailLl,
            @NonNull LinearLayout chartLl, @NonNull NestedScrollView contentScrollview,
            @NonNull TextView continueInvestRateBtn, @NonNull TextView continueInvestRateTv,
            @NonNull ConstraintLayout continueLendCL, @NonNull ConstraintLayout currentChartDataCl,
            @NonNull TextView dayEarningsTV, @NonNull RecyclerView gridBusinessRecycler,
            @NonNull View guideline3, @NonNull ImageView historyTransactionIv,
            @NonNull ImageView imageView4, @NonNull ConstraintLayout insuranceCl,
            @NonNull ConstraintLayout insuranceEmptyHolder, @NonNull LinearLayout insuranceLl,
            @NonNull TextView insuranceProtectTv, @NonNull TextView insuranceTv,
            @NonNull TextView maturedAmountTV, @NonNull TextView memberInProtectTv,
            @NonNull ImageView monthAnnalTv, @NonNull TextView myAssetsTV,
            @NonNull RelativeLayout myPropertyRl, @NonNull TextView orderTextview,
            @NonNull TextView orderTextview2, @NonNull ImageView portfolioLoadingIv,
            @NonNull MaterialHeader refreshHeader, @NonNull AppCompatTextView returnOfYesterdayTV,
            @NonNull TextView returnOfYesterdayTitleTV, @NonNull TextView selectedDateTv,
            @NonNull TextView textView11, @NonNull TextView textView9,
            @NonNull ConstraintLayout titleLl, @NonNull TextView titleTv,
            @NonNull TextView toInsuranceOrderTv, @NonNull ConstraintLayout toUnpaidOrderLl,
            @NonNull TextView totalBalanceTipTV, @NonNull AppCompatTextView totalReturnTV,
            @NonNull TextView totalReturnTitleTV, @NonNull HorizontalTouchFrameLayout trendChartFl,
            @NonNull TextView trendChartTv, @NonNull TextView unpaidOrderTV,
            @NonNull TextView unreadTransactionTV, @NonNull View view11) {
        // The root is stored as given, and getRoot hands back this same instance.
        this.rootView = rootView;
        // Each assignment copies the parameter of the same name. A parameter with no assignment in
        // this block is one the binding does not expose.
        this.assetsAmountCB = assetsAmountCB;
        this.assetsBgIv = assetsBgIv;
        this.assetsRefreshSRL = assetsRefreshSRL;
        this.assetsTV = assetsTV;
        this.businessDetailLl = businessDetailLl;
        this.chartLl = chartLl;
        this.contentScrollview = contentScrollview;
        this.continueInvestRateBtn = continueInvestRateBtn;
        this.continueInvestRateTv = continueInvestRateTv;
        this.continueLendCL = continueLendCL;
        this.dayEarningsTV = dayEarningsTV;
        this.gridBusinessRecycler = gridBusinessRecycler;
        this.historyTransactionIv = historyTransactionIv;
        this.insuranceCl = insuranceCl;
        this.insuranceEmptyHolder = insuranceEmptyHolder;
        this.insuranceLl = insuranceLl;
        this.insuranceProtectTv = insuranceProtectTv;
        this.maturedAmountTV = maturedAmountTV;
        this.memberInProtectTv = memberInProtectTv;
        this.myPropertyRl = myPropertyRl;
        this.portfolioLoadingIv = portfolioLoadingIv;
        this.returnOfYesterdayTV = returnOfYesterdayTV;
        this.selectedDateTv = selectedDateTv;
        this.titleLl = titleLl;
        this.toUnpaidOrderLl = toUnpaidOrderLl;
        this.totalBalanceTipTV = totalBalanceTipTV;
        this.totalReturnTV = totalReturnTV;
        this.unpaidOrderTV = unpaidOrderTV;
        this.unreadTransactionTV = unreadTransactionTV;
    }

    /**
     * Returns the FrameLayout stored at construction. It is typed more narrowly than ViewBinding's
     * View return, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not generated from any
     * container and nothing is attached.
     */
    @NonNull
    public static OrderFragmentHomePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false here keeps parent.addView unreachable, so the null parent is never
        // dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.order_fragment_home_portfolio and binds it. parent may be null only when
     * attachToParent is false. With a null parent and true, parent.addView throws
     * NullPointerException after inflation has already happened.
     */
    @NonNull
    public static OrderFragmentHomePortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach.
        // LayoutInflater.inflate returns the parent rather than the new root when attaching, and
        // bind needs the new root. Passing parent still lets the inflater build layout parameters
        // for the root from it.
        View root = inflater.inflate(R.layout.order_fragment_home_portfolio, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same tree as attaching inside inflate,
            // while root keeps pointing at the layout's own top view.
            parent.addView(root);
        }
        // If bind throws, a root already added to parent on the line above stays attached.
        return bind(root);
    }

    /**
     * Looks up each required child id of rootView in a fixed sequence, one nested if per view. The
     * binding is constructed only when every lookup is non-null. The first null skips all deeper
     * ifs and reaches the throw at the end, so later ids are never searched and no partial binding
     * results. Each lookup casts to the expected widget class, so a view of the wrong type under a
     * correct id fails with ClassCastException instead.
     */
    @NonNull
    public static OrderFragmentHomePortfolioBinding bind(@NonNull View rootView) {
        // Declared outside the chain because they are assigned inside compound conditions further
        // down and must still be in scope for the constructor call. They stay typed as plain View,
        // since no cast is applied to them.
        View guideline3;
        View view11;
        // id is overwritten just before each lookup and not afterwards. When the chain stops, it
        // still holds the id whose lookup returned null, which the final throw turns into a
        // readable name.
        int id = R.id.assetDetailTv;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself, so giving the root one of these ids would not satisfy the lookup.
        // If rootView is not a ViewGroup, this first lookup returns null and bind throws naming
        // assetDetailTv.
        TextView assetDetailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        // assetDetailTv is required here but, like several views below, is not kept as a field
        // after construction.
        if (assetDetailTv != null) {
            id = R.id.assets_amountCB;
            CheckBox assetsAmountCB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (assetsAmountCB != null) {
                id = R.id.assets_bg_iv;
                ImageView assetsBgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (assetsBgIv != null) {
                    id = R.id.assets_refreshSRL;
                    SmartRefreshLayout assetsRefreshSRL = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (assetsRefreshSRL != null) {
                        id = R.id.assetsTV;
                        // The cast runs before the null check, so a plain TextView under assetsTV
                        // throws ClassCastException on this line rather than reaching the
                        // missing-view error.
                        AppCompatTextView assetsTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (assetsTV != null) {
                            id = R.id.businessDetailLl;
                            LinearLayout businessDetailLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (businessDetailLl != null) {
                                id = R.id.chartLl;
                                LinearLayout chartLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (chartLl != null) {
                                    id = R.id.content_scrollview;
                                    NestedScrollView contentScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                    if (contentScrollview != null) {
                                        id = R.id.continue_invest_rateBtn;
                                        TextView continueInvestRateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (continueInvestRateBtn != null) {
                                            id = R.id.continue_invest_rateTv;
                                            TextView continueInvestRateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (continueInvestRateTv != null) {
                                                id = R.id.continue_lendCL;
                                                ConstraintLayout continueLendCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (continueLendCL != null) {
                                                    id = R.id.current_chart_data_cl;
                                                    ConstraintLayout currentChartDataCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (currentChartDataCl != null) {
                                                        id = R.id.day_earnings_tv;
                                                        TextView dayEarningsTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (dayEarningsTV != null) {
                                                            id = R.id.gridBusinessRecycler;
                                                            RecyclerView gridBusinessRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            // Short-circuit order matters here. The assignment
                                                            // to id and the guideline3 lookup run only when
                                                            // gridBusinessRecycler was found, so if
                                                            // gridBusinessRecycler is missing, id still names it
                                                            // in the error. guideline3 is kept as an uncast
                                                            // View, so any view type under that id is accepted.
                                                            if (gridBusinessRecycler != null && (guideline3 = ViewBindings.findChildViewById(rootView, (id = R.id.guideline3))) != null) {
                                                                id = R.id.history_transaction_iv;
                                                                ImageView historyTransactionIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (historyTransactionIv != null) {
                                                                    id = R.id.imageView4;
                                                                    // Example: if the layout lacks imageView4, every
                                                                    // lookup from assetDetailTv through
                                                                    // history_transaction_iv succeeds and id becomes
                                                                    // R.id.imageView4. This lookup then yields null, and
                                                                    // control falls past the remaining closing braces to
                                                                    // the throw, whose message ends with imageView4's
                                                                    // resource name. Ids after it, such as insurance_cl,
                                                                    // are never searched.
                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (imageView4 != null) {
                                                                        id = R.id.insurance_cl;
                                                                        ConstraintLayout insuranceCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (insuranceCl != null) {
                                                                            id = R.id.insuranceEmptyHolder;
                                                                            ConstraintLayout insuranceEmptyHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (insuranceEmptyHolder != null) {
                                                                                id = R.id.insuranceLl;
                                                                                LinearLayout insuranceLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (insuranceLl != null) {
                                                                                    id = R.id.insurance_protect_tv;
                                                                                    TextView insuranceProtectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (insuranceProtectTv != null) {
                                                                                        id = R.id.insurance_tv;
                                                                                        TextView insuranceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (insuranceTv != null) {
                                                                                            id = R.id.matured_amountTV;
                                                                                            TextView maturedAmountTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (maturedAmountTV != null) {
                                                                                                id = R.id.member_in_protect_tv;
                                                                                                TextView memberInProtectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (memberInProtectTv != null) {
                                                                                                    id = R.id.month_annal_tv;
                                                                                                    // Although the name ends in Tv, this id is looked up
                                                                                                    // and cast as an ImageView, matching the constructor
                                                                                                    // parameter's type. A TextView under month_annal_tv
                                                                                                    // would throw ClassCastException.
                                                                                                    ImageView monthAnnalTv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (monthAnnalTv != null) {
                                                                                                        id = R.id.my_assetsTV;
                                                                                                        TextView myAssetsTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (myAssetsTV != null) {
                                                                                                            id = R.id.my_property_rl;
                                                                                                            RelativeLayout myPropertyRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (myPropertyRl != null) {
                                                                                                                id = R.id.order_textview;
                                                                                                                TextView orderTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (orderTextview != null) {
                                                                                                                    id = R.id.order_textview2;
                                                                                                                    TextView orderTextview2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (orderTextview2 != null) {
                                                                                                                        id = R.id.portfolio_loading_iv;
                                                                                                                        ImageView portfolioLoadingIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (portfolioLoadingIv != null) {
                                                                                                                            id = R.id.refresh_header;
                                                                                                                            // refresh_header must be a MaterialHeader. It is
                                                                                                                            // required here although no field keeps it.
                                                                                                                            MaterialHeader refreshHeader = (MaterialHeader) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (refreshHeader != null) {
                                                                                                                                id = R.id.return_of_yesterdayTV;
                                                                                                                                AppCompatTextView returnOfYesterdayTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (returnOfYesterdayTV != null) {
                                                                                                                                    id = R.id.return_of_yesterday_titleTV;
                                                                                                                                    TextView returnOfYesterdayTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (returnOfYesterdayTitleTV != null) {
                                                                                                                                        id = R.id.selected_date_tv;
                                                                                                                                        TextView selectedDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (selectedDateTv != null) {
                                                                                                                                            id = R.id.textView11;
                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (textView11 != null) {
                                                                                                                                                id = R.id.textView9;
                                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (textView9 != null) {
                                                                                                                                                    id = R.id.title_ll;
                                                                                                                                                    ConstraintLayout titleLl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (titleLl != null) {
                                                                                                                                                        id = R.id.title_tv;
                                                                                                                                                        TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (titleTv != null) {
                                                                                                                                                            id = R.id.to_insurance_order_tv;
                                                                                                                                                            TextView toInsuranceOrderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (toInsuranceOrderTv != null) {
                                                                                                                                                                id = R.id.to_unpaid_order_ll;
                                                                                                                                                                ConstraintLayout toUnpaidOrderLl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (toUnpaidOrderLl != null) {
                                                                                                                                                                    id = R.id.total_balance_tipTV;
                                                                                                                                                                    TextView totalBalanceTipTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (totalBalanceTipTV != null) {
                                                                                                                                                                        id = R.id.total_retureTV;
                                                                                                                                                                        AppCompatTextView totalReturnTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (totalReturnTV != null) {
                                                                                                                                                                            id = R.id.total_return_titleTV;
                                                                                                                                                                            TextView totalReturnTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (totalReturnTitleTV != null) {
                                                                                                                                                                                id = R.id.trend_chart_fl;
                                                                                                                                                                                // HorizontalTouchFrameLayout comes from
                                                                                                                                                                                // com.finance.oneaset.view. The cast requires that
                                                                                                                                                                                // class or a subclass under trend_chart_fl.
                                                                                                                                                                                HorizontalTouchFrameLayout trendChartFl = (HorizontalTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (trendChartFl != null) {
                                                                                                                                                                                    id = R.id.trend_chart_tv;
                                                                                                                                                                                    TextView trendChartTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (trendChartTv != null) {
                                                                                                                                                                                        id = R.id.unpaid_order_tv;
                                                                                                                                                                                        TextView unpaidOrderTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (unpaidOrderTV != null) {
                                                                                                                                                                                            id = R.id.unread_transaction_tv;
                                                                                                                                                                                            TextView unreadTransactionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            // Same short-circuit pattern as guideline3: view11
                                                                                                                                                                                            // is searched, and id switched to it, only after
                                                                                                                                                                                            // unread_transaction_tv was found. Each failure
                                                                                                                                                                                            // therefore reports the view that was actually
                                                                                                                                                                                            // missing.
                                                                                                                                                                                            if (unreadTransactionTV != null && (view11 = ViewBindings.findChildViewById(rootView, (id = R.id.view11))) != null) {
                                                                                                                                                                                                // Every reference here is non-null. The arguments
                                                                                                                                                                                                // must stay in the constructor's parameter order,
                                                                                                                                                                                                // root first and then the lookup order above. The
                                                                                                                                                                                                // (FrameLayout) cast on rootView runs only at this
                                                                                                                                                                                                // point, so a root of another type passes all 48
                                                                                                                                                                                                // lookups and then fails with ClassCastException.
                                                                                                                                                                                                return new OrderFragmentHomePortfolioBinding((FrameLayout) rootView, assetDetailTv, assetsAmountCB, assetsBgIv, assetsRefreshSRL, assetsTV, businessDetailLl, chartLl, contentScrollview, continueInvestRateBtn, continueInvestRateTv, continueLendCL, currentChartDataCl, dayEarningsTV, gridBusinessRecycler, guideline3, historyTransactionIv, imageView4, insuranceCl, insuranceEmptyHolder, insuranceLl, insuranceProtectTv, insuranceTv, maturedAmountTV, memberInProtectTv, monthAnnalTv, myAssetsTV, myPropertyRl, orderTextview, orderTextview2, portfolioLoadingIv, refreshHeader, returnOfYesterdayTV, returnOfYesterdayTitleTV, selectedDateTv, textView11, textView9, titleLl, titleTv, toInsuranceOrderTv, toUnpaidOrderLl, totalBalanceTipTV, totalReturnTV, totalReturnTitleTV, trendChartFl, trendChartTv, unpaidOrderTV, unreadTransactionTV, view11);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // package:type/entry name. Callers see a NullPointerException, not a custom exception
        // type, so any handler must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
