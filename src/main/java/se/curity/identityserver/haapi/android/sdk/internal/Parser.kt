/*
 * Turns a parsed JSONObject representation into the most specific HaapiRepresentation subtype it
 * can build, given the RepresentationType the caller has already chosen. Each entry point reads
 * metadata, properties, actions, links and messages through the sibling parsers (MetadataParser,
 * PropertiesParser, ActionParser, LinkParser, UserMessageParser), then checks the shape that the
 * target step requires. When a check fails, the method logs a debug line tagged HAAPI_SDK_MAPPING.
 * It then falls back to parseGenericStep, which keeps all the parsed sections plus the raw JSON
 * text. parseOauthAuthorizationResponse is the exception: it throws ModelException instead. The
 * object holds no state, so its methods can be called in any order and repeatedly on the same
 * JSON.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep
import se.curity.identityserver.haapi.android.sdk.models.BankIdClientOperationStep
import se.curity.identityserver.haapi.android.sdk.models.ContinueSameStep
import se.curity.identityserver.haapi.android.sdk.models.EncapClientOperationStep
import se.curity.identityserver.haapi.android.sdk.models.ExternalBrowserClientOperationStep
import se.curity.identityserver.haapi.android.sdk.models.GenericClientOperationStep
import se.curity.identityserver.haapi.android.sdk.models.GenericRepresentationStep
import se.curity.identityserver.haapi.android.sdk.models.HaapiRepresentation
import se.curity.identityserver.haapi.android.sdk.models.InteractiveFormStep
import se.curity.identityserver.haapi.android.sdk.models.Message
import se.curity.identityserver.haapi.android.sdk.models.OAuthAuthorizationResponseStep
import se.curity.identityserver.haapi.android.sdk.models.PollingStatus
import se.curity.identityserver.haapi.android.sdk.models.PollingStep
import se.curity.identityserver.haapi.android.sdk.models.Properties
import se.curity.identityserver.haapi.android.sdk.models.RedirectionStep
import se.curity.identityserver.haapi.android.sdk.models.RepresentationType
import se.curity.identityserver.haapi.android.sdk.models.UserConsentStep
import se.curity.identityserver.haapi.android.sdk.models.WebAuthnAuthenticationClientOperationStep
import se.curity.identityserver.haapi.android.sdk.models.WebAuthnRegistrationClientOperationStep
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.ActionKind
import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel

/**
 * Central point for parsing json data into Haapi Representations.
 */
internal object Parser {
    /**
     * Parse a "continue same step" representation.
     */
    fun parseContinueSameStep(jsonObject: JSONObject): HaapiRepresentation =
        ContinueSameStep(
            metadata = MetadataParser.parse(jsonObject),
            messages = jsonObject.list("messages", UserMessageParser::parse),
            properties = PropertiesParser.parse(jsonObject, RepresentationType.CONTINUE_SAME_STEP),
            rawJsonString = jsonObject.toString()
        )

    /**
     * Parse any schema type into a [GenericRepresentationStep].
     * This is the final fall-back for parsing any schema that couldn't be identified. When using this type, it
     * indicates that an expected specific schema couldn't be correctly handled. (Typically used as a fail-safe method).
     */
    fun parseGenericStep(jsonObject: JSONObject, type: RepresentationType): HaapiRepresentation =
        parsing("Unknown") {
            // This is where the other parse methods land when a specific mapping fails, so it must
            // accept any shape. It copies every section (actions, links, messages, properties,
            // metadata) and the raw JSON string, so callers can still inspect whatever was
            // present. The given type is kept as-is rather than re-derived.
            GenericRepresentationStep(
                type = type,
                metadata = MetadataParser.parse(jsonObject),
                properties = PropertiesParser.parse(jsonObject, type),
                actions = jsonObject.list("actions", ActionParser::parse),
                links = jsonObject.list("links", LinkParser::parse),
                messages = jsonObject.list("messages", UserMessageParser::parse),
                rawJsonString = jsonObject.toString()
            )
        }

