/*
 * Builds shareable poster images for four kinds of finance product attached to a community post:
 * P2P, insurance, gold and fund. Each public share method first loads the post author's avatar,
 * then a fill method parses the post's product JSON, sets the share title, text and deep link on
 * the SharedBean, and installs an image source. That image source is a lambda that renders nothing
 * until it is invoked. When invoked, it inflates a product layout off-screen, fills it with
 * product fields and a QR code for the link, draws it to a bitmap, saves it as a JPEG in the app's
 * files directory and returns the path. Insurance, and gold with a product image url, load a
 * second bitmap before installing the image source, so the bean's text fields and its image source
 * are set at different times.
 */
package share.poster;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.common.share.ShareDialog;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeShareFundLayoutBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeShareGoldLayoutBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeShareInsuranceLayoutBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeShareP2pLayoutBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.product.FundProduct;
import com.finance.oneaset.community.home.entity.product.GoldProduct;
import com.finance.oneaset.community.home.entity.product.InsuranceProduct;
import com.finance.oneaset.community.home.entity.product.P2pProduct;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.util.BitmapUtil;

import app.common.GlideRequestProvider;
import app.common.QrCodeUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.request.target.Target;

/**
 * Holds no fields; every method works only on its arguments and the SharedBean it is given.
 */
public class SharePosterBuilder {

    /**
     * Every share entry point first loads the author avatar. The product fields are filled from
     * the load callback, which gets a null avatar when there is none or it fails to load.
     */
    public void shareP2p(Activity context, DynamicBean dynamicBean, ShareDialog.SharedBean sharedBean) {
        loadCircleBitmap(context, dynamicBean.getAvatar(), avatarCircleBitmap -> fillP2pShare(dynamicBean, sharedBean, context, avatarCircleBitmap));
    }

    /**
     * Same avatar-first flow; the insurance fill then starts a second load for the product image
     * before it installs its image source.
     */
    public void shareInsurance(Context context, DynamicBean dynamicBean, ShareDialog.SharedBean sharedBean, int shareChannel) {
        loadCircleBitmap(context, dynamicBean.getAvatar(), avatarCircleBitmap -> fillInsuranceShare(dynamicBean, sharedBean, context, avatarCircleBitmap));
    }

    public void shareGold(Context context, DynamicBean dynamicBean, ShareDialog.SharedBean sharedBean) {
        // The gold deep link takes no product id, so it is built before the avatar load with a
        // null argument map and passed through to fillGoldShare unchanged.
        String url = ApiHelper.getInstance().buildAdjustPageUrl("13", null);
        loadCircleBitmap(context, dynamicBean.getAvatar(), avatarCircleBitmap -> fillGoldShare(dynamicBean, sharedBean, context, url, avatarCircleBitmap));
    }

    public void shareFund(Context context, DynamicBean dynamicBean, ShareDialog.SharedBean sharedBean) {
        loadCircleBitmap(context, dynamicBean.getAvatar(), avatarCircleBitmap -> fillFundShare(dynamicBean, sharedBean, context, avatarCircleBitmap));
    }

    /**
     * Renders the gold poster with a product image loaded from the network.
     */
    private static String renderGoldShareAsync(Context context, Bitmap avatar, String title, String tag, Bitmap product,
                                               String qrCodeLink, String sellPoint1, String sellPoint2) {
        // The one-element array only carries goldShareImage's return value, so the result is the
        // saved poster path.
        String[] out = new String[]{null};
        out[0] = goldShareImage(context, avatar, title, tag, product, qrCodeLink, sellPoint1, sellPoint2);
        return out[0];
    }

    /**
     * Called from the product-image load callback. It only installs the image source, so the gold
     * poster is not drawn until that source is invoked, using the captured avatar, texts and
     * downloaded product bitmap.
     */
    private static void queueGoldShare(ShareDialog.SharedBean sharedBean, Context context, Bitmap avatarCircleBitmap, String title, String tag, String url,
                                       String sellPoint1, String sellPoint2, Bitmap productBitmap) {
        sharedBean.setImageSource(() -> renderGoldShareAsync(context, avatarCircleBitmap, title, tag, productBitmap, url, sellPoint1, sellPoint2));
    }

