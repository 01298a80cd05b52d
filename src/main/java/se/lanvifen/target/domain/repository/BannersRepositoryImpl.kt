package se.lanvifen.target.domain.repository

import kotlinx.coroutines.CoroutineScope as y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch as z
import kotlinx.coroutines.flow.MutableSharedFlow as b
import kotlinx.coroutines.flow.MutableSharedFlow as n0_2
import kotlinx.coroutines.rx3.asFlowable
import timber.log.Timber as e_2
import se.lanvifen.target.data.remote.Tele2CustomerBannersApi
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import se.lanvifen.target.data.remote.models.customer.banners.CustomerBannersApi
import se.lanvifen.target.data.remote.models.customer.banners.MarketingMaterial
import se.lanvifen.target.data.repository.BannersRepository
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import io.reactivex.rxjava3.disposables.CompositeDisposable as a_2
/**
 * The implementation of the [BannersRepository] interface.
 */
class BannersRepositoryImpl(
    private val bannersApi: CustomerBannersApi,
    private val brandRepository: BrandRepository,
    sessionRepository: SessionRepository,
    private val productBannersApi: Tele2CustomerBannersApi
) : BannersRepository {

    private val scope: y_2 = y_2(Dispatchers.IO)

    /**
     * Replaced on each successful fetch and emptied on brand change or logout; observers read it
     * after each channel signal.
     */
    @Volatile
    private var marketingMaterials: MutableList<MarketingMaterial> = mutableListOf()
    /**
     * Carries only a Unit signal; the list itself is read from marketingMaterials when observed.
     */
    private val marketingMaterialsChannel: n0_2<Unit> = b(1)

    private val compositeDisposable: a_2 = a_2()

    init {
        // Drop cached banners whenever the brand changes
        scope.z {
            brandRepository.brand.collect {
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
                    scope.z {
                        marketingMaterials = mutableListOf()
                        marketingMaterialsChannel.emit(Unit)
                        e_2.i("Cleanup BannersRepositoryImpl")
                    }
                }
            }, { t -> e_2.e(t) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Always "sv", whatever the brand or device setting.
     */
    private val language: String
        get() = "sv"

    override fun getMarketingMaterials(isDarkModeEnabled: Boolean?): d0_2<List<MarketingMaterial>> {
        return toSingle(
            {
                // The theme is sent as "dark" only when isDarkModeEnabled is true; false and null
                // both send null.
                bannersApi.getMarketingMaterials(
                    language,
                    if (isDarkModeEnabled == true) "dark" else null
                )
            },
            { it.toException() }
        ).doOnSuccess { response ->
            scope.z {
                // toMutableList makes a new list, so later clears here leave the response list
                // untouched.
                marketingMaterials = response.toMutableList()
                marketingMaterialsChannel.emit(Unit)
            }
        }
    }

    override fun observeMarketingMaterials(): i_2<List<MarketingMaterial>> {
        // Each signal maps to the list as it is at that moment, not as it was when the signal was
        // sent.
        return marketingMaterialsChannel.asFlowable().flatMap { i_2.just(marketingMaterials.toList()) }
    }

    override fun getProductsBanner(msisdn: String): d0_2<ProductBanner> =
        toSingle({ productBannersApi.getProductsBanner(msisdn, language) }, { it.toException() })

    override fun getProductsBanners(): d0_2<List<ProductBanner>> =
        toSingle({ productBannersApi.getProductsBanners(language) }, { it.toException() }).map { it.items }
}
