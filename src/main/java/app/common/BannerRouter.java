/*
 * Turns a tapped banner into a navigation. openBanner branches on the banner's numeric type and
 * passes its URL, product template id, product type or code to the matching router helper. Types
 * 9000 and 9100 check the user session first and open login instead when there is none. A null
 * banner, a type-1 banner with an empty URL, or any type not listed does nothing.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import app.session.UserHelper;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.router.CommunityTopicRouterUtil;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.FundHomeRouterUtil;
import com.finance.oneaset.router.LoginRouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.router.PurchaseRouterUtil;

public class BannerRouter {
    /**
     * trackChannel is passed on only in the H5 branch; every other branch ignores it.
     */
    public static void openBanner(Context context, Banner data, String trackChannel) {
        if (data == null) return;
        //运营位 跳转类型：1：H5跳转 2：产品资讯 3：产品列表,1000:基金
        if (data.getType() == 1 && !TextUtils.isEmpty(data.getUrl())) {
            String title = data.getName();
            // A blank name is replaced by an empty string before it is passed as the page title.
            if (StringFormatUtils.isBlank(title))
                title = "";
            FinancialH5RouterUtil.launchFinancialH5Activity(context, data.getUrl(),
                    title, trackChannel);
        } else if (data.getType() == 2) {
            PurchaseRouterUtil.launchP2pProductDescFragment(context, data.getProductTemplateId());
        } else if (data.getType() == 3) {
            P2pRouterUtil.launchP2pProductList(context, data.getProductType());
        } else if (data.getType() == 1000) {
            FundHomeRouterUtil.launchFundHomeActivity(context);
        } else if (data.getType() == 9000) {
            // 专题详情, 需要登录
            if (!UserHelper.hasValidSession()) {
                LoginRouterUtil.jumpLoginActivity(context);
                // The return stops this call from also opening the topic; nothing here resumes the
                // navigation after login, so the user has to tap the banner again.
                return;
            }
            CommunityTopicRouterUtil.launchTopicDetail(context, data.getCode());
        } else if (data.getType() == 9100) {
            // 专题汇总, 需要登录
            if (!UserHelper.hasValidSession()) {
                LoginRouterUtil.jumpLoginActivity(context);
                return;
            }

            CommunityTopicRouterUtil.launchTopicSummary(context, data.getCode());
        }
    }
}
