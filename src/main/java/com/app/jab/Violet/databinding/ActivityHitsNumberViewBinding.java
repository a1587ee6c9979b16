/*
 * Holds typed references to the views of the activity_hits_number_view layout: a toolbar, a text
 * input, a button, a card and six text views. Instances come from inflate, which builds that
 * layout and passes the root to bind, or from bind called on an existing tree of that layout. bind
 * requires every listed child to be present and of its declared type before it builds the binding,
 * and throws otherwise.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityHitsNumberViewBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, matching the cast applied to the root in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView ticketAmount;

  @NonNull
  public final TextView ticketBets;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final MaterialCardView ticketDetailsCard;

  @NonNull
  public final TextInputEditText ticketIdInput;

  @NonNull
  public final TextView ticketStatus;

  @NonNull
  public final TextView ticketTime;

  @NonNull
  public final TextView ticketWinnings;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton verifyButton;

  /**
   * Private, and bind is its only caller. Six of the ten view parameters are TextViews, so their
   * order must match bind's call exactly.
   */
  private ActivityHitsNumberViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView ticketAmount, @NonNull TextView ticketBets, @NonNull TextView ticketDate,
      @NonNull MaterialCardView ticketDetailsCard, @NonNull TextInputEditText ticketIdInput,
      @NonNull TextView ticketStatus, @NonNull TextView ticketTime,
      @NonNull TextView ticketWinnings, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.ticketAmount = ticketAmount;
    this.ticketBets = ticketBets;
    this.ticketDate = ticketDate;
    this.ticketDetailsCard = ticketDetailsCard;
    this.ticketIdInput = ticketIdInput;
    this.ticketStatus = ticketStatus;
    this.ticketTime = ticketTime;
    this.ticketWinnings = ticketWinnings;
    this.toolbar = toolbar;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHitsNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitsNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root. Asking to attach with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_hits_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHitsNumberViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // ticketAmount is checked first and verifyButton last. The first absent view ends the search,
    // and its id is the one reported.
    missingId: {
      id = R.id.ticketAmount;
      TextView ticketAmount = ViewBindings.findChildViewById(rootView, id);
      if (ticketAmount == null) {
        break missingId;
      }

      id = R.id.ticketBets;
      TextView ticketBets = ViewBindings.findChildViewById(rootView, id);
      if (ticketBets == null) {
        break missingId;
      }

      id = R.id.ticketDate;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticketDetailsCard;
      MaterialCardView ticketDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsCard == null) {
        break missingId;
      }

      id = R.id.ticketIdInput;
      // The layout must declare this id on a TextInputEditText or a subclass, or this assignment
      // fails with ClassCastException.
      TextInputEditText ticketIdInput = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdInput == null) {
        break missingId;
      }

      id = R.id.ticketStatus;
      TextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.ticketTime;
      TextView ticketTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketTime == null) {
        break missingId;
      }

      id = R.id.ticketWinnings;
      TextView ticketWinnings = ViewBindings.findChildViewById(rootView, id);
      if (ticketWinnings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // All ten children were found at this point. The root cast still requires the layout's top
      // view to be a CoordinatorLayout.
      return new ActivityHitsNumberViewBinding((CoordinatorLayout) rootView, ticketAmount,
          ticketBets, ticketDate, ticketDetailsCard, ticketIdInput, ticketStatus, ticketTime,
          ticketWinnings, toolbar, verifyButton);
    }
    // The message carries the resource name of the first missing id, for example one ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
