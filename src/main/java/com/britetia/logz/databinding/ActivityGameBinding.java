/*
 * Binds the views of the activity_game layout to typed final fields, so callers can reach each one
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each id below the root in a fixed order. It stops at the first id that is absent
 * and throws with that id's resource name; otherwise it passes every view to the private
 * constructor. An instance holds only final view references and changes none of the views.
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

import com.google.android.gms.ads.AdView;
import com.britetia.logz.R;

/**
 * Instances come from bind, the one caller of the private constructor, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityGameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also stores the same object in share,
   * so share and getRoot() refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field except share holds the view bind found for the id of the same name. The
   * constructor's parameters and bind's final call both follow this declaration order.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout ads;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coinsTextView;

  @NonNull
  public final ImageView coinss;

  @NonNull
  public final ImageView help;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final TextView hrf;

  @NonNull
  public final TextView hrf2;

  @NonNull
  public final TextView hrf3;

  @NonNull
  public final TextView hrf4;

  @NonNull
  public final TextView hrf5;

  @NonNull
  public final TextView hrf6;

  @NonNull
  public final TextView hrf7;

  @NonNull
  public final TextView hrf8;

  @NonNull
  public final TextView hrf9;

  @NonNull
  public final ImageView hrfba;

  @NonNull
  public final ImageView hrfba10;

  @NonNull
  public final ImageView hrfba2;

  @NonNull
  public final ImageView hrfba3;

  @NonNull
  public final ImageView hrfba4;

  @NonNull
  public final ImageView hrfba5;

  @NonNull
  public final ImageView hrfba6;

  @NonNull
  public final ImageView hrfba7;

  @NonNull
  public final ImageView hrfba8;

  @NonNull
  public final ImageView hrfba9;

  @NonNull
  public final ImageView hrofback;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView leftStarImageView;

  @NonNull
  public final ImageView num;

  @NonNull
  public final TextView numberOfChars;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final ImageView puzzel;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final ImageView rightStarImageView;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this field is the root itself
   * for every instance.
   */
  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final ImageView sharebutton;

  @NonNull
  public final ImageView solback;

  @NonNull
  public final TextView theCorrectAnswer;

  @NonNull
  public final TextView userAnswerTextView;

  @NonNull
  public final ImageView wrongImageView;

  @NonNull
  public final RelativeLayout youWinLayout;

  /**
   * Stores the references as given, with no checks, because bind has already rejected nulls before
   * calling it. Many parameters share a type, so a swapped pair in bind's call would compile
   * silently and bind the wrong views; the two argument lists must stay in step.
   */
  private ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout ads, @NonNull ImageView back, @NonNull TextView coinsTextView,
      @NonNull ImageView coinss, @NonNull ImageView help, @NonNull RelativeLayout helpLayout,
      @NonNull TextView hrf, @NonNull TextView hrf2, @NonNull TextView hrf3, @NonNull TextView hrf4,
      @NonNull TextView hrf5, @NonNull TextView hrf6, @NonNull TextView hrf7,
      @NonNull TextView hrf8, @NonNull TextView hrf9, @NonNull ImageView hrfba,
      @NonNull ImageView hrfba10, @NonNull ImageView hrfba2, @NonNull ImageView hrfba3,
      @NonNull ImageView hrfba4, @NonNull ImageView hrfba5, @NonNull ImageView hrfba6,
      @NonNull ImageView hrfba7, @NonNull ImageView hrfba8, @NonNull ImageView hrfba9,
      @NonNull ImageView hrofback, @NonNull ImageView imageView1, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView leftStarImageView, @NonNull ImageView num,
      @NonNull TextView numberOfChars, @NonNull ImageView plusImageView, @NonNull ImageView puzzel,
      @NonNull RelativeLayout questionLayout, @NonNull TextView questionTextView,
      @NonNull ImageView rightStarImageView, @NonNull ScrollView scrollView1,
      @NonNull RelativeLayout share, @NonNull ImageView sharebutton, @NonNull ImageView solback,
      @NonNull TextView theCorrectAnswer, @NonNull TextView userAnswerTextView,
      @NonNull ImageView wrongImageView, @NonNull RelativeLayout youWinLayout) {
    // Each field is final, so these references cannot be replaced after construction.
    this.rootView = rootView;
    this.adView = adView;
    this.ads = ads;
    this.back = back;
    this.coinsTextView = coinsTextView;
    this.coinss = coinss;
    this.help = help;
    this.helpLayout = helpLayout;
    this.hrf = hrf;
    this.hrf2 = hrf2;
    this.hrf3 = hrf3;
    this.hrf4 = hrf4;
    this.hrf5 = hrf5;
    this.hrf6 = hrf6;
    this.hrf7 = hrf7;
    this.hrf8 = hrf8;
    this.hrf9 = hrf9;
    this.hrfba = hrfba;
    this.hrfba10 = hrfba10;
    this.hrfba2 = hrfba2;
    this.hrfba3 = hrfba3;
    this.hrfba4 = hrfba4;
    this.hrfba5 = hrfba5;
    this.hrfba6 = hrfba6;
    this.hrfba7 = hrfba7;
    this.hrfba8 = hrfba8;
    this.hrfba9 = hrfba9;
    this.hrofback = hrofback;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.leftStarImageView = leftStarImageView;
    this.num = num;
    this.numberOfChars = numberOfChars;
    this.plusImageView = plusImageView;
    this.puzzel = puzzel;
    this.questionLayout = questionLayout;
    this.questionTextView = questionTextView;
    this.rightStarImageView = rightStarImageView;
    this.scrollView1 = scrollView1;
    this.share = share;
    this.sharebutton = sharebutton;
    this.solback = solback;
    this.theCorrectAnswer = theCorrectAnswer;
    this.userAnswerTextView = userAnswerTextView;
    this.wrongImageView = wrongImageView;
    this.youWinLayout = youWinLayout;
  }

  /**
   * Returns the root narrowed to RelativeLayout, the type bind cast it to, so callers need no
   * further cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout attributes have no parent type to
   * produce LayoutParams from.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is safe here only because attachToParent is false, which keeps the addView
    // call from running.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_game, attaches it if asked, then binds it; if bind throws, an attached root
   * has already been added to parent.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // the view bind needs. Passing parent still lets the root get layout params generated for that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated tree whether or not it was attached, so the lookups do not depend
    // on the parent.
    return bind(root);
  }

  /**
   * Turns an already inflated root into a binding. The root must be a RelativeLayout and must
   * contain every required id, or this method throws.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // A successful run returns from inside the block, so the code after the block runs only after
    // a break. Each step assigns id before its lookup, so the failing id is the one in hand when
    // control leaves.
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic in its return type, so this assignment casts the result. A
      // view with this id but another class would raise ClassCastException here rather than the
      // missing-view error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads;
      RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coinsTextView;
      TextView coinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsTextView == null) {
        break missingId;
      }

      id = R.id.coinss;
      ImageView coinss = ViewBindings.findChildViewById(rootView, id);
      if (coinss == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.hrf;
      TextView hrf = ViewBindings.findChildViewById(rootView, id);
      if (hrf == null) {
        break missingId;
      }

      id = R.id.hrf2;
      TextView hrf2 = ViewBindings.findChildViewById(rootView, id);
      if (hrf2 == null) {
        break missingId;
      }

      id = R.id.hrf3;
      TextView hrf3 = ViewBindings.findChildViewById(rootView, id);
      if (hrf3 == null) {
        break missingId;
      }

      id = R.id.hrf4;
      TextView hrf4 = ViewBindings.findChildViewById(rootView, id);
      if (hrf4 == null) {
        break missingId;
      }

      id = R.id.hrf5;
      TextView hrf5 = ViewBindings.findChildViewById(rootView, id);
      if (hrf5 == null) {
        break missingId;
      }

      id = R.id.hrf6;
      TextView hrf6 = ViewBindings.findChildViewById(rootView, id);
      if (hrf6 == null) {
        break missingId;
      }

      id = R.id.hrf7;
      TextView hrf7 = ViewBindings.findChildViewById(rootView, id);
      if (hrf7 == null) {
        break missingId;
      }

      id = R.id.hrf8;
      TextView hrf8 = ViewBindings.findChildViewById(rootView, id);
      if (hrf8 == null) {
        break missingId;
      }

      id = R.id.hrf9;
      TextView hrf9 = ViewBindings.findChildViewById(rootView, id);
      if (hrf9 == null) {
        break missingId;
      }

      id = R.id.hrfba;
      ImageView hrfba = ViewBindings.findChildViewById(rootView, id);
      if (hrfba == null) {
        break missingId;
      }

      // Ids are checked in the code's lexical order, so hrfba10 comes before hrfba2. If both were
      // missing, the exception would name hrfba10.
      id = R.id.hrfba10;
      ImageView hrfba10 = ViewBindings.findChildViewById(rootView, id);
      if (hrfba10 == null) {
        break missingId;
      }

      id = R.id.hrfba2;
      ImageView hrfba2 = ViewBindings.findChildViewById(rootView, id);
      if (hrfba2 == null) {
        break missingId;
      }

      id = R.id.hrfba3;
      ImageView hrfba3 = ViewBindings.findChildViewById(rootView, id);
      if (hrfba3 == null) {
        break missingId;
      }

      id = R.id.hrfba4;
      ImageView hrfba4 = ViewBindings.findChildViewById(rootView, id);
      if (hrfba4 == null) {
        break missingId;
      }

      id = R.id.hrfba5;
      ImageView hrfba5 = ViewBindings.findChildViewById(rootView, id);
      if (hrfba5 == null) {
        break missingId;
      }

      id = R.id.hrfba6;
      ImageView hrfba6 = ViewBindings.findChildViewById(rootView, id);
      if (hrfba6 == null) {
        break missingId;
      }

      id = R.id.hrfba7;
      ImageView hrfba7 = ViewBindings.findChildViewById(rootView, id);
      if (hrfba7 == null) {
        break missingId;
      }

      id = R.id.hrfba8;
      ImageView hrfba8 = ViewBindings.findChildViewById(rootView, id);
      if (hrfba8 == null) {
        break missingId;
      }

      id = R.id.hrfba9;
      ImageView hrfba9 = ViewBindings.findChildViewById(rootView, id);
      if (hrfba9 == null) {
        break missingId;
      }

      id = R.id.hrofback;
      ImageView hrofback = ViewBindings.findChildViewById(rootView, id);
      if (hrofback == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The same lexical order puts imageView10 and imageView11 ahead of imageView2.
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.leftStarImageView;
      ImageView leftStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftStarImageView == null) {
        break missingId;
      }

      id = R.id.num;
      ImageView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numberOfChars;
      TextView numberOfChars = ViewBindings.findChildViewById(rootView, id);
      if (numberOfChars == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.puzzel;
      ImageView puzzel = ViewBindings.findChildViewById(rootView, id);
      if (puzzel == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      RelativeLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.rightStarImageView;
      ImageView rightStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightStarImageView == null) {
        break missingId;
      }

      // scrollView1 is the last lookup before share, so any view missing up to here stops bind
      // before the root is ever cast.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // share is the root itself rather than a child found by id, so it needs no null check. The
      // cast throws ClassCastException if the root is not a RelativeLayout, before the remaining
      // lookups run.
      RelativeLayout share = (RelativeLayout) rootView;

      id = R.id.sharebutton;
      ImageView sharebutton = ViewBindings.findChildViewById(rootView, id);
      if (sharebutton == null) {
        break missingId;
      }

      id = R.id.solback;
      ImageView solback = ViewBindings.findChildViewById(rootView, id);
      if (solback == null) {
        break missingId;
      }

      id = R.id.theCorrectAnswer;
      TextView theCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (theCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.userAnswerTextView;
      TextView userAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerTextView == null) {
        break missingId;
      }

      id = R.id.wrongImageView;
      ImageView wrongImageView = ViewBindings.findChildViewById(rootView, id);
      if (wrongImageView == null) {
        break missingId;
      }

      // This is the last required id; reaching the return below means every lookup in the block
      // found a view.
      id = R.id.youWinLayout;
      RelativeLayout youWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (youWinLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for the constructor; the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityGameBinding((RelativeLayout) rootView, adView, ads, back, coinsTextView,
          coinss, help, helpLayout, hrf, hrf2, hrf3, hrf4, hrf5, hrf6, hrf7, hrf8, hrf9, hrfba,
          hrfba10, hrfba2, hrfba3, hrfba4, hrfba5, hrfba6, hrfba7, hrfba8, hrfba9, hrofback,
          imageView1, imageView10, imageView11, imageView2, imageView3, imageView4, imageView5,
          imageView6, imageView7, imageView8, imageView9, leftStarImageView, num, numberOfChars,
          plusImageView, puzzel, questionLayout, questionTextView, rightStarImageView, scrollView1,
          share, sharebutton, solback, theCorrectAnswer, userAnswerTextView, wrongImageView,
          youWinLayout);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
