/*
 * Shows the user's transactions in a scrolling list with pull-to-refresh, an empty-state label and
 * toast messages for errors. A local factory builds TransactionsViewModel from a new
 * TransactionsRepository and Prefs. onViewCreated sets up the adapter, the refresh listener and
 * three LiveData observers, then calls load, so the first results reach observers that already
 * exist. Tapping a row opens the details destination with the transaction id. The view binding can
 * be used only between onCreateView and onDestroyView.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvetra.generalpublicapp.R
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.repository.TransactionsRepository
import com.garvetra.generalpublicapp.databinding.FragmentTransactionsBinding

class TransactionsFragment : Fragment() {

    /**
     * Nullable backing field, set to null in onDestroyView so the fragment does not keep the view
     * hierarchy alive; reading binding outside that window throws.
     */
    private var _binding: FragmentTransactionsBinding? = null
    private val binding get() = _binding!!

    /**
     * viewModels creates the model once for this fragment's scope, and it survives configuration
     * changes; the factory runs on first access (the loading observer below), when requireContext
     * is valid.
     */
    private val viewModel: TransactionsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = TransactionsRepository()
                val prefs = Prefs(requireContext())
                // The factory ignores modelClass and always builds a TransactionsViewModel, which
                // is the only class requested through it here.
                return TransactionsViewModel(repository, prefs) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        Log.d("TransactionsFragment", "=== onViewCreated START ===")

        // RecyclerView setup
        binding.rvTransactions.layoutManager = LinearLayoutManager(requireContext())
        val adapter = TransactionsSimpleAdapter { transaction ->
            Log.d("TransactionsFragment", "Transaction clicked: ${transaction.id}")
            // Navigate to transaction details
            val bundle = Bundle().apply {
                // The details destination must read the id under this exact "transactionId" key.
                putInt("transactionId", transaction.id)
            }
            findNavController().navigate(R.id.transactionDetailsFragment, bundle)
        }
        binding.rvTransactions.adapter = adapter
        
        Log.d("TransactionsFragment", "RecyclerView setup complete - LayoutManager: ${binding.rvTransactions.layoutManager}, Adapter: ${binding.rvTransactions.adapter}")

        // SwipeRefresh setup
        binding.swipeRefresh.setColorSchemeResources(R.color.gp_primary)
        // A pull runs the same load as the first load; only the loading observer turns the spinner
        // off again.
        binding.swipeRefresh.setOnRefreshListener { 
            viewModel.load() 
        }

        // Observe ViewModel
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            Log.d("TransactionsFragment", "Loading state changed: $isLoading")
            // Both the first load and a pull-to-refresh drive the spinner, because it follows the
            // view model's loading flag.
            binding.swipeRefresh.isRefreshing = isLoading
        }
        viewModel.items.observe(viewLifecycleOwner) { list ->
            Log.d("TransactionsFragment", "Items received: ${list.size} items")
            Log.d("TransactionsFragment", "RecyclerView height: ${binding.rvTransactions.height}, width: ${binding.rvTransactions.width}")
            Log.d("TransactionsFragment", "RecyclerView visibility: ${binding.rvTransactions.visibility}")
            adapter.submit(list)
            // Exactly one of the empty label and the list is visible: an empty list shows tvEmpty
            // and hides the RecyclerView, and any other list does the reverse.
            binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.rvTransactions.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            Log.d("TransactionsFragment", "After submit - RecyclerView visibility: ${binding.rvTransactions.visibility}")
        }
        viewModel.error.observe(viewLifecycleOwner) { msg ->
            msg?.let {
                Log.e("TransactionsFragment", "Error received: $it")
                // A null error is skipped, so the view model can clear the error without showing a
                // toast.
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }

        // Initial Load
        Log.d("TransactionsFragment", "Starting to load transactions...")
        // This runs on every view creation, for example when returning from the details screen, so
        // the list is fetched again each time.
        viewModel.load()
        Log.d("TransactionsFragment", "=== onViewCreated END ===")
    }

    override fun onDestroyView() {
        super.onDestroyView(); _binding = null
    }
}
