package se.landetor.app.model.settings

import com.squareup.moshi.JsonClass

/**
 * Only registred is required. The four strings may be absent or null.
 */
@JsonClass(generateAdapter = true)
open class CurrentSim(
    val pukCode: String?, val icc: String?,
    val simState: String?, val simStateDescription: String?,
    val registred: Boolean
)
