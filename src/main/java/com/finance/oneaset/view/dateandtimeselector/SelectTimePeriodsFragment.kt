/*
 * Lets the user pick a start date and an end date with three scrolling wheel lists for year, month
 * and day, plus optional quick ranges of the last 30, 90 or 365 days. initView sets the default
 * range or the one passed in the arguments. refreshPickers then rebuilds the wheels for whichever
 * of startDate and endDate is being edited. Each wheel's scroll listener writes into that shared
 * Calendar, updates its label and rebuilds the wheels below it. Every wheel list has a blank row
 * at each end, so a list position and the value it shows differ by one. Picking a quick range
 * overwrites both dates and disables the date layout until a label is tapped or a wheel reports a
 * selection.
 */
package com.finance.oneaset.view.dateandtimeselector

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
import com.finance.oneaset.fund.R
import com.finance.oneaset.fund.databinding.FtransactionFragmentSelectTimePeriodsBinding
import com.finance.oneaset.gold.transaction.ui.dateandtimeselector.OnRecyclerSelectedStateListener
import com.finance.oneaset.view.FlexBoxRadioGroup
import app.net.support.TimeUtils
import java.util.Calendar

/**
 * Must be given arguments, normally through newInstance, because initView reads them with a
 * non-null assertion.
 */
class SelectTimePeriodsFragment : Fragment() {
    lateinit var binding: FtransactionFragmentSelectTimePeriodsBinding

    /**
     * Both are created in initView and then edited in place by the wheel listeners, so reading
     * them before onViewCreated throws.
     */
    lateinit var startDate: Calendar //开始日期
    lateinit var endDate: Calendar //结束日期

    /**
     * Kept so that each rebuild can remove the previous listener before adding a new one;
     * otherwise old listeners would stay attached and keep writing into the Calendar they
     * captured.
     */
    private var yearScrollListener: RecyclerView.OnScrollListener? = null
    private var dayScrollListener: RecyclerView.OnScrollListener? = null
    private var monthScrollListener: RecyclerView.OnScrollListener? = null

    private var selectorType = SELECTOR_TYPE_FULL
    /**
     * Decides which Calendar refreshPickers hands to the wheels; the two label clicks set it.
     */
    var startSelected = true //true 为开始日期，false 为结束日期
    var dayIndex = 1

