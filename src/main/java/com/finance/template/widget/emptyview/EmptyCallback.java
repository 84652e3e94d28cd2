/*
 * LoadSir callback that supplies the list's empty-state layout through onCreateView and holds a
 * button listener set by the caller.
 */
package com.finance.template.widget.emptyview;

import com.finance.widget.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Describe  列表空布局
 */
public class EmptyCallback extends Callback {
    private OnBtnClickListener onBtnClickListener;

    @Override
    protected int onCreateView() {
        return R.layout.widget_layout_empty;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {

    }
}
