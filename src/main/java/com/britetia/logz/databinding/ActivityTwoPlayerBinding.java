/*
 * Binds the activity_two_player layout to typed fields under a ConstraintLayout root, covering
 * text, image, edit text, list and RelativeLayout container views. The inflate overloads build the
 * tree and pass its root to bind. bind looks up nine children in sorted ID order and throws at the
 * first one absent, so any instance it returns has every field set. The RecyclerView is only
 * referenced here; this class sets no adapter or layout manager on it.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class ActivityTwoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choosecont;

  @NonNull
  public final RelativeLayout contres;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final RelativeLayout header;

  /**
   * Bound to R.id.playervsplayer_word; the underscored ID becomes this camel-case name.
   */
  @NonNull
  public final ImageView playervsplayerWord;

  /**
   * Typed as the androidx RecyclerView, so the layout has to use that class for this ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final RelativeLayout world;

  /**
   * Three RelativeLayout and two TextView parameters share a type. Swapped arguments in bind would
   * compile but would bind views to the wrong fields, so the order here and in bind must match.
   */
  private ActivityTwoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choosecont, @NonNull RelativeLayout contres, @NonNull ImageView enter,
      @NonNull RelativeLayout header, @NonNull ImageView playervsplayerWord,
      @NonNull RecyclerView recyclerView, @NonNull TextView titletext,
      @NonNull EditText usernameEditText, @NonNull RelativeLayout world) {
    this.rootView = rootView;
    this.choosecont = choosecont;
    this.contres = contres;
    this.enter = enter;
    this.header = header;
    this.playervsplayerWord = playervsplayerWord;
    this.recyclerView = recyclerView;
    this.titletext = titletext;
    this.usernameEditText = usernameEditText;
    this.world = world;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the incoming view.
    return rootView;
  }

  @NonNull
  public static ActivityTwoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater size the root for parent without
    // adding it. The explicit addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_two_player, parent, false);
    // A true flag with a null parent has no container to add to, so callers must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block to the throw, leaving id set to the
    // ID that failed.
    missingId: {
      id = R.id.choosecont;
      TextView choosecont = ViewBindings.findChildViewById(rootView, id);
      if (choosecont == null) {
        break missingId;
      }

      id = R.id.contres;
      RelativeLayout contres = ViewBindings.findChildViewById(rootView, id);
      if (contres == null) {
        break missingId;
      }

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

      id = R.id.playervsplayer_word;
      ImageView playervsplayerWord = ViewBindings.findChildViewById(rootView, id);
      if (playervsplayerWord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to RecyclerView, so a plain view under this ID throws
      // ClassCastException instead of returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.world;
      RelativeLayout world = ViewBindings.findChildViewById(rootView, id);
      if (world == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityTwoPlayerBinding((ConstraintLayout) rootView, choosecont, contres, enter,
          header, playervsplayerWord, recyclerView, titletext, usernameEditText, world);
    }
    // Example: if usernameEditText is missing, id is R.id.usernameEditText and the message ends
    // with its resource name in id/usernameEditText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
