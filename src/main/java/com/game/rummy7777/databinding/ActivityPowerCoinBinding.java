/*
 * Binds the activity_power_coin layout's views to typed references. inflate builds the view tree
 * from R.layout.activity_power_coin and hands its root to bind, which looks up each required child
 * by id, wraps included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. Callers go through inflate or bind, then read the public final fields or
 * getRoot; all fields are final, so nothing changes after construction. If a required id is absent
 * from the tree, bind stops at the first one in lookup order and throws a NullPointerException
 * naming that id.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

/**
 * Holds one final reference per required view, so a caller reaches the layout through fields
 * instead of repeated findViewById calls; the references are the same view objects the inflated
 * tree contains.
 */
public final class ActivityPowerCoinBinding implements ViewBinding {
  /**
   * The inflated tree's root, returned by getRoot; it is the view bind received, so it is also the
   * object held in mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView39;

  @NonNull
  public final AppCompatTextView appCompatTextView40;

  /**
   * One of four ConstraintLayout containers found by id inside the root; unlike mainLayout, these
   * are descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLabelInfo;

  @NonNull
  public final ConstraintLayout clPowerCoins;

  @NonNull
  public final ConstraintLayout clPowerCoinsInfo;

  /**
   * Image views are stored as AppCompatImageView; bind rejects a null result for each of them, so
   * no instance can exist with one of these fields null.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfoEventLabel;

  @NonNull
  public final AppCompatImageView ivInstantCashInfo;

  @NonNull
  public final AppCompatImageView ivPowerCoinBucket;

  @NonNull
  public final AppCompatImageView ivPowerCoins;

  @NonNull
  public final AppCompatImageView ivPowerCoinsBourn;

  @NonNull
  public final AppCompatImageView ivPowerCoinsEarn;

  @NonNull
  public final AppCompatImageView ivPowerCoinsLogo;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivTriangle;

  /**
   * A nested binding rather than a view: bind finds the included layout's root under this id and
   * wraps it, so that layout's children are not listed in this class directly.
   */
  @NonNull
  public final LayoutDontTouchBinding layoutComplicated;

  @NonNull
  public final LayoutFaqsBinding layoutFaqs;

  @NonNull
  public final LayoutLIronBurnBinding layoutL0Burn;

  @NonNull
  public final LayoutUserLevelsBinding layoutUserLevels;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tv2Deposits;

  @NonNull
  public final AppCompatTextView tv3Deposits;

  @NonNull
  public final AppCompatTextView tvAtLevel;

  @NonNull
  public final AppCompatTextView tvFirst3Deposits;

  @NonNull
  public final AppCompatTextView tvFriendSignUp;

  @NonNull
  public final AppCompatTextView tvInGameBonus;

  @NonNull
  public final AppCompatTextView tvInstantCashLabel;

  /**
   * A plain TextView, unlike the other text fields, which are AppCompatTextView, so only TextView
   * members are available on it without a cast.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Holds a LayoutHomeCardBinding, not a text view, even though its name starts with tv; bind
   * wraps the included view found under this id.
   */
  @NonNull
  public final LayoutHomeCardBinding tvLayoutLevelCard;

  @NonNull
  public final AppCompatTextView tvLifeBurns;

  @NonNull
  public final AppCompatTextView tvLifeBurnsLabel;

  @NonNull
  public final AppCompatTextView tvLifeTimeLabel;

  @NonNull
  public final AppCompatTextView tvLifetimeEarns;

  @NonNull
  public final AppCompatTextView tvLossInAGame;

  @NonNull
  public final AppCompatTextView tvPCHistory;

  @NonNull
  public final AppCompatTextView tvPowerCoins;

