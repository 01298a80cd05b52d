package se.lanvifen.target.presentation.first_login

import timber.log.Timber as e_2
import se.braveto.identityserver.haapi.android.sdk.models.ProblemRepresentation
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Only the problem title goes into the message; no throwable is passed.
 */
object ProblemRepresentationLogger : g_2<ProblemRepresentation> {

    override fun accept(problemRepresentation: ProblemRepresentation) {
        e_2.d("Problem occurred: " + problemRepresentation.title)
    }

}