    /**
     * Stays -1 until applyQuickRange runs, then keeps the last range passed to it (1, 2 or 3); the
     * shown code never sets it back to -1.
     */
    var quickRange = -1
        private set
    /**
     * Captured once when the fragment is created; every clamp to the current year, month and day
     * compares against this instant.
     */
    private val today = Calendar.getInstance()
    private fun initView() {
        // The non-null assertion throws when the fragment has no arguments; a missing key falls
        // back to the full selector.
        selectorType =
            arguments?.getInt(
                "selector_type",
                SELECTOR_TYPE_FULL
            )!!
        // Default range, used when the arguments lack the date keys: start is the first day of the
        // current month at midnight and end is today at 23:59:59. Both have zero milliseconds
        // because clear() runs before the fields are set.
        startDate = Calendar.getInstance()
        val year = startDate[Calendar.YEAR]
        val month = startDate[Calendar.MONTH]
        val day = startDate[Calendar.DAY_OF_MONTH]
        startDate.clear()
        startDate[year, month] = 1
        endDate = Calendar.getInstance()
        endDate.clear()
        endDate[year, month, day, 23, 59] = 59
        val args = arguments
        if (args != null) {
            // Epoch-millisecond values from newInstance replace the defaults.
            startDate.timeInMillis = args.getLong("startDateTime", startDate.timeInMillis)
            endDate.timeInMillis = args.getLong("endDateTime", endDate.timeInMillis)
        }
        com.finance.oneaset.Logger.logVerbose(
            "initView " + FormatUtils.formatDateTime(startDate.timeInMillis) + "   " + FormatUtils.formatDateTime(
                endDate.timeInMillis
            )
        )
        if (selectorType == SELECTOR_TYPE_FULL) {
            binding.startDateTv.visibility = View.VISIBLE
            binding.endDateTv.visibility = View.VISIBLE
            binding.midLineView.visibility = View.VISIBLE
            binding.dayCycle.visibility = View.VISIBLE
            binding.subTitle1Tv.visibility = View.VISIBLE
            binding.quickTimeRange.visibility = View.VISIBLE
        } else if (selectorType == SELECTOR_TYPE_SIMPLE) {
            binding.startDateTv.visibility = View.GONE
            binding.endDateTv.visibility = View.GONE
            binding.midLineView.visibility = View.GONE
            binding.dayCycle.visibility = View.GONE
            binding.subTitle1Tv.visibility = View.GONE
            binding.quickTimeRange.visibility = View.GONE
            binding.subTitle2Tv.visibility = View.GONE
        }
        refreshPickers(startSelected)
        // The start label is shown last on purpose: showDate also moves the highlight, so this
        // order leaves the start label highlighted, matching the wheels built for startDate.
        showDate(binding.endDateTv, endDate)
        showDate(binding.startDateTv, startDate)
        binding.startDateTv.setOnClickListener { startSelected = true;refreshPickers(startSelected) }
        binding.endDateTv.setOnClickListener { startSelected = false;refreshPickers(startSelected) }
        // Any checked id other than the three quick-range buttons is ignored, including -1 from
        // check(-1) in setPickersEnabled.
        binding.quickTimeRange.setOnCheckedChangeListener { group: FlexBoxRadioGroup?, checkedId: Int ->
            if (checkedId == R.id.last_mount_rb) {
                applyQuickRange(1)
            } else if (checkedId == R.id.last_3_mount_rb) {
                applyQuickRange(2)
            } else if (checkedId == R.id.last_year_rb) {
                applyQuickRange(3)
            }
        }
    }

    /**
     * Re-enables the date layout, clears any quick range, moves the highlight and rebuilds every
     * wheel from the chosen Calendar.
     */
    private fun refreshPickers(startSelected: Boolean) {
        setPickersEnabled(true)
        setDateSelected(startSelected)
        if (startSelected) {
            setupYearPicker(startDate, binding.startDateTv)
        } else {
            setupYearPicker(endDate, binding.endDateTv)
        }
    }

    /**
     * 快捷选择时间
     */
    private fun applyQuickRange(range: Int) {
        // Only ranges 1, 2 and 3 change the dates; any other value returns after storing it.
        quickRange = range
        var days = 0
        when (range) {
            1 -> {
                days = 30
            }
            2 -> {
                days = 90
            }
            3 -> {
                days = 365
            }
            else -> return
        }
        // The end becomes the current instant, not the end of the day as in the default range.
        endDate.timeInMillis = TimeUtils.getCurrentTimeMillis()
        // days is multiplied as an Int and then widened by 1000L; for 365 days that is 31,536,000
        // seconds, which fits an Int, giving 31,536,000,000 ms before now.
        startDate.timeInMillis = endDate.timeInMillis - days * 24 * 60 * 60 * 1000L
        setupYearPicker(startDate, binding.startDateTv)
        showDate(binding.startDateTv, startDate)
        showDate(binding.endDateTv, endDate)
        // Runs after the labels are updated, so the wheels show the new start date but stay
        // disabled.
        setPickersEnabled(false)
    }

    /**
     * Both getters return the live Calendar objects that the wheels mutate, not snapshots.
     */
    val startDateValue: Calendar
        get() = startDate

    val endDateValue: Calendar
        get() = endDate

    /**
     * Besides setting the text, this highlights the start label only when the given label is the
     * start label; any other label highlights the end label.
     */
    private fun showDate(label: TextView, value: Calendar) {
        label.text = FormatUtils.formatDate(value.timeInMillis)
        setDateSelected(label.id == binding.startDateTv.id)
    }

    private fun setDateSelected(startSelected: Boolean) {
        binding.startDateTv.isSelected = startSelected
        binding.endDateTv.isSelected = !startSelected
    }

