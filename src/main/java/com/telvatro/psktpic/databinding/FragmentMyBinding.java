/*
 * Gives typed access to the views of the fragment_my layout, so callers skip repeated lookups. A
 * caller either inflates, which builds the hierarchy and passes its root to bind, or calls bind on
 * a view already inflated from that layout. bind finds fifteen child views by id, requires every
 * one to exist, and requires the root to be a NestedScrollView. All fields are final and set once
 * in the private constructor, so a binding stays tied to one hierarchy.
 */
package com.telvatro.psktpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telvatro.psktpic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The view bind received, cast to NestedScrollView; it is reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView feedback;

  /**
   * The lookup in bind assigns the result to a CircleImageView, so iv_head in the layout must be
   * of that type or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivTag;

  /**
   * Its type is RelativeLayout, so callers get container methods here, not ImageView methods.
   */
  @NonNull
  public final RelativeLayout ivToVip;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvLookVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; no field
   * is ever null.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull TextView feedback,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivTag,
      @NonNull RelativeLayout ivToVip, @NonNull RelativeLayout llHead,
      @NonNull RelativeLayout rlClear, @NonNull TextView setting, @NonNull TextView tvAddGroup,
      @NonNull TextView tvCacheSize, @NonNull TextView tvContact, @NonNull TextView tvDraft,
      @NonNull TextView tvLookVip, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.ivHead = ivHead;
    this.ivTag = ivTag;
    this.ivToVip = ivToVip;
    this.llHead = llHead;
    this.rlClear = rlClear;
    this.setting = setting;
    this.tvAddGroup = tvAddGroup;
    this.tvCacheSize = tvCacheSize;
    this.tvContact = tvContact;
    this.tvDraft = tvDraft;
    this.tvLookVip = tvLookVip;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the inflater uses parent only to build the root's layout
    // params. Any add happens below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block to the error path below. id always holds
    // the id of the lookup that failed, and lookups stop at the first missing view.
    missingId: {
      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_to_vip;
      RelativeLayout ivToVip = rootView.findViewById(id);
      if (ivToVip == null) {
        break missingId;
      }

      id = R.id.llHead;
      RelativeLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      TextView tvAddGroup = rootView.findViewById(id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tvLookVip;
      TextView tvLookVip = rootView.findViewById(id);
      if (tvLookVip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView, even if all
      // fifteen children were found.
      return new FragmentMyBinding((NestedScrollView) rootView, feedback, ivHead, ivTag, ivToVip,
          llHead, rlClear, setting, tvAddGroup, tvCacheSize, tvContact, tvDraft, tvLookVip, tvName,
          tvShare, tvVipTime);
    }
    // getResourceName turns the failed id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
