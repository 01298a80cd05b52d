package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import se.curity.identityserver.haapi.android.sdk.models.actions.Action

/**
 * Represents a 'continue' step for when the user must continue on the current client with the same messages.
 * @param metadata Information about how this step may be displayed
 * @param messages End-user-oriented messages
 * @param properties Properties that are generic in nature or do not fit into any generic category e.g. internal metadata
 * @param rawJsonString The raw JSON string input to the representation
 */
@Parcelize
internal data class ContinueSameStep(
        override val metadata: Metadata?,
        override val messages: List<UserMessage>,
        override val properties: Properties?,
        override val rawJsonString: String
) : HaapiRepresentation {
    /**
     * Body properties are fixed for this class, so they are skipped when parcelling, rebuilt on
     * creation, and left out of equals and copy.
     */
    @IgnoredOnParcel
    override val type = RepresentationType.CONTINUE_SAME_STEP
    @IgnoredOnParcel
    override val actions: List<Action> = emptyList()
    @IgnoredOnParcel
    override val links: List<Link> = emptyList()

    /**
     * Prints the JSON form instead of the generated data class text.
     */
    override fun toString(): String = toJsonString()
}
