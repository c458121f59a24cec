/*
 * Gives typed access to the coins_dialog layout: a RelativeLayout root containing a background
 * image, a close image, a list view and a progress bar. Each instance is tied to one inflated view
 * tree; calling bind on another tree yields a separate binding with its own references.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class CoinsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the app's own R.id.background, not from the framework id of the same name.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  private CoinsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull ImageView close, @NonNull ListView listView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
    this.listView = listView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; whether the root ends up
    // inside parent depends solely on attachToParent.
    View root = inflater.inflate(R.layout.coins_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run top to bottom, so a missing close image is reported only if
      // background was found first.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All four children must exist before the cast and constructor run; a root that is not a
      // RelativeLayout then fails with ClassCastException.
      return new CoinsDialogBinding((RelativeLayout) rootView, background, close, listView,
          progressBar);
    }
    // The message carries the resource name, not the raw integer, so the log shows which layout id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
