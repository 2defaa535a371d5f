/*
 * Gives typed access to the item_vip layout: an ImageView, a LinearLayout, a RelativeLayout with
 * id rootView, and six TextViews. The names are crossed. The private rootView_ field holds the
 * inflated root that getRoot returns, while the public rootView field holds the child found by
 * R.id.rootView. bind needs all nine lookups to succeed and the root to be a RelativeLayout.
 */
package com.telvatro.psktpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatro.psktpic.R;

public final class ItemVipBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. The trailing underscore keeps it apart from
   * the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout llv;

  /**
   * The view with id rootView, found by lookup. If the root itself carries that id, findViewById
   * returns the root and both fields hold the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMu;

  @NonNull
  public final TextView tvMoneyYear;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  private ItemVipBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivHot,
      @NonNull LinearLayout llv, @NonNull RelativeLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyMu, @NonNull TextView tvMoneyYear, @NonNull TextView tvNowPrice,
      @NonNull TextView tvType, @NonNull TextView tvTypeName) {
    this.rootView_ = rootView_;
    this.ivHot = ivHot;
    this.llv = llv;
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvMoneyMu = tvMoneyMu;
    this.tvMoneyYear = tvMoneyYear;
    this.tvNowPrice = tvNowPrice;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Returns the inflated root held in rootView_, not the public rootView child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.llv;
      LinearLayout llv = rootView.findViewById(id);
      if (llv == null) {
        break missingId;
      }

      // The parameter already uses the name rootView, so the found child goes into a local called
      // rootView_. Despite that name, it ends up in the public rootView field.
      id = R.id.rootView;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyMu;
      TextView tvMoneyMu = rootView.findViewById(id);
      if (tvMoneyMu == null) {
        break missingId;
      }

      id = R.id.tvMoneyYear;
      TextView tvMoneyYear = rootView.findViewById(id);
      if (tvMoneyYear == null) {
        break missingId;
      }

      id = R.id.tvNowPrice;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The first argument, the cast root, becomes rootView_; the fourth, the found child, becomes
      // the public rootView. Swapping them would change what getRoot returns. The cast throws
      // ClassCastException when the root is not a RelativeLayout.
      return new ItemVipBinding((RelativeLayout) rootView, ivHot, llv, rootView_, tvMoney,
          tvMoneyMu, tvMoneyYear, tvNowPrice, tvType, tvTypeName);
    }
    // id is the first of the nine lookups that found nothing; for example, with tvMoney absent the
    // message names tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
