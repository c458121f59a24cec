/*
 * Holds typed references to the views of the activity_two_player_loged_in layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind. bind looks up the
 * required children in a fixed order and builds the object only when none is missing. Otherwise it
 * throws, naming the first absent id.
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

public final class ActivityTwoPlayerLogedInBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind. It is returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView globe;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView logs;

  @NonNull
  public final ImageView playervsplayerWord;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final RelativeLayout world;

  /**
   * Private, so only bind creates instances. The parameters are positional, so the call in bind
   * must list them in this same order.
   */
  private ActivityTwoPlayerLogedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView globe, @NonNull RelativeLayout header, @NonNull ImageView info,
      @NonNull TextView logs, @NonNull ImageView playervsplayerWord, @NonNull ImageView start,
      @NonNull TextView titletext, @NonNull ImageView vip, @NonNull RelativeLayout world) {
    this.rootView = rootView;
    this.globe = globe;
    this.header = header;
    this.info = info;
    this.logs = logs;
    this.playervsplayerWord = playervsplayerWord;
    this.start = start;
    this.titletext = titletext;
    this.vip = vip;
    this.world = world;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoPlayerLogedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoPlayerLogedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back. The root is
    // attached separately below when asked.
    View root = inflater.inflate(R.layout.activity_two_player_loged_in, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoPlayerLogedInBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the value just searched. The code after
    // the block uses it to name the missing view.
    missingId: {
      id = R.id.globe;
      ImageView globe = ViewBindings.findChildViewById(rootView, id);
      if (globe == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.logs;
      TextView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      // The XML id uses an underscore while the field is camel case; they are paired here rather
      // than by name.
      id = R.id.playervsplayer_word;
      ImageView playervsplayerWord = ViewBindings.findChildViewById(rootView, id);
      if (playervsplayerWord == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.world;
      RelativeLayout world = ViewBindings.findChildViewById(rootView, id);
      if (world == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityTwoPlayerLogedInBinding((ConstraintLayout) rootView, globe, header, info,
          logs, playervsplayerWord, start, titletext, vip, world);
    }
    // Runs only after a break. It converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
