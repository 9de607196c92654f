/*
 * Shows a profile's personal and household fields plus a list of family members, all supplied by a
 * ProfileViewModel that this fragment builds from a ProfileRepository and Prefs. onCreateView
 * inflates the binding. onViewCreated attaches the list adapter, subscribes to four LiveData
 * streams (profile, family members, loading, error) on the view lifecycle, and only then calls
 * load(). Profile values pass through bindProfileData, which writes "N/A" for missing fields,
 * while family members go straight to the adapter. Every observer shares the binding, which is
 * valid only between onCreateView and onDestroyView.
 */
package com.garvetra.generalpublicapp.ui.profile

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.model.ProfileData
import com.garvetra.generalpublicapp.data.repository.ProfileRepository
import com.garvetra.generalpublicapp.databinding.FragmentProfileBinding

/**
 * Fragment for displaying user profile and family tree information
 */
class ProfileFragment : Fragment() {

    /**
     * Backing field cleared in onDestroyView, because the fragment can outlive its view and must
     * not keep the old view hierarchy alive.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read before onCreateView or after
     * onDestroyView, so it is used only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Lazy delegate: the factory runs on the first access to viewModel (the first observe call in
     * onViewCreated), when requireContext() is valid. The ViewModel is scoped to this fragment, so
     * it survives configuration changes and the factory is not run again while that instance
     * lives.
     */
    private val viewModel: ProfileViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A fresh repository and Prefs are created only when a new ViewModel is needed,
                // and the ViewModel then owns them.
                val repository = ProfileRepository()
                // Create Prefs instance from context
                val prefs = Prefs(requireContext())

                // Unchecked cast: a ProfileViewModel is returned whatever modelClass is asked for,
                // and this delegate only ever asks for ProfileViewModel.
                return ProfileViewModel(repository, prefs) as T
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
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("ProfileFragment", "=== onViewCreated START ===")
        Log.d("ProfileFragment", "Fragment context: ${requireContext()}")
        Log.d("ProfileFragment", "View binding: ${binding != null}")

        // Setup RecyclerView for family tree
        val adapter = FamilyTreeAdapter()
        // The adapter is a local captured by the family-members observer, so a new one is created
        // and attached each time the view is recreated.
        try {
            Log.d("ProfileFragment", "Setting up RecyclerView...")
            binding.rvFamilyTree.layoutManager = LinearLayoutManager(requireContext())
            binding.rvFamilyTree.adapter = adapter
            Log.d("ProfileFragment", "RecyclerView setup completed")
        } catch (e: Exception) {
            Log.e("ProfileFragment", "Error setting up RecyclerView: ${e.message}", e)
        }

        // Setup ViewModel observers
        viewModel.profileData.observe(viewLifecycleOwner) { profileData ->
            Log.d("ProfileFragment", "=== Profile data observer triggered ===")
            Log.d("ProfileFragment", "Profile data received: ${profileData != null}")

            // A null profile only logs a warning, and whatever fields were already shown stay on
            // screen.
            profileData?.let { data ->
                Log.d("ProfileFragment", "Profile data details: $data")
                Log.d("ProfileFragment", "Binding profile data...")

                try {
                    bindProfileData(data)
                    Log.d("ProfileFragment", "Profile data binding completed successfully")
                } catch (e: Exception) {
                    Log.e("ProfileFragment", "Error binding profile data: ${e.message}", e)
                }
            } ?: run {
                Log.w("ProfileFragment", "Profile data is null")
            }
        }

