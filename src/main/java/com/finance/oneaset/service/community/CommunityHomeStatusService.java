package com.finance.oneaset.service.community;

import androidx.lifecycle.LiveData;

/**
 * Whether the community home is scrolled to its top, and whether the community page is showing.
 */
public interface CommunityHomeStatusService {
    LiveData<Boolean> homeTopStatusLiveData();

    LiveData<Boolean> inCommunityPageLiveData();

    void setCommunityHomeStatus(boolean status);

    void setInCommunityPage(boolean fromCommunityPage);
}
