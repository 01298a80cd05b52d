/*
 * Stands in for a duo repository when no duo is available: observers get streams that complete
 * without emitting, single-duo reads and invites fail with NoDuoException, the batch read yields
 * an empty list, and refresh and cancel calls succeed at once.
 */
package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInvitationResponse
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import java.util.Optional
import se.lanvifen.target.data.remote.models.duo.exceptions.NoDuoException
import se.lanvifen.target.data.repository.DuoRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
class DuoRepositoryNoop : DuoRepository {
    /**
     * Subscribers see completion with no list at all, not an empty list.
     */
    override fun observeDuos(): Flowable<List<DuoResponseModel>> = Flowable.empty()

    override fun observeDuo(assetId: String): Flowable<Optional<DuoResponseModel>> {
        return Flowable.empty()
    }

    override fun refreshDuos(): Completable = Completable.complete()

    override fun sendInvite(fromAssetId: String, toMsisdn: String): Single<DuoInvitationResponse> {
        return Single.error(NoDuoException)
    }

    override fun cancelDuoInvitation(assetId: String, referenceId: String): Completable = Completable.complete()

    override fun getDuo(assetId: String, skipCache: Boolean): Single<DuoResponseModel> {
        return Single.error(NoDuoException)
    }

    override fun getDuo(assetIds: List<String>, skipCache: Boolean): Single<List<DuoResponseModel>> {
        // Unlike the single-id overload this succeeds, so batch callers see no duos instead of an
        // error.
        return Single.just(emptyList())
    }

    override fun cancelDuo(assetId: String): Completable = Completable.complete()
}
