/*
 * Lists the household's complaints and leads to adding one or opening one's details. load reads
 * the token, turns the refresh spinner on and fetches ComplaintsRepository.list on the view's
 * lifecycle scope. It then hands the page's items to the adapter or shows the server's message as
 * a toast. onViewCreated and each pull-to-refresh both call load; the floating button and row taps
 * navigate by the nav graph's actions.
 */
package com.garvetra.generalpublicapp.ui.complaints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvetra.generalpublicapp.R
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.repository.ComplaintsRepository
import com.garvetra.generalpublicapp.databinding.FragmentComplaintsBinding
import kotlinx.coroutines.launch

class ComplaintsFragment : Fragment() {

    private var _binding: FragmentComplaintsBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter is created with the fragment, not with the view, so it keeps its rows when the
     * view is recreated. The tap callback passes the complaint's id under "complaintId", the key
     * the details screen reads.
     */
    private val adapter = ComplaintsAdapter { complaint ->
        val bundle = Bundle().apply {
            putInt("complaintId", complaint.id)
        }
        findNavController().navigate(R.id.action_complaintsFragment_to_complaintDetailsFragment, bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComplaintsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvComplaints.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComplaints.adapter = adapter

        binding.fabAdd.setOnClickListener {
            findNavController().navigate(R.id.action_complaintsFragment_to_addComplaintFragment)
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.gp_primary)
        binding.swipeRefresh.setOnRefreshListener {
            load()
        }

        load()
    }

    private fun load() {
        // Without a token, load returns before the spinner is shown, and the list stays as it was.
        val token = Prefs(requireContext()).getToken() ?: return
        // The views are held here, so the request may end after the view is gone without touching
        // a cleared binding.
        val b = binding
        b.swipeRefresh.isRefreshing = true

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val resp = ComplaintsRepository().list(token)
                val body = resp.body()
                if (resp.isSuccessful && body?.success == true) {
                    // Only the items of the returned page are shown; a missing page or list counts
                    // as empty.
                    val list = body.data?.data.orEmpty()
                    adapter.submit(list)
                    // An empty list shows the empty text and hides the list. A failed load changes
                    // neither, so earlier rows stay visible.
                    b.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    b.rvComplaints.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    val msg = body?.message ?: "${resp.code()} ${resp.message()}"
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), e.message ?: "Unknown error occurred", Toast.LENGTH_LONG).show()
            } finally {
                // The spinner is turned off on success, refusal and exception alike, through the
                // captured views rather than the binding.
                b.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
