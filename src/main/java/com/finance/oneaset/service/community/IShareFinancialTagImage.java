/*
 * Declares one poster builder per product kind. All four take the context, a background bitmap,
 * the tag description and a formatDate string first, then fields of their own kind: gold adds a QR
 * bitmap, insurance a head bitmap, and P2P a gold flag with interest and duration. Fund and P2P
 * both take a fund name.
 */
package com.finance.oneaset.service.community;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Draws the share posters of the financial tags and returns the image file's path.
 */
public interface IShareFinancialTagImage {
    String createGoldTagShareFile(Context context, Bitmap bg, String tagDescript, String formatDate,
                                  Bitmap qrBitmap, String price, String tagIntro, String verbalDescript);

    String createFundTagShareFile(Context context, Bitmap bg, String tagDescript, String formatData,
                                  String price, String tagIntro, String verbalDescript, String fundName);

    String createInsuranceTagShareFile(Context context, Bitmap bg, String tagDescript, String formatDate,
                                       Bitmap headBitmap, String describeUtf8, String productClass, String productName);

    String createP2pTagShareFile(Context context, Bitmap bg, String tagDescript, String formatDate,
                                 Boolean gold, String interest, String duration, String fundName);
}
