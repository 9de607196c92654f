/*
 * Binds the eight required children of the fragment_complaint_details layout under a ScrollView
 * root: a card, a chip, five text views and a plain status indicator view. Both inflate overloads
 * end in bind. Because the constructor is private, bind is the only path to an instance, so every
 * public field is non-null once construction succeeds. A layout that lacks any of the eight ids
 * fails inside bind with a NullPointerException naming the first absent one, rather than failing
 * later when the field is first used.
 */
package com.garvetra.generalpublicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvetra.generalpublicapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class FragmentComplaintDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardAdminRemarks;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final TextView tvAdminRemarks;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvComplaintId;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class that carries this id is accepted. The other fields
   * rely on the implicit cast at assignment, which throws ClassCastException if the widget found
   * has a different type.
   */
  @NonNull
  public final View viewStatusIndicator;

  /**
   * Private; bind passes only references it has already checked for null.
   */
  private FragmentComplaintDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardAdminRemarks, @NonNull Chip chipStatus,
      @NonNull TextView tvAdminRemarks, @NonNull TextView tvComplaintDate,
      @NonNull TextView tvComplaintId, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View viewStatusIndicator) {
    this.rootView = rootView;
    this.cardAdminRemarks = cardAdminRemarks;
    this.chipStatus = chipStatus;
    this.tvAdminRemarks = tvAdminRemarks;
    this.tvComplaintDate = tvComplaintDate;
    this.tvComplaintId = tvComplaintId;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewStatusIndicator = viewStatusIndicator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters for the root,
    // and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complaint_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // cardAdminRemarks is looked up first and viewStatusIndicator last. Each lookup overwrites id
    // before searching. For example, if both tvDescription and tvTitle are absent, the block stops
    // at tvDescription, and only that name is reported.
    missingId: {
      id = R.id.cardAdminRemarks;
      MaterialCardView cardAdminRemarks = ViewBindings.findChildViewById(rootView, id);
      if (cardAdminRemarks == null) {
        break missingId;
      }

      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.tvAdminRemarks;
      TextView tvAdminRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminRemarks == null) {
        break missingId;
      }

      id = R.id.tvComplaintDate;
      TextView tvComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      id = R.id.tvComplaintId;
      TextView tvComplaintId = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintId == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusIndicator;
      View viewStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusIndicator == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ScrollView; any other root throws
      // ClassCastException here, after all eight children were found.
      return new FragmentComplaintDetailsBinding((ScrollView) rootView, cardAdminRemarks, chipStatus,
          tvAdminRemarks, tvComplaintDate, tvComplaintId, tvDescription, tvTitle,
          viewStatusIndicator);
    }
    // id still holds the lookup that failed, so the resource name describes exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
