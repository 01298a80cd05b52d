/*
 * Exposes a receiver's onAppLinkReset as a no-argument function value, with its name and
 * descriptor kept as reflection metadata.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import kotlin.jvm.internal.FunctionReferenceImpl

private class AppLinkResetReference(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    IRemoteConfigSettingsViewModel::class.java,
    "onAppLinkReset",
    "onAppLinkReset()V",
    0,
),
    Function0<Any?> {
    /**
     * The cast fails for a receiver of any other type.
     */
    override fun invoke() = (this.receiver as IRemoteConfigSettingsViewModel).onAppLinkReset()
}
