package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.local.entities.config.AppFeatures
import io.reactivex.rxjava3.functions.Function as o_2
/**
 * Mapper to apply the about from AppFeatures on the login and more data
 */
object AppFeaturesAboutMapper : o_2<AppFeatures, AppFeatures> {
    /**
     * A null login or more stays null; otherwise each one's about is replaced by the top-level
     * about.
     */
    override fun apply(features: AppFeatures): AppFeatures {
        features.apply {
            return copy(
                login = login?.copy(about = features.about),
                more = more?.copy(about = features.about),
            )
        }
    }
}
