/*
 * Gives typed, non-null access to the views of the profile layout: a ScrollView root holding
 * contentLayout, progressBar, the RecyclerView rvFamilyTree and seven TextViews. The inflate
 * overloads inflate R.layout.fragment_profile and pass the root to bind, which can also be called
 * directly on a root inflated elsewhere. bind looks up each child by ID, stops at the first one
 * that is absent and throws, so the private constructor only ever receives a full set of views.
 * Every public field is final and non-null, and getRoot returns the same ScrollView that bind cast
 * from the given root.
 */
package com.garvetra.generalpublicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvetra.generalpublicapp.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * This is the same object as the View passed to bind, cast to ScrollView, and getRoot returns it
   * to satisfy ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFamilyTree;

  @NonNull
  public final TextView tvCnic;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvFatherName;

  @NonNull
  public final TextView tvHouseholdId;

  @NonNull
  public final TextView tvHouseholdUuid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalepointName;

  /**
   * The constructor is private so that bind is the only way to build an instance, which keeps
   * every field non-null.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFamilyTree,
      @NonNull TextView tvCnic, @NonNull TextView tvDealerName, @NonNull TextView tvFatherName,
      @NonNull TextView tvHouseholdId, @NonNull TextView tvHouseholdUuid, @NonNull TextView tvName,
      @NonNull TextView tvSalepointName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.rvFamilyTree = rvFamilyTree;
    this.tvCnic = tvCnic;
    this.tvDealerName = tvDealerName;
    this.tvFatherName = tvFatherName;
    this.tvHouseholdId = tvHouseholdId;
    this.tvHouseholdUuid = tvHouseholdUuid;
    this.tvName = tvName;
    this.tvSalepointName = tvSalepointName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout width and height attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view
    // in this order. For example, if only tvDealerName is absent, the first four lookups succeed
    // and id ends as R.id.tvDealerName.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFamilyTree;
      RecyclerView rvFamilyTree = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyTree == null) {
        break missingId;
      }

      id = R.id.tvCnic;
      TextView tvCnic = ViewBindings.findChildViewById(rootView, id);
      if (tvCnic == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvFatherName;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = R.id.tvHouseholdId;
      TextView tvHouseholdId = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdId == null) {
        break missingId;
      }

      id = R.id.tvHouseholdUuid;
      TextView tvHouseholdUuid = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdUuid == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSalepointName;
      TextView tvSalepointName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalepointName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ScrollView, even when every
      // child was found.
      return new FragmentProfileBinding((ScrollView) rootView, contentLayout, progressBar,
          rvFamilyTree, tvCnic, tvDealerName, tvFatherName, tvHouseholdId, tvHouseholdUuid, tvName,
          tvSalepointName);
    }
    // getResourceName gives the full name, such as com.garvetra.generalpublicapp:id/tvName, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
