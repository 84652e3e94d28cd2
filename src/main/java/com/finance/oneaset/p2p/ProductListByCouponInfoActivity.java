/*
 * Hosts ProductListByCouponInfoFragment under a router path, handing the intent extras straight to
 * it as arguments. It also sets up a title bar whose left help icon opens a contact page in a web
 * view and logs the click.
 */
package com.finance.oneaset.p2p;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/p2p/coupon/productList", desc = "优惠券筛选p2p产品列表页面")
public class ProductListByCouponInfoActivity extends BaseFinanceFragmentActivity {

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        // The extras may be null, in which case the fragment finds no arguments and never loads a
        // coupon.
        return ProductListByCouponInfoFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void afterInit() {
        setPlainTitle(getString(R.string.p2p_product_title));
        setCustomViewVisibility(View.VISIBLE);
        setRightTextVisible(false);
        setLeftIcon(R.drawable.p2p_ic_help);
        setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "v2/ContactUs" is appended directly to the management base URL, with no
                // separator added.
                String link = ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs";
                FinancialH5RouterUtil.launchFinancialH5Activity(self , link);
                // Uses page id 1118, matching getSensorsPageId, with position 0001; the fragment
                // logs product taps on the same page as 0002.
                SensorsDataPoster.newBuilderWithPageId(1118).clickEvent().setPositionId("0001").post();

            }
        });
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected int getSensorsPageId() {
        return 1118;
    }


}
