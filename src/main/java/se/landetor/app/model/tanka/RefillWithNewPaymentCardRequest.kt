package se.landetor.app.model.tanka

import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass

/**
 * Only checkoutCompletedUrl and storePaymentMethod have defaults, so JSON may omit just those two
 * keys.
 */
@JsonClass(generateAdapter = true)
data class RefillWithNewPaymentCardRequest(
    @FieldName(name = "requestOrderId")
    val requestOrderId: String,

    @FieldName(name = "checkoutCompletedUrl")
    val checkoutCompletedUrl: String? = null,

    @FieldName(name = "storePaymentMethod")
    val storePaymentMethod: Boolean = false,

    @FieldName(name = "refillItems")
    val refillItems: List<RefillItem>
)
