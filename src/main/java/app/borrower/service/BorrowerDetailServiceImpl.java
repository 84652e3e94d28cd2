package app.borrower.service;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.module.borrowerDetails.BorrowerDetailsFragment;
import com.finance.oneaset.service.p2p.borrowerdetail.BorrowerDetailService;

/**
 * Gives the borrower detail page (BorrowerDetailsFragment) to the product page's borrower list,
 * which passes the "borrower_bean" and "from" arguments itself.
 */
public class BorrowerDetailServiceImpl implements BorrowerDetailService {
    @Override
    public Fragment getBorrowerFragment() {
        return new BorrowerDetailsFragment();
    }
}
