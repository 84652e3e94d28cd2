/*
 * Binds the select-area item layout. inflate loads entrance_market_asetku_select_area_item, and
 * bind collects the recycler view, the included no-data block, the title image and its container.
 * The no-data child is wrapped in its own EntranceMarketAsetkuSelectNoDataBinding, so callers
 * reach that part through noDataBinding instead of a raw view.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.entrance.R;

public final class EntranceMarketAsetkuSelectAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectContainerRecyclerView;

  /**
   * Nested binding for the included no-data block; its getRoot returns the included view itself.
   */
  @NonNull
  public final EntranceMarketAsetkuSelectNoDataBinding noDataBinding;

  @NonNull
  public final AppCompatImageView selectTitleImage;

  @NonNull
  public final FrameLayout titleContainer;

  private EntranceMarketAsetkuSelectAreaItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectContainerRecyclerView,
      @NonNull EntranceMarketAsetkuSelectNoDataBinding noDataBinding,
      @NonNull AppCompatImageView selectTitleImage, @NonNull FrameLayout titleContainer) {
    this.rootView = rootView;
    this.selectContainerRecyclerView = selectContainerRecyclerView;
    this.noDataBinding = noDataBinding;
    this.selectTitleImage = selectTitleImage;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceMarketAsetkuSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entrance_market_asetku_select_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceMarketAsetkuSelectAreaItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the first ID not found. The lookups run
    // in this order: recycler view, no-data block, title image, title container.
    missingId: {
      id = R.id.asetku_select_container_rv;
      RecyclerView selectContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectContainerRecyclerView == null) {
        break missingId;
      }

      id = R.id.asetku_select_no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // This line runs only after noData was found non-null, so the nested bind's null check
      // passes. The included root must be a LinearLayout for that binding's cast to succeed.
      EntranceMarketAsetkuSelectNoDataBinding noDataBinding = EntranceMarketAsetkuSelectNoDataBinding.bind(noData);

      // The view with ID select_title_tv is read as an AppCompatImageView, so the layout must
      // declare it as that type or a ClassCastException follows.
      id = R.id.select_title_tv;
      AppCompatImageView selectTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleImage == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new EntranceMarketAsetkuSelectAreaItemBinding((LinearLayout) rootView,
          selectContainerRecyclerView, noDataBinding, selectTitleImage, titleContainer);
    }
    // Reached only by a break from the block above; it reports the missing view's resource name in
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
