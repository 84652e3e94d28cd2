/*
 * Binds the header of a personal community page: bind looks up twenty-two child views by id under
 * a ConstraintLayout root, and inflate creates that layout and then hands its root to bind. Each
 * lookup is nested inside the previous one's null check. The first absent view therefore stops the
 * chain, and the shared id variable still holds that view's id, which becomes a resource name in
 * the thrown NullPointerException. Once all lookups succeed, the views go to the private
 * constructor and are kept as final fields, except ly_person_data, which is checked but not
 * stored. Callers then read the public fields and getRoot.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

/**
 * Holds the root and child views of one header; an instance exists only after bind has found every
 * required view, so none of the public fields is null.
 */
public final class CommunityPersonalHeadLayoutBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, taken from the view passed to bind and exposed through getRoot
     * rather than as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btChat;
    /**
     * A checked text view, so besides its text it carries a checked state.
     */
    @NonNull
    public final AppCompatCheckedTextView btFollow;
    /**
     * Found under R.id.edit, so this field name does not follow its resource id the way the other
     * fields do.
     */
    @NonNull
    public final AppCompatButton editButton;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivLevel;
    @NonNull
    public final AppCompatImageView ivKolLevel;
    /**
     * A ConstraintLayout Group, which applies visibility to the views it references rather than
     * containing them as children.
     */
    @NonNull
    public final Group kolGroup;
    @NonNull
    public final LinearLayoutCompat lyActivities;
    @NonNull
    public final LinearLayoutCompat lyFollow;
    @NonNull
    public final LinearLayoutCompat lyFollowing;
    @NonNull
    public final LinearLayoutCompat lyTag;
    @NonNull
    public final AppCompatImageView tagDetail;
    @NonNull
    public final AppCompatTextView tagSameChoice;
    @NonNull
    public final AppCompatTextView tagTitle;
    @NonNull
    public final AppCompatTextView tvActivitiesNum;
    @NonNull
    public final AppCompatTextView tvFollowNum;
    @NonNull
    public final AppCompatTextView tvFollowingNum;
    @NonNull
    public final AppCompatTextView tvKolProfile;
    @NonNull
    public final AppCompatTextView tvPersonalProfile;
    @NonNull
    public final AppCompatTextView tvTagNum;
    /**
     * Typed as a plain View, so the lookup under view_bg accepts a widget of any class.
     */
    @NonNull
    public final View viewBg;

    // lyPersonData is a required view but is not kept as a field.
    private CommunityPersonalHeadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btChat, @NonNull AppCompatCheckedTextView btFollow, @NonNull AppCompatButton editButton, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivKolLevel, @NonNull AppCompatImageView ivLevel, @NonNull Group kolGroup, @NonNull LinearLayoutCompat lyActivities, @NonNull LinearLayoutCompat lyFollow, @NonNull LinearLayoutCompat lyFollowing, @NonNull LinearLayoutCompat lyPersonData, @NonNull LinearLayoutCompat lyTag, @NonNull AppCompatImageView tagDetail, @NonNull AppCompatTextView tagSameChoice, @NonNull AppCompatTextView tagTitle, @NonNull AppCompatTextView tvActivitiesNum, @NonNull AppCompatTextView tvFollowNum, @NonNull AppCompatTextView tvFollowingNum, @NonNull AppCompatTextView tvKolProfile, @NonNull AppCompatTextView tvPersonalProfile, @NonNull AppCompatTextView tvTagNum, @NonNull View viewBg) {
        // The constructor is private, so instances come only through bind, which has already
        // null-checked every argument before passing it here.
        this.rootView = rootView;
        this.btChat = btChat;
        this.btFollow = btFollow;
        this.editButton = editButton;
        this.ivKolLevel = ivKolLevel;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.kolGroup = kolGroup;
        this.lyActivities = lyActivities;
        this.lyFollow = lyFollow;
        this.lyFollowing = lyFollowing;
        this.lyTag = lyTag;
        this.tagDetail = tagDetail;
        this.tagSameChoice = tagSameChoice;
        this.tagTitle = tagTitle;
        this.tvActivitiesNum = tvActivitiesNum;
        this.tvFollowNum = tvFollowNum;
        this.tvFollowingNum = tvFollowingNum;
        this.tvKolProfile = tvKolProfile;
        this.tvPersonalProfile = tvPersonalProfile;
        this.tvTagNum = tvTagNum;
        this.viewBg = viewBg;
    }

    /**
     * Requires viewMain to be the header's ConstraintLayout root. ViewBindings.findChildViewById
     * searches its descendants and returns null rather than throwing when an id is absent. When
     * several views are absent, only the first in this nesting order is reported.
     */
    @NonNull
    public static CommunityPersonalHeadLayoutBinding bind(@NonNull View viewMain) {
        // id must be reassigned before each lookup, because it is read again after the nest;
        // without that, the error message would name the wrong view.
        int id = R.id.bt_chat;
        // The generic return type is inferred from the variable, so a view under bt_chat that is
        // not an AppCompatImageView throws ClassCastException here instead of yielding null.
        AppCompatImageView btChat = ViewBindings.findChildViewById(viewMain, id);
        if (btChat != null) {
            id = R.id.bt_follow;
            AppCompatCheckedTextView btFollow = ViewBindings.findChildViewById(viewMain, id);
            if (btFollow != null) {
                id = R.id.edit;
                AppCompatButton editButton = ViewBindings.findChildViewById(viewMain, id);
                if (editButton != null) {
                    id = R.id.iv_avatar;
                    AppCompatImageView ivAvatar = ViewBindings.findChildViewById(viewMain, id);
                    if (ivAvatar != null) {
                        id = R.id.iv_kol_level;
                        AppCompatImageView ivKolLevel = ViewBindings.findChildViewById(viewMain, id);
                        if (ivKolLevel != null) {
                            id = R.id.iv_level;
                            AppCompatImageView ivLevel = ViewBindings.findChildViewById(viewMain, id);
                            if (ivLevel != null) {
                                id = R.id.kol_group;
                                Group kolGroup = ViewBindings.findChildViewById(viewMain, id);
                                if (kolGroup != null) {
                                    id = R.id.ly_activities;
                                    LinearLayoutCompat lyActivities = ViewBindings.findChildViewById(viewMain, id);
                                    if (lyActivities != null) {
                                        id = R.id.ly_follow;
                                        LinearLayoutCompat lyFollow = ViewBindings.findChildViewById(viewMain, id);
                                        if (lyFollow != null) {
                                            id = R.id.ly_following;
                                            LinearLayoutCompat lyFollowing = ViewBindings.findChildViewById(viewMain, id);
                                            if (lyFollowing != null) {
                                                // ly_person_data must be present for bind to
                                                // succeed, even though the constructor does not keep
                                                // it.
                                                id = R.id.ly_person_data;
                                                LinearLayoutCompat lyPersonData = ViewBindings.findChildViewById(viewMain, id);
                                                if (lyPersonData != null) {
                                                    id = R.id.ly_tag;
                                                    LinearLayoutCompat lyTag = ViewBindings.findChildViewById(viewMain, id);
                                                    if (lyTag != null) {
                                                        id = R.id.tag_detail;
                                                        AppCompatImageView tagDetail = ViewBindings.findChildViewById(viewMain, id);
                                                        if (tagDetail != null) {
                                                            id = R.id.tag_same_choice;
                                                            AppCompatTextView tagSameChoice = ViewBindings.findChildViewById(viewMain, id);
                                                            if (tagSameChoice != null) {
                                                                id = R.id.tag_title;
                                                                AppCompatTextView tagTitle = ViewBindings.findChildViewById(viewMain, id);
                                                                if (tagTitle != null) {
                                                                    id = R.id.tv_activities_num;
                                                                    AppCompatTextView tvActivitiesNum = ViewBindings.findChildViewById(viewMain, id);
                                                                    if (tvActivitiesNum != null) {
                                                                        id = R.id.tv_follow_num;
                                                                        AppCompatTextView tvFollowNum = ViewBindings.findChildViewById(viewMain, id);
                                                                        if (tvFollowNum != null) {
                                                                            id = R.id.tv_following_num;
                                                                            AppCompatTextView tvFollowingNum = ViewBindings.findChildViewById(viewMain, id);
                                                                            if (tvFollowingNum != null) {
                                                                                id = R.id.tv_kol_profile;
                                                                                AppCompatTextView tvKolProfile = ViewBindings.findChildViewById(viewMain, id);
                                                                                if (tvKolProfile != null) {
                                                                                    id = R.id.tv_personal_profile;
                                                                                    AppCompatTextView tvPersonalProfile = ViewBindings.findChildViewById(viewMain, id);
                                                                                    if (tvPersonalProfile != null) {
                                                                                        id = R.id.tv_tag_num;
                                                                                        AppCompatTextView tvTagNum = ViewBindings.findChildViewById(viewMain, id);
                                                                                        if (tvTagNum != null) {
                                                                                            id = R.id.view_bg;
                                                                                            View viewBg = ViewBindings.findChildViewById(viewMain, id);
                                                                                            if (viewBg != null) {
                                                                                                // Reached only when all twenty-two lookups
                                                                                                // succeeded. The cast of viewMain comes last, so a
                                                                                                // root that is not a ConstraintLayout throws
                                                                                                // ClassCastException only after every child was
                                                                                                // found.
                                                                                                return new CommunityPersonalHeadLayoutBinding((ConstraintLayout) viewMain, btChat, btFollow, editButton, ivAvatar, ivKolLevel, ivLevel, kolGroup, lyActivities, lyFollow, lyFollowing, lyPersonData, lyTag, tagDetail, tagSameChoice, tagTitle, tvActivitiesNum, tvFollowNum, tvFollowingNum, tvKolProfile, tvPersonalProfile, tvTagNum, viewBg);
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
        // Falling out of any level of the nest lands here, with id holding the failing lookup. For
        // example, if bt_chat exists but bt_follow does not, id is R.id.bt_follow and
        // getResourceName yields the full package:id/bt_follow name for the message.
        String missingId = viewMain.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters for the new
     * root, then adds the root manually when attachToParent is set. bind runs after that add, so a
     * layout lacking a required view throws after the root is already attached.
     */
    @NonNull
    public static CommunityPersonalHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.community_personal_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CommunityPersonalHeadLayoutBinding.bind(root);
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind or created by inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
