/*
 * Holds the ConstraintLayout and text view of the item_opencard_username layout, plus a bindable
 * OpenCardUserNameModel from the playing-screen package. The static inflate and bind overloads
 * create or attach the binding through ViewDataBinding with the item_opencard_username layout id,
 * using DataBindingUtil's default component when none is given. The subclass implements
 * setDataModel to store the model and push its user name into tvItemPoolType on the next binding
 * pass.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;
import com.game.rummy7777.ui.playingscreen.model.OpenCardUserNameModel;

public abstract class ItemOpencardUsernameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPoolType;

  @NonNull
  public final AppCompatTextView tvItemPoolType;

  @Bindable
  protected OpenCardUserNameModel mDataModel;

  /**
   * The two view references are final and come from views the subclass has already located.
   */
  protected ItemOpencardUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPoolType, AppCompatTextView tvItemPoolType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPoolType = clPoolType;
    this.tvItemPoolType = tvItemPoolType;
  }

  /**
   * The implementation decides how a new model reaches the text view.
   */
  public abstract void setDataModel(@Nullable OpenCardUserNameModel dataModel);

  @Nullable
  public OpenCardUserNameModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemOpencardUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpencardUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpencardUsernameBinding>inflateInternal(inflater, R.layout.item_opencard_username, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpencardUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpencardUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpencardUsernameBinding>inflateInternal(inflater, R.layout.item_opencard_username, null, false, component);
  }

  public static ItemOpencardUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpencardUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_opencard_username, because bind resolves the
    // binding through that layout id.
    return (ItemOpencardUsernameBinding)bind(component, view, R.layout.item_opencard_username);
  }
}
