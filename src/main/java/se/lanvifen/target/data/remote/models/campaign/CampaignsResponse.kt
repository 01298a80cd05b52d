/*
 * Wraps the list of campaign items returned in one response.
 */
package se.lanvifen.target.data.remote.models.campaign

data class CampaignsResponse(
    val items: List<CampaignItem>
)
