/*
 * Turns a finger path over nine GestureNode boxes into a string of node ids and draws the joined
 * path. Every stroke goes into an offscreen bitmap canvas that onDraw copies to the screen, and
 * finished node-to-node lines are kept in segments so they can be redrawn after each clear.
 * onTouchEvent builds the id string and segments and marks joined nodes with state 1. On release
 * it either compares the string with expectedPassword or hands it to the listener.
 * showErrorDelayed recolours the path and schedules ResetTask, the only place the string, segments
 * and node states are cleared, so it must run between attempts.
 */
package com.finance.oneaset.userinfo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.finance.oneaset.DeviceInfo;
import com.finance.oneaset.userinfo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gesture.GestureNode;

/**
 * @desc : 手势密码绘图类
 */
public class GestureDrawline extends View {
    // 图形
    private Paint paint;
    /**
     * The bitmap is screenSize[0] pixels square, and every stroke is drawn into it through canvas.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    // 屏幕大小
    private int[] screenSize;
    // 位图的大小
    private int bitmapSize;
    /**
     * Recorded on ACTION_DOWN and used only for the first hit test.
     */
    private int touchDownX;
    private int touchDownY;
    // 是否可以触摸
    private boolean touchEnabled = true;
    // 九个手势节点
    private List<GestureNode> nodes;
    // 手势绘制连线
    private List<Pair<GestureNode, GestureNode>> segments;
    // 绑定连接关系
    private Map<String, GestureNode> linkMap;
    // 手势绘制动作正在进行的节点
    private GestureNode currentNode;
    // 手势密码监听
    private GestureListener listener;
    // 是否是校验模式
    private boolean verifyMode;
    // 绘制手势图形
    private StringBuilder inputBuffer;
    // 期望的密码
    private String expectedPassword;

    public GestureDrawline(Context context, List<GestureNode> nodes, boolean verifyMode, String expectedPassword, GestureListener listener) {
        super(context);
        // 获取屏幕大小
        screenSize = DeviceInfo.getScreenSize(context);
        // 画笔防抖动
        paint = new Paint(Paint.DITHER_FLAG);
        // 画布大小是屏幕宽度
        bitmapSize = screenSize[0];
        // 创建位图
        bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        // 创建一个画布
        canvas = new Canvas();
        // 画布绘制到位图上
        canvas.setBitmap(bitmap);
        // 设置画笔的样式,STROKE中空的
        paint.setStyle(Paint.Style.STROKE);
        // 画笔宽度
        paint.setStrokeWidth(4);
        // 画笔颜色
        paint.setColor(ContextCompat.getColor(getContext(), R.color.common_color_3e82f8));
        // 抗锯齿
        paint.setAntiAlias(true);
        // 手势密码9宫格节点
        this.nodes = nodes;
        // 手势连线
        this.segments = new ArrayList<>();
        // 初始化
        initLinks();
        this.listener = listener;
        this.verifyMode = verifyMode;
        this.inputBuffer = new StringBuilder();
        this.expectedPassword = expectedPassword;
    }

