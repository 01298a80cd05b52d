/*
 * Logs only the title of a received problem representation, at debug level. The problem's other
 * fields are not written to the log.
 */
package se.lanvifen.target.presentation.first_login

import timber.log.Timber
import se.curity.identityserver.haapi.android.sdk.models.ProblemRepresentation
import io.reactivex.rxjava3.functions.Consumer

object ProblemRepresentationLogger : Consumer<ProblemRepresentation> {

    override fun accept(problemRepresentation: ProblemRepresentation) {
        Timber.d("Problem occurred: " + problemRepresentation.title)
    }

}
