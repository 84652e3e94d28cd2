/*
 * Implements DynamicDetailsService by opening DynamicDetailsActivity with an id and a fixed type
 * code. Discussion launches pass 10 and opinion launches pass 20. The Fragment overloads go
 * through startFromFragment and the Context overloads go through start, so each pair differs only
 * in the host that starts the screen.
 */
package community.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.community.dynamicdetails.dynamic.DynamicDetailsActivity;
import com.finance.oneaset.service.community.DynamicDetailsService;

public class DynamicDetailsServiceImpl implements DynamicDetailsService {
    @Override
    public void launchDiscussDetails(Fragment fragment, String postId) {
        DynamicDetailsActivity.startFromFragment(fragment, postId, 10);
    }

    @Override
    public void launchOpinionDetails(Fragment fragment, String opinionId) {
        DynamicDetailsActivity.startFromFragment(fragment, opinionId, 20);
    }

    @Override
    public void launchDiscussDetails(Context context, String postId) {
        DynamicDetailsActivity.start(context, postId, 10);
    }
    @Override
    public void launchOpinionDetails(Context context, String opinionId) {
        DynamicDetailsActivity.start(context, opinionId, 20);
    }
}
