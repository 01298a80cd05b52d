/*
 * Lets a receiver's onAppFeatureReset be passed around as a no-argument function, with its name
 * kept as reflection metadata.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import kotlin.jvm.internal.FunctionReferenceImpl

private class AppFeatureResetReference(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    IRemoteConfigSettingsViewModel::class.java,
    "onAppFeatureReset",
    "onAppFeatureReset()V",
    0,
),
    Function0<Any?> {
    /**
     * A receiver of any other type throws ClassCastException here.
     */
    override fun invoke() = (this.receiver as IRemoteConfigSettingsViewModel).onAppFeatureReset()
}
