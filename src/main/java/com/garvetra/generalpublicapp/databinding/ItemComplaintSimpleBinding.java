/*
 * Binds the item_complaint_simple layout, a card with a status chip and two text views, into final
 * fields that are filled once. inflate builds the layout and delegates to bind, and bind calls the
 * private constructor only after all three lookups succeed, so a returned instance never holds a
 * null view.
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

public final class ItemComplaintSimpleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final TextView tvTitle;

  private ItemComplaintSimpleBinding(@NonNull MaterialCardView rootView, @NonNull Chip chipStatus,
      @NonNull TextView tvMeta, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chipStatus = chipStatus;
    this.tvMeta = tvMeta;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only supplies layout params, since attachToRoot is false. When attachToParent
   * is true, addView adds the root, which needs parent to be non-null.
   */
  @NonNull
  public static ItemComplaintSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order chipStatus, tvMeta, tvTitle and stop at the first miss. id still
    // holds the missing id, which becomes its resource name in the exception message.
    missingId: {
      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.tvMeta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView, matching the type getRoot returns.
      return new ItemComplaintSimpleBinding((MaterialCardView) rootView, chipStatus, tvMeta,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
