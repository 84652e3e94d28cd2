/*
 * Builds a step-by-step guide overlay on top of an Activity's decor view, where each page pairs a
 * GuideStyle with a screen rectangle taken from a target view. Callers queue pages with
 * addHighlight, addHighlightWithHide, addHighlightAt or addGuide, then call show(). show() posts
 * one Runnable per queued view, and each Runnable measures its view once layout has run. Each
 * measurement goes as a message to GuideHandler, which collects the results in viewInfos. When the
 * result count matches the queued view count, showGuide attaches the GuideView. dismiss() detaches
 * the overlay and empties every list so the builder can be filled again.
 */
package com.finance.oneaset.view.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import highlight.HighlightInfo;
import guide.GuideStyle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 引导页构建器：收集需要高亮的view及其页面样式，计算高亮区域后统一显示。
 */
public class GuideBuilder {
    /**
     * decorView 整个页面的layout，引导层添加在其上
     * anchorView 占位用的view，用于不依附真实view的页面
     * highlightViews 需要高亮的View list
     * highlightSettings 每个页面的设置，与highlightViews一一对应
     **/
    private final ViewGroup decorView;
    private final Context context;
    private final GuideView guideView;
    /**
     * Filled only by GuideHandler, one entry per posted measurement; showGuide pairs entry i with
     * pages.get(i).
     */
    private final List<HighlightInfo> viewInfos;
    private final List<View> highlightViews;
    private final List<HashMap<String, Object>> highlightSettings;
    private final List<GuideStyle> pages;
    private View anchorView;
    private GuideHandler handler;
    private int overlayColor;

    // 光照类型，圆的偏移量
    private GuideView.LightType lightType = GuideView.LightType.Rectangle;
    private int circleOffset;

    /**
     * The GuideView is only created here and is attached to decorView later, in showGuide; the
     * handler is bound to the thread that runs this constructor.
     */
    public GuideBuilder(@NonNull Activity activity) {
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        context = activity;
        guideView = new GuideView(activity);
        viewInfos = new ArrayList<>();
        highlightViews = new ArrayList<>();
        highlightSettings = new ArrayList<>();
        pages = new ArrayList<>();
        handler = new GuideHandler(this);
        // 占位view，addGuide()添加的页面使用它
        anchorView = new View(activity);
        // The anchor is attached to the decor view, so a Runnable posted to it runs like one
        // posted to any real view, and its screen location can be read.
        anchorView.setLayoutParams(new FrameLayout.LayoutParams(1, 2));
        decorView.addView(anchorView);
    }

