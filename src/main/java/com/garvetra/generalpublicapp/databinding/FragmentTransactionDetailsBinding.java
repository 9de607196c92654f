/*
 * Binds the transaction details layout, whose ScrollView root holds a Chip named chipStatus,
 * contentLayout, progressBar, seventeen TextViews and a plain View named viewStatusIndicator.
 * inflate inflates R.layout.fragment_transaction_details and forwards the root to bind, and bind
 * can also be called on a root built elsewhere. bind resolves all twenty-one children by ID in a
 * fixed order and throws a NullPointerException naming the first missing one; otherwise it builds
 * the binding through the private constructor. The binding only holds references and sets no view
 * state, so filling the TextViews and the chip is left to the code that holds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvetra.generalpublicapp.R;
import com.google.android.material.chip.Chip;

public final class FragmentTransactionDetailsBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ScrollView, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Because this field is typed as Chip, the element with this ID must be a Chip or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAllotedQuota;

  @NonNull
  public final TextView tvAmountCollected;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCommodityType;

  @NonNull
  public final TextView tvDealerId;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvFiscalYear;

  @NonNull
  public final TextView tvHouseholdId;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRatePerKg;

  @NonNull
  public final TextView tvSalepointId;

  @NonNull
  public final TextView tvSalepointName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalMembers;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Because this field is declared as a plain View, any view class under this ID passes the type
   * check in bind.
   */
  @NonNull
  public final View viewStatusIndicator;

  /**
   * Only bind calls this, with arguments in the same order as its lookups and each already checked
   * non-null.
   */
  private FragmentTransactionDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Chip chipStatus, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAllotedQuota,
      @NonNull TextView tvAmountCollected, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCommodityType, @NonNull TextView tvDealerId,
      @NonNull TextView tvDealerName, @NonNull TextView tvFiscalYear,
      @NonNull TextView tvHouseholdId, @NonNull TextView tvMonth, @NonNull TextView tvRatePerKg,
      @NonNull TextView tvSalepointId, @NonNull TextView tvSalepointName,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalMembers,
      @NonNull TextView tvTotalQuantity, @NonNull TextView tvTransactionDate,
      @NonNull TextView tvTransactionId, @NonNull View viewStatusIndicator) {
    this.rootView = rootView;
    this.chipStatus = chipStatus;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.tvAllotedQuota = tvAllotedQuota;
    this.tvAmountCollected = tvAmountCollected;
    this.tvCardNumber = tvCardNumber;
    this.tvCommodityType = tvCommodityType;
    this.tvDealerId = tvDealerId;
    this.tvDealerName = tvDealerName;
    this.tvFiscalYear = tvFiscalYear;
    this.tvHouseholdId = tvHouseholdId;
    this.tvMonth = tvMonth;
    this.tvRatePerKg = tvRatePerKg;
    this.tvSalepointId = tvSalepointId;
    this.tvSalepointName = tvSalepointName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalMembers = tvTotalMembers;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
    this.viewStatusIndicator = viewStatusIndicator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and does not attach, so the caller must place getRoot in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed in place of attachToParent so the call returns the layout's own root, which
    // bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root stays added to parent. A
      // null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break carries the failing ID out of
    // the block. For example, if tvMonth is the only missing view, eleven lookups succeed and id
    // ends as R.id.tvMonth.
    missingId: {
      id = R.id.chipStatus;
      // The lookup result is cast to the declared type at this assignment, so a view with the
      // right ID but the wrong class throws ClassCastException instead of reaching the null check.
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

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

      id = R.id.tvAllotedQuota;
      TextView tvAllotedQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotedQuota == null) {
        break missingId;
      }

      id = R.id.tvAmountCollected;
      TextView tvAmountCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCollected == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCommodityType;
      TextView tvCommodityType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityType == null) {
        break missingId;
      }

      id = R.id.tvDealerId;
      TextView tvDealerId = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerId == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvFiscalYear;
      TextView tvFiscalYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalYear == null) {
        break missingId;
      }

      id = R.id.tvHouseholdId;
      TextView tvHouseholdId = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdId == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvRatePerKg;
      TextView tvRatePerKg = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePerKg == null) {
        break missingId;
      }

      id = R.id.tvSalepointId;
      TextView tvSalepointId = ViewBindings.findChildViewById(rootView, id);
      if (tvSalepointId == null) {
        break missingId;
      }

      id = R.id.tvSalepointName;
      TextView tvSalepointName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalepointName == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalMembers;
      TextView tvTotalMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMembers == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.viewStatusIndicator;
      View viewStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusIndicator == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentTransactionDetailsBinding((ScrollView) rootView, chipStatus, contentLayout,
          progressBar, tvAllotedQuota, tvAmountCollected, tvCardNumber, tvCommodityType, tvDealerId,
          tvDealerName, tvFiscalYear, tvHouseholdId, tvMonth, tvRatePerKg, tvSalepointId,
          tvSalepointName, tvTotalAmount, tvTotalMembers, tvTotalQuantity, tvTransactionDate,
          tvTransactionId, viewStatusIndicator);
    }
    // This is reached only through a break. getResourceName yields a name such as
    // com.garvetra.generalpublicapp:id/tvRatePerKg, so the message tells which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
