/*
 * Serves fixed marketing material and product banner data without network calls. It keeps the same
 * cache-and-signal flow as the API-backed repository, so observers behave alike. An initial signal
 * publishes an empty list. Each call to getMarketingMaterials then swaps in the one hard-coded
 * material and signals again. Product banners are built on demand from one shared template.
 */
package se.lanvifen.target.domain.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.models.customer.banners.MarketingCategory
import se.lanvifen.target.data.remote.models.customer.banners.MarketingMaterial
import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import se.lanvifen.target.data.repository.BannersRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
class BannersRepositoryMocked() : BannersRepository {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    @Volatile
    private var marketingMaterials: MutableList<MarketingMaterial> = mutableListOf()
    private val marketingMaterialsChannel: MutableSharedFlow<Unit> = MutableSharedFlow(1)

    init {
        scope.launch {
            // The cache is still empty here. Clearing it and then emitting gives observers an
            // initial empty list, which is replayed to later subscribers.
            marketingMaterials.clear()
            marketingMaterialsChannel.emit(Unit)
        }
    }

    override fun getMarketingMaterials(isDarkModeEnabled: Boolean?): Single<List<MarketingMaterial>> {
        // The list is built inside map, so each subscription gets a fresh instance.
        return Single.just(true)
            .map {
                listOf(
                    MarketingMaterial(
                        prio = 1,
                        cardKey = "customer-journey-viaplay",
                        category = MarketingCategory.PROMOTION,
                        title = "Nya tv-paket",
                        ctaText = "BESTÄLL HÄR",
                        textColor = "#ffffff",
                        description = "Exklusiv nyhet! Nu ingår all underhållning från Disney+ i våra nya tv-paket.",
                        ctaLink = "https://shop.example/webApp/shop?page=2&pid=@izK27lvSBMK3pPcIdx0AHDYXTcnbgIO2pdOW5RpLl68=",
                        imageUrl = "https://media.example/res/mkt_prod3/App_TV_1000_429_2.png",
                        assetId = null
                    )
                )
            }
            .doOnSuccess {
                scope.launch {
                    // Swaps in a new list, as the real repository does.
                    marketingMaterials = it.toMutableList()
                    // Observers re-read the cache only after this signal, so the swap above must
                    // come first.
                    marketingMaterialsChannel.emit(Unit)
                }
            }
    }

    override fun observeMarketingMaterials(): Flowable<List<MarketingMaterial>> {
        // Works the same as in the API-backed repository: a copy of the current cache is taken
        // each time a signal arrives.
        return marketingMaterialsChannel.asFlowable().flatMap { Flowable.just(marketingMaterials.toList()) }
    }

    /** The one mocked banner, for whichever subscription is asked. */
    override fun getProductsBanner(msisdn: String): Single<ProductBanner> = Single.just(productBanner(msisdn))

    /**
     * Always a single-element list with a fixed msisdn.
     */
    override fun getProductsBanners(): Single<List<ProductBanner>> = Single.just(listOf(productBanner("46701740605")))

    /**
     * The msisdn passed in is the only field that varies between the banners returned.
     */
    private fun productBanner(msisdn: String) = ProductBanner(
        cta = "BESTÄLL HÄR",
        url = "https://shop.example/webApp/shop?page=2",
        header = "Nya tv-paket",
        image = "https://media.example/res/mkt_prod3/App_TV_1000_429_2.png",
        msisdn = msisdn,
        text = "Exklusiv nyhet! Nu ingår all underhållning från Disney+ i våra nya tv-paket.",
        offerId = null
    )
}
