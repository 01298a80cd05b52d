/*
 * Exposes the residential v2 settings endpoints as RxJava Singles, each built by toSingle from a
 * lambda that makes the API call and a lambda that maps a failure through toException. Every
 * request except campaigns sends a brand key derived from BrandRepository each time it is read, so
 * calls follow whichever brand is set there at that moment.
 */
package se.lanvifen.target.domain.repository

import timber.log.Timber
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.residential.v2.settings.PromoResponse
import se.lanvifen.target.data.remote.models.residential.v2.settings.ResidentialV2SettingsApi
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.ResidentialV2SettingsRepository
import io.reactivex.rxjava3.core.Single
class ResidentialV2SettingsRepositoryImpl(
    private val settingsApi: ResidentialV2SettingsApi,
    private val brandRepository: BrandRepository
) : ResidentialV2SettingsRepository {

    // Brand key passed to the settings API
    private val brand: String
        get() = when (brandRepository.brand.value!!) {
            BrandRepository.Brand.TELE2 -> "tele2"
            BrandRepository.Brand.LANDETOR -> "landetor"
        }

    /**
     * Only app features and app links hand an error message to Timber.e; the other requests pass
     * errors on as converted by toException.
     */
    override fun getAppFeatures(): Single<AppFeatures> {
        // brand is read inside the call lambda, so its value is taken when toSingle runs that
        // lambda rather than when getAppFeatures is called.
        return toSingle({ settingsApi.getAppFeatures(brand) }, { it.toException() })
                .doOnError { e ->
                    Timber.e(e, "Error getting app features")
                }
    }

    override fun getAppLinks(): Single<AppLinks> {
        return toSingle({ settingsApi.getAppLinks(brand) }, { it.toException() })
                .doOnError { e ->
                    Timber.e(e, "Error getting app links")
                }
    }

    override fun getBrandSettings(): Single<BrandSettings> {
        return toSingle({ settingsApi.getBrandSettings(brand) }, { it.toException() })
    }

    override fun getCampaigns(): Single<PromoResponse> {
        // The campaigns request takes no brand, so it does not depend on brandRepository holding a
        // value.
        return toSingle({ settingsApi.getCampaigns() }, { it.toException() })
    }

    override fun getForceUpdate(): Single<ForceUpdate> {
        return toSingle({ settingsApi.getForceUpdate(brand) }, { it.toException() })
    }

    override fun getGlobalBanner(): Single<GlobalBanner> {
        return toSingle({ settingsApi.getGlobalBanner(brand) }, { it.toException() })
    }

    override fun getMaintenance(): Single<Maintenance> {
        return toSingle({ settingsApi.getMaintenance(brand) }, { it.toException() })
    }
}
