/*
 * Lets the user draw a new gesture pattern twice and, once both entries match, sends its MD5 hash
 * to the server and records that a gesture password is set. The enable type from the intent picks
 * the flow: 0 (also the value when none is given, as start() does) is the registration flow with a
 * skip menu and extra tracking, 3 binds the device through submitNewPassword, and any other value
 * goes through resetPassword. EditGestureListener drives the two-entry state held in menuEnabled
 * and lastPassword. Both server paths end by setting result 4099 and finishing.
 */
package com.finance.oneaset.userinfo.activity.gesture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserActivityGestureEditBinding;
import com.finance.oneaset.userinfo.view.GestureContentView;
import com.finance.oneaset.userinfo.view.GestureDrawline;

import app.session.UserHelper;
import app.userinfo.request.BiometricApiRequests;
import dialog.NoticeHelper;

public class GestureEditActivity extends BaseFinanceActivity<UserActivityGestureEditBinding> {
    private GestureContentView gestureContentView;
    /**
     * Read once in initData; chooses the request sent, whether the skip menu exists and which
     * tracking pages are used.
     */
    private int enableType;
    /**
     * Read only when enableType is 3 and in tracking: 1 means md5Password holds the login
     * password, 2 means it holds the old gesture password.
     */
    private int resetVerifyType;
    /**
     * Credential passed in by the caller; submitNewPassword sends it as login or old gesture
     * password depending on resetVerifyType, while resetPassword always sends it as the first
     * credential of the unbind request.
     */
    private String md5Password;
    // True until the first pattern has been entered; the second entry must match it
    private boolean menuEnabled = true;
    /**
     * First valid pattern, kept after a mismatch so the user only repeats the confirming entry,
     * not both.
     */
    private String lastPassword = null;

    /**
     * Only onPatternSet does anything; the other callbacks are empty.
     */
    class EditGestureListener implements GestureDrawline.GestureListener {
        @Override
        public void onVerifyFail() {
        }

        @Override
        public void onVerifySuccess() {
        }

        @Override
        public void onTouchDown() {
        }

        @Override
        public void onTouchUp() {
        }

        @Override
        public void onPatternSet(final String pattern) {
            // Empty patterns or ones shorter than four characters are rejected before any state
            // changes: the early return skips the menuEnabled reset, so after a rejected first
            // attempt the next valid one still counts as the first.
            if (!GestureEditActivity.this.isPasswordValid(pattern)) {
                String tip = GestureEditActivity.this.getResources().getString(R.string.user_at_least_four_dot);
                GestureEditActivity.this.binding.textDynamicTip.setText(Html.fromHtml(tip));
                Animation loadAnimation = AnimationUtils.loadAnimation(GestureEditActivity.this, R.anim.gesture_shake);
                GestureEditActivity.this.binding.textDynamicTip.startAnimation(loadAnimation);
                GestureEditActivity.this.gestureContentView.showErrorDelayed(0L);
                if (GestureEditActivity.this.enableType == 0) {
                    SensorsDataPoster.newBuilderWithPageId(1006).setElementId("0004").asErrorEvent().post();
                }
                return;
            } else if (GestureEditActivity.this.menuEnabled) {
                // First valid entry: store it, draw it on the lock indicator and ask for it again.
                GestureEditActivity.this.lastPassword = pattern;
                GestureEditActivity.this.showPattern(pattern);
                GestureEditActivity.this.gestureContentView.showErrorDelayed(0L);
                GestureEditActivity.this.binding.textDynamicTip.setText(GestureEditActivity.this.getString(R.string.user_gesture_password_set_again));
                if (GestureEditActivity.this.enableType == 0) {
                    SensorsDataPoster.newBuilderWithPageId(1006).setElementId("0001").asClickEvent().post();
                }
            } else if (pattern.equals(GestureEditActivity.this.lastPassword)) {
                // Second entry matches: enable type 3 binds the device, every other type goes to
                // the unbind request.
                if (3 == GestureEditActivity.this.enableType) {
                    GestureEditActivity.this.submitNewPassword(pattern);
                } else {
                    GestureEditActivity.this.resetPassword(pattern);
                    if (GestureEditActivity.this.enableType == 0) {
                        SensorsDataPoster.newBuilderWithPageId(1006).setElementId("0002").asClickEvent().post();
                    }
                }
            } else {
                // Mismatch: lastPassword is left unchanged, so drawing the first pattern again on
                // the next try succeeds. Here showErrorDelayed gets a 1300 ms delay instead of 0.
                if (GestureEditActivity.this.enableType == 0) {
                    SensorsDataPoster.newBuilderWithPageId(1006).setElementId("0005").asErrorEvent().post();
                }
                String tip = GestureEditActivity.this.getResources().getString(R.string.user_reset_again);
                GestureEditActivity.this.binding.textDynamicTip.setText(Html.fromHtml(tip));
                Animation loadAnimation = AnimationUtils.loadAnimation(GestureEditActivity.this, R.anim.gesture_shake);
                GestureEditActivity.this.binding.textDynamicTip.startAnimation(loadAnimation);
                GestureEditActivity.this.gestureContentView.showErrorDelayed(1300L);
            }
            // Reached for every valid pattern, so after the first one the skip menu items are
            // hidden whenever the menu is next prepared.
            GestureEditActivity.this.menuEnabled = false;
        }
    }

