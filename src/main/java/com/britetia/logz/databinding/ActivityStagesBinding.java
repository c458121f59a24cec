/*
 * Holds typed references to the views of the activity_stages layout, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind, or a
 * caller can pass an already inflated tree of that layout to bind directly. bind looks up each
 * required child by ID in a fixed sequence and throws at the first one that is absent, so any
 * instance it returns has every field set. getRoot gives back the RelativeLayout root that was
 * bound.
 */
package com.britetia.logz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetia.logz.R;

public final class ActivityStagesBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to RelativeLayout, so a tree with a root
   * of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView1;

  /**
   * The numbered fields come in pairs, mosN and mosNpic for N from 1 to 15, each bound to the
   * layout ID of the same name. Their order follows the sorted ID names, which is why mos10
   * through mos15 sit before mos2.
   */
  @NonNull
  public final ImageView mos1;

  @NonNull
  public final ImageView mos10;

  @NonNull
  public final ImageView mos10pic;

  @NonNull
  public final ImageView mos11;

  @NonNull
  public final ImageView mos11pic;

  @NonNull
  public final ImageView mos12;

  @NonNull
  public final ImageView mos12pic;

  @NonNull
  public final ImageView mos13;

  @NonNull
  public final ImageView mos13pic;

  @NonNull
  public final ImageView mos14;

  @NonNull
  public final ImageView mos14pic;

  @NonNull
  public final ImageView mos15;

  @NonNull
  public final ImageView mos15pic;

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
   * Bound to R.id.mos_title; the underscored ID maps to this camel-case field name.
   */
  @NonNull
  public final TextView mosTitle;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Almost all parameters are ImageView, so swapping two arguments would still compile but would
   * attach views to the wrong fields; the argument order in bind must match this list one to one.
   */
  private ActivityStagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView1, @NonNull ImageView mos1, @NonNull ImageView mos10,
      @NonNull ImageView mos10pic, @NonNull ImageView mos11, @NonNull ImageView mos11pic,
      @NonNull ImageView mos12, @NonNull ImageView mos12pic, @NonNull ImageView mos13,
      @NonNull ImageView mos13pic, @NonNull ImageView mos14, @NonNull ImageView mos14pic,
      @NonNull ImageView mos15, @NonNull ImageView mos15pic, @NonNull ImageView mos1pic,
      @NonNull ImageView mos2, @NonNull ImageView mos2pic, @NonNull ImageView mos3,
      @NonNull ImageView mos3pic, @NonNull ImageView mos4, @NonNull ImageView mos4pic,
      @NonNull ImageView mos5, @NonNull ImageView mos5pic, @NonNull ImageView mos6,
      @NonNull ImageView mos6pic, @NonNull ImageView mos7, @NonNull ImageView mos7pic,
      @NonNull ImageView mos8, @NonNull ImageView mos8pic, @NonNull ImageView mos9,
      @NonNull ImageView mos9pic, @NonNull TextView mosTitle, @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.back = back;
    this.imageView1 = imageView1;
    this.mos1 = mos1;
    this.mos10 = mos10;
    this.mos10pic = mos10pic;
    this.mos11 = mos11;
    this.mos11pic = mos11pic;
    this.mos12 = mos12;
    this.mos12pic = mos12pic;
    this.mos13 = mos13;
    this.mos13pic = mos13pic;
    this.mos14 = mos14;
    this.mos14pic = mos14pic;
    this.mos15 = mos15;
    this.mos15pic = mos15pic;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityStagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. Attaching is then done separately, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_stages, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break missingId skips the return and lands on the throw after this block, with id still
    // holding the ID whose lookup came back null.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // result is cast to the type of the local, so a view of another class under this ID fails
      // with ClassCastException rather than returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.mos1;
      ImageView mos1 = ViewBindings.findChildViewById(rootView, id);
      if (mos1 == null) {
        break missingId;
      }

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

      id = R.id.mos11;
      ImageView mos11 = ViewBindings.findChildViewById(rootView, id);
      if (mos11 == null) {
        break missingId;
      }

      id = R.id.mos11pic;
      ImageView mos11pic = ViewBindings.findChildViewById(rootView, id);
      if (mos11pic == null) {
        break missingId;
      }

      id = R.id.mos12;
      ImageView mos12 = ViewBindings.findChildViewById(rootView, id);
      if (mos12 == null) {
        break missingId;
      }

      id = R.id.mos12pic;
      ImageView mos12pic = ViewBindings.findChildViewById(rootView, id);
      if (mos12pic == null) {
        break missingId;
      }

      id = R.id.mos13;
      ImageView mos13 = ViewBindings.findChildViewById(rootView, id);
      if (mos13 == null) {
        break missingId;
      }

      id = R.id.mos13pic;
      ImageView mos13pic = ViewBindings.findChildViewById(rootView, id);
      if (mos13pic == null) {
        break missingId;
      }

      id = R.id.mos14;
      ImageView mos14 = ViewBindings.findChildViewById(rootView, id);
      if (mos14 == null) {
        break missingId;
      }

      id = R.id.mos14pic;
      ImageView mos14pic = ViewBindings.findChildViewById(rootView, id);
      if (mos14pic == null) {
        break missingId;
      }

      id = R.id.mos15;
      ImageView mos15 = ViewBindings.findChildViewById(rootView, id);
      if (mos15 == null) {
        break missingId;
      }

      id = R.id.mos15pic;
      ImageView mos15pic = ViewBindings.findChildViewById(rootView, id);
      if (mos15pic == null) {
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

      // The layout ID uses an underscore, mos_title, while the field and local use mosTitle.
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

      // Reached only when all 34 lookups found a view. The arguments follow the constructor's
      // parameter order, not the lookup order, though here the two happen to match.
      return new ActivityStagesBinding((RelativeLayout) rootView, back, imageView1, mos1, mos10,
          mos10pic, mos11, mos11pic, mos12, mos12pic, mos13, mos13pic, mos14, mos14pic, mos15,
          mos15pic, mos1pic, mos2, mos2pic, mos3, mos3pic, mos4, mos4pic, mos5, mos5pic, mos6,
          mos6pic, mos7, mos7pic, mos8, mos8pic, mos9, mos9pic, mosTitle, scrollView1);
    }
    // Example: if the layout lacks mos7pic, the checks stop there and id is R.id.mos7pic.
    // getResourceName turns it into a name in package:type/entry form ending in id/mos7pic, so the
    // message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a mismatch between the layout and these fields shows up at once,
    // instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
