/*
 * Marks a fragment for invalidation only when it is a CommunityFinanceManagerFragment; any other
 * fragment gets false.
 */
package app.community.bridge

import androidx.fragment.app.Fragment
import com.finance.oneaset.community.home.homepage.CommunityFinanceManagerFragment
import com.finance.oneaset.service.community.FragmentInvalidateService

class CommunityFragmentInvalidator : FragmentInvalidateService {
    override fun invalidate(fragment: Fragment): Boolean {
        return fragment is CommunityFinanceManagerFragment
    }
}
