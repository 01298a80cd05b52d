/*
 * Groups broadband, hardware and subscription lists. Each list defaults to empty when no value is
 * supplied, for example when JSON omits it.
 */
package se.landetor.app.model

import com.squareup.moshi.JsonClass

import se.landetor.app.model.bsisdn.Bsisdn
import se.landetor.app.model.msisdns.DeviceInfo
import se.landetor.app.model.msisdns.Msisdn

@JsonClass(generateAdapter = true)
class Products(
        val broadbands: List<Bsisdn> = emptyList(),
        val hardware: List<DeviceInfo> = emptyList(),
        val subscriptions: List<Msisdn> = emptyList(),
)
