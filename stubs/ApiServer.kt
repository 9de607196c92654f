// Stands in for the app's API server (the general-public JSON API that ApiClient names), which
// can't be reached here. It serves the endpoints that ApiService declares and the app calls, under
// /api/general-public/, from households read from a data file (stubs/data.json): answers are
// ApiResponse JSON ({success, message, data}) with the field names of the app's models.
package stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class Member(val id: Int, val name: String?, val cnic: String?, val is_verified_nadra: Int, val response_message: String?)

class Sale(
    val id: Int, val is_sold: Int, val amount_collected: Double?, val alloted_quota: Double, val total_members: Int,
    val created_at: String?, val sale_date: String?, val rate_applied: Double?, val month: String?,
    val month_name: String?, val fiscal_year_id: String?, val fiscal_year_name: String?, val supplier_type: Int?
)

class ComplaintRecord(
    val id: Int, val title: String, val description: String?, val status: String,
    val admin_remarks: String?, val created_at: String
)

class HouseholdRecord(
    val id: Int, val uuid: String, val name: String, val father_name: String?, val cnic: String, var pin: String,
    val card_number: String?, val dealer_id: String?, val dealer_name: String?, val salepoint_id: String?,
    val salepoint_name: String?, val monthly_quota_per_member: Double,
    val members: List<Member>, val transactions: List<Sale>, val complaints: MutableList<ComplaintRecord>
)

private class Data(val households: List<HouseholdRecord>, val current_wheat_rate: Double?)

private class HttpError(val code: Int, message: String) : Exception(message)

