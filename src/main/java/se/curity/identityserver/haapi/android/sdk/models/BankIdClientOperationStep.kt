package se.curity.identityserver.haapi.android.sdk.models

import android.net.Uri
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel

/**
 * A BankId client operation step that can satisfy a BankId operation.
 * @param activationLink A link to initiate activation
 * @param actionModel Information required by a BankId application for launching
 * @param metadata Information about how this step may be displayed
 * @param type API type representation
 * @param actions Actions that are associated with the current state of interaction
 * @param links The recommended hypermedia API links
 * @param messages End-user-oriented messages
 * @param properties Properties that are generic in nature or do not fit into any generic category e.g. internal metadata
 * @param rawJsonString The raw JSON string input to the representation
 */
@Parcelize
data class BankIdClientOperationStep(
        val activationLink: Link?,
        override val actionModel: ClientOperationActionModel.BankId,
        override val metadata: Metadata?,
        override val type: RepresentationType,
        override val actions: List<Action>,
        override val links: List<Link>,
        override val messages: List<UserMessage>,
        override val properties: Properties?,
        override val rawJsonString: String
) : HaapiRepresentation, ClientOperationStep {

    /**
     * Read through actionModel on each access, so these views always match it and add nothing to
     * the parcelled state.
     */
    val continueActions: List<Action>
        get() = actionModel.continueActions

    val errorActions: List<Action>
        get() = actionModel.errorActions

    val uriToLaunch: Uri
        get() = actionModel.uriToLaunch

    /**
     * Adds the action model under the "actionModel" key of the base object; put replaces any value
     * already held there.
     */
    override fun toJsonObject(): JSONObject =
        super.toJsonObject().put("actionModel", actionModel.toJsonObject())

    /**
     * Overrides the generated data class text so the JSON form is printed instead.
     */
    override fun toString(): String = toJsonString()
}
