package se.landetor.app.wear

import com.squareup.moshi.JsonClass
import se.landetor.app.model.Subscription
import se.landetor.app.ui.views.glance.GlanceModel

/**
 * Full product including lock state and glance data.
 */
@JsonClass(generateAdapter = true)
data class FullProduct(
    val id: String,
    val msisdn: String,
    val formattedMsisdn: String,
    val priceplanName: String?,
    val subscription: Subscription,
    val isInAccount: Boolean,
    val isIdentified: Boolean,
    val isLocked: Boolean,
    val glanceModel: GlanceModel?,
)
