/*
 * Binds the fragment_borrower_details layout, rooted at a ScrollView, to fields for one
 * RelativeLayout, three LinearLayouts and eight TextViews. inflate creates the tree and calls
 * bind, which checks thirteen child IDs in a fixed order. Only when all thirteen exist does bind
 * pass them to the private constructor, in that same order. Field names are ordinal rather than
 * layout IDs, so the position of each argument in the constructor call decides which view lands in
 * which field. The comment on each field gives its ID. ktp_comment is looked up and required but
 * kept in no field.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.R;

public final class FragmentBorrowerDetailsBinding implements ViewBinding {

   /**
    * Holds the view_user_top_comment TextView, the last ID bind checks.
    */
   @NonNull
   public final TextView eighthTextView;
   /**
    * Holds the view_user_name TextView.
    */
   @NonNull
   public final TextView fifthTextView;
   /**
    * Holds the view_user LinearLayout.
    */
   @NonNull
    public final LinearLayout firstLinearLayout;
   /**
    * Holds the name_phtv_content TextView.
    */
   @NonNull
   public final TextView firstTextView;
   /**
    * Holds the view_user_address_textview TextView.
    */
   @NonNull
   public final TextView fourthTextView;
   /**
    * Holds the layout_relative RelativeLayout.
    */
   @NonNull
   public final RelativeLayout relativeLayout;
   /**
    * Holds the view_user_linearlayout LinearLayout.
    */
   @NonNull
   public final LinearLayout secondLinearLayout;
   /**
    * Holds the name_photpv_modify TextView.
    */
   @NonNull
   public final TextView secondTextView;
   /**
    * Holds the view_user_pk TextView.
    */
   @NonNull
   public final TextView seventhTextView;
   /**
    * Holds the view_user_number TextView.
    */
   @NonNull
   public final TextView sixthTextView;
   /**
    * The view that bind received, cast to ScrollView; getRoot returns it.
    */
   @NonNull
   private final ScrollView rootView;
   /**
    * Holds the view_user_top LinearLayout.
    */
   @NonNull
   public final LinearLayout thirdLinearLayout;
   /**
    * Holds the name_photpv_title TextView.
    */
   @NonNull
   public final TextView thirdTextView;

   /**
    * Arguments arrive in bind's lookup order, and ktpCommentTextView is accepted but not stored.
    * Many parameters share a type, so reordering parameters here or arguments in bind compiles
    * fine but silently changes which view each field holds.
    */
   private FragmentBorrowerDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView ktpCommentTextView, @NonNull RelativeLayout relativeLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull LinearLayout firstLinearLayout, @NonNull TextView fourthTextView, @NonNull LinearLayout secondLinearLayout, @NonNull TextView fifthTextView, @NonNull TextView sixthTextView, @NonNull TextView seventhTextView, @NonNull LinearLayout thirdLinearLayout, @NonNull TextView eighthTextView) {
      this.rootView = rootView;
      this.relativeLayout = relativeLayout;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.thirdTextView = thirdTextView;
      this.firstLinearLayout = firstLinearLayout;
      this.fourthTextView = fourthTextView;
      this.secondLinearLayout = secondLinearLayout;
      this.fifthTextView = fifthTextView;
      this.sixthTextView = sixthTextView;
      this.seventhTextView = seventhTextView;
      this.thirdLinearLayout = thirdLinearLayout;
      this.eighthTextView = eighthTextView;
   }

   @NonNull
   public static FragmentBorrowerDetailsBinding bind(@NonNull View view) {
      // id is set before each lookup, so the exception names the first missing view. Example: if
      // every view up to view_user_linearlayout is found and view_user_name is absent, id is
      // R.id.view_user_name when the nested ifs fall through to the throw.
      int id = R.id.ktp_comment;
      TextView ktpCommentTextView = ViewBindings.findChildViewById(view, R.id.ktp_comment);
      if (ktpCommentTextView != null) {
         id = R.id.layout_relative;
         // A view with this ID that is not a RelativeLayout throws ClassCastException at this
         // assignment instead of producing the missing-view error; the same holds for each typed
         // lookup below.
         RelativeLayout fragmentSetSelfViewLayout = ViewBindings.findChildViewById(view, R.id.layout_relative);
         if (fragmentSetSelfViewLayout != null) {
            id = R.id.name_phtv_content;
            TextView namePhtvContentTextView = ViewBindings.findChildViewById(view, R.id.name_phtv_content);
            if (namePhtvContentTextView != null) {
               id = R.id.name_photpv_modify;
               TextView namePhotpvModifyTextView = ViewBindings.findChildViewById(view, R.id.name_photpv_modify);
               if (namePhotpvModifyTextView != null) {
                  id = R.id.name_photpv_title;
                  TextView namePhotpvTitleTextView = ViewBindings.findChildViewById(view, R.id.name_photpv_title);
                  if (namePhotpvTitleTextView != null) {
                     id = R.id.view_user;
                     LinearLayout viewUserLinearLayout = ViewBindings.findChildViewById(view, R.id.view_user);
                     if (viewUserLinearLayout != null) {
                        id = R.id.view_user_address_textview;
                        TextView viewUserAddressTextViewTextView = ViewBindings.findChildViewById(view, R.id.view_user_address_textview);
                        if (viewUserAddressTextViewTextView != null) {
                           id = R.id.view_user_linearlayout;
                           LinearLayout viewUserLinearLayout2 = ViewBindings.findChildViewById(view, R.id.view_user_linearlayout);
                           if (viewUserLinearLayout2 != null) {
                              id = R.id.view_user_name;
                              TextView viewUserNameTextView = ViewBindings.findChildViewById(view, R.id.view_user_name);
                              if (viewUserNameTextView != null) {
                                 id = R.id.view_user_number;
                                 TextView viewUserNumberTextView = ViewBindings.findChildViewById(view, R.id.view_user_number);
                                 if (viewUserNumberTextView != null) {
                                    id = R.id.view_user_pk;
                                    TextView viewUserPkTextView = ViewBindings.findChildViewById(view, R.id.view_user_pk);
                                    if (viewUserPkTextView != null) {
                                       id = R.id.view_user_top;
                                       LinearLayout viewUserTopLinearLayout = ViewBindings.findChildViewById(view, R.id.view_user_top);
                                       if (viewUserTopLinearLayout != null) {
                                          id = R.id.view_user_top_comment;
                                          TextView viewUserTopCommentTextView = ViewBindings.findChildViewById(view, R.id.view_user_top_comment);
                                          if (viewUserTopCommentTextView != null) {
                                             // The ScrollView cast happens only here, after all
                                             // thirteen lookups succeed, so a root of another type
                                             // throws ClassCastException instead of the
                                             // missing-view error.
                                             return new FragmentBorrowerDetailsBinding((ScrollView)view, ktpCommentTextView, fragmentSetSelfViewLayout, namePhtvContentTextView, namePhotpvModifyTextView, namePhotpvTitleTextView, viewUserLinearLayout, viewUserAddressTextViewTextView, viewUserLinearLayout2, viewUserNameTextView, viewUserNumberTextView, viewUserPkTextView, viewUserTopLinearLayout, viewUserTopCommentTextView);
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

      // Reached only after a lookup returned null, with id naming that view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static FragmentBorrowerDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
   }

   @NonNull
   public static FragmentBorrowerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the new root rather than parent, which bind
      // needs; parent still supplies layout params.
      View root = inflater.inflate(R.layout.fragment_borrower_details, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, or this throws
         // NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
      return this.rootView;
   }
}