    /**
     * Renders the gold poster with the bundled gold image.
     */
    private static String renderGoldShareSync(Context context, Bitmap avatar, String title, String tag, Bitmap product,
                                              String qrCodeLink, String sellPoint1, String sellPoint2) {
        // Same body as renderGoldShareAsync; only the product bitmap differs, here the drawable
        // decoded in fillGoldShare.
        String[] out = new String[]{null};
        out[0] = goldShareImage(context, avatar, title, tag, product, qrCodeLink, sellPoint1, sellPoint2);
        return out[0];
    }

    /**
     * Runs inside the fund image source. The title follows the mark type: 1 picks the wishlist
     * string, any other value picks the recommend string.
     */
    private static String buildFundShare(Context context, Bitmap avatarCircleBitmap, FundProduct fund, String url) {
        String title = context.getString(1 == fund.getMarkType() ? R.string.community_home_finance_tag_share_wishlist : R.string.community_home_finance_tag_share_recommend);
        String tag = fund.getName();
        // String concatenation turns the values into text as they are; no percent sign or number
        // formatting is added here.
        String yearIncreaseRatio = "" + fund.getYearIncreases();
        String aum = "" + fund.getAum();

        return SharePosterBuilder.fundShareImage(context, avatarCircleBitmap, title, tag, yearIncreaseRatio, aum, fund.getFundTypeDesc(), url);
    }

    /**
     * imageBitmap is the avatar and may be null. Nothing is set on the bean when the post has no
     * product info or its JSON does not parse into a FundProduct.
     */
    private static void fillFundShare(DynamicBean dynamicBean, ShareDialog.SharedBean sharedBean, Context context, Bitmap imageBitmap) {
        if (dynamicBean.getProductInfo() != null) {
            // The product info object's toString() is handed to Gson as the JSON text to parse.
            FundProduct fund = GsonUtils.fromJson(FundProduct.class, dynamicBean.getProductInfo().toString());
            if (fund == null) {
                return;
            }
            // The deep link carries the fund id, and the same url serves as both the share link
            // and the poster's QR code content.
            Map<String, Object> args = new HashMap<>();
            args.put("id", fund.getId());
            String url = ApiHelper.getInstance().buildAdjustPageUrl("12", args);

            sharedBean.setTitle(fund.getName());
            sharedBean.setText(context.getString(1 == fund.getMarkType() ? R.string.community_home_finance_tag_share_wishlist : R.string.community_home_finance_tag_share_recommend));
            sharedBean.setLink(url);

            // Title, text and link are set at once; the poster itself is only drawn when the share
            // flow invokes this image source.
            sharedBean.setImageSource(() -> buildFundShare(context, imageBitmap, fund, url));
        }
    }

    /**
     * Runs inside the P2P image source; the rate goes onto the poster as plain text and the period
     * is formatted from its value and unit.
     */
    private static String buildP2pShare(Activity context, Bitmap avatarCircleBitmap, P2pProduct p2p, String link) {
        String rate = "" + p2p.getRate();
        String period = NumberUtil.formatPeriod(context, p2p.getPeriod(), p2p.getPeriodUnit());

        String title = context.getString(1 == p2p.getMarkType() ? R.string.community_home_finance_tag_share_wishlist : R.string.community_home_finance_tag_share_recommend);
        String tag = p2p.getName();
        // A coupon value of exactly 1 shows the coupon badge; any other value hides it.
        return SharePosterBuilder.p2pShareImage(context, avatarCircleBitmap, title, tag, p2p.getCoupon() == 1, rate, period, link);
    }

