/*
 * Builds a date-range picker made of three wheel-style lists for year, month and day, with start
 * and end date tabs and a group of quick-range buttons. Each time a tab, a quick range or a wheel
 * changes, the wheels are rebuilt for either startDate or endDate. Those Calendar objects are
 * edited in place, so getStartCalendar and getEndCalendar always return the live values. Every
 * wheel list has a blank entry at each end, and a reported scroll position p is treated as the
 * highlighted row p + 1. No wheel offers a date later than the day the fragment was created.
 */
package com.finance.oneaset.gold.transaction.ui.dateandtimeselector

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
import com.finance.oneaset.gold.transaction.R
import com.finance.oneaset.gold.transaction.databinding.GoldTrtTransactionFragmentSelectTimePeriodsBinding
import com.finance.oneaset.sensors.SensorsDataPoster
import app.net.support.TimeUtils
import java.util.Calendar

class SelectTimePeriodsFragment : Fragment() {
    
    /**
     * These listeners are kept so each rebuild can remove the old listener before adding a new
     * one. Otherwise earlier listeners would stack up and keep writing to the calendar of the tab
     * shown before.
     */
    private var yearScrollListener: RecyclerView.OnScrollListener? = null
    private var dayScrollListener: RecyclerView.OnScrollListener? = null
    private var monthScrollListener: RecyclerView.OnScrollListener? = null
    
    companion object{
        private var TYPE_DEFAULT:Int = 1
        private var TYPE_SHORT:Int = 2
        
        fun getDefaultSelectorType() = TYPE_DEFAULT
        fun getShortSelectorType() = TYPE_SHORT
        
        /**
         * initView reads the three bundle keys written here; the long values are epoch
         * milliseconds.
         */
        fun newInstance(selectorType: Int, startDateTime: Long, endDateTime: Long): SelectTimePeriodsFragment {
            return SelectTimePeriodsFragment().apply {
                arguments = Bundle().apply {
                    putInt("selector_type", selectorType)
                    putLong("startDateTime", startDateTime)
                    putLong("endDateTime", endDateTime)
                }
            }
        }
    }
    
    lateinit var binding: GoldTrtTransactionFragmentSelectTimePeriodsBinding
    /**开始时间*/
    lateinit var startDate: Calendar
    /**结束时间*/
    lateinit var endDate: Calendar
    
    
    /**
     * Overwritten from the "selector_type" argument in initView. The short type hides the day
     * wheel and both date tabs.
     */
    private var selectorType: Int = getDefaultSelectorType()
    
    /**
     * True while the start tab drives the wheels; the tab click listeners flip it.
     */
    public var isStartSelected = true
    /**
     * Read only by the clamp in setupDayCycle, which lowers it to the last real day of a shorter
     * day list.
     */
    public var dayIndex: Int = 1
    /**快速选择类型*/
    private var rangeType: Int = -1
    /**当前日期*/
    private val today: Calendar = Calendar.getInstance()
    
    /**
     * Items are bare strings, so identity and content are the same equality check. The two blank
     * padding entries compare equal to each other.
     */
    private class DateDiffCallback: DiffUtil.ItemCallback<String>() {
        
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
    
