/*
 * Picks what the community tab shows: with a valid session it reads the user's enterCommunity
 * flag, places CommunityHomeFragment or CommunityInviteCodeFragment in the child container, and
 * posts EnterCommunityEvent with that flag. The same switch runs again when a CountHolder event
 * arrives with count 0. EventBus registration follows the view's lifetime.
 */
package com.finance.oneaset.community.home.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import model.EnterCommunityEvent;
import app.events.CountHolder;
import app.session.UserHelper;

import com.finance.oneaset.Logger;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.fragment.CommunityInviteCodeFragment;
import com.finance.oneaset.entity.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityManagerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Without a valid session the container stays empty until a CountHolder event with count 0
        // triggers the switch.
        if (UserHelper.hasValidSession()) {
            switchHomeContent();
        }
        return inflater.inflate(R.layout.community_home_community_manager_layout, container, false);
    }

    /**
     * 切换页面
     */
    private void switchHomeContent() {
        UserBean user = UserHelper.getUserBean();
        // A null user skips both the replacement and the event.
        if(user != null) {
            Logger.logVerboseWithTag("CommunityManagerFragment", "user.enterCommunity = "+user.enterCommunity);
            Fragment fragment = createHomeFragment(user.enterCommunity);
            // commit only schedules the replacement, so it runs after onCreateView has returned
            // the layout holding the container.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.community_home_fragment_id, fragment)
                    .commit();

            EventBus.getDefault().post(new EnterCommunityEvent(user.enterCommunity));
        }
    }

    /**
     * 创建主页
     */
    private Fragment createHomeFragment(boolean isEnterCommunity) {
        return isEnterCommunity ? CommunityHomeFragment.newInstance() : CommunityInviteCodeFragment.newInstance();
    }

    public static CommunityManagerFragment newInstance() {
        return new CommunityManagerFragment();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountHolder userDetailRefreshEvent) {
        Logger.logVerboseWithTag("CommunityManagerFragment", "userDetailRefreshEvent.refleshPlaceType = " + userDetailRefreshEvent.count);

        // Count 0 maps to true; any other count gives false, which onEnterCommunityChanged
        // ignores.
        MutableLiveData<Boolean> isEnterCommunityLiveData = new MutableLiveData<>();
        isEnterCommunityLiveData.setValue(userDetailRefreshEvent.count == 0);

        // Observing with the fragment as owner delays the switch until it is at least STARTED, so
        // an event received in the background is applied on return.
        isEnterCommunityLiveData.observe(this, this::onEnterCommunityChanged);
    }

    /**
     * 是否进入社区改变
     */
    private void onEnterCommunityChanged(Boolean isEnterCommunityApp) {
        if(isEnterCommunityApp) {
            switchHomeContent();
        }
    }
}
