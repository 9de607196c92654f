/*
 * Holds direct references to the views of the item_complaint layout, so callers can read and set
 * the card's chip, four text views and status indicator without repeated lookups. An instance
 * comes from inflate, which builds the layout and hands its root to bind, or from bind on a view
 * the caller already inflated. bind finds every child once, and the private constructor only
 * stores the results in final fields. getRoot returns the card that contains all the bound views.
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

public final class ItemComplaintBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvComplaintDescription;

  @NonNull
  public final TextView tvComplaintTitle;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final View viewStatusIndicator;

  /**
   * Private so that every instance comes from bind, which calls it only after each argument has
   * been found and is non-null.
   */
  private ItemComplaintBinding(@NonNull MaterialCardView rootView, @NonNull Chip chipStatus,
      @NonNull TextView tvComplaintDate, @NonNull TextView tvComplaintDescription,
      @NonNull TextView tvComplaintTitle, @NonNull TextView tvViewDetails,
      @NonNull View viewStatusIndicator) {
    this.rootView = rootView;
    this.chipStatus = chipStatus;
    this.tvComplaintDate = tvComplaintDate;
    this.tvComplaintDescription = tvComplaintDescription;
    this.tvComplaintTitle = tvComplaintTitle;
    this.tvViewDetails = tvViewDetails;
    this.viewStatusIndicator = viewStatusIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the root still gets layout params from parent but the
   * inflater does not add it. addView attaches it only when asked, and that path needs a non-null
   * parent.
   */
  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a view is missing the break
    // leaves id naming that view. For example, if chipStatus and tvComplaintDate are found but
    // tvComplaintDescription is not, the exception reports the tvComplaintDescription resource
    // name.
    missingId: {
      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.tvComplaintDate;
      TextView tvComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      id = R.id.tvComplaintDescription;
      TextView tvComplaintDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDescription == null) {
        break missingId;
      }

      id = R.id.tvComplaintTitle;
      TextView tvComplaintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTitle == null) {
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

      // The cast requires the layout's root to be a MaterialCardView; any other root view
      // containing these ids fails with a ClassCastException here.
      return new ItemComplaintBinding((MaterialCardView) rootView, chipStatus, tvComplaintDate,
          tvComplaintDescription, tvComplaintTitle, tvViewDetails, viewStatusIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
