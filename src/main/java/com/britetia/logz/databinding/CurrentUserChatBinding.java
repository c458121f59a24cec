/*
 * Backs the current_user_chat layout, a RelativeLayout row with a player image and three text
 * views named name, points and themessage. bind checks all four children in declaration order and
 * only then builds the holder, whose fields are final.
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

public final class CurrentUserChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView themessage;

  private CurrentUserChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ImageView playerImage, @NonNull TextView points, @NonNull TextView themessage) {
    this.rootView = rootView;
    this.name = name;
    this.playerImage = playerImage;
    this.points = points;
    this.themessage = themessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached and must be added to a
    // container by the caller before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.current_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentUserChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a miss id names the view that failed,
      // not the last one that succeeded.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playerImage;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.themessage;
      TextView themessage = ViewBindings.findChildViewById(rootView, id);
      if (themessage == null) {
        break missingId;
      }

      // Reached only when name, playerImage, points and themessage were all found non-null.
      return new CurrentUserChatBinding((RelativeLayout) rootView, name, playerImage, points,
          themessage);
    }
    // Example: a layout lacking themessage passes the first three checks, breaks at the fourth,
    // and throws with themessage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
