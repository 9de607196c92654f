/*
 * Sends a new complaint from the title and description fields and returns to the previous screen
 * once the server accepts it. A click checks the title, reads the stored token, disables the
 * button and runs ComplaintsRepository.create on the view's lifecycle scope. Every outcome is
 * reported as a toast, and finally enables the button again.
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
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.repository.ComplaintsRepository
import com.garvetra.generalpublicapp.databinding.FragmentAddComplaintBinding
import kotlinx.coroutines.launch

class AddComplaintFragment : Fragment() {

    private var _binding: FragmentAddComplaintBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddComplaintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSubmit.setOnClickListener {
            // Both fields are trimmed, so a title of only spaces counts as empty; the description
            // may be empty.
            val title = binding.etTitle.text?.toString()?.trim().orEmpty()
            val description = binding.etDescription.text?.toString()?.trim().orEmpty()
            if (title.isEmpty()) {
                Toast.makeText(requireContext(), "Please enter a title", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Without a stored token the click does nothing: no request is sent and no message is
            // shown.
            val token = Prefs(requireContext()).getToken() ?: return@setOnClickListener

            // The button is held in a local so that finally does not go through the binding, which
            // onDestroyView clears if the view is torn down mid-request.
            val btn = binding.btnSubmit
            btn.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val resp = ComplaintsRepository().create(token, title, description)
                    val body = resp.body()
                    if (resp.isSuccessful && body?.success == true) {
                        Toast.makeText(requireContext(), body.message ?: "Complaint submitted", Toast.LENGTH_SHORT).show()
                        // Back on the list screen, its onViewCreated loads the list again, so the
                        // new complaint shows there.
                        findNavController().popBackStack()
                    } else {
                        val msg = body?.message ?: "Failed to submit complaint: ${resp.code()} ${resp.message()}"
                        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message ?: "Unknown error occurred", Toast.LENGTH_LONG).show()
                } finally {
                    btn.isEnabled = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
