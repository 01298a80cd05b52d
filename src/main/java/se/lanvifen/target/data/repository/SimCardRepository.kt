/*
 * Declares the SIM card data contract. Flowable observers keep emitting updated card or order
 * lists. Single calls make one-shot fetches of cards, prepaid expiry, activation data and
 * replacement, and a Completable handles cancellation. The three observeSimCards overloads narrow
 * the same list type by MSISDN and optionally by eSIM, while observeSimCardsByAssetId narrows it
 * by asset id.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCard
import se.lanvifen.target.data.local.entities.customer.simcards.PrepaidExpiryDate
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.customer.simcards.Order

interface SimCardRepository {

    fun observeSimCards(): Flowable<List<SimCard>>

    fun observeSimCards(msisdn: String): Flowable<List<SimCard>>

    fun observeSimCardsByAssetId(assetId: String): Flowable<List<SimCard>>

    fun observeSimCards(msisdn: String, eSim: Boolean): Flowable<List<SimCard>>

    fun observeSimCardOrders(): Flowable<List<Order>>

    fun getSimCards(deviceInfo: Boolean): Single<List<SimCard>>

    fun getSimCardExpiryDate(identifier: String): Single<PrepaidExpiryDate>

    fun getSimCardActivationData(
        iccid: String,
        includeQr: Boolean,
        bankIdOrderRef: String? = null
    ): Single<ActivateSimCard>

    /**
     * Because bankIdOrderRef has a default but options does not, a Kotlin caller that skips
     * bankIdOrderRef must pass options by name.
     */
    fun replaceSimCard(
        iccid: String,
        bankIdOrderRef: String? = null,
        options: SimCardReplacementOptions
    ): Single<Unit>

    fun getReplacedSimCard(oldIccid: String): Single<SimCard>

    fun cancelSimCard(iccid: String): io.reactivex.rxjava3.core.Completable
}
