/*
 * Collects a CNIC and a 4-digit PIN on the login screen, sends them to LoginViewModel.login, and
 * reacts to the LoginState values it publishes. onViewCreated installs two text watchers: one
 * rewrites the CNIC field into a dashed mask, and one moves focus between the four PIN fields. It
 * then wires the login button and observes the view model. The click handler checks the lengths
 * before any request is made. On Success, the observer stores the token in Prefs and navigates to
 * the dashboard. The view binding is shared by every method and is valid only between onCreateView
 * and onDestroyView.
 */
package com.garvetra.generalpublicapp.ui.auth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garvetra.generalpublicapp.R
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.databinding.FragmentLoginBinding
import java.util.Calendar

class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is read only from view
     * callbacks and listeners attached to this view.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment and built by LoginViewModelFactory, so login state is kept apart
     * from the view's lifecycle.
     */
    private val viewModel: LoginViewModel by viewModels {
        LoginViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add CNIC mask/formatter
        setupCnicMask()
        // Wire 4-digit PIN inputs
        setupPinInputs()

        // The year is read once, each time the view is created.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        binding.tvFooter.text = "Powered by Example Labs © $year All Rights Reserved"

        binding.btnLogin.setOnClickListener {
            val cnicInput = binding.etCnic.text?.toString()?.trim().orEmpty()
            // formatCnic gives 15 characters only from exactly 13 digits, so the length check
            // below also checks the digit count; for example, "35201 1234567 1" becomes
            // "35201-1234567-1".
            val cnic = formatCnic(cnicInput)
            val pin = collectPin()
            // Only lengths are logged, never the CNIC or PIN values.
            Log.d("GP-LoginFragment", "Login click: cnic_len=${cnic.length}, pin_len=${pin.length}")

            if (cnic.length == 15 && pin.length == 4) {
                viewModel.login(cnic, pin)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Enter CNIC and 4-digit PIN",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Tied to viewLifecycleOwner, so no updates reach a destroyed view whose binding is null.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginState.Loading -> {
                    Log.d("GP-LoginFragment", "State=Loading")
                    // Disabling the button stops repeat submissions while a request is pending.
                    binding.btnLogin.isEnabled = false
                    binding.progress.visibility = View.VISIBLE
                }
                is LoginState.Success -> {
                    Log.d("GP-LoginFragment", "State=Success token_length=${state.token.length}")
                    binding.btnLogin.isEnabled = true
                    binding.progress.visibility = View.GONE
                    Toast.makeText(requireContext(), "Login successful", Toast.LENGTH_SHORT).show()
                    // The token is saved before navigation leaves this screen.
                    Prefs(requireContext()).saveToken(state.token)
                    findNavController().navigate(R.id.action_loginFragment_to_dashboardFragment)
                }
                is LoginState.Error -> {
                    Log.e("GP-LoginFragment", "State=Error: ${state.message}")
                    binding.btnLogin.isEnabled = true
                    binding.progress.visibility = View.GONE
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }
                else -> {
                    // ignore
                }
            }
        }
    }

    private fun setupPinInputs() {
        val f1 = binding.etPin1
        val f2 = binding.etPin2
        val f3 = binding.etPin3
        val f4 = binding.etPin4
        val pins = listOf(f1, f2, f3, f4)

        pins.forEachIndexed { idx, et ->
            et.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: android.text.Editable?) {
                    // Exactly one character moves focus forward, except in the last field. An
                    // emptied field moves focus back, except in the first field. Any other length
                    // leaves focus where it is.
                    if ((s?.length ?: 0) == 1) {
                        // move to next
                        if (idx < pins.lastIndex) pins[idx + 1].requestFocus()
                    } else if ((s?.length ?: 0) == 0) {
                        // move back on delete
                        if (idx > 0) pins[idx - 1].requestFocus()
                    }
                }
            })
        }
    }

    private fun collectPin(): String {
        // Joins the fields in order, and an empty field adds nothing; a missing digit gives fewer
        // than 4 characters, so the click check fails.
        return listOf(binding.etPin1, binding.etPin2, binding.etPin3, binding.etPin4)
            .joinToString(separator = "") { it.text?.toString().orEmpty() }
    }

    private fun formatCnic(input: String): String {
        // remove non-digits, limit to 13
        val digits = input.filter { it.isDigit() }.take(13)
        // Expect exactly 13 digits
        if (digits.length != 13) {
            // If shorter, just return digits as-is
            return digits
        }
        // The groups are 5, 7 and 1 digits, taken from indices 0–4, 5–11 and 12.
        val g1 = digits.substring(0, 5)
        val g2 = digits.substring(5, 12)
        val g3 = digits.substring(12)
        return "$g1-$g2-$g3"
    }

    private fun setupCnicMask() {
        val et = binding.etCnic
        // Calling setText below fires afterTextChanged again; this flag makes that nested call
        // return at once.
        var isUpdating = false
        // Set when an edit removes text, so a dash that a backspace took off the end isn't put back.
        var isDeleting = false
        et.addTextChangedListener(object : android.text.TextWatcher {
            // True when the edit replaces more characters than it inserts, as a backspace does.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { isDeleting = after < count }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                if (isUpdating) return
                // For example, typing a fifth digit turns "1234" into "12345", which is formatted
                // as "12345-".
                val original = s?.toString().orEmpty()
                val digits = original.filter { it.isDigit() }
                // Limit to 13 digits
                val trimmed = digits.take(13)
                // Build masked text
                val sb = StringBuilder()
                // A dash follows the 5th and 12th digits; with 13 digits the result is 15
                // characters. A trailing dash appears as soon as the 5th digit is typed, but not
                // after a deletion.
                for (i in trimmed.indices) {
                    sb.append(trimmed[i])
                    when (i) {
                        // Deleting the dash from "12345-" leaves "12345". isDeleting is true and
                        // index 4 is the last digit, so no dash is added; the formatted text
                        // equals the original and is not rewritten.
                        4, 11 -> if (!isDeleting || i < trimmed.lastIndex) sb.append('-') // after 5 and 12 digits
                    }
                }
                val formatted = sb.toString()
                // Rewriting only when the text differs avoids extra setText calls and cursor
                // jumps.
                if (formatted != original) {
                    isUpdating = true
                    // The cursor goes to the end of the reformatted text, even when the edit was
                    // made mid-field.
                    val sel = formatted.length
                    et.setText(formatted)
                    try {
                        et.setSelection(sel.coerceAtMost(formatted.length))
                    } catch (_: Exception) {}
                    isUpdating = false
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view; the binding getter throws until the
        // next onCreateView.
        _binding = null
    }
}
