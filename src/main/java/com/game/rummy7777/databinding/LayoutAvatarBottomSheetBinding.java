/*
 * Binds the views of the layout_avatar_bottom_sheet layout through the data binding library,
 * exposing its list, title and handle views as final fields. Every static inflate or bind overload
 * ends in a ViewDataBinding call that builds the concrete subclass, which fills these fields. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.rummy7777.R;

/**
 * Holds no variables of its own. Callers read the three view fields directly once an instance has
 * been returned by inflate or bind.
 */
public abstract class LayoutAvatarBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBottomList;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View viewHandle;

    /**
     * The subclass looks up each view and passes it in. _localFieldCount is how many observable
     * fields the subclass tracks; the subclass passes 0.
     */
    protected LayoutAvatarBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvBottomList, AppCompatTextView tvTitle, View viewHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBottomList = rvBottomList;
        this.tvTitle = tvTitle;
        this.viewHandle = viewHandle;
    }

    @NonNull
    public static LayoutAvatarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through unchanged, so the library itself adds the inflated root to
        // root when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutAvatarBottomSheetBinding inflate(@Nullable LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it. It is typed to this
        // class, so no cast is needed here.
        return ViewDataBinding.<LayoutAvatarBottomSheetBinding>inflateInternal(inflater, R.layout.layout_avatar_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAvatarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutAvatarBottomSheetBinding inflate(@Nullable LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent means the inflated root is attached to nothing and gets no layout params
        // from a parent.
        return ViewDataBinding.<LayoutAvatarBottomSheetBinding>inflateInternal(inflater, R.layout.layout_avatar_bottom_sheet, null, false, component);
    }

    @NonNull
    public static LayoutAvatarBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutAvatarBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a plain ViewDataBinding, so the result is cast to this
        // layout's type.
        return (LayoutAvatarBottomSheetBinding)bind(component, view, R.layout.layout_avatar_bottom_sheet);
    }
}
