/*
 * Implements HomePersonalService by creating a new NewHomePersonalFragment on each call and
 * keeping a background-replacement int flag in memory.
 */
package app.login;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.service.p2p.HomePersonalService;
import com.finance.oneaset.userinfo.activity.home.NewHomePersonalFragment;

public class HomePersonalServiceImpl implements HomePersonalService {

    /**
     * Starts at 0 and lives only on this instance, so a new service object reads 0 until the
     * setter runs.
     */
    private int replaceBackgroundFlag;

    @Override
    public Fragment getHomePersonalFragment() {
        return new NewHomePersonalFragment();
    }

    @Override
    public int getReplaceBackgroundFlag() {
        return replaceBackgroundFlag;
    }

    @Override
    public void setReplaceBackgroundFlag(int replaceBackgroundFlag) {
        this.replaceBackgroundFlag = replaceBackgroundFlag;
    }
}
