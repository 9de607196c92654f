/*
 * Loads the user's transactions from TransactionsRepository and exposes them, an error message and
 * a loading flag as LiveData for the UI to observe. load() reads the token from Prefs, then calls
 * repo.list inside viewModelScope and turns the response's data field into a List<Transaction>,
 * whether it arrives as a PaginatedResponse or a plain list. A plain list is rebuilt through a
 * Gson round-trip. If that throws, each Map element is built field by field by
 * convertMapToTransaction using the safeInt, safeDouble and safeString helpers. Once a request is
 * launched, loading goes true and is reset to false in a finally block.
 */
package com.garvetra.generalpublicapp.ui.transactions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.model.PaginatedResponse
import com.garvetra.generalpublicapp.data.model.Transaction
import com.garvetra.generalpublicapp.data.repository.TransactionsRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class TransactionsViewModel(
    private val repo: TransactionsRepository,
    private val prefs: Prefs
) : ViewModel() {

    /**
     * Starts as an empty list, so observers get a non-null list before the first load. Each
     * successful load replaces the whole list rather than appending to it.
     */
    private val _items = MutableLiveData<List<Transaction>>(emptyList())
    val items: LiveData<List<Transaction>> = _items

    /**
     * A null value means no error. It is cleared at the start of every launched request.
     */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    fun load() {
        Log.d("TransactionsViewModel", "=== load() START ===")
        val token = prefs.getToken()
        Log.d("TransactionsViewModel", "Token present: ${!token.isNullOrBlank()}")

        // With no token, no request is made and items, error and loading are all left as they
        // were.
        if (token.isNullOrBlank()) {
            Log.e("TransactionsViewModel", "No token found, returning")
            return
        }
        
        // These are set before launching, so observers see the spinner and lose any stale message
        // from an earlier attempt before the request starts.
        _loading.value = true
        _error.value = null
        
        // viewModelScope is cancelled when the ViewModel is cleared. It runs on the main
        // dispatcher, which is why the plain .value assignments below are allowed.
        viewModelScope.launch {
            try {
                Log.d("TransactionsViewModel", "Making API call to get transactions")
                val resp = repo.list(token)
                Log.d("TransactionsViewModel", "API response received - Success: ${resp.isSuccessful}, Code: ${resp.code()}")
                
                if (resp.isSuccessful) {
                    val body = resp.body()
                    // An HTTP success is not enough on its own: the body's success flag must also
                    // be true. A null body falls to the else branch and gets the default message.
                    if (body?.success == true) {
                        Log.d("TransactionsViewModel", "Response body success: true")
                        
                        // The response data may be paginated, a raw list, or of an unknown type
                        val rawData = body.data
                        Log.d("TransactionsViewModel", "Response data type: ${rawData?.javaClass?.simpleName}")
                        Log.d("TransactionsViewModel", "Response data: $rawData")
                        
                        val transactions = when (rawData) {
                            is PaginatedResponse<*> -> {
                                Log.d("TransactionsViewModel", "Paginated data: ${rawData.data}")
                                rawData.data as List<Transaction>
                            }
                            is List<*> -> {
                                // Use Gson to properly convert the raw data to Transaction objects
                                try {
                                    val gson = Gson()
                                    // When data is parsed without a concrete element type, Gson
                                    // leaves the elements as maps. Serialising them back to JSON
                                    // and parsing with a TypeToken builds real Transaction
                                    // objects.
                                    val jsonString = gson.toJson(rawData)
                                    Log.d("TransactionsViewModel", "JSON string: $jsonString")
                                    
                                    val transactionList = gson.fromJson<List<Transaction>>(
                                        jsonString,
                                        object : TypeToken<List<Transaction>>() {}.type
                                    )
                                    Log.d("TransactionsViewModel", "Gson converted ${transactionList.size} transactions")
                                    transactionList
                                } catch (e: Exception) {
                                    Log.e("TransactionsViewModel", "Error with Gson conversion: ${e.message}", e)
                                    // Fallback to manual conversion
                                    val convertedList = mutableListOf<Transaction>()
                                    // Elements that are not Maps, and maps whose conversion
                                    // throws, are logged and skipped. The result can therefore be
                                    // shorter than rawData.
                                    rawData.forEach { item ->
                                        Log.d("TransactionsViewModel", "Processing item: $item (type: ${item?.javaClass?.simpleName})")
                                        if (item is Map<*, *>) {
                                            try {
                                                val transaction = convertMapToTransaction(item)
                                                convertedList.add(transaction)
                                                Log.d("TransactionsViewModel", "Successfully converted transaction ID: ${transaction.id}")
                                            } catch (convertError: Exception) {
                                                Log.e("TransactionsViewModel", "Error converting item to Transaction: ${convertError.message}", convertError)
                                            }
                                        } else {
                                            Log.w("TransactionsViewModel", "Item is not a Map: ${item?.javaClass?.simpleName}")
                                        }
                                    }
                                    Log.d("TransactionsViewModel", "Manual conversion: ${convertedList.size} transactions")
                                    convertedList
                                }
                            }
                            else -> {
                                // This branch also catches a null data field. That gives an empty
                                // list, which clears items without setting an error.
                                Log.w("TransactionsViewModel", "Unknown response data type: ${rawData?.javaClass?.simpleName}")
                                emptyList()
                            }
                        }
                        
                        Log.d("TransactionsViewModel", "Final transactions list size: ${transactions.size}")
                        _items.value = transactions
                    } else {
                        val msg = body?.message ?: "Failed to load transactions"
                        _error.value = msg
                    }
                } else {
                    // Produces text such as "500 Internal Server Error" from the status code and
                    // reason phrase.
                    val errorMsg = "${resp.code()} ${resp.message()}"
                    Log.e("TransactionsViewModel", "API call failed: $errorMsg")
                    _error.value = errorMsg
                }
            } catch (e: Exception) {
                // This catches network and parsing exceptions thrown anywhere in the coroutine.
                // When the exception has no message, the fallback text is used.
                val errorMsg = e.message ?: "Unknown error occurred"
                Log.e("TransactionsViewModel", "Exception occurred: $errorMsg", e)
                _error.value = errorMsg
            } finally {
                Log.d("TransactionsViewModel", "Setting loading to false")
                _loading.value = false
                Log.d("TransactionsViewModel", "=== load() END ===")
            }
        }
    }

    private fun convertMapToTransaction(map: Map<*, *>): Transaction {
        Log.d("TransactionsViewModel", "Converting map to transaction: $map")
        // Only id has a fallback, 0, when the key is missing or unparseable; every other field
        // stays null in that case. For example, {"id":"12","is_sold":1.0} gives id 12, is_sold 1
        // and nulls elsewhere.
        return Transaction(
            id = safeInt(map["id"]) ?: 0,
            is_sold = safeInt(map["is_sold"]),
            amount_collected = safeDouble(map["amount_collected"]),
            alloted_quota = safeDouble(map["alloted_quota"]),
            total_members = safeInt(map["total_members"]),
            created_at = safeString(map["created_at"]),
            head_name = safeString(map["head_name"]),
            head_cnic = safeString(map["head_cnic"]),
            sale_date = safeString(map["sale_date"]),
            rate_applied = safeDouble(map["rate_applied"]),
            total_amount = safeDouble(map["total_amount"]),
            card_number = safeString(map["card_number"]),
            month = safeString(map["month"]),
            fiscal_year_id = safeString(map["fiscal_year_id"]),
            salepoint_id = safeString(map["salepoint_id"]),
            household_id = safeString(map["household_id"]),
            salepoint_name = safeString(map["salepoint_name"]),
            dealer_id = safeString(map["dealer_id"]),
            dealer_name = safeString(map["dealer_name"]),
            fiscal_year_name = safeString(map["fiscal_year_name"]),
            month_name = safeString(map["month_name"]),
            supplier_type = safeInt(map["supplier_type"]),
            current_wheat_rate = safeDouble(map["current_wheat_rate"])
        ).also { transaction ->
            Log.d("TransactionsViewModel", "Converted transaction: ID=${transaction.id}, is_sold=${transaction.is_sold}, amount_collected=${transaction.amount_collected}, alloted_quota=${transaction.alloted_quota}, total_members=${transaction.total_members}")
        }
    }

    /**
     * Accepts both numeric and textual JSON values. For example, 7 becomes 7.0 and "12.5" becomes
     * 12.5, while "abc", a boolean or a missing key gives null.
     */
    private fun safeDouble(value: Any?): Double? {
        return when (value) {
            is Number -> value.toDouble()
            is String -> value.toDoubleOrNull()
            else -> null
        }
    }

    /**
     * Number.toInt truncates, so 3.9 becomes 3. A String must be plain integer text: "3" becomes
     * 3, but "3.0" gives null, because toIntOrNull rejects decimals.
     */
    private fun safeInt(value: Any?): Int? {
        return when (value) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }
    }

    /**
     * Numbers are stringified with toString, so a value that Gson stored as the Double 12.0
     * becomes "12.0", not "12". Any other non-null type, such as a Boolean, also falls back to
     * toString.
     */
    private fun safeString(value: Any?): String? {
        return when (value) {
            is String -> value
            is Number -> value.toString()
            null -> null
            else -> value.toString()
        }
    }

}
