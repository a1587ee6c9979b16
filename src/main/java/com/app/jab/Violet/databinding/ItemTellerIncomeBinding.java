/*
 * Wraps the inflated item_teller_income layout, whose root is a MaterialCardView, and exposes its
 * fifteen TextViews as final fields so callers can fill them without repeated lookups. Both
 * inflate overloads lead into bind. bind resolves every child by resource ID in a fixed order and
 * calls the private constructor only after all of them are found. A missing view stops
 * construction with an exception naming that view, so a returned instance never carries a null
 * field.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTellerIncomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView branchAddress;

  @NonNull
  public final TextView branchCode;

  @NonNull
  public final TextView d4Winning;

  @NonNull
  public final TextView gross2pm;

  @NonNull
  public final TextView gross5pm;

  @NonNull
  public final TextView gross9pm;

  @NonNull
  public final TextView l2Winning;

  @NonNull
  public final TextView netIncome;

  @NonNull
  public final TextView s3Winning;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView tapada;

  @NonNull
  public final TextView tellerCode;

  @NonNull
  public final TextView tellerName;

  @NonNull
  public final TextView totalGross;

  @NonNull
  public final TextView totalWinnings;

  /**
   * Private so that instances come only from bind, which is what keeps the no-null-field rule.
   */
  private ItemTellerIncomeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView branchAddress, @NonNull TextView branchCode, @NonNull TextView d4Winning,
      @NonNull TextView gross2pm, @NonNull TextView gross5pm, @NonNull TextView gross9pm,
      @NonNull TextView l2Winning, @NonNull TextView netIncome, @NonNull TextView s3Winning,
      @NonNull TextView salary, @NonNull TextView tapada, @NonNull TextView tellerCode,
      @NonNull TextView tellerName, @NonNull TextView totalGross, @NonNull TextView totalWinnings) {
    this.rootView = rootView;
    this.branchAddress = branchAddress;
    this.branchCode = branchCode;
    this.d4Winning = d4Winning;
    this.gross2pm = gross2pm;
    this.gross5pm = gross5pm;
    this.gross9pm = gross9pm;
    this.l2Winning = l2Winning;
    this.netIncome = netIncome;
    this.s3Winning = s3Winning;
    this.salary = salary;
    this.tapada = tapada;
    this.tellerCode = tellerCode;
    this.tellerName = tellerName;
    this.totalGross = totalGross;
    this.totalWinnings = totalWinnings;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTellerIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // width and height params are not applied; the caller must set params before adding the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because an inflate with attachToRoot true returns the
    // parent instead of the new root, and bind needs the root; the parent is still used to build
    // matching layout params.
    View root = inflater.inflate(R.layout.item_teller_income, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTellerIncomeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Leaves the block with the ID of the first view that is missing.
    missingId: {
      id = R.id.branchAddress;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and gives null when rootView is not a ViewGroup.
      TextView branchAddress = ViewBindings.findChildViewById(rootView, id);
      if (branchAddress == null) {
        break missingId;
      }

      id = R.id.branchCode;
      TextView branchCode = ViewBindings.findChildViewById(rootView, id);
      if (branchCode == null) {
        break missingId;
      }

      id = R.id.d4Winning;
      TextView d4Winning = ViewBindings.findChildViewById(rootView, id);
      if (d4Winning == null) {
        break missingId;
      }

      id = R.id.gross2pm;
      TextView gross2pm = ViewBindings.findChildViewById(rootView, id);
      if (gross2pm == null) {
        break missingId;
      }

      id = R.id.gross5pm;
      TextView gross5pm = ViewBindings.findChildViewById(rootView, id);
      if (gross5pm == null) {
        break missingId;
      }

      id = R.id.gross9pm;
      TextView gross9pm = ViewBindings.findChildViewById(rootView, id);
      if (gross9pm == null) {
        break missingId;
      }

      id = R.id.l2Winning;
      TextView l2Winning = ViewBindings.findChildViewById(rootView, id);
      if (l2Winning == null) {
        break missingId;
      }

      id = R.id.netIncome;
      TextView netIncome = ViewBindings.findChildViewById(rootView, id);
      if (netIncome == null) {
        break missingId;
      }

      id = R.id.s3Winning;
      TextView s3Winning = ViewBindings.findChildViewById(rootView, id);
      if (s3Winning == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.tapada;
      TextView tapada = ViewBindings.findChildViewById(rootView, id);
      if (tapada == null) {
        break missingId;
      }

      id = R.id.tellerCode;
      TextView tellerCode = ViewBindings.findChildViewById(rootView, id);
      if (tellerCode == null) {
        break missingId;
      }

      id = R.id.tellerName;
      TextView tellerName = ViewBindings.findChildViewById(rootView, id);
      if (tellerName == null) {
        break missingId;
      }

      id = R.id.totalGross;
      TextView totalGross = ViewBindings.findChildViewById(rootView, id);
      if (totalGross == null) {
        break missingId;
      }

      id = R.id.totalWinnings;
      TextView totalWinnings = ViewBindings.findChildViewById(rootView, id);
      if (totalWinnings == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView; any other root type throws ClassCastException here
      // even though every child was found.
      return new ItemTellerIncomeBinding((MaterialCardView) rootView, branchAddress, branchCode,
          d4Winning, gross2pm, gross5pm, gross9pm, l2Winning, netIncome, s3Winning, salary, tapada,
          tellerCode, tellerName, totalGross, totalWinnings);
    }
    // Example: if branchAddress and branchCode are found but d4Winning is not, control arrives
    // here with id equal to R.id.d4Winning, and the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported; later IDs are never checked, so fixing one missing view may
    // expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
