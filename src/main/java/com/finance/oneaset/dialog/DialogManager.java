/*
 * Queues dialogs in three lists (top-level, online and offline) and treats the head of each list
 * as the dialog that is shown or waiting to be shown. An online or offline dialog is shown on add
 * only when it becomes its queue's head and no top-level dialog is queued. The
 * notifyShow...NextDialog methods advance a queue once its head is done, and they drain top-level
 * dialogs before online or offline ones. A head is shown only while its activity is the top
 * activity. Otherwise the manager observes that activity's lifecycle and retries through
 * resumeShowDialogs on ON_RESUME.
 */
package com.finance.oneaset.dialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.view.CustomDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.events.PortfolioRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import app.session.UserHelper;

/**
 * 全局统一Dialog管理，
 * 包括在线和离线Dialog，在线和离线Dialog只会同时展示其一，
 * 登录用户发生变更时会清除之前的在线弹窗
 * <p>
 * 在线和离线有各自队列，不会因为混用而导致Dialog顺序混乱
 * <p>
 * 除了在线和离线，还有Top-Level优先级Dialog，优先级高于在线和离线
 */
public class DialogManager implements LifecycleEventObserver {

    //普通级别（移除当前并追加到队尾）
    public static final int LEVEL_NORMAL = 0;
    //最高级别（插到最前面）
    public static final int LEVEL_HIGHEST = 1;
    //Top-level级别（隐藏当前并追加到队尾）
    public static final int LEVEL_TOP = 2;

    /**
     * -1 means no level is recorded. Otherwise it holds the type passed to the latest
     * addTopLevelDialog. It goes back to -1 in removeTopLevelShowDialog once the queue is empty.
     */
    private int topLevelType = -1;
    /**
     * Starts at 0, so a first setUserId(0) dismisses nothing, while any other value clears the
     * online queue.
     */
    private long currentUserId;

    /**
     * While this queue is non-empty, adding an online or offline dialog shows nothing, and its
     * head is the dialog meant to be on screen.
     */
    private final List<CustomDialog> topLevelDialogs = new ArrayList<>(1);
    private final List<CustomDialog> onlineDialogs = new ArrayList<>();

    private final List<CustomDialog> offlineDialogs = new ArrayList<>();
    /**
     * Held weakly so the static singleton does not keep the last waiting activity alive.
     */
    private WeakReference<LifecycleOwner> lifecycleOwnerRef;

    private DialogManager() {

    }

    /**
     * Holder idiom: the instance is created when DialogManagerHolder is first initialised, which
     * class initialisation does exactly once.
     */
    public static DialogManager getInstance() {
        return DialogManagerHolder.getInstance();
    }

    /**
     * Only the newest owner is recorded; owners bound earlier keep this observer until their own
     * ON_DESTROY removes it.
     */
    private void bindLifecycle(LifecycleOwner activity) {
        lifecycleOwnerRef = new WeakReference<>(activity);
        if (activity != null) {
            activity.getLifecycle().addObserver(this);
        }
    }

    /**
     * Dismiss offline shows the first dialog
     */
    private void dismissOfflineFirstDialog() {
        if (!ListUtil.isNullOrEmpty(offlineDialogs)) {
            offlineDialogs.get(0).dismiss();
        }
    }

    /**
     * Dismiss the first dialog that is online showing
     */
    private void dismissOnlineFirstDialog() {
        if (!ListUtil.isNullOrEmpty(onlineDialogs)) {
            onlineDialogs.get(0).dismiss();
        }
    }

    /**
     * Adds an offline dialog and shows it when it is the only one queued
     */
    public synchronized void addOfflineDialog(CustomDialog dialog) {
        // The new dialog is shown here only if it is now the head, that is, the queue was empty;
        // later ones wait for notifyShowOfflineNextDialog.
        offlineDialogs.add(dialog);
        Logger.logVerbose("addOfflineDialog>>>" + offlineDialogs.size());
        if (getTopLevelDialogCount() == 0) {
            if (offlineDialogs.size() == 1) {
                showOfflineFirstDialog();
            }
        }
    }

    public synchronized void addOnlineDialog(CustomDialog dialog) {
        this.onlineDialogs.add(dialog);
        Logger.logVerbose("addOnlineDialog>>>" + onlineDialogs.size());
        Logger.logVerbose("addOnlineDialog>>>" + dialog.getActivity() + ">>>" + ActivityStackManager.getInstance().getTopActivity());
        if (getTopLevelDialogCount() == 0) {
            if (onlineDialogs.size() == 1) {
                showOnlineFirstDialog();
            }
        }
    }

