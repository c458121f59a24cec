/*
 * Binds the views of the activity_levels layout to typed fields so callers reach them without
 * repeated lookups. A caller either has inflate build the layout from R.layout.activity_levels and
 * hand its root to bind, or calls bind directly on a view tree it already has. bind looks up each
 * of the 64 required children by resource ID, stops at the first one not found and throws with
 * that ID's name, and otherwise passes all of them with the root to the private constructor. The
 * resulting object holds only final references, so what it points to is fixed once bind returns.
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

public final class ActivityLevelsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * back and imageView1 are the first two lookups in bind, so a layout lacking either reports one
   * of those IDs before any of the numbered views are checked.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView1;

  /**
   * lev1pic through lev30pic form one run of 30 ImageViews declared in text order of their names,
   * so lev10pic to lev19pic come before lev1pic, and lev2pic sits after lev29pic.
   */
  @NonNull
  public final ImageView lev10pic;

  @NonNull
  public final ImageView lev11pic;

  @NonNull
  public final ImageView lev12pic;

  @NonNull
  public final ImageView lev13pic;

  @NonNull
  public final ImageView lev14pic;

  @NonNull
  public final ImageView lev15pic;

  @NonNull
  public final ImageView lev16pic;

  @NonNull
  public final ImageView lev17pic;

  @NonNull
  public final ImageView lev18pic;

  @NonNull
  public final ImageView lev19pic;

  @NonNull
  public final ImageView lev1pic;

  @NonNull
  public final ImageView lev20pic;

  @NonNull
  public final ImageView lev21pic;

  @NonNull
  public final ImageView lev22pic;

  @NonNull
  public final ImageView lev23pic;

  @NonNull
  public final ImageView lev24pic;

  @NonNull
  public final ImageView lev25pic;

  @NonNull
  public final ImageView lev26pic;

  @NonNull
  public final ImageView lev27pic;

  @NonNull
  public final ImageView lev28pic;

  @NonNull
  public final ImageView lev29pic;

  @NonNull
  public final ImageView lev2pic;

  @NonNull
  public final ImageView lev30pic;

  @NonNull
  public final ImageView lev3pic;

  @NonNull
  public final ImageView lev4pic;

  @NonNull
  public final ImageView lev5pic;

  @NonNull
  public final ImageView lev6pic;

  @NonNull
  public final ImageView lev7pic;

  @NonNull
  public final ImageView lev8pic;

  @NonNull
  public final ImageView lev9pic;

  /**
   * level1 through level30 are a second run of 30 ImageViews ordered the same way by name text
   * rather than by number, so level10 follows level1 and level2 follows level19.
   */
  @NonNull
  public final ImageView level1;

  @NonNull
  public final ImageView level10;

  @NonNull
  public final ImageView level11;

  @NonNull
  public final ImageView level12;

  @NonNull
  public final ImageView level13;

  @NonNull
  public final ImageView level14;

  @NonNull
  public final ImageView level15;

  @NonNull
  public final ImageView level16;

  @NonNull
  public final ImageView level17;

  @NonNull
  public final ImageView level18;

  @NonNull
  public final ImageView level19;

  @NonNull
  public final ImageView level2;

  @NonNull
  public final ImageView level20;

  @NonNull
  public final ImageView level21;

  @NonNull
  public final ImageView level22;

  @NonNull
  public final ImageView level23;

  @NonNull
  public final ImageView level24;

  @NonNull
  public final ImageView level25;

  @NonNull
  public final ImageView level26;

  @NonNull
  public final ImageView level27;

  @NonNull
  public final ImageView level28;

  @NonNull
  public final ImageView level29;

  @NonNull
  public final ImageView level3;

  @NonNull
  public final ImageView level30;

  @NonNull
  public final ImageView level4;

  @NonNull
  public final ImageView level5;

  @NonNull
  public final ImageView level6;

  @NonNull
  public final ImageView level7;

  @NonNull
  public final ImageView level8;

  @NonNull
  public final ImageView level9;

  /**
   * The only field whose name differs from its layout ID, which is mos_title; searching the layout
   * for mosTitle will not find it.
   */
  @NonNull
  public final TextView mosTitle;

  /**
   * scrollView1 is the last lookup in bind, so it is reported missing only when every other child
   * was found.
   */
  @NonNull
  public final ScrollView scrollView1;

  /**
   * Private, so a binding can only come from bind or inflate, which pass non-null views. The
   * parameter order must match the argument list at the end of bind exactly: almost every
   * parameter is an ImageView, so a swapped pair would still compile and silently point two fields
   * at each other's views.
   */
  private ActivityLevelsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView1, @NonNull ImageView lev10pic, @NonNull ImageView lev11pic,
      @NonNull ImageView lev12pic, @NonNull ImageView lev13pic, @NonNull ImageView lev14pic,
      @NonNull ImageView lev15pic, @NonNull ImageView lev16pic, @NonNull ImageView lev17pic,
      @NonNull ImageView lev18pic, @NonNull ImageView lev19pic, @NonNull ImageView lev1pic,
      @NonNull ImageView lev20pic, @NonNull ImageView lev21pic, @NonNull ImageView lev22pic,
      @NonNull ImageView lev23pic, @NonNull ImageView lev24pic, @NonNull ImageView lev25pic,
      @NonNull ImageView lev26pic, @NonNull ImageView lev27pic, @NonNull ImageView lev28pic,
      @NonNull ImageView lev29pic, @NonNull ImageView lev2pic, @NonNull ImageView lev30pic,
      @NonNull ImageView lev3pic, @NonNull ImageView lev4pic, @NonNull ImageView lev5pic,
      @NonNull ImageView lev6pic, @NonNull ImageView lev7pic, @NonNull ImageView lev8pic,
      @NonNull ImageView lev9pic, @NonNull ImageView level1, @NonNull ImageView level10,
      @NonNull ImageView level11, @NonNull ImageView level12, @NonNull ImageView level13,
      @NonNull ImageView level14, @NonNull ImageView level15, @NonNull ImageView level16,
      @NonNull ImageView level17, @NonNull ImageView level18, @NonNull ImageView level19,
      @NonNull ImageView level2, @NonNull ImageView level20, @NonNull ImageView level21,
      @NonNull ImageView level22, @NonNull ImageView level23, @NonNull ImageView level24,
      @NonNull ImageView level25, @NonNull ImageView level26, @NonNull ImageView level27,
      @NonNull ImageView level28, @NonNull ImageView level29, @NonNull ImageView level3,
      @NonNull ImageView level30, @NonNull ImageView level4, @NonNull ImageView level5,
      @NonNull ImageView level6, @NonNull ImageView level7, @NonNull ImageView level8,
      @NonNull ImageView level9, @NonNull TextView mosTitle, @NonNull ScrollView scrollView1) {
    // Each assignment copies one argument into the field of the same name; adding a view to the
    // layout means adding a field, a parameter here, an assignment and a lookup in bind, all in
    // matching order.
    this.rootView = rootView;
    this.back = back;
    this.imageView1 = imageView1;
    this.lev10pic = lev10pic;
    this.lev11pic = lev11pic;
    this.lev12pic = lev12pic;
    this.lev13pic = lev13pic;
    this.lev14pic = lev14pic;
    this.lev15pic = lev15pic;
    this.lev16pic = lev16pic;
    this.lev17pic = lev17pic;
    this.lev18pic = lev18pic;
    this.lev19pic = lev19pic;
    this.lev1pic = lev1pic;
    this.lev20pic = lev20pic;
    this.lev21pic = lev21pic;
    this.lev22pic = lev22pic;
    this.lev23pic = lev23pic;
    this.lev24pic = lev24pic;
    this.lev25pic = lev25pic;
    this.lev26pic = lev26pic;
    this.lev27pic = lev27pic;
    this.lev28pic = lev28pic;
    this.lev29pic = lev29pic;
    this.lev2pic = lev2pic;
    this.lev30pic = lev30pic;
    this.lev3pic = lev3pic;
    this.lev4pic = lev4pic;
    this.lev5pic = lev5pic;
    this.lev6pic = lev6pic;
    this.lev7pic = lev7pic;
    this.lev8pic = lev8pic;
    this.lev9pic = lev9pic;
    this.level1 = level1;
    this.level10 = level10;
    this.level11 = level11;
    this.level12 = level12;
    this.level13 = level13;
    this.level14 = level14;
    this.level15 = level15;
    this.level16 = level16;
    this.level17 = level17;
    this.level18 = level18;
    this.level19 = level19;
    this.level2 = level2;
    this.level20 = level20;
    this.level21 = level21;
    this.level22 = level22;
    this.level23 = level23;
    this.level24 = level24;
    this.level25 = level25;
    this.level26 = level26;
    this.level27 = level27;
    this.level28 = level28;
    this.level29 = level29;
    this.level3 = level3;
    this.level30 = level30;
    this.level4 = level4;
    this.level5 = level5;
    this.level6 = level6;
    this.level7 = level7;
    this.level8 = level8;
    this.level9 = level9;
    this.mosTitle = mosTitle;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, the view a window or parent must hold for any of
    // the child references to be on screen.
    return rootView;
  }

  @NonNull
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached, gets no layout params from a
    // container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches, and
    // bind needs the new root. parent is still passed so the root's layout attributes are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_levels, parent, false);
    // With attachToParent true, parent must be non-null; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is added, so a failed lookup in bind throws while the new root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout with every listed ID somewhere beneath it; a missing
   * child throws NullPointerException naming the ID, and a root of another type fails the cast
   * with ClassCastException once all lookups succeed.
   */
  @NonNull
  public static ActivityLevelsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message below turns into a name.
    int id;
    // The labeled block is a single failure exit: each step assigns id first, then breaks out on
    // null, skipping the remaining lookups and the return. Example: if lev1pic and level5 are both
    // absent, lev1pic is checked earlier in this sequence, so the break happens there and the
    // message names lev1pic; level5 is never looked up.
    missingId: {
      id = R.id.back;
      // findChildViewById searches beneath rootView and returns null when no view has that ID. Its
      // result is cast to the local's type, so a view with the right ID but a different class
      // fails here with ClassCastException rather than with the missing-ID error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.lev10pic;
      ImageView lev10pic = ViewBindings.findChildViewById(rootView, id);
      if (lev10pic == null) {
        break missingId;
      }

      id = R.id.lev11pic;
      ImageView lev11pic = ViewBindings.findChildViewById(rootView, id);
      if (lev11pic == null) {
        break missingId;
      }

      id = R.id.lev12pic;
      ImageView lev12pic = ViewBindings.findChildViewById(rootView, id);
      if (lev12pic == null) {
        break missingId;
      }

      id = R.id.lev13pic;
      ImageView lev13pic = ViewBindings.findChildViewById(rootView, id);
      if (lev13pic == null) {
        break missingId;
      }

      id = R.id.lev14pic;
      ImageView lev14pic = ViewBindings.findChildViewById(rootView, id);
      if (lev14pic == null) {
        break missingId;
      }

      id = R.id.lev15pic;
      ImageView lev15pic = ViewBindings.findChildViewById(rootView, id);
      if (lev15pic == null) {
        break missingId;
      }

      id = R.id.lev16pic;
      ImageView lev16pic = ViewBindings.findChildViewById(rootView, id);
      if (lev16pic == null) {
        break missingId;
      }

      id = R.id.lev17pic;
      ImageView lev17pic = ViewBindings.findChildViewById(rootView, id);
      if (lev17pic == null) {
        break missingId;
      }

      id = R.id.lev18pic;
      ImageView lev18pic = ViewBindings.findChildViewById(rootView, id);
      if (lev18pic == null) {
        break missingId;
      }

      id = R.id.lev19pic;
      ImageView lev19pic = ViewBindings.findChildViewById(rootView, id);
      if (lev19pic == null) {
        break missingId;
      }

      // lev1pic is checked after lev19pic, following the name order of the fields rather than
      // numeric order; that order decides which ID is reported when several are missing.
      id = R.id.lev1pic;
      ImageView lev1pic = ViewBindings.findChildViewById(rootView, id);
      if (lev1pic == null) {
        break missingId;
      }

      id = R.id.lev20pic;
      ImageView lev20pic = ViewBindings.findChildViewById(rootView, id);
      if (lev20pic == null) {
        break missingId;
      }

      id = R.id.lev21pic;
      ImageView lev21pic = ViewBindings.findChildViewById(rootView, id);
      if (lev21pic == null) {
        break missingId;
      }

      id = R.id.lev22pic;
      ImageView lev22pic = ViewBindings.findChildViewById(rootView, id);
      if (lev22pic == null) {
        break missingId;
      }

      id = R.id.lev23pic;
      ImageView lev23pic = ViewBindings.findChildViewById(rootView, id);
      if (lev23pic == null) {
        break missingId;
      }

      id = R.id.lev24pic;
      ImageView lev24pic = ViewBindings.findChildViewById(rootView, id);
      if (lev24pic == null) {
        break missingId;
      }

      id = R.id.lev25pic;
      ImageView lev25pic = ViewBindings.findChildViewById(rootView, id);
      if (lev25pic == null) {
        break missingId;
      }

      id = R.id.lev26pic;
      ImageView lev26pic = ViewBindings.findChildViewById(rootView, id);
      if (lev26pic == null) {
        break missingId;
      }

      id = R.id.lev27pic;
      ImageView lev27pic = ViewBindings.findChildViewById(rootView, id);
      if (lev27pic == null) {
        break missingId;
      }

      id = R.id.lev28pic;
      ImageView lev28pic = ViewBindings.findChildViewById(rootView, id);
      if (lev28pic == null) {
        break missingId;
      }

      id = R.id.lev29pic;
      ImageView lev29pic = ViewBindings.findChildViewById(rootView, id);
      if (lev29pic == null) {
        break missingId;
      }

      id = R.id.lev2pic;
      ImageView lev2pic = ViewBindings.findChildViewById(rootView, id);
      if (lev2pic == null) {
        break missingId;
      }

      id = R.id.lev30pic;
      ImageView lev30pic = ViewBindings.findChildViewById(rootView, id);
      if (lev30pic == null) {
        break missingId;
      }

      id = R.id.lev3pic;
      ImageView lev3pic = ViewBindings.findChildViewById(rootView, id);
      if (lev3pic == null) {
        break missingId;
      }

      id = R.id.lev4pic;
      ImageView lev4pic = ViewBindings.findChildViewById(rootView, id);
      if (lev4pic == null) {
        break missingId;
      }

      id = R.id.lev5pic;
      ImageView lev5pic = ViewBindings.findChildViewById(rootView, id);
      if (lev5pic == null) {
        break missingId;
      }

      id = R.id.lev6pic;
      ImageView lev6pic = ViewBindings.findChildViewById(rootView, id);
      if (lev6pic == null) {
        break missingId;
      }

      id = R.id.lev7pic;
      ImageView lev7pic = ViewBindings.findChildViewById(rootView, id);
      if (lev7pic == null) {
        break missingId;
      }

      id = R.id.lev8pic;
      ImageView lev8pic = ViewBindings.findChildViewById(rootView, id);
      if (lev8pic == null) {
        break missingId;
      }

      id = R.id.lev9pic;
      ImageView lev9pic = ViewBindings.findChildViewById(rootView, id);
      if (lev9pic == null) {
        break missingId;
      }

      // The level series starts only after every one of the 30 lev pic views was found, and
      // follows the same name-text ordering.
      id = R.id.level1;
      ImageView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level10;
      ImageView level10 = ViewBindings.findChildViewById(rootView, id);
      if (level10 == null) {
        break missingId;
      }

      id = R.id.level11;
      ImageView level11 = ViewBindings.findChildViewById(rootView, id);
      if (level11 == null) {
        break missingId;
      }

      id = R.id.level12;
      ImageView level12 = ViewBindings.findChildViewById(rootView, id);
      if (level12 == null) {
        break missingId;
      }

      id = R.id.level13;
      ImageView level13 = ViewBindings.findChildViewById(rootView, id);
      if (level13 == null) {
        break missingId;
      }

      id = R.id.level14;
      ImageView level14 = ViewBindings.findChildViewById(rootView, id);
      if (level14 == null) {
        break missingId;
      }

      id = R.id.level15;
      ImageView level15 = ViewBindings.findChildViewById(rootView, id);
      if (level15 == null) {
        break missingId;
      }

      id = R.id.level16;
      ImageView level16 = ViewBindings.findChildViewById(rootView, id);
      if (level16 == null) {
        break missingId;
      }

      id = R.id.level17;
      ImageView level17 = ViewBindings.findChildViewById(rootView, id);
      if (level17 == null) {
        break missingId;
      }

      id = R.id.level18;
      ImageView level18 = ViewBindings.findChildViewById(rootView, id);
      if (level18 == null) {
        break missingId;
      }

      id = R.id.level19;
      ImageView level19 = ViewBindings.findChildViewById(rootView, id);
      if (level19 == null) {
        break missingId;
      }

      id = R.id.level2;
      ImageView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level20;
      ImageView level20 = ViewBindings.findChildViewById(rootView, id);
      if (level20 == null) {
        break missingId;
      }

      id = R.id.level21;
      ImageView level21 = ViewBindings.findChildViewById(rootView, id);
      if (level21 == null) {
        break missingId;
      }

      id = R.id.level22;
      ImageView level22 = ViewBindings.findChildViewById(rootView, id);
      if (level22 == null) {
        break missingId;
      }

      id = R.id.level23;
      ImageView level23 = ViewBindings.findChildViewById(rootView, id);
      if (level23 == null) {
        break missingId;
      }

      id = R.id.level24;
      ImageView level24 = ViewBindings.findChildViewById(rootView, id);
      if (level24 == null) {
        break missingId;
      }

      id = R.id.level25;
      ImageView level25 = ViewBindings.findChildViewById(rootView, id);
      if (level25 == null) {
        break missingId;
      }

      id = R.id.level26;
      ImageView level26 = ViewBindings.findChildViewById(rootView, id);
      if (level26 == null) {
        break missingId;
      }

      id = R.id.level27;
      ImageView level27 = ViewBindings.findChildViewById(rootView, id);
      if (level27 == null) {
        break missingId;
      }

      id = R.id.level28;
      ImageView level28 = ViewBindings.findChildViewById(rootView, id);
      if (level28 == null) {
        break missingId;
      }

      id = R.id.level29;
      ImageView level29 = ViewBindings.findChildViewById(rootView, id);
      if (level29 == null) {
        break missingId;
      }

      id = R.id.level3;
      ImageView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level30;
      ImageView level30 = ViewBindings.findChildViewById(rootView, id);
      if (level30 == null) {
        break missingId;
      }

      id = R.id.level4;
      ImageView level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level5;
      ImageView level5 = ViewBindings.findChildViewById(rootView, id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.level6;
      ImageView level6 = ViewBindings.findChildViewById(rootView, id);
      if (level6 == null) {
        break missingId;
      }

      id = R.id.level7;
      ImageView level7 = ViewBindings.findChildViewById(rootView, id);
      if (level7 == null) {
        break missingId;
      }

      id = R.id.level8;
      ImageView level8 = ViewBindings.findChildViewById(rootView, id);
      if (level8 == null) {
        break missingId;
      }

      id = R.id.level9;
      ImageView level9 = ViewBindings.findChildViewById(rootView, id);
      if (level9 == null) {
        break missingId;
      }

      // Uses R.id.mos_title while the local and field use mosTitle; renaming that ID in the layout
      // means changing this reference by hand.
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

      // The cast to RelativeLayout happens only here, after all 64 lookups succeed, so a root of
      // the wrong type is not reported until every child exists. Arguments must stay in the
      // constructor's parameter order.
      return new ActivityLevelsBinding((RelativeLayout) rootView, back, imageView1, lev10pic,
          lev11pic, lev12pic, lev13pic, lev14pic, lev15pic, lev16pic, lev17pic, lev18pic, lev19pic,
          lev1pic, lev20pic, lev21pic, lev22pic, lev23pic, lev24pic, lev25pic, lev26pic, lev27pic,
          lev28pic, lev29pic, lev2pic, lev30pic, lev3pic, lev4pic, lev5pic, lev6pic, lev7pic,
          lev8pic, lev9pic, level1, level10, level11, level12, level13, level14, level15, level16,
          level17, level18, level19, level2, level20, level21, level22, level23, level24, level25,
          level26, level27, level28, level29, level3, level30, level4, level5, level6, level7,
          level8, level9, mosTitle, scrollView1);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the full package:type/name form, so a missing level5 yields a name ending in id/level5.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
