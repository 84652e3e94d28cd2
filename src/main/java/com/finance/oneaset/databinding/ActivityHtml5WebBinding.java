/*
 * Binds a RelativeLayout web page screen: a header with back and right image views, a title
 * container and title text, a status bar view, a progress bar, two frame containers and two
 * included layouts for no-network and no-record states. bind looks up eleven children by id in a
 * fixed order, binds the two included views through their own binding classes, and throws on the
 * first missing view with its resource name. inflate creates the tree from a layout resource and
 * passes it to bind, and getRoot returns the root.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.R;
import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.base.databinding.BaseLayoutNoRecordBgBinding;

/**
 * Holds this layout's views. bind requires twelve child views, including two included layouts, and
 * the root also serves as relativeLayout.
 */
public final class ActivityHtml5WebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Holds the FrameLayout found as webViewContainer, while webContainer holds the one found as
     * benefitWebSrVideoContainer; the field names do not match the lookup variables.
     */
    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds the image view looked up as deleteIv.
     */
    @NonNull
    public final ImageView ivRight;

    /**
     * A nested binding for the included no-record layout, built from the view found as
     * noContentLayout.
     */
    @NonNull
    public final BaseLayoutNoRecordBgBinding noRecordBgLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rootLayout and relativeLayout are both public and point to the same RelativeLayout, the root
     * passed to bind.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * The status view is stored as a plain View with no cast, so any view type under its id
     * passes.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final FrameLayout webContainer;

    /**
     * A nested binding for the included no-network layout, built from the view found as
     * layoutNoNetwork.
     */
    @NonNull
    public final BaseLayoutNoNetworkBgBinding layoutLoadingError;

    @NonNull
    public final LinearLayout llHeader;

    /**
     * The arguments fill the fields below: h5_videoFL is the video container and webViewFL the
     * web container.
     */
    private ActivityHtml5WebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow, @NonNull FrameLayout webViewContainer, @NonNull ImageView deleteIv, @NonNull BaseLayoutNoNetworkBgBinding layoutNoNetwork, @NonNull BaseLayoutNoRecordBgBinding noContentLayout, @NonNull ProgressBar progressBar, @NonNull View statusView, @NonNull ConstraintLayout titleContainer, @NonNull TextView titleText, @NonNull RelativeLayout benefitWebSrShareRl, @NonNull FrameLayout benefitWebSrVideoContainer, @NonNull LinearLayout llHeader) {
        this.rootLayout = rootView;
        this.ivBack = backArrow;
        this.videoContainer = webViewContainer;
        this.layoutLoadingError = layoutNoNetwork;
        this.llHeader = llHeader;
        this.ivRight = deleteIv;
        this.noRecordBgLayout = noContentLayout;
        this.progressBar = progressBar;
        this.statusBarView = statusView;
        this.constraintLayout = titleContainer;
        this.tvTitle = titleText;
        this.relativeLayout = benefitWebSrShareRl;
        this.webContainer = benefitWebSrVideoContainer;
    }

    @NonNull
    public static ActivityHtml5WebBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = 2131296453;
        ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, 2131296453);
        if (backArrow != null) {
            id = 2131297176;
            FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131297176);
            if (webViewContainer != null) {
                id = 2131297766;
                ImageView deleteIv = (ImageView) ViewBindings.findChildViewById(rootView, 2131297766);
                if (deleteIv != null) {
                    id = 2131297851;
                    View layoutNoNetwork = ViewBindings.findChildViewById(rootView, 2131297851);
                    if (layoutNoNetwork != null) {
                        // The included layout is found as a plain View and handed to its own
                        // binding's bind, which supplies the views inside it; the outer binding
                        // keeps that nested object.
                        BaseLayoutNoNetworkBgBinding binding = BaseLayoutNoNetworkBgBinding.bind(layoutNoNetwork);
                        id = 2131297889;
                        View noContentLayout = ViewBindings.findChildViewById(rootView, 2131297889);
                        if (noContentLayout != null) {
                            BaseLayoutNoRecordBgBinding binding2 = BaseLayoutNoRecordBgBinding.bind(noContentLayout);
                            id = 2131298107;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131298107);
                            if (progressBar != null) {
                                id = 2131298476;
                                View statusView = ViewBindings.findChildViewById(rootView, 2131298476);
                                if (statusView != null) {
                                    id = 2131298660;
                                    ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131298660);
                                    if (titleContainer != null) {
                                        // The title container is looked up before the title text,
                                        // so if both are missing the message names the container.
                                        id = 2131298656;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131298656);
                                        if (titleText != null) {
                                            // The root is cast, not looked up, so id is left as
                                            // before; a root that is not a RelativeLayout throws
                                            // ClassCastException here, after ten lookups have
                                            // already succeeded.
                                            RelativeLayout benefitWebSrShareRl = (RelativeLayout) rootView;
                                            id = 2131299199;
                                            FrameLayout benefitWebSrVideoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131299199);
                                            if (benefitWebSrVideoContainer != null) {
                                                // The id comes from the generated R class instead of
                                                // a literal, and it is stored before the lookup so
                                                // the error message can name it if ll_header is
                                                // absent.
                                                id = R.id.ll_header;
                                                LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llHeader != null) {
                                                    return new ActivityHtml5WebBinding(benefitWebSrShareRl, backArrow, webViewContainer, deleteIv, binding, binding2, progressBar, statusView, titleContainer, titleText, benefitWebSrShareRl, benefitWebSrVideoContainer, llHeader);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all lookups through the title text succeed but the frame layout with id
        // 2131299199 is missing, id holds 2131299199 and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityHtml5WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityHtml5WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the RelativeLayout root that bind casts;
        // attaching is then done by addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(2131492910, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
