/*
 * Footer bar holding a single complete button inflated from a layout and exposed through getBt, so
 * the hosting screen can attach its own click handling. Both inset hooks drop the left, top and
 * right system window insets and keep only the bottom one. When the view fits system windows, it
 * is padded only against the bottom system area, such as the navigation bar or keyboard.
 */
package com.finance.oneaset.community.personal.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.finance.oneaset.community.personal.R;

public class CommunityEditCompleteView extends LinearLayout {

    private Button completeButton;

    public CommunityEditCompleteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.community_personal_edit_complete, this);
        completeButton = findViewById(R.id.bt_complete);
    }

    /**
     * Zeroing three sides before the super call means the padding the framework applies comes only
     * from insets.bottom.
     */
    @Override
    protected boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    public Button getBt() {
        return completeButton;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
        } else {
            return insets;
        }
    }
}
