/*
 * Detail screen for one dynamic entry, reached by route path or by the static start helpers. The
 * helpers put the id and element type into the launch intent under the same keys that
 * createFirstFragment reads back. The activity shows no content of its own and hands both values
 * to DynamicDetailsFragment.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

/**
 * 动态详情activity
 */
@RouteNode(path = "/details", desc = "动态详情")
public class DynamicDetailsActivity extends BaseFinanceFragmentActivity {

    @Autowired(name = "dynamic_element_type_key")
    int elementType;

    public static void start(Context context, String id, int elementType) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        intent.putExtra("dynamic_details_id_key", id);
        intent.putExtra("dynamic_element_type_key", elementType);
        context.startActivity(intent);
    }

    /**
     * Starts through the fragment rather than its context; requireContext throws if the fragment
     * is not attached.
     */
    public static void startFromFragment(Fragment fragment, String id, int elementType) {
        Intent intent = new Intent(fragment.requireContext(), DynamicDetailsActivity.class);
        intent.putExtra("dynamic_details_id_key", id);
        intent.putExtra("dynamic_element_type_key", elementType);
        fragment.startActivity(intent);
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        // Element type falls back to 10 when the extra is missing, the value the data factory and
        // view model treat as the discussion branch.
        return DynamicDetailsFragment.newInstance(getIntent().getStringExtra("dynamic_details_id_key"),
                getIntent().getIntExtra("dynamic_element_type_key", 10));
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

}
