package com.finance.oneaset.module.validation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds nothing to BaseSelectView: both constructors pass straight through, and the inherited empty
 * setListeners leaves the row without click handling.
 */
public class ValidationJobView extends BaseSelectView {
    public ValidationJobView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidationJobView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
