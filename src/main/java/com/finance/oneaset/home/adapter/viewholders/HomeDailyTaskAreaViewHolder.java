/*
 * Shows a horizontal, snapping strip of daily reward tasks followed by one extra card that opens a
 * membership page. bind drops zero-award tasks from the item's list in place and hands that same
 * filtered list to DailyTaskAdapter and to the snap listener, so snap positions match the
 * adapter's task positions. The snap listener shows the close icon on the last task and posts
 * swipe events with the previous and new task ids, tracking currentPosition. A task button either
 * opens a redirect or posts a DailyTaskParams event on EventBus for the reward to be handled
 * elsewhere, while the close icon posts a CloseTaskEvent.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeDailyTaskAreaLayoutItemBinding;
import com.finance.oneaset.home.databinding.HomeDailyTaskLayoutUnitBinding;
import com.finance.oneaset.home.databinding.HomeDailyTaskMoreUnitBinding;
import com.finance.oneaset.home.entity.DailyTaskAreaBean;
import com.finance.oneaset.home.entity.DailyTaskBean;
import com.finance.oneaset.home.entity.ReceiveDailyTaskParamsBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.session.UserHelper;

import app.common.ImageLoader;

import app.task.DailyTaskParams;
import task.CloseTaskEvent;

public class HomeDailyTaskAreaViewHolder extends AbstractViewHolder<DailyTaskAreaBean> {

    public static final int layoutRes = R.layout.home_daily_task_area_layout_item;

    private final HomeDailyTaskAreaLayoutItemBinding binding;

    private final GravitySnapHelper snapHelper;
    /**
     * -1 means no snap has been seen yet; the first snap is then compared against task 0.
     */
    private int currentPosition = -1;

    public HomeDailyTaskAreaViewHolder(View itemView) {
        super(itemView);
        binding = HomeDailyTaskAreaLayoutItemBinding.bind(itemView);
        // Snaps items to the start edge, caps a fling at 0.77 of the container, scrolls at 50ms
        // per inch and snaps to the padding set in bind.
        snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.setMaxFlingSizeFraction(0.77f);
        snapHelper.setScrollMsPerInch(50f);
        snapHelper.setSnapToPadding(true);
        snapHelper.attachToRecyclerView(binding.dailyTaskContainer);
        // Added once here, not in bind, so re-binding does not stack decorations.
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(DensityUtil.dp2px(itemView.getContext(), 8f), 0);
        binding.dailyTaskContainer.addItemDecoration(itemDecoration);
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback callback) {
        return null;
    }

    private static void onTaskAreaClick(View source) {
        EventBus.getDefault().post(new CloseTaskEvent());
        SensorsDataPoster.newBuilderWithPageId(1010).setModuleId("0803").markAction().post();
    }

    private void onPositionSelected(List<DailyTaskBean> dailyTasks, int position) {
        Logger.logVerboseWithTag("HomeDailyTaskAreaViewHolder", "position = " + position);
        // Visible only on the last task; with 4 tasks it shows at position 3. INVISIBLE keeps its
        // space in the layout.
        binding.dailyTaskCloseIv.setVisibility(position == dailyTasks.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        if (currentPosition == position) {
            return;
        }
        // Positions at or past the task count, such as the footer card, post no event, though
        // currentPosition still moves to them.
        if (position < dailyTasks.size() && currentPosition < dailyTasks.size()) {
            // On the first snap the previous task is taken to be task 0.
            if (currentPosition < 0) {
                currentPosition = 0;
            }
            String preTaskId = "" + dailyTasks.get(currentPosition).getId();
            String taskId = "" + dailyTasks.get(position).getId();
            // "2" for a move to a lower position, "3" otherwise, matching the direction codes of
            // the task pager area.
            String from = currentPosition > position ? "2" : "3";
            SensorsDataPoster.newBuilderWithPageId(1010).setModuleId("0801").markAction().setActionType(from).setContent(preTaskId).setTargetContent(taskId).post();
        }
        currentPosition = position;
    }

    @Override
    public void bind(Context context, DailyTaskAreaBean item, ItemClickListener listener) {
        List<DailyTaskBean> content = item.getContent();
        binding.dailyTaskCloseIv.setOnClickListener(HomeDailyTaskAreaViewHolder::onTaskAreaClick);
        // tasks without an award are not shown
        Iterator<DailyTaskBean> it = content.iterator();
        while (it.hasNext()) {
            if (it.next().getAward() == 0) {
                it.remove();
            }
        }
        // A fresh adapter and layout manager are set on every bind.
        DailyTaskAdapter adapter = new DailyTaskAdapter(context, content);
        binding.dailyTaskContainer.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.dailyTaskContainer.setLayoutManager(layoutManager);
        // Replaces the previous listener and captures the filtered list.
        snapHelper.setSnapListener(position -> onPositionSelected(content, position));
        int padding = DensityUtil.dp2px(context, 8f);
        // 8dp left inset; with clipping off, cards scroll into the padded area instead of being
        // cut at it.
        binding.dailyTaskContainer.setPadding(padding, 0, 0, 0);
        binding.dailyTaskContainer.setClipToPadding(false);
    }

    /**
     * With no header and one footer, positions 0 to n-1 are tasks and position n is the membership
     * card.
     */
    private static class DailyTaskAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, DailyTaskAdapter.MoreViewHolder, DailyTaskAdapter.DailyTaskViewHolder> {

        private final List<DailyTaskBean> dailyTasks;
        private final Context context;

        public DailyTaskAdapter(Context context, List<DailyTaskBean> dailyTasks) {
            this.dailyTasks = dailyTasks;
            this.context = context;
        }

        private void openMembershipPage(View source) {
            UserBean userBean = UserHelper.getUserBean();
            // With no user, the page opens with grade "1" and wealth 0.
            String grade = userBean == null ? "1" : userBean.membershipLevel;
            long wealthValue = userBean == null ? 0 : userBean.currentWealth;
            String url = ApiHelper.getInstance().getManagementUrl() + "v2/Member/MemberOrder?currentGrade=" + grade + "&treasureValue=" + wealthValue;
            FinancialH5RouterUtil.launchFinancialH5Activity(context, url);
            SensorsDataPoster.newBuilderWithPageId(1010).setModuleId("0804").markAction().post();
        }

        private void onTaskClick(DailyTaskBean bean, View source) {
            // Checked only when the minimum version is non-empty and all digits; e.g. "120"
            // against version code 118 shows the update toast and returns with no event.
            if (!TextUtils.isEmpty(bean.getAndroidMinVersionNumber()) && TextUtils.isDigitsOnly(bean.getAndroidMinVersionNumber())) {
                if (DensityUtil.getVersionCode() < Integer.parseInt(bean.getAndroidMinVersionNumber())) {
                    ToastUtil.showLongToast(context.getString(R.string.home_need_update));
                    return;
                }
            }
            // Status 1 with redirect 1 opens the redirect: type 2 opens the path as an H5 page,
            // type 1 handles only "al_jsGoFinanceTab", and other values do nothing.
            if (bean.getStatus() == 1 && bean.getRedirect() == 1) {
                if (bean.getRedirectType() == 2) {
                    FinancialH5RouterUtil.launchFinancialH5Activity(context, bean.getRedirectPath());
                } else if (bean.getRedirectType() == 1) {
                    switch (bean.getRedirectPath()) {
                        case "al_jsGoFinanceTab":
                            MainAppRouterUtil.launchFinanceTab(context);
                            break;
                    }
                }
            } else {
                // Every other case posts the task id and status for a subscriber to claim or
                // update the reward.
                ReceiveDailyTaskParamsBean receiveDailyTaskParamsBean = new ReceiveDailyTaskParamsBean();
                receiveDailyTaskParamsBean.setTaskId(bean.getId());
                receiveDailyTaskParamsBean.setStatus(bean.getStatus());
                EventBus.getDefault().post(new DailyTaskParams(receiveDailyTaskParamsBean));
            }
            // Posted whenever the version check passes, whichever branch ran.
            SensorsDataPoster.newBuilderWithPageId(1010).setModuleId("0801").markAction().setActionType("1").setContent("" + bean.getId()).post();
        }

        @Override
        public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup group, int type) {
            return null;
        }

        @Override
        public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getHeadCount() {
            return 0;
        }

        @Override
        public int getDataViewType(int position) {
            return 0;
        }

        @Override
        public MoreViewHolder createFootViewHolder(ViewGroup group, int type) {
            return new MoreViewHolder(HomeDailyTaskMoreUnitBinding.inflate(LayoutInflater.from(context), group, false));
        }

        @Override
        public void bindFootViewHolder(MoreViewHolder holder, int position) {
            holder.binding.getRoot().setOnClickListener(this::openMembershipPage);
        }

        @Override
        public int getFootCount() {
            return 1;
        }

        @Override
        public DailyTaskViewHolder createItemViewHolder(ViewGroup group, int type) {
            return new DailyTaskViewHolder(HomeDailyTaskLayoutUnitBinding.inflate(LayoutInflater.from(context), group, false));
        }

        @Override
        public void bindItemViewHolder(DailyTaskViewHolder holder, int position) {
            DailyTaskBean dailyTaskBean = dailyTasks.get(position);
            holder.binding.taskDesTv.setText(dailyTaskBean.getName());
            ImageLoader.load(context, holder.binding.taskIv, dailyTaskBean.getImageUrl(), R.drawable.home_new_user_guide_place_holder);
            String statusStr = "";
            // Status 1, 2 and 3 map to their labels; any other status shows an empty label.
            if (dailyTaskBean.getStatus() == 1) {
                statusStr = context.getString(R.string.home_daily_task_to_receive);
            } else if (dailyTaskBean.getStatus() == 2) {
                statusStr = context.getString(R.string.home_daily_task_receive);
            } else if (dailyTaskBean.getStatus() == 3) {
                statusStr = context.getString(R.string.home_daily_task_received);
            }
            String award = "+" + FormatUtils.formatInteger(dailyTaskBean.getAward());
            holder.binding.wealthValueTv.setText(award);
            holder.binding.taskStatusTv.setText(statusStr);
            // Only status 3 disables the status button.
            holder.binding.taskStatusTv.setEnabled(dailyTaskBean.getStatus() != 3);
            holder.binding.taskStatusTv.setOnClickListener(v -> onTaskClick(dailyTaskBean, v));
        }

        @Override
        public void bindItemViewHolderWithPayloads(DailyTaskViewHolder holder, int position, List<Object> payloads) {

        }

        @Override
        public int getDataCount() {
            return dailyTasks.size();
        }

        @Override
        public void refresh() {

        }

        static class MoreViewHolder extends RecyclerView.ViewHolder {
            private final HomeDailyTaskMoreUnitBinding binding;

            public MoreViewHolder(HomeDailyTaskMoreUnitBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        static class DailyTaskViewHolder extends RecyclerView.ViewHolder {
            private final HomeDailyTaskLayoutUnitBinding binding;

            public DailyTaskViewHolder(HomeDailyTaskLayoutUnitBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
