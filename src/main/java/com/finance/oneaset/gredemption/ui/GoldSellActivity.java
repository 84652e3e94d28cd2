/*
 * Screen on the route /gold/sell that hosts GoldSellFragment in the base fragment-container layout
 * and passes the intent extras on as the fragment's arguments. The toolbar back button logs a tap
 * event before going back.
 */
package com.finance.oneaset.gredemption.ui;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/gold/sell", desc = "黄金卖出页面")
public class GoldSellActivity extends BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding> {
    @Override
    protected GoldSellFragment createFirstFragment(Bundle savedInstanceState) {
        GoldSellFragment goldSellFragment=new GoldSellFragment();
        // This is the same extras Bundle, so the fragment reads the keys the caller put on the
        // intent. When the intent has no extras, the fragment's arguments are null.
        goldSellFragment.setArguments(getIntent().getExtras());
        return goldSellFragment;
    }

    @Override
    protected BaseActivityFragmentContainerBinding createBinding() {
        return BaseActivityFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListeners() {
        setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getStringExtra gives null when this extra is absent or is not a String, and that
                // null is passed on as the product ID.
                String gold_product_id=getIntent().getStringExtra("gold_product_id");
                SensorsDataPoster.newBuilderWithPageId(5006)
                        .setElementId("0001")
                        .setProductId(gold_product_id)
                        .build().post();
                onBackPressed();
            }
        });

    }
}
