/*
 * Shows one borrower's loan details. initData reads a BorrowerGroupBean and a source flag from the
 * arguments and asks the presenter to load from one of two endpoints. The presenter answers with
 * showDetails or showMessage, and both close the NoticeHelper progress. showDetails fills the
 * bound text views, hides the loan purpose, credit score and contract rows when their value is
 * empty, and makes the contract rows open their link in an H5 page.
 */
package com.finance.oneaset.module.borrowerDetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.databinding.FragmentBorrowerDetailsBinding;
import com.finance.oneaset.entity.BorrowerDetailsBean;
import com.finance.oneaset.entity.BorrowerGroupBean;
import com.finance.oneaset.module.webview.financial.H5Launcher;
import com.finance.oneaset.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import app.borrower.BorrowerDetailsView;

import dialog.NoticeHelper;

import presenter.BorrowerDetailsPresenter;

public class BorrowerDetailsFragment extends BaseFinanceMvpFragment<BorrowerDetailsPresenter, FragmentBorrowerDetailsBinding> implements BorrowerDetailsView {
    @Override
    protected BorrowerDetailsPresenter createPresenter() {
        return new BorrowerDetailsPresenter(this);
    }

    @Override
    protected FragmentBorrowerDetailsBinding createBinding() {
        return FragmentBorrowerDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    public void showDetails(final BorrowerDetailsBean details) {
        // The progress notice is closed before any field is filled.
        NoticeHelper.dismiss();

        // Rows with their own container are hidden when their value is empty. Fields without a
        // container keep their existing text instead.
        if (!TextUtils.isEmpty(details.getLoanPurpose())) {
            binding.thirdLinearLayout.setVisibility(View.VISIBLE);
            binding.eighthTextView.setText(details.getLoanPurpose());
        } else {
            binding.thirdLinearLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(details.getAmountDesc())) {
            binding.fifthTextView.setText(details.getAmountDesc());
        }
        // The loan date is the only value set without an emptiness check, so an empty value clears
        // the view.
        binding.secondTextView.setText(details.getLoanDate());
        if (!TextUtils.isEmpty(details.getRepaymentDate())) {
            binding.sixthTextView.setText(details.getRepaymentDate());
        }
        if (!TextUtils.isEmpty(details.getUserName())) {
            binding.firstTextView.setText(details.getUserName());
        }
        if (!TextUtils.isEmpty(details.getIdNumber())) {
            binding.fourthTextView.setText(details.getIdNumber());
        }
        if (!TextUtils.isEmpty(details.getOccupation())) {
            binding.thirdTextView.setText(details.getOccupation());
        }
        if (!TextUtils.isEmpty(details.getCreditScoreDesc())) {
            binding.firstLinearLayout.setVisibility(View.VISIBLE);
            binding.seventhTextView.setText(details.getCreditScoreDesc());
        } else {
            binding.firstLinearLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(details.getSignContractLink())) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            // The listener captures this details object, so a tap opens the link from the latest
            // call. requireActivity throws if the fragment is detached at click time.
            binding.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    H5Launcher.startSignedPage(requireActivity(), details.getSignContractLink());
                }
            });
        } else {
            binding.relativeLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(details.insureContractLink)) {
            binding.secondLinearLayout.setVisibility(View.VISIBLE);
            binding.secondLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // requireContext likewise throws if the fragment is no longer attached when
                    // the row is tapped.
                    H5Launcher.startSignedPage(requireContext(), details.insureContractLink);
                }
            });
        } else {
            binding.secondLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String code, String message) {
        // Only the message is shown; the code argument does not affect what the user sees.
        ToastUtil.showShortToast(message);
        NoticeHelper.dismiss();
    }

    @Override
    public void hideLoading() {
        NoticeHelper.showProgress(activity);
    }

    @Override
    protected void initData() {
        BorrowerGroupBean borrowerBean;
        int from;
        // Nothing loads without arguments or a borrower_bean. A missing "from" defaults to 2, the
        // order source.
        if (getArguments() != null) {
            borrowerBean = getArguments().getParcelable("borrower_bean");
            from = getArguments().getInt("from", 2);
            if (borrowerBean == null) {
                return;
            }
            // In both branches the bean's asset id goes under "id". The bean's id is sent as
            // productId for from 1 and as orderId for from 2, and any other value loads nothing.
            // BorrowerListFragment passes its own type here, so a product list (type 1) reaches
            // the product endpoint.
            if (from == 1) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", borrowerBean.getAssetId());
                params.put("productId", borrowerBean.getId());
                getPresenter().loadBorrowerDetails(activity, "api/app/biz/product/p2p/asset/detail", params);
            } else if (from == 2) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", borrowerBean.getAssetId());
                params.put("orderId", borrowerBean.getId());
                getPresenter().loadBorrowerDetails(activity, "api/app/biz/order/p2p/asset/detail", params);
            }
        }
    }

}
