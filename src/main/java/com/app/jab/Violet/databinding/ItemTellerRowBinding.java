/*
 * Holds the inflated item_teller_row layout, whose root is a LinearLayout, and exposes its six
 * TextViews and three Buttons as final fields for callers to read and set. Either inflate overload
 * ends in bind. bind finds each child by resource ID in declaration order and calls the private
 * constructor only when all nine are found; otherwise it throws, naming the first missing ID.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ItemTellerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchAddressText;

  @NonNull
  public final TextView branchText;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button toggleStatusButton;

  @NonNull
  public final Button updateLocationButton;

  @NonNull
  public final TextView usernameText;

  /**
   * Reached only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private ItemTellerRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchAddressText, @NonNull TextView branchText,
      @NonNull Button changePasswordButton, @NonNull TextView fullNameText,
      @NonNull TextView numberText, @NonNull TextView statusText,
      @NonNull Button toggleStatusButton, @NonNull Button updateLocationButton,
      @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.branchAddressText = branchAddressText;
    this.branchText = branchText;
    this.changePasswordButton = changePasswordButton;
    this.fullNameText = fullNameText;
    this.numberText = numberText;
    this.statusText = statusText;
    this.toggleStatusButton = toggleStatusButton;
    this.updateLocationButton = updateLocationButton;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTellerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params in item_teller_row are not applied; callers
    // supply params when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because an attaching inflate returns the parent, while
    // bind must receive the row's root.
    View root = inflater.inflate(R.layout.item_teller_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTellerRowBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can name it.
    int id;
    // Leaves the block with the ID of the first view that is missing.
    missingId: {
      id = R.id.branchAddressText;
      TextView branchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressText == null) {
        break missingId;
      }

      id = R.id.branchText;
      TextView branchText = ViewBindings.findChildViewById(rootView, id);
      if (branchText == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      // The same lookup serves Buttons; the result type follows the declared variable, so a view
      // of another class under this ID would fail with a ClassCastException.
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.fullNameText;
      TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toggleStatusButton;
      Button toggleStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleStatusButton == null) {
        break missingId;
      }

      id = R.id.updateLocationButton;
      Button updateLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (updateLocationButton == null) {
        break missingId;
      }

      id = R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; the arguments must stay in the
      // constructor's parameter order, since six of them share the TextView type and a swap would
      // still compile.
      return new ItemTellerRowBinding((LinearLayout) rootView, branchAddressText, branchText,
          changePasswordButton, fullNameText, numberText, statusText, toggleStatusButton,
          updateLocationButton, usernameText);
    }
    // Example: with branchAddressText and branchText present but changePasswordButton absent, id
    // holds R.id.changePasswordButton, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
