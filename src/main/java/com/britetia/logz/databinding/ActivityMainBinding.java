/*
 * Turns the activity_main layout into an object that holds its root and twelve child views as
 * typed final fields. Both inflate overloads end in bind. bind looks each child up by id in a
 * fixed order and throws an exception naming the first one that is absent. If all are found, it
 * hands every view to the private constructor. Callers then reach the views through the fields and
 * the whole layout through getRoot.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the view bind received. getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView achievements;

  @NonNull
  public final ImageView bannerad;

  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView leaderboards;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView offImageView;

  @NonNull
  public final ImageView onImageView;

  @NonNull
  public final ImageView playImageView;

  /**
   * This is held as a ScrollView, while the other eleven child fields are ImageViews.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ImageView twoPlayersImageView;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores each view as
   * given, with no further checks.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView achievements,
      @NonNull ImageView bannerad, @NonNull ImageView chatImageView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView7,
      @NonNull ImageView leaderboards, @NonNull ImageView logoImageView,
      @NonNull ImageView offImageView, @NonNull ImageView onImageView,
      @NonNull ImageView playImageView, @NonNull ScrollView scrollView1,
      @NonNull ImageView twoPlayersImageView) {
    this.rootView = rootView;
    this.achievements = achievements;
    this.bannerad = bannerad;
    this.chatImageView = chatImageView;
    this.imageView1 = imageView1;
    this.imageView7 = imageView7;
    this.leaderboards = leaderboards;
    this.logoImageView = logoImageView;
    this.offImageView = offImageView;
    this.onImageView = onImageView;
    this.playImageView = playImageView;
    this.scrollView1 = scrollView1;
    this.twoPlayersImageView = twoPlayersImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to take layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. Attaching inside inflate would make the inflater
    // return the parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search starts below rootView. A view found under an id but of a type other than the
   * field's fails with a ClassCastException instead of the message below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.achievements;
      ImageView achievements = ViewBindings.findChildViewById(rootView, id);
      if (achievements == null) {
        break missingId;
      }

      id = R.id.bannerad;
      ImageView bannerad = ViewBindings.findChildViewById(rootView, id);
      // For example, if both bannerad and leaderboards are absent, the break happens here with id
      // still R.id.bannerad. Only bannerad is named, and leaderboards is never looked up.
      if (bannerad == null) {
        break missingId;
      }

      id = R.id.chatImageView;
      ImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.leaderboards;
      ImageView leaderboards = ViewBindings.findChildViewById(rootView, id);
      if (leaderboards == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.offImageView;
      ImageView offImageView = ViewBindings.findChildViewById(rootView, id);
      if (offImageView == null) {
        break missingId;
      }

      id = R.id.onImageView;
      ImageView onImageView = ViewBindings.findChildViewById(rootView, id);
      if (onImageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.twoPlayersImageView;
      ImageView twoPlayersImageView = ViewBindings.findChildViewById(rootView, id);
      if (twoPlayersImageView == null) {
        break missingId;
      }

      // This cast needs the layout root to be a RelativeLayout. Any other root throws even after
      // every child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, achievements, bannerad, chatImageView,
          imageView1, imageView7, leaderboards, logoImageView, offImageView, onImageView,
          playImageView, scrollView1, twoPlayersImageView);
    }
    // This line runs only after a break. getResourceName gives the full name, as in
    // com.britetia.logz:id/bannerad, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
