/*
 * Builds one BroadbandRouterInfo from a router list and per-router details. The list comes from
 * GetRoutersUseCase, and a detail request is made through GetRouterInfoUseCase for each selected
 * router. Single.zip runs these requests, and the results are paired with the list before mapping.
 * The list is always fetched, even when a macAddress narrows the details to one router.
 */
package se.lanvifen.target.domain.use_case.product_settings

import java.util.Objects
import javax.inject.Inject
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo
import se.lanvifen.target.data.remote.models.customer.product_settings.GetBroadbandInfoResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.GetRouterInfoResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

class GetRoutersInfoUseCase @Inject constructor(
        private val getRoutersUseCase: GetRoutersUseCase,
        private val getRouterInfoUseCase: GetRouterInfoUseCase
) {
    operator fun invoke(id: String, macAddress: String? = null): Single<BroadbandRouterInfo> {
        return getRoutersUseCase(id)
                .flatMap { getBroadbandInfoResponse ->
                    val getRouterInfoFlowables = if (macAddress != null) {
                        // With a macAddress, exactly one detail request is made, and the fetched
                        // router list is not checked for that address.
                        listOf(getRouterInfoUseCase(id, macAddress))
                    } else {
                        // Otherwise only routers with a non-empty ip and a non-null macAddress get
                        // a request. For example, routers (ip "a", mac m1), (ip "", mac m2) and
                        // (ip "b", no mac) yield just m1; a null list yields none.
                        getBroadbandInfoResponse.routers?.filter {
                            it.ip?.isNotEmpty() == true
                        }?.mapNotNull {
                            it.macAddress?.let { macAddress -> getRouterInfoUseCase(id, macAddress) }
                        } ?: emptyList()
                    }

                    // Single.zip has nothing to combine without sources, so the response is
                    // returned here directly with an empty detail list.
                    if (getRouterInfoFlowables.isEmpty()) {
                        return@flatMap Single.just(Pair<GetBroadbandInfoResponse, List<GetRouterInfoResponse>>(getBroadbandInfoResponse, emptyList()))
                    }

                    // zip hands over an untyped array; keep only the router info responses
                    val zipper = Function { array: Array<Any> -> array.filterIsInstance<GetRouterInfoResponse>().toTypedArray() }
                    Objects.requireNonNull(zipper, "zipper is null")
                    // zip keeps the source order and fails as a whole if any router request fails.
                    Single.zip(getRouterInfoFlowables, zipper)
                            .map { getRoutersInfoResponses: Array<GetRouterInfoResponse> ->
                                Pair<GetBroadbandInfoResponse, List<GetRouterInfoResponse>>(getBroadbandInfoResponse, getRoutersInfoResponses.toList())
                            }
                }
                .map { (getRoutersResponse: GetBroadbandInfoResponse, getRoutersInfoResponse: List<GetRouterInfoResponse>) ->
                    BroadbandRouterInfo(
                            broadbandInfoResponse = getRoutersResponse,
                            routerInfoResponses = getRoutersInfoResponse
                    )
                }
    }
}
