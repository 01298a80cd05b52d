package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import java.util.Optional
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInvitationResponse
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel

interface DuoRepository {
    fun getDuo(assetId: String, skipCache: Boolean): Single<DuoResponseModel>
    /**
     * The list overload takes several asset ids in one call and returns the same type as the
     * single-id form, as a list.
     */
    fun getDuo(assetIds: List<String>, skipCache: Boolean): Single<List<DuoResponseModel>>
    fun observeDuo(assetId: String): Flowable<Optional<DuoResponseModel>>
    fun observeDuos(): Flowable<List<DuoResponseModel>>
    fun refreshDuos(): Completable
    fun sendInvite(fromAssetId: String, toMsisdn: String): Single<DuoInvitationResponse>
    fun cancelDuo(assetId: String): Completable
    fun cancelDuoInvitation(assetId: String, referenceId: String): Completable
}
