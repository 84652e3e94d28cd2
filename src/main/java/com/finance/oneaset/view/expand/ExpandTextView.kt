/*
 * Shows a block of text that can be folded to a fixed height and expanded again, with a label
 * toggle pinned to the text's bottom end. setText stores the full text, marks it for measuring and
 * registers a layout listener, so each layout of the text runs refreshLayout. refreshLayout calls
 * measureTexts once per text, which reads the line layout to pick the fold and expanded heights
 * and the shortened text. It then applies the height of the current state after a 20 ms delay and
 * shows the matching text. Toggle clicks flip the state, swap label and arrow, and report the new
 * state value to the listener.
 */
package com.finance.oneaset.view.expand

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.stetho.common.LogUtil
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.base.R

/**
 * There is no primary constructor, so the init block runs after either super call and context is
 * ready for building the two child views.
 */
class ExpandTextView : RelativeLayout {

    /**
     * showDisplayText sets this and every refreshLayout clears it at its end. refreshLayout
     * therefore skips rewriting the text only when showDisplayText ran since the previous refresh.
     */
    private var textApplied = false

    private val contentView: TextView = TextView(context)

    private val toggleView: TextView = TextView(context)

    //默认折叠 true
    private var folded = true

    /**
     * measureTexts and ellipsize index into this text with offsets from contentView's layout, so
     * that layout must still hold this text when they run.
     */
    private var fullText: String = ""

    private var expandLabel: String

    private var foldLabel: String

    private var foldHeight: Int = 0

    /**
     * measureTexts restores foldHeight from this value before each measure, because it then
     * overwrites foldHeight with a measured line bottom.
     */
    private var baseFoldHeight: Int = 0

    /**
     * A value of -1 means not yet measured, and refreshLayout then takes the content's measured
     * height. setText does not reset it, so that capture happens once unless setExpandedHeight(-1)
     * is called.
     */
    private var expandedHeight: Int = 0

    private var needsMeasure: Boolean = true

    /**
     * It is never reassigned in this class, so setText always installs the layout listener.
     */
    private var trackLayout = true

    /**
     * This holds the shortened text ending in "...". It is shown while folded, because
     * refreshLayout passes folded as the expand argument; foldDisplay holds the full text and is
     * shown when expanded.
     */
    private var expandedDisplay: String = ""

    private var foldDisplay: String = ""

    private var expandStateListener: ExpandStateListener? = null

