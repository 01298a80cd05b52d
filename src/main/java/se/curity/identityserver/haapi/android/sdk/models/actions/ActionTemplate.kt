/*
 * Maps the wire names of action templates to enum constants.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import se.curity.identityserver.haapi.android.sdk.internal.ModelException

internal enum class ActionTemplate(val template: String) {
    FORM("form"),
    SELECTOR("selector"),
    CLIENT_OPERATION("client-operation");

    companion object {
        /**
         * Exact, case-sensitive match, so any unknown string, such as "Form", throws
         * ModelException instead of returning null.
         */
        fun from(template: String): ActionTemplate {
            return ActionTemplate.values().firstOrNull { it.template == template }
                ?: throw ModelException("No action template for: $template")
        }
    }
}
