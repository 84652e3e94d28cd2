/*
 * Shows a list of repayment-plan entries handed over in the launching Intent, in a RecyclerView
 * with no toolbar and a close button that finishes the screen. start() stores the list under the
 * "TransferPlan" key and initData reads it back under the same key, so the two keys must stay
 * equal. After the list first lays out, a one-shot global layout listener clamps its height to a
 * band between 35% and 80% of the screen height. A MessageEvent delivered through EventBus on the
 * main thread also finishes the activity.
 */
package com.finance.oneaset.purchase.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.BackPlanBean;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixActivityTransferPlanBinding;
import com.finance.oneaset.purchase.adapter.TransferPlanAdapter;
import com.finance.oneaset.ListUtil;
import com.luojilab.router.facade.annotation.RouteNode;

import java.util.ArrayList;

import app.events.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@RouteNode(path = "/p2p/purchase/withdrawplan", desc = "消费分期 回款计划显示")
public class WithdrawalPlanActivity extends BaseFinanceActivity<MelmenixActivityTransferPlanBinding> {

    private TransferPlanAdapter adapter;

    @Override
    protected MelmenixActivityTransferPlanBinding createBinding() {
        // Passing the content view as parent with attach set to false lets the root's layout
        // params be resolved without adding the view to the hierarchy here.
        return MelmenixActivityTransferPlanBinding.inflate(getLayoutInflater(),
                (ViewGroup) findViewById(android.R.id.content),
                false);
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setNavigationIcon(null);
        setBoldTitleRes(R.string.empty);
        setStatusBarTheme(true, ContextCompat.getColor(this, android.R.color.transparent));
        binding.rlTransferPlan.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransferPlanAdapter();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.finish();
            }
        });
        binding.rlTransferPlan.setAdapter(adapter);
        binding.tvTitle.setText(getString(R.string.withdrawal_plan));

        // The extra is null when the caller did not supply it; bindTransferPlan then leaves the
        // list and the tips text untouched.
        ArrayList<BackPlanBean> alBeans = getIntent().getParcelableArrayListExtra("TransferPlan");
        bindTransferPlan(alBeans);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void afterInit() {

    }

    @Override
    public void onVisible() {

    }

    private void bindTransferPlan(ArrayList<BackPlanBean> alBeans) {
        if (!ListUtil.isNullOrEmpty(alBeans)) {
            // The tips string is formatted with the number of plan entries and rendered as HTML.
            binding.tvTips.setText(Html.fromHtml(getString(R.string.melmenix_withdrawal_plan_tips, alBeans.size())));
            binding.rlTransferPlan.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so the height is adjusted
                    // once; otherwise the layout pass caused by setLayoutParams would call it
                    // again.
                    binding.rlTransferPlan.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    refreshListHeight(WithdrawalPlanActivity.this);
                }
            });
            adapter.setPlans(alBeans);
        }
    }

    // 调整列表高度
    private void adjustRecyclerHeight() {
        // Worked example on a 2000px screen at density 3: 50dp is 150px, max is 1600 and min is
        // 700. A 1700px list gives 1850 > 1600, so its height becomes 1450; a 400px list gives 550
        // < 700, so its height becomes 700; a 1000px list is left as it is.
        int heightAdded = DensityUtil.dpToPx(self, 50);
        int transferPlanHeight = binding.rlTransferPlan.getHeight();
        int maxHeight = (int) (DisplayUtils.getScreenHeight() * 0.8);
        int minHeight = (int) (DisplayUtils.getScreenHeight() * 0.35);
        if (((transferPlanHeight + heightAdded) < minHeight) || ((transferPlanHeight + heightAdded) > maxHeight)) {
            ViewGroup.LayoutParams layoutParams = binding.rlTransferPlan.getLayoutParams();
            if ((transferPlanHeight + heightAdded) > maxHeight) {
                // Only the upper bound subtracts the 50dp allowance; the lower bound sets the list
                // height to the minimum itself.
                layoutParams.height = maxHeight - heightAdded;
            } else {
                if ((transferPlanHeight + heightAdded) < minHeight) {
                    layoutParams.height = minHeight;
                }
            }
            binding.rlTransferPlan.setLayoutParams(layoutParams);
        }
    }

    /**
     * Static forwarder that lets the anonymous layout listener trigger the private height
     * adjustment.
     */
    static void refreshListHeight(WithdrawalPlanActivity activity) {
        activity.adjustRecyclerHeight();
    }

    /**
     * to activity
     *
     */
    public static void start(@NonNull Activity activity, ArrayList<BackPlanBean> alBeans) {
        Intent intent = new Intent(activity, WithdrawalPlanActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in initData.
        intent.putParcelableArrayListExtra("TransferPlan", alBeans);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Any MessageEvent received here closes this screen, whatever the event carries.
        self.finish();
    }

}
