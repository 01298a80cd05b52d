package se.lanvifen.target.presentation.simcard.order.address

import se.lanvifen.target.data.remote.models.customer.simcards.Address

/**
 * coStreet is optional. postalCode may be null or empty only to fail the check. Lengths and
 * formats are not checked here.
 */
fun Address.isValid() = firstName.isNotEmpty() && lastName.isNotEmpty() && street.isNotEmpty() &&
    !postalCode.isNullOrEmpty() && city.isNotEmpty()

fun Address.toText(): String {
    // Example: "A B, C/O X, S 1, 12345 Y". Without coStreet, or with an empty one: "A B, S 1, 12345 Y".
    val coStr = if (!coStreet.isNullOrEmpty()) "C/O $coStreet, " else ""
    return "$firstName $lastName, ${coStr}$street, $postalCode $city"
}
