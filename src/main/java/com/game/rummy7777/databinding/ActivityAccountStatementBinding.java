/*
 * Builds a typed holder for the activity_account_statement layout: a nested binding for an
 * included header, the root layout, a TabLayout and a ViewPager2. inflate creates the tree and
 * passes it to bind, which can also wrap an existing root. bind finds the children under the root
 * in a fixed order. It returns a full instance or throws with the name of the first missing view.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.game.rummy7777.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutWalletHeaderBinding headingConstraint;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TabLayout tlAccountStatement;

  @NonNull
  public final ViewPager2 vpAccountStatement;

  private ActivityAccountStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWalletHeaderBinding headingConstraint, @NonNull ConstraintLayout mainLayout,
      @NonNull TabLayout tlAccountStatement, @NonNull ViewPager2 vpAccountStatement) {
    this.rootView = rootView;
    this.headingConstraint = headingConstraint;
    this.mainLayout = mainLayout;
    this.tlAccountStatement = tlAccountStatement;
    this.vpAccountStatement = vpAccountStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below, so bind always receives the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_account_statement, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headingConstraint;
      View headingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headingConstraint == null) {
        break missingId;
      }
      // The included header is wrapped in its own binding. Anything that binding throws propagates
      // out of this bind unchanged.
      LayoutWalletHeaderBinding binding_headingConstraint = LayoutWalletHeaderBinding.bind(headingConstraint);

      // Is the root itself, so it is cast rather than searched for; id is not updated because this
      // step cannot break out. mainLayout and rootView therefore refer to the same object.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tlAccountStatement;
      TabLayout tlAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (tlAccountStatement == null) {
        break missingId;
      }

      id = R.id.vpAccountStatement;
      ViewPager2 vpAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (vpAccountStatement == null) {
        break missingId;
      }

      // The root is cast a second time here, so a root that is not a ConstraintLayout has already
      // failed at mainLayout.
      return new ActivityAccountStatementBinding((ConstraintLayout) rootView,
          binding_headingConstraint, mainLayout, tlAccountStatement, vpAccountStatement);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