    /**
     * Same steps as fillFundShare, with the P2P page key and the product id as the only deep link
     * argument.
     */
    private static void fillP2pShare(DynamicBean dynamicBean, ShareDialog.SharedBean sharedBean, Activity context, Bitmap imageBitmap) {
        if (dynamicBean.getProductInfo() != null) {
            P2pProduct p2p = GsonUtils.fromJson(P2pProduct.class, dynamicBean.getProductInfo().toString());

            Map<String, Object> args = new HashMap<>();
            args.put("id", p2p.getId());
            String link = ApiHelper.getInstance().buildAdjustPageUrl("11", args);

            sharedBean.setTitle(p2p.getName());
            sharedBean.setText(context.getString(1 == p2p.getMarkType() ? R.string.community_home_finance_tag_share_wishlist : R.string.community_home_finance_tag_share_recommend));
            sharedBean.setLink(link);

            sharedBean.setImageSource(() -> buildP2pShare(context, imageBitmap, p2p, link));
        }
    }

    /**
     * Sets the text fields right away but installs the image source only after the product image
     * has loaded.
     */
    private static void fillInsuranceShare(DynamicBean dynamicBean, ShareDialog.SharedBean sharedBean, Context context, Bitmap imageBitmap) {
        if (dynamicBean.getProductInfo() != null) {
            InsuranceProduct insurance = GsonUtils.fromJson(InsuranceProduct.class, dynamicBean.getProductInfo().toString());

            String url;
            Map<String, Object> args = new HashMap<>();
            // Business type 100 links to a fixed donation page under the management url with a
            // homepage channel. Any other type links to the product page with its code,
            // third-party code and type. For example, type 100 gives page key 4 with one argument,
            // while type 5 gives page key 10 with three.
            if (insurance.getInsureBizType() == 100) {
                args.put("link", ApiHelper.getInstance().getManagementUrl() + "/insurance/Activity/DonationInsurance/internal?channel=homepage");
                url = ApiHelper.getInstance().buildAdjustPageUrl("4", args);
            } else {
                args.put("productCode", insurance.getInsureCode());
                args.put("thirdPartCode", insurance.getThirdPartyCode());
                args.put("productType", insurance.getInsureBizType());
                url = ApiHelper.getInstance().buildAdjustPageUrl("10", args);
            }
            String link = url;

            sharedBean.setTitle(insurance.getName());
            sharedBean.setText(context.getString(1 == insurance.getMarkType() ? R.string.community_home_finance_tag_share_wishlist : R.string.community_home_finance_tag_share_recommend));
            sharedBean.setLink(link);

            // This is the second load, for the product image. loadBitmap calls back only on
            // success, so if that image fails, the bean keeps the title, text and link set above,
            // but this call installs no image source.
            loadBitmap(context, insurance.getImageUrl(), productBitmap -> queueInsuranceShare(sharedBean, context, imageBitmap, insurance, link, productBitmap));
        }
    }

    /**
     * Runs inside the insurance image source; the introduction and base amount go onto the poster
     * as given.
     */
    private static String buildInsuranceShare(Context context, Bitmap avatarCircleBitmap, InsuranceProduct insurance, Bitmap productBitmap, String link) {
        String title = context.getString(1 == insurance.getMarkType() ? R.string.community_home_finance_tag_share_wishlist : R.string.community_home_finance_tag_share_recommend);
        String tag = insurance.getName();
        String proContent = insurance.getIntroduction();
        String amount = insurance.getBaseAmount();

        return SharePosterBuilder.insuranceShareImage(context, avatarCircleBitmap, title, tag, productBitmap, proContent, amount, link.toString());
    }

    /**
     * Called once the product image is ready. The bitmap is captured so the later render uses it
     * alongside the avatar.
     */
    private static void queueInsuranceShare(ShareDialog.SharedBean sharedBean, Context context, Bitmap imageBitmap, InsuranceProduct insurance, String link, Bitmap productBitmap) {
        sharedBean.setImageSource(() -> buildInsuranceShare(context, imageBitmap, insurance, productBitmap, link));
    }

