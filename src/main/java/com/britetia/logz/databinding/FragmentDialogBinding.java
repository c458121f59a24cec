/*
 * Binds the fragment_dialog layout, a LinearLayout root containing a title, a text view, an edit
 * field, two buttons and two divider views. bind checks seven children in a fixed order, reuses
 * the root as superView, and either returns the full holder or throws with the first missing id's
 * name.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class FragmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final View firstLine;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final View secondLine;

  /**
   * Refers to the root view itself, so superView and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout superView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull Button firstButton, @NonNull View firstLine, @NonNull Button secondButton,
      @NonNull View secondLine, @NonNull LinearLayout superView, @NonNull TextView textTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.firstButton = firstButton;
    this.firstLine = firstLine;
    this.secondButton = secondButton;
    this.secondLine = secondLine;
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
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit field is checked first, so a layout missing both it and a button reports
      // editText.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // firstLine and secondLine are looked up as plain View, so any view type carrying these ids
      // passes the check.
      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so no missing-view break can happen at this step.
      LinearLayout superView = (LinearLayout) rootView;

      id = R.id.textTextView;
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // firstButton and secondButton, like the two lines, share a type, so their order in this
      // call is what keeps each field pointing at its own view.
      return new FragmentDialogBinding((LinearLayout) rootView, editText, firstButton, firstLine,
          secondButton, secondLine, superView, textTextView, titleTextView);
    }
    // Only one id is ever reported even when several views are missing, because the block is left
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
