/*
 * Declares the typed handle for the play-game bottom sheet: five public final view references plus
 * static entry points that either inflate layout_play_game_bottom_sheet or attach to a view that
 * is already inflated. Every public overload forwards to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent() as the component. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills the fields through
 * the protected constructor.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

public abstract class LayoutPlayGameBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCallBreak;

    @NonNull
    public final ConstraintLayout clFantasy;

    @NonNull
    public final ConstraintLayout clRummy;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewHandle;

    /**
     * Only subclasses call this, with the view arguments already located in the inflated tree. The
     * count goes straight to ViewDataBinding, which uses it to size its observed-field tracking.
     */
    protected LayoutPlayGameBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCallBreak, ConstraintLayout clFantasy, ConstraintLayout clRummy,
            AppCompatTextView tvTitle, View viewHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCallBreak = clCallBreak;
        this.clFantasy = clFantasy;
        this.clRummy = clRummy;
        this.tvTitle = tvTitle;
        this.viewHandle = viewHandle;
    }

    @NonNull
    public static LayoutPlayGameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but uses the process-wide default component, so callers
        // need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPlayGameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the caller's root and attachToRoot unchanged. The layout id is what lets
        // inflateInternal return this binding type.
        return ViewDataBinding.<LayoutPlayGameBottomSheetBinding>inflateInternal(inflater, R.layout.layout_play_game_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPlayGameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPlayGameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the returned root is not attached anywhere, and no parent
        // layout params are applied to it.
        return ViewDataBinding.<LayoutPlayGameBottomSheetBinding>inflateInternal(inflater, R.layout.layout_play_game_bottom_sheet, null, false, component);
    }

    @NonNull
    public static LayoutPlayGameBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPlayGameBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the result is narrowed
        // to this type.
        return (LayoutPlayGameBottomSheetBinding)bind(component, view, R.layout.layout_play_game_bottom_sheet);
    }
}