  @NonNull
  public final AppCompatTextView tvPowerCoinsLabel;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * The view fields from here on are held as plain View, so only View members are available on
   * them; bind still requires each id to be present.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the arguments as given with
   * no checks, relying on bind to have rejected nulls. The argument order must match the call at
   * the end of bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityPowerCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView39, @NonNull AppCompatTextView appCompatTextView40,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clLabelInfo,
      @NonNull ConstraintLayout clPowerCoins, @NonNull ConstraintLayout clPowerCoinsInfo,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivInfoEventLabel,
      @NonNull AppCompatImageView ivInstantCashInfo, @NonNull AppCompatImageView ivPowerCoinBucket,
      @NonNull AppCompatImageView ivPowerCoins, @NonNull AppCompatImageView ivPowerCoinsBourn,
      @NonNull AppCompatImageView ivPowerCoinsEarn, @NonNull AppCompatImageView ivPowerCoinsLogo,
      @NonNull AppCompatImageView ivTag, @NonNull AppCompatImageView ivTriangle,
      @NonNull LayoutDontTouchBinding layoutComplicated, @NonNull LayoutFaqsBinding layoutFaqs,
      @NonNull LayoutLIronBurnBinding layoutL0Burn,
      @NonNull LayoutUserLevelsBinding layoutUserLevels, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView tv2Deposits, @NonNull AppCompatTextView tv3Deposits,
      @NonNull AppCompatTextView tvAtLevel, @NonNull AppCompatTextView tvFirst3Deposits,
      @NonNull AppCompatTextView tvFriendSignUp, @NonNull AppCompatTextView tvInGameBonus,
      @NonNull AppCompatTextView tvInstantCashLabel, @NonNull TextView tvLabel,
      @NonNull LayoutHomeCardBinding tvLayoutLevelCard, @NonNull AppCompatTextView tvLifeBurns,
      @NonNull AppCompatTextView tvLifeBurnsLabel, @NonNull AppCompatTextView tvLifeTimeLabel,
      @NonNull AppCompatTextView tvLifetimeEarns, @NonNull AppCompatTextView tvLossInAGame,
      @NonNull AppCompatTextView tvPCHistory, @NonNull AppCompatTextView tvPowerCoins,
      @NonNull AppCompatTextView tvPowerCoinsLabel, @NonNull AppCompatTextView tvRs,
      @NonNull AppCompatTextView tvSkip, @NonNull View view1, @NonNull View view11,
      @NonNull View view2, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.appCompatTextView39 = appCompatTextView39;
    this.appCompatTextView40 = appCompatTextView40;
    this.clHeader = clHeader;
    this.clLabelInfo = clLabelInfo;
    this.clPowerCoins = clPowerCoins;
    this.clPowerCoinsInfo = clPowerCoinsInfo;
    this.ivBack = ivBack;
    this.ivInfoEventLabel = ivInfoEventLabel;
    this.ivInstantCashInfo = ivInstantCashInfo;
    this.ivPowerCoinBucket = ivPowerCoinBucket;
    this.ivPowerCoins = ivPowerCoins;
    this.ivPowerCoinsBourn = ivPowerCoinsBourn;
    this.ivPowerCoinsEarn = ivPowerCoinsEarn;
    this.ivPowerCoinsLogo = ivPowerCoinsLogo;
    this.ivTag = ivTag;
    this.ivTriangle = ivTriangle;
    this.layoutComplicated = layoutComplicated;
    this.layoutFaqs = layoutFaqs;
    this.layoutL0Burn = layoutL0Burn;
    this.layoutUserLevels = layoutUserLevels;
    this.mainLayout = mainLayout;
    this.tv2Deposits = tv2Deposits;
    this.tv3Deposits = tv3Deposits;
    this.tvAtLevel = tvAtLevel;
    this.tvFirst3Deposits = tvFirst3Deposits;
    this.tvFriendSignUp = tvFriendSignUp;
    this.tvInGameBonus = tvInGameBonus;
    this.tvInstantCashLabel = tvInstantCashLabel;
    this.tvLabel = tvLabel;
    this.tvLayoutLevelCard = tvLayoutLevelCard;
    this.tvLifeBurns = tvLifeBurns;
    this.tvLifeBurnsLabel = tvLifeBurnsLabel;
    this.tvLifeTimeLabel = tvLifeTimeLabel;
    this.tvLifetimeEarns = tvLifetimeEarns;
    this.tvLossInAGame = tvLossInAGame;
    this.tvPCHistory = tvPCHistory;
    this.tvPowerCoins = tvPowerCoins;
    this.tvPowerCoinsLabel = tvPowerCoinsLabel;
    this.tvRs = tvRs;
    this.tvSkip = tvSkip;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Satisfies ViewBinding by returning the root, which is the same object as mainLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no layout params from a container and is not attached
   * anywhere, so the caller must place it, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityPowerCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null, since it
   * is dereferenced to add the root.
   */
  @NonNull
  public static ActivityPowerCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view, so the add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_power_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a binding; throws NullPointerException
   * naming the first id not found, and ClassCastException if rootView or a found view has an
   * unexpected class.
   */
  @NonNull
  public static ActivityPowerCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with a
    // single break, skipping the constructor call; control cannot fall out of the block normally
    // because it ends in a return.
    missingId: {
      // id is set before each lookup and left unchanged on break, so after a break it holds
      // exactly the id that failed; for example, if the layout lacks appCompatTextView39, the
      // break here carries R.id.appCompatTextView39 to the error message.
      id = R.id.appCompatTextView39;
      // findChildViewById returns null when the id is absent; the result is assigned to a typed
      // local, so a view of a different class under this id throws ClassCastException here rather
      // than NullPointerException.
      AppCompatTextView appCompatTextView39 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView39 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView40;
      AppCompatTextView appCompatTextView40 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView40 == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clLabelInfo;
      ConstraintLayout clLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLabelInfo == null) {
        break missingId;
      }

