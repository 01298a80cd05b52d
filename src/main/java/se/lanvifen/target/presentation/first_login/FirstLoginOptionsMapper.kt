/*
 * Exposes the FirstLoginOptions constructor as an RxJava Function, so a stream of OpenID
 * configurations can be mapped into option snapshots.
 */
package se.lanvifen.target.presentation.first_login

import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration
import io.reactivex.rxjava3.functions.Function

object FirstLoginOptionsMapper : Function<OpenIdConfiguration, FirstLoginOptions> {

    override fun apply(configuration: OpenIdConfiguration): FirstLoginOptions =
        FirstLoginOptions(configuration)

}
