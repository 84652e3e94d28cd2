/*
 * Extends the refresh library's ClassicsHeader so that its six state labels come from this app's
 * string resources, read once at construction through StringFormatUtils.
 */
package com.finance.oneaset.view.ivew;

import android.content.Context;
import android.util.AttributeSet;

import com.finance.commonres.R;
import com.finance.oneaset.StringFormatUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class CustomClassicsHeader extends ClassicsHeader {

    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefreshTexts();
    }

    /**
     * Runs after super(), so these values replace whatever labels the parent constructor assigned.
     */
    private void initRefreshTexts() {
        mTextRelease = StringFormatUtils.getResString(R.string.refresh_header_release);
        mTextUpdate = StringFormatUtils.getResString(R.string.refresh_header_update);
        mTextPulling = StringFormatUtils.getResString(R.string.refresh_header_swipe_down_to_refresh);
        mTextFailed = StringFormatUtils.getResString(R.string.refresh_header_failed);
        mTextFinish = StringFormatUtils.getResString(R.string.refresh_header_finish);
        mTextRefreshing = StringFormatUtils.getResString(R.string.refresh_header_refreshing);
    }

}
