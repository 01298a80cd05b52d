/*
 * Polls BankID collect every two seconds until the order leaves PENDING, inside a one-minute
 * window counted from the transaction's start time. Each finished collect call is resubscribed
 * after the delay, pending answers are dropped, and the first final answer ends the stream.
 * IOExceptions are retried on the same delay while other errors end it. A FAILED answer becomes
 * CollectBankIdFailedException, and any other final answer is emitted.
 */
package se.lanvifen.target.domain.use_case.bankid

import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlin.math.max

import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import se.lanvifen.target.data.remote.models.bankid.CollectResponse
import se.lanvifen.target.data.remote.models.bankid.Status
import se.lanvifen.target.data.repository.BankIdRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
class CollectBankIdUseCase(private val bankIdRepository: BankIdRepository) {

    private val maxPollCollectTimeMs: Long = TimeUnit.MINUTES.toMillis(1)
    private val collectPollDelayMs: Long = TimeUnit.SECONDS.toMillis(2)

    operator fun invoke(collectRequest: CollectRequest, transactionStartTimeMs: Long): Single<CollectResponse> {
        // This is the time left in the window, floored at zero: a start 45 s ago gives 15000 ms,
        // and a start 70 s ago gives 0, so the timeout fires at once.
        val remainingTimeMs = max(
            maxPollCollectTimeMs - (System.currentTimeMillis() - transactionStartTimeMs),
            0
        )
        val polling = bankIdRepository
            .collect(collectRequest)
            .repeatWhen {
                it.delay(collectPollDelayMs, TimeUnit.MILLISECONDS)
            }
            .takeUntil {
                it.status != Status.PENDING
            }
            .filter {
                it.status != Status.PENDING
            }
            .retryWhen {
                // IOException is mapped with the poll delay; every other error goes to Flowable.error.
                it.flatMap { error ->
                    when (error) {
                        is IOException -> Flowable.timer(
                            collectPollDelayMs,
                            TimeUnit.MILLISECONDS
                        )
                        else -> Flowable.error(error)
                    }
                }
            }
        // Polling is limited to the time left of the transaction
        val unit = TimeUnit.MILLISECONDS
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // The timeout sits after retryWhen, so its TimeoutException is not retried; takeUntil plus
        // filter leave exactly one item for singleOrError.
        return polling.timeout(remainingTimeMs, unit, scheduler).singleOrError()
            .flatMap {
                if (it.status == Status.FAILED) {
                    Single.error(CollectBankIdFailedException(it.message?.text.orEmpty()))
                } else {
                    Single.just(it)
                }
            }
    }
}