    /**
     * link comes from shareGold and is the same for every gold product, so it serves as both the
     * share link and the QR content.
     */
    private static void fillGoldShare(DynamicBean dynamicBean, ShareDialog.SharedBean sharedBean, Context context, String link, Bitmap imageBitmap) {
        if (dynamicBean.getProductInfo() != null) {
            GoldProduct gold = GsonUtils.fromJson(GoldProduct.class, dynamicBean.getProductInfo().toString());

            sharedBean.setTitle(gold.getName());
            sharedBean.setText(context.getString(1 == gold.getMarkType() ? R.string.community_home_finance_tag_share_wishlist : R.string.community_home_finance_tag_share_recommend));
            sharedBean.setLink(link);

            // Falls back to the bundled gold label when the name is null or empty.
            String tag = gold.getName() != null && !gold.getName().isEmpty() ? gold.getName() : context.getResources().getString(R.string.community_personal_tag_gold);
            String title = context.getString(1 == gold.getMarkType() ? R.string.community_home_finance_tag_share_wishlist : R.string.community_home_finance_tag_share_recommend);
            // Selling points fall back one at a time. A list with one entry gives that entry and
            // the default second tip, and a null or empty list gives both default tips.
            String sellPoint1 = (gold.getSellingPoint() != null && gold.getSellingPoint().size() >= 1) ? gold.getSellingPoint().get(0) : context.getResources().getString(R.string.community_personal_tag_gold_tip1);
            String sellPoint2 = (gold.getSellingPoint() != null && gold.getSellingPoint().size() >= 2) ? gold.getSellingPoint().get(1) : context.getResources().getString(R.string.community_personal_tag_gold_tip2);

            // Without a gold image url, the bundled drawable is decoded now, sampled for a 73 by
            // 98 dp slot, and the image source is set at once; otherwise the source waits for the
            // network load.
            if (gold.getGoldImage() == null) {
                Bitmap goldBitmap = BitmapUtil.decodeSampledResource(context.getResources(),
                        R.drawable.ic_gold_tag,
                        DensityUtil.dp2px(context, 73),
                        DensityUtil.dp2px(context, 98));

                sharedBean.setImageSource(() -> renderGoldShareSync(context, imageBitmap, title, tag, goldBitmap, link, sellPoint1, sellPoint2));

            } else {
                // If this load fails nothing calls back, so no image source is installed for the
                // gold poster.
                loadBitmap(context, gold.getGoldImage(), productBitmap -> queueGoldShare(sharedBean, context, imageBitmap, title, tag, link, sellPoint1, sellPoint2, productBitmap));
            }

        }
    }

