/*
 * Exposes a receiver's onAppFeatureUpdated as a one-argument function taking AppFeatures, with its
 * name and JVM descriptor kept as reflection metadata.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import kotlin.jvm.internal.FunctionReferenceImpl
import se.lanvifen.target.data.local.entities.config.AppFeatures

private class AppFeatureUpdatedReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    IRemoteConfigSettingsViewModel::class.java,
    "onAppFeatureUpdated",
    "onAppFeatureUpdated(Lse/lanvifen/target/data/local/entities/config/AppFeatures;)V",
    0,
),
    Function1<AppFeatures, Any?> {
    /**
     * Passes the argument through unchanged. The receiver must be an
     * IRemoteConfigSettingsViewModel, or the cast fails.
     */
    override fun invoke(
        features: AppFeatures,
    ) = (this.receiver as IRemoteConfigSettingsViewModel).onAppFeatureUpdated(features)
}
