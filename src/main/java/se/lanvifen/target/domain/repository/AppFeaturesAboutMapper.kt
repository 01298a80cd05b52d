package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.local.entities.config.AppFeatures
import io.reactivex.rxjava3.functions.Function
/**
 * Mapper to apply the about from AppFeatures on the login and more data
 */
object AppFeaturesAboutMapper : Function<AppFeatures, AppFeatures> {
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
