/*
 * Title bar built from a bound layout with a back icon, a right-hand search icon and a title text.
 * The constructor reads optional icons, title size, color, font type and title from TitleBarView
 * XML attributes, then initView applies them and skips icons whose value is not positive. Icon
 * taps are forwarded to a TitleBarClickListener, and setTitleInfo later replaces the title and can
 * attach a 12dp gender icon.
 */
package com.finance.oneaset.community.personal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalPageTitleLayoutBinding;

public class CommunityPersonalTitleBarView extends LinearLayoutCompat {

    private int leftIcon;
    private int rightIcon;
    private int titleSize;
    private int titleColor;
    private int fontType;
    private String title;

    private CommunityPersonalPageTitleLayoutBinding binding;

    private TitleBarClickListener clickListener;

    public CommunityPersonalTitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Unset attributes fall back to icons -1 (skipped later), size 16, color black, font type
        // 0 and a null title.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);

        // Get the predefined attributes from the custom control
        if (typedArray != null) {
            leftIcon = typedArray.getInteger(R.styleable.TitleBarView_leftIcon, -1);
            rightIcon = typedArray.getInteger(R.styleable.TitleBarView_rightIcon, -1);
            titleSize = typedArray.getInteger(R.styleable.TitleBarView_titleSize, 16);
            titleColor = typedArray.getInteger(R.styleable.TitleBarView_titleColor, Color.BLACK);
            fontType = typedArray.getInteger(R.styleable.TitleBarView_fontType, 0);
            title = typedArray.getString(R.styleable.TitleBarView_title);

            // Values are copied into fields before recycling, and initView runs afterwards because
            // it reads those fields.
            typedArray.recycle();
        }

        initView();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for positive input; for
        // example, 12dp at density 2.75 gives 33.5, which truncates to 33.
        return (int) (dpValue * scale + 0.5f);
    }

    private void initView() {
        binding = CommunityPersonalPageTitleLayoutBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        binding.backIv.setOnClickListener(this::onLeftClick);
        binding.searchIv.setOnClickListener(this::onRightClick);

        if (leftIcon > 0) {
            binding.backIv.setImageResource(leftIcon);
        }
        if (rightIcon > 0) {
            binding.searchIv.setImageResource(rightIcon);
        }

        binding.titleTv.setText(title);
        binding.titleTv.setTextColor(titleColor);
        // The one-argument setTextSize treats the size as sp.
        binding.titleTv.setTextSize(titleSize);

        // Type 1 draws normal sans-serif text with a 1.2px stroke over the fill to thicken it,
        // type 2 uses the default bold face, and any other value keeps the layout's typeface.
        switch (fontType) {
            case 1:
                binding.titleTv.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                binding.titleTv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                binding.titleTv.getPaint().setStrokeWidth(1.2f);
                break;
            case 2:
                binding.titleTv.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    private void onLeftClick(View v) {
        if(clickListener != null) {
            clickListener.onBackClick();
        }
    }

    private void onRightClick(View v) {
        if(clickListener != null) {
            clickListener.onRightClick();
        }
    }

    public void setTitleInfo(int gender, String name, int modeDetail) {
        title = name;
        binding.titleTv.setText(title);
        // A drawable is attached only when gender is nonzero and modeDetail is positive:
        // modeDetail 1 picks the male icon and any other positive value picks the other icon.
        // Otherwise the previous compound drawable stays.
        if (gender != 0 && modeDetail > 0) {
            Drawable drawable = modeDetail == 1 ? getResources().getDrawable(R.drawable.ic_male) : getResources().getDrawable(R.drawable.ic_famale);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to a 12dp
            // square first.
            drawable.setBounds(0, 0, dp2px(getContext(), 12), dp2px(getContext(), 12));
            binding.titleTv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void setClickListener(TitleBarClickListener linitener) {
        this.clickListener = linitener;
    }

    public interface TitleBarClickListener {
        void onBackClick();


        void onRightClick();
    }

}
