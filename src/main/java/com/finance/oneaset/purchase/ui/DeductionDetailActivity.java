/*
 * Shows a list of deduction entries handed over by a fragment and reports confirmation back to it.
 * launch puts the list into the intent under "DeductionBeans" and starts for result. initData
 * reads the list back, caps the list height and passes the entries to the adapter. The close icon
 * finishes without setting a result, confirm sets result code 273 and finishes, and any
 * MessageEvent also finishes the screen.
 */
package com.finance.oneaset.purchase.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixActivityDedutionDetailListBinding;
import com.finance.oneaset.purchase.adapter.DedutionDetailProductAdapter;
import com.finance.oneaset.purchase.entity.DedutionDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.events.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 续投页面持仓扣款详情页
 **/
public class DeductionDetailActivity extends BaseFinanceActivity<MelmenixActivityDedutionDetailListBinding> {

    private DedutionDetailProductAdapter adapter;

    private void updateListHeight(int size) {
        // More than three entries cap the list at three 50dp rows so the rest scroll; three or
        // fewer keep the layout's own height.
        if (size > 3) {
            ViewGroup.LayoutParams layoutParams = binding.rlInvestProduct.getLayoutParams();
            layoutParams.height = DensityUtil.dpToPx(self, 50) * 3;
            binding.rlInvestProduct.setLayoutParams(layoutParams);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    public static void launch(@NonNull Fragment fragment, ArrayList<DedutionDetailBean.DeductionBean> deductionBeans, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), DeductionDetailActivity.class);
        intent.putParcelableArrayListExtra("DeductionBeans", deductionBeans);
        // Started from the fragment so that the fragment's onActivityResult receives the result.
        fragment.startActivityForResult(intent, requestCode);
    }

    private void bindDeductions(List<DedutionDetailBean.DeductionBean> beans) {
        if (beans != null) {
            updateListHeight(beans.size());
            adapter.updateProducts(beans);
        }
    }

    @Override
    protected MelmenixActivityDedutionDetailListBinding createBinding() {
        // Inflated against the content view without attaching, so layout params come from that
        // parent.
        return MelmenixActivityDedutionDetailListBinding.inflate(getLayoutInflater(), findViewById(android.R.id.content), false);
    }

    void onConfirmClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Result code 273 is set only for the confirm view.
            setResult(273);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        self.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setNavigationIcon(null);
        setBoldTitleRes(R.string.empty);
        setStatusBarTheme(true, ContextCompat.getColor(DeductionDetailActivity.this, android.R.color.transparent));
        binding.rlInvestProduct.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DedutionDetailProductAdapter(this);
        binding.ivClose.setOnClickListener(v -> onBackClicked(v));
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirmClicked(view);
            }
        });
        binding.rlInvestProduct.setAdapter(adapter);
        // A missing extra yields null, which bindDeductions skips, leaving the list empty.
        List<DedutionDetailBean.DeductionBean> deductionBeans = getIntent().getParcelableArrayListExtra("DeductionBeans");
        bindDeductions(deductionBeans);
    }

    @Override
    public void afterInit() {

    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void initListeners() {

    }


}
