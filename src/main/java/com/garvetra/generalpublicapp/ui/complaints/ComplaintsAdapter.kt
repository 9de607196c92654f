/*
 * Shows a list of complaints as RecyclerView rows and reports taps on a row back through the
 * constructor's callback. submit replaces the whole list and redraws every row. onBindViewHolder
 * passes each complaint and the callback to VH.bind, which fills in the title, a shortened
 * description, the date part of created_at and the status. The status is shown by
 * showComplaintStatus, a top-level function the details screen also uses. If binding throws, the
 * row falls back to fixed error texts rather than crashing the list.
 */
package com.garvetra.generalpublicapp.ui.complaints

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvetra.generalpublicapp.R
import com.garvetra.generalpublicapp.data.model.Complaint
import com.google.android.material.chip.Chip

class ComplaintsAdapter(private val onComplaintClick: (Complaint) -> Unit)
    : RecyclerView.Adapter<ComplaintsAdapter.VH>() {

    /**
     * The adapter keeps its own copy of the list, so later changes to the caller's list show only
     * after submit is called again.
     */
    private val items = mutableListOf<Complaint>()

    fun submit(list: List<Complaint>) {
        items.clear()
        items.addAll(list)
        // No diffing is done, so every visible row is bound again after each submit.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_complaint, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position], onComplaintClick)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each holder looks up its six views once, when it is created; the layout must contain all six
     * ids, since a missing one makes the non-null field assignment throw.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvComplaintTitle: TextView = itemView.findViewById(R.id.tvComplaintTitle)
        private val tvComplaintDescription: TextView = itemView.findViewById(R.id.tvComplaintDescription)
        private val tvComplaintDate: TextView = itemView.findViewById(R.id.tvComplaintDate)
        private val chip: Chip = itemView.findViewById(R.id.chipStatus)
        private val tvViewDetails: TextView = itemView.findViewById(R.id.tvViewDetails)
        private val viewStatusIndicator: View = itemView.findViewById(R.id.viewStatusIndicator)

        /**
         * Listeners are set again on every bind, so a recycled holder always reports the complaint
         * it currently shows.
         */
        fun bind(c: Complaint, onComplaintClick: (Complaint) -> Unit) {
            try {
                // Set complaint title
                tvComplaintTitle.text = c.title
                
                // Set complaint description with ellipsis for long text
                val description = c.description ?: "No description"
                // A 60-character description shows its first 50 characters plus "...", 53 in all;
                // one of exactly 50 characters is shown unchanged.
                val truncatedDescription = if (description.length > 50) {
                    "${description.substring(0, 50)}..."
                } else {
                    description
                }
                tvComplaintDescription.text = truncatedDescription
                
                // Set creation date (date part only)
                val date = try {
                    c.created_at?.let {
                        // Keeps the first ten characters, the date part of a timestamp; shorter
                        // strings are shown as they are, and a null created_at shows "N/A".
                        if (it.length >= 10) {
                            it.substring(0, 10)
                        } else it
                    } ?: "N/A"
                } catch (e: Exception) {
                    "Date Error"
                }
                tvComplaintDate.text = date
                
                // Set status chip and status indicator
                showComplaintStatus(c.status, chip, viewStatusIndicator)
                // The chip only displays the status, so it does not respond to taps.
                chip.isClickable = false
                
                // Set click listeners
                tvViewDetails.setOnClickListener {
                    onComplaintClick(c)
                }
                
                itemView.setOnClickListener {
                    onComplaintClick(c)
                }
                
            } catch (e: Exception) {
                Log.e("ComplaintsAdapter", "Error binding complaint: ${e.message}", e)
                // Set default values if there's an error
                tvComplaintTitle.text = c.title
                tvComplaintDescription.text = "Error loading details"
                tvComplaintDate.text = "Error"
                chip.text = "Error"
            }
        }
    }
}

/**
 * Shows a complaint's status label on the chip and colours the chip and the side indicator by it;
 * the list rows and the details screen share it.
 */
internal fun showComplaintStatus(status: String, chip: Chip, viewStatusIndicator: View) {
    // Lowercasing and turning underscores into spaces lets API forms such as "BEING_IMPLEMENTED"
    // map to "Being Implemented"; an unknown status is shown exactly as received.
    val normalized = status.lowercase().replace('_', ' ')
    val statusText = when (normalized) {
        "initiated" -> "Initiated"
        "resolved" -> "Resolved"
        "being implemented" -> "Being Implemented"
        else -> status
    }
    chip.text = statusText

    // Colours are chosen by the display label, so only the three known statuses get colours: white
    // text on green or blue, black text on amber, and grey with black text for anything else.
    when (statusText) {
        "Resolved" -> {
            chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor("#4CAF50"))
            chip.setTextColor(Color.WHITE)
            viewStatusIndicator.setBackgroundColor(Color.parseColor("#4CAF50"))
        }
        "Being Implemented" -> {
            chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor("#2196F3"))
            chip.setTextColor(Color.WHITE)
            viewStatusIndicator.setBackgroundColor(Color.parseColor("#2196F3"))
        }
        "Initiated" -> {
            chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor("#FFB300"))
            chip.setTextColor(Color.BLACK)
            viewStatusIndicator.setBackgroundColor(Color.parseColor("#FFB300"))
        }
        else -> {
            chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor("#BDBDBD"))
            chip.setTextColor(Color.BLACK)
            viewStatusIndicator.setBackgroundColor(Color.parseColor("#BDBDBD"))
        }
    }
}
