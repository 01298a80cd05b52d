/*
 * Fakes the loyalty repository from bundled mocked data. Candidate and discount reads wrap an
 * always-successful NetworkResponse through toSingle, unwrap the item list, then emit either
 * immediately or after 1250 to 2499 ms. Moving a benefit runs a coroutine on an IO scope and may
 * fail. The observe streams emit nothing.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidateT2ApiListResponse
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscount
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscountT2ApiListResponse
import se.lanvifen.target.data.repository.LoyaltyRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class LoyaltyRepositoryMocked(context: Context) : LoyaltyRepository {
    /**
     * Built once per repository from the given context, and both list responses read its loyalty
     * section.
     */
    private val mockedData = MockedData(context)
    /**
     * Shared by all move calls; each launched job is tied to its subscriber through setCancellable
     * below.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun getBenefitCandidates(): Single<List<FmcCandidate>> {
        // A null item list becomes an empty list rather than an error.
        return toSingle({ testBenefitCandidates() }, { it.toException() })
            .map { it.items ?: emptyList() }
            // Randomly emits at once or after a delay
            .flatMap { result ->
                if (Random.nextBoolean())
                    // nextLong(1250) yields 0 to 1249, so the delayed branch waits 1250 to 2499
                    // ms; for example, a draw of 400 gives 1650 ms.
                    Single.just(result)
                else
                    Single.just(result).delay(Random.nextLong(1250) + 1250, TimeUnit.MILLISECONDS)
            }
    }

    override fun observeBenefitCandidates(): Flowable<List<FmcCandidate>> {
        // Completes at once without emitting, so observers never get updates from this mock.
        return Flowable.empty()
    }

    override fun getBenefitDiscounts(): Single<List<FmcDiscount>> {
        return toSingle({ testBenefitDiscounts() }, { it.toException() })
            .map { it.items ?: emptyList() }
            // Randomly emits at once or after a delay
            .flatMap { result ->
                if (Random.nextBoolean())
                    Single.just(result)
                else
                    Single.just(result).delay(Random.nextLong(1250) + 1250, TimeUnit.MILLISECONDS)
            }
    }

    override fun observeBenefitDiscounts(): Flowable<List<FmcDiscount>> {
        return Flowable.empty()
    }

    // Completes after a random delay, failing about a quarter of the time
    override fun moveFMCBenefit(fromAssetId: String, toAssetId: String): Completable {
        return Completable.fromSingle(Single.create<Unit> {
            val job = scope.launch {
                delay(Random.nextLong(1250) + 1250)
                // nextFloat lies in [0, 1), so draws up to 0.25 take the error path.
                if (Random.nextFloat() <= .25F) it.onError(Exception("Failed to move benefit"))
                else it.onSuccess(Unit)
            }
            // Disposing before the delay ends cancels the coroutine, so neither callback fires.
            it.setCancellable { job.cancel() }
        })
    }

    private fun testBenefitCandidates(): NetworkResponse<FmcCandidateT2ApiListResponse, T2ApiError> {
        return NetworkResponse.Success(mockedData.loyalty.candidates)
    }

    /**
     * Always a Success as well; discounts come from the same mockedData.loyalty as candidates.
     */
    private fun testBenefitDiscounts(): NetworkResponse<FmcDiscountT2ApiListResponse, T2ApiError> {
        return NetworkResponse.Success(mockedData.loyalty.discounts)
    }
}
