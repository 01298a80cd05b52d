/*
 * Request body that carries the email address the POST getOrder uses to find orders.
 */
package se.lanvifen.target.data.remote.models.orderstatus

data class OrderByEmailRequest(
    val email : String
)
