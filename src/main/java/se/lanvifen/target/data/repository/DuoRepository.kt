package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import java.util.Optional
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInvitationResponse
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel

interface DuoRepository {
    fun getDuo(assetId: String, skipCache: Boolean): d0_2<DuoResponseModel>
    /**
     * The list overload takes several asset ids in one call and returns the same type as the
     * single-id form, as a list.
     */
    fun getDuo(assetIds: List<String>, skipCache: Boolean): d0_2<List<DuoResponseModel>>
    fun observeDuo(assetId: String): i_2<Optional<DuoResponseModel>>
    fun observeDuos(): i_2<List<DuoResponseModel>>
    fun refreshDuos(): b_2
    fun sendInvite(fromAssetId: String, toMsisdn: String): d0_2<DuoInvitationResponse>
    fun cancelDuo(assetId: String): b_2
    fun cancelDuoInvitation(assetId: String, referenceId: String): b_2
}
