/*
 * Binds the add-PAN layout to typed fields under a NestedScrollView root: one submit button,
 * twelve text inputs and nineteen text views. inflate creates the layout and hands its root to
 * bind. bind looks up all thirty-two children by id in declaration order and constructs the
 * binding only once every lookup has succeeded. A missing view ends the search at once and raises
 * a NullPointerException carrying that view's resource name. The binding keeps no state beyond
 * these final references, which callers read directly.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Callers cannot construct it themselves; the private constructor is reached only from bind after
 * all lookups pass.
 */
public final class ActivityAddPanBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind makes this field's type a precondition on the view
     * passed in.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Typed as CustomOrangeButton, so the view with this id must be that class or a subclass for
     * the assignment in bind to succeed at runtime.
     */
    @NonNull
    public final CustomOrangeButton btnSubmitId;

    /**
     * The twelve input fields follow in alphabetical order, the same order bind uses to look them
     * up.
     */
    @NonNull
    public final TextInputEditText etCity;

    @NonNull
    public final TextInputEditText etCountry;

    @NonNull
    public final TextInputEditText etDateOfBirth;

    @NonNull
    public final TextInputEditText etExpiryDate;

    @NonNull
    public final TextInputEditText etFullName;

    @NonNull
    public final TextInputEditText etIssueDate;

    @NonNull
    public final TextInputEditText etNationality;

    @NonNull
    public final TextInputEditText etPanCard;

    @NonNull
    public final TextInputEditText etPassportName;

    @NonNull
    public final TextInputEditText etPlaceOfIssue;

    @NonNull
    public final TextInputEditText etState;

    @NonNull
    public final TextInputEditText etStreet;

    /**
     * Nineteen text views follow, also alphabetical and in bind's lookup order; the code sets no
     * relation between a text view and the input sharing its suffix.
     */
    @NonNull
    public final AppCompatTextView tvCity;

    @NonNull
    public final AppCompatTextView tvCountry;

    @NonNull
    public final AppCompatTextView tvDateOfBirth;

    @NonNull
    public final AppCompatTextView tvExpiryDate;

    @NonNull
    public final AppCompatTextView tvFullName;

    /**
     * The Info text views tvFullNameInfo, tvPanCardInfo, tvPassportImagesInfo and
     * tvPassportNameInfo are required like the others, so removing any of them from the layout
     * makes bind throw.
     */
    @NonNull
    public final AppCompatTextView tvFullNameInfo;

    @NonNull
    public final AppCompatTextView tvIssueDate;

    /**
     * tvNameErrorMessage and tvPanErrorMessage are bound like every other text view; nothing here
     * shows or hides them, so their visibility is whatever the layout sets until callers change
     * it.
     */
    @NonNull
    public final AppCompatTextView tvNameErrorMessage;

    @NonNull
    public final AppCompatTextView tvNationality;

    @NonNull
    public final AppCompatTextView tvPanCard;

    @NonNull
    public final AppCompatTextView tvPanCardInfo;

    @NonNull
    public final AppCompatTextView tvPanErrorMessage;

    @NonNull
    public final AppCompatTextView tvPassportImages;

    @NonNull
    public final AppCompatTextView tvPassportImagesInfo;

    @NonNull
    public final AppCompatTextView tvPassportName;

    @NonNull
    public final AppCompatTextView tvPassportNameInfo;

    @NonNull
    public final AppCompatTextView tvPlaceOfIssue;

    @NonNull
    public final AppCompatTextView tvState;

    @NonNull
    public final AppCompatTextView tvStreet;

    /**
     * Takes the root and all thirty-two children in field order; it only stores them, with no
     * checks of its own, relying on bind to have rejected nulls.
     */
    private ActivityAddPanBinding(@NonNull NestedScrollView rootView,
            @NonNull CustomOrangeButton btnSubmitId,
            @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCountry,
            @NonNull TextInputEditText etDateOfBirth, @NonNull TextInputEditText etExpiryDate,
            @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etIssueDate,
            @NonNull TextInputEditText etNationality, @NonNull TextInputEditText etPanCard,
            @NonNull TextInputEditText etPassportName, @NonNull TextInputEditText etPlaceOfIssue,
            @NonNull TextInputEditText etState, @NonNull TextInputEditText etStreet,
            @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCountry,
            @NonNull AppCompatTextView tvDateOfBirth, @NonNull AppCompatTextView tvExpiryDate,
            @NonNull AppCompatTextView tvFullName, @NonNull AppCompatTextView tvFullNameInfo,
            @NonNull AppCompatTextView tvIssueDate, @NonNull AppCompatTextView tvNameErrorMessage,
            @NonNull AppCompatTextView tvNationality, @NonNull AppCompatTextView tvPanCard,
            @NonNull AppCompatTextView tvPanCardInfo, @NonNull AppCompatTextView tvPanErrorMessage,
            @NonNull AppCompatTextView tvPassportImages,
            @NonNull AppCompatTextView tvPassportImagesInfo,
            @NonNull AppCompatTextView tvPassportName,
            @NonNull AppCompatTextView tvPassportNameInfo,
            @NonNull AppCompatTextView tvPlaceOfIssue, @NonNull AppCompatTextView tvState,
            @NonNull AppCompatTextView tvStreet) {
        // Stores each reference once; as the fields are final, a binding cannot later be pointed
        // at different views.
        this.rootView = rootView;
        this.btnSubmitId = btnSubmitId;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etDateOfBirth = etDateOfBirth;
        this.etExpiryDate = etExpiryDate;
        this.etFullName = etFullName;
        this.etIssueDate = etIssueDate;
        this.etNationality = etNationality;
        this.etPanCard = etPanCard;
        this.etPassportName = etPassportName;
        this.etPlaceOfIssue = etPlaceOfIssue;
        this.etState = etState;
        this.etStreet = etStreet;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvExpiryDate = tvExpiryDate;
        this.tvFullName = tvFullName;
        this.tvFullNameInfo = tvFullNameInfo;
        this.tvIssueDate = tvIssueDate;
        this.tvNameErrorMessage = tvNameErrorMessage;
        this.tvNationality = tvNationality;
        this.tvPanCard = tvPanCard;
        this.tvPanCardInfo = tvPanCardInfo;
        this.tvPanErrorMessage = tvPanErrorMessage;
        this.tvPassportImages = tvPassportImages;
        this.tvPassportImagesInfo = tvPassportImagesInfo;
        this.tvPassportName = tvPassportName;
        this.tvPassportNameInfo = tvPassportNameInfo;
        this.tvPlaceOfIssue = tvPlaceOfIssue;
        this.tvState = tvState;
        this.tvStreet = tvStreet;
    }

    /**
     * Returns the exact view that was passed to bind, not a new view.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is detached and no parent supplies layout parameters
     * for the layout root.
     */
    @NonNull
    public static ActivityAddPanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout parameters for
        // it without adding the view; adding is left to the branch below.
        View view = inflater.inflate(R.layout.activity_add_pan, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true throws NullPointerException.
            parent.addView(view);
        }
        // bind runs on the freshly inflated view whether or not it was attached, so attaching
        // never changes which views are found.
        return bind(view);
    }

    @NonNull
    public static ActivityAddPanBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which after a break is the first id not found.
        int id;
        // Breaking out of this block jumps straight to the throw, so later lookups are skipped and
        // at most one missing id is ever reported per call.
        missingId: {
            id = R.id.btnSubmitId;
            // findChildViewById searches beneath the root, not the root itself. Its generic result
            // is cast at assignment, so a view of another class under this id throws
            // ClassCastException.
            CustomOrangeButton btnSubmitId = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitId == null) {
                break missingId;
            }

            id = R.id.etCity;
            TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.etCountry;
            TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
            if (etCountry == null) {
                break missingId;
            }

            id = R.id.etDateOfBirth;
            TextInputEditText etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (etDateOfBirth == null) {
                break missingId;
            }

            id = R.id.etExpiryDate;
            TextInputEditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (etExpiryDate == null) {
                break missingId;
            }

            id = R.id.etFullName;
            TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.etIssueDate;
            TextInputEditText etIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (etIssueDate == null) {
                break missingId;
            }

            id = R.id.etNationality;
            TextInputEditText etNationality = ViewBindings.findChildViewById(rootView, id);
            if (etNationality == null) {
                break missingId;
            }

            // If etPanCard alone is absent, the eight lookups before it succeed, id is left at
            // R.id.etPanCard, and the exception names it.
            id = R.id.etPanCard;
            TextInputEditText etPanCard = ViewBindings.findChildViewById(rootView, id);
            if (etPanCard == null) {
                break missingId;
            }

            // etPassportName, etPlaceOfIssue, etState and etStreet finish the input lookups; a
            // failure in any of them leaves the views already found unused, since no partial
            // binding is returned.
            id = R.id.etPassportName;
            TextInputEditText etPassportName = ViewBindings.findChildViewById(rootView, id);
            if (etPassportName == null) {
                break missingId;
            }

            id = R.id.etPlaceOfIssue;
            TextInputEditText etPlaceOfIssue = ViewBindings.findChildViewById(rootView, id);
            if (etPlaceOfIssue == null) {
                break missingId;
            }

            id = R.id.etState;
            TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
            if (etState == null) {
                break missingId;
            }

            id = R.id.etStreet;
            TextInputEditText etStreet = ViewBindings.findChildViewById(rootView, id);
            if (etStreet == null) {
                break missingId;
            }

            // Text view lookups begin here, after the button and all twelve inputs have been
            // found.
            id = R.id.tvCity;
            AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvDateOfBirth;
            AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tvExpiryDate;
            AppCompatTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDate == null) {
                break missingId;
            }

            id = R.id.tvFullName;
            AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tvFullNameInfo;
            AppCompatTextView tvFullNameInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFullNameInfo == null) {
                break missingId;
            }

            id = R.id.tvIssueDate;
            AppCompatTextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvIssueDate == null) {
                break missingId;
            }

            // With both tvNameErrorMessage and tvPanErrorMessage absent, only tvNameErrorMessage
            // is reported, since it is looked up first and the break ends the search.
            id = R.id.tvNameErrorMessage;
            AppCompatTextView tvNameErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNameErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvNationality;
            AppCompatTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
            if (tvNationality == null) {
                break missingId;
            }

            id = R.id.tvPanCard;
            AppCompatTextView tvPanCard = ViewBindings.findChildViewById(rootView, id);
            if (tvPanCard == null) {
                break missingId;
            }

            id = R.id.tvPanCardInfo;
            AppCompatTextView tvPanCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPanCardInfo == null) {
                break missingId;
            }

            id = R.id.tvPanErrorMessage;
            AppCompatTextView tvPanErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPanErrorMessage == null) {
                break missingId;
            }

            // The passport image text views are looked up like the rest; their presence, not their
            // content, is all bind checks.
            id = R.id.tvPassportImages;
            AppCompatTextView tvPassportImages = ViewBindings.findChildViewById(rootView, id);
            if (tvPassportImages == null) {
                break missingId;
            }

            id = R.id.tvPassportImagesInfo;
            AppCompatTextView tvPassportImagesInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPassportImagesInfo == null) {
                break missingId;
            }

            id = R.id.tvPassportName;
            AppCompatTextView tvPassportName = ViewBindings.findChildViewById(rootView, id);
            if (tvPassportName == null) {
                break missingId;
            }

            id = R.id.tvPassportNameInfo;
            AppCompatTextView tvPassportNameInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPassportNameInfo == null) {
                break missingId;
            }

            id = R.id.tvPlaceOfIssue;
            AppCompatTextView tvPlaceOfIssue = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceOfIssue == null) {
                break missingId;
            }

            id = R.id.tvState;
            AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, all thirty-two children are known to be present.
            id = R.id.tvStreet;
            AppCompatTextView tvStreet = ViewBindings.findChildViewById(rootView, id);
            if (tvStreet == null) {
                break missingId;
            }

            // The cast to NestedScrollView throws ClassCastException if bind is given a root of
            // another type, even after every child was found.
            return new ActivityAddPanBinding((NestedScrollView) rootView, btnSubmitId, etCity,
                    etCountry, etDateOfBirth, etExpiryDate, etFullName, etIssueDate, etNationality,
                    etPanCard, etPassportName, etPlaceOfIssue, etState, etStreet, tvCity, tvCountry,
                    tvDateOfBirth, tvExpiryDate, tvFullName, tvFullNameInfo, tvIssueDate,
                    tvNameErrorMessage, tvNationality, tvPanCard, tvPanCardInfo, tvPanErrorMessage,
                    tvPassportImages, tvPassportImagesInfo, tvPassportName, tvPassportNameInfo,
                    tvPlaceOfIssue, tvState, tvStreet);
        }
        // getResourceName turns the numeric id into a readable name, of the form
        // package:id/tvStreet for the last lookup, so the error points at the layout entry rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
