/*
 * Binds the fragment_home layout, mixing direct views with two included layouts that are wrapped
 * in their own binding classes. bind searches the root for clHomeData, layoutHotTables,
 * rvViewGame, shimmerLayout, tvLayoutLevelCard, view6 and vpBanner in that order, and throws with
 * the resource name of the first ID that is missing. For each included layout it finds the
 * container view and passes it to that layout's own bind. Callers therefore reach the included
 * children through layoutHotTables and tvLayoutLevelCard rather than through raw views.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.rummy7777.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeData;

  /**
   * Holds a LayoutHotTableBinding rather than a View; it is built from the view found under
   * R.id.layoutHotTables.
   */
  @NonNull
  public final LayoutHotTableBinding layoutHotTables;

  @NonNull
  public final RecyclerView rvViewGame;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Holds a LayoutHomeCardBinding rather than a View; it is built from the view found under
   * R.id.tvLayoutLevelCard.
   */
  @NonNull
  public final LayoutHomeCardBinding tvLayoutLevelCard;

  @NonNull
  public final View view6;

  @NonNull
  public final ViewPager2 vpBanner;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeData, @NonNull LayoutHotTableBinding layoutHotTables,
      @NonNull RecyclerView rvViewGame, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull LayoutHomeCardBinding tvLayoutLevelCard, @NonNull View view6,
      @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.clHomeData = clHomeData;
    this.layoutHotTables = layoutHotTables;
    this.rvViewGame = rvViewGame;
    this.shimmerLayout = shimmerLayout;
    this.tvLayoutLevelCard = tvLayoutLevelCard;
    this.view6 = view6;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching is a
    // separate step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves id holding the ID of the first container or
    // view that was not found.
    missingId: {
      id = R.id.clHomeData;
      ConstraintLayout clHomeData = ViewBindings.findChildViewById(rootView, id);
      if (clHomeData == null) {
        break missingId;
      }

      id = R.id.layoutHotTables;
      // Looked up as plain View because only the included layout's binding class works with its
      // contents.
      View layoutHotTables = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotTables == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before rvViewGame is searched;
      // nothing here catches what it throws.
      LayoutHotTableBinding binding_layoutHotTables = LayoutHotTableBinding.bind(layoutHotTables);

      id = R.id.rvViewGame;
      RecyclerView rvViewGame = ViewBindings.findChildViewById(rootView, id);
      if (rvViewGame == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvLayoutLevelCard;
      View tvLayoutLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutLevelCard == null) {
        break missingId;
      }
      LayoutHomeCardBinding binding_tvLayoutLevelCard = LayoutHomeCardBinding.bind(tvLayoutLevelCard);

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw container views, and needs the root to be a
      // ConstraintLayout for the cast.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clHomeData,
          binding_layoutHotTables, rvViewGame, shimmerLayout, binding_tvLayoutLevelCard, view6,
          vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message can name only IDs checked in this method, for example one ending in id/vpBanner
    // when the banner pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
