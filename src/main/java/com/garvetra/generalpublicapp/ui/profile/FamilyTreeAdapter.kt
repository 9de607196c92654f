/*
 * Shows family members in a RecyclerView, one item_family_tree row per member. submit() replaces
 * the whole backing list and redraws every row, then onBindViewHolder passes the member at each
 * position to its holder. The holder fills five text views and shows placeholder text for null
 * fields. Both steps log their progress and catch exceptions instead of letting them propagate.
 */
package com.garvetra.generalpublicapp.ui.profile

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvetra.generalpublicapp.R
import com.garvetra.generalpublicapp.data.model.FamilyMember

class FamilyTreeAdapter : RecyclerView.Adapter<FamilyTreeAdapter.VH>() {
    /**
     * submit() copies the caller's elements into this list, so adding to or removing from the
     * caller's list has no effect here until the next submit().
     */
    private val items = mutableListOf<FamilyMember>()

    fun submit(list: List<FamilyMember>) {
        Log.d("FamilyTreeAdapter", "=== submit() START ===")
        Log.d("FamilyTreeAdapter", "Received list size: ${list.size}")
        Log.d("FamilyTreeAdapter", "Current items size: ${items.size}")

        try {
            items.clear()
            items.addAll(list)
            Log.d("FamilyTreeAdapter", "Items updated, notifying data set changed")
            // This rebinds every row with no per-item diffing, so even an unchanged list is fully
            // redrawn.
            notifyDataSetChanged()
            Log.d("FamilyTreeAdapter", "Data set change notification completed")
        } catch (e: Exception) {
            Log.e("FamilyTreeAdapter", "Error in submit: ${e.message}", e)
        }

        Log.d("FamilyTreeAdapter", "=== submit() END ===")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_family_tree, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Positions are bounded by getItemCount, which reads the same list, so the index stays in
        // range between submits.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused across binds. Each id must exist in
         * item_family_tree, or creating the holder throws.
         */
        private val tvMemberId: TextView = itemView.findViewById(R.id.tvMemberId)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvCnic: TextView = itemView.findViewById(R.id.tvCnic)
        private val tvVerified: TextView = itemView.findViewById(R.id.tvVerified)
        private val tvResponse: TextView = itemView.findViewById(R.id.tvResponse)

        fun bind(member: FamilyMember) {
            Log.d("FamilyTreeAdapter", "=== bind() START ===")
            Log.d("FamilyTreeAdapter", "Member: $member")

            try {
                // Set Member ID
                Log.d("FamilyTreeAdapter", "Setting member ID: ${member.id}")
                tvMemberId.text = member.id.toString()

                // Set Name
                val name = member.name ?: "N/A"
                Log.d("FamilyTreeAdapter", "Setting name: $name")
                tvName.text = name

                // Set CNIC
                val cnic = member.cnic ?: "N/A"
                Log.d("FamilyTreeAdapter", "Setting CNIC: $cnic")
                tvCnic.text = cnic

                // Set Verification Status with styling
                val isVerified = (member.is_verified_nadra ?: 0) == 1
                Log.d("FamilyTreeAdapter", "Is verified: $isVerified (value: ${member.is_verified_nadra})")

                if (isVerified) {
                    tvVerified.text = "✓"
                    tvVerified.setTextColor(Color.parseColor("#4CAF50"))
                } else {
                    tvVerified.text = "✗"
                    tvVerified.setTextColor(Color.parseColor("#F44336"))
                }

                tvVerified.textSize = 24f

                // Set Response Message
                val responseMsg = member.response_message ?: "No response"
                Log.d("FamilyTreeAdapter", "Response message: $responseMsg")
                tvResponse.text = responseMsg

                Log.d("FamilyTreeAdapter", "Family member binding completed successfully")
            } catch (e: Exception) {
                Log.e("FamilyTreeAdapter", "Error binding family member: ${e.message}", e)
                Log.e("FamilyTreeAdapter", "Error type: ${e.javaClass.simpleName}")
                Log.e("FamilyTreeAdapter", "Error stack trace:", e)

                // Set error state
                tvMemberId.text = "Error"
                tvName.text = "Error"
                tvCnic.text = "Error"
                tvResponse.text = "Error"
            }

            Log.d("FamilyTreeAdapter", "=== bind() END ===")
        }
    }
}
