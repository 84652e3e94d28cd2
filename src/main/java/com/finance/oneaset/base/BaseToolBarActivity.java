/*
 * Wraps every content view in a layout from ToolbarHelper that adds a status-bar placeholder, a
 * toolbar and a divider, and exposes setters for title, icons, right text and status-bar styling.
 * Both setContentView overloads end in setContentView(View), which builds the helper and caches
 * its views; the setters act on those, so they belong after setContentView, and those lacking a
 * null check throw before it. setStatusBarTheme colors the system bar, may switch its icons dark,
 * and paints the placeholder to match. onCreate autowires fields through AutowiredService.
 */
package com.finance.oneaset.base;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.DeviceUtil;
import com.luojilab.component.componentlib.service.AutowiredService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import ui.common.ToolbarHelper;

/**
 * 基础ToolBar Activity
 */
public abstract class BaseToolBarActivity extends AppCompatActivity {

    /**
     * Created in setContentView(View); null until then.
     */
    private ToolbarHelper toolBarViews;
    private Toolbar toolbar; // 导航栏
    /**
     * Sized to getStatusBarHeight in setContentView and toggled by setStatusBarVisibility.
     */
    private View contentView; // 状态栏占位View
    private View footerView; // 底部分割线

    /**
     * 亮色状态栏
     */
    private void setStatusBarDarkMode(boolean dark) {
        // The three branches are independent, so one device may pass through more than one. Here a
        // vendor window flag is looked up by reflection and applied through setExtraFlags(value,
        // mask): passing the flag as both sets it, passing 0 with the flag as mask clears it. Any
        // reflection failure is printed and skipped.
        if (DeviceUtil.isMiui(this)) {
            try {
                Window window = getWindow();
                Class clazz = getWindow().getClass();
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Class[] extraFlagParamTypes = new Class[]{Integer.TYPE, Integer.TYPE};
                Method extraFlagMethod = clazz.getMethod("setExtraFlags", extraFlagParamTypes);
                if (dark) {
                    extraFlagMethod.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagMethod.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reads a static bit and an instance flag field of the window attributes by reflection,
        // sets or clears the bit, and writes the attributes back. Example: flags 0b100 with bit
        // 0b001 become 0b101 for dark and stay 0b100 for light.
        if (DeviceUtil.hasSmartBar()) {
            try {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // setAttributes is what makes the window apply the changed field.
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {//设置状态栏黑色字体
                // This replaces every system UI flag with light-status-bar plus layout-fullscreen,
                // so flags set earlier, such as LAYOUT_STABLE from applyStatusBarColor, are
                // dropped.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {//清除黑色字体
                int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | 0x00000000);
            }
        }
    }

    /**
     * On 19 and 20 the color argument is unused: the bar only becomes translucent, and the
     * placeholder's background supplies the visible color.
     */
    private void applyStatusBarColor(@ColorInt int colorInt) {
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added for
        // setStatusBarColor to take effect. The layout flags let content extend under the status
        // bar, which is why the placeholder view is sized to the bar's height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorInt);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Does nothing when no view has focus, since hiding needs the window token of the focused
        // view.
        if (imm != null && imm.isActive()) {
            final View focus = getCurrentFocus();
            if (focus != null) {
                imm.hideSoftInputFromWindow(
                        focus.getApplicationWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS
                );
                // Clearing focus leaves no view focused after the keyboard is hidden.
                focus.clearFocus();
            }
        }
    }

    /**
     * Replaces the navigation listener the action bar installed, so after this call the navigation
     * button runs this listener instead of reaching onOptionsItemSelected as home.
     */
    public void setNavigationClickListener(View.OnClickListener navigationClickListener) {
        if (this.toolbar != null) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }

    public void setStatusBarTheme(boolean darkMode, @ColorInt int colorInt) {
        applyStatusBarColor(colorInt);
        // Dark icons are only set on 23 and above or on devices the two reflection branches
        // handle. applyStatusBarColor runs first because it overwrites the system UI flags; the
        // reverse order would erase the light-status-bar flag.
        if (darkMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    || DeviceUtil.isMiui(this)
                    || DeviceUtil.hasSmartBar()) {
                setStatusBarDarkMode(true);
            }
        }
        // The placeholder gets the same color so the area under a translucent or full-screen
        // status bar matches.
        setContentBackgroundColor(colorInt);
    }

    public void setContentBackgroundColor(@ColorInt int colorInt) {
        // Throws if called before setContentView, since toolBarViews is null then.
        if (toolBarViews.getStatusBarPlace() != null) {
            toolBarViews.getStatusBarPlace().setBackgroundColor(colorInt);
        }
    }

    public void setStatusBarVisibility(int visibility) {
        this.contentView.setVisibility(visibility);
    }

    /**
     * Binds the helper's getRightIcon1 view, the same view setLeftIcon and setLeftIconVisibility
     * change.
     */
    public void setLeftClickListener(View.OnClickListener clickListener) {
        if (this.toolBarViews != null) {
            this.toolBarViews.getRightIcon1().setOnClickListener(clickListener);
        }
    }

    public void setRightClickListener(View.OnClickListener clickListener) {
        if (this.toolBarViews != null) {
            this.toolBarViews.getRightTextView().setOnClickListener(clickListener);
        }
    }

    /**
     * Binds getRightIcon2, the view setRightIcon and setRightIconVisibility change.
     */
    public void setRightIconClickListener(View.OnClickListener clickListener) {
        if (this.toolBarViews != null) {
            this.toolBarViews.getRightIcon2().setOnClickListener(clickListener);
        }
    }

    public void setToolbarBackgroundRes(int backgroundRes) {
        this.toolbar.setBackgroundResource(backgroundRes);
    }

    public void setFooterVisibility(int visibility) {
        if (this.footerView != null) {
            this.footerView.setVisibility(visibility);
        }
    }

    public void hideToolbar() {
        if (this.toolbar != null) {
            this.toolbar.setVisibility(View.GONE);
        }
    }

    public void setNavigationIconRes(int navigationIconRes) {
        if (this.toolbar != null) {
            this.toolbar.setNavigationIcon(navigationIconRes);
        }
    }

    public void setNavigationIcon(Drawable drawable) {
        if (this.toolbar != null) {
            this.toolbar.setNavigationIcon(drawable);
        }
    }

    public void setLeftIcon(int leftIconRes) {
        this.toolBarViews.getRightIcon1().setVisibility(View.VISIBLE);
        this.toolBarViews.getRightIcon1().setImageResource(leftIconRes);
    }

    public void setLeftIconVisibility(int visibility) {
        this.toolBarViews.getRightIcon1().setVisibility(visibility);
    }

    public void setRightIconVisibility(int visibility) {
        this.toolBarViews.getRightIcon2().setVisibility(visibility);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it with ContextCompat. Each
     * right-text setter also makes the text visible.
     */
    public void setRightTextColor(int colorRes) {
        this.toolBarViews.getRightTextView().setVisibility(View.VISIBLE);
        this.toolBarViews.getRightTextView().setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void setRightText(String text) {
        this.toolBarViews.getRightTextView().setVisibility(View.VISIBLE);
        this.toolBarViews.getRightTextView().setText(text);
    }

    /**
     * Size is in dp.
     */
    public void setRightTextSize(int size) {
        this.toolBarViews.getRightTextView().setVisibility(View.VISIBLE);
        this.toolBarViews.getRightTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setRightTextVisible(boolean visible) {
        this.toolBarViews.getRightTextView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCustomViewVisibility(int visibility) {
        this.toolBarViews.getRightViewContainer().setVisibility(visibility);
    }

    public void setRightIcon(int rightIconRes) {
        this.toolBarViews.getRightIcon2().setVisibility(View.VISIBLE);
        this.toolBarViews.getRightIcon2().setImageResource(rightIconRes);
    }

    public void setStyledTitle(String title, boolean bold, boolean italic) {
        if (toolbar != null) {
            toolBarViews.getTitleView().setVisibility(View.VISIBLE);
            // A null or empty title clears the text and returns before any span is built.
            if (TextUtils.isEmpty(title)) {
                toolBarViews.getTitleView().setText("");
                return;
            }

            SpannableString ss = new SpannableString(title);

            // Otherwise one StyleSpan over the title applies bold-italic, bold or italic, checked
            // in that order.
            if (bold && italic) {
                ss.setSpan(
                        new StyleSpan(Typeface.BOLD_ITALIC),
                        0, title.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else if (bold) {
                ss.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        0, title.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else if (italic) {
                ss.setSpan(
                        new StyleSpan(Typeface.ITALIC),
                        0, title.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else {
                ss.setSpan(
                        new StyleSpan(Typeface.NORMAL),
                        0, title.length() - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            toolBarViews.getTitleView().setText(ss);
        }
    }

    /**
     * Text and style both come from resources, without the span styling of setStyledTitle.
     */
    protected void setTitleAppearanceRes(@StringRes int titleId, @StyleRes int style) {
        this.toolBarViews.getTitleView().setVisibility(View.VISIBLE);
        this.toolBarViews.getTitleView().setText(titleId);
        this.toolBarViews.getTitleView().setTextAppearance(this, style);
    }

    protected void setTitleAppearance(String title, @StyleRes int style) {
        this.toolBarViews.getTitleView().setVisibility(View.VISIBLE);
        this.toolBarViews.getTitleView().setText(title);
        this.toolBarViews.getTitleView().setTextAppearance(this, style);
    }

    public void setBoldTitleRes(int titleId) {
        setBoldTitle(getString(titleId));
    }

    public void setBoldTitle(String boldTitle) {
        setStyledTitle(boldTitle, true, false);
    }

    /**
     * Lines past maxLine are cut with an ellipsis at the end.
     */
    public void setTitleMaxLines(int maxLine) {
        this.toolBarViews.getTitleView().setVisibility(View.VISIBLE);
        this.toolBarViews.getTitleView().setMaxLines(maxLine);
        this.toolBarViews.getTitleView().setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setTitleRes(int titleId) {
        setPlainTitle(getString(titleId));
    }

    public void setPlainTitle(String title) {
        setStyledTitle(title, false, false);
    }

    public void setTitleColor(int colorRes) {
        this.toolBarViews.getTitleView().setVisibility(View.VISIBLE);
        this.toolBarViews.getTitleView().setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void setTitleSize(int size) {
        this.toolBarViews.getTitleView().setVisibility(View.VISIBLE);
        this.toolBarViews.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void showToolbar() {
        if (this.toolbar != null) {
            this.toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutowiredService.Factory.getSingletonImpl().autowire(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Once the toolbar is the support action bar, its navigation button arrives here as home;
        // other items return false so the default handling runs.
        if (i == android.R.id.home) {
            navigateBack();
            return true;
        }

        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent and routed through setContentView(View) so layout ids get the
        // same toolbar wrapping.
        View inflate = inflater.inflate(layoutResID, null);
        this.setContentView(inflate);
    }


    /**
     * Reads the platform's status_bar_height dimension by name; returns 0 when the lookup fails,
     * leaving the placeholder with no height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The keyboard is hidden first so it does not stay open over the previous screen.
     */
    public void navigateBack() {
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    public void setContentView(View contentView) {
        // The helper is built around the given view first, since every later field comes from it.
        this.toolBarViews = new ToolbarHelper(this, contentView);
        this.contentView = this.toolBarViews.getStatusBarPlace();
        this.footerView = this.toolBarViews.getToolbarDivider();
        ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        // The height is set in code because the status bar height is only known at runtime.
        layoutParams.height = getStatusBarHeight();
        this.contentView.setLayoutParams(layoutParams);
        this.toolbar = this.toolBarViews.getToolbar();

        // Wrapping needs both shouldUseToolbar and a toolbar in the helper layout; otherwise the
        // bare content view is used.
        if (this.shouldUseToolbar() && this.toolbar != null) {

            super.setContentView(this.toolBarViews.getBaseContainer());
            setSupportActionBar(this.toolbar);

            // The built-in title is turned off because titles are shown in the helper's own title
            // view.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            this.toolbar.hideOverflowMenu();

        } else {
            // The view is detached from any parent it has, because a view with a parent cannot be
            // set as content.
            View parent = (View) contentView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(contentView);
            }
            super.setContentView(contentView);
        }
    }

    /**
     * Override to return false to show content without the toolbar wrapping; the helper is still
     * built and its fields still set.
     */
    public boolean shouldUseToolbar() {
        return true;
    }
}
