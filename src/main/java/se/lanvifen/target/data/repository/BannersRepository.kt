package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.remote.models.customer.banners.MarketingMaterial
import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import io.reactivex.rxjava3.core.Flowable as i_2

interface BannersRepository {

    /**
     * Defaults to null, so callers may leave out the dark mode flag.
     */
    fun getMarketingMaterials(isDarkModeEnabled: Boolean? = null): d0_2<List<MarketingMaterial>>

    fun observeMarketingMaterials(): i_2<List<MarketingMaterial>>

    /** The banner of the subscription [msisdn], for the older callers on RxJava 2. */
    fun getProductBanner(msisdn: String): io.reactivex.Single<ProductBanner> =
        io.reactivex.Single.fromPublisher(getProductsBanner(msisdn).toFlowable())

    fun getProductsBanner(msisdn: String): d0_2<ProductBanner>

    fun getProductsBanners(): d0_2<List<ProductBanner>>
}
