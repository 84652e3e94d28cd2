/*
 * Shows a full-screen list of withdrawal methods for a TransferMethodBean passed in through
 * launch. initData sets up the list and close button and reads the bean back from the intent
 * extras. showTransferMethod fills the title and adapter, then after the next layout clamps the
 * list height between 35% and 80% of the screen. Any MessageEvent closes the screen.
 */
package com.finance.oneaset.purchase.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixActivityTransferMethodBinding;
import com.finance.oneaset.purchase.adapter.TransferMethodAdapter;
import com.finance.oneaset.purchase.entity.TransferMethodBean;

import app.events.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * withdraw methods list
 */
public class WithdrawalMethodActivity extends BaseFinanceActivity<MelmenixActivityTransferMethodBinding> {

    private TransferMethodAdapter adapter;

    /**
     * Adds a 50dp margin to the measured list height. A total under 35% of the screen sets the
     * list to that minimum, and a total over 80% sets it to 80% minus the margin. On a 2000px
     * screen with 150px of margin (min 700, max 1600), 1500px becomes 1450 and 400px becomes 700.
     */
    private void adjustListHeight(TransferMethodBean methodBean) {
        int marginHeight = DensityUtil.dpToPx(self, 50.0F);
        int oldHeight = binding.rlTransferMethods.getHeight();
        int maxHeight = (int) (DisplayUtils.getScreenHeight() * 0.8);
        int minHeight = (int) (DisplayUtils.getScreenHeight() * 0.35);
        int newHeight = oldHeight + marginHeight;
        if (newHeight < minHeight || newHeight > maxHeight) {
            ViewGroup.LayoutParams param = binding.rlTransferMethods.getLayoutParams();
            if (newHeight > maxHeight) {
                param.height = maxHeight - marginHeight;
            } else if (newHeight < minHeight) {
                param.height = minHeight;
            }
            binding.rlTransferMethods.setLayoutParams(param);
        }
    }

    /**
     * The bean travels under the "TransferMethod" key, which initData reads back.
     */
    public static void launch(@NonNull Activity activity, TransferMethodBean bean) {
        Intent intent = new Intent(activity, WithdrawalMethodActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("TransferMethod", bean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected MelmenixActivityTransferMethodBinding createBinding() {
        return MelmenixActivityTransferMethodBinding.inflate(getLayoutInflater());
    }

    /**
     * The layout listener is registered before the adapter data changes so that the height is
     * measured after the next layout. It removes itself so it runs only once per call.
     */
    public void showTransferMethod(TransferMethodBean bean) {
        binding.rlTransferMethods.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.rlTransferMethods.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        adjustListHeight(bean);
                    }
                });

        if (bean != null) {
            binding.tvTitle.setText(bean.title);
            adapter.setMethodInfo(bean);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        // Any MessageEvent closes this screen.
        self.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // No navigation icon and an empty title; the layout's own close button dismisses the
        // screen.
        this.setNavigationIcon(null);
        setBoldTitleRes(R.string.empty);
        setStatusBarTheme(true, ContextCompat.getColor(this, android.R.color.transparent));
        binding.rlTransferMethods.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransferMethodAdapter();

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.finish();
            }
        });

        // The adapter is attached before the bean is read, so showTransferMethod can fill it
        // straight away.
        binding.rlTransferMethods.setAdapter(adapter);
        TransferMethodBean bean = getIntent().getParcelableExtra("TransferMethod");
        if (bean != null) {
            showTransferMethod(bean);
        }
    }

    @Override
    public void afterInit() {

    }

    /**
     * Uses no toolbar; the title and close button come from this screen's own layout.
     */
    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onVisible() {

    }
}
