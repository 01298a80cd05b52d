package se.landetor.app.model.tanka

import annotations.FieldName
import com.squareup.moshi.JsonClass

/**
 * Only checkoutCompletedUrl and storePaymentMethod have defaults, so JSON may omit just those two
 * keys.
 */
@JsonClass(generateAdapter = true)
data class RefillWithNewPaymentCardRequest(
    @FieldName("requestOrderId")
    val requestOrderId: String,

    @FieldName("checkoutCompletedUrl")
    val checkoutCompletedUrl: String? = null,

    @FieldName("storePaymentMethod")
    val storePaymentMethod: Boolean = false,

    @FieldName("refillItems")
    val refillItems: List<RefillItem>
)
