package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.product_linker.UserProductRequest
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import se.lanvifen.target.data.remote.models.product_linker.ProductLinkerSmsChallengeResponse
import se.lanvifen.target.data.remote.models.product_linker.UserProductResponse

interface ProductLinkerRepository {
    fun linkProduct(request: UserProductRequest): d0_2<UserProductResponse>
    /**
     * Emits the whole ProductLink list wrapped in ApiResult, not only the changed entry.
     */
    fun observeLinksChanged(): i_2<Unit>
    fun smsChallenge(msisdn: String): d0_2<ProductLinkerSmsChallengeResponse>
    fun unlinkProduct(msisdn: String): d0_2<Unit>
}
