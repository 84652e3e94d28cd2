/*
 * Wraps an activity's content view in a shared base layout: a vertical container with a status-bar
 * placeholder, a toolbar slot, a divider and a content slot. The constructor inflates the
 * container, puts the content view into its content frame, then inflates the toolbar layout into
 * the toolbar frame and caches the toolbar's title, right text, right icons and right container.
 * Getters hand these views to callers to configure. initContainer must run first, because both
 * later steps look up frames inside baseContainer.
 */
package ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.finance.oneaset.base.R;

public class ToolbarHelper {
    private Context context;
    private LayoutInflater inflater;

    private LinearLayout baseContainer;

    private View statusBarPlace;

    private TextView titleView;
    private Toolbar toolbar;
    private TextView rightTextView;
    private ImageView rightIcon1;
    private ImageView rightIcon2;
    private View toolbarDivider;
    private View rightViewContainer;

    public ToolbarHelper(Context context, View contentView) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initContainer();
        addContentView(contentView);
        initToolbar();
    }

    private void initContainer() {
        // Inflated with no parent, so the container is attached nowhere until a caller adds
        // getBaseContainer to a window or view.
        baseContainer = (LinearLayout) inflater.inflate(R.layout.base_activity_base_container, null);
        statusBarPlace = baseContainer.findViewById(R.id.status_bar_place);

        toolbarDivider = baseContainer.findViewById(R.id.toolbar_content_divider);
    }


    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        // The toolbar's own views are looked up on toolbarView, while the frame that receives it
        // is looked up on baseContainer.
        View toolbarView = inflater.inflate(R.layout.base_toolbar, null);
        toolbar = toolbarView.findViewById(R.id.id_tool_bar);
        titleView = toolbarView.findViewById(R.id.title);
        rightIcon1 = toolbarView.findViewById(R.id.iv_right_icon_1);
        rightIcon2 = toolbarView.findViewById(R.id.iv_right_icon_2);
        FrameLayout toolbarContainer = baseContainer.findViewById(R.id.toolbar_container);
        toolbarContainer.addView(toolbarView);
        rightTextView = toolbarView.findViewById(R.id.tv_right_view);
        rightViewContainer = toolbarView.findViewById(R.id.ll_right_view);
    }

    /**
     * 添加内容视图到视图树
     */
    private void addContentView(View contentView) {
        FrameLayout contentViewContainer = baseContainer.findViewById(R.id.content_view_container);
        // The content view must not already have a parent; ViewGroup.addView throws
        // IllegalStateException if it does.
        contentViewContainer.addView(contentView);
    }

    public LinearLayout getBaseContainer() {
        return baseContainer;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public View getRightViewContainer() {
        return rightViewContainer;
    }

    public View getStatusBarPlace() {
        return statusBarPlace;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public View getToolbarDivider() {
        return toolbarDivider;
    }

    public ImageView getRightIcon1() {
        return rightIcon1;
    }

    public ImageView getRightIcon2() {
        return rightIcon2;
    }
}
