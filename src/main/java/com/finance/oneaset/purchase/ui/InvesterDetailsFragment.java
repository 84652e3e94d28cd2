/*
 * Shows the investor list for one product. initData reads the product id and fund count from the
 * arguments, builds the adapter with the fund count, and attaches it with a vertical linear
 * layout. It then asks the presenter to load investors, and the presenter answers through
 * showInvesterDetails.
 */
package com.finance.oneaset.purchase.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.ListUtil;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixFragmentInvesterDetailsBinding;
import com.finance.oneaset.purchase.adapter.InvesterDetailsAdapter;
import com.finance.oneaset.purchase.entity.InvesterDetailBean;

import java.util.List;

import invest.InvesterDetailPresenter;

import app.purchase.view.InvesterDetailView;

public class InvesterDetailsFragment extends BaseFinanceMvpFragment<InvesterDetailPresenter, MelmenixFragmentInvesterDetailsBinding>
        implements InvesterDetailView {
    private InvesterDetailsAdapter adapter;
    private long productId;
    private long fundCount;

    @Override
    protected InvesterDetailPresenter createPresenter() {
        return new InvesterDetailPresenter(this);
    }

    @Override
    protected MelmenixFragmentInvesterDetailsBinding createBinding() {
        return MelmenixFragmentInvesterDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void showInvesterDetails(List<InvesterDetailBean> investerDetails) {
        // A null or empty result leaves whatever the adapter already shows untouched.
        if(!ListUtil.isNullOrEmpty(investerDetails)) {
            adapter.setData(investerDetails);
        }
    }

    @Override
    protected void initData() {
        // Arguments must be present because there is no null check here. A missing key yields 0
        // from getLong.
        productId = getArguments().getLong("product_id");
        fundCount = getArguments().getLong("fundCount");
        adapter = new InvesterDetailsAdapter(getContext(),fundCount);
        binding.investerDetailRv.setAdapter(adapter);
        binding.investerDetailRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment passes itself as both context source and view, together with the product
        // id.
        getPresenter().loadInvesters(this,productId);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activity.setTitleRes(R.string.melmenix_fund_record);
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
