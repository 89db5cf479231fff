/*
 * Gives typed access to the refer-benefits layout's views. inflate hands the new tree to bind,
 * which looks up each required child id in a fixed order and builds the binding only when all are
 * present; the first absent id becomes a NullPointerException naming that resource. mainLayout is
 * not searched for but taken from the root by cast, so rootView and mainLayout reference one
 * object.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

/**
 * Typed handles to the views of R.layout.activity_refer_benefits. The root is mainLayout.
 */
public final class ActivityReferBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatImageView at runtime, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * A RecyclerView at runtime is required; the binding only holds it, setting no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTab;

  /**
   * Each text field from here on is required; bind stops at the first one absent.
   */
  @NonNull
  public final AppCompatTextView tvIGB;

  @NonNull
  public final AppCompatTextView tvIGB1;

  @NonNull
  public final AppCompatTextView tvIGB2;

  @NonNull
  public final AppCompatTextView tvIGB3;

  @NonNull
  public final AppCompatTextView tvInGameBonus;

  @NonNull
  public final AppCompatTextView tvInGameBonus1;

  @NonNull
  public final AppCompatTextView tvInGameBonus2;

  @NonNull
  public final AppCompatTextView tvInGameBonus3;

  @NonNull
  public final AppCompatTextView tvPowerCoins;

  @NonNull
  public final AppCompatTextView tvPowerCoins1;

  @NonNull
  public final AppCompatTextView tvPowerCoins2;

  @NonNull
  public final AppCompatTextView tvPowerCoins3;

  /**
   * Private; only bind calls it, passing the root cast twice, once as rootView and once as
   * mainLayout.
   */
  private ActivityReferBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvTab,
      @NonNull AppCompatTextView tvIGB,
      @NonNull AppCompatTextView tvIGB1,
      @NonNull AppCompatTextView tvIGB2,
      @NonNull AppCompatTextView tvIGB3,
      @NonNull AppCompatTextView tvInGameBonus,
      @NonNull AppCompatTextView tvInGameBonus1,
      @NonNull AppCompatTextView tvInGameBonus2,
      @NonNull AppCompatTextView tvInGameBonus3,
      @NonNull AppCompatTextView tvPowerCoins,
      @NonNull AppCompatTextView tvPowerCoins1,
      @NonNull AppCompatTextView tvPowerCoins2,
      @NonNull AppCompatTextView tvPowerCoins3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.rvTab = rvTab;
    this.tvIGB = tvIGB;
    this.tvIGB1 = tvIGB1;
    this.tvIGB2 = tvIGB2;
    this.tvIGB3 = tvIGB3;
    this.tvInGameBonus = tvInGameBonus;
    this.tvInGameBonus1 = tvInGameBonus1;
    this.tvInGameBonus2 = tvInGameBonus2;
    this.tvInGameBonus3 = tvInGameBonus3;
    this.tvPowerCoins = tvPowerCoins;
    this.tvPowerCoins1 = tvPowerCoins1;
    this.tvPowerCoins2 = tvPowerCoins2;
    this.tvPowerCoins3 = tvPowerCoins3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes cannot become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_refer_benefits, parent, false);
    // With attachToParent true, a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout; the root must be a ViewGroup, because
   * findChildViewById searches only beneath it.
   */
  @NonNull
  public static ActivityReferBenefitsBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its id.
    int id;
    // Every failed check breaks out past the return into the throw below.
    missingId: {
      // id always holds the id being looked up, so after a break it names the first one not found,
      // e.g. R.id.rvTab if ivBack is present but rvTab is not.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvIGB;
      AppCompatTextView tvIGB = ViewBindings.findChildViewById(rootView, id);
      if (tvIGB == null) {
        break missingId;
      }

      id = R.id.tvIGB1;
      AppCompatTextView tvIGB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIGB1 == null) {
        break missingId;
      }

      id = R.id.tvIGB2;
      AppCompatTextView tvIGB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIGB2 == null) {
        break missingId;
      }

      id = R.id.tvIGB3;
      AppCompatTextView tvIGB3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIGB3 == null) {
        break missingId;
      }

      id = R.id.tvInGameBonus;
      AppCompatTextView tvInGameBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameBonus == null) {
        break missingId;
      }

      id = R.id.tvInGameBonus1;
      AppCompatTextView tvInGameBonus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameBonus1 == null) {
        break missingId;
      }

      id = R.id.tvInGameBonus2;
      AppCompatTextView tvInGameBonus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameBonus2 == null) {
        break missingId;
      }

      id = R.id.tvInGameBonus3;
      AppCompatTextView tvInGameBonus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameBonus3 == null) {
        break missingId;
      }

      id = R.id.tvPowerCoins;
      AppCompatTextView tvPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCoins == null) {
        break missingId;
      }

      id = R.id.tvPowerCoins1;
      AppCompatTextView tvPowerCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCoins1 == null) {
        break missingId;
      }

      id = R.id.tvPowerCoins2;
      AppCompatTextView tvPowerCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCoins2 == null) {
        break missingId;
      }

      id = R.id.tvPowerCoins3;
      AppCompatTextView tvPowerCoins3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCoins3 == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so it cannot return the root; mainLayout
      // therefore comes from rootView by cast, and a root of another class throws
      // ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new ActivityReferBenefitsBinding((ConstraintLayout) rootView, ivBack, mainLayout,
                rvTab, tvIGB, tvIGB1, tvIGB2, tvIGB3, tvInGameBonus, tvInGameBonus1, tvInGameBonus2,
                tvInGameBonus3, tvPowerCoins, tvPowerCoins1, tvPowerCoins2, tvPowerCoins3);
    }
    // Produces a name like com.game.rummy7777:id/ivBack for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Never returns null, so a partial binding cannot be obtained.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
