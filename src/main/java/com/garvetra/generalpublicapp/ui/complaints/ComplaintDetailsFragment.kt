/*
 * Shows one complaint by the id that the list screen puts in the arguments. The ViewModel is
 * created on first use with that id, a ComplaintsRepository and Prefs. onViewCreated observes the
 * complaint and error LiveData and then calls loadComplaint; its results fill the views through
 * bindComplaint or show as a toast.
 */
package com.garvetra.generalpublicapp.ui.complaints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.model.Complaint
import com.garvetra.generalpublicapp.data.repository.ComplaintsRepository
import com.garvetra.generalpublicapp.databinding.FragmentComplaintDetailsBinding

class ComplaintDetailsFragment : Fragment() {

    private var _binding: FragmentComplaintDetailsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ComplaintDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing arguments bundle or key gives 0; the list screen passes the key
                // "complaintId".
                val complaintId = arguments?.getInt("complaintId") ?: 0
                @Suppress("UNCHECKED_CAST")
                return ComplaintDetailsViewModel(
                    ComplaintsRepository(),
                    Prefs(requireContext()),
                    complaintId
                ) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComplaintDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so no update reaches the binding after
        // onDestroyView; null values are skipped.
        viewModel.complaint.observe(viewLifecycleOwner) { complaint ->
            complaint?.let { bindComplaint(it) }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.loadComplaint()
    }

    private fun bindComplaint(c: Complaint) {
        binding.tvComplaintId.text = "Complaint #${c.id}"
        binding.tvTitle.text = c.title
        // Only a null description shows "No description"; an empty one is shown as it is.
        binding.tvDescription.text = c.description ?: "No description"
        // The date part of the timestamp, as the list shows it.
        binding.tvComplaintDate.text = c.created_at?.take(10) ?: "N/A"
        // showComplaintStatus gets the status together with the chip and the indicator view it
        // styles.
        showComplaintStatus(c.status, binding.chipStatus, binding.viewStatusIndicator)

        // Null or blank remarks hide the card. The text is set either way, so a hidden card may
        // hold null or blank text.
        binding.cardAdminRemarks.visibility = if (c.admin_remarks.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvAdminRemarks.text = c.admin_remarks
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