    /**
     * Builds the year wheel for defaultDate and then rebuilds the month wheel. It rebuilds the day
     * wheel only for the default selector type. The listener keeps a reference to defaultDate and
     * selectDateView, so scrolling edits that calendar directly.
     */
    private fun setupYearCycle(defaultDate: Calendar, selectDateView: TextView) {
        val yearRange: MutableList<String> = mutableListOf()
        // Example: if today is in 2024, endYear is 2025 and the list is "", "2015" … "2024", "".
        // The 2014 and 2025 slots are only blanks.
        val endYear: Int = today.get(Calendar.YEAR) + 1
        for (year in 2014..endYear) {
            if (year == 2014 || year == endYear) {
                //头尾填充空格以便开头显示出当前年份
                yearRange.add("")
            } else {
                yearRange.add("$year")
            }
        }
        
        val yearAdapter = DateAdapter()
        binding.yearCyc.adapter = yearAdapter
        binding.yearCyc.layoutManager = LinearLayoutManager(context)
        yearAdapter.submitList(yearRange)
        // For year 2020, scrolling to position 5 and highlighting row 6 places the "2020" row in
        // the highlighted slot.
        binding.yearCyc.scrollToPosition(defaultDate.get(Calendar.YEAR) - 2015)
        yearAdapter.setSelectedIndex(defaultDate.get(Calendar.YEAR) - 2015 + 1)
        
        // Removing the old listener must happen before the new one is added, because this method
        // runs again on every tab switch and quick range.
        yearScrollListener?.let { binding.yearCyc.removeOnScrollListener(it) }
        yearScrollListener = object: OnRecyclerSelectedStateListener() {
            
            override fun onPositionSelected(position: Int) {
                Logger.logVerbose("binding.yearCyc begin onItemSelected $position")
                setWheelsEnabled(true)
                // Position p means year p + 2015, which matches the highlighted row p + 1 set
                // below.
                defaultDate.set(Calendar.YEAR, position + 2015)
                showDate(selectDateView, defaultDate)
                // 刷新月份
                setupMonthCycle(selectDateView, defaultDate)
                // 刷新日期
                setupDayCycle(selectDateView, defaultDate)
                (binding.yearCyc.adapter as DateAdapter).setSelectedIndex(position + 1)
                (binding.yearCyc.adapter as DateAdapter).notifyDataSetChanged()
                Logger.logVerbose("binding.yearCyc end onItemSelected $position")
            }
        }
        binding.yearCyc.addOnScrollListener(yearScrollListener!!)

        // The month wheel is rebuilt next because the year may have changed which months are
        // allowed.
        setupMonthCycle(selectDateView, defaultDate)

        if (selectorType == getDefaultSelectorType()) {
            setupDayCycle(selectDateView, defaultDate)
        }
    }
    