    /**
     * 功能：在view布局完成后计算其高亮区域，生成一个HighlightInfo item。
     * 通过handler的handleMessage()（what=1）将HighlightInfo item 添加到viewInfos;
     * 全部添加完毕后触发showGuide()。
     */
    private synchronized void sendHighlightInfo(final View highlightView, final HashMap<String, Object> map, final boolean showAll) {
        // The lock covers only the posting; the Runnable itself runs later, on the view's message
        // queue.
        final int[] location = new int[2];
        final HighlightInfo highlightInfo = new HighlightInfo();
        highlightView.post(new Runnable() {
            @Override
            public void run() {
                // Read inside the posted Runnable so that position and size reflect a finished
                // layout rather than zeros from before the first pass.
                highlightView.getLocationOnScreen(location);

                int paddingL = highlightView.getPaddingLeft();
                int paddingT = highlightView.getPaddingTop();
                int paddingR = highlightView.getPaddingRight();
                int paddingB = highlightView.getPaddingBottom();
                // The map is the page's settings from addHighlightAt. Every key is read and
                // unboxed here.
                switch (lightType) {
                    case Circle:
                        // Circle: the diameter is the larger padded side. For a 100x40 view with
                        // circleOffset 10, maxSize = max(120, 60) = 120, so the circle spans x-10
                        // to x+110, centered on the view.
                        int maxSize = Math.max(highlightView.getWidth() + circleOffset * 2,
                                highlightView.getHeight() + circleOffset * 2);
                        highlightInfo.width = maxSize;
                        highlightInfo.height = maxSize;
                        //向左偏移circleOffset
                        highlightInfo.left = location[0] - circleOffset;
                        //垂直方向让圆相对view居中
                        highlightInfo.top = (location[1] - circleOffset -
                                ((maxSize / 2 - (highlightView.getHeight() / 2)) - circleOffset));
                        break;
                    case Oval:
                    case Rectangle:
                        //按padding和indent调整高亮区域的x,y,width,height
                        highlightInfo.left = location[0] - (int) map.get("paddingL") + paddingL + (int) map.get("indentL");
                        highlightInfo.top = location[1] - (int) map.get("paddingT") + paddingT + (int) map.get("indentT");
                        highlightInfo.width = highlightView.getWidth() + (int) map.get("paddingL")
                                + (int) map.get("paddingR") - paddingR - paddingL - (int) map.get("indentL") - (int) map.get("indentR");
                        highlightInfo.height = highlightView.getHeight() + (int) map.get("paddingT")
                                + (int) map.get("paddingB") - paddingB - paddingT - (int) map.get("indentT") - (int) map.get("indentB");

                        break;
                    default:
                        break;
                }
                // addHighlightAt stores this key only for a non-empty list, so hideViews keeps its
                // default otherwise.
                if (map.get("hideView") != null) {
                    highlightInfo.hideViews = (List<Integer>) map.get("hideView");
                }
                highlightInfo.viewType = (int) map.get("viewType");
                // Pages added through addGuide carry no real view to highlight.
                if (highlightView != anchorView) {
                    //记录高亮的view
                    highlightInfo.highlightView = highlightView;
                }
                Message message = Message.obtain();
                message.what = 1;
                // arg1为1时一次显示全部页面
                message.arg1 = showAll ? 1 : 0;
                message.obj = highlightInfo;
                // The result goes through the handler rather than straight into viewInfos, so the
                // list is appended and checked on the handler's thread.
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 功能：显示所有积累的页面及其样式。
     * showAll:为true时一次显示全部页面，否则先显示第一页
     */
    private void showGuide(boolean showAll) {
        // Infos are in the order their messages arrived; showGuide indexes them alongside pages by
        // position.
        guideView.setViewInfos(viewInfos);

        if (overlayColor != 0) {
            for (GuideStyle page : pages) {
                page.addOffset(overlayColor);
            }
        }
        if (showAll) {
            guideView.showAllPages();
            for (int i = 0, size = pages.size(); i < size; i++) {
                pages.get(i).show(viewInfos.get(i), guideView);
            }
        }else{ //先显示第一页
            // First-page mode draws only page 0 and gives guideView the whole page list so that it
            // can step through the remaining pages.
            pages.get(0).show(viewInfos.get(0), guideView);
            guideView.showFirstPage();
            guideView.setLayoutStyles(pages);

        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The overlay is added last and fills the decor view, so it sits above the Activity's
        // content.
        decorView.addView(guideView, params);
    }

    /**
     * 为所有需要高亮的view计算高亮信息
     */
    private void refreshHighlights(boolean showAll) {
        // One posted measurement per queued view; each call reuses the same showAll flag, which is
        // carried in arg1 to the handler.
        for (int i = 0, size = highlightViews.size(); i < size; i++) {
            sendHighlightInfo(highlightViews.get(i), highlightSettings.get(i), showAll);
        }
    }


    /**
     * 添加一个不依附真实view的引导页
     *
     * @param page     引导页的样式
     * @param viewType 页面标识
     * @param index    页面在引导页中的位置
     */
    public GuideBuilder addGuide(@NonNull GuideStyle page,
                                int viewType,
                                int index) {
        // The shared anchor view stands in for a target, and null indent, padding and hide list
        // become zeros and no hideView key.
        this.addHighlightAt(anchorView,page,viewType, null, null, null, index);
        return this;
    }


    /**
     * 添加需要hightlight边框
     */
    public GuideBuilder addHighlight(@NonNull View view,
                                     @NonNull GuideStyle page,
                                     int viewType,
                                     Rect indent,
                                     Rect padding) {
        // Delegates with no hidden views, appending the page at the end.
        return addHighlightWithHide(view,page,viewType,indent,padding,null);
    }
    public GuideBuilder addHighlightWithHide(@NonNull View view,
                                     @NonNull GuideStyle page,
                                     int viewType,
                                     Rect indent,
                                     Rect padding,
                                     List<Integer> isHide) {
        // The index -1 takes the append branch in addHighlightAt.
        return addHighlightAt(view,page,viewType,indent,padding,isHide,-1);
    }
    public GuideBuilder addHighlightAt(@NonNull View view,
                                          @NonNull GuideStyle page,
                                          int viewType,
                                          Rect indent,
                                          Rect padding,
                                          List<Integer> isHide,
                                           int index) {
        // Every numeric key is always present, so the casts in the Rectangle and Oval branch can
        // unbox them.
        HashMap<String,Object> indentMap = new HashMap<>();
        indentMap.put("viewType",viewType);
        indentMap.put("indentL",indent != null ? indent.left : 0);
        indentMap.put("indentR",indent != null ? indent.right : 0);
        indentMap.put("indentT",indent != null ? indent.top : 0);
        indentMap.put("indentB",indent != null ? indent.bottom : 0);

        indentMap.put("paddingL",padding != null ? padding.left : 0);
        indentMap.put("paddingR",padding != null ? padding.right : 0);
        indentMap.put("paddingT",padding != null ? padding.top : 0);
        indentMap.put("paddingB",padding != null ? padding.bottom : 0);
        // An empty list is treated like null.
        if(isHide != null && isHide.size() >0){
            indentMap.put("hideView",isHide);
        }
        // A negative index appends the view, its settings and its page at the end. An index from
        // 1 to the current size inserts them at that position. The lists always grow together,
        // because showGuide pairs pages and infos by position, and the settings are kept per
        // page, since pages added through addGuide share the anchor view.
        if(index >= 0 && (highlightViews.size() != 0 || index <= 0)){
            //插入page在index的位置，highlightViews、highlightSettings 和 pages 同时增加item
            if(index > 0 && index <= highlightViews.size()){
                highlightViews.add(index, view);
                highlightSettings.add(index, indentMap);
                pages.add(index, page);
            }
        } else {
            // Also reached when the lists are empty and index is positive: with no pages yet, an
            // index of 2 just appends.
            highlightViews.add(view);
            highlightSettings.add(indentMap);
            pages.add(page);
        }
        return this;
    }
    /**
     * 是否已添加高亮页面
     */
    public boolean hasHighlights(){
        // Counts queued views, not measured ones, so this is true before show() is called.
        return highlightViews.size()>0;
    }

    /**
     * 是否存在遮罩的viewType的view
     */
    public boolean containsGuide(int viewType){
        if(highlightViews != null && highlightViews.size()>0) {
            // A viewType of 0 never matches, even when a page was added with 0.
            if (viewType != 0) {
                for(HashMap<String,Object> map : highlightSettings){
                    // Compares against the viewType stored per page, so pages added through
                    // addGuide are found even though they share the anchor view.
                    if(map != null && ((int) map.get("viewType") == viewType)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 添加监听
     */
    public GuideBuilder setDismissListener(GuideView.GuideCallback callback) {
        guideView.setOnDismissListener(callback);
        return this;
    }

    /**
     * 隐藏引导页
     */
    public void dismiss() {
        // Clearing all four lists lets the builder be filled and shown again with matching
        // counts.
        guideView.hide();
        // Hiding comes before removal, and reset comes after the lists are cleared, leaving
        // guideView ready to be attached again by a later showGuide.
        decorView.removeView(guideView);
        viewInfos.clear();
        highlightViews.clear();
        highlightSettings.clear();
        pages.clear();
        guideView.reset();
    }

    /**
     * Always starts in first-page mode; nothing is shown until every posted measurement has
     * reported back.
     */
    public void show() {
        refreshHighlights(false);
    }

    /**
     * Called by a page when the user moves on from it. The pages are stepped by the GuideView, so
     * the builder keeps nothing per page.
     */
    public void onNext() {
    }

    /**
     * 高光效果的类型
     *
     * @param type 枚举LightType
     */
    public GuideBuilder setLightType(GuideView.LightType type) {
        // The builder's copy drives the geometry in sendHighlightInfo and is read when each
        // Runnable runs; guideView's copy is used for its own drawing.
        lightType = type;
        guideView.setLightType(type);
        return this;
    }


    /**
     * Static, holding the builder only through a WeakReference, so a pending message does not keep
     * the builder and its Activity reachable.
     */
    static class GuideHandler extends Handler {
        WeakReference<GuideBuilder> builderRef;

        public GuideHandler(GuideBuilder builder) {
            builderRef = new WeakReference<>(builder);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (builderRef != null && builderRef.get() != null) {
                        // Each message adds exactly one info, so the count can only reach the
                        // queued view count once per show().
                        builderRef.get().viewInfos.add((HighlightInfo) msg.obj);
                    }
                    // When the count matches, the whole set has been measured and the overlay is
                    // built with the mode carried in arg1.
                    if (builderRef.get().viewInfos.size() == builderRef.get().highlightViews.size()) {
                        boolean fastMode = msg.arg1 == 1;
                        //全部加载完毕
                        builderRef.get().showGuide(fastMode);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