    /**
     * 绘图
     */
    private void drawSegments() {
        // Clearing first erases the previous rubber-band line to the finger, so only finished
        // segments remain before the move handler draws the new one.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (Pair<GestureNode, GestureNode> segment : segments) {
            canvas.drawLine(segment.first.getCenterX(),
                    segment.first.getCenterY(),
                    segment.second.getCenterX(),
                    segment.second.getCenterY(),
                    paint);
        }
    }

    /**
     * 展示绘图错误效果
     */
    private void showErrorPath() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // 将画笔一次设置为错误的颜色
        paint.setColor(ContextCompat.getColor(getContext(), R.color.common_color_fd6161));
        for (Pair<GestureNode, GestureNode> segment : segments) {
            // 2：错误状态
            segment.first.setState(2);
            segment.second.setState(2);
            canvas.drawLine(segment.first.getCenterX(),
                    segment.first.getCenterY(),
                    segment.second.getCenterX(),
                    segment.second.getCenterY(),
                    paint);
        }
        // 重绘图形
        invalidate();
    }

    /**
     * 寻找两个节点之间连线经过的节点，可能为null
     * <p>
     * 对应的关系有：
     * 1、3，中间的节点
     * 1、7，中间的节点
     * 1、9，中间的节点
     * 2、8，中间的节点
     * 3、7，中间的节点
     * 3、9，中间的节点
     * 4、6，中间的节点
     * 7、9，中间的节点
     *
     * @param src  起始节点
     * @param dest 结束节点
     * @return 两个节点之间的连接的节点
     */
    private GestureNode findLinkNode(GestureNode src, GestureNode dest) {
        // 要找到key，就得知道id的大小比较
        int srcId = src.getId();
        int destId = dest.getId();
        String key;
        // Ordering the ids makes the key independent of drag direction: 9 to 1 and 1 to 9 both
        // give "1,9".
        if (srcId < destId) {
            key = srcId + "," + destId;
        } else {
            key = destId + "," + srcId;
        }
        // Returns null for neighbouring nodes, which have no entry.
        return linkMap.get(key);
    }

    /**
     * 根据给定的节点id，返回对应的节点
     */
    private GestureNode findNodeById(int id) {
        for (GestureNode node : nodes) {
            if (node.getId() == id) {
                return node;
            }
        }
        return null;
    }

    /**
     * 根据给定的触摸点坐标，查找对应的节点
     */
    private GestureNode findNodeAt(int x, int y) {
        for (GestureNode node : nodes) {
            // 节点的有效区域是一个正方形，范围是node的四个边
            int left = node.getLeft();
            int right = node.getRight();
            // Boxes are half-open, so with column 0 at 80 to 200 an x of 200 misses it; touches in
            // the gaps between boxes give null.
            if (x < left || x >= right) {
                continue;
            }
            int top = node.getTop();
            int bottom = node.getBottom();
            if (y < top || y >= bottom) {
                continue;
            }
            return node;
        }
        return null;
    }

    /**
     * 初始化Map集合对象
     */
    private void initLinks() {
        linkMap = new HashMap<>();
        // The keys are the eight pairs that lie on a straight line through a third node, smaller
        // id first, each mapped to that middle node; nodes must already hold ids 1 to 9 in row
        // order.
        linkMap.put("1,3", findNodeById(2));
        linkMap.put("1,7", findNodeById(4));
        linkMap.put("1,9", findNodeById(5));
        linkMap.put("2,8", findNodeById(5));
        linkMap.put("3,7", findNodeById(5));
        linkMap.put("3,9", findNodeById(6));
        linkMap.put("4,6", findNodeById(5));
        linkMap.put("7,9", findNodeById(8));
    }

    /**
     * 展示错误效果，延迟后重置
     */
    public void showErrorDelayed(long timerDelayMs) {
        // A zero or negative delay skips the error display and only schedules the reset.
        if (timerDelayMs > 0) {
            touchEnabled = false;
            showErrorPath();
        }
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new ResetTask(), timerDelayMs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view shows only the bitmap; touch handling draws into the bitmap and then calls
        // invalidate.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /**
     * 开始绘制
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed while the error is on screen, but they change nothing.
        if (!touchEnabled) {
            return true;
        }
        // 每次绘图前，将画笔颜色重置为主题色
        paint.setColor(ContextCompat.getColor(getContext(), R.color.common_color_3e82f8));
        // 触摸动作类型
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                listener.onTouchDown();
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                // A press in a gap leaves currentNode null; the first node reached while moving
                // then becomes the start.
                currentNode = findNodeAt(touchDownX, touchDownY);
                if (currentNode != null) {
                    // 1：按下状态
                    currentNode.setState(1);
                    // inputBuffer is not cleared here, so ids are added to whatever is left until
                    // ResetTask runs.
                    inputBuffer.append(currentNode.getId());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                drawSegments();
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                GestureNode findNode = findNodeAt(moveX, moveY);
                // Until some node has been reached there is no line to draw, and this return also
                // skips invalidate.
                if (currentNode == null && findNode == null) {
                    return true;
                }
                if (currentNode == null) {
                    currentNode = findNode;
                    currentNode.setState(1);
                    inputBuffer.append(currentNode.getId());
                }
                // Staying in a gap, on the current node or on a node already joined (state 1) only
                // moves the rubber-band line, so this branch never appends a joined node again.
                if (findNode == null || currentNode.equals(findNode) ||
                        1 == findNode.getState()) {
                    // 未移到新的节点，绘制从当前节点到手指位置的连线
                    canvas.drawLine(currentNode.getCenterX(),
                            currentNode.getCenterY(),
                            event.getX(),
                            event.getY(),
                            paint);
                } else {
                    // 已经移向新的节点，绘制线段到该节点的中心位置
                    canvas.drawLine(currentNode.getCenterX(),
                            currentNode.getCenterY(),
                            findNode.getCenterX(),
                            findNode.getCenterY(),
                            paint);
                    // 设置当前进入的节点为焦点状态
                    findNode.setState(1);
                    // 查找移动前的节点与新节点之间的连接是否有其他节点
                    GestureNode linkNode = findLinkNode(currentNode, findNode);
                    // A skipped middle node is pulled in only if it is not yet joined. Dragging
                    // from 1 to 3 over an untouched 2 adds segments 1-2 and 2-3 and appends "23";
                    // with 2 already joined, only 1-3 and "3" are added.
                    if (linkNode != null && 1 != linkNode.getState()) {
                        Pair<GestureNode, GestureNode> segment = new Pair<>(currentNode, linkNode);
                        segments.add(segment);
                        // 密码串记录
                        inputBuffer.append(linkNode.getId());

                        // 连接中间的点到新的点
                        segment = new Pair<>(linkNode, findNode);
                        segments.add(segment);

                        // 密码串记录
                        inputBuffer.append(findNode.getId());

                        // 设置连接节点为焦点状态
                        linkNode.setState(1);

                        // 当前节点向新节点移动前进
                        currentNode = findNode;
                    } else {
                        Pair<GestureNode, GestureNode> segment = new Pair<>(currentNode, findNode);
                        segments.add(segment);
                        // 密码串
                        inputBuffer.append(findNode.getId());
                        // 当前节点向新节点移动前进
                        currentNode = findNode;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // 停止手势密码绘制
                listener.onTouchUp();
                if (verifyMode) {
                    // In verify mode expectedPassword must be non-null, and the whole id string
                    // must match, so "12" fails against "123".
                    if (expectedPassword.equals(inputBuffer.toString())) {
                        listener.onVerifySuccess();
                    } else {
                        listener.onVerifyFail();
                    }
                } else {
                    // An empty string arrives when no node was touched; no length rule is applied
                    // here, so that is left to the listener.
                    listener.onPatternSet(inputBuffer.toString());
                }
                break;
            default:
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }


    /**
     * 重设任务
     */
    final class ResetTask implements Runnable {
        @Override
        public void run() {
            // Starts a fresh id string; nothing else in this class clears it.
            GestureDrawline.this.inputBuffer = new StringBuilder();
            // 清空所有记录的路径内容，因为每次手势的操作都是独立的
            GestureDrawline.this.segments.clear();
            // 清理绘制图形
            drawSegments();
            for (GestureNode n : nodes) {
                // 0：普通状态
                n.setState(0);
            }
            invalidate();
            // Touch is enabled again only after the view is back to its idle look.
            touchEnabled = true;
        }
    }

    /**
     * 手势密码绘制
     */
    public interface GestureListener {
        /**
         * 触摸动作开始
         */
        void onTouchDown();

        /**
         * 触摸动作结束
         */
        void onTouchUp();

        /**
         * 手势密码绘制完成
         */
        void onPatternSet(String passWord);

        /**
         * 手势密码校验成功
         */
        void onVerifySuccess();

        /**
         * 手势密码校验失败
         */
        void onVerifyFail();
    }
}
