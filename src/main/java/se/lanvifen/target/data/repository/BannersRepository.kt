/*
 * Contract for marketing materials and per-subscription product banners, fetched as RxJava 3
 * Singles or, for marketing materials, also observed as a Flowable. getProductBanner is the only
 * member with a body.
 */
package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.customer.banners.MarketingMaterial
import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import io.reactivex.rxjava3.core.Flowable

interface BannersRepository {

    /**
     * isDarkModeEnabled defaults to null, so callers may omit it, and the implementation then
     * receives null.
     */
    fun getMarketingMaterials(isDarkModeEnabled: Boolean? = null): Single<List<MarketingMaterial>>

    fun observeMarketingMaterials(): Flowable<List<MarketingMaterial>>

    /** The banner of the subscription [msisdn], for the older callers on RxJava 2. */
    fun getProductBanner(msisdn: String): io.reactivex.Single<ProductBanner> =
        io.reactivex.Single.fromPublisher(getProductsBanner(msisdn).toFlowable())

    /**
     * Overriding this also changes getProductBanner, which reaches it through toFlowable and
     * Single.fromPublisher and subscribes only when the RxJava 2 Single is subscribed.
     */
    fun getProductsBanner(msisdn: String): Single<ProductBanner>

    fun getProductsBanners(): Single<List<ProductBanner>>
}
