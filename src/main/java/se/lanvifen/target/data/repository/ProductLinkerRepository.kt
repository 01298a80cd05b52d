package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.product_linker.UserProductRequest
import si.d0_2
import si.i_2

interface ProductLinkerRepository {
    fun linkProduct(request: UserProductRequest): d0_2<ApiResult<Unit>>
    /**
     * Emits the whole ProductLink list wrapped in ApiResult, not only the changed entry.
     */
    fun observeLinksChanged(): i_2<ApiResult<List<ProductLink>>>
    fun smsChallenge(msisdn: String): d0_2<ApiResult<Unit>>
    fun unlinkProduct(msisdn: String): d0_2<ApiResult<Unit>>
}
