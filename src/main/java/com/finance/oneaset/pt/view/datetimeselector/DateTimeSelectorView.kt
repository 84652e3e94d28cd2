/*
 * A bottom-anchored dialog offers two pager tabs, one for picking a whole month and one for
 * picking a custom date range, and reports the chosen span as epoch milliseconds through a commit
 * listener. newInstance stores the mode and bounds as arguments. onStart reads them back, turns
 * them into a start at midnight and an end at 23:59:59.999, and calls initView, which seeds both
 * SelectTimePeriodsFragment pages with those bounds. On confirm, the visible page decides the
 * path: the month page widens its pick to the full month, while the range page must pass
 * isValidRange before anything is reported.
 */
package com.finance.oneaset.pt.view.datetimeselector

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.databinding.PtTransactionDialogDataTimeSelectorBinding
import com.finance.oneaset.view.datetimeselector.SelectTimePeriodsFragment
import app.net.support.TimeUtils
import java.util.Calendar

class DateTimeSelectorView : DialogFragment() {
    /**
     * When null, confirm still closes the dialog but reports nothing.
     */
    private var dateTimeCommitListener: OnDateTimeCommitListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Read from the arguments in onStart. True opens the range page and keeps nonzero argument
     * bounds; false opens the month page and replaces the end with the end of the current month.
     */
    private var timeRangeOrMonth = false

    private lateinit var binding: PtTransactionDialogDataTimeSelectorBinding
    private lateinit var monthSelector: SelectTimePeriodsFragment
    private lateinit var dateTimeRangeSelector: SelectTimePeriodsFragment

    /**
     * onStart replaces both calendars. The getters hand out these same objects, not copies, so
     * changes a caller makes to them reach the dialog's own state.
     */
    private var startCalendar: Calendar = Calendar.getInstance()
    private var endCalendar: Calendar = Calendar.getInstance()

    fun getStartCalendar(): Calendar {
        return startCalendar
    }

    fun getEndCalendar(): Calendar {
        return endCalendar
    }

    /**
     * Both checks always run, so a reversed range that is also too long shows both toasts before
     * false is returned.
     */
    private fun isValidRange(startCalendar: Calendar, endCalendar: Calendar): Boolean {
        var valid = true
        if (startCalendar.timeInMillis > endCalendar.timeInMillis) {
            ToastUtil.showShortToast(getString(R.string.pt_start_canot_correct_tip))
            valid = false
        }

        // Whole days are counted by truncating division. A span of 365 days plus 86,399,999 ms
        // gives 365 and passes, while 366 full days gives 366 and fails.
        val diff =
            (endCalendar.timeInMillis - startCalendar.timeInMillis) / (1000 * 60 * 60 * 24) > 365

        if (diff) {
            ToastUtil.showShortToast(getString(R.string.pt_time_range_notic_1))
            valid = false
        }
        return valid
    }

    private fun initView() {
        Logger.logVerbose(
            "initView " + FormatUtils.formatDateTime(startCalendar.timeInMillis) + "   " +
                    FormatUtils.formatDateTime(endCalendar.timeInMillis)
        )
        // Page 0 uses the simple selector type and page 1 the full type. Both start from the same
        // normalized bounds.
        monthSelector = SelectTimePeriodsFragment
            .newInstance(
                SelectTimePeriodsFragment.getSelectorTypeSimple(),
                startCalendar.timeInMillis, endCalendar.timeInMillis
            )

        dateTimeRangeSelector = SelectTimePeriodsFragment
            .newInstance(
                SelectTimePeriodsFragment.getSelectorTypeFull(),
                startCalendar.timeInMillis, endCalendar.timeInMillis
            )

        // The adapter keeps these exact instances, which is why onConfirmClick can read
        // monthSelector and dateTimeRangeSelector directly.
        binding.dateViewPager.adapter =
            MyFragmentAdapter(childFragmentManager, monthSelector, dateTimeRangeSelector)
        val monthTab: String? = getString(R.string.pt_date_select_month_tip)
        val defaultDateTab: String? = getString(R.string.pt_set_time_periods_tip)
        val mTitles: Array<String?> = arrayOf(monthTab, defaultDateTab)
        // The title order has to match the adapter positions: month at 0, range at 1.
        binding.tabLayout.setViewPager(binding.dateViewPager, mTitles)

        if (timeRangeOrMonth) {
            binding.dateViewPager.setCurrentItem(1, false)
        } else {
            binding.dateViewPager.setCurrentItem(0, false)
        }

        binding.closeIv.setOnClickListener { v: View? -> onDismissClick(v) }

        // Of the three callbacks, only onPageSelected is passed on to pageChangeListener.
        binding.dateViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                pageChangeListener?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.confirmBtn.setOnClickListener { v: View? -> onConfirmClick(v) }
    }

