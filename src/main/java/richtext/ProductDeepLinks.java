/*
 * Derives a product's navigation target from its type code and, for type "2000", its
 * insureBizType. The result is either an app-scheme link with query parameters or a URL built from
 * ApiHelper bases. ProductSpan calls it when a product has no stored URL.
 */
package richtext;

import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.net.ApiHelper;

public class ProductDeepLinks {

    /**
     * 构建产品详情页的跳转地址。
     */
    public static String buildDeepLink(ProductInfoBean productInfo) {
        String type = productInfo.getType();

        if ("2000".equals(type)) {
            int insureBizType = productInfo.getInsureBizType();
            // Only insureBizType 130 carries thirdPartCode, matching ProductSpan.toXml, which
            // writes data_third_part_code in that case alone.
            if (insureBizType == 130) {
                return "oneaset://insurance/productDetails?"
                        + "productCode=" + productInfo.getCode()
                        + "&productType=" + insureBizType
                        + "&thirdPartCode=" + productInfo.getThirdPartyCode();
            } else if (insureBizType == 100) {
                return ApiHelper.getInstance().getManagementUrl() + "/insurance/Activity/DonationInsurance/internal?channel=homepage";
            } else {
                return "oneaset://insurance/productDetails?"
                        + "productCode=" + productInfo.getCode()
                        + "&productType=" + insureBizType;
            }

        } else if ("1000".equals(type)) {
            return "oneaset://melmenix/p2p/purchase/productDesc?"
                    + "template_id=" + productInfo.getId();
        } else if ("3000".equals(type)) {
            // The id is appended straight onto the fund base, e.g. id "88" gives
            // getFundDetailUrl() + "88".
            return ApiHelper.getInstance().getFundDetailUrl()
                    + productInfo.getId();
        } else if ("4000".equals(type)) {
            return ApiHelper.getInstance().getGoldDetailUrl();
        } else {
            // A null or unlisted type, e.g. "5000", ends here; ProductSpan.resolveUrl does not
            // catch it.
            throw new IllegalArgumentException(
                    "type=" + productInfo.getType()
                            + " not a proper product");
        }
    }
}
