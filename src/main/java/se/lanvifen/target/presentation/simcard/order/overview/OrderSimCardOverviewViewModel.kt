/*
 * Loads, for one msisdn, whether the account is verified and whether a SIM card order is pending,
 * and publishes both as LiveData for the order overview screen. Loading starts at construction
 * through refresh and can be run again by the view. It combines three use cases in a single zip,
 * so both values update together or not at all. replaceSimTap only sends an analytics event.
 */
package se.lanvifen.target.presentation.simcard.order.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import se.lanvifen.target.analytics.TargetAnalyticsTracker
import se.lanvifen.target.analytics.TargetFlow
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.domain.use_case.account.IsVerifiedUseCase
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardUseCase
import se.lanvifen.target.domain.use_case.simcard.HasPendingSimCardUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.simcard.order.common.SimType

import timber.log.Timber

class OrderSimCardOverviewViewModel(
    private val msisdn: String,
    private val getMainSimCardUseCase: GetMainSimCardUseCase,
    private val hasPendingSimCardUseCase: HasPendingSimCardUseCase,
    private val isVerifiedUseCase: IsVerifiedUseCase,
    private val targetAnalyticsTracker: TargetAnalyticsTracker
) : BaseViewModel() {

    /**
     * Starts as false, so observers see the account as unverified until the first refresh
     * succeeds.
     */
    private val _isVerifiedMutableLiveData = MutableLiveData(false)
    val isVerifiedLiveData: LiveData<Boolean> = _isVerifiedMutableLiveData

    /**
     * Runs at construction, so the data loads without the view having to ask for it.
     */
    init { refresh() }

    private val _hasPendingSimCardLiveData = MutableLiveData<Boolean>()
    val hasPendingSimCard: LiveData<Boolean> = _hasPendingSimCardLiveData

    fun refresh() {
        // zip waits for one value from each source: firstOrError takes the first emission of each
        // stream and fails if a stream completes empty. The main SIM card is required but its
        // value is dropped. Any error is only logged, and both LiveData values keep their previous
        // state.
        addDisposable(
            Single.zip(
                isVerifiedUseCase(),
                getMainSimCardUseCase(msisdn).firstOrError(),
                hasPendingSimCardUseCase(msisdn).firstOrError(),
                { isVerified: Boolean, _: SimCard, hasPendingSim: Boolean -> Pair(isVerified, hasPendingSim) }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _isVerifiedMutableLiveData.setValue(result.first)
                        // Both values are set together on the main thread, from the same zipped
                        // result.
                        _hasPendingSimCardLiveData.setValue(result.second)
                    },
                    { Timber.d(it) })
        )
    }

    fun replaceSimTap(
        simType: SimType,
        isOrderInfoDispayed: Boolean,
    ) {
        // Only records the tap for analytics; nothing is sent to the view.
        targetAnalyticsTracker.trackTargetFlow(TargetFlow.Settings.ReplaceSimTap(simType,isOrderInfoDispayed))
    }
}
