/*
 * Models the error body the backend sends when a request fails, which is the error type in the
 * NetworkResponse results of the APIs here. Gson reads each field from either a capitalised or a
 * camelCase key. The error can be thrown as an exception or matched to an enum by its errorCode.
 */
package se.lanvifen.target.data.remote.common

import com.google.gson.annotations.SerializedName
import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorResponseException

/**
 * Every field is nullable and defaults to null, so callers must handle any key being absent.
 */
data class T2ApiErrorResponse(
    @SerializedName(value = "HttpStatusCode", alternate = ["httpStatusCode"])
    val httpStatusCode: Int? = null,
    @SerializedName(value = "ErrorCode", alternate = ["errorCode"])
    val errorCode: String? = null,
    @SerializedName(value = "Error", alternate = ["error"])
    val error: String? = null,
    @SerializedName(value = "UserMessage", alternate = ["userMessage"])
    val userMessage: String? = null,
    @SerializedName(value = "Message", alternate = ["message"])
    val message: String? = null,
    @SerializedName(value = "Timestamp", alternate = ["timestamp"])
    val timestamp: String? = null,
    @SerializedName(value = "Path", alternate = ["path"])
    val path: String? = null,
    @SerializedName(value = "CorrelationId", alternate = ["correlationId"])
    val correlationId: String? = null,
    @SerializedName(value = "Details", alternate = ["details"])
    val details: Details? = null,
) {
    /**
     * Passes this whole response in, so code that catches the exception can still read its fields.
     */
    fun toException(): T2ApiErrorResponseException {
        return T2ApiErrorResponseException(this)
    }

    /**
     * Compares errorCode exactly, case included, with each entry in order: "DuplicateOrder" gives
     * DuplicateOrder, "duplicateorder" falls through to Unknown, and null matches Unknown itself.
     */
    fun getErrorCodeEntity(): ErrorCodeEntity {
        return ErrorCodeEntity.entries.find { it.errorCode == errorCode } ?: ErrorCodeEntity.Unknown
    }

    data class Details(
        @SerializedName(value = "Code", alternate = ["code"])
        val code: String? = null,
        @SerializedName(value = "DetailedMessage", alternate = ["detailedMessage"])
        val detailedMessage: String? = null,
        @SerializedName(value = "Stacktrace", alternate = ["stacktrace"])
        val stacktrace: String? = null,
        @SerializedName(value = "ExceptionMessage", alternate = ["exceptionMessage"])
        val exceptionMessage: String? = null,
        @SerializedName(value = "HideFromExternal", alternate = ["hideFromExternal"])
        val hideFromExternal: Boolean? = null,
        @SerializedName(value = "Information", alternate = ["information"])
        val information: Information? = null,
    )

    /**
     * Has exactly three optional properties and is not a map, so Gson ignores any other keys in
     * this JSON object.
     */
    data class Information(
        @SerializedName(value = "AdditionalProp1", alternate = ["additionalProp1"])
        val additionalProp1: String? = null,
        @SerializedName(value = "AdditionalProp2", alternate = ["additionalProp2"])
        val additionalProp2: String? = null,
        @SerializedName(value = "AdditionalProp3", alternate = ["additionalProp3"])
        val additionalProp3: String? = null,
    )

    /**
     * Unknown is the last entry and the only one whose errorCode is null.
     */
    enum class ErrorCodeEntity(val errorCode: String? = null) {
        ReplacementNotFound("ReplacementNotFound"),
        DuplicateOrder("DuplicateOrder"),
        MissingData("MissingData"),
        Unknown
    }
}
