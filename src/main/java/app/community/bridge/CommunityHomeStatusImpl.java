/*
 * Holds two community flags as LiveData that observers can watch. The setters write through the
 * mutable fields, and the getters return those same objects typed as read-only LiveData.
 */
package app.community.bridge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.service.community.CommunityHomeStatusService;

public class CommunityHomeStatusImpl implements CommunityHomeStatusService {
    public final MutableLiveData<Boolean> homeTopStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inCommunityPage = new MutableLiveData<>();

    @Override
    public LiveData<Boolean> homeTopStatusLiveData() {
        return homeTopStatus;
    }

    @Override
    public LiveData<Boolean> inCommunityPageLiveData() {
        return inCommunityPage;
    }

    @Override
    public void setCommunityHomeStatus(boolean status) {
        // setValue must be called on the main thread. Active observers then receive the new value.
        homeTopStatus.setValue(status);
    }

    @Override
    public void setInCommunityPage(boolean fromCommunityPage) {
        inCommunityPage.setValue(fromCommunityPage);
    }
}