    /**
     * Builds the year wheel from 2015 through the current year and then chains into the month
     * wheel and, for the full selector, the day wheel, all editing value and refreshing label.
     */
    private fun setupYearPicker(value: Calendar, label: TextView) {
        val max = today[Calendar.YEAR]
        val min = 2014

        // Years 2014 and max + 1 become blank padding rows, so for a current year of 2024 the list
        // holds 12 rows: a blank, 2015 to 2024, and a blank.
        val years: MutableList<String> = ArrayList()
        for (x in min..max + 1) {
            if (x == min || x == max + 1) {
                years.add("")
            } else {
                years.add(x.toString())
            }
        }

        val yearAdapter = DateAdapter()
        binding.yearCycle.adapter = yearAdapter
        binding.yearCycle.layoutManager = LinearLayoutManager(context)
        yearAdapter.submitList(years)
        // Year Y sits at position Y - 2014; the list scrolls to the row above it, and the
        // highlight goes on the year's own row, e.g. 2020 scrolls to 5 and highlights 6.
        binding.yearCycle.scrollToPosition(value[Calendar.YEAR] - 2015)
        yearAdapter.selectedIndex = value[Calendar.YEAR] - 2015 + 1
        if (yearScrollListener != null) {
            binding.yearCycle.removeOnScrollListener(yearScrollListener!!)
        }
        yearScrollListener = object : OnRecyclerSelectedStateListener() {
            override fun onPositionSelected(index: Int) {
                com.finance.oneaset.Logger.logVerbose("binding.yearCyc begin onItemSelected $index")
                setPickersEnabled(true)
                // The listener's index maps to year index + 2015, and the highlighted row is index
                // + 1, consistent with the positions above.
                value[Calendar.YEAR] = index + 2015
                showDate(label, value)
                setupMonthPicker(label, value)
                setupDayPicker(label, value)
                (binding.yearCycle.adapter as DateAdapter).selectedIndex = index + 1
                (binding.yearCycle.adapter as DateAdapter).notifyDataSetChanged()
                com.finance.oneaset.Logger.logVerbose("binding.yearCyc end onItemSelected $index")
            }
        }
        binding.yearCycle.addOnScrollListener(yearScrollListener!!)
        setupMonthPicker(label, value)
        // In the simple selector the day wheel is not built here, but the year and month listeners
        // still rebuild it.
        if (selectorType == SELECTOR_TYPE_FULL) {
            setupDayPicker(label, value)
        }
    }

    /**
     * Builds the month wheel, limited to the current month when value falls in the current year or
     * later.
     */
    private fun setupMonthPicker(label: TextView, value: Calendar) {
        var max = 1
        val years: MutableList<String> = ArrayList()
        // When value is in the current year or later, a value later than now has its month pulled
        // back to the current month. max = current zero-based month + 2, so in May (month 4) max
        // is 6 and the rows are a blank, 1 to 5, and a blank; otherwise 1 to 12.
        if (today[Calendar.YEAR] <= value[Calendar.YEAR]) {
            if (value.timeInMillis > today.timeInMillis) {
                value[Calendar.MONTH] = today[Calendar.MONTH]
            }
            max = today[Calendar.MONTH] + 2
        } else {
            max = 13
        }
        for (x in 0..max) {
            if (x == 0 || x == max) {
                years.add("")
            } else {
                years.add("$x")
            }
        }
        val monthAdapter = DateAdapter()
        binding.monthCycle.adapter = monthAdapter
        binding.monthCycle.layoutManager = LinearLayoutManager(context)
        // Row labels are one-based months, so the zero-based month plus one is the label's own
        // row.
        monthAdapter.selectedIndex = value[Calendar.MONTH] + 1
        monthAdapter.submitList(years)
        binding.monthCycle.scrollToPosition(value[Calendar.MONTH])
        if (monthScrollListener != null) {
            binding.monthCycle.removeOnScrollListener(monthScrollListener!!)
        }
        monthScrollListener = object : OnRecyclerSelectedStateListener() {
            override fun onPositionSelected(index: Int) {
                com.finance.oneaset.Logger.logVerbose("binding.monthCyc onItemSelected $index")
                setPickersEnabled(true)
                val day = value[Calendar.DAY_OF_MONTH]
                // Moving to day 1 first stops a lenient Calendar from spilling into the next
                // month, e.g. 31 January set to February would become early March.
                value[Calendar.DAY_OF_MONTH] = 1
                value[Calendar.MONTH] = index
                // The old day is clamped to the new month's length, e.g. 31 January moved to
                // February 2023 becomes 28 February.
                value[Calendar.DAY_OF_MONTH] = minOf(day, getMaxDay(value))
                com.finance.oneaset.Logger.logVerbose("binding.monthCyc onItemSelected " + FormatUtils.formatDateTime(value.timeInMillis))
                showDate(label, value)
                setupDayPicker(label, value)
                (binding.monthCycle.adapter as DateAdapter).selectedIndex = index + 1
                (binding.monthCycle.adapter as DateAdapter).notifyDataSetChanged()
                com.finance.oneaset.Logger.logVerbose("binding.monthCyc end onItemSelected " + FormatUtils.formatDateTime(value.timeInMillis) + " ")
            }
        }
        binding.monthCycle.addOnScrollListener(monthScrollListener!!)
    }

