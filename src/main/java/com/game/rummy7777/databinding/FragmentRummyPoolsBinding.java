/*
 * Collects ten child views of a scrolling layout into one object so callers read typed fields
 * instead of searching by id. The root is a NestedScrollView, so getRoot returns that type and
 * bind casts to it at the end. bind resolves the ids in a fixed order from clGameDetails to
 * viewDivider and fails on the first absent one, naming it in the exception. inflate builds the
 * tree and calls bind. No included layouts are wrapped, and every field is a direct view
 * reference.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class FragmentRummyPoolsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so callers of getRoot need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clGameDetails;

  @NonNull
  public final LinearLayoutCompat layoutPointsValue;

  @NonNull
  public final RecyclerView rvPoolGames;

  @NonNull
  public final AppCompatTextView tvMinEntry;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvPointsValue;

  @NonNull
  public final AppCompatTextView tvPoolGameName;

  @NonNull
  public final AppCompatTextView tvPoolWinnersDesc;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View viewDivider;

  /**
   * Private. Its eleven parameters come in field order and are filled only by bind after all ten
   * lookups succeed.
   */
  private FragmentRummyPoolsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clGameDetails, @NonNull LinearLayoutCompat layoutPointsValue,
      @NonNull RecyclerView rvPoolGames, @NonNull AppCompatTextView tvMinEntry,
      @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvPointsValue,
      @NonNull AppCompatTextView tvPoolGameName, @NonNull AppCompatTextView tvPoolWinnersDesc,
      @NonNull AppCompatTextView tvStatus, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clGameDetails = clGameDetails;
    this.layoutPointsValue = layoutPointsValue;
    this.rvPoolGames = rvPoolGames;
    this.tvMinEntry = tvMinEntry;
    this.tvPlay = tvPlay;
    this.tvPointsValue = tvPointsValue;
    this.tvPoolGameName = tvPoolGameName;
    this.tvPoolWinnersDesc = tvPoolWinnersDesc;
    this.tvStatus = tvStatus;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRummyPoolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRummyPoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rummy_pools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRummyPoolsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the labelled break leaves id on the lookup that
    // failed. For example, if tvPlay is missing, the four earlier lookups have succeeded, the
    // message names tvPlay, and later ids such as tvStatus are never checked.
    missingId: {
      id = R.id.clGameDetails;
      // findChildViewById searches under rootView, not rootView itself. Its generic result takes
      // the variable's type, so a view with this id but another class would throw
      // ClassCastException here.
      ConstraintLayout clGameDetails = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetails == null) {
        break missingId;
      }

      id = R.id.layoutPointsValue;
      LinearLayoutCompat layoutPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsValue == null) {
        break missingId;
      }

      id = R.id.rvPoolGames;
      RecyclerView rvPoolGames = ViewBindings.findChildViewById(rootView, id);
      if (rvPoolGames == null) {
        break missingId;
      }

      id = R.id.tvMinEntry;
      AppCompatTextView tvMinEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvMinEntry == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      AppCompatTextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvPoolGameName;
      AppCompatTextView tvPoolGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolGameName == null) {
        break missingId;
      }

      id = R.id.tvPoolWinnersDesc;
      AppCompatTextView tvPoolWinnersDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolWinnersDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentRummyPoolsBinding((NestedScrollView) rootView, clGameDetails,
          layoutPointsValue, rvPoolGames, tvMinEntry, tvPlay, tvPointsValue, tvPoolGameName,
          tvPoolWinnersDesc, tvStatus, viewDivider);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
