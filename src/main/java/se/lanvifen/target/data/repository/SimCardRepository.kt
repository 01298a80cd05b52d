package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions
import si.d0_2
import si.i_2

interface SimCardRepository {

    fun observeSimCards(): i_2<Result<List<SimCard>>>

    fun observeSimCards(msisdn: String): i_2<Result<List<SimCard>>>

    fun observeSimCardsByAssetId(assetId: String): i_2<Result<List<SimCard>>>

    fun observeSimCards(msisdn: String, eSim: Boolean): i_2<Result<List<SimCard>>>

    fun observeSimCardOrders(): i_2<Result<List<SimCardOrder>>>

    fun getSimCards(deviceInfo: Boolean): d0_2<Result<List<SimCard>>>

    fun getSimCardExpiryDate(identifier: String): d0_2<GetSimCardExpiryDateResult>

    /**
     * Default arguments declared here apply to every implementation, because Kotlin overrides
     * cannot redeclare them.
     */
    fun getSimCardActivationData(
        iccid: String,
        includeQr: Boolean,
        bankIdOrderRef: String? = null
    ): d0_2<GetSimCardActivationDataResult>

    /**
     * bankIdOrderRef has a default but options does not, so callers that leave out bankIdOrderRef
     * must pass options by name.
     */
    fun replaceSimCard(
        iccid: String,
        bankIdOrderRef: String? = null,
        options: SimCardReplacementOptions
    ): d0_2<ReplaceSimCardResult>

    fun getReplacedSimCard(oldIccid: String): d0_2<GetReplacedSimCardResult>
}
