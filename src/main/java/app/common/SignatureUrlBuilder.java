/*
 * Builds the URL of the signature update form under the forward base URL, with isNative=true and
 * the sign token, current language id and order id as query parameters. appendQueryParameter
 * percent-encodes each value.
 */
package app.common;

import android.net.Uri;
import android.text.TextUtils;

import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.net.ApiHelper;

public class SignatureUrlBuilder {

    public static String buildPayingAddressUrl(String signToken,String orderId){
        return buildSignatureUrl( signToken,orderId,"payingAddress");
    }
    public static String buildSignatureUrl( String signToken, String orderId,String sourceModel) {
        Uri.Builder builder = Uri.parse(ApiHelper.getInstance().getForwardBaseUrl() + "/signature/UpdateForm").buildUpon();
        builder.appendQueryParameter("isNative", "true");
        builder.appendQueryParameter("signToken", signToken);
        builder.appendQueryParameter("languageId", LanguageUtils.getLanguageId(BaseApplication.getInstance()) + "");
        // An empty or null sourceModel adds no sourceModel parameter; buildPayingAddressUrl always
        // passes a non-empty one.
        if(!TextUtils.isEmpty(sourceModel)){
            builder.appendQueryParameter("sourceModel", "payingAddress");
        }
        builder.appendQueryParameter("orderId", orderId);
        return builder.toString();
    }


}