    private fun onDismissClick(view: View?) {
        dismiss()
    }

    private fun onConfirmClick(view: View?) {
        // The branch follows the visible tab, not timeRangeOrMonth, so switching tabs switches
        // which kind of result is reported.
        val currentItem: Int = binding.dateViewPager.currentItem
        if (currentItem == 0) {
            if (dateTimeCommitListener != null) {
                // Only the year and month of this pick are used. A pick in a 30-day month becomes
                // day 1 at 00:00:00.000 through day 30 at 23:59:59.999.
                val selectedDate: Calendar = monthSelector.startCalendar
                val firstStart: Calendar = Calendar.getInstance()
                // clear() zeroes every field, so the start lands exactly at midnight of day 1.
                firstStart.clear()
                firstStart[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = 1
                val end: Calendar = Calendar.getInstance()
                end.clear()
                // getActualMaximum takes the real length of the picked month, leap-year February
                // included.
                end.set(
                    selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH],
                    selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59
                )
                end[Calendar.MILLISECOND] = 999

                // false marks a month result. quickRangeType is still read from the range page on
                // this path.
                dateTimeCommitListener!!.onDateTimeCommit(
                    false,
                    firstStart.timeInMillis, end.timeInMillis,
                    dateTimeRangeSelector.quickRangeType
                )

                Logger.logVerbose(
                    "start " + firstStart.timeInMillis + " " + FormatUtils.formatDateTime(
                        firstStart.timeInMillis
                    )
                            + " end " + end.timeInMillis + " " +
                            FormatUtils.formatDateTime(end.timeInMillis) + " "
                )
            }
            dismiss()
        } else if (currentItem == 1) {
            // When the range is invalid, the dialog stays open and isValidRange has already shown
            // the toast.
            if (isValidRange(dateTimeRangeSelector.startCalendar, dateTimeRangeSelector.endCalendar)) {
                if (dateTimeCommitListener != null) {
                    // time cycle
                    val selectedStartDate: Calendar = dateTimeRangeSelector.startCalendar
                    Logger.logVerbose(
                        "onDateTimeCommitListener month_cyc selectedStartDate " +
                                FormatUtils.formatDateTime(selectedStartDate.timeInMillis)
                    )

                    // Clearing first makes the three-argument set produce a time of exactly
                    // 00:00:00.000.
                    val start: Calendar = Calendar.getInstance()
                    start.clear()
                    start.set(
                        selectedStartDate[Calendar.YEAR], selectedStartDate[Calendar.MONTH],
                        selectedStartDate[Calendar.DAY_OF_MONTH]
                    )

                    val end: Calendar = Calendar.getInstance()
                    // This calendar is not cleared, but set overwrites the date and time down to
                    // the second and the next line sets the milliseconds.
                    end.set(
                        dateTimeRangeSelector.endCalendar[Calendar.YEAR],
                        dateTimeRangeSelector.endCalendar[Calendar.MONTH],
                        dateTimeRangeSelector.endCalendar[Calendar.DAY_OF_MONTH], 23, 59, 59
                    )
                    end[Calendar.MILLISECOND] = 999
                    dateTimeCommitListener!!.onDateTimeCommit(
                        true,
                        start.timeInMillis, end.timeInMillis,
                        dateTimeRangeSelector.quickRangeType
                    )

                    Logger.logVerbose(
                        "onDateTimeCommitListener " +
                                "start " + start.timeInMillis + " " + FormatUtils.formatDateTime(start.timeInMillis) +
                                " end " + end.timeInMillis + " " + FormatUtils.formatDateTime(end.timeInMillis) +
                                " "
                    )
                }
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Logger.logVerbose("onCreateView")
        // Throws IllegalStateException when the fragment has no dialog.
        val dialog = checkNotNull(dialog)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
            // requestFeature has to run before the dialog gets its content view, which is why it
            // happens here, before the view is returned.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setWindowAnimations(R.style.pt_BottomInOutAnimation)
        }

        checkNotNull(window)
        // Without decor padding, the MATCH_PARENT width spans the full screen width at the bottom
        // edge.
        window.decorView.setPadding(0, 0, 0, 0)

        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams

        checkNotNull(dialog)
        dialog.setCanceledOnTouchOutside(true)

        checkNotNull(dialog)
        dialog.setCancelable(true)
        binding = PtTransactionDialogDataTimeSelectorBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The external listener is told only after DialogFragment has done its own dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.onDismiss(dialog)
        }
    }

