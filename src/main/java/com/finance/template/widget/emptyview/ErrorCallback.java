/*
 * LoadSir callback that supplies the no-network error layout through onCreateView.
 */
package com.finance.template.widget.emptyview;

import com.finance.widget.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Describe  暂无网络
 */
public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.widget_layout_error;
    }
}