    /**
     * Parse schema type that requires user interactions.
     * Will try to create the most specific data type possible or create a generic one as a fallback.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun parseInteractiveStep(
        jsonObject: JSONObject,
        type: RepresentationType
    ): HaapiRepresentation {
        // Properties and actions are parsed once here and reused by every specific step built
        // below. Each generic fallback, and the UserConsentStep branch for actions, parses them
        // again from jsonObject.
        val properties = PropertiesParser.parse(jsonObject, type)
        val actions: List<Action> = jsonObject.list("actions", ActionParser::parse)

        // The selector mapping applies only when there is exactly one action, and that action is a
        // Selector of kind AuthenticatorSelector. For example, a representation with that selector
        // plus a second form action skips this block and goes on to the client-operation and form
        // checks.
        if (actions.size == 1 && actions[0] is Action.Selector &&
            (actions.first() as Action.Selector).kind == ActionKind.AuthenticatorSelector
        ) {
            actions.first().let {
                it as Action.Selector
            }.let { selector ->
                if (selector.title == null) {
                    HaapiLogger.debug(
                        Parser::class.java,
                        SdkFollowUpTag.HAAPI_SDK_MAPPING,
                        "A Selector action is expected to have a title."
                    )
                    // A selector without a title cannot fill AuthenticatorSelectorStep.title, so
                    // the whole representation is mapped generically instead.
                    return parseGenericStep(jsonObject, type)
                } else {
                    val selectorTitle = selector.title
                    val model = selector.model
                    val options = model.options
                    // Only Form options become authenticator options; options of any other action
                    // type are dropped without a log line. For example, three options of which two
                    // are forms yield two authenticators.
                    val forms: List<Action.Form> = options.filterIsInstance<Action.Form>()
                    val authenticatorOptions: List<AuthenticatorSelectorStep.AuthenticatorOption> = forms.map { form ->
                        val title: Message = form.title
                            ?: run {
                                HaapiLogger.debug(
                                    Parser::class.java,
                                    SdkFollowUpTag.HAAPI_SDK_MAPPING,
                                    "A Selector Form action is expected to have a title."
                                )
                                // map is inline, so this return is non-local. A single untitled
                                // form aborts the whole mapping, and parseInteractiveStep itself
                                // returns the generic step rather than skipping that option.
                                return parseGenericStep(jsonObject, type)
                            }
                        // The authenticator type comes from the form's properties. A form with
                        // null properties also aborts to the generic step through the non-local
                        // return after the elvis operator.
                        form.properties?.let { formProperties ->
                            AuthenticatorSelectorStep.AuthenticatorOption(
                                title = title,
                                type = formProperties.authenticatorType,
                                action = form
                            )
                        } ?: return parseGenericStep(jsonObject, type)
                    }
                    // The original actions list is passed alongside the flattened authenticators,
                    // so the selector action stays available on the step. Every authenticator
                    // option here has a title and properties, because any option missing either
                    // has already returned early.
                    return AuthenticatorSelectorStep(
                        title = selectorTitle,
                        authenticators = authenticatorOptions,
                        metadata = MetadataParser.parse(jsonObject),
                        actions = actions,
                        messages = jsonObject.list("messages", UserMessageParser::parse),
                        links = jsonObject.list("links", LinkParser::parse),
                        properties = properties,
                        rawJsonString = jsonObject.toString()
                    )
                }
            }
        }

        // Only the first ClientOperation action decides the step type; any later ones stay inside
        // actions. This check runs before the consent and form checks. As a result, a
        // representation that mixes forms with a client operation becomes a client-operation step,
        // even when type is USER_CONSENT_STEP.
        val autoActivationOperation = actions.filterIsInstance<Action.ClientOperation>()
            .firstOrNull()

        if (autoActivationOperation != null) {
            // Links and messages are parsed once for all client-operation branches. The
            // ExternalBrowser and Encap steps do not receive them.
            val links = jsonObject.list("links", LinkParser::parse)
            val messages = jsonObject.list("messages", UserMessageParser::parse)
            // The when is used as an expression without an else branch, so it must cover every
            // model subtype. Adding a new ClientOperationActionModel subtype will stop this from
            // compiling until a branch is added.
            return when (val model = autoActivationOperation.model) {
                is ClientOperationActionModel.ExternalBrowser ->
                    ExternalBrowserClientOperationStep(
                        actionModel = model,
                        metadata = MetadataParser.parse(jsonObject),
                        type = type,
                        actions = actions,
                        properties = properties,
                        rawJsonString = jsonObject.toString()
                    )
                is ClientOperationActionModel.BankId ->
                    BankIdClientOperationStep(
                        activationLink = links.firstOrNull { it.rel == "activation" },
                        actionModel = model,
                        metadata = MetadataParser.parse(jsonObject),
                        type = type,
                        actions = actions,
                        links = links,
                        messages = messages,
                        properties = properties,
                        rawJsonString = jsonObject.toString()
                    )
                is ClientOperationActionModel.EncapAutoActivation ->
                    EncapClientOperationStep(
                        actionModel = model,
                        metadata = MetadataParser.parse(jsonObject),
                        type = type,
                        actions = actions,
                        properties = properties,
                        rawJsonString = jsonObject.toString()
                    )
                is ClientOperationActionModel.WebAuthnRegistration ->
                    WebAuthnRegistrationClientOperationStep(
                        actionModel = model,
                        metadata = MetadataParser.parse(jsonObject),
                        type = type,
                        actions = actions,
                        links = links,
                        messages = messages,
                        properties = properties,
                        rawJsonString = jsonObject.toString()
                    )
                is ClientOperationActionModel.WebAuthnAuthentication ->
                    WebAuthnAuthenticationClientOperationStep(
                        actionModel = model,
                        metadata = MetadataParser.parse(jsonObject),
                        type = type,
                        actions = actions,
                        links = links,
                        messages = messages,
                        properties = properties,
                        rawJsonString = jsonObject.toString()
                    )
                is ClientOperationActionModel.Generic ->
                    GenericClientOperationStep(
                        actionModel = model,
                        metadata = MetadataParser.parse(jsonObject),
                        type = type,
                        actions = actions,
                        links = links,
                        messages = messages,
                        properties = properties,
                        rawJsonString = jsonObject.toString()
                    )
            }
        }

        // The forms are collected only to compare their count with the full action count in the
        // final branch below.
        val formActions = actions.filterIsInstance<Action.Form>()

        // A consent step is built whenever the type says so, whatever kinds its actions have,
        // provided neither earlier mapping matched. It re-parses actions from the JSON instead of
        // reusing the list above.
        if (type == RepresentationType.USER_CONSENT_STEP) {
            return UserConsentStep(
                metadata = MetadataParser.parse(jsonObject),
                actions = jsonObject.list("actions", ActionParser::parse),
                messages = jsonObject.list("messages", UserMessageParser::parse),
                links = jsonObject.list("links", LinkParser::parse),
                properties = properties,
                rawJsonString = jsonObject.toString()
            )
        } else {
            // Final outcome
            return if (formActions.size == actions.size) {
                // Reached only when every action is a Form. An empty actions list also passes (0
                // == 0) and produces a form step with no actions.
                InteractiveFormStep(
                    type = type,
                    metadata = MetadataParser.parse(jsonObject),
                    actions = formActions,
                    messages = jsonObject.list("messages", UserMessageParser::parse),
                    links = jsonObject.list("links", LinkParser::parse),
                    properties = properties,
                    rawJsonString = jsonObject.toString()
                )
            } else {
                // Any action that is not a Form lands here, for example a Selector that is not the
                // lone authenticator selector.
                return parseGenericStep(jsonObject, type)
            }
        }
    }

    /**
     * Parse an "Oauth Authorization Response" step. This step requires the properties to be typed as a
     * [Properties.OAuthAuthorizationResponse] type.
     */
    fun parseOauthAuthorizationResponse(
        jsonObject: JSONObject,
        type: RepresentationType
    ): HaapiRepresentation {
        // Unlike the other methods, a mismatch here is not softened into a generic step. Callers
        // must be ready for ModelException.
        val properties = PropertiesParser.parse(jsonObject, type)

        if (properties !is Properties.OAuthAuthorizationResponse) {
            HaapiLogger.debug(
                Parser::class.java,
                SdkFollowUpTag.HAAPI_SDK_MAPPING,
                "Expecting to have 'Properties.OAuthAuthorizationResponse' properties"
            )
            throw ModelException("Invalid OauthAuthorizationResponse - incorrect properties")
        }

        // After the is-check above, properties is smart-cast to
        // Properties.OAuthAuthorizationResponse, which is what the step's constructor needs.
        return OAuthAuthorizationResponseStep(
            metadata = MetadataParser.parse(jsonObject),
            messages = jsonObject.list("messages", UserMessageParser::parse),
            links = jsonObject.list("links", LinkParser::parse),
            properties = properties,
            rawJsonString = jsonObject.toString()
        )
    }

