/*
 * Carries a printout's label format, encoding, type and data values, each nullable.
 */
package se.lanvifen.target.data.remote.models.orderstatus

data class Printout(val labelFormat: String?, val encoding: String?, val type: String?, val dataValue: String?, val data: String?)
