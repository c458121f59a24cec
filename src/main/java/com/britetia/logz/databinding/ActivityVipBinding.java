/*
 * Holds typed references to the views of the activity_vip layout, including a RecyclerView, under
 * a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind checks the
 * required children in order and either returns an instance or throws, naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here. Any adapter or layout manager must be set up by the
   * caller.
   */
  @NonNull
  public final RecyclerView avatars;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView titletext;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView avatars,
      @NonNull ImageView enter, @NonNull RelativeLayout header, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.enter = enter;
    this.header = header;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. When attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the searched value. Thus, for example, a
    // missing enter is reported even if header is also absent.
    missingId: {
      id = R.id.avatars;
      RecyclerView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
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

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityVipBinding((ConstraintLayout) rootView, avatars, enter, header, titletext);
    }
    // Runs only after a break. The id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
