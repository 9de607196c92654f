/*
 * Fetches dashboard statistics for the saved token and publishes the outcome through three
 * LiveData values: stats on success, an error message on any failure, and a loading flag set for
 * the life of each request.
 */
package com.garvetra.generalpublicapp.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.model.Stats
import com.garvetra.generalpublicapp.data.repository.StatsRepository
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val repo: StatsRepository,
    private val prefs: Prefs
) : ViewModel() {

    private val _stats = MutableLiveData<Stats>()
    val stats: LiveData<Stats> = _stats

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    fun load() {
        // With no saved token, load() returns before touching any state, so no request runs and
        // loading stays false.
        val token = prefs.getToken() ?: return
        _loading.value = true
        _error.value = null

        viewModelScope.launch {
            try {
                val resp = repo.getStats(token)
                if (resp.isSuccessful) {
                    resp.body()?.let {
                        if (it.success) {
                            _stats.value = it.data
                        } else {
                            _error.value = it.message ?: "Failed to load stats"
                        }
                    } ?: run {
                        _error.value = "Failed to load stats"
                    }
                } else {
                    // A non-2xx HTTP reply yields a message built from status code and reason,
                    // e.g. "404 Not Found".
                    _error.value = "${resp.code()} ${resp.message()}"
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error occurred"
            } finally {
                // Runs on success, failure and exceptions alike, so loading always returns to
                // false.
                _loading.value = false
            }
        }
    }
}