    /**
     * Parse a 'polling' step. This step requires the properties to be typed as a [Properties.Polling] type.
     */
    @Suppress("LongMethod")
    fun parsePollingStep(jsonObject: JSONObject, type: RepresentationType): HaapiRepresentation {
        val properties = PropertiesParser.parse(jsonObject, type)

        // A polling type whose properties did not parse as Properties.Polling has no status to
        // branch on, so the representation is kept generic.
        if (properties !is Properties.Polling) {
            HaapiLogger.debug(
                Parser::class.java,
                SdkFollowUpTag.HAAPI_SDK_MAPPING,
                "A PollingStep requires schema typed 'Properties.Polling'."
            )
            return parseGenericStep(jsonObject, type)
        }

        // Actions are parsed only after the properties check passes, so a non-polling shape never
        // reaches ActionParser along this path.
        val actions = jsonObject.list("actions", ActionParser::parse)

        // The when is exhaustive over PollingStatus with no else branch. Each status picks its own
        // main action kind, and each falls back to the generic step if no such action exists.
        return when (properties.status) {
            PollingStatus.PENDING -> {
                // In a pending poll, the action with kind Poll becomes mainAction, which the step
                // then exposes for the next poll request. A pending representation without one
                // cannot be driven, so it is mapped generically.
                val pollAction =
                    actions.findForm { it.kind is ActionKind.Poll } ?: run {
                        HaapiLogger.debug(
                            Parser::class.java,
                            SdkFollowUpTag.HAAPI_SDK_MAPPING,
                            "A pending polling is expected to have a poll action"
                        )
                        return parseGenericStep(jsonObject, type)
                    }
                // The cancel action is optional. Without one, cancelAction is null.
                val cancelAction =
                    actions.findForm { it.kind is ActionKind.Cancel }
                PollingStep(
                    mainAction = pollAction,
                    cancelAction = cancelAction,
                    metadata = MetadataParser.parse(jsonObject),
                    actions = actions,
                    messages = jsonObject.list("messages", UserMessageParser::parse),
                    links = jsonObject.list("links", LinkParser::parse),
                    properties = properties,
                    rawJsonString = jsonObject.toString()
                )
            }
            // For DONE, the first action of kind Form or Redirect drives the next request. Any
            // other actions are kept in actions but are not chosen as mainAction.
            PollingStatus.DONE -> {
                val action =
                    actions.findForm { it.kind is ActionKind.Form || it.kind is ActionKind.Redirect } ?: run {
                        HaapiLogger.debug(
                            Parser::class.java,
                            SdkFollowUpTag.HAAPI_SDK_MAPPING,
                            "A done polling is expecting to have a form action"
                        )
                        // The fallback keeps the DONE status inside the generic properties. Only
                        // the typed PollingStep wrapper is lost.
                        return parseGenericStep(jsonObject, type)
                    }
                // cancelAction is always null for DONE, even if the JSON includes a Cancel action.
                // Such an action is still present in actions.
                PollingStep(
                    mainAction = action,
                    cancelAction = null,
                    metadata = MetadataParser.parse(jsonObject),
                    actions = actions,
                    messages = jsonObject.list("messages", UserMessageParser::parse),
                    links = jsonObject.list("links", LinkParser::parse),
                    properties = properties,
                    rawJsonString = jsonObject.toString()
                )
            }
            // For FAILED, the main action must be of kind Continue or Redirect. A Form kind
            // alone is not accepted here, even though it is accepted for DONE.
            PollingStatus.FAILED -> {
                val action =
                    actions.findForm {
                        it.kind is ActionKind.Continue || it.kind is ActionKind.Redirect
                    } ?: run {
                        HaapiLogger.debug(
                            Parser::class.java,
                            SdkFollowUpTag.HAAPI_SDK_MAPPING,
                            "A failed polling is expecting to have a continue or redirect action"
                        )
                        // For example, a FAILED poll whose only action has kind Form ends up here,
                        // even though the same action would be accepted for DONE.
                        return parseGenericStep(jsonObject, type)
                    }
                // As with DONE, no cancel action is offered once polling has failed.
                PollingStep(
                    mainAction = action,
                    cancelAction = null,
                    metadata = MetadataParser.parse(jsonObject),
                    actions = actions,
                    messages = jsonObject.list("messages", UserMessageParser::parse),
                    links = jsonObject.list("links", LinkParser::parse),
                    properties = properties,
                    rawJsonString = jsonObject.toString()
                )
            }
        }
    }

