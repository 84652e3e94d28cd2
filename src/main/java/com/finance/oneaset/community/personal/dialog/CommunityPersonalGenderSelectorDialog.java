/*
 * Shows a full-width dialog pinned to the bottom of the screen where the user picks male or
 * female, using gender codes 1 and 2. The caller passes the current code to showDialog, which
 * stores it before showing, so onCreateView can pre-check the matching radio button. A change of
 * radio selection maps the button's tag to a code, reports it through onGenderChanged and closes
 * the dialog, but only once the fragment is resumed. Cancelling by back press or an outside touch
 * reports onConfirmed(false), and the cancel button reports onConfirmed(true) before dismissing.
 * Every callback is skipped when no listener is set.
 */
package com.finance.oneaset.community.personal.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalDialogGenderSelectorBinding;

public class CommunityPersonalGenderSelectorDialog extends DialogFragment {

    private CommunityPersonalDialogGenderSelectorBinding binding;
    /**
     * Optional receiver of the dialog's callbacks; each call site checks it for null first.
     */
    private GenderSelectListener listener = null;
    /**
     * Gender code: 1 for male, 2 for female. showDialog sets it before the view exists, and the
     * radio listener overwrites it on every selection change.
     */
    private int gender;

    private void setupGenderListener() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View btn = group.findViewById(checkedId);
                // The tag is compared with the male string resource, so any other tag, including
                // the female one, produces code 2.
                String gender = (String) btn.getTag();
                // 1 = male, 2 = female
                CommunityPersonalGenderSelectorDialog.this.gender = gender.
                        equals(getResources().getString(R.string.community_personal_edit_info_gender_male)) ? 1 : 2;

                // updateGenderChecked fires this listener from onCreateView, before the fragment
                // is resumed. That pre-check therefore only updates the field, and it neither
                // notifies the listener nor closes the dialog.
                if (isResumed()) {
                    if (listener != null) {
                        listener.onGenderChanged(CommunityPersonalGenderSelectorDialog.this.gender);
                    }
                    CommunityPersonalGenderSelectorDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Runs from the dialog's cancel listener, which fires on back press or an outside touch
     * because both kinds of cancel are enabled in onCreateView.
     */
    private void onCancelled(DialogInterface dialog) {
        if (listener != null) {
            listener.onConfirmed(false);
        }
    }

    /**
     * Attached to the cancel button. dismiss() does not fire the dialog's cancel listener, so this
     * path sends only onConfirmed(true) and never an extra onConfirmed(false).
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirmed(true);
        }
        dismiss();
    }

    /**
     * A code other than 1 or 2 leaves the radio group untouched, so no button starts checked.
     */
    private void updateGenderChecked(int gender){
        if (1 == gender){
            binding.radioGroup.check(binding.maleRadio.getId());
        } else if (2 == gender){
            binding.radioGroup.check(binding.femaleRadio.getId());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets up the window as a transparent, untitled, full-width sheet anchored at the bottom,
        // with zero decor padding and the bottom-in/out animation. If the window is null, the
        // dialog keeps its default look.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setWindowAnimations(R.style.BottomInOutAnimation);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        getDialog().setOnCancelListener(dialog -> onCancelled(dialog));
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        binding = CommunityPersonalDialogGenderSelectorBinding.inflate(inflater);

        binding.cancelButton.setOnClickListener(view -> onConfirmClicked(view));

        // The listener is attached before the pre-check below, so the initial selection also
        // passes through it and sets this.gender from the button's tag.
        setupGenderListener();

        updateGenderChecked(gender);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setListener(GenderSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the initial code before show(), because onCreateView reads it to pre-check a radio
     * button.
     */
    public void showDialog(int gender, FragmentManager manager, String tag){
        this.gender = gender;

        this.show(manager,tag);
    }

    /**
     * Callbacks from the dialog. onGenderChanged receives the selected code, 1 or 2.
     */
    public interface GenderSelectListener {
        void onGenderChanged(int gender);

        /**
         * Invoked when the dialog is canceled or its button is clicked.
         *
         * @param confirm Whether the dialog button was clicked.
         */
        void onConfirmed(boolean confirm);
    }
}
