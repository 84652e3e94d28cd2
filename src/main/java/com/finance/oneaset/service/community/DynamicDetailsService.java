package com.finance.oneaset.service.community;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Opens the detail page of a discussion or an opinion.
 */
public interface DynamicDetailsService {
    void launchDiscussDetails(Fragment fragment, String postId);

    void launchOpinionDetails(Fragment fragment, String opinionId);

    void launchDiscussDetails(Context context, String postId);

    void launchOpinionDetails(Context context, String opinionId);
}
