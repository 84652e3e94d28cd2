/*
 * Supplies the search fragment behind its service interface, passing the query, source, flag and
 * type arguments unchanged to the fragment's newInstance factory.
 */
package app.community.bridge;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.community.home.homepage.SearchDynamicFragment;
import com.finance.oneaset.service.community.SearchDynamicFragmentProviderService;

public class SearchDynamicFragmentProviderImpl implements SearchDynamicFragmentProviderService {
    @Override
    public Fragment newSearchDynamicFragment(String query, String source, boolean flag, int type) {
        return SearchDynamicFragment.newInstance(query, source, flag, type);
    }
}
