/*
 * Shows the details of one transaction in a fragment whose view is built from a generated view
 * binding. A ViewModel made by a local factory receives a repository, a Prefs instance and the
 * transaction id read from the fragment arguments. After the view is created, three LiveData
 * observers drive the screen: loading toggles the spinner against the content, a non-null
 * transaction is written into the views by bindTransactionDetails, and a non-null error becomes a
 * long toast. loadTransaction is then called, and the binding reference is cleared again in
 * onDestroyView.
 */
package com.garvetra.generalpublicapp.ui.transactions

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.model.Transaction
import com.garvetra.generalpublicapp.data.repository.TransactionsRepository
import com.garvetra.generalpublicapp.databinding.FragmentTransactionDetailsBinding

class TransactionDetailsFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, because the fragment can
     * outlive its view.
     */
    private var _binding: FragmentTransactionDetailsBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so it must
     * only be read while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The factory runs lazily, on the first access to viewModel in onViewCreated, when the
     * fragment is attached and requireContext is usable. The created instance is then kept in the
     * fragment's ViewModel store and reused.
     */
    private val viewModel: TransactionDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing arguments bundle or missing key gives 0 here, and that id is passed
                // into the ViewModel.
                val transactionId = arguments?.getInt("transactionId") ?: 0
                // The cast is unchecked because the factory ignores modelClass and always builds a
                // TransactionDetailsViewModel, whatever type is requested.
                @Suppress("UNCHECKED_CAST")
                return TransactionDetailsViewModel(
                    TransactionsRepository(),
                    Prefs(requireContext()),
                    transactionId
                ) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTransactionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("TransactionDetails", "=== onViewCreated START ===")

        // Get transaction ID from arguments
        val transactionId = arguments?.getInt("transactionId") ?: -1
        // This id is only logged; the ViewModel gets its own id from the factory arguments.
        Log.d("TransactionDetails", "Transaction ID from arguments: $transactionId")

        // Observe ViewModel
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            Log.d("TransactionDetails", "Loading state changed: $loading")
            // Spinner and content are always shown in opposite states, so exactly one of them is
            // visible after each emission.
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            binding.contentLayout.visibility = if (loading) View.GONE else View.VISIBLE
        }

        // The observers are bound to viewLifecycleOwner, so they stop before onDestroyView nulls
        // the binding and never touch a cleared view.
        viewModel.transaction.observe(viewLifecycleOwner) { transaction ->
            Log.d("TransactionDetails", "Transaction data received: ${transaction != null}")
            transaction?.let { nonNullTransaction ->
                Log.d("TransactionDetails", "About to bind transaction details for ID: ${nonNullTransaction.id}")
                bindTransactionDetails(nonNullTransaction)
            } ?: run {
                Log.w("TransactionDetails", "Transaction data is null")
            }
        }

        // Null errors are ignored, and each non-null message gives one long toast.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                Log.e("TransactionDetails", "Error received: $it")
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }

        // Load transaction
        Log.d("TransactionDetails", "Starting to load transaction...")
        // This runs on every view creation, including a return from the back stack, so the data is
        // requested again each time the view is rebuilt.
        viewModel.loadTransaction()
        Log.d("TransactionDetails", "=== onViewCreated END ===")
    }

    /**
     * Writes every field of the transaction into the views and substitutes defaults for null
     * values. The whole body sits in a try block: if an unexpected exception occurs, fields
     * already set stay as they are and a short toast is shown.
     */
    private fun bindTransactionDetails(transaction: Transaction) {
        Log.d("TransactionDetails", "=== START bindTransactionDetails ===")
        Log.d("TransactionDetails", "Transaction ID: ${transaction.id}")
        Log.d("TransactionDetails", "Raw transaction data: $transaction")

        try {
            // Determine status - only "Pending" or "Received"
            Log.d("TransactionDetails", "Step 1: Processing is_sold field")
            Log.d("TransactionDetails", "is_sold value: ${transaction.is_sold} (type: ${transaction.is_sold?.javaClass?.simpleName})")
            // Only the value 1 counts as received, so null and every other number show "Pending".
            val isReceived = transaction.is_sold == 1
            val status = if (isReceived) "Received" else "Pending"
            Log.d("TransactionDetails", "isReceived: $isReceived, status: $status")

            // Get amounts from transaction data
            Log.d("TransactionDetails", "Step 2: Processing amount fields")
            Log.d("TransactionDetails", "amount_collected: ${transaction.amount_collected} (type: ${transaction.amount_collected?.javaClass?.simpleName})")
            Log.d("TransactionDetails", "alloted_quota: ${transaction.alloted_quota} (type: ${transaction.alloted_quota?.javaClass?.simpleName})")
            Log.d("TransactionDetails", "total_members: ${transaction.total_members} (type: ${transaction.total_members?.javaClass?.simpleName})")
            // Missing numbers become zero. This keeps the calculations below from failing and
            // makes them yield 0.00 instead.
            val amount = transaction.amount_collected ?: 0.0 // Amount collected
            val quota = transaction.alloted_quota ?: 0.0 // Alloted quota in KGs
            val members = transaction.total_members ?: 0
            val apiRateApplied = transaction.rate_applied ?: 0.0 // Rate from API
            val apiCurrentWheatRate = transaction.current_wheat_rate ?: 0.0 // Current wheat rate from API

            Log.d("TransactionDetails", "Processed values - amount: $amount, quota: $quota, " +
                    "members: $members, rate_applied: $apiRateApplied, current_wheat_rate: $apiCurrentWheatRate")

            // Total quantity is members times the per-member quota
            val totalKgs = members * quota

            // Get rate per KG from the rate_applied field (preferred) or current_wheat_rate as fallback
            val displayRate = if (apiRateApplied > 0) apiRateApplied else apiCurrentWheatRate
            Log.d("TransactionDetails", "Calculated - totalKgs: $totalKgs, displayRate: $displayRate (rate_applied: $apiRateApplied, current_wheat_rate: $apiCurrentWheatRate)")

            // Header section
            Log.d("TransactionDetails", "Step 3: Processing header details")
            Log.d("TransactionDetails", "Setting transaction ID: ${transaction.id}")
            binding.tvTransactionId.text = "Transaction #${transaction.id}"

            // Date processing
            Log.d("TransactionDetails", "Step 4: Processing date fields")
            Log.d("TransactionDetails", "sale_date: ${transaction.sale_date} (type: ${transaction.sale_date?.javaClass?.simpleName})")
            Log.d("TransactionDetails", "created_at: ${transaction.created_at} (type: ${transaction.created_at?.javaClass?.simpleName})")
            // sale_date takes priority, and created_at is used only when sale_date is null.
            val displayDate = transaction.sale_date ?: transaction.created_at
            Log.d("TransactionDetails", "displayDate: $displayDate")

            val formattedDate = try {
                Log.d("TransactionDetails", "Attempting to format date: $displayDate")

                displayDate?.let {
                    Log.d("TransactionDetails", "Date string: '$it', length: ${it.length}")

                    // Check if it's already formatted (contains month names or readable format)
                    if (it.contains("October") || it.contains("January") || it.contains("February") ||
                        it.contains("March") || it.contains("April") || it.contains("May") ||
                        it.contains("June") || it.contains("July") || it.contains("August") ||
                        it.contains("September") || it.contains("November") || it.contains("December")) {

                        // Already formatted, just return as is
                        Log.w("TransactionDetails", "Date contains month name, using as-is: $it")
                        it
                    } else {
                        // Extract just the date part for raw dates (first 10 chars)
                        if (it.length >= 10) {
                            // For longer raw timestamps, this keeps the first 10 characters and
                            // drops anything after them, such as a time part.
                            val result = it.substring(0, 10)
                            Log.d("TransactionDetails", "Substring result: $result")
                            result
                        } else {
                            Log.d("TransactionDetails", "Date string too short, using as-is: $it")
                            // Strings shorter than 10 characters are shown unchanged. A null date
                            // falls through to "N/A" below.
                            it // Return as-is if too short
                        }
                    }
                } ?: "N/A"
            } catch (e: Exception) {
                Log.e("TransactionDetails", "Error formatting date: ${e.message}", e)
                "Date Error"
            }
            Log.d("TransactionDetails", "Final formatted date: $formattedDate")
            binding.tvTransactionDate.text = "Date: $formattedDate"

            // Status chip processing
            Log.d("TransactionDetails", "Step 5: Processing status chip")
            Log.d("TransactionDetails", "Setting status chip text: $status")
            binding.chipStatus.text = status

            // The chip and the side indicator get the same colour, so the two always agree with
            // the status text.
            if (isReceived) {
                Log.d("TransactionDetails", "Setting received status colors (green)")
                binding.chipStatus.chipBackgroundColor = android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor("#4CAF50"))
                binding.chipStatus.setTextColor(android.graphics.Color.WHITE)
                binding.viewStatusIndicator.setBackgroundColor(android.graphics.Color.parseColor("#4CAF50"))
            } else {
                Log.d("TransactionDetails", "Setting pending status colors (orange)")
                binding.chipStatus.chipBackgroundColor = android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor("#FFB300"))
                binding.chipStatus.setTextColor(android.graphics.Color.BLACK)
                binding.viewStatusIndicator.setBackgroundColor(android.graphics.Color.parseColor("#FFB300"))
            }

            // Amount details
            Log.d("TransactionDetails", "Step 6: Processing amount details")
            Log.d("TransactionDetails", "total_amount: ${transaction.total_amount} (type: ${transaction.total_amount?.javaClass?.simpleName})")

            Log.d("TransactionDetails", "Formatting amount: $amount")
            try {
                // String.format without a Locale uses the device's default locale, so the decimal
                // separator can differ between devices. Each field has its own try block so that
                // one formatting failure falls back to a zero text without stopping the other
                // fields.
                binding.tvAmountCollected.text = "PKR ${String.format("%.2f", amount)}"
            } catch (e: Exception) {
                Log.e("TransactionDetails", "Error formatting amount: ${e.message}", e)
                binding.tvAmountCollected.text = "PKR 0.00"
            }

            Log.d("TransactionDetails", "Formatting rate per kg: $displayRate (from rate_applied: $apiRateApplied)")
            try {
                binding.tvRatePerKg.text = "PKR ${String.format("%.2f", displayRate)}"
            } catch (e: Exception) {
                Log.e("TransactionDetails", "Error formatting rate: ${e.message}", e)
                binding.tvRatePerKg.text = "PKR 0.00"
            }

            // Calculate total amount from the displayed rate * quota * members instead of using total_amount
            // Use actual API values: rate_applied (or current_wheat_rate) and alloted_quota
            val calculatedTotalAmount = displayRate * quota * members
            Log.d("TransactionDetails", "Calculating total amount: $displayRate * $quota * $members = $calculatedTotalAmount")
            Log.d("TransactionDetails", "Database total_amount: ${transaction.total_amount}, Calculated: $calculatedTotalAmount")

            try {
                binding.tvTotalAmount.text = "PKR ${String.format("%.2f", calculatedTotalAmount)}"
            } catch (e: Exception) {
                Log.e("TransactionDetails", "Error formatting calculated total amount: ${e.message}", e)
                binding.tvTotalAmount.text = "PKR 0.00"
            }

            // Quantity details
            Log.d("TransactionDetails", "Step 7: Processing quantity details")

            Log.d("TransactionDetails", "Formatting quota: $quota")
            try {
                // The quota is shown per member, while tvTotalQuantity below shows the quota
                // multiplied by the member count.
                binding.tvAllotedQuota.text = "${String.format("%.2f", quota)} KGs"
            } catch (e: Exception) {
                Log.e("TransactionDetails", "Error formatting quota: ${e.message}", e)
                binding.tvAllotedQuota.text = "0.00 KGs"
            }

            Log.d("TransactionDetails", "Formatting members: $members")
            try {
                binding.tvTotalMembers.text = members.toString()
            } catch (e: Exception) {
                Log.e("TransactionDetails", "Error formatting members: ${e.message}", e)
                binding.tvTotalMembers.text = "0"
            }

            Log.d("TransactionDetails", "Formatting total quantity: $totalKgs")
            try {
                binding.tvTotalQuantity.text = "${String.format("%.2f", totalKgs)} KGs"
            } catch (e: Exception) {
                Log.e("TransactionDetails", "Error formatting total quantity: ${e.message}", e)
                binding.tvTotalQuantity.text = "0.00 KGs"
            }

            // Commodity type
            Log.d("TransactionDetails", "Processing commodity type")
            Log.d("TransactionDetails", "supplier_type: ${transaction.supplier_type} (type: ${transaction.supplier_type?.javaClass?.simpleName})")
            // A null supplier_type or any code outside 0 to 2 is shown as "Wheat", the same as
            // code 0.
            val commodityType = when (transaction.supplier_type) {
                0 -> "Wheat"
                1 -> "Flour"
                2 -> "Both"
                else -> "Wheat" // Default fallback
            }
            Log.d("TransactionDetails", "Commodity type determined: $commodityType")

            try {
                binding.tvCommodityType.text = commodityType
            } catch (e: Exception) {
                Log.e("TransactionDetails", "Error setting commodity type: ${e.message}", e)
                binding.tvCommodityType.text = "N/A"
            }

            // Additional details - show actual data from API
            Log.d("TransactionDetails", "Step 8: Processing additional details")
            Log.d("TransactionDetails", "head_name: ${transaction.head_name} (type: ${transaction.head_name?.javaClass?.simpleName})")
            Log.d("TransactionDetails", "salepoint_id: ${transaction.salepoint_id} (type: ${transaction.salepoint_id?.javaClass?.simpleName})")
            Log.d("TransactionDetails", "card_number: ${transaction.card_number} (type: ${transaction.card_number?.javaClass?.simpleName})")
            Log.d("TransactionDetails", "month: ${transaction.month} (type: ${transaction.month?.javaClass?.simpleName})")
            Log.d("TransactionDetails", "fiscal_year_id: ${transaction.fiscal_year_id} (type: ${transaction.fiscal_year_id?.javaClass?.simpleName})")

            // Show API data, "N/A" where missing
            binding.tvHouseholdId.text = transaction.household_id ?: "N/A"  // Use household_id, not head_name
            binding.tvDealerId.text = transaction.dealer_id ?: "N/A"
            binding.tvDealerName.text = transaction.dealer_name ?: "N/A"
            binding.tvSalepointId.text = transaction.salepoint_id ?: "N/A"
            binding.tvSalepointName.text = transaction.salepoint_name ?: "N/A"
            binding.tvCardNumber.text = transaction.card_number ?: "N/A"
            binding.tvFiscalYear.text = transaction.fiscal_year_name ?: "N/A"
            // The month name is preferred, then the raw month value, and "N/A" only when both are
            // null.
            binding.tvMonth.text = transaction.month_name ?: transaction.month ?: "N/A"

            Log.d("TransactionDetails", "=== SUCCESS: bindTransactionDetails completed ===")
        } catch (e: Exception) {
            Log.e("TransactionDetails", "Error binding transaction details: ${e.message}", e)
            Toast.makeText(requireContext(), "Error displaying transaction details", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after the view is destroyed lets the old view hierarchy be
        // released while the fragment itself stays alive, for example on the back stack.
        _binding = null
    }
}
