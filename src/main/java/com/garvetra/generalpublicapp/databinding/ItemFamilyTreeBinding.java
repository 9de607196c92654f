/*
 * Wraps the item_family_tree layout, whose LinearLayout root holds five text views, in a binding
 * whose fields are filled once and never reassigned. Callers use inflate to create the layout or
 * bind on an existing root; both end in bind. bind finds every view by id before calling the
 * private constructor. A missing view aborts with an exception instead of producing a partly
 * filled binding.
 */
package com.garvetra.generalpublicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvetra.generalpublicapp.R;

public final class ItemFamilyTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCnic;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvVerified;

  private ItemFamilyTreeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCnic,
      @NonNull TextView tvMemberId, @NonNull TextView tvName, @NonNull TextView tvResponse,
      @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.tvCnic = tvCnic;
    this.tvMemberId = tvMemberId;
    this.tvName = tvName;
    this.tvResponse = tvResponse;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. With attachToParent true, addView adds it, which
   * requires a non-null parent. With false, the root comes back detached, and its layout params
   * still come from parent if one is given.
   */
  @NonNull
  public static ItemFamilyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyTreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to that
    // lookup. For example, with tvCnic and tvMemberId present but tvName absent, the message names
    // tvName's resource.
    missingId: {
      id = R.id.tvCnic;
      TextView tvCnic = ViewBindings.findChildViewById(rootView, id);
      if (tvCnic == null) {
        break missingId;
      }

      id = R.id.tvMemberId;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tvVerified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      // The cast limits bind to roots that are LinearLayouts, the type getRoot returns.
      return new ItemFamilyTreeBinding((LinearLayout) rootView, tvCnic, tvMemberId, tvName,
          tvResponse, tvVerified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
