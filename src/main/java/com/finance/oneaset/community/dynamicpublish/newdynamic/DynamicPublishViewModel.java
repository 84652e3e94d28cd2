/*
 * Plain ViewModel that creates its own DynamicPublishRepository and forwards publishing and image
 * upload to it. Each call returns the repository's LiveData, which the caller observes with the
 * lifecycle owner it passed in.
 */
package com.finance.oneaset.community.dynamicpublish.newdynamic;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.community.dynamicpublish.entity.DynamicPublishBean;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.google.gson.JsonObject;

import java.util.List;

public class DynamicPublishViewModel extends ViewModel {

    private final DynamicPublishRepository repository;

    public DynamicPublishViewModel() {
        this.repository = new DynamicPublishRepository();
    }

    LiveData<ResponseWrapperBean<JsonObject>> publish(LifecycleOwner owner, DynamicPublishBean publishBean) {
        return repository.submitDynamicComment(owner, publishBean);
    }

    public LiveData<ResponseWrapperBean<List<String>>> uploadImages(LifecycleOwner owner, List<String> images) {
        return repository.uploadPhotos(owner, images);
    }
}