    /**
     * Parse a 'redirection' step. This step must contain a single form action that requires no interaction.
     */
    fun parseRedirectionStep(jsonObject: JSONObject, type: RepresentationType): HaapiRepresentation {
        // Three checks run in order: exactly one action, that action is a Form, and the form does
        // not require interaction. Each failure logs its own message and returns the generic step.
        val actions = jsonObject.list("actions", ActionParser::parse)

        // Both zero actions and two or more actions fail here. For example, a redirect form plus a
        // cancel form gives size 2 and falls back to the generic step.
        if (actions.size != 1) {
            HaapiLogger.debug(
                Parser::class.java,
                SdkFollowUpTag.HAAPI_SDK_MAPPING,
                "A Redirect Step should only contain 1 action."
            )
            return parseGenericStep(jsonObject, type)
        }

        val action = actions.first()

        // After this check, action is smart-cast to Action.Form, which
        // RedirectionStep.redirectAction requires.
        if (action !is Action.Form) {
            HaapiLogger.debug(
                Parser::class.java,
                SdkFollowUpTag.HAAPI_SDK_MAPPING,
                "A Redirect step should only have an action of type 'Action.Form'."
            )
            return parseGenericStep(jsonObject, type)
        }

        // Only forms for which requiresInteraction() returns false become a RedirectionStep. Any
        // form for which it returns true is left to the generic mapping.
        if (action.requiresInteraction()) {
            HaapiLogger.debug(
                Parser::class.java,
                SdkFollowUpTag.HAAPI_SDK_MAPPING,
                "A Redirect step should not have any interactions fields."
            )
            return parseGenericStep(jsonObject, type)
        }

        // Properties are parsed only here, after all three checks pass, unlike the other methods,
        // which parse them up front.
        return RedirectionStep(
            redirectAction = action,
            metadata = MetadataParser.parse(jsonObject),
            actions = actions,
            properties = PropertiesParser.parse(jsonObject, type),
            rawJsonString = jsonObject.toString()
        )
    }
}
