package se.lanvifen.target.data.repository

import si.d0_2
import si.i_2

interface BannersRepository {

    /**
     * Defaults to null, so callers may leave out the dark mode flag.
     */
    fun getMarketingMaterials(isDarkModeEnabled: Boolean? = null): d0_2<List<MarketingMaterial>>

    fun observeMarketingMaterials(): i_2<List<MarketingMaterial>>
}