    @Override
    protected UserActivityGestureEditBinding createBinding() {
        return UserActivityGestureEditBinding.inflate(getLayoutInflater());
    }

    /**
     * Puts no enable type in the intent, so initData falls back to 0, the registration flow.
     */
    public static void start(Activity activity, String md5Password) {
        Intent intent = new Intent(activity, GestureEditActivity.class);
        intent.putExtra("md5_password", md5Password);
        activity.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, int enableType, int resetVerifyType, String md5Password, int requestCode) {
        // A successful save finishes with result 4099.
        Intent intent = new Intent(fragment.getActivity(), GestureEditActivity.class);
        intent.putExtra("gesture_password_enable_type", enableType);
        intent.putExtra("gesture_reset_verify_type", resetVerifyType);
        intent.putExtra("md5_password", md5Password);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the registration flow gets the skip menu; onPrepareOptionsMenu then shows or hides
        // its items from menuEnabled.
        if (this.enableType == 0) {
            getMenuInflater().inflate(R.menu.user_menu_edit_gesture, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tracking page is picked by flow: 1006 for registration, 170 or 171 for a reset verified
        // by login or by gesture, and 166 otherwise.
        int enableType = this.enableType;
        if (enableType == 0) {
            SensorsDataPoster.newBuilderWithPageId(1006).asPageLeaveEvent().post();
        } else if (enableType == 3 && this.resetVerifyType == 1) {
            SensorsDataPoster.newBuilderWithPageId(170).setPageTitle("reset gesture password(login verify)").setElementId("0003").setElementContent("return").asClickEvent().post();
        } else if (this.enableType == 3 && this.resetVerifyType == 2) {
            SensorsDataPoster.newBuilderWithPageId(171).setPageTitle("reset gesture password(gesture verify)").setElementId("0003").setElementContent("return").asClickEvent().post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(166).setPageTitle("set gesture password").setElementId("0003").setElementContent("return").asClickEvent().post();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.gesture_edit_skip) {
            if (this.enableType == 0) {
                SensorsDataPoster.newBuilderWithPageId(1006).setElementId("0003").asClickEvent().post();
            }
            // Skipping marks no gesture password and finishes without setting a result, so a
            // caller waiting for 4099 does not get it.
            UserHelper.setGesturePasswordSet(false);
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every item follows menuEnabled: visible and enabled before the first valid pattern,
        // hidden and disabled after.
        for (int i = 0; i < menu.size(); i++) {
            if (this.menuEnabled) {
                menu.getItem(i).setVisible(true);
                menu.getItem(i).setEnabled(true);
            } else {
                menu.getItem(i).setVisible(false);
                menu.getItem(i).setEnabled(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onVisible() {
        // Same flow choice as onDestroy, posting a page view instead; the registration case uses
        // page 169 here but 1006 on leave.
        int enableType = this.enableType;
        if (enableType == 0) {
            SensorsDataPoster.newBuilderWithPageId(169).setPageTitle("set gesture password(register)").setEventName("oneAsetView").post();
        } else if (enableType == 3 && this.resetVerifyType == 1) {
            SensorsDataPoster.newBuilderWithPageId(170).setPageTitle("reset gesture password(login verify)").setEventName("oneAsetView").post();
        } else if (this.enableType == 3 && this.resetVerifyType == 2) {
            SensorsDataPoster.newBuilderWithPageId(171).setPageTitle("reset gesture password(gesture verify)").setEventName("oneAsetView").post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(166).setPageTitle("set gesture password").setEventName("oneAsetView").post();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_gesture_edit;
    }

    @Override
    protected void initData(Bundle bundle) {
        Intent intent = getIntent();
        // Without an intent the fields keep their defaults, 0 and null, which selects the
        // registration flow.
        if (intent != null) {
            this.enableType = intent.getIntExtra("gesture_password_enable_type", 0);
            this.resetVerifyType = intent.getIntExtra("gesture_reset_verify_type", 0);
            this.md5Password = intent.getStringExtra("md5_password");
        }
        if (this.enableType == 0) {
            this.binding.textDynamicTip.setText(getString(R.string.user_gesture_password_set));
            SensorsDataPoster.newBuilderWithPageId(1006).asPageEnterEvent().post();
        }
        // The grid listener is created only after the intent values above are read, so patterns
        // always see the final enableType.
        this.gestureContentView = new GestureContentView(this, false, "", new EditGestureListener());
        this.gestureContentView.setParentView(this.binding.gestureContainer);
        // Starts the lock indicator with an empty path until a first pattern is drawn.
        showPattern("");
    }

    private boolean isPasswordValid(String pattern) {
        // Example: a four-character pattern passes, a three-character one or null fails.
        return !TextUtils.isEmpty(pattern) && pattern.length() >= 4;
    }

    private void showSetError(String errorCode, String errorMsg) {
        // These two server codes are shown inline in the tip with a shake; any other code is shown
        // as a message through NoticeHelper.
        if ("PROFILE.1000".equals(errorCode) || "PROFILE.0012".equals(errorCode)) {
            // Unlike showResetError, forces the tip visible before writing to it.
            this.binding.textDynamicTip.setVisibility(View.VISIBLE);
            this.binding.textDynamicTip.setText(errorMsg);
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.gesture_shake);
            this.binding.textDynamicTip.startAnimation(loadAnimation);
            this.gestureContentView.showErrorDelayed(1300L);
            return;
        }
        this.gestureContentView.showErrorDelayed(0L);
        NoticeHelper.showMessageText(this, errorMsg);
    }

    private void submitNewPassword(String pattern) {
        // Progress is shown before the request, so onRequestStarted is left empty; resetPassword
        // shows it from onRequestStarted instead.
        NoticeHelper.showProgress(this);
        String loginPassword = null;
        // Example: resetVerifyType 2 sends md5Password as the old gesture and no login password; 1
        // sends it as the login password and no old gesture; any other value sends both as null.
        String oldGesturePassword = this.resetVerifyType == 2 ? this.md5Password : null;
        if (1 == this.resetVerifyType) {
            loginPassword = this.md5Password;
        }
        // The request receives the MD5 hash of the pattern, not the pattern itself.
        String md5String = CryptoUtils.md5String(pattern);
        BiometricApiRequests.requestBindDevice(this, loginPassword, oldGesturePassword, md5String, new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean baseBean) {
            }

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                NoticeHelper.dismiss();
                GestureEditActivity.this.showSetError(errorCode, errorMsg);
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                // Nothing is shown once the activity is finishing, so a completion that arrives
                // after the user left is ignored.
                if (GestureEditActivity.this.isFinishing()) {
                    return;
                }
                NoticeHelper.showMessageResWithAction(GestureEditActivity.this, R.string.user_gesture_password_set_success, new Runnable() {
                    @Override
                    public void run() {
                        // The success dialog's action records the gesture password as set, returns
                        // 4099 to the caller and closes the screen.
                        GestureEditActivity.this.gestureContentView.showErrorDelayed(0L);
                        UserHelper.setGesturePasswordSet(true);
                        GestureEditActivity.this.setResult(4099);
                        GestureEditActivity.this.finish();
                    }
                });
            }
        });
    }

    /**
     * Same split as showSetError, without changing the tip's visibility.
     */
    private void showResetError(String errorCode, String errorMsg) {
        if ("PROFILE.1000".equals(errorCode) || "PROFILE.0012".equals(errorCode)) {
            this.binding.textDynamicTip.setText(errorMsg);
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.gesture_shake);
            this.binding.textDynamicTip.startAnimation(loadAnimation);
            this.gestureContentView.showErrorDelayed(1300L);
            return;
        }
        this.gestureContentView.showErrorDelayed(0L);
        NoticeHelper.showMessageText(this, errorMsg);
    }

    private void resetPassword(String pattern) {
        final String md5String = CryptoUtils.md5String(pattern);
        // Sends md5Password together with the MD5 hash of the new pattern to the unbind request.
        BiometricApiRequests.requestUnbindDevice(this, this.md5Password, md5String, new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean baseBean) {
                Logger.logVerboseWithTag("GestureEditActivity", "onNextC");
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(GestureEditActivity.this);
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                Logger.logVerboseWithTag("GestureEditActivity", "onErrorC");
                NoticeHelper.dismiss();
                GestureEditActivity.this.showResetError(errorCode, errorMsg);
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                if (GestureEditActivity.this.isFinishing()) {
                    return;
                }
                // Completes the same way as submitNewPassword, with the same success message and
                // result 4099.
                NoticeHelper.showMessageResWithAction(GestureEditActivity.this, R.string.user_gesture_password_set_success, new Runnable() {
                    @Override
                    public void run() {
                        GestureEditActivity.this.gestureContentView.showErrorDelayed(0L);
                        UserHelper.setGesturePasswordSet(true);
                        GestureEditActivity.this.setResult(4099);
                        GestureEditActivity.this.finish();
                    }
                });
            }
        });
    }

    private void showPattern(String pattern) {
        this.binding.lockIndicator.setPath(pattern);
    }

    @Override
    protected void initListeners() {
    }

    protected void initData() {
    }
}
