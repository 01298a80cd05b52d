/*
 * Holds a problem response: its type, an optional title, messages and links. The JSON comes from
 * ProblemRepresentation.
 */
package se.curity.identityserver.haapi.android.sdk.models

/**
 * HAAPI problem representation as defined in the specification.
 */
data class Problem(override val type: ProblemType,
                   override val metadata: Metadata?,
                   override val title: Message?,
                   override val messages: List<UserMessage>,
                   override val links: List<Link>,
                   override val rawJsonString: String) : ProblemRepresentation {

    /**
     * Printing shows the JSON string instead of the data-class default.
     */
    override fun toString() = toJsonString()
}
