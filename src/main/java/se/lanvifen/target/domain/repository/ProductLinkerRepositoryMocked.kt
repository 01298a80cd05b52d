/*
 * Serves canned answers for product linking, unlinking and SMS challenges without contacting a
 * server. Each public call passes a local NetworkResponse builder and an error mapper to toSingle,
 * which turns them into an Rx Single. Successful link and unlink calls push a signal into a
 * replaying shared flow, which observeLinksChanged exposes as a Flowable.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import timber.log.Timber
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.product_settings.GetAddonsResponse
import se.lanvifen.target.data.remote.models.product_linker.ProductLinkerSmsChallengeResponse
import se.lanvifen.target.data.remote.models.product_linker.UserProductRequest
import se.lanvifen.target.data.remote.models.product_linker.UserProductResponse
import se.lanvifen.target.data.repository.ProductLinkerRepository

class ProductLinkerRepositoryMocked(
    val context: Context
) : ProductLinkerRepository {

    private val mockedData = MockedData(context)

    /**
     * Coroutine scope on the IO dispatcher that lets the suspending emit run from the
     * non-suspending doOnSuccess callbacks.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // Emits after every successful link or unlink; the last event is replayed to new collectors
    private val linksChannel = MutableSharedFlow<Unit>(replay = 1)

    override fun linkProduct(request: UserProductRequest): Single<UserProductResponse> {
        return toSingle({ testLinkProduct(request) }, { linkProductError(it) })
            .doOnSuccess {
                // The emit runs in a launched coroutine, so observers may get the signal after the
                // Single has already delivered its result.
                scope.launch { linksChannel.emit(Unit) }
            }
    }

    override fun observeLinksChanged(): Flowable<Unit> {
        // Maps each flow event to a single Unit emission, so subscribers get one item per link or
        // unlink, plus the replayed one.
        return linksChannel.asFlowable().flatMap { Flowable.just(Unit) }
    }

    override fun smsChallenge(msisdn: String): Single<ProductLinkerSmsChallengeResponse> {
        return toSingle({ testSmsChallenge() }, { smsChallengeError(it) })
    }

    /**
     * The msisdn is passed to the builder but does not affect the result, which is always a
     * success.
     */
    override fun unlinkProduct(msisdn: String): Single<Unit> {
        return toSingle({ testDeleteProduct(msisdn) }, { unlinkProductError(it) })
            .doOnSuccess {
                scope.launch { linksChannel.emit(Unit) }
            }
    }

    private fun testAddons(): NetworkResponse<GetAddonsResponse, T2ApiError> = NetworkResponse.Success(
        mockedData.settings.addons
    )

    private fun testDeleteProduct(msisdn: String): NetworkResponse<Unit, T2ApiError> = NetworkResponse.Success(Unit)

    /**
     * Only the msisdn is taken from the request; the other response fields are fixed literals.
     */
    private fun testLinkProduct(request: UserProductRequest): NetworkResponse<UserProductResponse, T2ApiError> =
        NetworkResponse.Success(
            UserProductResponse(
                "12345",
                "userId",
                request.msisdn,
                "999999"
            )
        )

    private fun testSmsChallenge(): NetworkResponse<ProductLinkerSmsChallengeResponse, T2ApiError> =
        NetworkResponse.Success(
            ProductLinkerSmsChallengeResponse(listOf("102938"))
        )

    companion object {
        // Converts the API error to an exception and logs it at debug level before returning it as
        // the Single's failure.
        private fun linkProductError(e: T2ApiError): Throwable {
            return e.toException().apply { Timber.d(this) }
        }

        private fun unlinkProductError(e: T2ApiError): Throwable {
            return e.toException().apply { Timber.d(this) }
        }

        private fun smsChallengeError(e: T2ApiError): Throwable {
            return e.toException().apply { Timber.d(this) }
        }
    }
}
