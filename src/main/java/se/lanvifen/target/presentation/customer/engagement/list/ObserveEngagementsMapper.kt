/*
 * Turns an optional engagement into a single EngagementResult that carries balances keyed by
 * msisdn and any duo models. A missing engagement, or one with no msisdn, yields a result with an
 * empty map and an empty duo list, and no use case is called. Otherwise the roaming balance use
 * case and, when allowed, the duo use case run together and are zipped into one result.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.HashMap
import java.util.Optional
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.engagements.getAllMsisdn
import se.lanvifen.target.data.remote.models.customer.engagements.getAllPostpaidMobileIds
import se.lanvifen.target.data.remote.models.customer.engagements.getAllRoamingMsisdn
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel

internal class ObserveEngagementsMapper(
    private val model: EngagementListViewModel
) : Function<Optional<Engagement>, ObservableSource<EngagementListViewModel.EngagementResult>> {

    override fun apply(optionalEngagement: Optional<Engagement>): ObservableSource<EngagementListViewModel.EngagementResult> {
        val engagement = optionalEngagement.orElse(null)
        val emptyList = emptyList<DuoResponseModel>()

        if (engagement == null) {
            return Observable.just(EngagementListViewModel.EngagementResult(engagement, HashMap(), emptyList))
        }

        val msisdn = engagement.getAllMsisdn()
        val roamingMsisdn = engagement.getAllRoamingMsisdn()

        // Checked before any loading, so an engagement with no numbers never triggers the balance
        // or duo calls.
        if (msisdn.isEmpty()) {
            return Observable.just(EngagementListViewModel.EngagementResult(engagement, HashMap(), emptyList))
        }

        val mobileIds = engagement.getAllPostpaidMobileIds()

        // Load balances
        val balances = model.getRoamingBalanceUseCase(roamingMsisdn, msisdn)
                .onErrorReturn { emptyList() }
                .map { balanceList ->
                    val balanceMap = HashMap<String, Balance>()
                    for (balance in balanceList) {
                        // Keys by msisdn, so a later balance with the same msisdn overwrites the
                        // earlier one: balances for A, B and then A again leave two entries, with
                        // A holding the last one.
                        balanceMap[balance.msisdn] = balance
                    }
                    balanceMap
                }

        // Load duo data
        val duos = when {
            // Duos load only when there is at least one postpaid mobile id and the showLandetorDuo
            // feature is exactly true; null features or a null flag give an empty list.
            mobileIds.isNotEmpty() && model.getAppFeatures()?.showLandetorDuo == true -> {
                model.getDuosUseCase(mobileIds)
                        .onErrorReturn { emptyList() }
            }
            else -> Single.just(emptyList)
        }

        // Create and return the result
        return Single.zip(balances, duos) { balancesResult, duosResult ->
            EngagementListViewModel.EngagementResult(engagement, balancesResult, duosResult)
        }
                .toObservable()
    }
}
