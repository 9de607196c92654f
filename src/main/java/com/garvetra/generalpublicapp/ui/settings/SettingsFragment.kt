/*
 * Lets a signed-in user change a four-digit PIN typed into three rows of four single-character
 * boxes. onViewCreated finds the twelve boxes and wires each row with setupFlow, so focus moves
 * between boxes as digits are typed or deleted. It then attaches the button handler, which joins
 * each row into a string, checks the lengths, that new and confirm match, and that a token is
 * stored. The handler then calls AuthRepository.changePin in a coroutine bound to the fragment
 * lifecycle. The progress bar and button switch to a busy state before the call, and the finally
 * block restores them whatever the outcome.
 */
package com.garvetra.generalpublicapp.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garvetra.generalpublicapp.R
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.repository.AuthRepository
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Settings: Change PIN using OTP-style 4-box PIN UI.
 */
class SettingsFragment : Fragment() {
    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PIN inputs
        val oldPINs = listOf<EditText>(
            view.findViewById(R.id.etOld1), view.findViewById(R.id.etOld2),
            view.findViewById(R.id.etOld3), view.findViewById(R.id.etOld4)
        )
        val newPINs = listOf<EditText>(
            view.findViewById(R.id.etNew1), view.findViewById(R.id.etNew2),
            view.findViewById(R.id.etNew3), view.findViewById(R.id.etNew4)
        )
        val confirmPINs = listOf<EditText>(
            view.findViewById(R.id.etConfirm1), view.findViewById(R.id.etConfirm2),
            view.findViewById(R.id.etConfirm3), view.findViewById(R.id.etConfirm4)
        )

        val btn = view.findViewById<MaterialButton>(R.id.btnChangePin)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)

        // Setup OTP input flow (auto move focus forward/backward)
        setupFlow(oldPINs)
        // Each row gets its own watchers, so focus never jumps from one row into another.
        setupFlow(newPINs)
        setupFlow(confirmPINs)

        btn.setOnClickListener {
            // Empty or null boxes add nothing, so boxes "1", "", "3", "4" join to "134", length 3,
            // which fails the check below.
            val oldP = oldPINs.joinToString("") { it.text?.toString() ?: "" }
            val newP = newPINs.joinToString("") { it.text?.toString() ?: "" }
            val conf = confirmPINs.joinToString("") { it.text?.toString() ?: "" }

            // The first failing check shows a toast and returns, so no request is sent.
            if (oldP.length != 4 || newP.length != 4 || conf.length != 4) {
                Toast.makeText(requireContext(), "Enter all PINs (4 digits each)", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Validate that new PIN and confirm PIN match
            if (newP != conf) {
                Toast.makeText(requireContext(), "New PIN and Confirm PIN do not match", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // A null or blank token means no session is stored, so the click stops here.
            val token = Prefs(requireContext()).getToken()
            if (token.isNullOrBlank()) {
                Toast.makeText(requireContext(), "Not logged in", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Disabling the button while busy stops a second click from launching a parallel
            // request.
            progressBar.visibility = View.VISIBLE
            btn.isEnabled = false
            btn.text = "Changing PIN..."

            // lifecycleScope cancels this coroutine when the fragment is destroyed, and that
            // cancellation is rethrown below so it is not reported as a network error.
            lifecycleScope.launch {
                try {
                    // Only lengths are logged, never the PIN or token values.
                    Log.d("SettingsFragment", "=== Change PIN Request ===")
                    Log.d("SettingsFragment", "Old PIN length: ${oldP.length}")
                    Log.d("SettingsFragment", "New PIN length: ${newP.length}")
                    Log.d("SettingsFragment", "Confirm PIN length: ${conf.length}")
                    Log.d("SettingsFragment", "Token length: ${token.length}")

                    val resp = AuthRepository().changePin(token, oldP, newP, conf)

                    // isSuccessful covers any 2xx status, and the server's message is preferred
                    // over the default text when the body has one.
                    if (resp.isSuccessful) {
                        Toast.makeText(requireContext(), resp.body()?.message ?: "PIN changed successfully", Toast.LENGTH_LONG).show()
                        // Clear all PIN fields on success
                        oldPINs.forEach { it.text?.clear() }
                        // Clearing each box fires its watcher with length 0, which requests focus
                        // on the previous box in that row.
                        newPINs.forEach { it.text?.clear() }
                        confirmPINs.forEach { it.text?.clear() }
                    } else {
                        // A 422 reply shows the PIN-validation message, while a 500 falls to the
                        // else branch and shows "Error 500:" followed by the HTTP reason phrase.
                        val errorMessage = when (resp.code()) {
                            401 -> "Authentication failed. Please login again."
                            422 -> "Invalid PIN or validation failed. Please check your current PIN."
                            else -> "Error ${resp.code()}: ${resp.message()}"
                        }
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()

                        // Try to read error body for debugging
                        try {
                            // The body is read in its own try, so a failure to read it is only
                            // logged and never reaches the outer network-error handler.
                            val errorBody = resp.errorBody()?.string()
                            Log.e("SettingsFragment", "Error response body: $errorBody")
                        } catch (e: Exception) {
                            Log.e("SettingsFragment", "Could not read error body: ${e.message}")
                        }
                    }
                } catch (e: CancellationException) {
                    // The fragment is being destroyed and may have no context left to show a toast.
                    throw e
                } catch (e: Exception) {
                    Log.e("SettingsFragment", "Exception during PIN change: ${e.message}", e)
                    Toast.makeText(requireContext(), "Network error: ${e.message}", Toast.LENGTH_LONG).show()
                } finally {
                    // finally runs after success, an error status, an exception or the rethrown
                    // cancellation, returning the controls to their idle state.
                    progressBar.visibility = View.GONE
                    btn.isEnabled = true
                    btn.text = "Change PIN"
                }
            }
        }
    }

    /**
     * Each watcher captures its box's index, which it uses to find the neighbouring boxes.
     */
    private fun setupFlow(edits: List<EditText>) {
        edits.forEachIndexed { idx, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Length 1 means a digit was entered and 0 means it was deleted; any other
                    // length leaves focus unchanged.
                    val len = s?.length ?: 0
                    if (len == 1) {
                        if (idx < edits.lastIndex) {
                            edits[idx + 1].requestFocus()
                        } else {
                            // The last box has no successor, so it drops focus instead.
                            editText.clearFocus()
                        }
                    } else if (len == 0) {
                        // move focus backwards when cleared
                        if (idx > 0) {
                            // The first box has no predecessor, so clearing it keeps focus where
                            // it is.
                            edits[idx - 1].requestFocus()
                        }
                    }
                }
            })
        }
    }
}
