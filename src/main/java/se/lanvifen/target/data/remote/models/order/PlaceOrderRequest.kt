/*
 * Request body with one string field that defaults to "empty", so it can be built without
 * arguments.
 */
package se.lanvifen.target.data.remote.models.order

data class PlaceOrderRequest(val emptyBody: String = "empty")
