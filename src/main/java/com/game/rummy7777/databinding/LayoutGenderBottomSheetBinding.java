/*
 * Declares the typed holder for the gender bottom-sheet layout as a data-binding class, exposing
 * the sheet's nine named children as final fields while leaving binding logic to a concrete
 * subclass. Its static inflate and bind overloads all delegate to ViewDataBinding, which builds
 * that subclass for the layout resource.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

/**
 * Instances come from the inflate and bind factories; the protected constructor exists for the
 * subclass, which supplies the already resolved views.
 */
public abstract class LayoutGenderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvPreferNotSay;

  @NonNull
  public final AppCompatTextView tvSelectGender;

  @NonNull
  public final View viewFemale;

  @NonNull
  public final View viewHandle;

  @NonNull
  public final View viewMale;

  @NonNull
  public final View viewOther;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields it
   * tracks; the views are stored without checks.
   */
  protected LayoutGenderBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFemale, AppCompatTextView tvMale, AppCompatTextView tvOther,
      AppCompatTextView tvPreferNotSay, AppCompatTextView tvSelectGender, View viewFemale,
      View viewHandle, View viewMale, View viewOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
    this.tvPreferNotSay = tvPreferNotSay;
    this.tvSelectGender = tvSelectGender;
    this.viewFemale = viewFemale;
    this.viewHandle = viewHandle;
    this.viewMale = viewMale;
    this.viewOther = viewOther;
  }

  /**
   * Passes the default component so callers need not supply one.
   */
  @NonNull
  public static LayoutGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component was set for the
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the layout's own root.
    return ViewDataBinding.<LayoutGenderBottomSheetBinding>inflateInternal(inflater, R.layout.layout_gender_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the layout is inflated with no parent and attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with a false attach leaves the sheet's root detached, for the caller to place.
    return ViewDataBinding.<LayoutGenderBottomSheetBinding>inflateInternal(inflater, R.layout.layout_gender_bottom_sheet, null, false, component);
  }

  public static LayoutGenderBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenderBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast relies on the binding being created for
    // that layout id.
    return (LayoutGenderBottomSheetBinding) bind(component, view, R.layout.layout_gender_bottom_sheet);
  }
}
