/*
 * Product description screen, registered with the router under "/p2p/purchase/productDesc", that
 * hosts ProductDescFragment with the intent extras as its arguments. productId and templateId are
 * filled from extras by the same-package injector class.
 */
package com.finance.oneaset.purchase;

import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.purchase.ui.ProductDescFragment;
import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/p2p/purchase/productDesc",desc = "p2p产品详情页面")
public class PurchaseActivity extends BaseFinanceFragmentActivity {


    /**
     * These fields are package-private rather than private because the injector in this package
     * assigns them directly.
     */
    @Autowired(name = "product_id")
    long productId;
    @Autowired(name = "template_id")
    long templateId;


    @Override
    protected void initListeners() {

    }


    @Override
    protected void afterInit() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only for request code 256 returning result 153; any other result
        // leaves it open.
        if(requestCode == 256 && resultCode == 153){
            finish();
        }
    }
    /**
     * 创建一个fragment
     */
    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        final ProductDescFragment frag = new ProductDescFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }


}
