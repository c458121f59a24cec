/*
 * Binds the activity_notifcation layout to an object that holds its RelativeLayout root, one
 * ImageView and one ProgressBar. Both inflate overloads go through bind. bind looks up the two
 * children in turn and throws naming the first one missing; otherwise it builds the binding
 * through the private constructor.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class ActivityNotifcationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar2;

  private ActivityNotifcationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the layout root, not the parent, is returned and
    // bound. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_notifcation, parent, false);
    // This needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifcationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This lookup is reached only after imageView was found. If both children are absent, the
      // message names imageView alone.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root isn't a RelativeLayout.
      return new ActivityNotifcationBinding((RelativeLayout) rootView, imageView, progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
