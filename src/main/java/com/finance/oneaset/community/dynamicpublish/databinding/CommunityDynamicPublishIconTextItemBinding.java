/*
 * View binding for one icon-and-text row layout: inflate builds the row, and bind finds its two
 * text views, icon_tv and text_tv, and keeps them as fields. SimpleTextAdapter inflates one of
 * these per row and reads the fields when filling it. A row layout missing either id makes bind
 * throw with that id's name.
 */
package com.finance.oneaset.community.dynamicpublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.dynamicpublish.R;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommunityDynamicPublishIconTextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView iconTv;

    @NonNull
    public final AppCompatTextView textTv;

    private CommunityDynamicPublishIconTextItemBinding(@NonNull LinearLayout rootView,
                                                       @NonNull AppCompatTextView iconTv,
                                                       @NonNull AppCompatTextView textTv) {
        this.rootView = rootView;
        this.iconTv = iconTv;
        this.textTv = textTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityDynamicPublishIconTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params; RecyclerView attaches rows itself, which is why SimpleTextAdapter passes false
        // here.
        View root = inflater.inflate(R.layout.community_dynamic_publish_icon_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityDynamicPublishIconTextItemBinding bind(@NonNull View rootView) {
        // Resolves each required child in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.icon_tv;
            AppCompatTextView iconTv = ViewBindings.findChildViewById(rootView, id);
            if (iconTv == null) {
                break missingId;
            }

            id = R.id.text_tv;
            AppCompatTextView textTv = ViewBindings.findChildViewById(rootView, id);
            if (textTv == null) {
                break missingId;
            }

            // The cast requires the row's root element to be a LinearLayout.
            return new CommunityDynamicPublishIconTextItemBinding((LinearLayout) rootView, iconTv, textTv);
        }
        // id still holds the id whose lookup failed, for example R.id.text_tv when icon_tv was
        // found but text_tv was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
