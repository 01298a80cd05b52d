/*
 * Polls for the replacement of the SIM card with the given ICCID, then refetches the SIM card
 * list, and completes or fails with a timeout.
 */
package se.lanvifen.target.domain.use_case.simcard

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ObserveReplacedSimCardUseCase {

    @Inject
    lateinit var getReplacedSimCard: GetReplacedSimCardUseCase

    @Inject
    lateinit var getSimCardsUseCase: GetSimCardsUseCase

    operator fun invoke(iccid: String): Completable {
        // Each lookup error resubscribes after 15 seconds, so polling repeats until the lookup
        // succeeds or the timeout ends it.
        val replacedSimCard = getReplacedSimCard.invoke(iccid)
            .toFlowable()
            .retryWhen { errors ->
                errors.filter { true }.flatMap {
                    Flowable.timer(15, TimeUnit.SECONDS)
                }
            }
        // Fails with ObserveReplacedSimCardTimeOutException when polling takes too long
        return replacedSimCard.singleOrError().flatMapCompletable {
                // The fetched list is discarded; only its success or failure reaches the caller.
                getSimCardsUseCase().ignoreElement()
            }
            .timeout(60, TimeUnit.MINUTES, Schedulers.computation(),
                Completable.error(ObserveReplacedSimCardTimeOutException("SimCard polling did timeout")))
    }
}
