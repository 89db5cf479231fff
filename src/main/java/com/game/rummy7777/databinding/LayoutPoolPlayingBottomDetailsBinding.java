/*
 * Holds references to a bottom strip under a ConstraintLayout root: an included user frame, four
 * buttons, a Dnd block, three turn-miss icons, and ping and network indicators. inflate builds the
 * view tree from layout_pool_playing_bottom_details and passes it to bind. bind finds twenty-one
 * children by id in a fixed order, wraps the included frame in its own binding, and throws on the
 * first id that is absent. Only bind calls the private constructor, so every field of an instance
 * is non-null.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutPoolPlayingBottomDetailsBinding implements ViewBinding {

    /**
     * A nested binding, not a view, built in bind from the view found under R.id.bottomuserfrm.
     * Its children are reached through that binding's own fields.
     */
    @NonNull
    public final LayoutUserPlayingFrmBinding bottomuserfrm;

    @NonNull
    public final AppCompatButton btnDeclare;

    @NonNull
    public final AppCompatButton btnDrop;

    @NonNull
    public final AppCompatButton btnFinish;

    @NonNull
    public final AppCompatButton btnSort;

    @NonNull
    public final ConstraintLayout containerDnd;

    @NonNull
    public final AppCompatImageView icnCheckuncheckDnd;

    @NonNull
    public final AppCompatImageView ivBottomUserDealerIcon;

    @NonNull
    public final AppCompatImageView ivDndBg;

    @NonNull
    public final AppCompatImageView ivDndInfo;

    @NonNull
    public final AppCompatImageView ivFirstTurnMiss;

    @NonNull
    public final AppCompatImageView ivNetworkBg;

    @NonNull
    public final AppCompatImageView ivNetworkIcon;

    @NonNull
    public final AppCompatImageView ivPingIcon;

    @NonNull
    public final AppCompatImageView ivSecondTurnMiss;

    @NonNull
    public final AppCompatImageView ivThirdTurnMiss;

    @NonNull
    public final AppCompatImageView ivTurnMissInfo;

    @NonNull
    public final LinearLayout llTurnMissContainer;

    @NonNull
    public final AppCompatTextView tvDnd;

    @NonNull
    public final AppCompatTextView tvPingPackets;

    @NonNull
    public final AppCompatTextView tvPingValue;

    /**
     * Private: the only caller is bind, after each argument has been looked up and null-checked.
     */
    private LayoutPoolPlayingBottomDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutUserPlayingFrmBinding bottomuserfrm,
            @NonNull AppCompatButton btnDeclare, @NonNull AppCompatButton btnDrop,
            @NonNull AppCompatButton btnFinish, @NonNull AppCompatButton btnSort,
            @NonNull ConstraintLayout containerDnd,
            @NonNull AppCompatImageView icnCheckuncheckDnd,
            @NonNull AppCompatImageView ivBottomUserDealerIcon,
            @NonNull AppCompatImageView ivDndBg, @NonNull AppCompatImageView ivDndInfo,
            @NonNull AppCompatImageView ivFirstTurnMiss,
            @NonNull AppCompatImageView ivNetworkBg,
            @NonNull AppCompatImageView ivNetworkIcon, @NonNull AppCompatImageView ivPingIcon,
            @NonNull AppCompatImageView ivSecondTurnMiss,
            @NonNull AppCompatImageView ivThirdTurnMiss,
            @NonNull AppCompatImageView ivTurnMissInfo,
            @NonNull LinearLayout llTurnMissContainer, @NonNull AppCompatTextView tvDnd,
            @NonNull AppCompatTextView tvPingPackets, @NonNull AppCompatTextView tvPingValue) {
        this.rootView = rootView;
        this.bottomuserfrm = bottomuserfrm;
        this.btnDeclare = btnDeclare;
        this.btnDrop = btnDrop;
        this.btnFinish = btnFinish;
        this.btnSort = btnSort;
        this.containerDnd = containerDnd;
        this.icnCheckuncheckDnd = icnCheckuncheckDnd;
        this.ivBottomUserDealerIcon = ivBottomUserDealerIcon;
        this.ivDndBg = ivDndBg;
        this.ivDndInfo = ivDndInfo;
        this.ivFirstTurnMiss = ivFirstTurnMiss;
        this.ivNetworkBg = ivNetworkBg;
        this.ivNetworkIcon = ivNetworkIcon;
        this.ivPingIcon = ivPingIcon;
        this.ivSecondTurnMiss = ivSecondTurnMiss;
        this.ivThirdTurnMiss = ivThirdTurnMiss;
        this.ivTurnMissInfo = ivTurnMissInfo;
        this.llTurnMissContainer = llTurnMissContainer;
        this.tvDnd = tvDnd;
        this.tvPingPackets = tvPingPackets;
        this.tvPingValue = tvPingValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The same object that was passed to bind, narrowed to ConstraintLayout and exposed through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static LayoutPoolPlayingBottomDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with false returns the inflated strip detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPoolPlayingBottomDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the strip's root and not the parent.
        // Attaching is done by hand below, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_pool_playing_bottom_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPoolPlayingBottomDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before its lookup. For example, if btnDeclare and btnDrop exist but
        // btnFinish does not, id ends as R.id.btnFinish, and btnSort and every later lookup are
        // skipped.
        missingId: {
            id = R.id.bottomuserfrm;
            // Found as a plain View because its own binding class does the typed lookups. The wrap
            // happens only after the null check, so LayoutUserPlayingFrmBinding.bind is never
            // handed null.
            View bottomuserfrm = ViewBindings.findChildViewById(rootView, id);
            if (bottomuserfrm == null) {
                break missingId;
            }
            // The nested bind runs before this layout's own buttons are looked up. Anything it
            // throws therefore leaves this method ahead of any missing-id error raised here.
            LayoutUserPlayingFrmBinding binding_bottomuserfrm = LayoutUserPlayingFrmBinding.bind(bottomuserfrm);

            id = R.id.btnDeclare;
            AppCompatButton btnDeclare = ViewBindings.findChildViewById(rootView, id);
            if (btnDeclare == null) {
                break missingId;
            }

            id = R.id.btnDrop;
            AppCompatButton btnDrop = ViewBindings.findChildViewById(rootView, id);
            if (btnDrop == null) {
                break missingId;
            }

            id = R.id.btnFinish;
            AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btnSort;
            AppCompatButton btnSort = ViewBindings.findChildViewById(rootView, id);
            if (btnSort == null) {
                break missingId;
            }

            // Resource names with underscores map to camelCase fields: container_dnd becomes
            // containerDnd, and icn_checkuncheck_dnd below becomes icnCheckuncheckDnd. Renaming
            // either id in the layout changes the R.id constant used here.
            id = R.id.container_dnd;
            ConstraintLayout containerDnd = ViewBindings.findChildViewById(rootView, id);
            if (containerDnd == null) {
                break missingId;
            }

            id = R.id.icn_checkuncheck_dnd;
            AppCompatImageView icnCheckuncheckDnd = ViewBindings.findChildViewById(rootView, id);
            if (icnCheckuncheckDnd == null) {
                break missingId;
            }

            id = R.id.ivBottomUserDealerIcon;
            AppCompatImageView ivBottomUserDealerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomUserDealerIcon == null) {
                break missingId;
            }

            id = R.id.ivDndBg;
            AppCompatImageView ivDndBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDndBg == null) {
                break missingId;
            }

            id = R.id.ivDndInfo;
            AppCompatImageView ivDndInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivDndInfo == null) {
                break missingId;
            }

            // Each turn-miss icon is searched from rootView like every other id, so only its
            // presence somewhere under the root matters, not where it sits. If two descendants
            // share an id, the one under the earliest direct child of the root wins.
            id = R.id.ivFirstTurnMiss;
            AppCompatImageView ivFirstTurnMiss = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstTurnMiss == null) {
                break missingId;
            }

            id = R.id.ivNetworkBg;
            AppCompatImageView ivNetworkBg = ViewBindings.findChildViewById(rootView, id);
            if (ivNetworkBg == null) {
                break missingId;
            }

            id = R.id.ivNetworkIcon;
            AppCompatImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNetworkIcon == null) {
                break missingId;
            }

            // ivPingIcon, tvPingPackets and tvPingValue are bound as separate fields. Nothing here
            // sets their content, which is left to whoever holds the binding.
            id = R.id.ivPingIcon;
            AppCompatImageView ivPingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPingIcon == null) {
                break missingId;
            }

            id = R.id.ivSecondTurnMiss;
            AppCompatImageView ivSecondTurnMiss = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondTurnMiss == null) {
                break missingId;
            }

            id = R.id.ivThirdTurnMiss;
            AppCompatImageView ivThirdTurnMiss = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdTurnMiss == null) {
                break missingId;
            }

            id = R.id.ivTurnMissInfo;
            AppCompatImageView ivTurnMissInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivTurnMissInfo == null) {
                break missingId;
            }

            id = R.id.llTurnMissContainer;
            // Typed as LinearLayout. A view with this id but a different class throws
            // ClassCastException at this assignment rather than taking the missing-id path.
            LinearLayout llTurnMissContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTurnMissContainer == null) {
                break missingId;
            }

            id = R.id.tvDnd;
            AppCompatTextView tvDnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDnd == null) {
                break missingId;
            }

            id = R.id.tvPingPackets;
            AppCompatTextView tvPingPackets = ViewBindings.findChildViewById(rootView, id);
            if (tvPingPackets == null) {
                break missingId;
            }

            id = R.id.tvPingValue;
            AppCompatTextView tvPingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPingValue == null) {
                break missingId;
            }

            // All twenty-one lookups passed. Many neighbouring parameters share
            // AppCompatImageView, so a swapped argument would still compile and put icons in the
            // wrong fields.
            return new LayoutPoolPlayingBottomDetailsBinding((ConstraintLayout) rootView,
                    binding_bottomuserfrm, btnDeclare, btnDrop, btnFinish, btnSort, containerDnd,
                    icnCheckuncheckDnd, ivBottomUserDealerIcon, ivDndBg, ivDndInfo, ivFirstTurnMiss,
                    ivNetworkBg, ivNetworkIcon, ivPingIcon, ivSecondTurnMiss, ivThirdTurnMiss,
                    ivTurnMissInfo, llTurnMissContainer, tvDnd, tvPingPackets, tvPingValue);
        }
        // getResourceName gives the package:type/name form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name, so the layout and
        // this class must keep their ids in step.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
