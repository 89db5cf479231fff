/*
 * An abstract data-binding base for layout_pan_info_bottom_sheet that carries only the root view.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which creates
 * LayoutPanInfoBottomSheetBindingImpl. The deprecated overloads take an explicit component; the
 * others use DataBindingUtil's default one.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

/**
 * Data binding class for layout_pan_info_bottom_sheet, a static sheet with no views to hold.
 */
public abstract class LayoutPanInfoBottomSheetBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so callers reach the sheet's content only through getRoot().
   */
  protected LayoutPanInfoBottomSheetBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPanInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPanInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding.
    return ViewDataBinding.<LayoutPanInfoBottomSheetBinding>inflateInternal(inflater, R.layout.layout_pan_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPanInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPanInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root itself.
    return ViewDataBinding.<LayoutPanInfoBottomSheetBinding>inflateInternal(inflater, R.layout.layout_pan_info_bottom_sheet, null, false, component);
  }

  public static LayoutPanInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPanInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_pan_info_bottom_sheet.
    return (LayoutPanInfoBottomSheetBinding)bind(component, view, R.layout.layout_pan_info_bottom_sheet);
  }
}
