/*
 * Holds one MutableLiveData of PageStates for a screen to observe; the final getter returns that
 * same instance, created with the ViewModel, on every call.
 */
package com.finance.oneaset.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.base.page.PageStates;

public class BasePageStateViewModel extends ViewModel {

    private MutableLiveData<PageStates> pageStates = new MutableLiveData<>();

    public BasePageStateViewModel() {
        new MutableLiveData<>();
    }

    public final MutableLiveData<PageStates> getPageStates() {
        return pageStates;
    }
}
