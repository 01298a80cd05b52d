/*
 * Serves one canned duo from MockedData for every lookup and turns each write operation into an
 * immediate success, ignoring asset ids, phone numbers and skip-cache arguments. On construction
 * it subscribes to the session stream and, whenever the logged-in state changes to logged out,
 * advances a sender index held in the companion object, so that index is shared by all instances
 * for the life of the process. The subscription is held in a CompositeDisposable owned by the
 * instance.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import timber.log.Timber
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInvitationResponse
import se.lanvifen.target.data.repository.DuoRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Optional
import java.util.UUID

class DuoRepositoryMocked(context: Context, sessionRepository: SessionRepository) : DuoRepository {

    private val mockedData = MockedData(context)
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read from mockedData on each access rather than copied once at construction.
     */
    private val mockedDuo : MockedData.Duo
        get() = mockedData.duo

    init {
        // advance the sender index each time the session becomes logged out
        compositeDisposable.add(
            sessionRepository.sessionObservable.defaultSchedulers()
                .distinctUntilChanged { t1, t2 ->
                    (t1 as Session).isLoggedIn == (t2 as Session).isLoggedIn
                }
                .map {
                    (it as Session).isLoggedIn
                }
                .subscribe( {isLoggedIn ->
                    if(!(isLoggedIn as Boolean)) {
                        increaseSenderIndex()
                    }
                },{
                    // After an error the stream terminates, so later logouts no longer reach
                    // increaseSenderIndex.
                    Timber.e(it as Throwable)
                }))
    }

    override fun observeDuos(): Flowable<List<DuoResponseModel>> {
        // Emits a single one-item list and then completes; later changes are never pushed.
        return Flowable.just(listOf(mockedDuo.duo))
    }

    override fun observeDuo(assetId: String): Flowable<Optional<DuoResponseModel>> {
        // The Optional is always present regardless of assetId.
        return Flowable.just(Optional.of(mockedDuo.duo))
    }

    override fun refreshDuos(): Completable {
        return Completable.complete()
    }

    override fun sendInvite(fromAssetId: String, toMsisdn: String): Single<DuoInvitationResponse> {
        // Each call yields a fresh random reference id, so no two invites share one.
        return Single.just(DuoInvitationResponse(UUID.randomUUID().toString()))
    }

    override fun cancelDuoInvitation(assetId: String, referenceId: String): Completable {
        return Completable.complete()
    }

    override fun getDuo(assetId: String, skipCache: Boolean): Single<DuoResponseModel> {
        return Single.just(mockedDuo.duo)
    }

    override fun getDuo(assetIds: List<String>, skipCache: Boolean): Single<List<DuoResponseModel>> {
        return Single.just(listOf(mockedDuo.duo))
    }

    override fun cancelDuo(assetId: String): Completable {
        return Completable.complete()
    }

    companion object {
        private val SenderNames = listOf("Alva Berg", "Nils Ek", "Stig Holm")
        private val DuoNames = listOf(
                "Karin Sjo",
                "Olle Frost",
                "Vera Strand",
                "Harald Back",
                "Sigrid Moberg",
                "Arne Vik",
                "Elsa Rudberg",
                "Tor Hedlund",
                "Maja Falk",
                "Ivar Sund",
                "Hedda Krantz",
                "Rune Strom"
        )

        /**
         * Companion-level counters are shared by every instance, not reset when a new repository
         * is created.
         */
        private var duoIndex = 0
        private var senderIndex = 0

        private fun getDuoName() : String {
            return DuoNames[increaseDuoIndex()]
        }
        private fun getSenderName() : String {
            return SenderNames[senderIndex]
        }

        private fun increaseDuoIndex(): Int {
            duoIndex %= DuoNames.size
            return duoIndex
        }

        fun increaseSenderIndex(): Int {
            senderIndex++
            senderIndex %= DuoNames.size
            return senderIndex
        }
    }

}