    // show fragment
    override fun onStart() {
        // Runs on every start, so the bounds are read again from the arguments and both pages are
        // rebuilt each time.
        super.onStart()
        val argument = arguments
        startCalendar = Calendar.getInstance()
        startCalendar.clear()
        endCalendar = Calendar.getInstance()
        endCalendar.clear()
        if (argument != null) {
            timeRangeOrMonth = argument.getBoolean("isTimeRangeOrMonth", false)
            startCalendar.timeInMillis = argument.getLong("startDate", startCalendar.timeInMillis)
            endCalendar.timeInMillis = argument.getLong("endDate", endCalendar.timeInMillis)
        }

        if (!timeRangeOrMonth || 0L == startCalendar.timeInMillis) {
            startCalendar[Calendar.DAY_OF_MONTH] = 1
            endCalendar.setTimeInMillis(FormatUtils.getMonthStart(TimeUtils.getNowMillis()))
        }

        // In month mode, or when no end was given, the end becomes the last moment of the current
        // month.
        if (!timeRangeOrMonth || 0L == endCalendar.timeInMillis) {
            endCalendar.setTimeInMillis(FormatUtils.getCurrentMonthEnd(TimeUtils.getNowMillis()))
        }

        // The time of day is fixed after the branches, so both modes share the same day boundaries
        // whatever the arguments held.
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0

        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        endCalendar[Calendar.MILLISECOND] = 999

        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setOnDateTimeCommitListener(onDateTimeCommitListener: OnDateTimeCommitListener) {
        this.dateTimeCommitListener = onDateTimeCommitListener
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    fun setPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        this.pageChangeListener = listener
    }

    /**
     * Serves a fixed pair of pages: month at 0, range at 1.
     */
    internal class MyFragmentAdapter(
        frg: FragmentManager,
        private val firstSelector: SelectTimePeriodsFragment,
        private val secondSelector: SelectTimePeriodsFragment
    ) : FragmentStatePagerAdapter(
        frg, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Returns the stored instances instead of creating new ones. Any other position falls back
         * to the month page.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return firstSelector
                1 -> return secondSelector
            }
            return firstSelector
        }

        override fun getCount(): Int {
            return 2
        }
    }

    /**
     * timeRangeOrMonth is true for a result from the range page and false for one from the month
     * page. Both times are epoch milliseconds, and the end is the last millisecond of its day.
     */
    interface OnDateTimeCommitListener {
        fun onDateTimeCommit(
            timeRangeOrMonth: Boolean,
            startTime: Long, endTime: Long, quickRangeType: Int
        )
    }

    companion object {
        /**
         * These keys must match the ones onStart reads. Any missing value falls back to the
         * current-month defaults.
         */
        @JvmStatic
        fun newInstance(
            timeRangeOrMonth: Boolean,
            startTime: Long, endTime: Long
        ): DateTimeSelectorView {
            val selector = DateTimeSelectorView()
            val bundle = Bundle()
            bundle.putBoolean("isTimeRangeOrMonth", timeRangeOrMonth)
            bundle.putLong("startDate", startTime)
            bundle.putLong("endDate", endTime)
            selector.arguments = bundle
            return selector
        }
    }
}
