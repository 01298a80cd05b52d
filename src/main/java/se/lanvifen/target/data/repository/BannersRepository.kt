package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.remote.models.customer.banners.MarketingMaterial
import io.reactivex.rxjava3.core.Flowable as i_2

interface BannersRepository {

    /**
     * Defaults to null, so callers may leave out the dark mode flag.
     */
    fun getMarketingMaterials(isDarkModeEnabled: Boolean? = null): d0_2<List<MarketingMaterial>>

    fun observeMarketingMaterials(): i_2<List<MarketingMaterial>>
}
