/*
 * Builds a square 3x3 grid of node images and the GestureNode list that records each node's hit
 * box, then hands that list to a GestureDrawline that does the touch handling and line drawing.
 * Node bounds are computed once in the constructor from screenSize[0], so the GestureNode boxes
 * and the laid-out images use the same numbers. This view has no touch handling of its own.
 * setParentView must be called to give both views the same square size and add them to a parent,
 * with the grid stacked above the drawline.
 */
package com.finance.oneaset.userinfo.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DeviceInfo;
import com.finance.oneaset.userinfo.R;

import java.util.ArrayList;
import java.util.List;

import gesture.GestureNode;

public class GestureContentView extends ViewGroup {
    private int[] screenSize;
    // 每个节点所占的格子宽度
    private float nodeSpacing;
    // 九宫格的边距
    private float margin;
    private float nodeSize;
    // 绘图
    private GestureDrawline drawline;
    // 九个小的GestureNodeView
    private List<GestureNode> nodes;
    private Context context;

    public GestureContentView(Context context, boolean verifyMode, String expectedPassword, GestureDrawline.GestureListener listener) {
        super(context);
        this.screenSize = DeviceInfo.getScreenSize(context);
        this.margin = DensityUtil.dpToPx(getContext(), 40);
        this.nodeSize = DensityUtil.dpToPx(getContext(), 40);
        // Each of the three cells spans a third of the width left after both margins; with
        // screenSize[0] 1080 and margin and nodeSize both 120, nodeSpacing is (1080 - 240) / 3 =
        // 280.
        this.nodeSpacing = (screenSize[0] - margin * 2) / 3;
        this.nodes = new ArrayList<>();
        this.context = context;
        // Nodes must exist before the drawline is built, because its constructor looks nodes up by
        // id to fill its link map and would otherwise store nulls.
        createNodes();
        this.drawline = new GestureDrawline(context, nodes, verifyMode, expectedPassword, listener);
    }

    /**
     * 创建九个小的GestureNodeView
     */
    private void createNodes() {
        for (int i = 0; i < 9; i++) {
            ImageView view = new ImageView(context);
            view.setBackgroundResource(R.drawable.user_selector_gesture_node_normal);
            addView(view);
            invalidate();
            int j = i / 3;  // j 竖向
            int k = i % 3;  // k 横向
            // Ids run 1 to 9 row by row. The first two bounds use column k and the last two use
            // row j. Each box is nodeSize wide and centred in its cell, so with nodeSpacing 280
            // and nodeSize 120, column 0 spans 80 to 200 and column 1 spans 360 to 480.
            GestureNode node = new GestureNode((int) (nodeSpacing * k + nodeSpacing / 2 - nodeSize / 2),
                    (int) (nodeSpacing * k + nodeSpacing - (nodeSpacing / 2 - nodeSize / 2)),
                    (int) (nodeSpacing * j + nodeSpacing / 2 - nodeSize / 2),
                    (int) (nodeSpacing * j + nodeSpacing - (nodeSpacing / 2 - nodeSize / 2)),
                    view, i + 1);
            nodes.add(node);

        }
    }

    public void showErrorDelayed(long delayMillis) {
        drawline.showErrorDelayed(delayMillis);
    }

    /**
     * 获取手势密码绘制View
     */
    public GestureDrawline getGestureDrawline() {
        return drawline;
    }

    /**
     * 内部绘制摆放九个小的GestureNodeView
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // j 竖方向
            int j = i / 3;
            // k 横方向
            int k = i % 3;
            View view = getChildAt(i);
            // Uses the same formulas as createNodes, so each image sits exactly on its GestureNode
            // hit box.
            view.layout((int) (nodeSpacing * k + nodeSpacing / 2 - nodeSize / 2),
                    (int) (nodeSpacing * j + nodeSpacing / 2 - nodeSize / 2),
                    (int) (nodeSpacing * k + nodeSpacing - (nodeSpacing / 2 - nodeSize / 2)),
                    (int) (nodeSpacing * j + nodeSpacing - (nodeSpacing / 2 - nodeSize / 2)));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int j = 0; j < getChildCount(); j++) {
            View childView = getChildAt(j);
            childView.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 将手势绘制层和本View添加到父布局中
     */
    public void setParentView(ViewGroup parent) {
        // Both views get a square of screenSize[0] minus both margins, which is exactly three
        // cells: 840 px in the example above.
        ViewGroup.LayoutParams gestureContentViewParams =
                new ViewGroup.LayoutParams((int) (screenSize[0] - margin * 2), (int) (screenSize[0] - margin * 2));
        // 设置手势滑动图文显示
        setLayoutParams(gestureContentViewParams);
        // 设置手势路线绘制图文显示
        drawline.setLayoutParams(gestureContentViewParams);
        // 先添加GestureDrawline，再将GestureContentView覆盖在其上
        parent.addView(drawline);
        parent.addView(this);
    }
}
