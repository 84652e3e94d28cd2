/*
 * A bottom-sheet DialogFragment that builds two SelectTimePeriodsFragment pages from the arguments
 * set by newInstance and shows them in a ViewPager under a two-title tab strip. It turns the
 * confirm click into a millisecond range for the commit listener. Both listeners are plain fields
 * that the host sets after construction, and a null listener only skips its callback. The adapter
 * serves the two page instances made in onViewCreated, and commit reads the current pager item to
 * choose between month and period logic.
 */
package com.finance.oneaset.fund.transaction.ui.dateandtimeselector;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.fund.R;
import com.finance.oneaset.fund.databinding.FtransactionDialogDataTimeSelectorBinding;
import com.finance.oneaset.view.dateandtimeselector.SelectTimePeriodsFragment;

import java.util.Calendar;

/**
 * The fund records' date filter: a bottom sheet with a month page and a custom-period page. Confirm
 * hands the chosen range (start of the first day to the end of the last day, epoch millis) to the
 * listener; a period whose start is after its end or that spans more than a year is refused.
 */
public class DateAndTimeSelectorView extends DialogFragment {

    public interface DateTimeCommitListener {
        /**
         * true when the range was confirmed, false when the sheet was closed.
         */
        void onResult(boolean result);

        /**
         * hasRange: true from the custom-period page, false from the month page; dataSource: the
         * quick range picked on the period page (-1 for none).
         */
        void onDateTimeSelected(boolean hasRange, long start, long end, int dataSource);
    }

    /**
     * A fixed 24-hour day, used only to turn the length of the range into whole days for the
     * one-year limit.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private FtransactionDialogDataTimeSelectorBinding binding;
    private DateTimeCommitListener commitListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private SelectTimePeriodsFragment monthSelector;
    private SelectTimePeriodsFragment periodSelector;

    public static DateAndTimeSelectorView newInstance(Boolean hasRange, long start, long end) {
        DateAndTimeSelectorView view = new DateAndTimeSelectorView();
        Bundle args = new Bundle();
        // A null Boolean counts as false, so the sheet opens on the month page.
        args.putBoolean("has_range", hasRange != null && hasRange);
        args.putLong("start", start);
        args.putLong("end", end);
        view.setArguments(args);
        return view;
    }

    public void setDateTimeCommitListener(DateTimeCommitListener listener) {
        this.commitListener = listener;
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FtransactionDialogDataTimeSelectorBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        long start = args.getLong("start");
        long end = args.getLong("end");
        SelectTimePeriodsFragment.Companion selectors = SelectTimePeriodsFragment.Companion;
        // Both pages get the same start and end. The SIMPLE type backs the month tab at index 0
        // and the FULL type backs the period tab at index 1.
        monthSelector = selectors.newInstance(selectors.getSELECTOR_TYPE_SIMPLE(), start, end);
        periodSelector = selectors.newInstance(selectors.getSELECTOR_TYPE_FULL(), start, end);
        binding.datePager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        binding.tabLayout.setViewPager(binding.datePager, new String[]{
                getString(R.string.ftransaction_date_month), getString(R.string.ftransaction_date_period)});
        // Opens on the period page when the caller passed a range. false skips the scroll
        // animation.
        binding.datePager.setCurrentItem(args.getBoolean("has_range") ? 1 : 0, false);
        // Only page selection is forwarded to the optional outside listener. Scroll and state
        // changes are not passed on.
        binding.datePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        });
        binding.closeIv.setOnClickListener(v -> {
            if (commitListener != null) {
                commitListener.onResult(false);
            }
            dismiss();
        });
        binding.confirmBtn.setOnClickListener(v -> commit());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // The transparent background and zero decor padding let the layout span the full width
            // at the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.ftransaction_BottomInOutAnimation);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    private void commit() {
        // Page 1 is the custom period, and any other page is treated as the month page.
        boolean hasRange = binding.datePager.getCurrentItem() == 1;
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // clear() zeroes every field of start, so set(y, m, d) leaves it at 00:00:00.000 of that
        // day. end is not cleared, but each branch below overwrites all of its time fields.
        start.clear();
        if (hasRange) {
            Calendar from = periodSelector.getStartDateValue();
            Calendar to = periodSelector.getEndDateValue();
            start.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
            end.set(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            end.set(Calendar.MILLISECOND, 999);
            if (start.getTimeInMillis() > end.getTimeInMillis()) {
                ToastUtil.showShortToast(getString(R.string.ftransaction_start_after_end_tip));
                return;
            }
            // Integer division counts whole days. The end is 23:59:59.999, so a start and end 365
            // days apart give 365 and pass, while 366 days apart are refused. At most 366 calendar
            // days can be chosen.
            if ((end.getTimeInMillis() - start.getTimeInMillis()) / DAY_MILLIS > 365) {
                ToastUtil.showShortToast(getString(R.string.ftransaction_range_too_long_tip));
                return;
            }
        } else {
            // Only the year and month of the month page's value are used. The range runs from day
            // 1 to the last day of that month.
            Calendar month = monthSelector.getStartDateValue();
            start.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
            end.setTimeInMillis(start.getTimeInMillis());
            // getActualMaximum reads the month already set in end, giving 29 for a leap February
            // and 30 for April.
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            end.set(Calendar.MILLISECOND, 999);
        }
        if (commitListener != null) {
            commitListener.onResult(true);
            // onResult(true) fires before the range. The quick range is read from the period page
            // even when the month page was confirmed.
            commitListener.onDateTimeSelected(hasRange, start.getTimeInMillis(), end.getTimeInMillis(), periodSelector.getQuickRange());
        }
        dismiss();
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {
        PagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed, and the other page stays at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in onViewCreated rather than new ones. Any position
            // other than 1 gives the month page.
            return position == 1 ? periodSelector : monthSelector;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
