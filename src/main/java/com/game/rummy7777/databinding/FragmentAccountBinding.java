/*
 * Binds the views of the fragment_account layout into one object whose final fields give typed
 * access to each required child. inflate builds the view tree from the layout and passes its root
 * to bind. bind looks up every id in a fixed order and wraps six of the found children in their
 * own binding classes. It then either returns a complete binding or throws, naming the first id it
 * could not find. The binding keeps no state beyond these references, which are set once in the
 * constructor.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomBlackButton;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every field of
 * a built instance is non-null.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it is the same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBlackButton btnAccountStatement;

  @NonNull
  public final ConstraintLayout clNetInfo;

  /**
   * Nested binding over a child layout; that layout's own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutCompleteProfileBinding layoutCompleteProfile;

  @NonNull
  public final LayoutProfileFaqsBinding layoutFaqs;

  @NonNull
  public final LayoutLifetimeBonusEarnedBinding layoutLifetimeBonus;

  @NonNull
  public final LayoutProfileAccountBinding layoutProfile;

  @NonNull
  public final LayoutWalletPowerCoinsBinding layoutWalletPowerCoins;

  /**
   * Not found by id: bind sets this to the root itself, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvAcknowledgements;

  @NonNull
  public final AppCompatTextView tvAddedSuccessfully;

  @NonNull
  public final TextView tvAppInformation;

  @NonNull
  public final TextView tvChangelog;

  @NonNull
  public final AppCompatTextView tvInternetSpeedLabel;

  @NonNull
  public final TextView tvLabelAppSetting;

  /**
   * Held as a nested binding built from the found child, not as a text view, even though the name
   * starts with tv.
   */
  @NonNull
  public final LayoutLevelCardBinding tvLayoutLevelCard;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvPacketLossLabel;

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
  public final AppCompatTextView tvPingsLabel;

  @NonNull
  public final TextView tvSoundPreferences;

  @NonNull
  public final TextView tvSupport;

  /**
   * These three plain View fields accept a view of any type under their ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only stores references; all checking is done in bind before this is called.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBlackButton btnAccountStatement, @NonNull ConstraintLayout clNetInfo,
      @NonNull LayoutCompleteProfileBinding layoutCompleteProfile,
      @NonNull LayoutProfileFaqsBinding layoutFaqs,
      @NonNull LayoutLifetimeBonusEarnedBinding layoutLifetimeBonus,
      @NonNull LayoutProfileAccountBinding layoutProfile,
      @NonNull LayoutWalletPowerCoinsBinding layoutWalletPowerCoins,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvAcknowledgements,
      @NonNull AppCompatTextView tvAddedSuccessfully, @NonNull TextView tvAppInformation,
      @NonNull TextView tvChangelog, @NonNull AppCompatTextView tvInternetSpeedLabel,
      @NonNull TextView tvLabelAppSetting, @NonNull LayoutLevelCardBinding tvLayoutLevelCard,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvPacketLossLabel,
      @NonNull AppCompatTextView tvPingBad, @NonNull AppCompatTextView tvPingGood,
      @NonNull AppCompatTextView tvPingOk, @NonNull AppCompatTextView tvPingPackets,
      @NonNull AppCompatTextView tvPingValue, @NonNull AppCompatTextView tvPingsLabel,
      @NonNull TextView tvSoundPreferences, @NonNull TextView tvSupport, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnAccountStatement = btnAccountStatement;
    this.clNetInfo = clNetInfo;
    this.layoutCompleteProfile = layoutCompleteProfile;
    this.layoutFaqs = layoutFaqs;
    this.layoutLifetimeBonus = layoutLifetimeBonus;
    this.layoutProfile = layoutProfile;
    this.layoutWalletPowerCoins = layoutWalletPowerCoins;
    this.mainLayout = mainLayout;
    this.tvAcknowledgements = tvAcknowledgements;
    this.tvAddedSuccessfully = tvAddedSuccessfully;
    this.tvAppInformation = tvAppInformation;
    this.tvChangelog = tvChangelog;
    this.tvInternetSpeedLabel = tvInternetSpeedLabel;
    this.tvLabelAppSetting = tvLabelAppSetting;
    this.tvLayoutLevelCard = tvLayoutLevelCard;
    this.tvLogout = tvLogout;
    this.tvPacketLossLabel = tvPacketLossLabel;
    this.tvPingBad = tvPingBad;
    this.tvPingGood = tvPingGood;
    this.tvPingOk = tvPingOk;
    this.tvPingPackets = tvPingPackets;
    this.tvPingValue = tvPingValue;
    this.tvPingsLabel = tvPingsLabel;
    this.tvSoundPreferences = tvSoundPreferences;
    this.tvSupport = tvSupport;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the inflater can size the root's
    // layout params from parent without attaching it. Attaching is done below when asked, and a
    // true attachToParent needs a non-null parent, or addView cannot be called.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block jumps straight to the throw below with id still set to the
    // lookup that failed. Only a run in which every view is found reaches the return inside.
    missingId: {
      id = R.id.btnAccountStatement;
      CustomBlackButton btnAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountStatement == null) {
        break missingId;
      }

      id = R.id.clNetInfo;
      ConstraintLayout clNetInfo = ViewBindings.findChildViewById(rootView, id);
      if (clNetInfo == null) {
        break missingId;
      }

      id = R.id.layoutCompleteProfile;
      // Child layouts are fetched as plain View and then handed to their own bind. That bind
      // checks the child layout's views and can throw in the same way before the lookups below
      // run.
      View layoutCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleteProfile == null) {
        break missingId;
      }
      LayoutCompleteProfileBinding binding_layoutCompleteProfile = LayoutCompleteProfileBinding.bind(layoutCompleteProfile);

      id = R.id.layoutFaqs;
      View layoutFaqs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqs == null) {
        break missingId;
      }
      LayoutProfileFaqsBinding binding_layoutFaqs = LayoutProfileFaqsBinding.bind(layoutFaqs);

      id = R.id.layoutLifetimeBonus;
      View layoutLifetimeBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutLifetimeBonus == null) {
        break missingId;
      }
      LayoutLifetimeBonusEarnedBinding binding_layoutLifetimeBonus = LayoutLifetimeBonusEarnedBinding.bind(layoutLifetimeBonus);

      id = R.id.layoutProfile;
      View layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }
      LayoutProfileAccountBinding binding_layoutProfile = LayoutProfileAccountBinding.bind(layoutProfile);

      id = R.id.layoutWalletPowerCoins;
      View layoutWalletPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletPowerCoins == null) {
        break missingId;
      }
      LayoutWalletPowerCoinsBinding binding_layoutWalletPowerCoins = LayoutWalletPowerCoinsBinding.bind(layoutWalletPowerCoins);

      // Cast without a lookup and without changing id. A root that is not a ConstraintLayout
      // raises ClassCastException here rather than the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvAcknowledgements;
      TextView tvAcknowledgements = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledgements == null) {
        break missingId;
      }

      id = R.id.tvAddedSuccessfully;
      AppCompatTextView tvAddedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedSuccessfully == null) {
        break missingId;
      }

      id = R.id.tvAppInformation;
      TextView tvAppInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInformation == null) {
        break missingId;
      }

      id = R.id.tvChangelog;
      TextView tvChangelog = ViewBindings.findChildViewById(rootView, id);
      if (tvChangelog == null) {
        break missingId;
      }

      id = R.id.tvInternetSpeedLabel;
      AppCompatTextView tvInternetSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelAppSetting;
      TextView tvLabelAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAppSetting == null) {
        break missingId;
      }

      id = R.id.tvLayoutLevelCard;
      View tvLayoutLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutLevelCard == null) {
        break missingId;
      }
      LayoutLevelCardBinding binding_tvLayoutLevelCard = LayoutLevelCardBinding.bind(tvLayoutLevelCard);

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPacketLossLabel;
      AppCompatTextView tvPacketLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLossLabel == null) {
        break missingId;
      }

      id = R.id.tvPingBad;
      AppCompatTextView tvPingBad = ViewBindings.findChildViewById(rootView, id);
      if (tvPingBad == null) {
        break missingId;
      }

      id = R.id.tvPingGood;
      AppCompatTextView tvPingGood = ViewBindings.findChildViewById(rootView, id);
      if (tvPingGood == null) {
        break missingId;
      }

      id = R.id.tvPingOk;
      AppCompatTextView tvPingOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPingOk == null) {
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

      id = R.id.tvPingsLabel;
      AppCompatTextView tvPingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPingsLabel == null) {
        break missingId;
      }

      id = R.id.tvSoundPreferences;
      TextView tvSoundPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundPreferences == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the
      // private root field.
      return new FragmentAccountBinding((ConstraintLayout) rootView, btnAccountStatement,
          clNetInfo, binding_layoutCompleteProfile, binding_layoutFaqs,
          binding_layoutLifetimeBonus, binding_layoutProfile, binding_layoutWalletPowerCoins,
          mainLayout, tvAcknowledgements, tvAddedSuccessfully, tvAppInformation, tvChangelog,
          tvInternetSpeedLabel, tvLabelAppSetting, binding_tvLayoutLevelCard, tvLogout,
          tvPacketLossLabel, tvPingBad, tvPingGood, tvPingOk, tvPingPackets, tvPingValue,
          tvPingsLabel, tvSoundPreferences, tvSupport, view, view1, view2);
    }
    // Example: if tvLogout is absent, the earlier lookups pass and id holds R.id.tvLogout. The
    // message then ends with its resource name in package:type/entry form, ending in id/tvLogout.
    // Lookups after the gap never run, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
