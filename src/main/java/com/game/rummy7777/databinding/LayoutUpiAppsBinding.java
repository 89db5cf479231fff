/*
 * Wraps a layout with a LinearLayoutCompat root and seven LinearLayoutCompat rows, exposing each
 * as a typed final field. inflate loads the layout, optionally attaches it, and hands it to bind.
 * bind resolves all seven ids in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find. Instances come only from bind, so
 * every field is non-null once a caller holds one.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutUpiAppsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so the layout root must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAirtel;

  @NonNull
  public final LinearLayoutCompat llAmazonPay;

  @NonNull
  public final LinearLayoutCompat llFreecharge;

  @NonNull
  public final LinearLayoutCompat llMobikwik;

  @NonNull
  public final LinearLayoutCompat llOlaMoney;

  @NonNull
  public final LinearLayoutCompat llPaytm;

  @NonNull
  public final LinearLayoutCompat llPhonePe;

  private LayoutUpiAppsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAirtel, @NonNull LinearLayoutCompat llAmazonPay,
      @NonNull LinearLayoutCompat llFreecharge, @NonNull LinearLayoutCompat llMobikwik,
      @NonNull LinearLayoutCompat llOlaMoney, @NonNull LinearLayoutCompat llPaytm,
      @NonNull LinearLayoutCompat llPhonePe) {
    this.rootView = rootView;
    this.llAirtel = llAirtel;
    this.llAmazonPay = llAmazonPay;
    this.llFreecharge = llFreecharge;
    this.llMobikwik = llMobikwik;
    this.llOlaMoney = llOlaMoney;
    this.llPaytm = llPaytm;
    this.llPhonePe = llPhonePe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpiAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the view unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpiAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root for that
    // container and still return the root itself. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upi_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpiAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports. With llAmazonPay and llPaytm
      // both absent, the second check breaks first and only llAmazonPay is reported.
      id = R.id.llAirtel;
      LinearLayoutCompat llAirtel = ViewBindings.findChildViewById(rootView, id);
      if (llAirtel == null) {
        break missingId;
      }

      id = R.id.llAmazonPay;
      LinearLayoutCompat llAmazonPay = ViewBindings.findChildViewById(rootView, id);
      if (llAmazonPay == null) {
        break missingId;
      }

      id = R.id.llFreecharge;
      LinearLayoutCompat llFreecharge = ViewBindings.findChildViewById(rootView, id);
      if (llFreecharge == null) {
        break missingId;
      }

      id = R.id.llMobikwik;
      LinearLayoutCompat llMobikwik = ViewBindings.findChildViewById(rootView, id);
      if (llMobikwik == null) {
        break missingId;
      }

      id = R.id.llOlaMoney;
      LinearLayoutCompat llOlaMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOlaMoney == null) {
        break missingId;
      }

      id = R.id.llPaytm;
      LinearLayoutCompat llPaytm = ViewBindings.findChildViewById(rootView, id);
      if (llPaytm == null) {
        break missingId;
      }

      id = R.id.llPhonePe;
      LinearLayoutCompat llPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (llPhonePe == null) {
        break missingId;
      }

      // bind checks only the ids and the root type. Any view tree with these seven ids under a
      // LinearLayoutCompat root binds here, whichever layout file produced it.
      return new LayoutUpiAppsBinding((LinearLayoutCompat) rootView, llAirtel, llAmazonPay,
          llFreecharge, llMobikwik, llOlaMoney, llPaytm, llPhonePe);
    }
    // id still holds the lookup that failed; getResourceName makes it readable for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
