/*
 * Declares the typed view fields of the FAQ item layout on top of ViewDataBinding, which manages
 * variable binding and pending updates. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with R.layout.item_faqs. Every bind overload leads to
 * ViewDataBinding.bind with the same layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

public abstract class ItemFaqsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvAws;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final View view4;

  /**
   * Protected and abstract-class only, so instances come from inflateInternal or bind.
   * _localFieldCount goes to the superclass, which sizes its tracking of observed variables from
   * it.
   */
  protected ItemFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainLayout, AppCompatImageView ivArrow, AppCompatTextView tvAws,
      AppCompatTextView tvQuestions, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.ivArrow = ivArrow;
    this.tvAws = tvAws;
    this.tvQuestions = tvQuestions;
    this.view4 = view4;
  }

  @NonNull
  public static ItemFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal attaches the layout to root; when it is false,
    // root only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_faqs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the item's layout_ attributes are not resolved.
    return ViewDataBinding.<ItemFaqsBinding>inflateInternal(inflater, R.layout.item_faqs, null, false, component);
  }

  @NonNull
  public static ItemFaqsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for the layout id, so the cast to
    // ItemFaqsBinding is needed.
    return (ItemFaqsBinding)bind(component, view, R.layout.item_faqs);
  }
}
