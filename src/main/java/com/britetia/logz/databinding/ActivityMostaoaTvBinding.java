/*
 * Binds the activity_mostaoa_tv layout to an object that holds its RelativeLayout root and
 * twenty-eight child views as typed final fields. Both inflate overloads end in bind. bind looks
 * each child up by id one after another and stops at the first id with no view, throwing an
 * exception that names it. If every child is found, it passes all twenty-eight views to the
 * private constructor. Twenty of the fields come in numbered pairs, mosN and mosNpic for N from 1
 * to 10; the rest are single views of mixed types.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class ActivityMostaoaTvBinding implements ViewBinding {
  /**
   * This is the view bind received, kept as the root. getRoot returns this field directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView7;

  /**
   * The numbered fields run from mos1 to mos10, each with a matching mosNpic field. All twenty are
   * ImageViews, and bind requires every one of them.
   */
  @NonNull
  public final ImageView mos1;

  @NonNull
  public final ImageView mos10;

  @NonNull
  public final ImageView mos10pic;

  @NonNull
  public final ImageView mos1pic;

  @NonNull
  public final ImageView mos2;

  @NonNull
  public final ImageView mos2pic;

  @NonNull
  public final ImageView mos3;

  @NonNull
  public final ImageView mos3pic;

  @NonNull
  public final ImageView mos4;

  @NonNull
  public final ImageView mos4pic;

  @NonNull
  public final ImageView mos5;

  @NonNull
  public final ImageView mos5pic;

  @NonNull
  public final ImageView mos6;

  @NonNull
  public final ImageView mos6pic;

  @NonNull
  public final ImageView mos7;

  @NonNull
  public final ImageView mos7pic;

  @NonNull
  public final ImageView mos8;

  @NonNull
  public final ImageView mos8pic;

  @NonNull
  public final ImageView mos9;

  @NonNull
  public final ImageView mos9pic;

  /**
   * This TextView is bound from the id mos_title, not from an id spelled like the field.
   */
  @NonNull
  public final TextView mosTitle;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * This is held as a ViewFlipper, the only field of that type in this binding.
   */
  @NonNull
  public final ViewFlipper viewF;

  @NonNull
  public final ImageView xxx;

  /**
   * The constructor is private, so bind is the only route to an instance. Its arguments follow
   * bind's lookup order and are stored without checks.
   */
  private ActivityMostaoaTvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView exit, @NonNull ImageView imageView1, @NonNull ImageView imageView7,
      @NonNull ImageView mos1, @NonNull ImageView mos10, @NonNull ImageView mos10pic,
      @NonNull ImageView mos1pic, @NonNull ImageView mos2, @NonNull ImageView mos2pic,
      @NonNull ImageView mos3, @NonNull ImageView mos3pic, @NonNull ImageView mos4,
      @NonNull ImageView mos4pic, @NonNull ImageView mos5, @NonNull ImageView mos5pic,
      @NonNull ImageView mos6, @NonNull ImageView mos6pic, @NonNull ImageView mos7,
      @NonNull ImageView mos7pic, @NonNull ImageView mos8, @NonNull ImageView mos8pic,
      @NonNull ImageView mos9, @NonNull ImageView mos9pic, @NonNull TextView mosTitle,
      @NonNull ScrollView scrollView1, @NonNull ViewFlipper viewF, @NonNull ImageView xxx) {
    this.rootView = rootView;
    this.back = back;
    this.exit = exit;
    this.imageView1 = imageView1;
    this.imageView7 = imageView7;
    this.mos1 = mos1;
    this.mos10 = mos10;
    this.mos10pic = mos10pic;
    this.mos1pic = mos1pic;
    this.mos2 = mos2;
    this.mos2pic = mos2pic;
    this.mos3 = mos3;
    this.mos3pic = mos3pic;
    this.mos4 = mos4;
    this.mos4pic = mos4pic;
    this.mos5 = mos5;
    this.mos5pic = mos5pic;
    this.mos6 = mos6;
    this.mos6pic = mos6pic;
    this.mos7 = mos7;
    this.mos7pic = mos7pic;
    this.mos8 = mos8;
    this.mos8pic = mos8pic;
    this.mos9 = mos9;
    this.mos9pic = mos9pic;
    this.mosTitle = mosTitle;
    this.scrollView1 = scrollView1;
    this.viewF = viewF;
    this.xxx = xxx;
  }

  /**
   * Returns the RelativeLayout at the top of the bound view tree, the same object passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container supplies layout params, and nothing is attached.
   */
  @NonNull
  public static ActivityMostaoaTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMostaoaTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching inside inflate would make the inflater return the
    // parent, and bind would then search it instead of the layout root. The parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mostaoa_tv, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search runs through the children below rootView. A view of the wrong type under one of
   * these ids fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ActivityMostaoaTvBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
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

      id = R.id.mos1;
      ImageView mos1 = ViewBindings.findChildViewById(rootView, id);
      if (mos1 == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order, so mos10 and mos10pic come before mos1pic and mos2.
      // For example, if mos1 is present but mos10 and mos5 are both absent, the break happens here
      // with id set to R.id.mos10, and mos5 is never looked up.
      id = R.id.mos10;
      ImageView mos10 = ViewBindings.findChildViewById(rootView, id);
      if (mos10 == null) {
        break missingId;
      }

      id = R.id.mos10pic;
      ImageView mos10pic = ViewBindings.findChildViewById(rootView, id);
      if (mos10pic == null) {
        break missingId;
      }

      id = R.id.mos1pic;
      ImageView mos1pic = ViewBindings.findChildViewById(rootView, id);
      if (mos1pic == null) {
        break missingId;
      }

      id = R.id.mos2;
      ImageView mos2 = ViewBindings.findChildViewById(rootView, id);
      if (mos2 == null) {
        break missingId;
      }

      id = R.id.mos2pic;
      ImageView mos2pic = ViewBindings.findChildViewById(rootView, id);
      if (mos2pic == null) {
        break missingId;
      }

      id = R.id.mos3;
      ImageView mos3 = ViewBindings.findChildViewById(rootView, id);
      if (mos3 == null) {
        break missingId;
      }

      id = R.id.mos3pic;
      ImageView mos3pic = ViewBindings.findChildViewById(rootView, id);
      if (mos3pic == null) {
        break missingId;
      }

      id = R.id.mos4;
      ImageView mos4 = ViewBindings.findChildViewById(rootView, id);
      if (mos4 == null) {
        break missingId;
      }

      id = R.id.mos4pic;
      ImageView mos4pic = ViewBindings.findChildViewById(rootView, id);
      if (mos4pic == null) {
        break missingId;
      }

      id = R.id.mos5;
      ImageView mos5 = ViewBindings.findChildViewById(rootView, id);
      if (mos5 == null) {
        break missingId;
      }

      id = R.id.mos5pic;
      ImageView mos5pic = ViewBindings.findChildViewById(rootView, id);
      if (mos5pic == null) {
        break missingId;
      }

      id = R.id.mos6;
      ImageView mos6 = ViewBindings.findChildViewById(rootView, id);
      if (mos6 == null) {
        break missingId;
      }

      id = R.id.mos6pic;
      ImageView mos6pic = ViewBindings.findChildViewById(rootView, id);
      if (mos6pic == null) {
        break missingId;
      }

      id = R.id.mos7;
      ImageView mos7 = ViewBindings.findChildViewById(rootView, id);
      if (mos7 == null) {
        break missingId;
      }

      id = R.id.mos7pic;
      ImageView mos7pic = ViewBindings.findChildViewById(rootView, id);
      if (mos7pic == null) {
        break missingId;
      }

      id = R.id.mos8;
      ImageView mos8 = ViewBindings.findChildViewById(rootView, id);
      if (mos8 == null) {
        break missingId;
      }

      id = R.id.mos8pic;
      ImageView mos8pic = ViewBindings.findChildViewById(rootView, id);
      if (mos8pic == null) {
        break missingId;
      }

      id = R.id.mos9;
      ImageView mos9 = ViewBindings.findChildViewById(rootView, id);
      if (mos9 == null) {
        break missingId;
      }

      id = R.id.mos9pic;
      ImageView mos9pic = ViewBindings.findChildViewById(rootView, id);
      if (mos9pic == null) {
        break missingId;
      }

      // If this child is missing, the message names mos_title, the resource id, rather than
      // mosTitle.
      id = R.id.mos_title;
      TextView mosTitle = ViewBindings.findChildViewById(rootView, id);
      if (mosTitle == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.viewF;
      ViewFlipper viewF = ViewBindings.findChildViewById(rootView, id);
      if (viewF == null) {
        break missingId;
      }

      id = R.id.xxx;
      ImageView xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      // This cast needs the layout root to be a RelativeLayout. Any other root throws a
      // ClassCastException even when all twenty-eight children were found.
      return new ActivityMostaoaTvBinding((RelativeLayout) rootView, back, exit, imageView1,
          imageView7, mos1, mos10, mos10pic, mos1pic, mos2, mos2pic, mos3, mos3pic, mos4, mos4pic,
          mos5, mos5pic, mos6, mos6pic, mos7, mos7pic, mos8, mos8pic, mos9, mos9pic, mosTitle,
          scrollView1, viewF, xxx);
    }
    // At this point id holds the first id that found no view. For example, a missing xxx yields a
    // message ending in com.britetia.logz:id/xxx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
