/*
 * Wraps the algaz_widget layout: a RelativeLayout root with a text view and an image view. Only
 * two children are looked up; the parent field is the root itself, so parent and getRoot return
 * the same object.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class AlgazWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetText;

  @NonNull
  public final ImageView background;

  /**
   * Refers to the same RelativeLayout as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final RelativeLayout parent;

  private AlgazWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView appwidgetText,
      @NonNull ImageView background, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.background = background;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlgazWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlgazWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.algaz_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlgazWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appwidget_text;
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      // Uses the platform's android.R.id.background rather than an app id, so the layout's image
      // must carry that framework id to be found.
      id = android.R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused, and although id still holds the
      // background id, nothing after this point can break out of the block.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new AlgazWidgetBinding((RelativeLayout) rootView, appwidgetText, background, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
