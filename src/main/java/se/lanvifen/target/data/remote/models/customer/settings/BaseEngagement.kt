/*
 * Pairs an engagement's name with its service type; either may be null.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class BaseEngagement (
    val name: String?,
    val type: EngagementServiceType?
)
