/*
 * Builds Balance values with a current location by pairing roaming country lookups with core
 * balances and mapping each through BalanceMapper. One overload serves a single msisdn and maps
 * its first balance; the other pairs roaming results and balances from two lists by msisdn. Failed
 * roaming lookups become no location instead of an error.
 */
package se.lanvifen.target.domain.use_case.roaming

import java.util.Optional
import se.lanvifen.target.data.remote.common.data.CurrentLocation
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper
import se.lanvifen.target.data.remote.models.customer.balances.GetCoreBalancesResponse
import se.lanvifen.target.data.remote.models.roaming.GetRoamingCountryResponse
import se.lanvifen.target.data.repository.SharedRoamingRepository
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase
import se.lanvifen.target.presentation.util.orEmpty
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
/**
 * A use case to get balance including roaming country if user set to use roaming.
 */
class GetRoamingBalanceUseCase(
    private val roamingRepository: SharedRoamingRepository,
    private val getCoreBalancesUseCase: GetCoreBalancesUseCase,
    private val balanceMapper: BalanceMapper
) {

    /**
     * Core balance errors are not caught here and fail the returned Single, as does an empty
     * balance list at balances.first().
     */
    operator fun invoke(msisdn: String, useRoaming: Boolean, skipCache: Boolean = false): Single<Balance> {
        val roamingData = if (useRoaming) {
            // On error, continue without a roaming country
            (roamingRepository.getRoamingCountry(msisdn)
                    .map { Optional.ofNullable(it) })
                .onErrorReturn { Optional.ofNullable<GetRoamingCountryResponse>(null) }
        } else {
            Single.just(Optional.ofNullable<GetRoamingCountryResponse>(null))
        }.flatMap { optional ->
            val roamingResponse = optional.orElse(null)
            // euMember becomes true only when it is exactly true, so null gives false; with no
            // country, from a skipped or failed lookup, CurrentLocation.sweden is used.
            val currentLocation = roamingResponse?.run {
                CurrentLocation(
                    name = name.orEmpty(),
                    mcc = mcc.orEmpty(),
                    countryCode = countryCode.orEmpty(),
                    euMember = euMember == true
                )
            } ?: CurrentLocation.sweden

            (getCoreBalancesUseCase(listOf(msisdn), skipCache = skipCache))
                .flatMap { balances ->
                    Single.just(balanceMapper.mapBalance(balances.first(), currentLocation))
                }
        }
        return roamingData
    }

    /**
     * Unmatched balances get a location of empty strings and euMember false, not
     * CurrentLocation.sweden; a match needs the msisdn in both lists and a lookup with non-null
     * mcc and msisdn.
     */
    operator fun invoke(
        roamingMsisdns: List<String>,
        coreBalancesMsisdns: List<String>,
        skipCache: Boolean = false
    ): Single<List<Balance>> {

        // A failed lookup becomes an all-null response that the filter drops, so one failing
        // number does not cancel the rest.
        val requests = roamingMsisdns.map {
            roamingRepository.getRoamingCountry(it).toObservable()
                .onErrorReturn { GetRoamingCountryResponse(null, null, null, null, null, null, null) }
        }

        // firstOrError takes the first set once every lookup has emitted; an empty roamingMsisdns
        // list completes without emitting, and onErrorReturn turns the resulting error into an
        // empty list so balances are still fetched.
        return (Observable.combineLatest(requests) { combined: Array<Any> ->
                combined.asList().map { it as GetRoamingCountryResponse }
                    .filter { it.mcc != null && it.msisdn != null }
            }.firstOrError())
            .onErrorReturn { emptyList<GetRoamingCountryResponse>() }
            .flatMap { roamingResults ->

                (getCoreBalancesUseCase(coreBalancesMsisdns, skipCache = skipCache))
                    .onErrorReturn { emptyList<GetCoreBalancesResponse>() }
                    .flatMap { balances ->
                        Single.just(balances.map { balance ->
                            val roamingCountry = roamingResults.firstOrNull { roaming ->
                                balance.msisdn?.let { msisdn -> msisdn == roaming.msisdn } == true
                            }
                            // The first roaming result with an equal msisdn wins, and a balance
                            // with a null msisdn never matches.
                            val currentLocation = CurrentLocation(
                                roamingCountry?.name.orEmpty(),
                                roamingCountry?.mcc.orEmpty(),
                                roamingCountry?.countryCode.orEmpty(),
                                roamingCountry?.euMember == true
                            )
                            // After a failed core balance fetch this map runs over an empty list,
                            // so the call succeeds with no balances.
                            balanceMapper.mapBalance(balance, currentLocation)
                        })
                    }
            }
    }
}
