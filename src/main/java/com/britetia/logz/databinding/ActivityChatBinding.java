/*
 * Binds the chat screen's inflated layout to typed view references so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already-inflated view tree to bind directly. bind
 * checks all fourteen required child views in a fixed order and builds the binding only if every
 * one is present. Otherwise it throws, naming the first missing id. The resulting object holds
 * final references only and does not change after construction.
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

import com.google.android.gms.ads.AdView;
import com.britetia.logz.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the same ConstraintLayout that
   * bind cast from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerView;

  @NonNull
  public final ConstraintLayout bannerViewBackground;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final RelativeLayout messageArea;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final ImageView send;

  @NonNull
  public final RelativeLayout sendButtonContainer;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final RelativeLayout stickerButtonContainer;

  @NonNull
  public final RecyclerView tableView;

  @NonNull
  public final EditText textField;

  @NonNull
  public final TextView titletext;

  /**
   * Private so that bind is the only way to construct a binding, which guarantees that every
   * argument has already passed its null check.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerView,
      @NonNull ConstraintLayout bannerViewBackground, @NonNull RelativeLayout header,
      @NonNull ImageView info, @NonNull RelativeLayout message,
      @NonNull RelativeLayout messageArea, @NonNull TextView messageLabel, @NonNull ImageView send,
      @NonNull RelativeLayout sendButtonContainer, @NonNull ImageView sticker,
      @NonNull RelativeLayout stickerButtonContainer, @NonNull RecyclerView tableView,
      @NonNull EditText textField, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerViewBackground = bannerViewBackground;
    this.header = header;
    this.info = info;
    this.message = message;
    this.messageArea = messageArea;
    this.messageLabel = messageLabel;
    this.send = send;
    this.sendButtonContainer = sendButtonContainer;
    this.sticker = sticker;
    this.stickerButtonContainer = stickerButtonContainer;
    this.tableView = tableView;
    this.textField = textField;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false returns a detached view tree whose layout
    // params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below. With attachToParent true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so
    // callers asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported below.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the failing lookup. When several views are missing, the order of these checks decides
    // which id is reported.
    missingId: {
      id = R.id.bannerView;
      AdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerViewBackground;
      ConstraintLayout bannerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewBackground == null) {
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

      id = R.id.message;
      RelativeLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_area;
      RelativeLayout messageArea = ViewBindings.findChildViewById(rootView, id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendButtonContainer;
      RelativeLayout sendButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonContainer == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.stickerButtonContainer;
      RelativeLayout stickerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerButtonContainer == null) {
        break missingId;
      }

      id = R.id.tableView;
      RecyclerView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.textField;
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout, even when every child was found.
      return new ActivityChatBinding((ConstraintLayout) rootView, bannerView, bannerViewBackground,
          header, info, message, messageArea, messageLabel, send, sendButtonContainer, sticker,
          stickerButtonContainer, tableView, textField, titletext);
    }
    // getResourceName returns the full resource name in package:type/entry form, so the message
    // identifies the exact id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if textField is absent, id was last set to R.id.textField and the message ends
    // with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
