/*
 * Declares product linking by request, plus unlinking and SMS challenges by msisdn, each as a
 * Single, and a Flowable that signals link changes.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.product_linker.UserProductRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.lanvifen.target.data.remote.models.product_linker.ProductLinkerSmsChallengeResponse
import se.lanvifen.target.data.remote.models.product_linker.UserProductResponse

interface ProductLinkerRepository {
    fun linkProduct(request: UserProductRequest): Single<UserProductResponse>
    /**
     * Emits only Unit, not the changed links.
     */
    fun observeLinksChanged(): Flowable<Unit>
    fun smsChallenge(msisdn: String): Single<ProductLinkerSmsChallengeResponse>
    fun unlinkProduct(msisdn: String): Single<Unit>
}
