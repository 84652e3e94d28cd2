/*
 * Settings screen whose rows dispatch through onClick. The version check runs once on open and
 * again on a tap of the version row. One presenter callback, showVersion, serves both cases, and
 * the showUpdateOnReply flag tells them apart. The cache row sizes and empties getCacheDir
 * recursively with sizeOf and deleteContents. Logout clears the session, broadcasts a LevelFlag on
 * EventBus and finishes with RESULT_OK.
 */
package com.finance.oneaset.userinfo.activity.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceMvpActivity;
import com.finance.oneaset.entity.VersionUpdataBean;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.activity.personal.PersonalInfoActivity;
import com.finance.oneaset.userinfo.activity.pswmanager.PasswordManagerActivity;
import com.finance.oneaset.userinfo.databinding.UserActivitySettingsBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.events.LevelFlag;
import app.session.UserHelper;
import app.version.VersionUpdatePresenter;
import app.version.view.VersionUpdateView;
import update.VersionHelper;

/**
 * Settings of the "Me" tab: personal info, the password manager, the language, the cache, the app
 * version (checked with the server) and logout. The result is RESULT_OK after a logout.
 */
public class SettingsActivity extends BaseFinanceMvpActivity<VersionUpdatePresenter, UserActivitySettingsBinding>
        implements VersionUpdateView, View.OnClickListener {

    /**
     * Started for a result so the calling fragment learns of a logout through RESULT_OK.
     */
    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), SettingsActivity.class), requestCode);
    }

    @Override
    protected UserActivitySettingsBinding createBinding() {
        return UserActivitySettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    public VersionUpdatePresenter createPresenter() {
        return new VersionUpdatePresenter(this);
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.user_settings_title);
        binding.setVersionName.setText(DensityUtil.getVersionName(this));
        binding.setEnTv.setText(R.string.user_settings_language_en);
        binding.setInTv.setText(R.string.user_settings_language_in);
        binding.loginOutTv.setText(R.string.user_settings_logout);
        // On only when the saved language is "en"; any other stored value shows it off.
        binding.languageSwitch.setChecked("en".equals(LanguageUtils.getLanguage(this)));
        showCacheSize();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void afterInit() {
        // Runs with showUpdateOnReply false, so this reply only sets the red dot.
        getPresenter().checkVersion(this);
    }

    @Override
    protected void initListeners() {
        binding.userInfoCl.setOnClickListener(this);
        binding.userSetPasswordCl.setOnClickListener(this);
        binding.setVersionCl.setOnClickListener(this);
        binding.setCacheCl.setOnClickListener(this);
        binding.loginOutTv.setOnClickListener(this);
        // A change saves the language and recreates the activity so its texts reload in it. The
        // equals check skips both when the switch already matches the stored language.
        binding.languageSwitch.setOnCheckedChangeListener((button, english) -> {
            String language = english ? "en" : "in";
            if (!language.equals(LanguageUtils.getLanguage(this))) {
                LanguageUtils.saveLanguage(this, language);
                recreate();
            }
        });
    }

    @Override
    protected void onVisible() {
        // Run each time the screen becomes visible, so the logout row follows the session after
        // returning from login.
        binding.loginOutTv.setVisibility(UserHelper.hasValidSession() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.userInfoCl || v == binding.userSetPasswordCl) {
            // Both rows need a session; without one the tap opens login instead.
            if (!UserHelper.hasValidSession()) {
                LoginActivity.startLoginOrFingerprint(this);
            } else if (v == binding.userInfoCl) {
                PersonalInfoActivity.start(this);
            } else {
                PasswordManagerActivity.launch(this);
            }
        } else if (v == binding.setVersionCl) {
            getPresenter().checkVersion(this);
            // The flag is read by the reply in showVersion, or cleared by showError.
            showUpdateOnReply = true;
        } else if (v == binding.setCacheCl) {
            // Empties the cache directory but keeps the directory itself, then shows the new size.
            deleteContents(getCacheDir());
            showCacheSize();
            ToastUtil.showShortToast(getString(R.string.user_settings_cache_cleared));
        } else if (v == binding.loginOutTv) {
            logout();
        }
    }

    /** Set by a tap on the version row: its reply shows the update dialog or says the app is up to date. */
    private boolean showUpdateOnReply;

    @Override
    public void showVersion(VersionUpdataBean bean) {
        // The red dot shows on every reply that is not the latest version, whether tapped or
        // automatic.
        binding.setVersionRedShot.setVisibility(bean.isIsLatestVersion() ? View.GONE : View.VISIBLE);
        if (!showUpdateOnReply) {
            return;
        }
        // Cleared before acting so only one reply per tap shows a dialog or toast.
        showUpdateOnReply = false;
        if (bean.isIsLatestVersion()) {
            ToastUtil.showShortToast(getString(R.string.user_settings_latest_version));
        } else {
            VersionHelper.showUpdateDialog(this, bean);
        }
    }

    @Override
    public void showError(String code, String message) {
        // A failed check also ends the pending tap, so a later automatic reply stays silent.
        showUpdateOnReply = false;
        ToastUtil.showShortToast(message);
    }

    /** Ends the session on this device; the screens that show the user listen for LevelFlag. */
    private void logout() {
        // The manual-logout flag is set before the token is cleared and listeners are told.
        // Listeners receiving LevelFlag therefore see the final session state.
        UserHelper.setManualLogout(true);
        UserHelper.clearToken();
        EventBus.getDefault().post(new LevelFlag(true));
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void showCacheSize() {
        binding.cacheSizeTv.setText(Formatter.formatFileSize(this, sizeOf(getCacheDir())));
    }

    private static long sizeOf(File file) {
        // Null or missing counts as 0; files give their length and directories the recursive sum
        // of their children. When listFiles returns null, as for an unreadable directory, it adds
        // nothing.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Depth first: a directory is emptied before its own delete, since File.delete does not
        // remove a non-empty directory.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
