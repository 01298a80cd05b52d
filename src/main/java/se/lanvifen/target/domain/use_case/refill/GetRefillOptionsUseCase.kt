/*
 * Loads the refill options for a normalised number and holds the result back until a minimum delay
 * has passed.
 */
package se.lanvifen.target.domain.use_case.refill

import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.repository.RefillRepository
import se.lanvifen.target.data.util.extensions.toSimpleMsisdnFormat
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
class GetRefillOptionsUseCase(private val repository: RefillRepository) {

    /**
     * zip emits once both sources have emitted. With the default delay of 0 the timer fires at
     * once, so the response arrives when the repository answers. With delay 500 ms, a 200 ms reply
     * is emitted at about 500 ms and an 800 ms reply at 800 ms. A repository error fails the
     * result at once, without waiting for the timer.
     */
    operator fun invoke(
        msisdn: String,
        delay: Long = 0L,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        correlationId: String? = null,
        flow: String? = null,
    ): Single<GetRefillOptionsResponse> {
        val refillOptions = repository.getRefillOptions(msisdn.toSimpleMsisdnFormat(), correlationId, flow)
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Emits the options no earlier than the given delay has passed
        return Single.zip(
            refillOptions,
            Single.timer(delay, unit, scheduler),
            BiFunction { response: GetRefillOptionsResponse, _: Long -> response }
        )
    }
}
