/*
 * An abstract data-binding base for layout_network_info_bottom_sheet that holds ten text views.
 * These are a title, a subtitle, ping-packet and ping-value texts, and good, ok and bad labels for
 * both packets and ping. It declares no binding variables, so it carries views only. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which creates
 * LayoutNetworkInfoBottomSheetBindingImpl. The deprecated overloads take an explicit component;
 * the others use DataBindingUtil's default one.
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
 * Data binding class for layout_network_info_bottom_sheet (the sheet itself is inflated
 * with View.inflate and read with findViewById).
 */
public abstract class LayoutNetworkInfoBottomSheetBinding extends ViewDataBinding {
  /**
   * The fields and constructor parameters are in alphabetical order.
   * LayoutNetworkInfoBottomSheetBindingImpl fills them by position, so renaming or adding a view
   * changes that order.
   */
  @NonNull
  public final AppCompatTextView tvPacketBad;

  @NonNull
  public final AppCompatTextView tvPacketGood;

  @NonNull
  public final AppCompatTextView tvPacketOk;

  @NonNull
  public final AppCompatTextView tvPingBad;

  @NonNull
  public final AppCompatTextView tvPingGood;

  @NonNull
  public final AppCompatTextView tvPingOk;

  @NonNull
  public final AppCompatTextView tvPingPackets;

  @NonNull
  public final AppCompatTextView tvPingValue;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0 because the layout
   * binds nothing.
   */
  protected LayoutNetworkInfoBottomSheetBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatTextView tvPacketBad,
      AppCompatTextView tvPacketGood,
      AppCompatTextView tvPacketOk,
      AppCompatTextView tvPingBad,
      AppCompatTextView tvPingGood,
      AppCompatTextView tvPingOk,
      AppCompatTextView tvPingPackets,
      AppCompatTextView tvPingValue,
      AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    // Each field is assigned once here, so these references cannot change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPacketBad = tvPacketBad;
    this.tvPacketGood = tvPacketGood;
    this.tvPacketOk = tvPacketOk;
    this.tvPingBad = tvPingBad;
    this.tvPingGood = tvPingGood;
    this.tvPingOk = tvPingOk;
    this.tvPingPackets = tvPingPackets;
    this.tvPingValue = tvPingValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutNetworkInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and only attaches the root when attachToRoot is true and root is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding made for that layout.
    return ViewDataBinding.<LayoutNetworkInfoBottomSheetBinding>inflateInternal(inflater, R.layout.layout_network_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root to a container itself.
    return ViewDataBinding.<LayoutNetworkInfoBottomSheetBinding>inflateInternal(inflater, R.layout.layout_network_info_bottom_sheet, null, false, component);
  }

  public static LayoutNetworkInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_network_info_bottom_sheet.
    return (LayoutNetworkInfoBottomSheetBinding)bind(component, view, R.layout.layout_network_info_bottom_sheet);
  }
}
