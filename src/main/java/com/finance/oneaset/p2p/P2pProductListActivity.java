/*
 * A routed screen at /p2p/productList that hosts a P2pFragmentList as its first fragment and
 * passes it the intent extras whole. The continueOrder field, filled by the router's injection,
 * marks continue-order mode. That mode switches the analytics page id between 1045 and 1056 and
 * picks which help-button click event is posted. The help icon opens the contact-us page when the
 * session is valid and the login screen otherwise.
 */
package com.finance.oneaset.p2p;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.LoginRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

import app.session.UserHelper;

@RouteNode(path = "/p2p/productList",desc = "p2p产品列表页面")
public class P2pProductListActivity extends BaseFinanceFragmentActivity {
    /**
     * Left package-private so the injector in the same package can assign it.
     */
    @Autowired(name = "continueOrder")
    ContinueOrder continueOrder;
    @Override
    protected int getSensorsPageId() {
        return continueOrder != null ? 1045 :1056;
    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        // All extras are forwarded, so the fragment reads continueOrder and PRODUCT_BIZTYPE from
        // them. With no extras the arguments are null, and the fragment keeps its defaults.
        return P2pFragmentList.newInstance(getIntent().getExtras());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logVerbose("P2pProductListActivity>>onCreate");
    }

    @Override
    protected void afterInit() {
        setCustomViewVisibility(View.VISIBLE);
        setLeftIcon(R.drawable.p2p_ic_help);
        setRightTextVisible(false);
        setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.hasValidSession()) {
                    String url = ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs";
                    FinancialH5RouterUtil.launchFinancialH5Activity(self, url);
                } else {
                    LoginRouterUtil.jumpLoginActivity(self);
                }
                // The event is posted under the same page id that getSensorsPageId reports for
                // this mode.
                if (continueOrder == null) {
                    SensorsDataPoster.newBuilderWithPageId(1056)
                            .clickEvent()
                            .elementId("0009")
                            .post();
                } else {
                    SensorsDataPoster.newBuilderWithPageId(1045)
                            .clickEvent()
                            .elementId("0003")
                            .post();
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        setTitleRes(R.string.p2p_title);
        setFooterVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {

    }
}
