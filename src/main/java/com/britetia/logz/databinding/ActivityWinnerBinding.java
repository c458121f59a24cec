/*
 * Holds typed references to the nine child views of the activity_winner layout plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate methods or
 * hand an already inflated root to bind. Both paths end in bind, which looks up each child by id
 * and stops at the first one that is absent. Once built, the instance never changes, so each field
 * stays tied to the view tree it was bound from.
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

public final class ActivityWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView leftStar;

  @NonNull
  public final ImageView rightStar;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final RelativeLayout winner;

  @NonNull
  public final TextView winnerIs;

  @NonNull
  public final TextView winnerName;

  @NonNull
  public final RelativeLayout world;

  private ActivityWinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView enter,
      @NonNull RelativeLayout header, @NonNull ImageView leftStar, @NonNull ImageView rightStar,
      @NonNull TextView titletext, @NonNull RelativeLayout winner, @NonNull TextView winnerIs,
      @NonNull TextView winnerName, @NonNull RelativeLayout world) {
    this.rootView = rootView;
    this.enter = enter;
    this.header = header;
    this.leftStar = leftStar;
    this.rightStar = rightStar;
    this.titletext = titletext;
    this.winner = winner;
    this.winnerIs = winnerIs;
    this.winnerName = winnerName;
    this.world = world;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params for the root; attaching
    // is always done by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_winner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the labeled block is left early
    // the error path can name exactly the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if both header and world were
      // absent, only header would be reported.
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

      id = R.id.leftStar;
      ImageView leftStar = ViewBindings.findChildViewById(rootView, id);
      if (leftStar == null) {
        break missingId;
      }

      id = R.id.rightStar;
      ImageView rightStar = ViewBindings.findChildViewById(rootView, id);
      if (rightStar == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.winner;
      RelativeLayout winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      id = R.id.winner_is;
      TextView winnerIs = ViewBindings.findChildViewById(rootView, id);
      if (winnerIs == null) {
        break missingId;
      }

      id = R.id.winner_name;
      TextView winnerName = ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      id = R.id.world;
      RelativeLayout world = ViewBindings.findChildViewById(rootView, id);
      if (world == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new ActivityWinnerBinding((ConstraintLayout) rootView, enter, header, leftStar,
          rightStar, titletext, winner, winnerIs, winnerName, world);
    }
    // Turns the numeric id into its resource name, so for a missing winner_name the message ends
    // in something like ":id/winner_name" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
