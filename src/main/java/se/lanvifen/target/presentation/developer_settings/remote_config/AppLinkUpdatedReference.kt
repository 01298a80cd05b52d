/*
 * Exposes a receiver's onAppLinkUpdated as a one-argument function taking AppLinks, with its name
 * and descriptor kept as reflection metadata.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import kotlin.jvm.internal.FunctionReferenceImpl
import se.lanvifen.target.data.local.entities.config.AppLinks

private class AppLinkUpdatedReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    IRemoteConfigSettingsViewModel::class.java,
    "onAppLinkUpdated",
    "onAppLinkUpdated(Lse/lanvifen/target/data/local/entities/config/AppLinks;)V",
    0,
),
    Function1<AppLinks, Any?> {
    /**
     * This single links parameter matches the arity of 1 passed above, and it is forwarded
     * unchanged.
     */
    override fun invoke(
        links: AppLinks,
    ) = (this.receiver as IRemoteConfigSettingsViewModel).onAppLinkUpdated(links)
}
