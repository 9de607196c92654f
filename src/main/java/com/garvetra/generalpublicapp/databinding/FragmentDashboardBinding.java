/*
 * Binds the fragment_dashboard layout to typed fields under a SwipeRefreshLayout root. The fields
 * are six MaterialCardView cards, a LinearLayout and ten TextViews. Both inflate overloads end in
 * bind, which searches for seventeen children in a fixed order and returns an instance only when
 * all of them are found. The swipeRefresh field is not searched for: it is the root itself, so
 * rootView and swipeRefresh always refer to the same object. Changes made through one are seen
 * through the other.
 */
package com.garvetra.generalpublicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvetra.generalpublicapp.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView cardKgs;

  @NonNull
  public final MaterialCardView cardMembers;

  @NonNull
  public final MaterialCardView cardPKR;

  @NonNull
  public final MaterialCardView cardQuota;

  @NonNull
  public final MaterialCardView cardTransactions;

  @NonNull
  public final MaterialCardView cardVerified;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView. bind never looks it up, so a missing-view error can never name it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFooterDash;

  @NonNull
  public final TextView tvKgs;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvPKR;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvQuotaTitle;

  @NonNull
  public final TextView tvTransactions;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeSub;

  /**
   * Private and takes nineteen arguments. In bind, rootView and swipeRefresh receive the same
   * reference, and the other seventeen come from successful lookups.
   */
  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView cardKgs, @NonNull MaterialCardView cardMembers,
      @NonNull MaterialCardView cardPKR, @NonNull MaterialCardView cardQuota,
      @NonNull MaterialCardView cardTransactions, @NonNull MaterialCardView cardVerified,
      @NonNull LinearLayout contentLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvFooterDash, @NonNull TextView tvKgs, @NonNull TextView tvMembers,
      @NonNull TextView tvPKR, @NonNull TextView tvQuota, @NonNull TextView tvQuotaTitle,
      @NonNull TextView tvTransactions, @NonNull TextView tvVerified, @NonNull TextView tvWelcome,
      @NonNull TextView tvWelcomeSub) {
    this.rootView = rootView;
    this.cardKgs = cardKgs;
    this.cardMembers = cardMembers;
    this.cardPKR = cardPKR;
    this.cardQuota = cardQuota;
    this.cardTransactions = cardTransactions;
    this.cardVerified = cardVerified;
    this.contentLayout = contentLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvFooterDash = tvFooterDash;
    this.tvKgs = tvKgs;
    this.tvMembers = tvMembers;
    this.tvPKR = tvPKR;
    this.tvQuota = tvQuota;
    this.tvQuotaTitle = tvQuotaTitle;
    this.tvTransactions = tvTransactions;
    this.tvVerified = tvVerified;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeSub = tvWelcomeSub;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attachment happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup overwrites id before searching, so after a break id holds the view that was not
    // found. For example, if cardQuota is missing, then cardKgs, cardMembers and cardPKR have
    // already been found, id is R.id.cardQuota, and none of the thirteen later lookups run.
    missingId: {
      id = R.id.cardKgs;
      MaterialCardView cardKgs = ViewBindings.findChildViewById(rootView, id);
      if (cardKgs == null) {
        break missingId;
      }

      id = R.id.cardMembers;
      MaterialCardView cardMembers = ViewBindings.findChildViewById(rootView, id);
      if (cardMembers == null) {
        break missingId;
      }

      id = R.id.cardPKR;
      MaterialCardView cardPKR = ViewBindings.findChildViewById(rootView, id);
      if (cardPKR == null) {
        break missingId;
      }

      id = R.id.cardQuota;
      MaterialCardView cardQuota = ViewBindings.findChildViewById(rootView, id);
      if (cardQuota == null) {
        break missingId;
      }

      id = R.id.cardTransactions;
      MaterialCardView cardTransactions = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactions == null) {
        break missingId;
      }

      id = R.id.cardVerified;
      MaterialCardView cardVerified = ViewBindings.findChildViewById(rootView, id);
      if (cardVerified == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Only contentLayout is typed as a LinearLayout. A widget of another class under this id
      // throws ClassCastException at this assignment instead of breaking out.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken by casting the root rather than by searching, because the lookup helper inspects
      // only the root's descendants. The cast throws ClassCastException before any text view is
      // checked if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvFooterDash;
      TextView tvFooterDash = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterDash == null) {
        break missingId;
      }

      id = R.id.tvKgs;
      TextView tvKgs = ViewBindings.findChildViewById(rootView, id);
      if (tvKgs == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvPKR;
      TextView tvPKR = ViewBindings.findChildViewById(rootView, id);
      if (tvPKR == null) {
        break missingId;
      }

      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tvQuotaTitle;
      TextView tvQuotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactions;
      TextView tvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactions == null) {
        break missingId;
      }

      id = R.id.tvVerified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcomeSub;
      TextView tvWelcomeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeSub == null) {
        break missingId;
      }

      // The same cast has already succeeded for swipeRefresh, so it cannot fail here, and both
      // fields end up holding one object.
      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, cardKgs, cardMembers,
          cardPKR, cardQuota, cardTransactions, cardVerified, contentLayout, swipeRefresh,
          tvFooterDash, tvKgs, tvMembers, tvPKR, tvQuota, tvQuotaTitle, tvTransactions, tvVerified,
          tvWelcome, tvWelcomeSub);
    }
    // For example, a layout without tvWelcomeSub passes every earlier lookup and ends here. The
    // message then ends in that entry name, after the package and the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
