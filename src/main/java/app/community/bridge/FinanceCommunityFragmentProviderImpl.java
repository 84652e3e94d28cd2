/*
 * Supplies the community finance manager fragment to callers that only know the service interface,
 * by delegating to the fragment's newInstance factory.
 */
package app.community.bridge;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.community.home.homepage.CommunityFinanceManagerFragment;
import com.finance.oneaset.service.community.FinanceCommunityFragmentProviderService;

public class FinanceCommunityFragmentProviderImpl implements FinanceCommunityFragmentProviderService {
    @Override
    public Fragment newCommunityFinanceManagerFragment() {
        return CommunityFinanceManagerFragment.newInstance();
    }
}