        viewModel.familyMembers.observe(viewLifecycleOwner) { familyMembers ->
            Log.d("ProfileFragment", "=== Family members observer triggered ===")
            // The list is read as non-null here, since its size is taken directly.
            Log.d("ProfileFragment", "Family members received: ${familyMembers.size} members")

            // Guarded so index 0 exists before it is logged.
            if (familyMembers.isNotEmpty()) {
                Log.d("ProfileFragment", "First family member: ${familyMembers[0]}")
            }

            try {
                // The whole list is handed to the adapter, including an empty one.
                adapter.submit(familyMembers)
                Log.d("ProfileFragment", "Family members submitted to adapter successfully")
            } catch (e: Exception) {
                Log.e("ProfileFragment", "Error submitting family members to adapter: ${e.message}", e)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            Log.d("ProfileFragment", "=== Loading state observer triggered ===")
            Log.d("ProfileFragment", "Loading state changed: $isLoading")

            try {
                // The progress bar and content always get opposite visibility: true shows only the
                // loader, false shows only the content.
                if (isLoading) {
                    Log.d("ProfileFragment", "Showing loader, hiding content")
                    binding.progressBar.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                } else {
                    Log.d("ProfileFragment", "Hiding loader, showing content")
                    binding.progressBar.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                Log.e("ProfileFragment", "Error handling loading state: ${e.message}", e)
            }
        }

        // A non-null error forces the loader hidden and the content visible, whatever the loading
        // stream last said. Because LiveData redelivers its last value, an error still held by the
        // ViewModel shows the toast again when the view is recreated. Null means the error was
        // cleared, and nothing on screen changes.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            Log.d("ProfileFragment", "=== Error observer triggered ===")
            error?.let { errorMessage ->
                Log.e("ProfileFragment", "Error received: $errorMessage")
                Log.e("ProfileFragment", "Error type: ${errorMessage.javaClass.simpleName}")

                try {
                    // Hide loading and show content
                    binding.progressBar.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE

                    // Show toast message
                    Toast.makeText(
                        requireContext(),
                        "Error: $errorMessage",
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    Log.e("ProfileFragment", "Error showing toast: ${e.message}", e)
                }
            } ?: run {
                Log.d("ProfileFragment", "Error is null (cleared)")
            }
        }

        // Load profile data
        Log.d("ProfileFragment", "Starting to load profile...")
        try {
            // Called after all observers are attached and on every view creation, including after
            // rotation, so the surviving ViewModel is asked to load again each time.
            viewModel.load()
            Log.d("ProfileFragment", "Profile load initiated successfully")
        } catch (e: Exception) {
            Log.e("ProfileFragment", "Error initiating profile load: ${e.message}", e)
        }

        Log.d("ProfileFragment", "=== onViewCreated END ===")
    }

    /**
     * Bind profile data to UI components
     */
    private fun bindProfileData(profile: ProfileData) {
        Log.d("ProfileFragment", "=== bindProfileData START ===")
        Log.d("ProfileFragment", "Profile data: $profile")
        Log.d("ProfileFragment", "Binding: ${binding != null}")

        try {
            // Profile/User Information
            Log.d("ProfileFragment", "Setting name: ${profile.name}")
            // Each field falls back to "N/A" only for null; an empty string is displayed as it is.
            binding.tvName.text = profile.name ?: "N/A"

            Log.d("ProfileFragment", "Setting father name: ${profile.father_name}")
            binding.tvFatherName.text = profile.father_name ?: "N/A"

            Log.d("ProfileFragment", "Setting CNIC: ${profile.cnic}")
            binding.tvCnic.text = profile.cnic ?: "N/A"

            // Household Information
            Log.d("ProfileFragment", "Setting household ID: ${profile.household_id}")
            // household_id is converted to text, so 42 shows "42" and null shows "N/A".
            binding.tvHouseholdId.text = profile.household_id?.toString() ?: "N/A"

            Log.d("ProfileFragment", "Setting dealer name: ${profile.dealer_name}")
            binding.tvDealerName.text = profile.dealer_name ?: "N/A"

            Log.d("ProfileFragment", "Setting salepoint name: ${profile.salepoint_name}")
            binding.tvSalepointName.text = profile.salepoint_name ?: "N/A"

            Log.d("ProfileFragment", "Setting household UUID: ${profile.household_uuid}")
            binding.tvHouseholdUuid.text = profile.household_uuid ?: "N/A"

            Log.d("ProfileFragment", "Profile data binding completed successfully")

        } catch (e: Exception) {
            Log.e("ProfileFragment", "Error binding profile data: ${e.message}", e)
            Log.e("ProfileFragment", "Error type: ${e.javaClass.simpleName}")
            Log.e("ProfileFragment", "Error stack trace:", e)

            // Nested try so a failure while showing the toast is only logged and does not escape
            // into the observer.
            try {
                Toast.makeText(
                    requireContext(),
                    "Error displaying profile data: ${e.message}",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (toastException: Exception) {
                Log.e("ProfileFragment", "Error showing toast: ${toastException.message}", toastException)
            }
        }

        Log.d("ProfileFragment", "=== bindProfileData END ===")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy; any later use of binding throws until onCreateView runs again.
        _binding = null
    }
}
