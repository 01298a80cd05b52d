package se.lanvifen.target.data.remote.common

import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorException

/**
 * Error body of the operator's APIs: either the older model (errorCode, errorMessage, userMessage)
 * or a Zalando problem (type, title, status, detail). [message] and [base] are filled in by
 * EmptyDataClassOnEmptyBodyConverterFactory when a problem type matches an error listed for the call.
 */
data class T2ApiError(
    val type: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val detail: String? = null,
    val correlationId: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val userMessage: String? = null,
    @Transient val message: String? = null,
    @Transient val base: ApiErrors.ApiErrorBase? = null,
) {
    /** A Zalando problem carries its type. */
    val isZalandoModel: Boolean get() = type != null

    val mappedType: ApiErrors.ApiErrorBase? get() = base

    val mappedMessage: String? get() = message

    fun toException(): T2ApiErrorException = T2ApiErrorException(this)
}
