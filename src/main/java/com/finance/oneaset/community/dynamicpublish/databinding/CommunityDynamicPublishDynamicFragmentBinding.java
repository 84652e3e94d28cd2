/*
 * View binding for the community_dynamic_publish_dynamic_fragment layout: it inflates that layout,
 * finds its child views by id once and keeps typed references to them, so callers need no
 * findViewById calls. inflate builds the view tree and hands its root to bind. bind resolves
 * seventeen ids in a fixed order and either returns a binding or throws, naming the first id it
 * could not find. Thirteen of the resolved views are exposed as public final fields, and getRoot
 * returns the layout's root, which must be a FixedSystemConstraintLayout.
 */
package com.finance.oneaset.community.dynamicpublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.ImageSelect.ImageSelectView;
import com.finance.oneaset.community.base.view.edit.RichEditText;
import com.finance.oneaset.community.dynamicpublish.FixedSystemConstraintLayout;
import com.finance.oneaset.community.dynamicpublish.R;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommunityDynamicPublishDynamicFragmentBinding implements ViewBinding {
    // Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
    // type.
    @NonNull
    private final FixedSystemConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final AppCompatImageView deleteIv;

    @NonNull
    public final AppCompatTextView inputCharsTv;

    @NonNull
    public final LinearLayout inputTipContainer;

    @NonNull
    public final AppCompatImageView photoIv;

    @NonNull
    public final ImageSelectView photoRv;

    @NonNull
    public final AppCompatTextView postTv;

    @NonNull
    public final AppCompatImageView productLinkIv;

    @NonNull
    public final AppCompatImageView productTopicIv;

    @NonNull
    public final RichEditText textEt;

    @NonNull
    public final AppCompatTextView topicNameTv;

    @NonNull
    public final ConstraintLayout topicNameTvContainer;

    // Only bind calls this, and only after every lookup has succeeded, so each argument is
    // non-null. It keeps the thirteen views that have public fields.
    private CommunityDynamicPublishDynamicFragmentBinding(@NonNull FixedSystemConstraintLayout rootView,
                                                          @NonNull AppCompatImageView backIv, @NonNull Barrier barrier,
                                                          @NonNull ConstraintLayout bottomContainer,
                                                          @NonNull ConstraintLayout contentRoot,
                                                          @NonNull AppCompatImageView deleteIv,
                                                          @NonNull AppCompatTextView inputCharsTv,
                                                          @NonNull LinearLayout inputTipContainer,
                                                          @NonNull AppCompatTextView inputTotalCharsTv,
                                                          @NonNull AppCompatImageView photoIv,
                                                          @NonNull ImageSelectView photoRv,
                                                          @NonNull AppCompatTextView postTv,
                                                          @NonNull AppCompatImageView productLinkIv,
                                                          @NonNull AppCompatImageView productTopicIv,
                                                          @NonNull RichEditText textEt,
                                                          @NonNull FrameLayout toolbarContainer,
                                                          @NonNull AppCompatTextView topicNameTv,
                                                          @NonNull ConstraintLayout topicNameTvContainer) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.contentRoot = contentRoot;
        this.deleteIv = deleteIv;
        this.inputCharsTv = inputCharsTv;
        this.inputTipContainer = inputTipContainer;
        this.photoIv = photoIv;
        this.photoRv = photoRv;
        this.postTv = postTv;
        this.productLinkIv = productLinkIv;
        this.productTopicIv = productTopicIv;
        this.textEt = textEt;
        this.topicNameTv = topicNameTv;
        this.topicNameTvContainer = topicNameTvContainer;
    }

    // Returns the narrower root type, so callers can use FixedSystemConstraintLayout methods
    // without a cast.
    @NonNull
    @Override
    public FixedSystemConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityDynamicPublishDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params for
        // the root. It also makes the return value the layout's own root rather than the parent,
        // which inflate(..., true) would return. A true attachToParent then needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.community_dynamic_publish_dynamic_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the id lookups for both entry points, so a layout missing a view fails the
        // same way whether it was inflated here or elsewhere.
        return bind(root);
    }

    @NonNull
    public static CommunityDynamicPublishDynamicFragmentBinding bind(@NonNull View rootView) {
        // Resolves each required child in turn; a missing one breaks out with its id.
        int id;
        // Labeled block: any failed lookup breaks out and skips the return, and id still holds the
        // id that failed. For example, if back_iv through photo_iv are found but photo_rv is not,
        // control reaches the throw with id = R.id.photo_rv.
        missingId:
        {
            id = R.id.back_iv;
            // findChildViewById searches the root's descendants, not the root itself; null means
            // the layout has no such view.
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.barrier;
            // Views that have no matching field, such as this Barrier, are still required: a
            // layout without them throws here like any other.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.content_root;
            ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = R.id.delete_iv;
            AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.input_chars_tv;
            AppCompatTextView inputCharsTv = ViewBindings.findChildViewById(rootView, id);
            if (inputCharsTv == null) {
                break missingId;
            }

            id = R.id.input_tip_container;
            LinearLayout inputTipContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputTipContainer == null) {
                break missingId;
            }

            id = R.id.input_total_chars_tv;
            AppCompatTextView inputTotalCharsTv = ViewBindings.findChildViewById(rootView, id);
            if (inputTotalCharsTv == null) {
                break missingId;
            }

            id = R.id.photo_iv;
            AppCompatImageView photoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoIv == null) {
                break missingId;
            }

            id = R.id.photo_rv;
            ImageSelectView photoRv = ViewBindings.findChildViewById(rootView, id);
            if (photoRv == null) {
                break missingId;
            }

            id = R.id.post_tv;
            AppCompatTextView postTv = ViewBindings.findChildViewById(rootView, id);
            if (postTv == null) {
                break missingId;
            }

            id = R.id.product_link_iv;
            AppCompatImageView productLinkIv = ViewBindings.findChildViewById(rootView, id);
            if (productLinkIv == null) {
                break missingId;
            }

            id = R.id.product_topic_iv;
            AppCompatImageView productTopicIv = ViewBindings.findChildViewById(rootView, id);
            if (productTopicIv == null) {
                break missingId;
            }

            id = R.id.text_et;
            RichEditText textEt = ViewBindings.findChildViewById(rootView, id);
            if (textEt == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.topic_name_tv;
            AppCompatTextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
            if (topicNameTv == null) {
                break missingId;
            }

            // This is the last lookup; only when it succeeds does control reach the return below,
            // so a returned binding never holds a null view.
            id = R.id.topic_name_tv_container;
            ConstraintLayout topicNameTvContainer = ViewBindings.findChildViewById(rootView, id);
            if (topicNameTvContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FixedSystemConstraintLayout; any
            // other root type fails with ClassCastException instead of the missing-view error.
            return new CommunityDynamicPublishDynamicFragmentBinding((FixedSystemConstraintLayout) rootView, backIv, barrier,
                    bottomContainer, contentRoot, deleteIv, inputCharsTv, inputTipContainer, inputTotalCharsTv, photoIv,
                    photoRv, postTv, productLinkIv, productTopicIv, textEt, toolbarContainer, topicNameTv,
                    topicNameTvContainer);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
