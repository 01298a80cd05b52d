/*
 * Response to a price plan change; activationMethod defaults to Direct when absent.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangePriceplanResponse(val activationMethod: PriceplanActivationMethod = PriceplanActivationMethod.Direct)
