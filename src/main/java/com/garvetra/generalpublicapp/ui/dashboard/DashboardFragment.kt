/*
 * Shows the household's figures from DashboardViewModel and refreshes them on pull. The fragment
 * only renders: the ViewModel's loading, stats and error LiveData drive the spinner, the six cards
 * and the toasts. load is called once in onViewCreated and again on each pull. The factory runs
 * lazily on first access, after the fragment is attached, so requireContext works there.
 */
package com.garvetra.generalpublicapp.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvetra.generalpublicapp.R
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.repository.StatsRepository
import com.garvetra.generalpublicapp.databinding.FragmentDashboardBinding
import java.util.Calendar

class DashboardFragment : Fragment() {

    private var _binding: FragmentDashboardBinding? = null
    private val binding get() = _binding!!

    private val viewModel: DashboardViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DashboardViewModel(StatsRepository(), Prefs(requireContext())) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The footer year is read from the device clock each time the view is created.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        binding.tvFooterDash.text = "Powered by Example Labs © $year All Rights Reserved"

        binding.swipeRefresh.setColorSchemeResources(R.color.gp_primary)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.load()
        }

        // The spinner's state comes only from the loading flag; this fragment sets it nowhere
        // else.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }
        viewModel.stats.observe(viewLifecycleOwner) { stats ->
            binding.tvMembers.text = stats.total_members.toString()
            binding.tvVerified.text = stats.verified_members.toString()
            binding.tvTransactions.text = stats.total_transactions.toString()
            // String.format uses the default locale, so the decimal separator follows it. Two
            // decimals are always shown: 80.0 becomes "80.00 KGs" and 4160.0 becomes "PKR
            // 4160.00".
            binding.tvKgs.text = "${String.format("%.2f", stats.procured_kgs)} KGs"
            binding.tvPKR.text = "PKR ${String.format("%.2f", stats.procured_pkr)}"
            binding.tvQuota.text = "${String.format("%.2f", stats.current_month_quota)} KGs"
        }
        // A null value shows nothing.
        viewModel.error.observe(viewLifecycleOwner) { msg ->
            msg?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
