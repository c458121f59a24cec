/*
 * Holds typed references to the views of the two-player game layout, so callers need no separate
 * lookup for each view. An instance comes either from inflate, which builds
 * R.layout.activity_two_player_game and passes its root to bind, or from calling bind directly on
 * a view that is already inflated. bind looks up each required child id in a fixed order and calls
 * the private constructor only when all of them are found. Otherwise it throws, naming the first
 * absent id. The object then keeps the root and each child in final fields, so its references
 * never change after creation.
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

/**
 * Implementing ViewBinding lets code that only knows that interface reach the layout root through
 * getRoot. Instances hold references and have no behaviour of their own.
 */
public final class ActivityTwoPlayerGameBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type. Only getRoot
   * exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field from here on is assigned once in the constructor. It is non-null
   * because bind reaches the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout aboutGame;

  @NonNull
  public final TextView answerLabel;

  @NonNull
  public final RelativeLayout firstPlayerView;

  @NonNull
  public final RelativeLayout header;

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

  /**
   * The hrfba image fields are separate lookups, not a collection. They are declared in string
   * order, which puts hrfba10 between hrfba and hrfba2, so code that wants them in numeric order
   * must gather them itself.
   */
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
  public final ImageView imageView4;

  @NonNull
  public final ImageView num;

  @NonNull
  public final TextView numberOfChars;

  /**
   * The player1 group mirrors the player2 group one to one: six fields each, with the same types
   * in the same order.
   */
  @NonNull
  public final RelativeLayout player1ChatPp;

  @NonNull
  public final TextView player1ChatPpLabel;

  @NonNull
  public final ImageView player1FlagImageView;

  @NonNull
  public final TextView player1GoodJob;

  @NonNull
  public final ImageView player1Image;

  @NonNull
  public final TextView player1Label;

  @NonNull
  public final RelativeLayout player2ChatPp;

  @NonNull
  public final TextView player2ChatPpLabel;

  @NonNull
  public final ImageView player2FlagImageView;

  @NonNull
  public final TextView player2GoodJob;

  @NonNull
  public final ImageView player2Image;

  @NonNull
  public final TextView player2Label;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final ImageView puzzel;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final RelativeLayout secondPlayerView;

  @NonNull
  public final ImageView solback;

  @NonNull
  public final RelativeLayout thingss;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final ImageView wroingImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   * Parameters are positional, so any reordering here must be matched in the call at the end of
   * bind. Otherwise two views of the same type would silently swap fields without any compile
   * error.
   */
  private ActivityTwoPlayerGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutGame, @NonNull TextView answerLabel,
      @NonNull RelativeLayout firstPlayerView, @NonNull RelativeLayout header, @NonNull TextView hrf,
      @NonNull TextView hrf2, @NonNull TextView hrf3, @NonNull TextView hrf4,
      @NonNull TextView hrf5, @NonNull TextView hrf6, @NonNull TextView hrf7,
      @NonNull TextView hrf8, @NonNull TextView hrf9, @NonNull ImageView hrfba,
      @NonNull ImageView hrfba10, @NonNull ImageView hrfba2, @NonNull ImageView hrfba3,
      @NonNull ImageView hrfba4, @NonNull ImageView hrfba5, @NonNull ImageView hrfba6,
      @NonNull ImageView hrfba7, @NonNull ImageView hrfba8, @NonNull ImageView hrfba9,
      @NonNull ImageView hrofback, @NonNull ImageView imageView4, @NonNull ImageView num,
      @NonNull TextView numberOfChars, @NonNull RelativeLayout player1ChatPp,
      @NonNull TextView player1ChatPpLabel, @NonNull ImageView player1FlagImageView,
      @NonNull TextView player1GoodJob, @NonNull ImageView player1Image,
      @NonNull TextView player1Label, @NonNull RelativeLayout player2ChatPp,
      @NonNull TextView player2ChatPpLabel, @NonNull ImageView player2FlagImageView,
      @NonNull TextView player2GoodJob, @NonNull ImageView player2Image,
      @NonNull TextView player2Label, @NonNull TextView pointsLabel, @NonNull ImageView puzzel,
      @NonNull TextView questionLabel, @NonNull RelativeLayout secondPlayerView,
      @NonNull ImageView solback, @NonNull RelativeLayout thingss, @NonNull TextView titletext,
      @NonNull ImageView wroingImageView) {
    this.rootView = rootView;
    this.aboutGame = aboutGame;
    this.answerLabel = answerLabel;
    this.firstPlayerView = firstPlayerView;
    this.header = header;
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
    this.imageView4 = imageView4;
    this.num = num;
    this.numberOfChars = numberOfChars;
    this.player1ChatPp = player1ChatPp;
    this.player1ChatPpLabel = player1ChatPpLabel;
    this.player1FlagImageView = player1FlagImageView;
    this.player1GoodJob = player1GoodJob;
    this.player1Image = player1Image;
    this.player1Label = player1Label;
    this.player2ChatPp = player2ChatPp;
    this.player2ChatPpLabel = player2ChatPpLabel;
    this.player2FlagImageView = player2FlagImageView;
    this.player2GoodJob = player2GoodJob;
    this.player2Image = player2Image;
    this.player2Label = player2Label;
    this.pointsLabel = pointsLabel;
    this.puzzel = puzzel;
    this.questionLabel = questionLabel;
    this.secondPlayerView = secondPlayerView;
    this.solback = solback;
    this.thingss = thingss;
    this.titletext = titletext;
    this.wroingImageView = wroingImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same reference that was handed to bind, not a wrapper around it.
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no layout params from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityTwoPlayerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoPlayerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root. Passing parent still lets the root's layout
    // attributes be read for that container.
    View root = inflater.inflate(R.layout.activity_two_player_game, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookups happen in bind, so an inflated layout that lacks any required id throws
    // from here.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains all required ids. rootView must also be a
   * RelativeLayout, or the cast before construction throws ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static ActivityTwoPlayerGameBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the value just searched, so
    // the code after the block knows which view was missing. For example, if both hrf2 and hrf5
    // are absent, the checks stop at hrf2 and only hrf2 is reported.
    missingId: {
      // id is assigned before each lookup, never after, so at a break it names the view that
      // failed. The XML id here uses an underscore while the field is camel case; the two are
      // paired by this line, not by matching names.
      id = R.id.about_game;
      RelativeLayout aboutGame = ViewBindings.findChildViewById(rootView, id);
      if (aboutGame == null) {
        break missingId;
      }

      id = R.id.answerLabel;
      TextView answerLabel = ViewBindings.findChildViewById(rootView, id);
      if (answerLabel == null) {
        break missingId;
      }

      id = R.id.firstPlayerView;
      RelativeLayout firstPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (firstPlayerView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // From here the image lookups follow the same string order as the fields, so hrfba10 is
      // checked before hrfba2. When several are missing, the one checked first is the one
      // reported.
      id = R.id.hrfba;
      ImageView hrfba = ViewBindings.findChildViewById(rootView, id);
      if (hrfba == null) {
        break missingId;
      }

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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      // The player1 lookups run before all player2 lookups. A layout missing views for both
      // players therefore always reports a player1 id first.
      id = R.id.player1ChatPp;
      RelativeLayout player1ChatPp = ViewBindings.findChildViewById(rootView, id);
      if (player1ChatPp == null) {
        break missingId;
      }

      id = R.id.player1ChatPpLabel;
      TextView player1ChatPpLabel = ViewBindings.findChildViewById(rootView, id);
      if (player1ChatPpLabel == null) {
        break missingId;
      }

      id = R.id.player1FlagImageView;
      ImageView player1FlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (player1FlagImageView == null) {
        break missingId;
      }

      id = R.id.player1GoodJob;
      TextView player1GoodJob = ViewBindings.findChildViewById(rootView, id);
      if (player1GoodJob == null) {
        break missingId;
      }

      id = R.id.player1Image;
      ImageView player1Image = ViewBindings.findChildViewById(rootView, id);
      if (player1Image == null) {
        break missingId;
      }

      id = R.id.player1Label;
      TextView player1Label = ViewBindings.findChildViewById(rootView, id);
      if (player1Label == null) {
        break missingId;
      }

      id = R.id.player2ChatPp;
      RelativeLayout player2ChatPp = ViewBindings.findChildViewById(rootView, id);
      if (player2ChatPp == null) {
        break missingId;
      }

      id = R.id.player2ChatPpLabel;
      TextView player2ChatPpLabel = ViewBindings.findChildViewById(rootView, id);
      if (player2ChatPpLabel == null) {
        break missingId;
      }

      id = R.id.player2FlagImageView;
      ImageView player2FlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (player2FlagImageView == null) {
        break missingId;
      }

      id = R.id.player2GoodJob;
      TextView player2GoodJob = ViewBindings.findChildViewById(rootView, id);
      if (player2GoodJob == null) {
        break missingId;
      }

      id = R.id.player2Image;
      ImageView player2Image = ViewBindings.findChildViewById(rootView, id);
      if (player2Image == null) {
        break missingId;
      }

      id = R.id.player2Label;
      TextView player2Label = ViewBindings.findChildViewById(rootView, id);
      if (player2Label == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.puzzel;
      ImageView puzzel = ViewBindings.findChildViewById(rootView, id);
      if (puzzel == null) {
        break missingId;
      }

      id = R.id.questionLabel;
      TextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      id = R.id.secondPlayerView;
      RelativeLayout secondPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlayerView == null) {
        break missingId;
      }

      id = R.id.solback;
      ImageView solback = ViewBindings.findChildViewById(rootView, id);
      if (solback == null) {
        break missingId;
      }

      id = R.id.thingss;
      RelativeLayout thingss = ViewBindings.findChildViewById(rootView, id);
      if (thingss == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.wroingImageView;
      ImageView wroingImageView = ViewBindings.findChildViewById(rootView, id);
      if (wroingImageView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments must stay in the
      // constructor's parameter order.
      return new ActivityTwoPlayerGameBinding((RelativeLayout) rootView, aboutGame, answerLabel,
          firstPlayerView, header, hrf, hrf2, hrf3, hrf4, hrf5, hrf6, hrf7, hrf8, hrf9, hrfba,
          hrfba10, hrfba2, hrfba3, hrfba4, hrfba5, hrfba6, hrfba7, hrfba8, hrfba9, hrofback,
          imageView4, num, numberOfChars, player1ChatPp, player1ChatPpLabel, player1FlagImageView,
          player1GoodJob, player1Image, player1Label, player2ChatPp, player2ChatPpLabel,
          player2FlagImageView, player2GoodJob, player2Image, player2Label, pointsLabel, puzzel,
          questionLabel, secondPlayerView, solback, thingss, titletext, wroingImageView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, with the resource name in the message
    // instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
