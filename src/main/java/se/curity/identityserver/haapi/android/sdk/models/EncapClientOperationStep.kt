package se.curity.identityserver.haapi.android.sdk.models

import android.net.Uri
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel

/**
 * An Encap client operation step that can satisfy an Encap client operation
 * @param actionModel Information required for the Encap auto-activation.
 * @param metadata Information about how this step may be displayed
 * @param type API type representation
 * @param actions Actions that are associated with the current state of interaction
 * @param properties Properties that are generic in nature or do not fit into any generic category e.g. internal metadata
 * @param rawJsonString The raw JSON string input to the representation
 */
@Parcelize
internal data class EncapClientOperationStep(
    override val actionModel: ClientOperationActionModel.EncapAutoActivation,
    override val metadata: Metadata?,
    override val type: RepresentationType,
    override val actions: List<Action>,
    override val properties: Properties?,
    override val rawJsonString: String
) : HaapiRepresentation, ClientOperationStep {

    /**
     * Links and messages are always empty here; as body properties they are neither parcelled nor
     * compared by equals.
     */
    @IgnoredOnParcel
    override val links: List<Link> = emptyList()
    @IgnoredOnParcel
    override val messages: List<UserMessage> = emptyList()

    /**
     * Delegated to actionModel on each read, so they never drift from it.
     */
    val continueActions: List<Action>
        get() = actionModel.continueActions

    val errorActions: List<Action>
        get() = actionModel.errorActions

    val uriToLaunch: Uri
        get() = actionModel.uriToLaunch

    /**
     * Adds the action model under the "actionModel" key on top of the base object.
     */
    override fun toJsonObject(): JSONObject =
        super.toJsonObject().put("actionModel", actionModel.toJsonObject())

    /**
     * Prints the JSON form rather than the generated data class text.
     */
    override fun toString(): String = toJsonString()
}
