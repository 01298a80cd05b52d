package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCard
import se.lanvifen.target.data.local.entities.customer.simcards.PrepaidExpiryDate
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.customer.simcards.Order

interface SimCardRepository {

    fun observeSimCards(): i_2<List<SimCard>>

    fun observeSimCards(msisdn: String): i_2<List<SimCard>>

    fun observeSimCardsByAssetId(assetId: String): i_2<List<SimCard>>

    fun observeSimCards(msisdn: String, eSim: Boolean): i_2<List<SimCard>>

    fun observeSimCardOrders(): i_2<List<Order>>

    fun getSimCards(deviceInfo: Boolean): d0_2<List<SimCard>>

    fun getSimCardExpiryDate(identifier: String): d0_2<PrepaidExpiryDate>

    /**
     * Default arguments declared here apply to every implementation, because Kotlin overrides
     * cannot redeclare them.
     */
    fun getSimCardActivationData(
        iccid: String,
        includeQr: Boolean,
        bankIdOrderRef: String? = null
    ): d0_2<ActivateSimCard>

    /**
     * bankIdOrderRef has a default but options does not, so callers that leave out bankIdOrderRef
     * must pass options by name.
     */
    fun replaceSimCard(
        iccid: String,
        bankIdOrderRef: String? = null,
        options: SimCardReplacementOptions
    ): d0_2<Unit>

    fun getReplacedSimCard(oldIccid: String): d0_2<SimCard>

    fun cancelSimCard(iccid: String): io.reactivex.rxjava3.core.Completable
}
