/*
 * Gives typed access to the close button and image view of the my_fragment_dialog layout.
 * Inflating goes through bind, which checks the two views in turn and builds the binding only when
 * both are found under a RelativeLayout root.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

/**
 * Binds my_fragment_dialog: the image the dialog shows and the button that closes it.
 */
public final class MyFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView dialogImageView;

  private MyFragmentDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button closeButton,
      @NonNull ImageView dialogImageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogImageView = dialogImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent shape the root's layout params while attachment
    // is done by hand. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.my_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break the message names the first missing
    // view. With both views absent it names closeButton, since that one is checked first.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogImageView;
      ImageView dialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageView == null) {
        break missingId;
      }

      return new MyFragmentDialogBinding((RelativeLayout) rootView, closeButton, dialogImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
