package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

/**
 * Data binding base for the avatar item layout. It holds the four views, with the root
 * ConstraintLayout exposed as clItemAvatar.
 */
public abstract class ItemUserAvatarsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemAvatar;

  @NonNull
  public final AppCompatImageView ivBAck;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserAvatarStatus;

  protected ItemUserAvatarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemAvatar, AppCompatImageView ivBAck, AppCompatImageView ivUserAvatar,
      AppCompatImageView ivUserAvatarStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAvatar = clItemAvatar;
    this.ivBAck = ivBAck;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarStatus = ivUserAvatarStatus;
  }

  @NonNull
  public static ItemUserAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use the {@link androidx.databinding.DataBindingUtil} or the
   * {@link androidx.databinding.DataBindingComponent} from the Activity to
   * get/create bindings.
   */
  @Deprecated
  public static ItemUserAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The view is returned unattached.
    return ViewDataBinding.<ItemUserAvatarsBinding>inflateInternal(inflater, R.layout.item_user_avatars, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use the {@link androidx.databinding.DataBindingUtil} or the
   * {@link androidx.databinding.DataBindingComponent} from the Activity to
   * get/create bindings.
   */
  @Deprecated
  public static ItemUserAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserAvatarsBinding>inflateInternal(inflater, R.layout.item_user_avatars, null, false, component);
  }

  public static ItemUserAvatarsBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated. The view must come from item_user_avatars, or the
    // cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use the {@link androidx.databinding.DataBindingUtil} or the
   * {@link androidx.databinding.DataBindingComponent} from the Activity to
   * get/create bindings.
   */
  @Deprecated
  public static ItemUserAvatarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check. It relies on the layout id giving a binding of this
    // type.
    return (ItemUserAvatarsBinding)bind(component, view, R.layout.item_user_avatars);
  }
}
