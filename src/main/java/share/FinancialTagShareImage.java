/*
 * Implements IShareFinancialTagImage by forwarding each of its four poster requests, with the same
 * arguments in the same order, to the matching static SharePosterBuilder method and returning that
 * method's String. It holds no state, so one instance can serve any number of calls.
 */
package share;

import android.content.Context;
import android.graphics.Bitmap;

import com.finance.oneaset.service.community.IShareFinancialTagImage;

import share.poster.SharePosterBuilder;

public class FinancialTagShareImage implements IShareFinancialTagImage {
    @Override
    public String createGoldTagShareFile(Context context, Bitmap bg, String tagDescript, String formatDate,
                                         Bitmap qrBitmap, String price, String tagIntro, String verbalDescript) {
        return SharePosterBuilder.goldShareImage(context, bg, tagDescript, formatDate, qrBitmap, price, tagIntro, verbalDescript);
    }

    /**
     * formatData fills the position that the other three methods call formatDate.
     */
    @Override
    public String createFundTagShareFile(Context context, Bitmap bg, String tagDescript, String formatData,
                                         String price, String tagIntro, String verbalDescript, String fundName) {
        return SharePosterBuilder.fundShareImage(context, bg, tagDescript, formatData, price, tagIntro, verbalDescript, fundName);
    }

    @Override
    public String createInsuranceTagShareFile(Context context, Bitmap bg, String tagDescript, String formatDate,
                                              Bitmap headBitmap, String describeUtf8, String productClass, String productName) {
        return SharePosterBuilder.insuranceShareImage(context, bg, tagDescript, formatDate, headBitmap, describeUtf8, productClass, productName);
    }

    /**
     * gold is a boxed Boolean and is forwarded as it is, so a null value reaches
     * SharePosterBuilder unchanged.
     */
    @Override
    public String createP2pTagShareFile(Context context, Bitmap bg, String tagDescript, String formatDate,
                                        Boolean gold, String interest, String duration, String fundName) {
        return SharePosterBuilder.p2pShareImage(context, bg, tagDescript, formatDate, gold, interest, duration, fundName);
    }
}