    /**
     * type is expected to be one of the three LEVEL_ constants; any other value queues nothing,
     * but it still re-shows the current head and is stored as topLevelType.
     */
    public void addTopLevelDialog(int type, CustomDialog dialog) {
        Logger.logVerbose("cucrentTopLevleType>>>" + topLevelType);
        // While a LEVEL_NORMAL top-level dialog is recorded, each later top-level dialog is
        // dropped, whatever its type.
        if (topLevelType == LEVEL_NORMAL) {//已存在普通级别Top-Level弹窗，则不再添加
            return;
        }
        // The online and offline heads are only dismissed, not removed, so they come back once the
        // top-level queue drains.
        dismissOnlineFirstDialog();
        dismissOfflineFirstDialog();
        if (type == LEVEL_NORMAL) {//插入到队尾
            // Drops the current top-level head before appending; for example, with [A, B] queued
            // the queue becomes [B, N] and B is shown.
            removeTopLevelShowDialog();
            this.topLevelDialogs.add(dialog);
        } else if (type == LEVEL_HIGHEST) { //优先显示
            // The current head is dismissed but kept, so with [A, B] queued the queue becomes [H,
            // A, B] and H is shown; A returns when H is advanced.
            dismissTopLevelFirstDialog();
            this.topLevelDialogs.add(0, dialog);
        } else if (type == LEVEL_TOP) {
            // The new dialog goes behind the head, so with [A] queued, A is dismissed and then
            // shown again by showTopLevelDialog, and the new dialog waits its turn.
            dismissTopLevelFirstDialog();
            this.topLevelDialogs.add(dialog);
        }
        Logger.logVerbose("addTopLevelDialog1>>>" + topLevelDialogs.size());
        showTopLevelDialog();
        // Set after the removal above, which may have reset the field to -1, so the type of this
        // call is what stays recorded.
        this.topLevelType = type;
    }

    /**
     * Dismisses the head of each queue and then empties it, in online, offline, top-level order;
     * queued dialogs behind a head are dropped without a dismiss call.
     */
    public void dismissAll() {
        dismissOnlineDialogs();
        dismissOfflineDialogs();
        dismissTopLevelDialogs();
    }

    public void dismissOfflineDialogs() {
        dismissOfflineFirstDialog();
        this.offlineDialogs.clear();
    }

    public synchronized void dismissOnlineDialogs() {
        dismissOnlineFirstDialog();
        this.onlineDialogs.clear();
    }

    public void dismissTopLevelDialogs() {
        dismissTopLevelFirstDialog();
        this.topLevelDialogs.clear();
    }

    /**
     * Dismisses without removing, so the same dialog is shown again by the next
     * showTopLevelDialog.
     */
    public void dismissTopLevelFirstDialog() {
        if (!ListUtil.isNullOrEmpty(this.topLevelDialogs)) {
            this.topLevelDialogs.get(0).dismiss();
        }
    }

    /**
     * Gets the total number of dialogs
     */
    public int getTotalDialogCount() {
        return getTopLevelDialogCount() + this.onlineDialogs.size() + this.offlineDialogs.size();
    }

    public int getTopLevelDialogCount() {
        return this.topLevelDialogs.size();
    }

