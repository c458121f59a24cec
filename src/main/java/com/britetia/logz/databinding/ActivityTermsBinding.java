/*
 * Binds the activity_terms layout to typed fields: an image, a RelativeLayout header and three
 * text views under a ConstraintLayout root. inflate builds the tree and passes its root to bind,
 * which looks up enter, header, help, help_title and titletext in that order and throws at the
 * first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView help;

  /**
   * Bound to R.id.help_title, the underscored ID in the layout.
   */
  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView titletext;

  /**
   * The three TextView parameters are adjacent, so an argument swap in bind would compile but
   * would bind the wrong text views.
   */
  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView enter,
      @NonNull RelativeLayout header, @NonNull TextView help, @NonNull TextView helpTitle,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.enter = enter;
    this.header = header;
    this.help = help;
    this.helpTitle = helpTitle;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    // Calls addView on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out to the throw, and id keeps the ID that was not found.
    missingId: {
      id = R.id.enter;
      ImageView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityTermsBinding((ConstraintLayout) rootView, enter, header, help, helpTitle,
          titletext);
    }
    // Example: if help_title is absent, id is R.id.help_title and the message ends with its
    // resource name in id/help_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
