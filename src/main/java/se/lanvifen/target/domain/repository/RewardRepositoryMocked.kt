/*
 * Serves reward candidates and discounts from local mocked data as RxJava streams, standing in for
 * a remote repository. Each getter wraps an always-successful response in a Single, keeps only its
 * items, then may add a random delay. The observe methods emit nothing. Moving a benefit runs a
 * coroutine on a shared IO scope that completes or fails after a random wait.
 */
package se.lanvifen.target.domain.repository

import android.content.Context

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

import kotlin.random.Random

import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.rewards.FmcCandidate
import se.lanvifen.target.data.remote.models.rewards.FmcCandidateT2ApiListResponse
import se.lanvifen.target.data.remote.models.rewards.FmcDiscount
import se.lanvifen.target.data.remote.models.rewards.FmcDiscountT2ApiListResponse
import se.lanvifen.target.data.repository.RewardRepository

class RewardRepositoryMocked(
    context: Context
) : RewardRepository {

    private val mockedData = MockedData(context)
    /**
     * Shared by every moveFMCBenefit call; each launched job is cancelled on its own through the
     * emitter, not through the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private fun testBenefitCandidates(): NetworkResponse<FmcCandidateT2ApiListResponse, T2ApiError> =
        NetworkResponse.Success(mockedData.getRewards().candidates)

    private fun testBenefitDiscounts(): NetworkResponse<FmcDiscountT2ApiListResponse, T2ApiError> =
        NetworkResponse.Success(mockedData.getRewards().discounts)

    // Randomly returns the result at once or after a simulated network latency.
    override fun getBenefitCandidates(): Single<List<FmcCandidate>> = suspend {
        // The response built here is always Success, holding the candidates read from the mocked
        // data on each call.
        testBenefitCandidates()
    }.toSingle({ it.toException() })
        .map { it.items }
        .flatMap {
            if (Random.nextBoolean()) {
                Single.just(it)
            } else {
                // nextLong(1250) yields 0 to 1249, so the added delay spans 1250 to 2499 ms.
                Single.just(it).delay(Random.nextLong(FMC_MOCK_NET_LATENCY.toLong()) + FMC_MOCK_NET_LATENCY, TimeUnit.MILLISECONDS)
            }
        }

    /**
     * Flowable.empty completes at once without items, so subscribers never receive updates.
     */
    override fun observeBenefitCandidates(): Flowable<List<FmcCandidate>> =
        Flowable.empty()

    // Randomly returns the result at once or after a simulated network latency.
    override fun getBenefitDiscounts(): Single<List<FmcDiscount>> = suspend {
        testBenefitDiscounts()
    }.toSingle({ it.toException() })
        .map { it.items }
        .flatMap {
            if (Random.nextBoolean()) {
                Single.just(it)
            } else {
                Single.just(it).delay(Random.nextLong(FMC_MOCK_NET_LATENCY.toLong()) + FMC_MOCK_NET_LATENCY, TimeUnit.MILLISECONDS)
            }
        }

    override fun observeBenefitDiscounts(): Flowable<List<FmcDiscount>> =
        Flowable.empty()

    // Simulates network latency and fails in roughly a quarter of the calls.
    override fun moveFMCBenefit(fromAssetId: String, toAssetId: String): Completable = Completable.create { emitter ->
        val job = scope.launch {
            delay(Random.nextLong(FMC_MOCK_NET_LATENCY.toLong()) + FMC_MOCK_NET_LATENCY)
            // nextFloat returns values in [0, 1), so about one call in four fails.
            if (Random.nextFloat() <= 0.25f) {
                emitter.onError(Exception("Failed to move benefit"))
            } else {
                emitter.onComplete()
            }
        }
        // Disposing the subscription cancels the job, which stops the pending delay before it can
        // emit.
        emitter.setCancellable { job.cancel() }
    }

    companion object {
        /**
         * In milliseconds; it serves as both the minimum delay and the width of the random range.
         */
        private const val FMC_MOCK_NET_LATENCY = 1250
    }

}
