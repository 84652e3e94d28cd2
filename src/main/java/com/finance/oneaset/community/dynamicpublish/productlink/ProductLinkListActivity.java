/*
 * Hosts the product-link picker. Its first fragment is ProductLinkListManagerFragment, built from
 * the string array stored under extra_key, and the static launchers start it with or without a
 * result launcher.
 */
package com.finance.oneaset.community.dynamicpublish.productlink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;

public class ProductLinkListActivity<T extends ViewBinding> extends BaseFinanceFragmentActivity<T> {

    @Override
    protected BaseFragment<?> createFirstFragment(Bundle savedInstanceState) {
        // A missing extra yields null, which the fragment's argument check then skips.
        return ProductLinkListManagerFragment.newInstance(getIntent().getStringArrayExtra("extra_key"));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    public static void launch(Context mContext, ActivityResultLauncher<Intent> launcher, String... extra) {
        Intent intent = new Intent(mContext, ProductLinkListActivity.class);
        if (null != extra) {
            intent.putExtra("extra_key", extra);
        }
        // With a launcher the caller can receive the picked product as a result; without one the
        // activity is started plainly.
        if (null != launcher) {
            launcher.launch(intent);
        } else {
            mContext.startActivity(intent);
        }
    }

    public static void launchFromFragment(Fragment fragment, ActivityResultLauncher<Intent> launcher, String... extra) {
        Context mContext = fragment.requireContext();
        launch(mContext, launcher, extra);

    }

}
