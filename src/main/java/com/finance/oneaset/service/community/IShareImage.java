package com.finance.oneaset.service.community;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Draws the share images of discussions and topics and returns the image file's path.
 */
public interface IShareImage {
    String createDiscussionShareFile(Context context, String notes, String userName, Drawable drawable, String qrcodeUrl);

    String createTopicShareFile(Context context, String name, String url);
}
