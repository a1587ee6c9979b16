/*
 * Holds typed references to the views of the coordinator income dashboard layout, so callers read
 * them as fields instead of looking each one up. Callers get an instance from an inflate method,
 * which builds R.layout.activity_coordinator_income_dashboard and hands its root to bind, or by
 * calling bind on a view tree already built from that layout. bind finds each required child by id
 * and throws at the first one that is absent. Otherwise it passes them all to the private
 * constructor, so every public field of a returned instance is set.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class ActivityCoordinatorIncomeDashboardBinding implements ViewBinding {
  /**
   * The layout's top view; it is private and exposed only through getRoot, which returns it as a
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a lookup in bind,
   * so it keeps pointing at the same view for the life of this binding.
   */
  @NonNull
  public final TextView commissionIncomeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView coordinatorNameText;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final TextView fourDIncomeText;

  @NonNull
  public final TextView fourDTotalText;

  @NonNull
  public final TextView grandTotalText;

  @NonNull
  public final TextView grossIncomeText;

  @NonNull
  public final TextView l2IncomeText;

  @NonNull
  public final TextView l2TotalText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView netIncomeText;

  @NonNull
  public final TextView pick3IncomeText;

  @NonNull
  public final TextView pick3TotalText;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView s2IncomeText;

  @NonNull
  public final TextView s2TotalText;

  @NonNull
  public final TextView s3IncomeText;

  @NonNull
  public final TextView s3TotalText;

  @NonNull
  public final Button selectDateButton;

  @NonNull
  public final TextView totalUsersText;

  @NonNull
  public final TextView winningIncomeText;

  /**
   * Private, so bind is the only way to build one. Most parameters are TextViews, so swapping two
   * in the call at the end of bind would still compile but wire the wrong views.
   */
  private ActivityCoordinatorIncomeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commissionIncomeText, @NonNull LinearLayout contentLayout,
      @NonNull TextView coordinatorNameText, @NonNull TextView dateRangeText,
      @NonNull TextView fourDIncomeText, @NonNull TextView fourDTotalText,
      @NonNull TextView grandTotalText, @NonNull TextView grossIncomeText,
      @NonNull TextView l2IncomeText, @NonNull TextView l2TotalText,
      @NonNull ProgressBar loadingProgress, @NonNull TextView netIncomeText,
      @NonNull TextView pick3IncomeText, @NonNull TextView pick3TotalText,
      @NonNull Button refreshButton, @NonNull TextView s2IncomeText, @NonNull TextView s2TotalText,
      @NonNull TextView s3IncomeText, @NonNull TextView s3TotalText,
      @NonNull Button selectDateButton, @NonNull TextView totalUsersText,
      @NonNull TextView winningIncomeText) {
    this.rootView = rootView;
    this.commissionIncomeText = commissionIncomeText;
    this.contentLayout = contentLayout;
    this.coordinatorNameText = coordinatorNameText;
    this.dateRangeText = dateRangeText;
    this.fourDIncomeText = fourDIncomeText;
    this.fourDTotalText = fourDTotalText;
    this.grandTotalText = grandTotalText;
    this.grossIncomeText = grossIncomeText;
    this.l2IncomeText = l2IncomeText;
    this.l2TotalText = l2TotalText;
    this.loadingProgress = loadingProgress;
    this.netIncomeText = netIncomeText;
    this.pick3IncomeText = pick3IncomeText;
    this.pick3TotalText = pick3TotalText;
    this.refreshButton = refreshButton;
    this.s2IncomeText = s2IncomeText;
    this.s2TotalText = s2TotalText;
    this.s3IncomeText = s3IncomeText;
    this.s3TotalText = s3TotalText;
    this.selectDateButton = selectDateButton;
    this.totalUsersText = totalUsersText;
    this.winningIncomeText = winningIncomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatorIncomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its layout_ attributes get
    // no layout params from a container; the caller has to place it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatorIncomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true, because with true the inflater would
    // return the parent rather than the layout root, and bind would then search and cast the wrong
    // view. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_coordinator_income_dashboard, parent, false);
    // Attaching is done here instead; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatorIncomeDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // Ids are checked in a fixed order, so only the first absent view is reported. If both
    // commissionIncomeText and refreshButton are missing, the error names commissionIncomeText and
    // refreshButton is never looked up.
    missingId: {
      id = R.id.commissionIncomeText;
      // findChildViewById searches the views under rootView. A view that has this id but a
      // different type fails the implicit cast on this assignment with ClassCastException rather
      // than yielding null.
      TextView commissionIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (commissionIncomeText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorNameText;
      TextView coordinatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNameText == null) {
        break missingId;
      }

      id = R.id.dateRangeText;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.fourDIncomeText;
      TextView fourDIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (fourDIncomeText == null) {
        break missingId;
      }

      id = R.id.fourDTotalText;
      TextView fourDTotalText = ViewBindings.findChildViewById(rootView, id);
      if (fourDTotalText == null) {
        break missingId;
      }

      id = R.id.grandTotalText;
      TextView grandTotalText = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalText == null) {
        break missingId;
      }

      id = R.id.grossIncomeText;
      TextView grossIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (grossIncomeText == null) {
        break missingId;
      }

      id = R.id.l2IncomeText;
      TextView l2IncomeText = ViewBindings.findChildViewById(rootView, id);
      if (l2IncomeText == null) {
        break missingId;
      }

      id = R.id.l2TotalText;
      TextView l2TotalText = ViewBindings.findChildViewById(rootView, id);
      if (l2TotalText == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.netIncomeText;
      TextView netIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (netIncomeText == null) {
        break missingId;
      }

      id = R.id.pick3IncomeText;
      TextView pick3IncomeText = ViewBindings.findChildViewById(rootView, id);
      if (pick3IncomeText == null) {
        break missingId;
      }

      id = R.id.pick3TotalText;
      TextView pick3TotalText = ViewBindings.findChildViewById(rootView, id);
      if (pick3TotalText == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.s2IncomeText;
      TextView s2IncomeText = ViewBindings.findChildViewById(rootView, id);
      if (s2IncomeText == null) {
        break missingId;
      }

      id = R.id.s2TotalText;
      TextView s2TotalText = ViewBindings.findChildViewById(rootView, id);
      if (s2TotalText == null) {
        break missingId;
      }

      id = R.id.s3IncomeText;
      TextView s3IncomeText = ViewBindings.findChildViewById(rootView, id);
      if (s3IncomeText == null) {
        break missingId;
      }

      id = R.id.s3TotalText;
      TextView s3TotalText = ViewBindings.findChildViewById(rootView, id);
      if (s3TotalText == null) {
        break missingId;
      }

      id = R.id.selectDateButton;
      Button selectDateButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDateButton == null) {
        break missingId;
      }

      id = R.id.totalUsersText;
      TextView totalUsersText = ViewBindings.findChildViewById(rootView, id);
      if (totalUsersText == null) {
        break missingId;
      }

      id = R.id.winningIncomeText;
      TextView winningIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (winningIncomeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise, after all the child lookups have
      // already run.
      return new ActivityCoordinatorIncomeDashboardBinding((LinearLayout) rootView,
          commissionIncomeText, contentLayout, coordinatorNameText, dateRangeText, fourDIncomeText,
          fourDTotalText, grandTotalText, grossIncomeText, l2IncomeText, l2TotalText,
          loadingProgress, netIncomeText, pick3IncomeText, pick3TotalText, refreshButton,
          s2IncomeText, s2TotalText, s3IncomeText, s3TotalText, selectDateButton, totalUsersText,
          winningIncomeText);
    }
    // Turns the numeric id left by the break into its resource name for the message, for example
    // one ending in id/dateRangeText when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException that carries the name, so any handler for a layout
    // missing a view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
