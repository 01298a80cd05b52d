/*
 * Caches marketing materials from the banners API in memory and republishes them to observers,
 * while product banners pass straight through from the product banners API with no caching. A
 * successful fetch swaps in a new list and emits a signal on a shared flow. Observers react to
 * each signal by reading whatever list is cached at that moment. The cache is reset to an empty
 * list, with a signal, on each brand emission and whenever the session turns logged out. Observers
 * therefore see data only after a fetch succeeds or a reset happens.
 */
package se.lanvifen.target.domain.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx3.asFlowable
import timber.log.Timber
import se.lanvifen.target.data.remote.Tele2CustomerBannersApi
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import se.lanvifen.target.data.remote.models.customer.banners.CustomerBannersApi
import se.lanvifen.target.data.remote.models.customer.banners.MarketingMaterial
import se.lanvifen.target.data.repository.BannersRepository
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
/**
 * The implementation of the [BannersRepository] interface.
 */
class BannersRepositoryImpl(
    private val bannersApi: CustomerBannersApi,
    private val brandRepository: BrandRepository,
    sessionRepository: SessionRepository,
    private val productBannersApi: Tele2CustomerBannersApi
) : BannersRepository {

    /**
     * Emitting on the shared flow suspends, so every cache update is launched in this scope
     * instead of running on the caller's thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The reference is always replaced, never mutated, so readers on other threads see either the
     * old list or the new one as a whole.
     */
    @Volatile
    private var marketingMaterials: MutableList<MarketingMaterial> = mutableListOf()
    /**
     * Replay of 1 hands the last signal to new subscribers at once. Only the signal is replayed,
     * so the list itself is read when the signal is delivered.
     */
    private val marketingMaterialsChannel: MutableSharedFlow<Unit> = MutableSharedFlow(1)

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Drop cached banners whenever the brand changes
        scope.launch {
            brandRepository.brand.collect {
                // A new list is assigned rather than clearing the old one, so a copy already taken
                // by an observer is left intact.
                marketingMaterials = mutableListOf()
                marketingMaterialsChannel.emit(Unit)
            }
        }

        // Observe if the user is still logged in
        sessionRepository.sessionObservable.defaultSchedulers()
            .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
            .map { session -> session.isLoggedIn }
            .subscribe({ isLoggedIn ->
                if (!isLoggedIn) {
                    // Thanks to distinctUntilChanged, this runs only when the login state changes.
                    // The first emission also passes, so a session that starts logged out clears
                    // the cache as well.
                    scope.launch {
                        marketingMaterials = mutableListOf()
                        marketingMaterialsChannel.emit(Unit)
                        Timber.i("Cleanup BannersRepositoryImpl")
                    }
                }
            }, { t -> Timber.e(t) })
            .also { compositeDisposable.add(it) }
    }

    private val language: String
        get() = "sv"

    /**
     * Only true sends "dark". Both false and null send null, so an unknown mode gets the default
     * images.
     */
    override fun getMarketingMaterials(isDarkModeEnabled: Boolean?): Single<List<MarketingMaterial>> {
        return toSingle(
            {
                bannersApi.getMarketingMaterials(
                    language,
                    if (isDarkModeEnabled == true) "dark" else null
                )
            },
            { it.toException() }
        ).doOnSuccess { response ->
            scope.launch {
                // The cache update is asynchronous. The caller's success callback can run before
                // observers get the new list.
                marketingMaterials = response.toMutableList()
                marketingMaterialsChannel.emit(Unit)
            }
        }
    }

    override fun observeMarketingMaterials(): Flowable<List<MarketingMaterial>> {
        // The copy made by toList keeps later swaps from changing a list already emitted. Several
        // signals in quick succession may each read the newest list.
        return marketingMaterialsChannel.asFlowable().flatMap { Flowable.just(marketingMaterials.toList()) }
    }

    override fun getProductsBanner(msisdn: String): Single<ProductBanner> =
        toSingle({ productBannersApi.getProductsBanner(msisdn, language) }, { it.toException() })

    /**
     * The response wrapper is unwrapped to its items list.
     */
    override fun getProductsBanners(): Single<List<ProductBanner>> =
        toSingle({ productBannersApi.getProductsBanners(language) }, { it.toException() }).map { it.items }
}
