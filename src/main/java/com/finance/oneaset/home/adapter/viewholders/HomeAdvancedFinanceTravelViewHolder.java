/*
 * Shows a horizontally paged strip of onboarding task cards, opened at the first unfinished task,
 * with a Lottie animation and a gift caption that follow the selected page. bind picks that start
 * index and builds a TaskPagerAdapter that locks the cards after it and enables only its button.
 * It then replaces the page callback that refreshes the caption and animation and posts a swipe
 * event. The holder's currentPosition is shared between bind and that callback so the callback can
 * tell which way the user swiped. Card buttons route by task type to the register, validation or
 * product list screens and post a click event.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeItemHomeAdvancedFinanceTravelBinding;
import com.finance.oneaset.home.databinding.HomeItemHomeAdvancedFinanceTravelUnitBinding;
import com.finance.oneaset.home.entity.UserTaskAreaBean;
import com.finance.oneaset.home.entity.UserTaskBean;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.router.RegisterRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import guide.BelowGuideStyle;

import java.util.List;
import java.util.Map;

import dialog.NoticeHelper;

import app.session.UserHelper;

public class HomeAdvancedFinanceTravelViewHolder extends AbstractViewHolder<UserTaskAreaBean> {

    @LayoutRes
    public static final int layoutRes = R.layout.home_item_home_advanced_finance_travel;
    private final HomeItemHomeAdvancedFinanceTravelBinding binding;
    /**
     * Last selected page index, written by bind and by the page callback; the callback compares it
     * with the new page before overwriting it.
     */
    private int currentPosition = 0;
    /**
     * Kept so the next bind can unregister it; without that a recycled holder would pile up
     * callbacks, each posting events for an old task list.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Task type code to asset name; the same name picks the assets folder and the "<name>.json"
     * animation file.
     */
    private final Map<Integer, String> taskTypeLabels = new ArrayMap<>();

    public HomeAdvancedFinanceTravelViewHolder(View itemView) {
        super(itemView);
        binding = HomeItemHomeAdvancedFinanceTravelBinding.bind(itemView);
        taskTypeLabels.put(1, "register");
        taskTypeLabels.put(5, "approve");
        taskTypeLabels.put(10, "invest");
    }

    private void playAnimation(int taskType) {
        // Types other than 1, 5 and 10 have no label and leave the current animation playing; e.g.
        // type 5 loads "approve.json" from the "approve" folder.
        String typeName = taskTypeLabels.get(taskType);
        if (typeName == null) {
            return;
        }
        binding.lottieView.setImageAssetsFolder(typeName);
        binding.lottieView.setAnimation(typeName + ".json");
        binding.lottieView.playAnimation();
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback callback) {
        // Highlights the whole card area with the guide layout shown below it, wiring its next and
        // skip buttons through the same builder.
        return guideBuilder.addHighlight(
                binding.getRoot(),
                new BelowGuideStyle(
                        R.layout.home_guide_home_advanced_finance_travel,
                        R.id.bt_next,
                        R.id.bt_skip,
                        guideBuilder
                ),
                layoutRes,
                new Rect(18, 0, 18, 0),
                new Rect(0, 0, 0, 23)
        );
    }

    @Override
    public void bind(Context context, UserTaskAreaBean item, ItemClickListener listener) {
        List<UserTaskBean> tasks = item.getTaskList();
        // A null or empty task list leaves whatever the holder showed before.
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        // first task that is not finished yet
        int position = 0;
        // Stops at the first unfinished task; e.g. finish flags [true, true, false] give position
        // 2, and the caption shows 3.
        while (position < tasks.size() && tasks.get(position).isFinish()) {
            position++;
        }
        binding.giftText.setText(context.getString(R.string.home_task_gift, position + 1));
        playAnimation(tasks.get(position).getType());
        TaskPagerAdapter adapter = new TaskPagerAdapter(context, tasks, position);
        // Must happen before the new adapter and callback are set, or the old callback would still
        // fire with the previous list.
        if (pageChangeCallback != null) {
            binding.pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(position);
        // Seeds the direction check so the first swipe is compared against the starting page.
        currentPosition = position;
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; 20dp side
        // padding with clipping off lets neighbouring cards peek in.
        RecyclerView recyclerView = (RecyclerView) binding.pager.getChildAt(0);
        recyclerView.setClipToPadding(false);
        int padding = DensityUtil.dp2px(context, 20f);
        recyclerView.setPadding(padding, 0, padding, 0);
        // Captures this bind's tasks and context, which is why an older callback must not stay
        // registered.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.giftText.setText(context.getString(R.string.home_task_gift, position + 1));
                String from = String.valueOf(position + 1);
                // "2" when moving to a lower index, "3" otherwise; e.g. going from page 2 to page
                // 1 posts "2" with content "2".
                String direction = currentPosition > position ? "2" : "3";
                SensorsDataPoster.newBuilderWithPageId(1010).setModuleId("0201").markAction().setActionType(direction).setContent(from).post();
                // Updated only after the direction is worked out from the old value.
                currentPosition = position;
                int taskType = tasks.get(position).getType();
                playAnimation(taskType);
            }
        };
        binding.pager.registerOnPageChangeCallback(pageChangeCallback);
        // Adds an 8dp gap between adjacent pages.
        binding.pager.setPageTransformer(new MarginPageTransformer(DensityUtil.dp2px(context, 8f)));
    }

    /**
     * currentIndex is fixed when the adapter is built, so lock and enabled states follow the first
     * unfinished task, not the page being viewed.
     */
    private static class TaskPagerAdapter extends RecyclerView.Adapter<TaskPagerAdapter.TaskViewHolder> {

        private final List<UserTaskBean> tasks;
        private final Context context;
        private final int currentIndex;

        public TaskPagerAdapter(Context context, List<UserTaskBean> tasks, int currentIndex) {
            this.tasks = tasks;
            this.context = context;
            this.currentIndex = currentIndex;
        }

        @Override
        public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
            UserTaskBean data = tasks.get(position);
            // With currentIndex 1: card 0 has no lock and a disabled button, card 1 is enabled,
            // card 2 shows the lock and is disabled.
            boolean unlocked = position > currentIndex;
            boolean enabled = position == currentIndex;
            holder.binding.lockIcon.setVisibility(unlocked ? View.VISIBLE : View.GONE);
            holder.binding.goText.setEnabled(enabled);
            holder.binding.goText.setText(data.getButton());
            List<UserTaskBean.ContentBean> contents = data.getContentList();
            // A null content list also skips attaching the click listener further down.
            if (contents == null) {
                return;
            }
            // Reads at most two entries; each one resets the root's top padding (32dp for type 1,
            // 18dp for type 2), so with [type 1, type 2] the padding ends at 18dp.
            int length = Math.min(contents.size(), 2);
            for (int index = 0; index < length; index++) {
                UserTaskBean.ContentBean bean = contents.get(index);
                if (bean.getType() == 1) {
                    holder.binding.getRoot().setPadding(0, DensityUtil.systemDp2px(32.0F), 0, 0);
                    String content = bean.getContent();
                    // An empty text leaves contentText as it was.
                    if (!TextUtils.isEmpty(content)) {
                        holder.binding.contentText.setText(highlightKeywords(content, bean.getKeyWord()));
                    }
                } else if (bean.getType() == 2) {
                    holder.binding.getRoot().setPadding(0, DensityUtil.systemDp2px(18.0F), 0, 0);
                    holder.binding.describeText.setText(bean.getContent());
                }
            }
            holder.binding.goText.setOnClickListener(view -> handleTaskAction(data, view));
        }

        /**
         * Only types 1, 5 and 10 launch a screen; any other type keeps from as "" and still posts
         * the click event.
         */
        private void handleTaskAction(UserTaskBean item, View source) {
            String from = "";
            switch (item.getType()) {
                case 1:
                    RegisterRouterUtil.launchRegisterActivity(context, null);
                    from = "1";
                    break;
                case 5:
                    // A user in status five gets a three-second notice, and the method returns
                    // before the validation screen or the click event.
                    if (UserHelper.isStatusFive()) {
                        NoticeHelper.showTimedMessage(context, R.string.home_user_on_approving, 3000L);
                        return;
                    }
                    MainAppRouterUtil.launchValidationActivity(context);
                    from = "2";
                    break;
                case 10:
                    P2pRouterUtil.launchP2pProductList(context);
                    from = "3";
                    break;
            }
            SensorsDataPoster.newBuilderWithPageId(1010).setModuleId("0201").setActionType("1").setContent(from).post();
        }

        /**
         * Styles only the first occurrence of each keyword and skips keywords not found; e.g.
         * "Earn 5% now" with ["5%"] spans indexes 5 to 7.
         */
        private SpannableStringBuilder highlightKeywords(String content, List<String> keywords) {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            if (TextUtils.isEmpty(content) || keywords == null || keywords.isEmpty()) {
                return builder;
            }
            for (String keyword : keywords) {
                // Spans do not change the text, so searching the builder's string each time
                // matches searching the original content.
                int index = builder.toString().indexOf(keyword);
                if (index == -1) {
                    continue;
                }
                int length = keyword.length();
                TextAppearanceSpan span = new TextAppearanceSpan(context, R.style.style_644dff_bold_20);
                builder.setSpan(span, index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        }

        @NonNull
        @Override
        public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            HomeItemHomeAdvancedFinanceTravelUnitBinding unitBinding = HomeItemHomeAdvancedFinanceTravelUnitBinding.inflate(LayoutInflater.from(context), parent, false);
            return new TaskViewHolder(unitBinding);
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }

        static class TaskViewHolder extends RecyclerView.ViewHolder {
            private final HomeItemHomeAdvancedFinanceTravelUnitBinding binding;

            public TaskViewHolder(HomeItemHomeAdvancedFinanceTravelUnitBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
