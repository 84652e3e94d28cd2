/*
 * Shows a start/end date picker built from three vertical wheels for year, month and day, each a
 * RecyclerView backed by DateAdapter. Tapping the start or end text picks which Calendar the
 * wheels edit. setupYearWheel rebuilds the month and day wheels after it, and a month change
 * rebuilds the day wheel, so edits flow from year to month to day. Every wheel listener writes
 * into the shared startDate or endDate and refreshes the matching text. The quick-range radio
 * buttons overwrite both dates and disable the wheels until a wheel or date text is used again.
 */
package com.finance.oneaset.view.datetimeselector

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.databinding.PtTransactionFragmentSelectTimePeriodsBinding
import com.finance.oneaset.pt.view.datetimeselector.OnRecyclerSelectedStateListener
import app.net.support.TimeUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class SelectTimePeriodsFragment : Fragment() {
    /**
     * Only set in inflateBinding, so any member that touches the views needs onCreateView to have
     * run first.
     */
    lateinit var binding: PtTransactionFragmentSelectTimePeriodsBinding

    /**
     * Either the full picker with a day wheel and quick ranges, or the simple one with only year
     * and month; read from the arguments in initView.
     */
    private var selectorType = selectorTypeFull
    /**
     * Both calendars are edited in place by the wheel listeners, so startCalendar and endCalendar
     * always return the live, current values.
     */
    lateinit var startDate: Calendar
    lateinit var endDate: Calendar
    /**
     * The last listener added to each wheel is kept here so it can be removed before a new one is
     * added on each rebuild.
     */
    private var dayScrollListener: RecyclerView.OnScrollListener? = null
    private var yearScrollListener: RecyclerView.OnScrollListener? = null
    private var monthScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * True while the wheels edit startDate and false while they edit endDate.
     */
    var startSelected = true
    /**
     * Only read and changed in setupDayWheel when an existing day adapter gets a list of a
     * different size.
     */
    var selectedDayPosition = 1
    /**
     * Stays -1 until a quick range is chosen, then holds 1, 2 or 3; clearing the radio group later
     * does not reset it.
     */
    var quickRangeType = -1
        private set
    /**
     * Taken once when the fragment is created and used as the upper limit for the year, month and
     * day wheels.
     */
    private val today = Calendar.getInstance()

    /**
     * Rebuilds the year wheel for the given calendar, then the month wheel and, in full mode, the
     * day wheel, so all three show that calendar's date.
     */
    private fun setupYearWheel(calendar: Calendar, textView: TextView) {
        val allYears = ArrayList<String>()
        // With today in 2024, years run 2014..2025, giving a list of "", "2015".."2024", "" with
        // 12 entries.
        val begin = 2015 - 1
        val end = today.get(Calendar.YEAR) + 1
        // Blank entries pad both ends of the wheel
        for (index in begin..end) {
            if (index == begin || index == end) {
                allYears.add("")
            } else {
                allYears.add("$index")
            }
        }
        val yearAdapter = DateAdapter()
        binding.yearRecyclerView.adapter = yearAdapter
        binding.yearRecyclerView.layoutManager = LinearLayoutManager(context)
        yearAdapter.submitList(allYears)

        // The scroll target is one row above the highlighted row; for 2020 it scrolls to 5 and
        // highlights 6, since row 0 is blank.
        binding.yearRecyclerView.scrollToPosition(calendar.get(Calendar.YEAR) - 2015)
        yearAdapter.setSelectedIndex(calendar.get(Calendar.YEAR) - 2015 + 1)
        // Without this removal, each rebuild would add another listener and one scroll would run
        // every old callback against stale calendars.
        if (yearScrollListener != null) {
            binding.yearRecyclerView.removeOnScrollListener(yearScrollListener!!)
        }
        // The callback captures this calendar and text view, so scrolling edits whichever date was
        // active when the wheel was built.
        yearScrollListener = object : OnRecyclerSelectedStateListener() {
            override fun onPositionSelected(t: Int) {
                Logger.logVerbose("binding.yearCyc begin onItemSelected " + t)
                // Any manual wheel change clears the quick-range choice and enables the wheels
                // again.
                setWheelsEnabled(true)
                // The reported position is read as an offset from 2015, and the row highlighted is
                // t + 1 because of the leading blank.
                calendar.set(Calendar.YEAR, 2015 + t)
                bindDateText(textView, calendar)
                // The month wheel is rebuilt before the day wheel because it may pull a future
                // month back to today's, which changes the days allowed.
                setupMonthWheel(textView, calendar)
                setupDayWheel(textView, calendar)
                (binding.yearRecyclerView.adapter as DateAdapter).setSelectedIndex(t + 1)
                (binding.yearRecyclerView.adapter as DateAdapter).notifyDataSetChanged()
                Logger.logVerbose("binding.yearCyc end onItemSelected " + t)
            }
        }
        binding.yearRecyclerView.addOnScrollListener(yearScrollListener!!)
        setupMonthWheel(textView, calendar)
        if (selectorType == selectorTypeFull) {
            setupDayWheel(textView, calendar)
        }
    }

    /**
     * Called from onViewCreated once binding exists; sets up default or passed-in dates, shows the
     * controls for the mode, and wires the click and radio handlers.
     */
    private fun initView() {
        selectorType = arguments!!.getInt("selector_type", selectorTypeFull)
        startDate = Calendar.getInstance()
        val year = startDate.get(Calendar.YEAR)
        val month = startDate.get(Calendar.MONTH)
        val day = startDate.get(Calendar.DAY_OF_MONTH)
        // The default start is the first day of the current month at midnight: clear() wipes the
        // time fields before year, month and day 1 are set.
        startDate.clear()
        startDate[year, month] = 1
        endDate = Calendar.getInstance()
        endDate.clear()
        // The indexed set here is set(year, month, day, 23, 59, 59), so the default end is the
        // last second of today.
        endDate[year, month, day, 23, 59] = 59
        val bundle = arguments
        if (bundle != null) {
            // Passed-in millis replace the defaults; a missing key falls back to the value just
            // computed.
            startDate.timeInMillis =
                bundle.getLong("startDateTime", startDate.timeInMillis)
            endDate.timeInMillis = bundle.getLong("endDateTime", endDate.timeInMillis)
        }
        Logger.logVerbose("initView " + FormatUtils.formatDateTime(startDate.timeInMillis) + "   " + FormatUtils.formatDateTime(endDate.timeInMillis))

        if (selectorType == selectorTypeFull) {
            binding.startDateText.visibility = View.VISIBLE
            binding.endDateText.visibility = View.VISIBLE
            binding.midLineView.visibility = View.VISIBLE
            binding.dayRecyclerView.visibility = View.VISIBLE
            binding.subTitle1Text.visibility = View.VISIBLE
            binding.quickTimeRangeGroup.visibility = View.VISIBLE
        } else if (selectorType == selectorTypeSimple) {
            binding.startDateText.visibility = View.GONE
            binding.endDateText.visibility = View.GONE
            binding.midLineView.visibility = View.GONE
            binding.dayRecyclerView.visibility = View.GONE
            binding.subTitle1Text.visibility = View.GONE
            binding.quickTimeRangeGroup.visibility = View.GONE
            binding.subTitle2Text.visibility = View.GONE
        }

        // Builds the wheels for startDate first, since startSelected starts true.
        refreshDateSelection(startSelected)
        bindDateText(binding.endDateText, endDate)
        bindDateText(binding.startDateText, startDate)
        binding.startDateText.setOnClickListener {
            startSelected = true
            refreshDateSelection(startSelected)
        }
        binding.endDateText.setOnClickListener {
            startSelected = false
            refreshDateSelection(startSelected)
        }
        binding.quickTimeRangeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.last_mount_rb -> selectQuickRange(1)
                R.id.last_3_mount_rb -> selectQuickRange(2)
                R.id.last_year_rb -> selectQuickRange(3)
            }
        }
    }

    /**
     * Switches which date the wheels edit: it re-enables the wheels, moves the highlight, and
     * rebuilds all wheels around the chosen calendar.
     */
    private fun refreshDateSelection(startSelected: Boolean) {
        val textView: TextView
        val calendar: Calendar
        setWheelsEnabled(true)
        setStartEndSelected(startSelected)
        if (startSelected) {
            calendar = startDate
            textView = binding.startDateText
        } else {
            calendar = endDate
            textView = binding.endDateText
        }
        setupYearWheel(calendar, textView)
    }

    /**
     * Sets endDate to now and works startDate back from it, then rebuilds the wheels around
     * startDate and locks them.
     */
    private fun selectQuickRange(type: Int) {
        quickRangeType = type
        endDate.timeInMillis = TimeUtils.getCurrentTimeMillis()
        when (type) {
            1 -> { // 最近一个月
                // shiftMonths relies on Calendar rolling over, so in February going back 3 months
                // sets month -2, which lands in November of the year before.
                startDate.timeInMillis = shiftMonths(endDate.timeInMillis,1)
            }
            2 -> { // 最近三个月
                startDate.timeInMillis = shiftMonths(endDate.timeInMillis,3)
            }
            3 -> { // 最近一年
                // This span is 365 × 86,400,000 ms, so a leap year is not counted.
                startDate.timeInMillis = endDate.timeInMillis - 31536000000L
            }
            else -> return
        }

        setupYearWheel(startDate, binding.startDateText)
        bindDateText(binding.startDateText, startDate)
        // Because bindDateText also sets the start/end highlight, this last call leaves the end
        // text marked selected.
        bindDateText(binding.endDateText, endDate)
        // Runs last so the wheel setup above, which enables the wheels, does not undo the lock.
        setWheelsEnabled(false)
    }

    private fun bindDateText(tv: TextView, date: Calendar) {
        val dateTime = date.timeInMillis
        tv.text = FormatUtils.formatDate(dateTime)
        // The highlight follows whichever text was just written: start if tv is the start text,
        // end otherwise.
        setStartEndSelected(tv.id == binding.startDateText.id)
    }

    private fun setStartEndSelected(startSelected: Boolean) {
        binding.startDateText.isSelected = startSelected
        binding.endDateText.isSelected = !startSelected
    }

    /**
     * Builds the day list for d's month, capped at today's day in the current month, and installs
     * a new adapter and listener that write the day into d.
     */
    private fun setupDayWheel(e: TextView, d: Calendar) {
        val allDays = ArrayList<String>()
        val maxDays: Int
        maxDays = if (d[Calendar.YEAR] == today[Calendar.YEAR] &&
            d[Calendar.MONTH] == today[Calendar.MONTH]
        ) {
            // A date later than today in the current month is pulled back to today's day.
            if (d.timeInMillis > today.timeInMillis) {
                d[Calendar.DAY_OF_MONTH] = today[Calendar.DAY_OF_MONTH]
            }
            today[Calendar.DAY_OF_MONTH]
        } else {
            getMaxDayOfMonth(d)
        }

        // For a 30-day month lastIndex is 31, giving "", "1".."30", "" with 32 entries.
        val lastIndex = maxDays + 1
        for (index in 0..lastIndex) {
            if (index == 0 || index == lastIndex) {
                allDays.add("")
            } else {
                allDays.add(index.toString())
            }
        }
        var dayAdapter =
            binding.dayRecyclerView.adapter
        if (dayAdapter != null) {
            dayAdapter = dayAdapter as DateAdapter
            dayAdapter.submitList(allDays)
            // When an older day adapter exists, selectedDayPosition is pulled back to the last
            // real day if the list size changed and it points past the end.
            if (dayAdapter.currentList.size != allDays.size &&
                selectedDayPosition > lastIndex - 1
            ) {
                selectedDayPosition = lastIndex - 1
                binding.dayRecyclerView.scrollToPosition(lastIndex - 2)
            }
        }
        // A fresh adapter always replaces the old one, so the highlight set next matches d's
        // current day.
        binding.dayRecyclerView.adapter = DateAdapter()
        binding.dayRecyclerView.layoutManager =
            LinearLayoutManager(context)
        (binding.dayRecyclerView.adapter as DateAdapter).setSelectedIndex(
            d[Calendar.DAY_OF_MONTH]
        )
        (binding.dayRecyclerView.adapter as DateAdapter).submitList(allDays)
        // As in the other wheels, the scroll target is one row above the highlighted day row.
        binding.dayRecyclerView.scrollToPosition(d[Calendar.DAY_OF_MONTH] - 1)

        if (dayScrollListener != null) {
            binding.dayRecyclerView.removeOnScrollListener(
                dayScrollListener!!
            )
        }
        dayScrollListener = object : OnRecyclerSelectedStateListener() {
            override fun onPositionSelected(t: Int) {
                Logger.logVerbose("binding.dayCyc onItemSelected " + t)
                setWheelsEnabled(true)
                // Position t maps to day t + 1; the highlighted row is also t + 1, matching the
                // day's list row.
                d[Calendar.DAY_OF_MONTH] = t + 1
                bindDateText(e, d)
                (binding.dayRecyclerView.adapter as DateAdapter).setSelectedIndex(t + 1)
                (binding.dayRecyclerView.adapter as DateAdapter).notifyDataSetChanged()
            }
        }
        binding.dayRecyclerView.addOnScrollListener(dayScrollListener!!)
    }

    /**
     * Builds the month list, capped at today's month for the current or a later year, and installs
     * a listener that moves d to the chosen month and then rebuilds the day wheel.
     */
    private fun setupMonthWheel(e: TextView, d: Calendar) {
        val allMonths = ArrayList<String>()
        // Past years get "", "1".."12", ""; in the current year with today in May, maxMonths is 6
        // and the list is "", "1".."5", "".
        var maxMonths = 13
        if (today.get(Calendar.YEAR) <= d.get(Calendar.YEAR)) {
            // Only the month is pulled back here; the year and day of d stay as they are.
            if (d.timeInMillis > today.timeInMillis) {
                d[Calendar.MONTH] = today[Calendar.MONTH]
            }
            maxMonths = today[Calendar.MONTH] + 2
        }
        for (index in 0..maxMonths) {
            if (index == 0 || index == maxMonths) {
                allMonths.add("")
            } else {
                allMonths.add(index.toString())
            }
        }
        binding.monthRecyclerView.adapter = DateAdapter()
        binding.monthRecyclerView.layoutManager =
            LinearLayoutManager(context)
        (binding.monthRecyclerView.adapter as DateAdapter).setSelectedIndex(
            d.get(Calendar.MONTH) + 1
        )
        (binding.monthRecyclerView.adapter as DateAdapter).submitList(allMonths)
        binding.monthRecyclerView.scrollToPosition(d.get(Calendar.MONTH))
        if (monthScrollListener != null) {
            binding.monthRecyclerView.removeOnScrollListener(
                monthScrollListener!!
            )
        }
        monthScrollListener = object : OnRecyclerSelectedStateListener() {
            override fun onPositionSelected(t: Int) {
                Logger.logVerbose("binding.monthCyc onItemSelected " + t)
                setWheelsEnabled(true)
                val day = d[Calendar.DAY_OF_MONTH]
                // The day is set to 1 before the month changes so Calendar cannot roll over; going
                // from Jan 31 to February then restores the day as min(31, 28) = 28.
                d[Calendar.DAY_OF_MONTH] = 1
                // Position t is taken as a 0-based Calendar month, and row t + 1 is highlighted.
                d[Calendar.MONTH] = t
                d[Calendar.DAY_OF_MONTH] = minOf(day, getMaxDayOfMonth(d))
                Logger.logVerbose("binding.monthCyc onItemSelected " + FormatUtils.formatDateTime(d.timeInMillis))
                bindDateText(e, d)

                // The day wheel is rebuilt because the new month may have a different number of
                // days.
                setupDayWheel(e, d)

                (binding.monthRecyclerView.adapter as DateAdapter).setSelectedIndex(t + 1)
                (binding.monthRecyclerView.adapter as DateAdapter).notifyDataSetChanged()
                Logger.logVerbose("binding.monthCyc end onItemSelected " + FormatUtils.formatDateTime(d.timeInMillis) + " ")
            }
        }
        binding.monthRecyclerView.addOnScrollListener(monthScrollListener!!)
    }

    /**
     * true clears the quick-range radio group and enables every child of dateLayout; false clears
     * the selected state of customSelectorLayout's children and disables dateLayout's children.
     */
    private fun setWheelsEnabled(isGonScroll: Boolean) {
        if (isGonScroll) {
            // Clearing the group calls the checked-change listener with -1, which no branch
            // matches, so nothing else runs.
            binding.quickTimeRangeGroup.check(-1)

            val childCount = binding.dateLayout.childCount
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    binding.dateLayout.getChildAt(index).isEnabled = true
                }
            }
        } else {
            val selectorChildCount = binding.customSelectorLayout.childCount
            if (selectorChildCount > 0) {
                for (index in 0 until selectorChildCount) {
                    binding.customSelectorLayout.getChildAt(index).isSelected = false
                }
            }

            val childCount = binding.dateLayout.childCount
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    binding.dateLayout.getChildAt(index).isEnabled = false
                }
            }
        }
    }

    private fun getMaxDayOfMonth(calendar: Calendar): Int {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Uses the default time zone and keeps the time of day; a negative month rolls back into the
     * year before.
     */
    private fun shiftMonths(time: Long, minusMonth: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        calendar.set(Calendar.MONTH, calendar[Calendar.MONTH] - minusMonth)
        return calendar.timeInMillis
    }

    /**
     * Draws each string as a centred TextView row. Only the row at selectedIndex is black; all
     * others are grey.
     */
    class DateAdapter : ListAdapter<String, RecyclerView.ViewHolder>(StringDiffCallback()) {
        private var selectedIndex = 1

        /**
         * Does not redraw rows itself, so the wheel listeners call notifyDataSetChanged right
         * after it.
         */
        fun setSelectedIndex(selectedIndex: Int) {
            this.selectedIndex = selectedIndex
        }

        override fun getItemViewType(position: Int): Int {
            return super.getItemViewType(position)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Both colours are set on every bind, because recycled views may still carry the
            // colour of the row they showed before.
            if (selectedIndex != position) {
                (holder.itemView as TextView).let { textView ->
                    textView.text = getItem(position)
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.common_color_bdc2cc))
                }
            } else {
                (holder.itemView as TextView).let { textView ->
                    textView.text = getItem(position)
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.common_color_000000))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 创建布局
            TextView(parent.context).let { holder ->
                holder.apply {
                    TextViewCompat.setTextAppearance(this, R.style.style_000_16)
                    setTextColor(ContextCompat.getColor(parent.context,R.color.common_color_bdc2cc))
                    // Each row is 50 dp high. The layout params below stretch the row to the
                    // parent's width, with the same height.
                    height = DensityUtil.dp2px(parent.context,25 * 2f)
                    width = DensityUtil.dp2px(parent.context,54 * 2f)
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dp2px(parent.context,25 * 2f)).apply {
                        gravity = Gravity.CENTER
                    }
                }

                return object : RecyclerView.ViewHolder(holder) {}
            }
        }
    }

    /**
     * Items are matched by string equality, so the blank end entries count as the same item as
     * each other.
     */
    private class StringDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Must run before initView because every view access goes through binding.
     */
    protected fun inflateBinding(): PtTransactionFragmentSelectTimePeriodsBinding {
        binding = PtTransactionFragmentSelectTimePeriodsBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs initView after the view exists so binding's views are in place before the wheels
        // are built.
        initView()
    }

    val startCalendar: Calendar
        get() = startDate
    val endCalendar: Calendar
        get() = endDate

    companion object {
        /**
         * 显示全部日期的选择
         */
        private var selectorTypeFull = 1

        /**
         * 只显示年份和月份
         */
        private var selectorTypeSimple = 2

        /**
         * The keys written here are the ones initView reads; the two times are epoch millis for
         * the start and end dates.
         */
        fun newInstance(type: Int, startDateTime: Long, endDateTime: Long): SelectTimePeriodsFragment {
            val fragment = SelectTimePeriodsFragment()
            val args = Bundle()
            args.putInt("selector_type", type)
            args.putLong("startDateTime", startDateTime)
            args.putLong("endDateTime", endDateTime)
            fragment.arguments = args
            return fragment
        }

        /**
         * Exposes the full-mode value that callers pass as type to newInstance.
         */
        fun getSelectorTypeFull(): Int {
            return selectorTypeFull
        }

        fun getSelectorTypeSimple(): Int {
            return selectorTypeSimple
        }
    }
}
