/*
 * Gives typed access to the item_home_lottie layout. bind finds the LottieAnimationView by id and
 * exposes the LinearLayout root twice, through getRoot and through the public root field. inflate
 * builds the hierarchy and passes its root to bind.
 */
package com.telvatro.psktpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvatro.psktpic.R;

public final class ItemHomeLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * The same object as the private rootView. No lookup backs it, so it cannot be missing, only of
   * the wrong type.
   */
  @NonNull
  public final LinearLayout root;

  private ItemHomeLottieBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The root is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, so no binding is built around
      // a root of the wrong type.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemHomeLottieBinding((LinearLayout) rootView, lottie, root);
    }
    // Only the lottie lookup can fail, so id is always R.id.lottie when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
