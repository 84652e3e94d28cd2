/*
 * Shows the screen confirming that gold was received: initData reads a GoldReceiveInfo parcelable
 * from the intent's "bundle" extra, fills the sender and gram labels, and keeps the product id for
 * analytics. The confirm button opens the personal info screen and posts click "0001" on page
 * 5010, and back navigation posts "0003". A delivered CloseActivityEvent finishes the screen.
 */
package com.finance.oneaset.gold.transaction.ui;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.gold.transaction.R;
import com.finance.oneaset.gold.transaction.databinding.GoldTrtActivityReceiveConfirmBinding;
import com.finance.oneaset.gold.transaction.entity.GoldReceiveInfo;
import com.finance.oneaset.router.GoldRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.events.CloseActivityEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 领取金条成功
 */
public class GoldReceiveActivity extends BaseFinanceActivity<GoldTrtActivityReceiveConfirmBinding> {
    /**
     * Null until initData finds the receive info, so analytics posted without that info carry a
     * null product id.
     */
    private String productId;

    @Override
    protected GoldTrtActivityReceiveConfirmBinding createBinding() {
        return GoldTrtActivityReceiveConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseActivityEvent event) {
        self.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void afterInit() {
        super.afterInit();

    }

    @Override
    protected void initListeners() {

        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "2" to the router unchanged, then records the click with the product id
                // captured in initData.
                GoldRouterUtil.launchGoldSupplyPersonalInfoActivity(self, "2");
                SensorsDataPoster.newBuilderWithPageId(5010)
                        .clickEvent()
                        .elementId("0001")
                        .productId(productId)
                        .post();
            }
        });

    }

    @Override
    protected void initData(Bundle intentBundle) {
        setPlainTitle(getString(R.string.gold_trt_receive_gift));


        // Both the "bundle" extra and its "RECEIVE_PARAM" parcelable may be absent, and the labels
        // are then left with their layout defaults.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            GoldReceiveInfo goldReceiveInfo = (GoldReceiveInfo) bundle.getParcelable("RECEIVE_PARAM");
            if (goldReceiveInfo != null){
                binding.tvFrom.setText(getString(R.string.gold_trt_receive_from_num,goldReceiveInfo.showName));
                binding.tvReceiveTram.setText(getString(R.string.gold_trt_receive_plus, FormatUtils.formatGram(goldReceiveInfo.totalNum)));
                // Concatenating with "" turns the product id into text, e.g. 12 becomes "12".
                productId = goldReceiveInfo.productId+"";
            }
        }
        // Back navigation goes through onCompleteClick, so leaving the screen is also logged.
        setNavigationClickListener(v -> onCompleteClick(v));
        binding.tvTitle.setText(getString(R.string.gold_trt_receive_gold));
        binding.btConfirm.setText(getString(R.string.gold_trt_complete_info));

    }

    private void onCompleteClick(View view) {
        navigateBack();
        // Posted after navigateBack, using the same page id 5010 as the confirm click but element
        // "0003".
        SensorsDataPoster.newBuilderWithPageId(5010)
                .clickEvent()
                .elementId("0003")
                .productId(productId)
                .post();
    }


    @Override
    protected int getSensorsPageId() {
        return 5010;
    }
}
