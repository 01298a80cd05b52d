package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInvitationResponse
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import java.util.Optional
import se.lanvifen.target.data.remote.models.duo.exceptions.NoDuoException
import se.lanvifen.target.data.repository.DuoRepository
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
/**
 * Represents having no Duo. Single-Duo lookups and sendInvite fail with NoDuoException, while the
 * list lookup succeeds empty.
 */
class DuoRepositoryNoop : DuoRepository {
    override fun observeDuos(): i_2<List<DuoResponseModel>> = i_2.empty()

    override fun observeDuo(assetId: String): i_2<Optional<DuoResponseModel>> {
        return i_2.empty()
    }

    override fun refreshDuos(): b_2 = b_2.complete()

    override fun sendInvite(fromAssetId: String, toMsisdn: String): d0_2<DuoInvitationResponse> {
        return d0_2.error(NoDuoException)
    }

    override fun cancelDuoInvitation(assetId: String, referenceId: String): b_2 = b_2.complete()

    override fun getDuo(assetId: String, skipCache: Boolean): d0_2<DuoResponseModel> {
        return d0_2.error(NoDuoException)
    }

    override fun getDuo(assetIds: List<String>, skipCache: Boolean): d0_2<List<DuoResponseModel>> {
        // An empty list rather than an error, so callers that iterate the result need no error
        // handling.
        return d0_2.just(emptyList())
    }

    override fun cancelDuo(assetId: String): b_2 = b_2.complete()
}
