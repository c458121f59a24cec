/*
 * Binds the fragment_coins_dialog layout: a LinearLayout root holding three LinearLayout and
 * TextView pairs whose ids carry 1000, 2500 and 4000, a title, a button, a divider view and a
 * nested LinearLayout. bind resolves ten children by id, takes the root itself as superView, and
 * throws on the first absent id. Instances do not change, so a different view tree needs a new
 * binding.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class FragmentCoinsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coins1000LinearLayout;

  @NonNull
  public final TextView coins1000TextView;

  @NonNull
  public final LinearLayout coins2500LinearLayout;

  @NonNull
  public final TextView coins2500TextView;

  @NonNull
  public final LinearLayout coins4000LinearLayout;

  @NonNull
  public final TextView coins4000TextView;

  @NonNull
  public final Button firstButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View firstLine;

  /**
   * Same object as rootView; bind makes no lookup for it.
   */
  @NonNull
  public final LinearLayout superView;

  /**
   * Held as a LinearLayout, not a TextView, so callers cannot set text on it directly.
   */
  @NonNull
  public final LinearLayout textTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentCoinsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coins1000LinearLayout, @NonNull TextView coins1000TextView,
      @NonNull LinearLayout coins2500LinearLayout, @NonNull TextView coins2500TextView,
      @NonNull LinearLayout coins4000LinearLayout, @NonNull TextView coins4000TextView,
      @NonNull Button firstButton, @NonNull View firstLine, @NonNull LinearLayout superView,
      @NonNull LinearLayout textTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.coins1000LinearLayout = coins1000LinearLayout;
    this.coins1000TextView = coins1000TextView;
    this.coins2500LinearLayout = coins2500LinearLayout;
    this.coins2500TextView = coins2500TextView;
    this.coins4000LinearLayout = coins4000LinearLayout;
    this.coins4000TextView = coins4000TextView;
    this.firstButton = firstButton;
    this.firstLine = firstLine;
    this.superView = superView;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes apply without
    // adding it yet; attachToParent alone decides the addView below.
    View root = inflater.inflate(R.layout.fragment_coins_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six coin lookups run in the order 1000, 2500, 4000, each layout before its text view;
      // a missing coins2500TextView is reported only after the three earlier ones were found.
      id = R.id.coins1000LinearLayout;
      LinearLayout coins1000LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (coins1000LinearLayout == null) {
        break missingId;
      }

      id = R.id.coins1000TextView;
      TextView coins1000TextView = ViewBindings.findChildViewById(rootView, id);
      if (coins1000TextView == null) {
        break missingId;
      }

      id = R.id.coins2500LinearLayout;
      LinearLayout coins2500LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (coins2500LinearLayout == null) {
        break missingId;
      }

      id = R.id.coins2500TextView;
      TextView coins2500TextView = ViewBindings.findChildViewById(rootView, id);
      if (coins2500TextView == null) {
        break missingId;
      }

      id = R.id.coins4000LinearLayout;
      LinearLayout coins4000LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (coins4000LinearLayout == null) {
        break missingId;
      }

      id = R.id.coins4000TextView;
      TextView coins4000TextView = ViewBindings.findChildViewById(rootView, id);
      if (coins4000TextView == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // No check follows because the root is reused; id still holds firstLine's id but is
      // overwritten before the next possible break.
      LinearLayout superView = (LinearLayout) rootView;

      id = R.id.textTextView;
      // The returned view is cast to the variable's type, so a view with this id that is not a
      // LinearLayout fails with ClassCastException rather than null.
      LinearLayout textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so swapping
      // two LinearLayouts or two TextViews would compile and silently bind the wrong views.
      return new FragmentCoinsDialogBinding((LinearLayout) rootView, coins1000LinearLayout,
          coins1000TextView, coins2500LinearLayout, coins2500TextView, coins4000LinearLayout,
          coins4000TextView, firstButton, firstLine, superView, textTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
