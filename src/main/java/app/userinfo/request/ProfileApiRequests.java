/*
 * Fetches common properties through FinanceApi for the observer. requestProfile is an instance
 * method.
 */
package app.userinfo.request;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.net.ApiObserver;

import app.net.FinanceApi;

public class ProfileApiRequests {

    public void requestProfile(LifecycleOwner owner, ApiObserver observer) {
        FinanceApi.fetchCommonProperties(owner, observer);
    }
}
