/*
 * Stand-in for MPAndroidChart's BarLineChartBase (not served here): a chart with an x axis and a left and right
 * y axis. onDraw works out the axis ranges and labels, the content rectangle left after the labels, and draws
 * grid, zero line, axis lines, the data (subclass), the selection with its marker, and the labels. A tap selects
 * the nearest value (tapping it again clears the selection); a horizontal drag moves the selection when
 * highlight-per-drag is on. There is no zooming or scrolling of the data.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Recomputes all of its layout from mData on every onDraw. computeAxes sets the three axis ranges,
 * shrinks mContentRect by the padding, the extra offsets and the label sizes, and prepares both
 * Transformers. drawGrid, drawAxisLabels, the subclass hooks and drawSelection then use those
 * Transformers to map values to pixels. The drawing steps set mLabelPaint and mLinePaint
 * themselves before they draw. Touch handling keeps the down point and a drag flag between events,
 * and it changes the selection only through highlightValue.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer();
    protected final Transformer mRightAxisTransformer = new Transformer();
    protected final RectF mContentRect = new RectF();
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private boolean mDrawGridBackground;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mHighlightPerDragEnabled = true;

    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHighlighter = new ChartHighlighter<>(this);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Kept for callers; this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Extra x range on each side of the data (bar charts make room for half a bar). */
    protected float xSpace() {
        return 0f;
    }

    /** How many entries of a data set are drawn at the current animation phase. */
    protected int visibleCount(IDataSet<?> set) {
        return (int) Math.ceil(set.getEntryCount() * mPhaseX);
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    /** Draws the selection of entry e (of data set index h.getDataSetIndex()) at pixel (x, y). */
    protected abstract void drawHighlighted(Canvas canvas, Highlight h, Entry e, float x, float y);

    // ---- layout ----

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mLabelPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (float value : axis.mEntries) {
            width = Math.max(width, mLabelPaint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
        }
        return width + axis.getXOffset();
    }

    private float textHeight(AxisBase axis) {
        mLabelPaint.setTextSize(axis.getTextSize());
        Paint.FontMetrics metrics = mLabelPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    private void computeAxes() {
        float space = xSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));

        float min = Utils.convertDpToPixel(4f);
        float yLabelHalf = Math.max(textHeight(mAxisLeft), textHeight(mAxisRight)) / 2f;
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? textHeight(mXAxis) + mXAxis.getYOffset() : 0f;
        XAxis.XAxisPosition position = mXAxis.getPosition();
        boolean labelsTop = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean labelsBottom = position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED;
        mContentRect.set(getPaddingLeft() + min + labelWidth(mAxisLeft),
                getPaddingTop() + mExtraTopOffset + Math.max(min, yLabelHalf) + (labelsTop ? xLabels : 0f),
                getWidth() - getPaddingRight() - min - labelWidth(mAxisRight),
                getHeight() - getPaddingBottom() - mExtraBottomOffset - Math.max(min, yLabelHalf)
                        - (labelsBottom ? xLabels : 0f));
        mLeftAxisTransformer.prepare(mContentRect, mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(),
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mRightAxisTransformer.prepare(mContentRect, mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(),
                mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In this stub, data with no entries shows the same fixed message as null data, and the
        // text cannot be changed. MPAndroidChart shows its no-data text, which setNoDataText can
        // change, only when the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            mLabelPaint.setTextSize(Utils.convertDpToPixel(12f));
            mLabelPaint.setColor(Color.rgb(247, 189, 51));
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            return;
        }
        computeAxes();
        if (mDrawGridBackground) {
            canvas.drawRect(mContentRect, mGridBackgroundPaint);
        }
        drawGrid(canvas);
        int save = canvas.save();
        canvas.clipRect(mContentRect);
        drawData(canvas);
        canvas.restoreToCount(save);
        drawAxisLabels(canvas);
        drawValues(canvas);
        drawSelection(canvas);
    }

    private void prepareLine(AxisBase axis, boolean grid) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(grid ? axis.getGridColor() : axis.getAxisLineColor());
        mLinePaint.setStrokeWidth(grid ? axis.getGridLineWidth() : axis.getAxisLineWidth());
        mLinePaint.setPathEffect(grid ? axis.getGridDashPathEffect() : null);
    }

    private void drawGrid(Canvas canvas) {
        Transformer t = mLeftAxisTransformer;
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            prepareLine(mXAxis, true);
            for (float value : mXAxis.mEntries) {
                float x = t.pixelX(value);
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mLinePaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            Transformer axisTransformer = getTransformer(axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                prepareLine(axis, true);
                for (float value : axis.mEntries) {
                    float y = axisTransformer.pixelY(value);
                    canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mLinePaint);
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() <= 0f && axis.getAxisMaximum() >= 0f) {
                mLinePaint.setPathEffect(null);
                mLinePaint.setColor(axis.getZeroLineColor());
                mLinePaint.setStrokeWidth(axis.getZeroLineWidth());
                float y = axisTransformer.pixelY(0f);
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mLinePaint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                prepareLine(axis, false);
                float x = axis == mAxisLeft ? mContentRect.left : mContentRect.right;
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mLinePaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            prepareLine(mXAxis, false);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContentRect.top : mContentRect.bottom;
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mLinePaint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
                continue;
            }
            Transformer t = getTransformer(axis.getAxisDependency());
            mLabelPaint.setTextSize(axis.getTextSize());
            mLabelPaint.setColor(axis.getTextColor());
            boolean left = axis == mAxisLeft;
            mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Paint.FontMetrics metrics = mLabelPaint.getFontMetrics();
            float x = left ? mContentRect.left - axis.getXOffset() : mContentRect.right + axis.getXOffset();
            for (float value : axis.mEntries) {
                float y = t.pixelY(value) - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, y, mLabelPaint);
            }
        }
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = mLabelPaint.getFontMetrics();
        XAxis.XAxisPosition position = mXAxis.getPosition();
        float bottomBaseline = mContentRect.bottom + mXAxis.getYOffset() - metrics.ascent;
        float topBaseline = mContentRect.top - mXAxis.getYOffset() - metrics.descent;
        for (float value : mXAxis.mEntries) {
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            float width = mLabelPaint.measureText(label);
            float x = mLeftAxisTransformer.pixelX(value) - width / 2f;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                x = Math.max(getPaddingLeft(), Math.min(getWidth() - getPaddingRight() - width, x));
            }
            if (position != XAxis.XAxisPosition.TOP) {
                canvas.drawText(label, x, bottomBaseline, mLabelPaint);
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, x, topBaseline, mLabelPaint);
            }
        }
    }

    private void drawSelection(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (e == null || set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            float x = t.pixelX(e.getX());
            float y = t.pixelY(e.getY());
            int save = canvas.save();
            canvas.clipRect(mContentRect);
            drawHighlighted(canvas, h, e, x, y);
            canvas.restoreToCount(save);
            if (mMarker != null && mContentRect.contains(x, y)) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, x, y);
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mHighlighter == null) {
            return false;
        }
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - mDownX);
                float dy = Math.abs(event.getY() - mDownY);
                if (!mDragging && (mDragEnabled || mHighlightPerDragEnabled) && dx > mTouchSlop && dx > dy) {
                    mDragging = true;
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging && mHighlightPerDragEnabled) {
                    Highlight h = mHighlighter.getHighlight(event.getX(), event.getY());
                    Highlight last = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
                    if (h != null && !h.equalTo(last)) {
                        highlightValue(h, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging && mHighlightPerTapEnabled) {
                    Highlight h = mHighlighter.getHighlight(event.getX(), event.getY());
                    Highlight last = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
                    highlightValue(h == null || h.equalTo(last) ? null : h, true);
                    performClick();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
