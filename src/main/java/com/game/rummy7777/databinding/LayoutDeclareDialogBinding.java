/*
 * Binds the declare-dialog layout: inflate creates R.layout.layout_declare_dialog and passes its
 * root to bind, which finds six child views by id and stores them, with the root, in final fields.
 * Lookups run in the order the fields are declared. The first one that returns null ends the
 * search with a NullPointerException naming that id, so a partial binding is never returned.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutDeclareDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivUserImg;

    @NonNull
    public final ProgressBar turnProgress;

    @NonNull
    public final AppCompatTextView tvNegativeBtn;

    @NonNull
    public final AppCompatTextView tvPositiveBtn;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTurnCountDown;

    /**
     * Called only from bind, with views already checked for null. Four parameters share
     * AppCompatTextView, so their order must match the call in bind, or buttons and labels would
     * be swapped without a compile error.
     */
    private LayoutDeclareDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivUserImg, @NonNull ProgressBar turnProgress,
            @NonNull AppCompatTextView tvNegativeBtn, @NonNull AppCompatTextView tvPositiveBtn,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTurnCountDown) {
        this.rootView = rootView;
        this.ivUserImg = ivUserImg;
        this.turnProgress = turnProgress;
        this.tvNegativeBtn = tvNegativeBtn;
        this.tvPositiveBtn = tvPositiveBtn;
        this.tvTitle = tvTitle;
        this.tvTurnCountDown = tvTurnCountDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is detached and the root's layout_* attributes get no
     * parent layout params.
     */
    @NonNull
    public static LayoutDeclareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so bind always gets the layout root. attachToParent true
     * then adds that root to parent, which must be non-null in that case.
     */
    @NonNull
    public static LayoutDeclareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_declare_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, since it is cast for getRoot after the lookups. If,
     * say, tvTitle is missing, ivUserImg through tvPositiveBtn are found, id becomes R.id.tvTitle,
     * and the exception names it without tvTurnCountDown being searched.
     */
    @NonNull
    public static LayoutDeclareDialogBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivUserImg;
            AppCompatImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImg == null) {
                break missingId;
            }

            id = R.id.turnProgress;
            ProgressBar turnProgress = ViewBindings.findChildViewById(rootView, id);
            if (turnProgress == null) {
                break missingId;
            }

            id = R.id.tvNegativeBtn;
            AppCompatTextView tvNegativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvNegativeBtn == null) {
                break missingId;
            }

            id = R.id.tvPositiveBtn;
            AppCompatTextView tvPositiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvPositiveBtn == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTurnCountDown;
            AppCompatTextView tvTurnCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvTurnCountDown == null) {
                break missingId;
            }

            return new LayoutDeclareDialogBinding((ConstraintLayout) rootView, ivUserImg,
                    turnProgress, tvNegativeBtn, tvPositiveBtn, tvTitle, tvTurnCountDown);
        }
        // Reached only through break, with id holding the one lookup that failed; its resource
        // name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
