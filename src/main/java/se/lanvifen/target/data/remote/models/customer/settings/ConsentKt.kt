@file:JvmName("ConsentKt")

package se.lanvifen.target.data.remote.models.customer.settings

/**
 * Checks if the traffic consent (id 10) is granted
 *
 * @receiver the list of customer [Consent] items
 */
fun List<Consent>.isTrafficConsented() = find { it.id == 10 }?.enabled == true
