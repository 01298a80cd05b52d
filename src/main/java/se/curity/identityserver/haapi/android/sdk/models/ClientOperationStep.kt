package se.curity.identityserver.haapi.android.sdk.models

import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel

/**
 * An interface to represent all different types of client operation steps
 */
sealed interface ClientOperationStep {

    /**
     * Information required to launch an external App or perform a client operation
     */
    val actionModel: ClientOperationActionModel
}