class ApiServer(private val dataFile: File) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val tokens = mutableMapOf<String, HouseholdRecord>()
    private lateinit var households: List<HouseholdRecord>
    private var currentWheatRate: Double? = null

    /** The URL the app's ApiClient takes as its base. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}$BASE"

    init {
        reset()
        server.createContext(BASE) { exchange -> handle(exchange) }
        server.start()
    }

    /** Reads the data file again: every change since (PINs, complaints, tokens) is dropped. */
    @Synchronized
    fun reset() {
        val data = gson.fromJson(dataFile.readText(), Data::class.java)
        households = data.households
        currentWheatRate = data.current_wheat_rate
        tokens.clear()
    }

    fun stop() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            route(exchange.requestMethod, exchange.requestURI.path.removePrefix(BASE).trimEnd('/'), exchange)
        } catch (e: HttpError) {
            e.code to mapOf("success" to false, "message" to e.message, "data" to null)
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, exchange: HttpExchange): Pair<Int, Any> {
        if (method == "POST" && path == "auth/login") return login(readBody(exchange))
        val h = tokens[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: throw HttpError(401, "Unauthenticated.")
        val id = path.substringAfter('/', "").toIntOrNull()
        return when {
            method == "GET" && path == "auth/me" -> ok(summary(h))
            method == "GET" && path == "profile" -> ok(profile(h))
            method == "POST" && path == "auth/change-pin" -> changePin(h, readBody(exchange))
            method == "GET" && path == "transactions" -> ok(h.transactions.map { transaction(h, it) })
            method == "GET" && path.startsWith("transactions/") && id != null ->
                ok(transaction(h, h.transactions.find { it.id == id } ?: throw HttpError(404, "Transaction not found")))
            method == "GET" && path == "stats" -> ok(stats(h))
            method == "GET" && path == "complaints" -> ok(complaintsPage(h, exchange.requestURI.query))
            method == "GET" && path.startsWith("complaints/") && id != null ->
                ok(h.complaints.find { it.id == id } ?: throw HttpError(404, "Complaint not found"))
            method == "POST" && path == "complaints" -> createComplaint(h, readBody(exchange))
            else -> throw HttpError(404, "Not found")
        }
    }

    private fun readBody(exchange: HttpExchange): JsonObject =
        gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java) ?: JsonObject()

    private fun JsonObject.text(key: String): String =
        get(key)?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()

    private fun ok(data: Any?, message: String? = null, status: Int = 200): Pair<Int, Any> =
        status to mapOf("success" to true, "message" to message, "data" to data)

    private fun login(body: JsonObject): Pair<Int, Any> {
        val h = households.find { it.cnic == body.text("cnic") && it.pin == body.text("pin") }
            ?: throw HttpError(401, "Invalid CNIC or PIN")
        val token = UUID.randomUUID().toString()
        tokens[token] = h
        return ok(mapOf("household" to summary(h), "token" to token), "Login successful")
    }

    private fun summary(h: HouseholdRecord) = mapOf("id" to h.id, "name" to h.name, "cnic" to h.cnic)

    private fun profile(h: HouseholdRecord) = mapOf(
        "profile" to mapOf(
            "name" to h.name, "father_name" to h.father_name, "cnic" to h.cnic, "household_id" to h.id,
            "dealer_name" to h.dealer_name, "salepoint_name" to h.salepoint_name, "household_uuid" to h.uuid
        ),
        "family_tree" to h.members
    )

    private fun changePin(h: HouseholdRecord, body: JsonObject): Pair<Int, Any> {
        val newPin = body.text("new_pin")
        when {
            body.text("current_pin") != h.pin -> throw HttpError(422, "The current PIN is incorrect.")
            !newPin.matches(Regex("\\d{4}")) -> throw HttpError(422, "The new PIN must be 4 digits.")
            newPin != body.text("new_pin_confirmation") -> throw HttpError(422, "The new PIN confirmation does not match.")
        }
        h.pin = newPin
        return ok(null, "PIN changed successfully")
    }

    /** A sale as the app reads it, with the household's card, dealer and sale point and the current wheat rate joined in. */
    private fun transaction(h: HouseholdRecord, s: Sale): Any {
        val fields = gson.toJsonTree(s).asJsonObject
        fields.addProperty("head_name", h.name)
        fields.addProperty("head_cnic", h.cnic)
        fields.addProperty("household_id", h.id.toString())
        fields.addProperty("card_number", h.card_number)
        fields.addProperty("dealer_id", h.dealer_id)
        fields.addProperty("dealer_name", h.dealer_name)
        fields.addProperty("salepoint_id", h.salepoint_id)
        fields.addProperty("salepoint_name", h.salepoint_name)
        fields.addProperty("total_amount", (s.rate_applied ?: 0.0) * s.alloted_quota * s.total_members)
        fields.addProperty("current_wheat_rate", currentWheatRate)
        return fields
    }

    private fun stats(h: HouseholdRecord): Map<String, Any> {
        val sold = h.transactions.filter { it.is_sold == 1 }
        return mapOf(
            "total_members" to h.members.size,
            "verified_members" to h.members.count { it.is_verified_nadra == 1 },
            "total_transactions" to h.transactions.size,
            "procured_kgs" to sold.sumOf { it.alloted_quota * it.total_members },
            "procured_pkr" to sold.sumOf { it.amount_collected ?: 0.0 },
            "current_month_quota" to h.monthly_quota_per_member * h.members.size
        )
    }

    /** Newest first, PER_PAGE a page; the app asks for the first page only. */
    private fun complaintsPage(h: HouseholdRecord, query: String?): Map<String, Any> {
        val page = query?.split('&')?.find { it.startsWith("page=") }?.substringAfter('=')?.toIntOrNull() ?: 1
        val all = h.complaints.sortedByDescending { it.id }
        return mapOf(
            "current_page" to page,
            "data" to all.drop((page - 1) * PER_PAGE).take(PER_PAGE),
            "per_page" to PER_PAGE,
            "total" to all.size,
            "last_page" to maxOf(1, (all.size + PER_PAGE - 1) / PER_PAGE)
        )
    }

    private fun createComplaint(h: HouseholdRecord, body: JsonObject): Pair<Int, Any> {
        val title = body.text("title")
        if (title.isEmpty()) throw HttpError(422, "The title field is required.")
        val complaint = ComplaintRecord(
            id = (households.flatMap { it.complaints }.maxOfOrNull { it.id } ?: 0) + 1,
            title = title,
            description = body.text("description").ifEmpty { null },
            status = "initiated",
            admin_remarks = null,
            created_at = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        )
        h.complaints.add(complaint)
        return ok(complaint, "Complaint submitted successfully", 201)
    }

    companion object {
        const val BASE = "/api/general-public/"
        const val PER_PAGE = 15
    }
}
