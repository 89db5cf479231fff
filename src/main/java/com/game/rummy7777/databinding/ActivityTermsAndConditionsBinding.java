/*
 * Gives typed access to the terms and conditions screen: a ConstraintLayout root holding one
 * RecyclerView. The inflate overloads create the tree and pass it to bind. bind looks up the list
 * by id and throws, naming the id, if it is not found. The adapter and layout manager are not set
 * here, so the RecyclerView is returned exactly as the layout declares it.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTermsAndConditions;

    private ActivityTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvTermsAndConditions) {
        this.rootView = rootView;
        this.rvTermsAndConditions = rvTermsAndConditions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand when requested, so parent still
        // provides layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rvTermsAndConditions;
            RecyclerView rvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (rvTermsAndConditions == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise,
            // even when the list was found.
            return new ActivityTermsAndConditionsBinding((ConstraintLayout) rootView,
                    rvTermsAndConditions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
