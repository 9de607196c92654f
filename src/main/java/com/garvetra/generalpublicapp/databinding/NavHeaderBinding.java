/*
 * Binds the nav_header layout, a LinearLayout with a logo image and three text views, to final
 * fields. inflate builds the layout and defers to bind. bind finds the logo, then the three text
 * views, and constructs the binding only when all four are present. A missing view ends in a
 * NullPointerException that names its resource.
 */
package com.garvetra.generalpublicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvetra.generalpublicapp.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderLogo;

  @NonNull
  public final TextView tvHeaderCnic;

  @NonNull
  public final TextView tvHeaderSubtitle;

  @NonNull
  public final TextView tvHeaderTitle;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivHeaderLogo,
      @NonNull TextView tvHeaderCnic, @NonNull TextView tvHeaderSubtitle,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderLogo = ivHeaderLogo;
    this.tvHeaderCnic = tvHeaderCnic;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and without parent-derived layout params;
   * the caller must attach it.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params. With attachToParent true, addView also adds
   * the root, which needs parent to be non-null.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so breaking out on a null result leaves it pointing at
    // that view. For example, with ivHeaderLogo found and tvHeaderCnic missing, the message names
    // tvHeaderCnic.
    missingId: {
      id = R.id.ivHeaderLogo;
      AppCompatImageView ivHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLogo == null) {
        break missingId;
      }

      id = R.id.tvHeaderCnic;
      TextView tvHeaderCnic = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCnic == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubtitle;
      TextView tvHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, the type getRoot exposes.
      return new NavHeaderBinding((LinearLayout) rootView, ivHeaderLogo, tvHeaderCnic,
          tvHeaderSubtitle, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
