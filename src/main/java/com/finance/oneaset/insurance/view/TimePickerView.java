/*
 * Shows a date wheel picker made of three vertical RecyclerView columns inside a FrameLayout, for
 * year, month and day. Each column snaps its selected value to the middle third and outlines it
 * with two divider lines. Three TimeCalendar instances are shared: start and end bounds, plus the
 * current selection. When a column stops scrolling, its layout manager shifts the current calendar
 * by the position change and makes the dependent columns recompute their ranges through
 * updateRange. updateRange also clamps the current date into bounds. The listener then gets the
 * current millis.
 */
package com.finance.oneaset.insurance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.insurance.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends FrameLayout {
    private static final String TAG = "TimePickerView";
    /**
     * Pixel sizes are converted once, when the class loads, and serve as the attribute defaults
     * below.
     */
    private static final int defaultTextSize = DensityUtil.dp2px(24f);
    private static final int defaultDividerHeight = DensityUtil.dp2px(1f);
    private static final int defaultPadding = DensityUtil.dp2px(16f);

    /**
     * Sets which child slot holds which column and which column is hidden. Each value matches the
     * integer read from the mode attribute.
     */
    public enum Mode {
        DAY_MOTH_YEAR(0),
        DAY_MONTH(1),
        MOTH_YEAR(2),
        YEAR_MONTH_DAY(3),
        MOTH_DAY(4),
        YEAR_MONTH(5);

        public final int value;

        Mode(int value) {
            this.value = value;
        }

        /**
         * Scans the values one by one. A value with no match throws, so a bad mode attribute fails
         * the view's construction.
         */
        static Mode getMode(int value) {
            for (Mode e : Mode.values()) {
                if (value == e.value) {
                    return e;
                }
            }

            throw new IllegalArgumentException("输入参数不合法");
        }
    }

    /**
     * Called with the current calendar's millis each time a column comes to rest after scrolling.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(long time);
    }

    private Mode mode = Mode.YEAR_MONTH_DAY;

    @ColorInt
    private int normalTextColor = 0xaa000000;
    @ColorInt
    private int selectedTextColor = 0xff000000;
    /**
     * Both sizes start at the same default, so the middle row only grows or shrinks when the
     * attributes set different sizes.
     */
    private float normalTextSize = defaultTextSize;
    private float selectedTextSize = defaultTextSize;
    private boolean drawDivider = true;
    private int dividerHeight = defaultDividerHeight;
    private int dividerColor = 0xaa000000;

    /**
     * Applied as the left margin of the first column and the right margin of the third column
     * only.
     */
    private int innerPaddingLeft = defaultPadding, innerPaddingRight = defaultPadding;

    /**
     * Bounds and selection. updateRange keeps the current date's year, month and day within the
     * start..end span, and setSelectedPosition moves it when the user scrolls.
     */
    private final TimeCalendar startCalendar = new TimeCalendar();
    private final TimeCalendar endCalendar = new TimeCalendar();
    private final TimeCalendar curCalendar = new TimeCalendar();

    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final WheelAdapter yearAdapter;
    private final WheelAdapter monthAdapter;
    private final WheelAdapter dayAdapter;

    private RecyclerView yearView, monthView, dayView;

    public OnTimeChangedListener onTimeChangedListener;

    /**
     * Holds one column's values as consecutive integers from range start to range end. Because the
     * values are consecutive, selectedPosition is always the current value minus the start.
     */
    private class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.ItemViewHolder> {
        private int selectedPosition;
        private RecyclerView recyclerView;
        private final List<Integer> items = new ArrayList<>();

        /**
         * A Calendar field constant (YEAR, MONTH or DATE). It picks the branch in updateRange and
         * is the field shifted in curCalendar.
         */
        private final int columnType;
        private String unitLabel = "";

        /**
         * Filled by updateRange as start, end and current value, in that order.
         */
        private final int[] range = new int[3];

        public WheelAdapter(int columnType) {
            this.columnType = columnType;
            if (columnType == Calendar.YEAR) {
                unitLabel = "year ";
            } else if (columnType == Calendar.MONTH) {
                unitLabel = "month ";
            } else if (columnType == Calendar.DATE) {
                unitLabel = "day ";
            }

            // No RecyclerView is attached yet, so this only fills items. Scrolling waits for
            // onAttachedToRecyclerView.
            refreshItems(false);
        }

        /**
         * Recomputes the range, which may move curCalendar, and then the selected index. For
         * example, a month column with range 3..12 and current month 5 gets selectedPosition 2.
         * Items are rebuilt only when the first or last value changed; otherwise the column just
         * scrolls.
         */
        private void refreshItems(boolean refreshView) {
            updateRange(columnType, range);
            final int start = range[0];
            final int end = range[1];
            final int cur = range[2];

            Logger.logVerboseWithTag(TAG, unitLabel + "start = " + start);
            Logger.logVerboseWithTag(TAG, unitLabel + "end = " + end);
            Logger.logVerboseWithTag(TAG, unitLabel + "cur = " + cur);

            selectedPosition = cur - start;

            Logger.logVerboseWithTag(TAG, unitLabel + "curPos = " + selectedPosition);
            Logger.logVerboseWithTag(TAG, "====================================================");

            // Unchanged bounds mean the list is already right, so rebuilding and notifying are
            // skipped.
            if (!items.isEmpty() && items.get(0) == start && items.get(items.size() - 1) == end) {
                scrollToSelected();
                return;
            }

            items.clear();
            for (int current = start; current <= end; current++) {
                items.add(current);
            }
            // With refreshView false the list changes silently, which is only used before a view
            // is attached.
            if (refreshView) {
                notifyDataSetChanged();
                scrollToSelected();
            }
        }

        /**
         * Offset 0 puts the item at the top of the padded area. The padding from
         * WheelLayoutManager.onMeasure makes that the middle row.
         */
        private void scrollToSelected() {
            if (recyclerView != null) {
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Logger.logVerboseWithTag(TAG, unitLabel + "scrollToCurPos = " + selectedPosition);
                layoutManager.scrollToPositionWithOffset(selectedPosition, 0);
            }
        }

        /**
         * Since values are consecutive, a change in index equals a change in value. Moving from
         * index 2 to 5 in the month column adds 3 months. Calendar.add may then pull the day back,
         * for example from the 31st to the last day of a shorter month.
         */
        private void setSelectedPosition(int pos) {
            Logger.logVerboseWithTag(TAG, "pos = " + pos);
            Logger.logVerboseWithTag(TAG, "curPos = " + selectedPosition);
            if (pos == selectedPosition) {
                return;
            }

            curCalendar.addAmount(columnType, pos - selectedPosition);
            selectedPosition = pos;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Logger.logVerboseWithTag(TAG, "recyclerViewHeight = " + parent.getHeight());
            TextView view = new TextView(parent.getContext());
            // Each row is a third of the parent's height, so three rows show. If the parent has no
            // height yet, WheelLayoutManager.onMeasure resets the height later.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight() / 3));
            view.setGravity(Gravity.CENTER);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            int item = items.get(position);
            // Single digits get a leading zero, so 5 shows as "05".
            textView.setText(item < 10 ? "0" + item : String.valueOf(items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;

            Logger.logVerboseWithTag(TAG, unitLabel + "onAttachedToRecyclerView curPos = " + selectedPosition);
            scrollToSelected();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Lays out one column vertically, snaps it with a LinearSnapHelper, styles the middle row and
     * passes the settled position back to the adapters.
     */
    private class WheelLayoutManager extends LinearLayoutManager {
        private final int columnType;
        private RecyclerView recyclerView;
        private LinearSnapHelper snapHelper;

        public WheelLayoutManager(Context context, int columnType) {
            super(context);
            this.columnType = columnType;
            initSnapHelper();
        }

        /**
         * A child counts as selected when its decorated bounds contain the vertical center. With a
         * height of 300, centerY is 150, so the child spanning 100..200 gets the selected color
         * and size.
         */
        private void updateItemStyles() {
            final int height = getHeight();
            final int centerY = height >> 1;

            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView child = (TextView) getChildAt(i);
                if (child == null) {
                    continue;
                }
                if (getDecoratedBottom(child) >= centerY && getDecoratedTop(child) <= centerY) {
                    child.setTextColor(selectedTextColor);
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                } else {
                    child.setTextColor(normalTextColor);
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                }
            }
        }

        private void initSnapHelper() {
            setOrientation(VERTICAL);
            // The snap helper is created here but attached in onAttachedToWindow, once the
            // RecyclerView is known.
            snapHelper = new LinearSnapHelper();
        }

        @Override
        public void onAttachedToWindow(RecyclerView view) {
            super.onAttachedToWindow(view);
            snapHelper.attachToRecyclerView(view);
            recyclerView = view;
        }

        @Override
        public boolean isAutoMeasureEnabled() {
            return false;
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);

            updateItemStyles();
        }

        @Override
        public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
            // After the default measure, adds padding above and below so the first and last items
            // can reach the center. It also resizes the existing children to a third of the
            // height.
            super.onMeasure(recycler, state, widthSpec, heightSpec);

            // With no items there is nothing to center, so the views are dropped and the padding
            // is left alone.
            if (state.getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
                return;
            }

            // Relies on recyclerView having been stored by onAttachedToWindow.
            final int recyclerViewHeight = recyclerView.getMeasuredHeight();

            final int itemHeight = recyclerViewHeight / 3;
            // A height of 300 gives rows of 100 and padding of 150 - 50 = 100, so a row scrolled
            // to the padded top spans 100..200. Turning off clipping lets the neighbouring rows
            // draw inside the padding.
            final int padding = recyclerViewHeight / 2 - itemHeight / 2;
            recyclerView.setPadding(0, padding, 0, padding);
            recyclerView.setClipToPadding(false);

            final int childCount = getChildCount();
            Logger.logVerboseWithTag(TAG, "childCount = " + childCount);
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child == null) {
                    continue;
                }
                final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                layoutParams.height = itemHeight;
                child.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                View view = snapHelper.findSnapView(this);

                if (view == null) {
                    Logger.logVerboseWithTag(TAG, "view is null");
                    return;
                }

                int pos = getPosition(view);
                Logger.logVerboseWithTag(TAG, "position = " + pos);
                if (columnType == Calendar.YEAR) {
                    yearAdapter.setSelectedPosition(pos);
                    monthAdapter.refreshItems(true);
                    dayAdapter.refreshItems(true);
                } else if (columnType == Calendar.MONTH) {
                    monthAdapter.setSelectedPosition(pos);
                    dayAdapter.refreshItems(true);
                } else if (columnType == Calendar.DATE) {
                    dayAdapter.setSelectedPosition(pos);
                }

                // Fires on every idle state, even when the position did not change.
                if (onTimeChangedListener != null) {
                    onTimeChangedListener.onTimeChanged(curCalendar.getTimeMillis());
                }
            }
        }

        @Override
        public void scrollToPositionWithOffset(int position, int offset) {
            // Styles are updated before the scroll runs, so they reflect the layout before this
            // step.
            updateItemStyles();
            super.scrollToPositionWithOffset(position, offset);
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Restyles on each scroll step, which keeps the highlight following the center while
            // dragging.
            updateItemStyles();
            return super.scrollVerticallyBy(dy, recycler, state);
        }
    }

    public TimePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // FrameLayout skips onDraw unless this is cleared, and the dividers are drawn there.
        setWillNotDraw(false);

        // Attributes must load first, because the paint, the column width and the mode all read
        // them.
        loadAttributes(context, attrs);

        dividerPaint.setStrokeWidth(dividerHeight);
        dividerPaint.setColor(dividerColor);

        Calendar today = Calendar.getInstance();

        // The start becomes January 1 at midnight of the calendar's minimum year. The adapters do
        // not exist yet, so these setters' refreshAdapters calls do nothing.
        final int minYear = today.getActualMinimum(Calendar.YEAR);
        today.set(minYear, Calendar.JANUARY, 1, 0, 0, 0);
        setStartTime(today.getTimeInMillis());

        setCurTime(System.currentTimeMillis());

        today.setTimeInMillis(System.currentTimeMillis());
        // The end is 100 years after now.
        today.add(Calendar.YEAR, 100);
        setEndTime(today.getTimeInMillis());

        final int columnWidth = measureItemWidth();
        // All three columns get the same width. The first is start-aligned with the left margin,
        // the last is end-aligned with the right margin, and the middle one is centered.
        for (int i = 0; i < 3; i++) {
            RecyclerView recyclerView = new RecyclerView(context);
            LayoutParams layoutParams = new LayoutParams(columnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                layoutParams.gravity = Gravity.START;
                layoutParams.leftMargin = innerPaddingLeft;
            } else if (i == 2) {
                layoutParams.gravity = Gravity.END;
                layoutParams.rightMargin = innerPaddingRight;
            } else {
                layoutParams.gravity = Gravity.CENTER;
            }
            addView(recyclerView, layoutParams);
        }
        // Must run after the children are added, because it looks them up by index.
        assignColumnViews();

        WheelLayoutManager yearLayoutManager = new WheelLayoutManager(context, Calendar.YEAR);
        WheelLayoutManager monthLayoutManager = new WheelLayoutManager(context, Calendar.MONTH);
        WheelLayoutManager dayLayoutManager = new WheelLayoutManager(context, Calendar.DATE);

        yearView.setLayoutManager(yearLayoutManager);
        monthView.setLayoutManager(monthLayoutManager);
        dayView.setLayoutManager(dayLayoutManager);

        // Setting each adapter attaches it, which triggers onAttachedToRecyclerView and the first
        // scroll to the selection.
        yearAdapter = new WheelAdapter(Calendar.YEAR);
        yearView.setAdapter(yearAdapter);
        monthAdapter = new WheelAdapter(Calendar.MONTH);
        monthView.setAdapter(monthAdapter);
        dayAdapter = new WheelAdapter(Calendar.DATE);
        dayView.setAdapter(dayAdapter);
    }

    private void loadAttributes(Context context, @Nullable AttributeSet attrs) {
        // Only attributes present in the set are visited, so absent ones keep their field
        // defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimePickerView);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.TimePickerView_selected_textColor) {
                selectedTextColor = typedArray.getColor(index, 0xff000000);
            } else if (index == R.styleable.TimePickerView_selected_textSize) {
                selectedTextSize = typedArray.getDimension(index, defaultTextSize);
            } else if (index == R.styleable.TimePickerView_normal_textColor) {
                normalTextColor = typedArray.getColor(index, 0xaa000000);
            } else if (index == R.styleable.TimePickerView_normal_textSize) {
                normalTextSize = typedArray.getDimension(index, defaultTextSize);
            } else if (index == R.styleable.TimePickerView_divider_color) {
                dividerColor = typedArray.getColor(index, 0xaa000000);
            } else if (index == R.styleable.TimePickerView_divider_height) {
                dividerHeight = (int) typedArray.getDimension(index, defaultDividerHeight);
            } else if (index == R.styleable.TimePickerView_draw_divider) {
                drawDivider = typedArray.getBoolean(index, true);
            } else if (index == R.styleable.TimePickerView_mode) {
                // An unknown integer throws from Mode.getMode.
                mode = Mode.getMode(typedArray.getInt(index, 0));
            } else if (index == R.styleable.TimePickerView_inner_paddingLeft) {
                innerPaddingLeft = (int) typedArray.getDimension(index, defaultPadding);
            } else if (index == R.styleable.TimePickerView_inner_paddingRight) {
                innerPaddingRight = (int) typedArray.getDimension(index, defaultPadding);
            }
        }

        typedArray.recycle();
    }

    /**
     * Measures a four-character sample at the selected and normal sizes and returns the larger
     * width. Every column uses that width.
     */
    private int measureItemWidth() {
        TextView textView = new TextView(getContext());
        textView.setText("####");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        // 2^30 - 1 is the largest size a MeasureSpec can hold, so AT_MOST places no practical
        // limit.
        int measureSpec = (int) (Math.pow(2, 30) - 1);
        textView.measure(
                MeasureSpec.makeMeasureSpec(measureSpec, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(measureSpec, MeasureSpec.AT_MOST)
        );
        int selectedWidth = textView.getMeasuredWidth();
        Logger.logVerboseWithTag(TAG, "selectWidth = " + selectedWidth);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        int normalWidth = textView.getMeasuredWidth();
        Logger.logVerboseWithTag(TAG, "normalWidth = " + normalWidth);
        return Math.max(selectedWidth, normalWidth);
    }

    /**
     * Child 0 is the left slot, 1 the center and 2 the right. A hidden column still gets an
     * adapter, so it still clamps the current date.
     */
    private void assignColumnViews() {
        switch (mode) {
            case DAY_MONTH:
                yearView = (RecyclerView) getChildAt(2);
                yearView.setVisibility(GONE);
                monthView = (RecyclerView) getChildAt(1);
                dayView = (RecyclerView) getChildAt(0);
                break;
            case MOTH_DAY:
                monthView = (RecyclerView) getChildAt(0);
                dayView = (RecyclerView) getChildAt(1);
                yearView = (RecyclerView) getChildAt(2);
                yearView.setVisibility(GONE);
                break;
            case MOTH_YEAR:
                yearView = (RecyclerView) getChildAt(2);
                monthView = (RecyclerView) getChildAt(1);
                dayView = (RecyclerView) getChildAt(0);
                dayView.setVisibility(GONE);
                break;
            case YEAR_MONTH:
                yearView = (RecyclerView) getChildAt(0);
                monthView = (RecyclerView) getChildAt(1);
                dayView = (RecyclerView) getChildAt(2);
                dayView.setVisibility(GONE);
                break;
            case DAY_MOTH_YEAR:
                yearView = (RecyclerView) getChildAt(2);
                monthView = (RecyclerView) getChildAt(1);
                dayView = (RecyclerView) getChildAt(0);
                break;
            case YEAR_MONTH_DAY:
                yearView = (RecyclerView) getChildAt(0);
                monthView = (RecyclerView) getChildAt(1);
                dayView = (RecyclerView) getChildAt(2);
                break;
        }
    }

    /**
     * The null check covers the setters that run in the constructor before the adapters exist.
     * Order matters: month and day ranges read curCalendar after the year column has clamped it.
     */
    private void refreshAdapters() {
        if (yearAdapter != null && monthAdapter != null && dayAdapter != null) {
            yearAdapter.refreshItems(true);
            monthAdapter.refreshItems(true);
            dayAdapter.refreshItems(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawDivider) {
            return;
        }

        final int startX = getPaddingLeft();
        final int stopX = getWidth() - getPaddingRight();

        final int itemHeight = (getHeight() / 3);

        float startY = getPaddingTop() + itemHeight;
        float stopY = getPaddingTop() + itemHeight;
        canvas.drawLine(startX, startY, stopX, stopY, dividerPaint);

        startY = getPaddingTop() + itemHeight * 2;
        stopY = getPaddingTop() + itemHeight * 2;
        canvas.drawLine(startX, startY, stopX, stopY, dividerPaint);
    }

    /**
     * Refreshing clamps the new time into the start..end range.
     */
    public void setCurTime(long millis) {
        curCalendar.setTime(millis);
        refreshAdapters();
    }

    /**
     * Nothing checks that the end falls after the start.
     */
    public void setEndTime(long millis) {
        endCalendar.setTime(millis);
        refreshAdapters();
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.onTimeChangedListener = listener;
    }

    public void setStartTime(long millis) {
        startCalendar.setTime(millis);
        refreshAdapters();
    }

    /**
     * 更新YEAR、MONTH、DATE范围和当前时间。
     */
    private void updateRange(int columnType, int[] rangeInfo) {
        // The year range is the start and end years. The current year is first shifted into that
        // span.
        if (columnType == Calendar.YEAR) {
            if (curCalendar.getYear() < startCalendar.getYear()) {
                curCalendar.addAmount(columnType,
                        startCalendar.getYear() - curCalendar.getYear());
            }
            if (curCalendar.getYear() > endCalendar.getYear()) {
                curCalendar.addAmount(columnType,
                        endCalendar.getYear() - curCalendar.getYear());
            }
            rangeInfo[0] = startCalendar.getYear();
            rangeInfo[1] = endCalendar.getYear();
            rangeInfo[2] = curCalendar.getYear();
        } else {
            // Begins from the current calendar's own limits. For February 2024, DATE gives 1..29.
            int start = curCalendar.getActualMin(columnType);
            int end = curCalendar.getActualMax(columnType);
            if (columnType == Calendar.MONTH) {
                // Calendar.MONTH is zero-based, so both limits shift by one to match getMonth's
                // 1..12.
                start++;
                end++;
                // The start month limits the range only in the start year, and the end month only
                // in the end year.
                if (curCalendar.isSameYear(startCalendar)) {
                    start = Math.max(start, startCalendar.getMonth());
                }
                if (curCalendar.isSameYear(endCalendar)) {
                    end = Math.min(end, endCalendar.getMonth());
                }

                // Example: start 2020-03-15 and current 2020-01-10 give the range 3..12, so the
                // current date moves forward 2 months to March.
                if (curCalendar.getMonth() < start) {
                    curCalendar.addAmount(columnType,
                            start - curCalendar.getMonth());
                }
                if (curCalendar.getMonth() > end) {
                    curCalendar.addAmount(columnType,
                            end - curCalendar.getMonth());
                }
                rangeInfo[0] = start;
                rangeInfo[1] = end;
                rangeInfo[2] = curCalendar.getMonth();
            } else if (columnType == Calendar.DATE) {
                // The day limits from the bounds apply only when the current date is in the
                // bound's year and month.
                if (curCalendar.isSameMonth(startCalendar)) {
                    start = Math.max(start, startCalendar.getDay());
                }
                if (curCalendar.isSameMonth(endCalendar)) {
                    end = Math.min(end, endCalendar.getDay());
                }
                if (curCalendar.getDay() < start) {
                    curCalendar.addAmount(columnType,
                            start - curCalendar.getDay());
                }
                if (curCalendar.getDay() > end) {
                    curCalendar.addAmount(columnType,
                            end - curCalendar.getDay());
                }
                rangeInfo[0] = start;
                rangeInfo[1] = end;
                rangeInfo[2] = curCalendar.getDay();
            }
        }
    }

    /**
     * Wraps a Calendar and caches its millis, year, 1-based month and day. Comparisons and getters
     * read the cache instead of the Calendar.
     */
    static class TimeCalendar {
        private final Calendar calendar;
        private long timeMillis;
        private int year, month, day;

        public TimeCalendar() {
            calendar = Calendar.getInstance();
        }

        long getTimeMillis() {
            return timeMillis;
        }

        int getYear() {
            return year;
        }

        int getMonth() {
            return month;
        }

        int getDay() {
            return day;
        }

        /**
         * Calendar.add carries into larger fields, so adding days can change the month and year.
         * The cache is refreshed from the result.
         */
        void addAmount(int field, int amount) {
            calendar.add(field, amount);

            timeMillis = calendar.getTimeInMillis();

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);
        }

        public int getActualMax(int field) {
            // Resyncs the Calendar to the cached time before querying, so the answer always
            // matches the cached date.
            calendar.setTimeInMillis(timeMillis);
            return calendar.getActualMaximum(field);
        }

        public int getActualMin(int field) {
            calendar.setTimeInMillis(timeMillis);
            return calendar.getActualMinimum(field);
        }

        public boolean isSameYear(TimeCalendar other) {
            // Compares only the cached fields, so times within the same year or month count as
            // equal.
            return this.year == other.year;
        }

        public boolean isSameMonth(TimeCalendar other) {
            return this.year == other.year && this.month == other.month;
        }

        void setTime(long millis) {
            // Unlike addAmount, the millis are taken from the argument directly, and the fields
            // are derived from them.
            calendar.setTimeInMillis(millis);
            timeMillis = millis;

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);
        }

    }
}