    /**
     * Builds the day wheel for value's month, limited to today when value is in the current month,
     * and pulls a later day back to today.
     */
    private fun setupDayPicker(label: TextView, value: Calendar) {
        var max: Int
        val years: MutableList<String> = ArrayList()
        //如果当前是今月，就取当前的日
        if (value[Calendar.YEAR] == today[Calendar.YEAR] && value[Calendar.MONTH] == today[Calendar.MONTH]) {
            if (value.timeInMillis > today.timeInMillis) {
                value[Calendar.DAY_OF_MONTH] = today[Calendar.DAY_OF_MONTH]
            }
            max = today[Calendar.DAY_OF_MONTH]
        } else {
            max = getMaxDay(value)
        }
        // After this increment, rows 1 to max - 1 hold the days and rows 0 and max are blank; a
        // 30-day month gives max 31 and 32 rows.
        max += 1

        for (x in 0..max) {
            if (x == 0 || x == max) {
                years.add("")
            } else {
                years.add(x.toString())
            }
        }

        (binding.dayCycle.adapter as DateAdapter?)?.let {
            it.submitList(years)
            if(it.currentList.size != years.size && dayIndex > max - 1){
                dayIndex = max - 1
                binding.dayCycle.scrollToPosition(max-2)
            }
        }
        // A fresh adapter replaces any previous one, so the selection and list below always start
        // from value.
        binding.dayCycle.adapter = DateAdapter()
        binding.dayCycle.layoutManager = LinearLayoutManager(context)
        (binding.dayCycle.adapter as DateAdapter).selectedIndex =
            value[Calendar.DAY_OF_MONTH]
        (binding.dayCycle.adapter as DateAdapter).submitList(years)
        // Day d's label sits at position d, so scrolling to d - 1 leaves one row above it, the
        // same offset the year and month wheels use.
        binding.dayCycle.scrollToPosition(value[Calendar.DAY_OF_MONTH] - 1)
        if (dayScrollListener != null) {
            binding.dayCycle.removeOnScrollListener(dayScrollListener!!)
        }
        dayScrollListener = object : OnRecyclerSelectedStateListener() {
            override fun onPositionSelected(index: Int) {
                com.finance.oneaset.Logger.logVerbose("binding.dayCyc onItemSelected $index")
                setPickersEnabled(true)
                // Position index + 1 shows the day number index + 1, so that is stored as the day
                // of month.
                value[Calendar.DAY_OF_MONTH] = index + 1
                showDate(label, value)
                (binding.dayCycle.adapter as DateAdapter).selectedIndex = index+1
                (binding.dayCycle.adapter as DateAdapter).notifyDataSetChanged()
            }
        }
        binding.dayCycle.addOnScrollListener(dayScrollListener!!)
    }

