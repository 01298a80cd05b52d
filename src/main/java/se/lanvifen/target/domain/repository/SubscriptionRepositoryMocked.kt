/*
 * Stands in for the real subscription repository by serving canned data from MockedData, which is
 * built from the given Context. Each test method wraps its data in NetworkResponse.Success. The
 * public methods pass these through the same toSingle helper the real repository uses, so callers
 * get Singles of the same types. The request arguments are ignored.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import timber.log.Timber
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.products.subscriptions.AvailableProductResponse
import se.lanvifen.target.data.remote.models.products.subscriptions.SubscriptionInformationResponse
import se.lanvifen.target.data.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single
class SubscriptionRepositoryMocked(val context: Context) : SubscriptionRepository {

    /**
     * Created once when the instance is constructed and shared by both test-data methods.
     */
    private val mockedData = MockedData(context)

    // region test data

    private fun testAvailableReplacementProducts(): NetworkResponse<AvailableProductResponse, T2ApiError> = NetworkResponse.Success(
        mockedData.engagements.availableReplacementProducts
    )

    /**
     * Returns the same stored response whatever product or engagement is asked for.
     */
    private fun testSubscriptionInformation(): NetworkResponse<SubscriptionInformationResponse, T2ApiError> = NetworkResponse.Success(
        mockedData.engagements.subscriptionInformation
    )

    // endregion

    override fun getAvailableReplacementProducts(engagementId: String): Single<AvailableProductResponse> =
        toSingle(
            { testAvailableReplacementProducts() },
            {
                // The error mapper logs the mapped exception at debug level and returns it
                // unchanged.
                it.toException().also { exception ->
                    Timber.d(exception)
                }
            },
        )

    /**
     * Unlike the real repository, nothing follows toSingle here. Errors are not converted into
     * SubscriptionInformationException, and T2ApiSuccessResponseException is not turned into an
     * empty response.
     */
    override fun getSubscriptionInformation(productId: String, engagementId: String): Single<SubscriptionInformationResponse> =
        toSingle(
            { testSubscriptionInformation() },
            {
                it.toException().also { exception ->
                    Timber.d(exception)
                }
            },
        )

}
