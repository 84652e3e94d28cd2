package com.finance.oneaset.service.p2p;

import androidx.fragment.app.Fragment;

/**
 * The "me" tab, and the launcher icon flag (1 = the alternative icon) that it learns from the
 * server.
 */
public interface HomePersonalService {
    Fragment getHomePersonalFragment();

    int getReplaceBackgroundFlag();

    void setReplaceBackgroundFlag(int replaceBackgroundFlag);
}
