/*
 * Exposes the sales-products API as RxJava Singles for the subscription repository. Each method
 * hands toSingle a lambda that makes the API call and a mapper that turns an error value into an
 * exception with toException. Only the subscription-information call adds its own error handling
 * after toSingle. There it remaps errors so that callers either get a response or a
 * SubscriptionInformationException.
 */
package se.lanvifen.target.domain.repository

import timber.log.Timber
import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorException
import se.lanvifen.target.data.remote.common.exceptions.T2ApiSuccessResponseException
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.products.subscriptions.AvailableProductResponse
import se.lanvifen.target.data.remote.models.products.subscriptions.SalesProductsApi
import se.lanvifen.target.data.remote.models.products.subscriptions.SubscriptionInformationException
import se.lanvifen.target.data.remote.models.products.subscriptions.SubscriptionInformationResponse
import se.lanvifen.target.data.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single
class SubscriptionRepositoryImpl(
    private val salesProductsApi: SalesProductsApi,
) : SubscriptionRepository {

    /**
     * The engagementId is sent to the API as its assetId argument. No extra error handling is
     * added, so errors reach the caller exactly as toSingle produces them.
     */
    override fun getAvailableReplacementProducts(engagementId: String): Single<AvailableProductResponse> =
        toSingle(
            { salesProductsApi.getAvailableReplacementProducts(assetId = engagementId) },
            { it.toException() },
        )

    override fun getSubscriptionInformation(
        productId: String,
        engagementId: String
    ): Single<SubscriptionInformationResponse> =
        toSingle(
            { salesProductsApi.getSubscriptionInformation(productId, engagementId) },
            { it.toException() },
        )
            //T2ApiSuccessResponseException yields an empty response,
            //any other error becomes a SubscriptionInformationException
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is T2ApiSuccessResponseException -> {
                        // The exception is logged as a warning before it is dropped, so it still
                        // shows up in logs.
                        Timber.w(throwable, "T2ApiSuccessResponseException")
                        // A default-constructed response means the caller sees success with empty
                        // data instead of an error.
                        Single.just(SubscriptionInformationResponse())
                    }
                    else -> {
                        // The message comes from a T2ApiErrorException when the error is one and
                        // has a non-null message. Otherwise the fixed fallback text is used. The
                        // original throwable is kept as the cause either way.
                        Single.error(
                            SubscriptionInformationException(
                                message = (throwable as? T2ApiErrorException)?.message
                                    ?: "Unable to get subscription information",
                                cause = throwable
                            )
                        )
                    }
                }
            }


}
