package com.finance.oneaset.community.personal.viewmodel;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.router.UserRouterUtil;

import app.financialtag.ProfileRepository;

/**
 * 编辑个人中心页 ViewModel
 */
public class CommunityEditPersonalInfoViewModel extends ViewModel {

    /**
     * Every call forwards to this repository. The ViewModel keeps no state of its own, so results
     * exist only in the returned LiveData.
     */
    private final ProfileRepository repository = ProfileRepository.getInstance();

    /**
     * 编辑用户信息
     * @param owner LifecycleOwner
     * @param username 用户名
     * @param gender 性别
     * @param birthday 出生年月
     * @param bio 个人简介
     * @return LiveData<ResponseWrapperBean<BaseBean>>
     */
    public LiveData<ResponseWrapperBean<BaseBean>> updatePersonalInfo(LifecycleOwner owner,
                                                                      String username, int gender, String birthday, String bio) {
        // Arguments pass through unchanged. Username, gender, birthday and bio are not checked or
        // trimmed here.
        return repository.editInfo(owner, username, gender, birthday, bio);
    }

    /**
     * 跳转图片裁剪页
     * @param originImagePath 原始图uri
     * @param requestCode 请求标识
     * @param activity 上下文
     */
    public void openImageCropper(Uri originImagePath, int requestCode, Activity activity) {
        // A null Uri returns silently without navigating, so nothing for requestCode is started
        // from here.
        if (originImagePath == null) return;
        Bundle bundle = new Bundle();
        // The value 2 under key "type" is forwarded to jumpClipImage as is.
        bundle.putInt("type", 2);
        UserRouterUtil.jumpClipImage(activity, bundle, requestCode, originImagePath);
    }

    /**
     * 上传头像图片
     * @param owner LifecycleOwner
     * @param imagePath 本地图片路径
     * @return LiveData<ResponseWrapperBean<String>>
     */
    public LiveData<ResponseWrapperBean<String>> fetchUploadToken(LifecycleOwner owner, String imagePath) {
        // Forwards imagePath to uploadPhoto. The LiveData carries that call's String result.
        return repository.uploadPhoto(owner, imagePath);
    }
}
