/*
 * Binds the activity_profile layout to an object that holds its ConstraintLayout root and ten
 * child views: five ImageViews, three TextViews and two RelativeLayouts. Both inflate overloads
 * lead to bind. bind finds each child by id in sequence and throws naming the first one absent.
 * When all ten are found, the private constructor stores them as final fields.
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, so callers need no cast to use it as one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView block;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView tahhadePlayer;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView vectoryStatus;

  @NonNull
  public final RelativeLayout world;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. It stores each view
   * as passed, without checks.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView block,
      @NonNull ImageView countryFlag, @NonNull RelativeLayout header, @NonNull TextView nameLabel,
      @NonNull ImageView report, @NonNull ImageView tahhadePlayer, @NonNull TextView titletext,
      @NonNull ImageView userImageView, @NonNull TextView vectoryStatus,
      @NonNull RelativeLayout world) {
    this.rootView = rootView;
    this.block = block;
    this.countryFlag = countryFlag;
    this.header = header;
    this.nameLabel = nameLabel;
    this.report = report;
    this.tahhadePlayer = tahhadePlayer;
    this.titletext = titletext;
    this.userImageView = userImageView;
    this.vectoryStatus = vectoryStatus;
    this.world = world;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent,
    // and bind searches the right tree. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true attachToParent requires a non-null parent, or this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups start below rootView, so rootView itself is never matched against these ids. A
   * view of the wrong type under an id fails with a ClassCastException.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.block;
      ImageView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // For example, if tahhadePlayer is absent, block through report have already been found and
      // id becomes R.id.tahhadePlayer. The break then skips titletext, userImageView,
      // vectoryStatus and world.
      id = R.id.tahhadePlayer;
      ImageView tahhadePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tahhadePlayer == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.vectoryStatus;
      TextView vectoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (vectoryStatus == null) {
        break missingId;
      }

      id = R.id.world;
      RelativeLayout world = ViewBindings.findChildViewById(rootView, id);
      if (world == null) {
        break missingId;
      }

      // This cast needs the layout root to be a ConstraintLayout, or it throws even after all ten
      // children were found.
      return new ActivityProfileBinding((ConstraintLayout) rootView, block, countryFlag, header,
          nameLabel, report, tahhadePlayer, titletext, userImageView, vectoryStatus, world);
    }
    // The message carries the full resource name of the first missing id, as in
    // com.britetia.logz:id/tahhadePlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
