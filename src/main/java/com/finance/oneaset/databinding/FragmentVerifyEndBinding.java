/*
 * Binds a layout with a LinearLayout root to a Button, a HomeBannerView, a ConstraintLayout and
 * two TextViews. bind checks eight children by ID and casts the root to LinearLayout. It looks the
 * children up one at a time in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. inflate and inflateAttach inflate the layout and pass its root
 * to bind. Several views that must be found are not kept, so they cannot be reached through the
 * binding.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.view.HomeBannerView;
import com.ms.banner.R;

public final class FragmentVerifyEndBinding implements ViewBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final HomeBannerView bannerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * Eleven parameters come in and six fields are kept. The plain View, the ImageView,
     * linearLayout2, textView and textView3 are dropped, and primaryText and secondaryText take
     * the second and fourth TextViews that bind finds.
     */
    private FragmentVerifyEndBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull Button button, @NonNull HomeBannerView homeBannerView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.confirmButton = button;
        this.bannerView = homeBannerView;
        this.contentLayout = constraintLayout;
        this.primaryText = textView2;
        this.secondaryText = textView4;
    }

    @NonNull
    public static FragmentVerifyEndBinding bind(@NonNull View view) {
        // i is set in whichever else branch runs, so it names the first child that was missing.
        int i;
        // This child is checked only for presence. It is not cast, so a view of any type with this
        // ID passes.
        View findChildViewById = ViewBindings.findChildViewById(view, 2131296493);
        if (findChildViewById != null) {
            Button button = (Button) ViewBindings.findChildViewById(view, 2131296561);
            if (button != null) {
                HomeBannerView homeBannerView = (HomeBannerView) ViewBindings.findChildViewById(view, 2131297231);
                if (homeBannerView != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297512);
                    if (imageView != null) {
                        // The root is cast here, partway through the lookups. If the root is not a
                        // LinearLayout, bind throws ClassCastException even though every earlier
                        // child was found. The same object is later passed as both the root and
                        // linearLayout2.
                        LinearLayout linearLayout = (LinearLayout) view;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131298242);
                        if (constraintLayout != null) {
                            // This ID comes from the imported com.ms.banner.R class rather than a
                            // numeric literal, and the matching else branch reports the same
                            // constant.
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                            if (textView != null) {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298902);
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131299019);
                                    if (textView3 != null) {
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131299023);
                                        if (textView4 != null) {
                                            // The argument order fixes the field mapping. For
                                            // example, the view with ID 2131298902 arrives as
                                            // textView2 and becomes primaryText, while the one
                                            // with ID 2131299023 arrives as textView4 and becomes
                                            // secondaryText.
                                            return new FragmentVerifyEndBinding(linearLayout, findChildViewById, button, homeBannerView, imageView, linearLayout, constraintLayout, textView, textView2, textView3, textView4);
                                        }
                                        i = 2131299023;
                                    } else {
                                        i = 2131299019;
                                    }
                                } else {
                                    i = 2131298902;
                                }
                            } else {
                                i = R.id.text;
                            }
                        } else {
                            i = 2131298242;
                        }
                    } else {
                        i = 2131297512;
                    }
                } else {
                    i = 2131297231;
                }
            } else {
                i = 2131296561;
            }
        } else {
            i = 2131296493;
        }
        // The message appends the resource name of the failed ID, so the missing view is named
        // rather than shown as a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVerifyEndBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the inflated root gets no parent layout params and stays detached.
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVerifyEndBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false so that a non-null parent still supplies
        // layout params. Attaching happens only in the step below.
        View inflate = layoutInflater.inflate(2131493156, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