    /**
     * Default range is midnight on the 1st of the current month to 23:59:59 today; bundle values
     * replace it when present. Must run after the binding is created, because it reads and changes
     * views.
     */
    private fun initView() {
        val selectorType = arguments?.getInt("selector_type", getDefaultSelectorType())
        this.selectorType = selectorType!!
        startDate = Calendar.getInstance()
        val year = startDate.get(Calendar.YEAR)
        val month = startDate.get(Calendar.MONTH)
        val day = startDate.get(Calendar.DATE)
        // clear() resets the time fields so that set(year, month, 1) gives exactly midnight
        // instead of the current time of day.
        startDate.clear()
        startDate.set(year, month, 1)
        endDate = Calendar.getInstance()
        endDate.clear()
        endDate.set(year, month, day, 23, 59, 59)
        arguments ?.let {
            startDate.timeInMillis = it.getLong("startDateTime", startDate.timeInMillis)
            endDate.timeInMillis = it.getLong("endDateTime", endDate.timeInMillis)
        }
        Logger.logVerbose("initView " + FormatUtils.formatDateTime(startDate.timeInMillis)+"   "+FormatUtils.formatDateTime(endDate.timeInMillis))
        when(selectorType){
            getDefaultSelectorType() -> {
                binding.startDateTv.visibility = View.VISIBLE
                binding.endDateTv.visibility = View.VISIBLE
                binding.midLineView.visibility = View.VISIBLE
                binding.dayCyc.visibility = View.VISIBLE
                binding.subTitle1.visibility = View.VISIBLE
                binding.quickTimeRange.visibility = View.VISIBLE
            }
            getShortSelectorType() -> {
                binding.startDateTv.visibility = View.GONE
                binding.endDateTv.visibility = View.GONE
                binding.midLineView.visibility = View.GONE
                binding.dayCyc.visibility = View.GONE
                binding.subTitle1.visibility = View.GONE
                binding.quickTimeRange.visibility = View.GONE
                binding.subTitle2.visibility = View.GONE
            }
        }

        // Builds the wheels for the start tab before either date label is filled in.
        updateDateSelection(isStartSelected)

        // End is shown before start because showDate also marks its own tab as selected. Doing
        // start last leaves the start tab highlighted, which matches isStartSelected.
        showDate(binding.endDateTv, endDate)
        showDate(binding.startDateTv, startDate)

        binding.startDateTv.setOnClickListener {
            isStartSelected = true
            updateDateSelection(isStartSelected)
        }
        binding.endDateTv.setOnClickListener {
            isStartSelected = false
            updateDateSelection(isStartSelected)
        }
        // Maps the three radio buttons to quick-range types 1, 2 and 3. The -1 sent when
        // setWheelsEnabled(true) clears the group matches no branch.
        binding.quickTimeRange.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.last_mount_rb){
                selectQuickRange(1)
            }else if(checkedId == R.id.last_3_mount_rb){
                selectQuickRange(2)
            }else if(checkedId == R.id.last_year_rb){
                selectQuickRange(3)
            }
        }
    }
    
    protected fun createBinding(): GoldTrtTransactionFragmentSelectTimePeriodsBinding {
        binding = GoldTrtTransactionFragmentSelectTimePeriodsBinding.inflate(layoutInflater)
        return binding
    }
    
    /**
     * Re-enables the wheels, which clears any quick-range choice. It then rebuilds the wheels on
     * the chosen calendar and posts a page 5002 analytics event, "0010" for start or "0011" for
     * end.
     */
    private fun updateDateSelection(selectStart : Boolean) {
        setWheelsEnabled(true)
        setDateTabSelected(selectStart)
        val code :String
        if (selectStart) {
            setupYearCycle(startDate, binding.startDateTv)
            code = "0010"
        } else {
            setupYearCycle(endDate, binding.endDateTv)
            code = "0011"
        }

        SensorsDataPoster.newBuilderWithPageId(5002).setEventId(code).build().post()
    }
    
    /**
     * Sets end to the current time and start to 30, 90 or 365 days earlier. It then points the
     * wheels at startDate and locks them until the user switches tabs or scrolls.
     */
    private fun selectQuickRange(type:Int){
        rangeType = type
        // The event is posted before the type is checked, so an unknown type is still recorded and
        // also stored in rangeType.
        SensorsDataPoster.newBuilderWithPageId(5002).setEventId("0009").setValue(type.toString()).build().post()
        val day = when(type){
            1 -> 30
            2 -> 90
            3 -> 365
            else -> return
        }

        endDate.timeInMillis = TimeUtils.currentTimeMillis()
        // The Int product day*86400 is at most 31,536,000 and fits in Int before the Long
        // multiply. For 30 days the span is 2,592,000,000 ms.
        startDate.timeInMillis = endDate.timeInMillis - day * 24 * 60 * 60 * 1000L
        setupYearCycle(startDate, binding.startDateTv)
        showDate(binding.startDateTv, startDate)
        showDate(binding.endDateTv, endDate)
        // Disabling does not clear the radio group, so the chosen button stays checked while the
        // wheels are locked.
        setWheelsEnabled(false)
    }
    
    /**
     * Writes the formatted date into the tab view. It also marks the start tab selected exactly
     * when dateView is the start tab, and the end tab otherwise.
     */
    private fun showDate(dateView : TextView, selectedDate : Calendar) {
        dateView.text = FormatUtils.formatDate(selectedDate.timeInMillis)
        setDateTabSelected(dateView.id == binding.startDateTv.id)
    }

    private fun setDateTabSelected(selected: Boolean) {
        binding.startDateTv.isSelected = selected
        binding.endDateTv.isSelected = !selected
    }
    
    /**
     * 每次选择并滚动月份时,重新加载日期
     * @param calendar 选中的Calendar
     */
    private fun setupDayCycle(selectDateView: TextView, calendar: Calendar) {
        // Day d sits at index d, with blanks at index 0 and at endDay.
        val dayRange: MutableList<String> = mutableListOf()

        // 末尾多留一位作为空白填充
        val endDay: Int = (if((calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH))){
            // In the current month, a calendar later than today has its day pulled back to today's
            // day. Only the day field is changed, not the time.
            if(calendar.timeInMillis > today.timeInMillis){
                calendar.set(Calendar.DATE , today.get(Calendar.DATE))
            }
            today.get(Calendar.DATE)
        } else {
            // Example: February 2023 gives 28, so endDay is 29 and the list is "", "1" … "28", ""
            // with 30 entries.
            getMaxDayOfMonth(calendar)
        }) + 1

        for (day in 0..endDay) {
            if (day == 0 || day == endDay) {
                dayRange.add("")
            } else {
                dayRange.add("$day")
            }
        }

        // This branch only updates an existing adapter. If the list size differs and dayIndex is
        // past the last real day (endDay - 1), dayIndex is clamped to that day.
        if(null != binding.dayCyc.adapter){
            (binding.dayCyc.adapter as DateAdapter).submitList(dayRange)
            if((binding.dayCyc.adapter as DateAdapter).currentList.size != dayRange.size && dayIndex > endDay - 1){
                dayIndex = endDay - 1
                binding.dayCyc.scrollToPosition(endDay - 1 - 1)
            }
        }

        // A new adapter always replaces the old one, highlighting row d for the calendar's day d
        // and scrolling to d - 1.
        binding.dayCyc.adapter = DateAdapter()
        binding.dayCyc.layoutManager = LinearLayoutManager(context)
        (binding.dayCyc.adapter as DateAdapter).setSelectedIndex(calendar[Calendar.DATE])
        (binding.dayCyc.adapter as DateAdapter).submitList(dayRange)
        binding.dayCyc.scrollToPosition(calendar[Calendar.DATE] - 1)
        
        dayScrollListener?.let { binding.dayCyc.removeOnScrollListener(it) }
        dayScrollListener = object : OnRecyclerSelectedStateListener() {
            
            override fun onPositionSelected(position: Int) {
                Logger.logVerbose("binding.dayCyc onItemSelected $position")
                setWheelsEnabled(true)
                // Position p is day p + 1, so it matches row p + 1, which is highlighted.
                val date = position + 1
                calendar.set(Calendar.DATE, date)
                showDate(selectDateView, calendar)
                (binding.dayCyc.adapter as DateAdapter).setSelectedIndex(date)
                (binding.dayCyc.adapter as DateAdapter).notifyDataSetChanged()
            }
        }
        binding.dayCyc.addOnScrollListener(dayScrollListener!!)
    }
    
    /**每次选择并滚动年份时，动态设置
     *@param calendar 选中的日期
     * */
    private fun setupMonthCycle(selectDateView: TextView, calendar: Calendar) {
        val monthRange: MutableList<String> = mutableListOf()
        // For a past year all twelve months are offered (endMoth 13 gives "", "1" … "12", "", 14
        // entries).
        val endMoth: Int = if (today.get(Calendar.YEAR) > calendar.get(Calendar.YEAR))
            13
        else {
            // In the current year, a calendar later than today is moved back to today's month,
            // keeping the day valid.
            if(calendar.timeInMillis > today.timeInMillis){
                setMonthKeepingDay(calendar, today.get(Calendar.MONTH))
            }
            // Calendar months count from 0. If today is in May (MONTH 4), endMoth is 6 and the
            // list is "", "1" … "5", "", so May is the last month offered.
            today.get(Calendar.MONTH) + 2
        }
        
        for (month in 0..endMoth) {
            if (month == 0 || month == endMoth) {
                monthRange.add("")
            } else {
                monthRange.add("$month")
            }
        }
        
        val monthAdapter = DateAdapter()
        binding.monthCyc.adapter = monthAdapter
        binding.monthCyc.layoutManager = LinearLayoutManager(context)
        // Month labels count from 1 and rows have a leading blank, so month index m shows at row m
        // + 1 and the list scrolls to position m.
        monthAdapter.setSelectedIndex(calendar[Calendar.MONTH] + 1)
        monthAdapter.submitList(monthRange)
        binding.monthCyc.scrollToPosition(calendar[Calendar.MONTH])
        
        monthScrollListener?.let {  binding.monthCyc.removeOnScrollListener(it) }
        monthScrollListener = object : OnRecyclerSelectedStateListener() {
            
            override fun onPositionSelected(position: Int) {
                Logger.logVerbose("binding.monthCyc onItemSelected $position")
                setWheelsEnabled(true)
                // Position p is used directly as the 0-based Calendar month.
                setMonthKeepingDay(calendar, position)
                Logger.logVerbose("binding.monthCyc onItemSelected " + FormatUtils.formatDateTime(calendar.timeInMillis))
                showDate(selectDateView, calendar)
                // The day wheel must be rebuilt after a month change because the month length and
                // today's limit may differ.
                setupDayCycle(selectDateView , calendar)
                (binding.monthCyc.adapter as DateAdapter).setSelectedIndex(position + 1)
                (binding.monthCyc.adapter as DateAdapter).notifyDataSetChanged()
                Logger.logVerbose("binding.monthCyc end onItemSelected " + FormatUtils.formatDateTime(calendar.timeInMillis) +" ")
            }
        }
        binding.monthCyc.addOnScrollListener(monthScrollListener!!)
    }

    /**
     * 设置滚动轮可用/不可用
     * @param enabled 是否可用
     */
    private fun setWheelsEnabled(enabled: Boolean) {
        // Enabling clears the quick-range selection and enables every child of dateLl. Disabling
        // deselects the children of customSelectorCl and disables the children of dateLl.
        if (enabled) {
            binding.quickTimeRange.check(-1)
            val enableChildCount = binding.dateLl.childCount
            if (enableChildCount > 0) {
                for (i in 0 until enableChildCount) {
                    binding.dateLl.getChildAt(i).isEnabled = true
                }
            }
        } else {
            val customSelectorChildCount = binding.customSelectorCl.childCount
            if (customSelectorChildCount > 0) {
                for (i in 0 until customSelectorChildCount) {
                    binding.customSelectorCl.getChildAt(i).isSelected = false
                }
            }
            val disabledChildCount = binding.dateLl.childCount
            if (disabledChildCount > 0) {
                for (i in 0 until disabledChildCount) {
                    binding.dateLl.getChildAt(i).isEnabled = false
                }
            }
        }
    }
    
    /**获取月份天数*/
    private fun getMaxDayOfMonth(calendar: Calendar): Int = calendar.getActualMaximum(Calendar.DATE)

    /**设置月份，日期不超过该月天数*/
    private fun setMonthKeepingDay(calendar: Calendar, month: Int) {
        // Moving to day 1 first stops a lenient Calendar from rolling over. Example: 31 January
        // moved to February 2023 becomes 28 February, not early March.
        val day = calendar.get(Calendar.DATE)
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, minOf(day, getMaxDayOfMonth(calendar)))
    }
    
    /**
     * Shows one string per row. The row at selectedIndex is drawn in the dark colour and the rest
     * in grey.
     */
    class DateAdapter : ListAdapter <String, RecyclerView.ViewHolder>(DateDiffCallback()) {
        /**
         * This is an adapter position, so padding counts; 1 is the first real entry. Setting it
         * does not redraw, so callers call notifyDataSetChanged afterwards.
         */
        private var selectedIndex: Int = 1
        public fun setSelectedIndex(index: Int) {
            selectedIndex = index
        }
        
        override fun getItemViewType(position: Int): Int {
            return super.getItemViewType(position)
        }
        
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (selectedIndex != position) {
                (holder.itemView as TextView).text = getItem(position)
                (holder.itemView as TextView).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.common_color_98a1b3))
            } else {
                (holder.itemView as TextView).text = getItem(position)
                (holder.itemView as TextView).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.common_color_000000))
            }
        }
        
        /**
         * Each row is a plain TextView, 50dp tall and centred. Its text and colour are set in
         * onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            
            val text = TextView(parent.context)
            TextViewCompat.setTextAppearance(text, R.style.style_000_16)
            text.setTextColor(ContextCompat.getColor(parent.context, R.color.common_color_98a1b3))
            text.height = DensityUtil.dp2px(parent.context, 50f)
            text.width = DensityUtil.dp2px(parent.context, 108f)
            text.gravity = Gravity.CENTER
            
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , DensityUtil.dp2px(parent.context, 50f))
            layoutParams.gravity = Gravity.CENTER
            text.layoutParams = layoutParams
            
            return object : RecyclerView.ViewHolder(text) {}
        }
    }
    
    /**
     * Inflates the binding; initView depends on it and runs from onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        createBinding()
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    
    /**
     * Returns the same Calendar the wheels edit, so later scrolling changes what the caller holds.
     */
    fun getEndCalendar() = endDate
    
    fun getStartCalendar() = startDate
    
    fun getRangeType() : Int = rangeType
}