    init {
        expandLabel =context.getString(R.string.base_expanded_text)
        foldLabel =context.getString(R.string.base_fold_text)
        foldHeight = DensityUtil.dp2px(context, 60f)
        baseFoldHeight = foldHeight
        expandedHeight = -1
        needsMeasure = true
        expandedDisplay = ""
        foldDisplay = ""

        contentView.setTextAppearance(context,R.style.style_000_14 )
        toggleView.setTextAppearance(context,R.style.style_98a1b3_12)

        toggleView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.base_expand_text_arrow_down),
            null
        )

        val contentParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        val toggleParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        // The id must exist before addRule, because addRule stores the id number as it is at that
        // moment.
        contentView.id = generateViewId()

        toggleParams.addRule(ALIGN_BOTTOM, contentView.id)
        toggleParams.addRule(ALIGN_END, contentView.id)

        addView(toggleView, toggleParams)
        // The toggle stays hidden until measureTexts finds the container taller than the fold
        // height.
        toggleView.visibility = View.GONE
        addView(contentView, contentParams)
        toggleView.text = expandLabel

        // contentParams is the object installed on contentView, so setting it again below triggers
        // a new layout. The listener hears the new state before the height changes.
        toggleView.setOnClickListener {
            if (folded) {
                expandStateListener?.onStateChanged(stateExpanded)
                contentParams.height = expandedHeight
                toggleView.text = foldLabel

                val drawableTop: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.base_expand_text_arrow_up)

                toggleView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawableTop,
                    null
                )

            } else {
                expandStateListener?.onStateChanged(stateFold)
                contentParams.height = foldHeight

                val drawableDown: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.base_expand_text_arrow_down)

                toggleView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawableDown,
                    null
                )

                toggleView.text = expandLabel
            }
            contentView.layoutParams = contentParams
            // The state flips last, so the branches above read the state the click is leaving.
            folded = !folded
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /* re-measures after a text change and applies the height of the current state */
    fun refreshLayout() {

        if (needsMeasure) {

            needsMeasure = false

            if (expandedHeight == -1) {
                expandedHeight = contentView.measuredHeight
            }

            measureTexts(contentView)
        }

        // The height of the current state is applied 20 ms later, outside the layout pass that
        // called this. It uses the view's own handler.
        handler.postDelayed({
            val layoutParams = contentView.layoutParams
            layoutParams.height = if (folded) foldHeight else expandedHeight
            contentView.layoutParams = layoutParams
            requestLayout()
        }, 20)

        // When folded this passes true, which shows expandedDisplay, the shortened text.
        if (!textApplied) {
            showDisplayText(contentView, folded)
        }
        //Reset flag
        textApplied = false
    }

    /**
     * The click handler overwrites this with expandLabel or foldLabel on the next toggle.
     */
    fun setExpandText(text: CharSequence) {
        toggleView.text = text
    }


    fun getExpandedHeight(): Int {
        return expandedHeight
    }


    fun getOnExpandStateChangeListener(): ExpandStateListener? {
        return expandStateListener
    }


    fun setExpandedHeight(expandedHeight: Int) {
        this.expandedHeight = expandedHeight
    }

    /**
     * Both values are set because measureTexts resets foldHeight from baseFoldHeight each time it
     * measures.
     */
    fun setFoldHeight(foldHeight: Int) {
        this.foldHeight = foldHeight
        this.baseFoldHeight = foldHeight
    }

    fun getFoldHeight(): Int {
        return foldHeight
    }

    fun setOnExpandStateChangeListener(expandableStateListener: ExpandStateListener?) {
        this.expandStateListener = expandableStateListener
    }

    private var layoutChangeListener: OnLayoutChangeListener? = null

    fun setText(text: CharSequence?) {
        this.contentView.text = text
        this.fullText = text.toString()
        this.needsMeasure = true
        // The content is measured again at its full height, not at the last text's fold.
        contentView.layoutParams.height = LayoutParams.WRAP_CONTENT

        if (trackLayout) {
            // Removing the old listener first keeps a single listener however many times setText
            // runs.
            contentView.removeOnLayoutChangeListener(layoutChangeListener)

            layoutChangeListener = object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // This runs on every layout of the text, but needsMeasure limits measuring to
                    // once per setText.
                    refreshLayout()
                }
            }

            contentView.addOnLayoutChangeListener(layoutChangeListener)
        }
    }


    /**
     * Interface definition for a callback to be invoked when the expand state of ExpandTextView changes.
     */
    interface ExpandStateListener {
        /**
         * ExpandTextView has changed state.
         *
         * @param state the state of ExpandTextView
         */
        fun onStateChanged(state: Int)
    }


    /* measures the text layout to find the fold and expanded heights and the shortened text */
    fun measureTexts(textView: TextView) {

        // Despite its name this holds the content's measured height, used below as both heights
        // when the text fits.
        val textWidth: Int = contentView.measuredHeight

        foldHeight = baseFoldHeight

        expandedDisplay = fullText
        foldDisplay = fullText

        // This compares the container's measured height. When it is within the fold, no toggle is
        // needed and the listener is removed, so later layouts of this text no longer refresh.
        if (this.measuredHeight <= foldHeight) {
            foldHeight = textWidth
            expandedHeight = textWidth
            toggleView.visibility = View.GONE
            contentView.removeOnLayoutChangeListener(layoutChangeListener)
            return
        }

        // This caps expandedHeight at the container's measured height.
        if (this.measuredHeight < expandedHeight) {
            toggleView.visibility = View.VISIBLE
            expandedHeight = this.measuredHeight

        } else {
            toggleView.visibility = View.VISIBLE
        }

        val contentWidth = contentView.measuredWidth
        val paint = textView.paint
        val textLen = fullText.length
        // This is the height of the second line plus 2 px, added later to make room for the
        // toggle. For example, a line spanning 100 to 138 gives 40.
        val lineHeight = textView.layout.getLineBottom(1) -
                textView.layout.getLineTop(1) + 2

        // lastContentRegex is only logged.
        var lastContentRegex = 0f
        var lastContentLine = 1
        var lastContentLineEnd = 1

        val lineCount: Int = textView.layout.lineCount

        if (lineCount > 0) {

            var matched = false
            var lineNum = 0

            do {

                var line = textView.layout.getLineBottom(lineNum)

                // Line bottoms never decrease, so once one line reaches expandedHeight every later
                // line does too. lastContentLine then ends at the last line and expandedHeight at
                // its bottom; if no line reaches it, lastContentLine stays 1.
                if (line >= expandedHeight) {
                    expandedHeight = textView.layout.getLineBottom(lineNum)
                    lastContentLine = lineNum
                }

                line = textView.layout.getLineBottom(lineNum)

                if (line >= foldHeight) {

                    // only the first line reaching the fold height counts
                    if (!matched) {
                        lastContentLineEnd = lineNum
                    }

                    matched = true
                }

                ++lineNum

            } while (lineNum < lineCount)
        }

        LogUtil.i(" expandLineCount " + lastContentLineEnd + " foldLineCount " + lastContentLine
                + " contentWidth " + contentWidth + "  currentWidth " + lastContentRegex);

        // The fold height snaps to that line's bottom, 60 in the example, and expandedDisplay
        // becomes the text cut inside that line.
        foldHeight = textView.layout.getLineBottom(lastContentLineEnd)
        var index = textView.layout.getLineStart(lastContentLineEnd)
        var nextIndex = textView.layout.getLineEnd(lastContentLineEnd)

        var ellipsizeRes = ellipsize(paint, contentWidth.toFloat(), index, nextIndex)
        expandedDisplay = ellipsizeRes.getText()

        index = textView.layout.getLineStart(lastContentLine)
        nextIndex = textView.layout.getLineEnd(lastContentLine)

        val overflowed = ellipsize(paint, contentWidth.toFloat(), index, nextIndex)

        // When the last line is flagged, the expanded height grows by one line so the toggle has
        // space below the text.
        if (overflowed.getOverflowed()) {
            expandedHeight += lineHeight
        }

        foldDisplay = fullText
    }


    /**
     * Sets the text to be displayed, adjusting for expand/unexpand state.
     *
     * @param textView Holds the text of this view
     * @param expand   true to show [expandedDisplay], false to show [foldDisplay]
     */
    fun showDisplayText(textView: TextView, expand: Boolean) {
        //save flag to not reapply
        textApplied = true
        textView.text = if (expand) expandedDisplay else foldDisplay
    }


    /**
     * This holds ellipsize's cut text and its overflowed flag.
     */
    class ExpandTextResult {

        private var overflowed: Boolean = false

        private var text: String = ""

        fun getOverflowed(): Boolean {
            return overflowed
        }

        fun getText(): String {
            return text
        }

        fun setOverflowed(over: Boolean) {
            this.overflowed = over
        }

        fun setText(text: String) {
            this.text = text
        }
    }

    /**
     * Cuts the text off inside the given line so that the toggle label fits beside it.
     */
    fun ellipsize(paint: Paint, targetWidth: Float, index: Int, nextIndex: Int): ExpandTextResult {

        val result = ExpandTextResult()

        val textLine = fullText.substring(index, nextIndex)

        //Calculate the best point to taking the substring based on rendered label width
        val denizeS = paint.measureText(expandLabel)
        val denizeC = paint.measureText(foldLabel)

        // The width of the wider label is reserved, so the cut leaves room for either one.
        val denizeWidth = Math.max(denizeS, denizeC)
        val textWidth = targetWidth - denizeWidth

        // The label widths cancel, so actualWidth equals targetWidth plus 20 dp in pixels.
        // overflowed is therefore set whenever that amount is positive.
        val actualWidth = denizeWidth + textWidth + DensityUtil.dp2px(context, 20f)

        if (actualWidth > targetWidth) {
            result.setOverflowed( true)
        }

        val width = ArrayList<Float>().toFloatArray()

        // breakText counts how many characters of this line fit in textWidth, and three fewer
        // leave room for "...". For example, a line starting at 120 where 30 fit gives cutOff 147.
        val cutOff = index + (paint.breakText(fullText, index, nextIndex, true, textWidth, width) - 3)
        // The result keeps all text from the start, not just this line, so the shortened text runs
        // right up to the cut.
        val cutSample = fullText.substring(0, cutOff)
        result.setText(cutSample + "...")
        return result
    }


    /**
     * These state values are shared by every instance, so the JvmStatic setters change what every
     * toggle reports.
     */
    companion object {


        /**
         * state value reported when the text gets expanded
         */
        private var stateExpanded = 1


        /**
         * state value reported when the text gets folded
         */
        private var stateFold = 2

        @JvmStatic
        var EXPAND_TEXT_STATE_EXPANDED: Int
            get() = stateExpanded
            set(value) {
                stateExpanded = value
            }

        @JvmStatic
        var EXPAND_TEXT_STATE_FOLD: Int
            get() = stateFold
            set(value) {
                stateFold = value
            }
    }

}
