/*
 * Requests a contract summary for a cart request and returns the raw HTTP response body.
 */
package se.lanvifen.target.domain.use_case.cart

import javax.inject.Inject

import okhttp3.ResponseBody

import io.reactivex.rxjava3.core.Single

import se.lanvifen.target.data.remote.models.cart.ContractSummaryRequest
import se.lanvifen.target.data.repository.CartRepository

class GetContractSummaryUseCase {
    /**
     * Field-injected; it must be set before invoke is called.
     */
    @Inject
    lateinit var repository: CartRepository

    operator fun invoke(
        request: ContractSummaryRequest
    ): Single<ResponseBody> {
        // OkHttp requires whoever consumes the ResponseBody to close it.
        return repository.getContractSummary(request)
    }
}