      id = R.id.clPowerCoins;
      ConstraintLayout clPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (clPowerCoins == null) {
        break missingId;
      }

      id = R.id.clPowerCoinsInfo;
      ConstraintLayout clPowerCoinsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPowerCoinsInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfoEventLabel;
      AppCompatImageView ivInfoEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoEventLabel == null) {
        break missingId;
      }

      id = R.id.ivInstantCashInfo;
      AppCompatImageView ivInstantCashInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantCashInfo == null) {
        break missingId;
      }

      id = R.id.ivPowerCoinBucket;
      AppCompatImageView ivPowerCoinBucket = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerCoinBucket == null) {
        break missingId;
      }

      id = R.id.ivPowerCoins;
      AppCompatImageView ivPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerCoins == null) {
        break missingId;
      }

      id = R.id.ivPowerCoinsBourn;
      AppCompatImageView ivPowerCoinsBourn = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerCoinsBourn == null) {
        break missingId;
      }

      id = R.id.ivPowerCoinsEarn;
      AppCompatImageView ivPowerCoinsEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerCoinsEarn == null) {
        break missingId;
      }

      id = R.id.ivPowerCoinsLogo;
      AppCompatImageView ivPowerCoinsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerCoinsLogo == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View, since what is needed is their root, which is
      // then handed to that layout's binding class.
      id = R.id.layoutComplicated;
      View layoutComplicated = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplicated == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception from it propagates from here before the
      // later ids below are checked.
      LayoutDontTouchBinding binding_layoutComplicated = LayoutDontTouchBinding.bind(layoutComplicated);

      id = R.id.layoutFaqs;
      View layoutFaqs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqs == null) {
        break missingId;
      }
      LayoutFaqsBinding binding_layoutFaqs = LayoutFaqsBinding.bind(layoutFaqs);

      id = R.id.layoutL0Burn;
      View layoutL0Burn = ViewBindings.findChildViewById(rootView, id);
      if (layoutL0Burn == null) {
        break missingId;
      }
      LayoutLIronBurnBinding binding_layoutL0Burn = LayoutLIronBurnBinding.bind(layoutL0Burn);

      id = R.id.layoutUserLevels;
      View layoutUserLevels = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLevels == null) {
        break missingId;
      }
      LayoutUserLevelsBinding binding_layoutUserLevels = LayoutUserLevelsBinding.bind(layoutUserLevels);

      // mainLayout is the root itself: findChildViewById searches only below the root, so the root
      // is taken directly and cast; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv2Deposits;
      AppCompatTextView tv2Deposits = ViewBindings.findChildViewById(rootView, id);
      if (tv2Deposits == null) {
        break missingId;
      }

      id = R.id.tv3Deposits;
      AppCompatTextView tv3Deposits = ViewBindings.findChildViewById(rootView, id);
      if (tv3Deposits == null) {
        break missingId;
      }

      id = R.id.tvAtLevel;
      AppCompatTextView tvAtLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLevel == null) {
        break missingId;
      }

      id = R.id.tvFirst3Deposits;
      AppCompatTextView tvFirst3Deposits = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst3Deposits == null) {
        break missingId;
      }

      id = R.id.tvFriendSignUp;
      AppCompatTextView tvFriendSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSignUp == null) {
        break missingId;
      }

      id = R.id.tvInGameBonus;
      AppCompatTextView tvInGameBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameBonus == null) {
        break missingId;
      }

      id = R.id.tvInstantCashLabel;
      AppCompatTextView tvInstantCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantCashLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      // Assigned to a TextView local, so any TextView subclass, AppCompatTextView included, is
      // accepted under this id.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLayoutLevelCard;
      View tvLayoutLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutLevelCard == null) {
        break missingId;
      }
      LayoutHomeCardBinding binding_tvLayoutLevelCard = LayoutHomeCardBinding.bind(tvLayoutLevelCard);

      id = R.id.tvLifeBurns;
      AppCompatTextView tvLifeBurns = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeBurns == null) {
        break missingId;
      }

      id = R.id.tvLifeBurnsLabel;
      AppCompatTextView tvLifeBurnsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeBurnsLabel == null) {
        break missingId;
      }

      id = R.id.tvLifeTimeLabel;
      AppCompatTextView tvLifeTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvLifetimeEarns;
      AppCompatTextView tvLifetimeEarns = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeEarns == null) {
        break missingId;
      }

      id = R.id.tvLossInAGame;
      AppCompatTextView tvLossInAGame = ViewBindings.findChildViewById(rootView, id);
      if (tvLossInAGame == null) {
        break missingId;
      }

      id = R.id.tvPCHistory;
      AppCompatTextView tvPCHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPCHistory == null) {
        break missingId;
      }

      id = R.id.tvPowerCoins;
      AppCompatTextView tvPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCoins == null) {
        break missingId;
      }

      id = R.id.tvPowerCoinsLabel;
      AppCompatTextView tvPowerCoinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCoinsLabel == null) {
        break missingId;
      }

      id = R.id.tvRs;
      AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call means none of the ids above was
      // missing.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // All locals are non-null here; the root is cast again for the rootView parameter, and
      // mainLayout, being the same object, fills its own separate parameter.
      return new ActivityPowerCoinBinding((ConstraintLayout) rootView, appCompatTextView39,
          appCompatTextView40, clHeader, clLabelInfo, clPowerCoins, clPowerCoinsInfo, ivBack,
          ivInfoEventLabel, ivInstantCashInfo, ivPowerCoinBucket, ivPowerCoins, ivPowerCoinsBourn,
          ivPowerCoinsEarn, ivPowerCoinsLogo, ivTag, ivTriangle, binding_layoutComplicated,
          binding_layoutFaqs, binding_layoutL0Burn, binding_layoutUserLevels, mainLayout,
          tv2Deposits, tv3Deposits, tvAtLevel, tvFirst3Deposits, tvFriendSignUp, tvInGameBonus,
          tvInstantCashLabel, tvLabel, binding_tvLayoutLevelCard, tvLifeBurns, tvLifeBurnsLabel,
          tvLifeTimeLabel, tvLifetimeEarns, tvLossInAGame, tvPCHistory, tvPowerCoins,
          tvPowerCoinsLabel, tvRs, tvSkip, view1, view11, view2, view5, view6, view7, view8, view9);
    }
    // Reached only through a break; turns the failing id into its resource name, so a missing
    // tvSkip yields a name ending in id/tvSkip and the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when a view is missing, so no instance ever holds a null field; the
    // exception message carries the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
