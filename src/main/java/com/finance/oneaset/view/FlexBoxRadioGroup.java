/*
 * Makes RadioButtons laid out by a FlexboxLayout act as one radio group, tracking the checked
 * one's id in checkedId. A hierarchy listener gives each direct RadioButton child an id if it has
 * none and routes its check changes to onChildChecked, which unchecks the previously recorded
 * button and records the new one; check, addView and onFinishInflate update the same checkedId.
 * Every change of checkedId goes through setCheckedId, which notifies the CheckedChangeListener.
 * The updating flag marks unchecks the group makes itself, so the callbacks they trigger return
 * early.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

import com.google.android.flexbox.FlexboxLayout;

public class FlexBoxRadioGroup extends FlexboxLayout {

    /**
     * Id of the checked child, or View.NO_ID when none is checked.
     */
    private int checkedId = View.NO_ID;
    /**
     * true while the group itself unchecks a child, so onChildChecked ignores the callback that
     * uncheck fires instead of re-entering.
     */
    private boolean updating = false;
    private CheckedChangeListener checkedListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(FlexBoxRadioGroup group, @IdRes int checkedId);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public FlexBoxRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnHierarchyChangeListener(new ChildHierarchyListener());
        checkedChangeListener = (buttonView, isChecked) -> onChildChecked(buttonView, isChecked);
    }

    private void onChildChecked(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the old button below fires its listener back into this method; the flag makes
        // that nested call return at once.
        if (updating) return;
        updating = true;
        if (checkedId != View.NO_ID) {
            setChildChecked(checkedId, false);
        }
        updating = false;
        setCheckedId(buttonView.getId());
    }

    private void setChildChecked(int id, boolean checked) {
        View v = findViewById(id);
        if (v instanceof RadioButton) {
            ((RadioButton) v).setChecked(checked);
        }
    }

    public void check(@IdRes int id) {
        // Checking the already-checked id does nothing; NO_ID always passes and clears the current
        // selection.
        if (id != View.NO_ID && id == checkedId) return;

        if (checkedId != View.NO_ID) {
            setChildChecked(checkedId, false);
        }
        if (id != View.NO_ID) {
            setChildChecked(id, true);
        }
        setCheckedId(id);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            RadioButton rb = (RadioButton) child;
            // A button that arrives already checked takes over the selection; its id is read
            // before super.addView, so the hierarchy listener has not yet given it a generated id.
            if (rb.isChecked()) {
                updating = true;
                if (checkedId != View.NO_ID) {
                    setChildChecked(checkedId, false);
                }
                updating = false;
                setCheckedId(rb.getId());
            }
        }
        super.addView(child, index, params);
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Re-applies the checked state recorded while children were added from XML and reports it
        // to the listener once inflation has finished.
        if (checkedId != View.NO_ID) {
            updating = true;
            setChildChecked(checkedId, true);
            updating = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * Only records the id and notifies; it does not check or uncheck any child.
     */
    public void setCheckedId(@IdRes int id) {
        checkedId = id;
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(this, checkedId);
        }
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedListener = listener;
    }

    private class ChildHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == FlexBoxRadioGroup.this && child instanceof RadioButton) {
                // A generated id lets the group find the button again through findViewById.
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detaches the group from a removed button so its later check changes no longer reach
            // onChildChecked.
            if (parent == FlexBoxRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
        }
    }
}