    /**
     * Loads the image at the given url as a bitmap with the shared request options
     * and passes it to the callback once it is ready, or null when it can't be loaded.
     */
    public static void loadCircleBitmap(Context context, String userImage, BitmapCallback callback) {
        // circleCropTransform crops the avatar into a circle before the bitmap reaches the
        // callback.
        RequestOptions options = RequestOptions.circleCropTransform();
        // submit() starts the load with no view target, so the result only reaches the caller
        // through the listener below.
        GlideRequestProvider.getRequests(context)
                .asBitmap()
                .load(userImage)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The poster is then built without the avatar.
                        if (callback != null) {
                            callback.onLoaded(null);
                        }
                        // Returning false leaves Glide's own failure handling in place after the
                        // callback has run.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onLoaded(resource);
                        }
                        // Returning false lets Glide go on to deliver the resource to its target
                        // as usual.
                        return false;
                    }
                })
                .submit();
    }

    /**
     * Loads the image at the given url as a bitmap and passes it to the callback once it is ready.
     */
    public static void loadBitmap(Context context, String userImage, BitmapCallback callback) {
        // Same flow as loadCircleBitmap but without the extra request options, and nothing is
        // called back when the load fails. It is used for product images.
        GlideRequestProvider.getRequests(context)
                .asBitmap()
                .load(userImage)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed product image ends here: the callback never runs, so callers
                        // that install their image source from it never do so.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onLoaded(resource);
                        }
                        return false;
                    }
                })
                .submit();
    }

    /**
     * The four renderers share one pattern: inflate the layout detached, fill its views, draw it
     * at a fixed size, save it under a fixed name and return the absolute path.
     */
    public static String fundShareImage(Context context, Bitmap avatarCircleBitmap, String title, String tag, String yearIncreaseRatio,
                                        String aum, String fundDesc, String url) {
        // Inflated with no parent and not attached, so the view exists only to be drawn into a
        // bitmap.
        CommunityHomeShareFundLayoutBinding binding = CommunityHomeShareFundLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        // The QR code encodes the share url at 58 by 58 dp, converted to pixels for the device
        // density.
        Bitmap qrBitmap = QrCodeUtils.createQrCode(url,
                DensityUtil.dp2px(context, 58),
                DensityUtil.dp2px(context, 58));
        ((TextView) binding.getRoot().findViewById(R.id.titleTv)).setText(title);
        ((TextView) binding.getRoot().findViewById(R.id.tagNameTv)).setText(tag);
        ((TextView) binding.getRoot().findViewById(R.id.descTv)).setText(fundDesc);
        ((TextView) binding.getRoot().findViewById(R.id.yearIncreaseTv)).setText(yearIncreaseRatio);
        ((TextView) binding.getRoot().findViewById(R.id.aumTv)).setText(aum);
        ((ImageView) binding.getRoot().findViewById(R.id.qrcodeIv)).setImageBitmap(qrBitmap);
        ((ImageView) binding.getRoot().findViewById(R.id.avatarIv)).setImageBitmap(avatarCircleBitmap);

        // The fund poster is drawn at 360 by 360 dp; the other posters are 328 dp wide with their
        // own heights.
        Bitmap bitmap = BitmapUtil.viewToBitmap(binding.getRoot(),
                DensityUtil.dp2px(context, 360),
                DensityUtil.dp2px(context, 360));
        // The file name is fixed inside the app's private files directory, so each fund poster
        // overwrites the previous one.
        File shareFile = new File(context.getFilesDir().toString() + "/financial_tag_fund_share.JPEG");
        BitmapUtil.saveBitmap(bitmap, shareFile.getAbsolutePath());
        return shareFile.getAbsolutePath();
    }

    /**
     * periodUnit holds the formatted period text from buildP2pShare and is shown in the aumTv
     * view.
     */
    public static String p2pShareImage(Context context, Bitmap avatarCircleBitmap, String title, String tag, boolean isShowGiftCoupon, String rate,
                                       String periodUnit, String url) {
        CommunityHomeShareP2pLayoutBinding binding = CommunityHomeShareP2pLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        Bitmap qrBitmap = QrCodeUtils.createQrCode(url,
                DensityUtil.dp2px(context, 58),
                DensityUtil.dp2px(context, 58));
        ((TextView) binding.getRoot().findViewById(R.id.titleTv)).setText(title);
        ((TextView) binding.getRoot().findViewById(R.id.tagNameTv)).setText(tag);
        // GONE rather than INVISIBLE, so the layout also drops the space the badge would take.
        binding.getRoot().findViewById(R.id.couponIv).setVisibility(isShowGiftCoupon ? View.VISIBLE : View.GONE);
        ((TextView) binding.getRoot().findViewById(R.id.rateTv)).setText(rate);
        ((TextView) binding.getRoot().findViewById(R.id.aumTv)).setText(periodUnit);
        ((ImageView) binding.getRoot().findViewById(R.id.qrcodeIv)).setImageBitmap(qrBitmap);
        ((ImageView) binding.getRoot().findViewById(R.id.avatarIv)).setImageBitmap(avatarCircleBitmap);

        // The P2P poster is drawn at 328 by 408 dp.
        Bitmap bitmap = BitmapUtil.viewToBitmap(binding.getRoot(),
                DensityUtil.dp2px(context, 328),
                DensityUtil.dp2px(context, 408));
        // Fixed name, so each P2P poster replaces the last one saved.
        File shareFile = new File(context.getFilesDir().toString() + "/financial_tag_p2p_share.JPEG");
        BitmapUtil.saveBitmap(bitmap, shareFile.getAbsolutePath());
        return shareFile.getAbsolutePath();
    }

    /**
     * productCircleBitmap is the product image as loaded by loadBitmap, which applies no circle
     * crop.
     */
    public static String insuranceShareImage(Context context, Bitmap avatarCircleBitmap, String title, String tag, Bitmap productCircleBitmap,
                                             String proContent, String amount, String url) {
        CommunityHomeShareInsuranceLayoutBinding binding = CommunityHomeShareInsuranceLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        Bitmap qrBitmap = QrCodeUtils.createQrCode(url,
                DensityUtil.dp2px(context, 58),
                DensityUtil.dp2px(context, 58));
        ((TextView) binding.getRoot().findViewById(R.id.titleTv)).setText(title);

        ((ImageView) binding.getRoot().findViewById(R.id.avatarIv)).setImageBitmap(avatarCircleBitmap);
        ((ImageView) binding.getRoot().findViewById(R.id.productImgIv)).setImageBitmap(productCircleBitmap);
        ((TextView) binding.getRoot().findViewById(R.id.tagNameTv)).setText(tag);
        ((TextView) binding.getRoot().findViewById(R.id.introductTv)).setText(proContent);
        ((TextView) binding.getRoot().findViewById(R.id.amountTv)).setText(amount);
        ((ImageView) binding.getRoot().findViewById(R.id.qrcodeIv)).setImageBitmap(qrBitmap);

        // The insurance poster is drawn at 328 by 335 dp.
        Bitmap bitmap = BitmapUtil.viewToBitmap(binding.getRoot(),
                DensityUtil.dp2px(context, 328),
                DensityUtil.dp2px(context, 335));
        // Fixed name, so each insurance poster replaces the last one saved.
        File shareFile = new File(context.getFilesDir().toString() + "/financial_tag_insurance_share.JPEG");
        BitmapUtil.saveBitmap(bitmap, shareFile.getAbsolutePath());
        return shareFile.getAbsolutePath();
    }

    /**
     * productCircleBitmap is either the decoded bundled drawable or the downloaded gold image, and
     * tag is shown in the product name view.
     */
    public static String goldShareImage(Context context, Bitmap avatarCircleBitmap, String title, String tag, Bitmap productCircleBitmap,
                                        String qrCodeLink, String sellPoint1, String sellPoint2) {
        CommunityHomeShareGoldLayoutBinding binding = CommunityHomeShareGoldLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        Bitmap qrBitmap = QrCodeUtils.createQrCode(qrCodeLink,
                DensityUtil.dp2px(context, 58),
                DensityUtil.dp2px(context, 58));
        ((TextView) binding.getRoot().findViewById(R.id.titleTv)).setText(title);

        ((ImageView) binding.getRoot().findViewById(R.id.avatarIv)).setImageBitmap(avatarCircleBitmap);
        ((ImageView) binding.getRoot().findViewById(R.id.productImgIv)).setImageBitmap(productCircleBitmap);
        ((TextView) binding.getRoot().findViewById(R.id.productName)).setText(tag);
        ((TextView) binding.getRoot().findViewById(R.id.sellPoint1Tv)).setText(sellPoint1);
        ((TextView) binding.getRoot().findViewById(R.id.sellPoint2Tv)).setText(sellPoint2);
        ((ImageView) binding.getRoot().findViewById(R.id.qrcodeIv)).setImageBitmap(qrBitmap);

        // The gold poster is drawn at 328 by 358 dp.
        Bitmap bitmap = BitmapUtil.viewToBitmap(binding.getRoot(),
                DensityUtil.dp2px(context, 328),
                DensityUtil.dp2px(context, 358));
        // Fixed name, so each gold poster replaces the last one saved.
        File shareFile = new File(context.getFilesDir().toString() + "/financial_tag_gold_share.JPEG");
        BitmapUtil.saveBitmap(bitmap, shareFile.getAbsolutePath());
        return shareFile.getAbsolutePath();
    }

    /**
     * Single-method interface, so the load methods can take lambdas. It receives the loaded
     * bitmap, or null from loadCircleBitmap when the avatar load fails.
     */
    private interface BitmapCallback {
        void onLoaded(Bitmap bitmap);
    }
}
