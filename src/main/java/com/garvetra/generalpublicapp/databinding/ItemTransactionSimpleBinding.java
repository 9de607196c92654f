/*
 * Gives typed access to the item_transaction_simple card: a status chip, four text views and a
 * status indicator view. inflate creates the layout and passes its root to bind. bind searches for
 * each child by id in a fixed order and builds the instance only once all six are found. Fields
 * are final and set only by the private constructor, so a binding points at the same views for its
 * whole life.
 */
package com.garvetra.generalpublicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvetra.generalpublicapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class ItemTransactionSimpleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDetails;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewStatusIndicator;

  private ItemTransactionSimpleBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip chipStatus, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionDetails, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvViewDetails, @NonNull View viewStatusIndicator) {
    this.rootView = rootView;
    this.chipStatus = chipStatus;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDetails = tvTransactionDetails;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvViewDetails = tvViewDetails;
    this.viewStatusIndicator = viewStatusIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout root itself rather than
   * parent. When attachToParent is true, addView then attaches the root, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemTransactionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id first and breaks out on null, so the error path reports the first
    // view missing in lookup order. If chipStatus through tvTransactionDetails are found and
    // tvTransactionTitle is not, the message names tvTransactionTitle.
    missingId: {
      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetails;
      TextView tvTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetails == null) {
        break missingId;
      }

      id = R.id.tvTransactionTitle;
      TextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.viewStatusIndicator;
      View viewStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusIndicator == null) {
        break missingId;
      }

      return new ItemTransactionSimpleBinding((MaterialCardView) rootView, chipStatus,
          tvTransactionAmount, tvTransactionDetails, tvTransactionTitle, tvViewDetails,
          viewStatusIndicator);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
