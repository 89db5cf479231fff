/*
 * Gives calling code typed, final references to the views of the activity_call_break_playing
 * layout, so it can read them as fields instead of repeating id lookups. A view tree comes in
 * through inflate, which builds it from that layout, or through bind, which takes a tree that
 * already exists. Both paths end in bind. bind resolves every required id below the root, checks
 * that each one is present, and only then calls the private constructor to store the views. Lookup
 * stops at the first absent id and throws with that id's resource name, so a binding object exists
 * only when every view was found. The fields are final and nothing else is stored, so a new tree
 * needs a new binding.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * As a ViewBinding, the class has getRoot as its one contract method. Everything else is a public
 * final view field that is set once in the constructor and never reassigned, so a binding always
 * points at the tree it was made from.
 */
public final class ActivityCallBreakPlayingBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout because bind casts the incoming view to that class
     * before constructing. Callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.appCompatImageView. Like every public field here, it is non-null once
     * construction finishes, because bind refuses to construct when any lookup returns null.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView;

    /**
     * Declared as a LinearLayoutCompat, not an image view. The view under R.id.appCompatImageView2
     * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat appCompatImageView2;

    /**
     * A text view under R.id.betamount. Code that changes its text works on the live view in the
     * tree; the binding holds no separate copy of the value.
     */
    @NonNull
    public final AppCompatTextView betamount;

    /**
     * First of the bottomuser group: eight fields sharing that prefix, with the suffixes bg, img,
     * name, point, progress, status, statusfrm and statusimg. Unlike the leftstartuser, leftuser,
     * rightenduser, rightuser and topuser groups, it has no frm or waiting field. Code that treats
     * all the groups alike must skip those two suffixes for this prefix.
     */
    @NonNull
    public final AppCompatImageView bottomuserbg;

    /**
     * A CircleImageView from the de.hdodenhof library rather than an AppCompat class. The layout
     * must declare that class, or a subclass, under this id, or bind fails on the cast.
     */
    @NonNull
    public final CircleImageView bottomuserimg;

    @NonNull
    public final AppCompatTextView bottomusername;

    @NonNull
    public final AppCompatTextView bottomuserpoint;

    /**
     * A plain framework ProgressBar, not an AppCompat or Material variant. Every group with a
     * progress suffix uses this same class.
     */
    @NonNull
    public final ProgressBar bottomuserprogress;

    @NonNull
    public final AppCompatTextView bottomuserstatus;

    /**
     * A framework LinearLayout, unlike appCompatImageView2, which is the compat
     * LinearLayoutCompat. The two are separate classes, so a view declared as one will not pass
     * the lookup typed as the other.
     */
    @NonNull
    public final LinearLayout bottomuserstatusfrm;

    @NonNull
    public final AppCompatImageView bottomuserstatusimg;

    /**
     * dot, dot1 and dot2 are three separate text views with their own ids. Nothing in this class
     * ties them together beyond the shared prefix.
     */
    @NonNull
    public final AppCompatTextView dot;

    @NonNull
    public final AppCompatTextView dot1;

    @NonNull
    public final AppCompatTextView dot2;

    /**
     * The only FrameLayout held here. The binding keeps a reference to this container alone; any
     * children it holds without their own field must be reached through the container itself.
     */
    @NonNull
    public final FrameLayout fmuserCards;

    @NonNull
    public final AppCompatTextView gamesubtype;

    /**
     * The field is headerBg but the layout id is header_bg. bind maps one to the other, so
     * renaming the id in the layout breaks the R.id reference at compile time while the field name
     * can stay unchanged.
     */
    @NonNull
    public final AppCompatImageView headerBg;

    /**
     * ivCard1 through ivCard14 are fourteen separate AppCompatImageView fields, not an array, so
     * code that walks them by number has to name each one. They are declared and looked up in text
     * order (1, then 10 to 14, then 2 to 9), not numeric order.
     */
    @NonNull
    public final AppCompatImageView ivCard1;

    @NonNull
    public final AppCompatImageView ivCard10;

    @NonNull
    public final AppCompatImageView ivCard11;

    @NonNull
    public final AppCompatImageView ivCard12;

    @NonNull
    public final AppCompatImageView ivCard13;

    @NonNull
    public final AppCompatImageView ivCard14;

    @NonNull
    public final AppCompatImageView ivCard2;

    @NonNull
    public final AppCompatImageView ivCard3;

    @NonNull
    public final AppCompatImageView ivCard4;

    @NonNull
    public final AppCompatImageView ivCard5;

    @NonNull
    public final AppCompatImageView ivCard6;

    @NonNull
    public final AppCompatImageView ivCard7;

    @NonNull
    public final AppCompatImageView ivCard8;

    @NonNull
    public final AppCompatImageView ivCard9;

    /**
     * ivCardBottomCenter, ivCardLeftCenter, ivCardRightCenter and ivCardTopCenter form a set of
     * four image views whose names differ only in the side word. Each has its own id, and bind
     * checks them in that alphabetical order.
     */
    @NonNull
    public final AppCompatImageView ivCardBottomCenter;

    @NonNull
    public final AppCompatImageView ivCardLeftCenter;

    @NonNull
    public final AppCompatImageView ivCardRightCenter;

    @NonNull
    public final AppCompatImageView ivCardTopCenter;

    @NonNull
    public final AppCompatImageView ivCenterDistributeCard;

    /**
     * An image view under R.id.ivCloseDeck, found by the same subtree search as the rest. It holds
     * whatever drawable the layout or later code gives it, since the binding sets no images
     * itself.
     */
    @NonNull
    public final AppCompatImageView ivCloseDeck;

    /**
     * ivleftusercard, ivrightusercard and ivtopusercard are three parallel image views; there is
     * no bottom counterpart among them, although there is a bottomuser group elsewhere.
     */
    @NonNull
    public final AppCompatImageView ivleftusercard;

    @NonNull
    public final AppCompatImageView ivrightusercard;

    @NonNull
    public final AppCompatImageView ivtopusercard;

    /**
     * First of the leftstartuser group of ten fields. It has the eight bottomuser suffixes plus
     * frm, a ConstraintLayout, and waiting, an AppCompatImageView. The leftuser, rightenduser,
     * rightuser and topuser groups that follow repeat the same ten suffixes with the same types.
     */
    @NonNull
    public final AppCompatImageView leftstartuserbg;

    /**
     * A ConstraintLayout nested somewhere below the root ConstraintLayout. Its own children that
     * have ids are still bound as separate fields, because findChildViewById searches the whole
     * subtree, not just the root's direct children.
     */
    @NonNull
    public final ConstraintLayout leftstartuserfrm;

    @NonNull
    public final CircleImageView leftstartuserimg;

    @NonNull
    public final AppCompatTextView leftstartusername;

    @NonNull
    public final AppCompatTextView leftstartuserpoint;

    @NonNull
    public final ProgressBar leftstartuserprogress;

    @NonNull
    public final AppCompatTextView leftstartuserstatus;

    @NonNull
    public final LinearLayout leftstartuserstatusfrm;

    @NonNull
    public final AppCompatImageView leftstartuserstatusimg;

    /**
     * Last field of the leftstartuser group. The waiting suffix appears in five groups, always as
     * an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView leftstartuserwaiting;

    /**
     * Start of the leftuser group. It has the same ten suffixes and types as leftstartuser, so
     * code written for one group can be applied to the other by swapping the prefix.
     */
    @NonNull
    public final AppCompatImageView leftuserbg;

    @NonNull
    public final ConstraintLayout leftuserfrm;

    @NonNull
    public final CircleImageView leftuserimg;

    @NonNull
    public final AppCompatTextView leftusername;

    @NonNull
    public final AppCompatTextView leftuserpoint;

    @NonNull
    public final ProgressBar leftuserprogress;

    @NonNull
    public final AppCompatTextView leftuserstatus;

    @NonNull
    public final LinearLayout leftuserstatusfrm;

    @NonNull
    public final AppCompatImageView leftuserstatusimg;

    @NonNull
    public final AppCompatImageView leftuserwaiting;

    /**
     * Start of the rightenduser group, again the same ten suffixes and types.
     */
    @NonNull
    public final AppCompatImageView rightenduserbg;

    @NonNull
    public final ConstraintLayout rightenduserfrm;

    @NonNull
    public final CircleImageView rightenduserimg;

    @NonNull
    public final AppCompatTextView rightendusername;

    @NonNull
    public final AppCompatTextView rightenduserpoint;

    @NonNull
    public final ProgressBar rightenduserprogress;

    @NonNull
    public final AppCompatTextView rightenduserstatus;

    @NonNull
    public final LinearLayout rightenduserstatusfrm;

    @NonNull
    public final AppCompatImageView rightenduserstatusimg;

    @NonNull
    public final AppCompatImageView rightenduserwaiting;

    /**
     * Start of the rightuser group, again the same ten suffixes and types.
     */
    @NonNull
    public final AppCompatImageView rightuserbg;

    @NonNull
    public final ConstraintLayout rightuserfrm;

    @NonNull
    public final CircleImageView rightuserimg;

    @NonNull
    public final AppCompatTextView rightusername;

    @NonNull
    public final AppCompatTextView rightuserpoint;

    @NonNull
    public final ProgressBar rightuserprogress;

    @NonNull
    public final AppCompatTextView rightuserstatus;

    @NonNull
    public final LinearLayout rightuserstatusfrm;

    @NonNull
    public final AppCompatImageView rightuserstatusimg;

    @NonNull
    public final AppCompatImageView rightuserwaiting;

    /**
     * Start of the topuser group, the last of the ten-field groups.
     */
    @NonNull
    public final AppCompatImageView topuserbg;

    @NonNull
    public final ConstraintLayout topuserfrm;

    @NonNull
    public final CircleImageView topuserimg;

    @NonNull
    public final AppCompatTextView topusername;

    @NonNull
    public final AppCompatTextView topuserpoint;

    @NonNull
    public final ProgressBar topuserprogress;

    @NonNull
    public final AppCompatTextView topuserstatus;

    @NonNull
    public final LinearLayout topuserstatusfrm;

    @NonNull
    public final AppCompatImageView topuserstatusimg;

    @NonNull
    public final AppCompatImageView topuserwaiting;

    /**
     * First of the four trailing text views. They are also looked up last in bind, so a missing
     * one is reported only after every group above has been found.
     */
    @NonNull
    public final AppCompatTextView tvroundtimernotifi;

    @NonNull
    public final AppCompatTextView txtgameid;

    @NonNull
    public final AppCompatTextView txtnotification;

    /**
     * Final field; it is also the last id checked before the constructor call.
     */
    @NonNull
    public final AppCompatTextView winningamount;

    private ActivityCallBreakPlayingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat appCompatImageView2,
            @NonNull AppCompatTextView betamount, @NonNull AppCompatImageView bottomuserbg,
            @NonNull CircleImageView bottomuserimg, @NonNull AppCompatTextView bottomusername,
            @NonNull AppCompatTextView bottomuserpoint, @NonNull ProgressBar bottomuserprogress,
            @NonNull AppCompatTextView bottomuserstatus, @NonNull LinearLayout bottomuserstatusfrm,
            @NonNull AppCompatImageView bottomuserstatusimg, @NonNull AppCompatTextView dot,
            @NonNull AppCompatTextView dot1, @NonNull AppCompatTextView dot2,
            @NonNull FrameLayout fmuserCards, @NonNull AppCompatTextView gamesubtype,
            @NonNull AppCompatImageView headerBg, @NonNull AppCompatImageView ivCard1,
            @NonNull AppCompatImageView ivCard10, @NonNull AppCompatImageView ivCard11,
            @NonNull AppCompatImageView ivCard12, @NonNull AppCompatImageView ivCard13,
            @NonNull AppCompatImageView ivCard14, @NonNull AppCompatImageView ivCard2,
            @NonNull AppCompatImageView ivCard3, @NonNull AppCompatImageView ivCard4,
            @NonNull AppCompatImageView ivCard5, @NonNull AppCompatImageView ivCard6,
            @NonNull AppCompatImageView ivCard7, @NonNull AppCompatImageView ivCard8,
            @NonNull AppCompatImageView ivCard9, @NonNull AppCompatImageView ivCardBottomCenter,
            @NonNull AppCompatImageView ivCardLeftCenter, @NonNull AppCompatImageView ivCardRightCenter,
            @NonNull AppCompatImageView ivCardTopCenter, @NonNull AppCompatImageView ivCenterDistributeCard,
            @NonNull AppCompatImageView ivCloseDeck, @NonNull AppCompatImageView ivleftusercard,
            @NonNull AppCompatImageView ivrightusercard, @NonNull AppCompatImageView ivtopusercard,
            @NonNull AppCompatImageView leftstartuserbg, @NonNull ConstraintLayout leftstartuserfrm,
            @NonNull CircleImageView leftstartuserimg, @NonNull AppCompatTextView leftstartusername,
            @NonNull AppCompatTextView leftstartuserpoint, @NonNull ProgressBar leftstartuserprogress,
            @NonNull AppCompatTextView leftstartuserstatus, @NonNull LinearLayout leftstartuserstatusfrm,
            @NonNull AppCompatImageView leftstartuserstatusimg, @NonNull AppCompatImageView leftstartuserwaiting,
            @NonNull AppCompatImageView leftuserbg, @NonNull ConstraintLayout leftuserfrm,
            @NonNull CircleImageView leftuserimg, @NonNull AppCompatTextView leftusername,
            @NonNull AppCompatTextView leftuserpoint, @NonNull ProgressBar leftuserprogress,
            @NonNull AppCompatTextView leftuserstatus, @NonNull LinearLayout leftuserstatusfrm,
            @NonNull AppCompatImageView leftuserstatusimg, @NonNull AppCompatImageView leftuserwaiting,
            @NonNull AppCompatImageView rightenduserbg, @NonNull ConstraintLayout rightenduserfrm,
            @NonNull CircleImageView rightenduserimg, @NonNull AppCompatTextView rightendusername,
            @NonNull AppCompatTextView rightenduserpoint, @NonNull ProgressBar rightenduserprogress,
            @NonNull AppCompatTextView rightenduserstatus, @NonNull LinearLayout rightenduserstatusfrm,
            @NonNull AppCompatImageView rightenduserstatusimg, @NonNull AppCompatImageView rightenduserwaiting,
            @NonNull AppCompatImageView rightuserbg, @NonNull ConstraintLayout rightuserfrm,
            @NonNull CircleImageView rightuserimg, @NonNull AppCompatTextView rightusername,
            @NonNull AppCompatTextView rightuserpoint, @NonNull ProgressBar rightuserprogress,
            @NonNull AppCompatTextView rightuserstatus, @NonNull LinearLayout rightuserstatusfrm,
            @NonNull AppCompatImageView rightuserstatusimg, @NonNull AppCompatImageView rightuserwaiting,
            @NonNull AppCompatImageView topuserbg, @NonNull ConstraintLayout topuserfrm,
            @NonNull CircleImageView topuserimg, @NonNull AppCompatTextView topusername,
            @NonNull AppCompatTextView topuserpoint, @NonNull ProgressBar topuserprogress,
            @NonNull AppCompatTextView topuserstatus, @NonNull LinearLayout topuserstatusfrm,
            @NonNull AppCompatImageView topuserstatusimg, @NonNull AppCompatImageView topuserwaiting,
            @NonNull AppCompatTextView tvroundtimernotifi, @NonNull AppCompatTextView txtgameid,
            @NonNull AppCompatTextView txtnotification, @NonNull AppCompatTextView winningamount) {
        // Stores the reference as given. The binding points at the live views, so it keeps the
        // whole tree reachable for as long as the binding itself is reachable.
        this.rootView = rootView;
        // Each assignment below copies one parameter into the field of the same name. Their order
        // here does not matter, unlike the parameter order, but every field must be assigned
        // exactly once because all of them are final.
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.betamount = betamount;
        this.bottomuserbg = bottomuserbg;
        this.bottomuserimg = bottomuserimg;
        this.bottomusername = bottomusername;
        this.bottomuserpoint = bottomuserpoint;
        this.bottomuserprogress = bottomuserprogress;
        this.bottomuserstatus = bottomuserstatus;
        this.bottomuserstatusfrm = bottomuserstatusfrm;
        this.bottomuserstatusimg = bottomuserstatusimg;
        this.dot = dot;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.fmuserCards = fmuserCards;
        this.gamesubtype = gamesubtype;
        this.headerBg = headerBg;
        this.ivCard1 = ivCard1;
        this.ivCard10 = ivCard10;
        this.ivCard11 = ivCard11;
        this.ivCard12 = ivCard12;
        this.ivCard13 = ivCard13;
        this.ivCard14 = ivCard14;
        this.ivCard2 = ivCard2;
        this.ivCard3 = ivCard3;
        this.ivCard4 = ivCard4;
        this.ivCard5 = ivCard5;
        this.ivCard6 = ivCard6;
        this.ivCard7 = ivCard7;
        this.ivCard8 = ivCard8;
        this.ivCard9 = ivCard9;
        this.ivCardBottomCenter = ivCardBottomCenter;
        this.ivCardLeftCenter = ivCardLeftCenter;
        this.ivCardRightCenter = ivCardRightCenter;
        this.ivCardTopCenter = ivCardTopCenter;
        this.ivCenterDistributeCard = ivCenterDistributeCard;
        this.ivCloseDeck = ivCloseDeck;
        this.ivleftusercard = ivleftusercard;
        this.ivrightusercard = ivrightusercard;
        this.ivtopusercard = ivtopusercard;
        this.leftstartuserbg = leftstartuserbg;
        this.leftstartuserfrm = leftstartuserfrm;
        this.leftstartuserimg = leftstartuserimg;
        this.leftstartusername = leftstartusername;
        this.leftstartuserpoint = leftstartuserpoint;
        this.leftstartuserprogress = leftstartuserprogress;
        this.leftstartuserstatus = leftstartuserstatus;
        this.leftstartuserstatusfrm = leftstartuserstatusfrm;
        this.leftstartuserstatusimg = leftstartuserstatusimg;
        this.leftstartuserwaiting = leftstartuserwaiting;
        this.leftuserbg = leftuserbg;
        this.leftuserfrm = leftuserfrm;
        this.leftuserimg = leftuserimg;
        this.leftusername = leftusername;
        this.leftuserpoint = leftuserpoint;
        this.leftuserprogress = leftuserprogress;
        this.leftuserstatus = leftuserstatus;
        this.leftuserstatusfrm = leftuserstatusfrm;
        this.leftuserstatusimg = leftuserstatusimg;
        this.leftuserwaiting = leftuserwaiting;
        this.rightenduserbg = rightenduserbg;
        this.rightenduserfrm = rightenduserfrm;
        this.rightenduserimg = rightenduserimg;
        this.rightendusername = rightendusername;
        this.rightenduserpoint = rightenduserpoint;
        this.rightenduserprogress = rightenduserprogress;
        this.rightenduserstatus = rightenduserstatus;
        this.rightenduserstatusfrm = rightenduserstatusfrm;
        this.rightenduserstatusimg = rightenduserstatusimg;
        this.rightenduserwaiting = rightenduserwaiting;
        this.rightuserbg = rightuserbg;
        this.rightuserfrm = rightuserfrm;
        this.rightuserimg = rightuserimg;
        this.rightusername = rightusername;
        this.rightuserpoint = rightuserpoint;
        this.rightuserprogress = rightuserprogress;
        this.rightuserstatus = rightuserstatus;
        this.rightuserstatusfrm = rightuserstatusfrm;
        this.rightuserstatusimg = rightuserstatusimg;
        this.rightuserwaiting = rightuserwaiting;
        this.topuserbg = topuserbg;
        this.topuserfrm = topuserfrm;
        this.topuserimg = topuserimg;
        this.topusername = topusername;
        this.topuserpoint = topuserpoint;
        this.topuserprogress = topuserprogress;
        this.topuserstatus = topuserstatus;
        this.topuserstatusfrm = topuserstatusfrm;
        this.topuserstatusimg = topuserstatusimg;
        this.topuserwaiting = topuserwaiting;
        this.tvroundtimernotifi = tvroundtimernotifi;
        this.txtgameid = txtgameid;
        this.txtnotification = txtnotification;
        this.winningamount = winningamount;
    }

    /**
     * Returns the same ConstraintLayout object that bind received. After inflate, that is the
     * layout's own top view, not the parent passed to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallBreakPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The inflated root therefore gets no
        // layout params generated from a parent and is not placed anywhere; the caller must add it
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns its binding. If attachToParent is true, parent must be
     * non-null, because parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityCallBreakPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. With
        // attachToRoot true, LayoutInflater returns the parent instead of the inflated view, and
        // bind needs the layout's own root. Passing parent still lets the inflater build layout
        // params for the root from that parent.
        View root = inflater.inflate(R.layout.activity_call_break_playing, parent, false);
        // Attaching here, after inflation, leaves the view placed the same way as inflating with
        // attach would, but keeps root pointing at the layout's view. With attachToParent true and
        // parent null, this throws a NullPointerException before any id lookup happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated tree. If the layout lacks a required id, the exception
        // leaves inflate, and when attachToParent was true the view has already been added to
        // parent by then.
        return bind(root);
    }

    /**
     * Turns an existing view tree into a binding. rootView must be a ConstraintLayout whose
     * subtree holds every required id with a compatible view class. Otherwise bind throws a
     * NullPointerException for a missing id, or a ClassCastException for a view of the wrong class
     * or a root that is not a ConstraintLayout.
     */
    @NonNull
    public static ActivityCallBreakPlayingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // A labeled block, not a loop: break missingId jumps to the first statement after the
        // block. That statement is reached only on failure, because the success path returns from
        // inside the block.
        missingId: {
            // id is reassigned before each lookup so that at a break it still holds the id that
            // failed. The throw after the block depends on this order: assign first, then look up.
            id = R.id.appCompatImageView;
            // findChildViewById searches below rootView, and its result type is inferred from the
            // local variable. A view found under this id but of another class therefore fails with
            // a ClassCastException at this assignment rather than yielding null.
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.appCompatImageView2;
            // The same lookup, with LinearLayoutCompat as the target type to match the field's
            // declared class. Changing one without the other fails either at compile time or at
            // this cast.
            LinearLayoutCompat appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.betamount;
            AppCompatTextView betamount = ViewBindings.findChildViewById(rootView, id);
            if (betamount == null) {
                break missingId;
            }

            id = R.id.bottomuserbg;
            AppCompatImageView bottomuserbg = ViewBindings.findChildViewById(rootView, id);
            if (bottomuserbg == null) {
                break missingId;
            }

            id = R.id.bottomuserimg;
            // The target type here is the library's CircleImageView, so the layout element for
            // bottomuserimg must be that class. A plain ImageView under the same id would throw at
            // this cast.
            CircleImageView bottomuserimg = ViewBindings.findChildViewById(rootView, id);
            if (bottomuserimg == null) {
                break missingId;
            }

            id = R.id.bottomusername;
            AppCompatTextView bottomusername = ViewBindings.findChildViewById(rootView, id);
            if (bottomusername == null) {
                break missingId;
            }

            id = R.id.bottomuserpoint;
            AppCompatTextView bottomuserpoint = ViewBindings.findChildViewById(rootView, id);
            if (bottomuserpoint == null) {
                break missingId;
            }

            id = R.id.bottomuserprogress;
            ProgressBar bottomuserprogress = ViewBindings.findChildViewById(rootView, id);
            if (bottomuserprogress == null) {
                break missingId;
            }

            id = R.id.bottomuserstatus;
            AppCompatTextView bottomuserstatus = ViewBindings.findChildViewById(rootView, id);
            if (bottomuserstatus == null) {
                break missingId;
            }

            id = R.id.bottomuserstatusfrm;
            LinearLayout bottomuserstatusfrm = ViewBindings.findChildViewById(rootView, id);
            if (bottomuserstatusfrm == null) {
                break missingId;
            }

            id = R.id.bottomuserstatusimg;
            AppCompatImageView bottomuserstatusimg = ViewBindings.findChildViewById(rootView, id);
            if (bottomuserstatusimg == null) {
                break missingId;
            }

            // Example: if the layout had no view with id dot, the lookups through
            // bottomuserstatusimg succeed, id is set to R.id.dot, and the lookup returns null. The
            // break then lands at the throw with dot's resource name, and later ids such as dot1
            // are never checked.
            id = R.id.dot;
            AppCompatTextView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.dot1;
            AppCompatTextView dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            AppCompatTextView dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.fmuserCards;
            FrameLayout fmuserCards = ViewBindings.findChildViewById(rootView, id);
            if (fmuserCards == null) {
                break missingId;
            }

            id = R.id.gamesubtype;
            AppCompatTextView gamesubtype = ViewBindings.findChildViewById(rootView, id);
            if (gamesubtype == null) {
                break missingId;
            }

            // The only lookup whose id, header_bg, differs in spelling from its local and field
            // name, headerBg. The R.id name must follow the layout; the local name can stay as it
            // is.
            id = R.id.header_bg;
            AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            // The card ids are checked in text order, so if ivCard2 and ivCard10 are both missing,
            // the error names ivCard10. Only the first absent id is ever reported, so a layout
            // missing several ids needs one run per id to surface them all.
            id = R.id.ivCard1;
            AppCompatImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard1 == null) {
                break missingId;
            }

            id = R.id.ivCard10;
            AppCompatImageView ivCard10 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard10 == null) {
                break missingId;
            }

            id = R.id.ivCard11;
            AppCompatImageView ivCard11 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard11 == null) {
                break missingId;
            }

            id = R.id.ivCard12;
            AppCompatImageView ivCard12 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard12 == null) {
                break missingId;
            }

            id = R.id.ivCard13;
            AppCompatImageView ivCard13 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard13 == null) {
                break missingId;
            }

            id = R.id.ivCard14;
            AppCompatImageView ivCard14 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard14 == null) {
                break missingId;
            }

            id = R.id.ivCard2;
            AppCompatImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard2 == null) {
                break missingId;
            }

            id = R.id.ivCard3;
            AppCompatImageView ivCard3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard3 == null) {
                break missingId;
            }

            id = R.id.ivCard4;
            AppCompatImageView ivCard4 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard4 == null) {
                break missingId;
            }

            id = R.id.ivCard5;
            AppCompatImageView ivCard5 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard5 == null) {
                break missingId;
            }

            id = R.id.ivCard6;
            AppCompatImageView ivCard6 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard6 == null) {
                break missingId;
            }

            id = R.id.ivCard7;
            AppCompatImageView ivCard7 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard7 == null) {
                break missingId;
            }

            id = R.id.ivCard8;
            AppCompatImageView ivCard8 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard8 == null) {
                break missingId;
            }

            id = R.id.ivCard9;
            AppCompatImageView ivCard9 = ViewBindings.findChildViewById(rootView, id);
            if (ivCard9 == null) {
                break missingId;
            }

            // The four center card views are checked Bottom, Left, Right, Top. A missing one stops
            // the chain before ivCenterDistributeCard and everything after it.
            id = R.id.ivCardBottomCenter;
            AppCompatImageView ivCardBottomCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBottomCenter == null) {
                break missingId;
            }

            id = R.id.ivCardLeftCenter;
            AppCompatImageView ivCardLeftCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCardLeftCenter == null) {
                break missingId;
            }

            id = R.id.ivCardRightCenter;
            AppCompatImageView ivCardRightCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCardRightCenter == null) {
                break missingId;
            }

            id = R.id.ivCardTopCenter;
            AppCompatImageView ivCardTopCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCardTopCenter == null) {
                break missingId;
            }

            id = R.id.ivCenterDistributeCard;
            AppCompatImageView ivCenterDistributeCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterDistributeCard == null) {
                break missingId;
            }

            id = R.id.ivCloseDeck;
            AppCompatImageView ivCloseDeck = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDeck == null) {
                break missingId;
            }

            // The three side card views are looked up here, after the deck views and before any of
            // the per-side groups.
            id = R.id.ivleftusercard;
            AppCompatImageView ivleftusercard = ViewBindings.findChildViewById(rootView, id);
            if (ivleftusercard == null) {
                break missingId;
            }

            id = R.id.ivrightusercard;
            AppCompatImageView ivrightusercard = ViewBindings.findChildViewById(rootView, id);
            if (ivrightusercard == null) {
                break missingId;
            }

            id = R.id.ivtopusercard;
            AppCompatImageView ivtopusercard = ViewBindings.findChildViewById(rootView, id);
            if (ivtopusercard == null) {
                break missingId;
            }

            id = R.id.leftstartuserbg;
            AppCompatImageView leftstartuserbg = ViewBindings.findChildViewById(rootView, id);
            if (leftstartuserbg == null) {
                break missingId;
            }

            // A ConstraintLayout lookup inside the subtree. The cast at the final return applies
            // only to the root, so nested layouts like this one are typed by their own lookups.
            id = R.id.leftstartuserfrm;
            ConstraintLayout leftstartuserfrm = ViewBindings.findChildViewById(rootView, id);
            if (leftstartuserfrm == null) {
                break missingId;
            }

            id = R.id.leftstartuserimg;
            CircleImageView leftstartuserimg = ViewBindings.findChildViewById(rootView, id);
            if (leftstartuserimg == null) {
                break missingId;
            }

            id = R.id.leftstartusername;
            AppCompatTextView leftstartusername = ViewBindings.findChildViewById(rootView, id);
            if (leftstartusername == null) {
                break missingId;
            }

            id = R.id.leftstartuserpoint;
            AppCompatTextView leftstartuserpoint = ViewBindings.findChildViewById(rootView, id);
            if (leftstartuserpoint == null) {
                break missingId;
            }

            id = R.id.leftstartuserprogress;
            ProgressBar leftstartuserprogress = ViewBindings.findChildViewById(rootView, id);
            if (leftstartuserprogress == null) {
                break missingId;
            }

            id = R.id.leftstartuserstatus;
            AppCompatTextView leftstartuserstatus = ViewBindings.findChildViewById(rootView, id);
            if (leftstartuserstatus == null) {
                break missingId;
            }

            id = R.id.leftstartuserstatusfrm;
            LinearLayout leftstartuserstatusfrm = ViewBindings.findChildViewById(rootView, id);
            if (leftstartuserstatusfrm == null) {
                break missingId;
            }

            id = R.id.leftstartuserstatusimg;
            AppCompatImageView leftstartuserstatusimg = ViewBindings.findChildViewById(rootView, id);
            if (leftstartuserstatusimg == null) {
                break missingId;
            }

            // The waiting image is the last of each ten-field group to be checked. A layout
            // carrying a group without its waiting view fails on this id after the other nine have
            // been found.
            id = R.id.leftstartuserwaiting;
            AppCompatImageView leftstartuserwaiting = ViewBindings.findChildViewById(rootView, id);
            if (leftstartuserwaiting == null) {
                break missingId;
            }

            id = R.id.leftuserbg;
            AppCompatImageView leftuserbg = ViewBindings.findChildViewById(rootView, id);
            if (leftuserbg == null) {
                break missingId;
            }

            id = R.id.leftuserfrm;
            ConstraintLayout leftuserfrm = ViewBindings.findChildViewById(rootView, id);
            if (leftuserfrm == null) {
                break missingId;
            }

            id = R.id.leftuserimg;
            CircleImageView leftuserimg = ViewBindings.findChildViewById(rootView, id);
            if (leftuserimg == null) {
                break missingId;
            }

            id = R.id.leftusername;
            AppCompatTextView leftusername = ViewBindings.findChildViewById(rootView, id);
            if (leftusername == null) {
                break missingId;
            }

            id = R.id.leftuserpoint;
            AppCompatTextView leftuserpoint = ViewBindings.findChildViewById(rootView, id);
            if (leftuserpoint == null) {
                break missingId;
            }

            id = R.id.leftuserprogress;
            ProgressBar leftuserprogress = ViewBindings.findChildViewById(rootView, id);
            if (leftuserprogress == null) {
                break missingId;
            }

            id = R.id.leftuserstatus;
            AppCompatTextView leftuserstatus = ViewBindings.findChildViewById(rootView, id);
            if (leftuserstatus == null) {
                break missingId;
            }

            id = R.id.leftuserstatusfrm;
            LinearLayout leftuserstatusfrm = ViewBindings.findChildViewById(rootView, id);
            if (leftuserstatusfrm == null) {
                break missingId;
            }

            id = R.id.leftuserstatusimg;
            AppCompatImageView leftuserstatusimg = ViewBindings.findChildViewById(rootView, id);
            if (leftuserstatusimg == null) {
                break missingId;
            }

            id = R.id.leftuserwaiting;
            AppCompatImageView leftuserwaiting = ViewBindings.findChildViewById(rootView, id);
            if (leftuserwaiting == null) {
                break missingId;
            }

            id = R.id.rightenduserbg;
            AppCompatImageView rightenduserbg = ViewBindings.findChildViewById(rootView, id);
            if (rightenduserbg == null) {
                break missingId;
            }

            id = R.id.rightenduserfrm;
            ConstraintLayout rightenduserfrm = ViewBindings.findChildViewById(rootView, id);
            if (rightenduserfrm == null) {
                break missingId;
            }

            id = R.id.rightenduserimg;
            CircleImageView rightenduserimg = ViewBindings.findChildViewById(rootView, id);
            if (rightenduserimg == null) {
                break missingId;
            }

            id = R.id.rightendusername;
            AppCompatTextView rightendusername = ViewBindings.findChildViewById(rootView, id);
            if (rightendusername == null) {
                break missingId;
            }

            id = R.id.rightenduserpoint;
            AppCompatTextView rightenduserpoint = ViewBindings.findChildViewById(rootView, id);
            if (rightenduserpoint == null) {
                break missingId;
            }

            id = R.id.rightenduserprogress;
            ProgressBar rightenduserprogress = ViewBindings.findChildViewById(rootView, id);
            if (rightenduserprogress == null) {
                break missingId;
            }

            id = R.id.rightenduserstatus;
            AppCompatTextView rightenduserstatus = ViewBindings.findChildViewById(rootView, id);
            if (rightenduserstatus == null) {
                break missingId;
            }

            id = R.id.rightenduserstatusfrm;
            LinearLayout rightenduserstatusfrm = ViewBindings.findChildViewById(rootView, id);
            if (rightenduserstatusfrm == null) {
                break missingId;
            }

            id = R.id.rightenduserstatusimg;
            AppCompatImageView rightenduserstatusimg = ViewBindings.findChildViewById(rootView, id);
            if (rightenduserstatusimg == null) {
                break missingId;
            }

            id = R.id.rightenduserwaiting;
            AppCompatImageView rightenduserwaiting = ViewBindings.findChildViewById(rootView, id);
            if (rightenduserwaiting == null) {
                break missingId;
            }

            // The rightuser group is checked after rightenduser because the lookups run in text
            // order, where the longer prefix sorts first here.
            id = R.id.rightuserbg;
            AppCompatImageView rightuserbg = ViewBindings.findChildViewById(rootView, id);
            if (rightuserbg == null) {
                break missingId;
            }

            id = R.id.rightuserfrm;
            ConstraintLayout rightuserfrm = ViewBindings.findChildViewById(rootView, id);
            if (rightuserfrm == null) {
                break missingId;
            }

            id = R.id.rightuserimg;
            CircleImageView rightuserimg = ViewBindings.findChildViewById(rootView, id);
            if (rightuserimg == null) {
                break missingId;
            }

            id = R.id.rightusername;
            AppCompatTextView rightusername = ViewBindings.findChildViewById(rootView, id);
            if (rightusername == null) {
                break missingId;
            }

            id = R.id.rightuserpoint;
            AppCompatTextView rightuserpoint = ViewBindings.findChildViewById(rootView, id);
            if (rightuserpoint == null) {
                break missingId;
            }

            id = R.id.rightuserprogress;
            ProgressBar rightuserprogress = ViewBindings.findChildViewById(rootView, id);
            if (rightuserprogress == null) {
                break missingId;
            }

            id = R.id.rightuserstatus;
            AppCompatTextView rightuserstatus = ViewBindings.findChildViewById(rootView, id);
            if (rightuserstatus == null) {
                break missingId;
            }

            id = R.id.rightuserstatusfrm;
            LinearLayout rightuserstatusfrm = ViewBindings.findChildViewById(rootView, id);
            if (rightuserstatusfrm == null) {
                break missingId;
            }

            id = R.id.rightuserstatusimg;
            AppCompatImageView rightuserstatusimg = ViewBindings.findChildViewById(rootView, id);
            if (rightuserstatusimg == null) {
                break missingId;
            }

            id = R.id.rightuserwaiting;
            AppCompatImageView rightuserwaiting = ViewBindings.findChildViewById(rootView, id);
            if (rightuserwaiting == null) {
                break missingId;
            }

            id = R.id.topuserbg;
            AppCompatImageView topuserbg = ViewBindings.findChildViewById(rootView, id);
            if (topuserbg == null) {
                break missingId;
            }

            id = R.id.topuserfrm;
            ConstraintLayout topuserfrm = ViewBindings.findChildViewById(rootView, id);
            if (topuserfrm == null) {
                break missingId;
            }

            id = R.id.topuserimg;
            CircleImageView topuserimg = ViewBindings.findChildViewById(rootView, id);
            if (topuserimg == null) {
                break missingId;
            }

            id = R.id.topusername;
            AppCompatTextView topusername = ViewBindings.findChildViewById(rootView, id);
            if (topusername == null) {
                break missingId;
            }

            id = R.id.topuserpoint;
            AppCompatTextView topuserpoint = ViewBindings.findChildViewById(rootView, id);
            if (topuserpoint == null) {
                break missingId;
            }

            id = R.id.topuserprogress;
            ProgressBar topuserprogress = ViewBindings.findChildViewById(rootView, id);
            if (topuserprogress == null) {
                break missingId;
            }

            id = R.id.topuserstatus;
            AppCompatTextView topuserstatus = ViewBindings.findChildViewById(rootView, id);
            if (topuserstatus == null) {
                break missingId;
            }

            id = R.id.topuserstatusfrm;
            LinearLayout topuserstatusfrm = ViewBindings.findChildViewById(rootView, id);
            if (topuserstatusfrm == null) {
                break missingId;
            }

            id = R.id.topuserstatusimg;
            AppCompatImageView topuserstatusimg = ViewBindings.findChildViewById(rootView, id);
            if (topuserstatusimg == null) {
                break missingId;
            }

            // Last member of the topuser group. A failure here means all five ten-field groups
            // except this last field were present.
            id = R.id.topuserwaiting;
            AppCompatImageView topuserwaiting = ViewBindings.findChildViewById(rootView, id);
            if (topuserwaiting == null) {
                break missingId;
            }

            // The four trailing text views are checked last, so their absence is reported only
            // when everything above is present.
            id = R.id.tvroundtimernotifi;
            AppCompatTextView tvroundtimernotifi = ViewBindings.findChildViewById(rootView, id);
            if (tvroundtimernotifi == null) {
                break missingId;
            }

            id = R.id.txtgameid;
            AppCompatTextView txtgameid = ViewBindings.findChildViewById(rootView, id);
            if (txtgameid == null) {
                break missingId;
            }

            id = R.id.txtnotification;
            AppCompatTextView txtnotification = ViewBindings.findChildViewById(rootView, id);
            if (txtnotification == null) {
                break missingId;
            }

            // The last check; reaching the return below means every lookup before it returned a
            // non-null view of the expected class.
            id = R.id.winningamount;
            AppCompatTextView winningamount = ViewBindings.findChildViewById(rootView, id);
            if (winningamount == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after all lookups, so a root of the
            // wrong class fails with a ClassCastException only once every id has been found. The
            // arguments follow the constructor's parameter order exactly.
            return new ActivityCallBreakPlayingBinding((ConstraintLayout) rootView, appCompatImageView,
                    appCompatImageView2, betamount, bottomuserbg, bottomuserimg, bottomusername,
                    bottomuserpoint, bottomuserprogress, bottomuserstatus, bottomuserstatusfrm,
                    bottomuserstatusimg, dot, dot1, dot2, fmuserCards, gamesubtype, headerBg, ivCard1,
                    ivCard10, ivCard11, ivCard12, ivCard13, ivCard14, ivCard2, ivCard3, ivCard4, ivCard5,
                    ivCard6, ivCard7, ivCard8, ivCard9, ivCardBottomCenter, ivCardLeftCenter,
                    ivCardRightCenter, ivCardTopCenter, ivCenterDistributeCard, ivCloseDeck,
                    ivleftusercard, ivrightusercard, ivtopusercard, leftstartuserbg, leftstartuserfrm,
                    leftstartuserimg, leftstartusername, leftstartuserpoint, leftstartuserprogress,
                    leftstartuserstatus, leftstartuserstatusfrm, leftstartuserstatusimg,
                    leftstartuserwaiting, leftuserbg, leftuserfrm, leftuserimg, leftusername,
                    leftuserpoint, leftuserprogress, leftuserstatus, leftuserstatusfrm, leftuserstatusimg,
                    leftuserwaiting, rightenduserbg, rightenduserfrm, rightenduserimg, rightendusername,
                    rightenduserpoint, rightenduserprogress, rightenduserstatus, rightenduserstatusfrm,
                    rightenduserstatusimg, rightenduserwaiting, rightuserbg, rightuserfrm, rightuserimg,
                    rightusername, rightuserpoint, rightuserprogress, rightuserstatus, rightuserstatusfrm,
                    rightuserstatusimg, rightuserwaiting, topuserbg, topuserfrm, topuserimg, topusername,
                    topuserpoint, topuserprogress, topuserstatus, topuserstatusfrm, topuserstatusimg,
                    topuserwaiting, tvroundtimernotifi, txtgameid, txtnotification, winningamount);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // turns the numeric id into its package:type/entry form, for example a name ending in
        // id/winningamount when that view is the first absent one, so the message names the layout
        // id instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object is created on this path. Views already inflated, and already attached
        // if inflate was asked to attach, stay where they are; callers that want to recover must
        // catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