    /**
     * Shows the next top-level dialog if any remain, otherwise the next offline dialog
     */
    public synchronized void notifyShowOfflineNextDialog() {
        // With two or more top-level dialogs the next one is shown. With exactly one, removing it
        // resets topLevelType and hands over to the offline head. With none, the offline head
        // itself is removed and the next one is shown.
        if (getTopLevelDialogCount() > 1) {
            removeTopLevelShowDialog();
            showTopLevelDialog();
        } else if (getTopLevelDialogCount() == 1) {
            removeTopLevelShowDialog();
            showOfflineFirstDialog();
        } else {
            // The online head is hidden but stays queued, so resumeShowDialogs or
            // notifyShowOnlineNextDialog can show it again.
            dismissOnlineFirstDialog();//隐藏在线的
            removeOfflineFirstDialog();//移除掉离线中的
            showOfflineFirstDialog();
        }
        Logger.logVerbose("notifyShowOfflineNextDialog>>>" + offlineDialogs.size());
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_RESUME of any bound owner retries the pending head, which is how a dialog that was
        // waiting for its activity finally gets shown.
        if (event == Lifecycle.Event.ON_RESUME) {
            resumeShowDialogs();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregisters from the destroyed owner, which may differ from the last bound one.
            source.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Shows the next top-level dialog if any remain, otherwise the next online dialog
     */
    public synchronized void notifyShowOnlineNextDialog() {
        // Same steps as notifyShowOfflineNextDialog, with the online and offline roles swapped.
        if (getTopLevelDialogCount() > 1) {
            removeTopLevelShowDialog();
            showTopLevelDialog();
        } else if (getTopLevelDialogCount() == 1) {
            removeTopLevelShowDialog();
            showOnlineFirstDialog();
        } else {
            dismissOfflineFirstDialog();//隐藏离线的
            removeOnlineFirstDialog();//移除掉在线中的
            showOnlineFirstDialog();
        }
        Logger.logVerbose("notifyShowOnlineNextDialog>>>" + onlineDialogs.size());
    }

    /**
     * Dismisses and removes the first offline dialog
     */
    private synchronized void removeOfflineFirstDialog() {
        if (!ListUtil.isNullOrEmpty(this.offlineDialogs)) {
            dismissOfflineFirstDialog();
            this.offlineDialogs.remove(0);
            Logger.logVerbose("removeOfflineShowDialog>>>" + offlineDialogs.size());
        }
    }

    /**
     * Dismisses and removes the first online dialog
     */
    private synchronized void removeOnlineFirstDialog() {
        if (!ListUtil.isNullOrEmpty(this.onlineDialogs)) {
            dismissOnlineFirstDialog();
            this.onlineDialogs.remove(0);
            Logger.logVerbose("removeOnlineShowDialog>>>" + onlineDialogs.size());
        }
    }

    /**
     * Returns the remaining top-level count. topLevelType is reset when the queue is empty after
     * the call.
     */
    public synchronized int removeTopLevelShowDialog() {
        // Dismiss comes before remove because dismissTopLevelFirstDialog acts on whatever sits at
        // index 0.
        if (!ListUtil.isNullOrEmpty(this.topLevelDialogs)) {
            dismissTopLevelFirstDialog();
            this.topLevelDialogs.remove(0);
            Logger.logVerbose("removeTopLevelShowDialog>>>" + topLevelDialogs.size());
        }
        // Checked even when nothing was removed, so a call on an empty queue also resets
        // topLevelType to -1.
        if (this.topLevelDialogs.isEmpty()) {
            this.topLevelType = -1;
        }
        return this.topLevelDialogs.size();
    }

    public void setUserId(long newUserId) {
        if (this.currentUserId != newUserId) {//登录用户发生变更就隐藏弹窗
            // Only the online queue is tied to a user; offline and top-level dialogs survive the
            // change.
            dismissOnlineDialogs();
            this.currentUserId = newUserId;
        }
    }

    public void resumeShowDialogs() {
        // A queued top-level dialog takes precedence; otherwise the session decides whether the
        // online or offline head is shown.
        if (getTopLevelDialogCount() > 0) {
            showTopLevelDialog();
            return;
        }
        if (UserHelper.hasValidSession()) {
            showOnlineFirstDialog();
        } else {
            showOfflineFirstDialog();
        }
    }

    /**
     * Show offline first dialog
     */
    private void showOfflineFirstDialog() {
        Logger.logVerbose("showOfflineFirstDialog>>>" + offlineDialogs.size());
        if (!ListUtil.isNullOrEmpty(offlineDialogs)) {
            // Shows only when the dialog's own activity is on top; otherwise it waits, and only an
            // AppCompatActivity can be observed for a later ON_RESUME.
            if (offlineDialogs.get(0).getActivity() == ActivityStackManager.getInstance().
                    getTopActivity()) {
                offlineDialogs.get(0).show();
            } else if (offlineDialogs.get(0).getActivity() instanceof AppCompatActivity) {
                bindLifecycle((AppCompatActivity) offlineDialogs.get(0).getActivity());
            }
        } else {
            // Posted on every call that finds the queue empty, including each resume or advance
            // with nothing left pending.
            EventBus.getDefault().post(new PortfolioRefreshEvent());
        }
    }

    /**
     * Show online first dialog
     */
    private void showOnlineFirstDialog() {
        if (!ListUtil.isNullOrEmpty(onlineDialogs)) {
            Logger.logVerbose("showOnlineFirstDialog>>>" + onlineDialogs.get(0).getActivity() + ">>>" + ActivityStackManager.getInstance().getTopActivity());
            if (onlineDialogs.get(0).getActivity() == ActivityStackManager.getInstance().
                    getTopActivity()) {
                onlineDialogs.get(0).show();
            } else if (onlineDialogs.get(0).getActivity() instanceof AppCompatActivity) {
                bindLifecycle((AppCompatActivity) onlineDialogs.get(0).getActivity());
            }
        } else {
            EventBus.getDefault().post(new PortfolioRefreshEvent());
        }
    }

    /**
     * Show top-level first dialog
     */
    public void showTopLevelDialog() {
        // Unlike the online and offline variants, an empty top-level queue posts no event.
        if (getTopLevelDialogCount() > 0) {
            // The other heads are dismissed on every call, so only the top-level dialog is on
            // screen.
            dismissOnlineFirstDialog();//隐藏在线的
            dismissOfflineFirstDialog();//隐藏离线的
            Logger.logVerbose("showTopLevelDialog>>>" + topLevelDialogs.get(0).getActivity() + ">>>" + ActivityStackManager.getInstance().getTopActivity());
            if (topLevelDialogs.get(0).getActivity() == ActivityStackManager.getInstance().
                    getTopActivity()) {
                topLevelDialogs.get(0).show();
            } else if (topLevelDialogs.get(0).getActivity() instanceof AppCompatActivity) {
                bindLifecycle((AppCompatActivity) topLevelDialogs.get(0).getActivity());
            }
        }
    }

    private static class DialogManagerHolder {
        private static final DialogManager INSTANCE = new DialogManager();

        static DialogManager getInstance() {
            return INSTANCE;
        }
    }
}