    /**
     * Enabling also unchecks any quick range; disabling clears the selected state of the custom
     * selector children and disables every direct child of the date layout.
     */
    private fun setPickersEnabled(enabled: Boolean) {
        if (enabled) {
            binding.quickTimeRange.check(-1)
            val childCount = binding.dateLayout.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    binding.dateLayout.getChildAt(i).isEnabled = true
                }
            }
        } else {
            var childcount = binding.customSelectorLayout.childCount
            if (childcount > 0) {
                for (i in 0 until childcount) {
                    binding.customSelectorLayout.getChildAt(i).isSelected = false
                }
            }
            childcount = binding.dateLayout.childCount
            if (childcount > 0) {
                for (i in 0 until childcount) {
                    binding.dateLayout.getChildAt(i).isEnabled = false
                }
            }
        }
    }

    /**
     * getActualMaximum uses value's current year and month, e.g. 29 for February 2024 and 28 for
     * February 2023.
     */
    private fun getMaxDay(calendar: Calendar): Int {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Strings are both their identity and their content, so the two blank padding rows compare
     * equal.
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
     * Renders a wheel's labels, drawing the row at selectedIndex in a darker colour; callers must
     * call notifyDataSetChanged after changing selectedIndex for the colour to move.
     */
    class DateAdapter : ListAdapter<String, RecyclerView.ViewHolder>(StringDiffCallback()) {
        /**
         * Defaults to 1, the first row after the leading blank.
         */
        var selectedIndex = 1

        override fun getItemViewType(position: Int): Int {
            return super.getItemViewType(position)
        }

        /**
         * Each row is a plain TextView built in code, 50 dp high and centred, so no item layout
         * file is involved.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textview = TextView(parent.context)
            TextViewCompat.setTextAppearance(textview, R.style.style_000_16)
            textview.setTextColor(ContextCompat.getColor(parent.context!!, R.color.common_color_98a1b3))
            textview.height = DensityUtil.dp2px(parent.context, 50f)
            textview.width = DensityUtil.dp2px(parent.context, 108f)
            textview.gravity = Gravity.CENTER
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(parent.context, 50f)
            )
            lp.gravity = Gravity.CENTER
            textview.layoutParams = lp
            return object : RecyclerView.ViewHolder(textview) {}
        }

        /**
         * Both branches set the same text; only the colour differs between the selected row and
         * the others.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (selectedIndex != position) {
                (holder.itemView as TextView).text = getItem(position)
                (holder.itemView as TextView).setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context!!,
                        R.color.common_color_98a1b3
                    )
                )
            } else {
                (holder.itemView as TextView).text = getItem(position)
                (holder.itemView as TextView).setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context!!,
                        R.color.common_color_000000
                    )
                )
            }
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, and stores the result in
     * binding before returning it.
     */
    protected fun createBinding(): FtransactionFragmentSelectTimePeriodsBinding {
        binding = FtransactionFragmentSelectTimePeriodsBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The supplied inflater and container are not used; the binding must exist before
        // onViewCreated runs initView.
        createBinding()
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is ready when the views are set up here.
        initView()
    }

    companion object {
        /**
         * The full type shows the date labels, day wheel and quick ranges; the simple type hides
         * them and builds only year and month wheels at first.
         */
        val SELECTOR_TYPE_FULL = 1
        val SELECTOR_TYPE_SIMPLE = 2
        /**
         * Stores the keys that initView reads; the two times are epoch milliseconds that replace
         * the default start and end.
         */
        fun newInstance(selectorType: Int, startDateTime: Long, endDateTime: Long): SelectTimePeriodsFragment {
            val fragment = SelectTimePeriodsFragment()
            val args = Bundle()
            args.putInt("selector_type", selectorType)
            args.putLong("startDateTime", startDateTime)
            args.putLong("endDateTime", endDateTime)
            fragment.arguments = args
            return fragment
        }
    }
}
