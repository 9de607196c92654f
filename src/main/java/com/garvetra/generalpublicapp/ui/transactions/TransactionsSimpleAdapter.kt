/*
 * Turns a list of transactions into list rows for the transactions screen. submit replaces the
 * adapter's own copy of the list and redraws every row. onCreateViewHolder inflates the row
 * layout, and VH caches its child views and fills them from one Transaction. Status, amount, total
 * kilograms and month come from nullable fields, each with a fallback. A tap on the row or on its
 * details link calls the callback passed to the constructor.
 */
package com.garvetra.generalpublicapp.ui.transactions

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvetra.generalpublicapp.R
import com.garvetra.generalpublicapp.data.model.Transaction

class TransactionsSimpleAdapter(
    private val onTransactionClick: (Transaction) -> Unit
) : RecyclerView.Adapter<TransactionsSimpleAdapter.VH>() {

    /**
     * The adapter owns this copy, so later changes to the caller's list do not show until submit
     * is called again.
     */
    private val items = mutableListOf<Transaction>()

    fun submit(list: List<Transaction>) {
        Log.d("TransactionsAdapter", "submit() called with ${list.size} items")
        items.clear()
        items.addAll(list)
        Log.d("TransactionsAdapter", "items.size after adding: ${items.size}")
        // Without diffing, every visible row is rebound on each submit. Submitting an empty list
        // clears all rows.
        notifyDataSetChanged()
        Log.d("TransactionsAdapter", "notifyDataSetChanged() called")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transaction_simple, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        Log.d("TransactionsAdapter", "onBindViewHolder() called for position: $position, total items: ${items.size}")
        // The callback is attached again on every bind, so a recycled holder always reports the
        // transaction it currently shows.
        holder.bind(items[position], onTransactionClick)
    }

    override fun getItemCount(): Int {
        val count = items.size
        Log.d("TransactionsAdapter", "getItemCount() called, returning: $count")
        return count
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder rather than on every bind. If an id is missing from
         * the layout, assigning null to these non-null properties throws while the holder is being
         * built.
         */
        private val tvTransactionTitle: TextView = itemView.findViewById(R.id.tvTransactionTitle)
        private val tvTransactionAmount: TextView = itemView.findViewById(R.id.tvTransactionAmount)
        private val tvTransactionDetails: TextView = itemView.findViewById(R.id.tvTransactionDetails)
        private val chip: com.google.android.material.chip.Chip = itemView.findViewById(R.id.chipStatus)
        private val tvViewDetails: TextView = itemView.findViewById(R.id.tvViewDetails)
        private val viewStatusIndicator: View = itemView.findViewById(R.id.viewStatusIndicator)

        fun bind(t: Transaction, onTransactionClick: (Transaction) -> Unit) {
            try {
                // Log the transaction data for debugging
                Log.d("TransactionsAdapter", "Binding transaction: ID=${t.id}, is_sold=${t.is_sold}, amount_collected=${t.amount_collected}, alloted_quota=${t.alloted_quota}, total_members=${t.total_members}")
                
                // Determine status based on is_sold field: 1 = Received, anything else = Pending
                val isReceived = t.is_sold == 1
                // Only an is_sold value of exactly 1 counts as received; null, 0 or any other
                // value shows Pending.
                val status = if (isReceived) "Received" else "Pending"
                val amount = t.amount_collected ?: 0.0
                
                // Calculate Total KGs using the formula: alloted_quota * total_members
                val quota = t.alloted_quota ?: 0.0
                val members = t.total_members ?: 0
                // The result is a Double times an Int. For example, a quota of 12.5 with 4 members
                // gives 50.0. A null quota or a null member count makes the total 0.0.
                val totalKgs = quota * members
                
                // Debug logging
                Log.d("TransactionsAdapter", "Calculated values: isReceived=$isReceived, amount=$amount, quota=$quota, members=$members, totalKgs=$totalKgs")

                // Set transaction title
                tvTransactionTitle.text = "Transaction #${t.id}"

                // Set amount
                try {
                    // String.format uses the default locale, so on some locales the decimal
                    // separator is a comma. For example, 1234.5 becomes "PKR 1234.50".
                    tvTransactionAmount.text = "PKR ${String.format("%.2f", amount)}"
                } catch (e: Exception) {
                    Log.e("TransactionsAdapter", "Error formatting amount: ${e.message}", e)
                    tvTransactionAmount.text = "PKR 0.00"
                }

                // Set details with KGs, Members, and Month
                try {
                    // month_name is used first, then month, then "Unknown" when both are null.
                    val month = t.month_name ?: t.month ?: "Unknown"
                    tvTransactionDetails.text = "${String.format("%.2f", totalKgs)} KGs • $members Members • ${month}"
                } catch (e: Exception) {
                    Log.e("TransactionsAdapter", "Error formatting details: ${e.message}", e)
                    tvTransactionDetails.text = "0.00 KGs • 0 Members • Unknown"
                }

                // Set status without click functionality
                chip.text = status
                // A chip that is not clickable does not take the touch, so taps on it go to the
                // row's own listener.
                chip.isClickable = false // Make it non-interactive

                // Status styling and indicator color based on is_sold value
                if (isReceived) {
                    // Each branch sets the chip background, the text color and the indicator
                    // color. A recycled row therefore never keeps the colors of its previous
                    // status.
                    chip.setChipBackgroundColor(android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor("#4CAF50")))
                    chip.setTextColor(android.graphics.Color.WHITE)
                    // Green indicator for received
                    viewStatusIndicator.setBackgroundColor(android.graphics.Color.parseColor("#4CAF50"))
                } else {
                    chip.setChipBackgroundColor(android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor("#FFB300")))
                    chip.setTextColor(android.graphics.Color.BLACK)
                    // Yellow/Orange indicator for pending
                    viewStatusIndicator.setBackgroundColor(android.graphics.Color.parseColor("#FFB300"))
                }

                // Click listeners
                tvViewDetails.setOnClickListener { onTransactionClick(t) }
                // The row and the details link call the same callback with the same transaction.
                itemView.setOnClickListener { onTransactionClick(t) }
                
            } catch (e: Exception) {
                // This fallback resets the title, amount, details text and chip label. The chip
                // colors, the indicator and the click listeners keep whatever values were set
                // before the failure.
                Log.e("TransactionsAdapter", "Error binding transaction: ${e.message}", e)
                // Set fallback values in case of error
                tvTransactionTitle.text = "Transaction #${t.id}"
                tvTransactionAmount.text = "PKR 0"
                tvTransactionDetails.text = "Error loading details"
                chip.text = "Error"
            }
        }
    }
}
