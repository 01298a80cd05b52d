/*
 * Bundles broadband info with a list of router info responses; either may be null.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class BroadbandRouterInfo(
    val broadbandInfoResponse: GetBroadbandInfoResponse?,
    val routerInfoResponses: List<GetRouterInfoResponse>?
)
