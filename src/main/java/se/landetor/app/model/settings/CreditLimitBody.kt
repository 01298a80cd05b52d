/*
 * Request body with a credit limit status and an optional limit; @JvmOverloads also gives Java
 * callers a constructor that takes only status.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonClass
import se.landetor.app.model.msisdns.CreditLimitStatusState

@JsonClass(generateAdapter = true)
data class CreditLimitBody @JvmOverloads constructor(
    val status: CreditLimitStatusState,
    val creditLimit: Int? = null
)
