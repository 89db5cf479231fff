/*
 * Abstract data-binding base for the games card layout. It holds the tile containers as final
 * fields. Its static inflate and bind methods delegate to ViewDataBinding and DataBindingUtil,
 * which create the concrete subclass through the registered mapper. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

/**
 * Data binding class for item_games_card: the three game tiles of the home screen.
 */
public abstract class ItemGamesCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallBreak;

  @NonNull
  public final ConstraintLayout clFantasy;

  @NonNull
  public final ConstraintLayout clRummy;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the fields are set once and are not checked
   * for null here.
   */
  protected ItemGamesCardBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout clCallBreak,
      ConstraintLayout clFantasy,
      ConstraintLayout clRummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallBreak = clCallBreak;
    this.clFantasy = clFantasy;
    this.clRummy = clRummy;
  }

  @NonNull
  public static ItemGamesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_games_card and returns the binding the mapper creates for it,
    // cast to this type.
    return ViewDataBinding.<ItemGamesCardBinding>inflateInternal(inflater, R.layout.item_games_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGamesCardBinding>inflateInternal(inflater, R.layout.item_games_card, null, false, component);
  }

  /**
   * Binds an already inflated item_games_card root using the default component.
   */
  public static ItemGamesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the mapper to return a subclass of this type for that layout id.
    return (ItemGamesCardBinding)bind(component, view, R.layout.item_games_card);
  }
}
