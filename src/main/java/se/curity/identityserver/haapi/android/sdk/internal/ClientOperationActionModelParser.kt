/*
 * Turns a client-operation JSON object into the matching ClientOperationActionModel subtype, which
 * it chooses by the object's name string. Each branch reads its own keys from the arguments object
 * and builds the continue and error action lists through ActionParser.parse. Most branches also
 * keep the raw arguments. A name with no branch becomes a Generic model that holds that name as
 * ClientOperationName.Unknown.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel
import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationName

/**
 *
 * Class responsible for parsing [ClientOperationActionModel]
 *
 */
internal object ClientOperationActionModelParser {

    /**
     * Expects an arguments object and a name string on the input. getJSONObject and getString
     * throw JSONException when either is missing, and the whole body runs inside the parsing block
     * labelled ClientOperationActionModel.
     */
    fun parse(jsonObject: JSONObject): ClientOperationActionModel =

            parsing<ClientOperationActionModel>("ClientOperationActionModel") {

                val arguments = jsonObject.getJSONObject("arguments")
                val name = jsonObject.getString("name")

                // Conditions are tested top to bottom and the first match wins. The first three
                // compare against fixed strings and the two WebAuthn ones against
                // ClientOperationName discriminators. For example, a name of bankid reads href,
                // autoStartToken and redirect from arguments.
                when {
                    name == "external-browser-flow" ->
                        ClientOperationActionModel.ExternalBrowser(
                                href = arguments.getString("href"),
                                continueActions = jsonObject.list("continueActions", ActionParser::parse),
                                errorActions = jsonObject.list("errorActions", ActionParser::parse),
                                arguments = arguments.toString())

                    name == "bankid" ->
                        ClientOperationActionModel.BankId(
                                href = arguments.getString("href"),
                                autoStartToken = arguments.getString("autoStartToken"),
                                redirect = arguments.getString("redirect"),
                                continueActions = jsonObject.list("continueActions", ActionParser::parse),
                                errorActions = jsonObject.list("errorActions", ActionParser::parse),
                                arguments = arguments.toString())

                    "encap-auto-activation" == name ->
                        ClientOperationActionModel.EncapAutoActivation(
                                href = arguments.getString("href"),
                                activationCode = arguments.getString("activationCode"),
                                continueActions = jsonObject.list("continueActions", ActionParser::parse),
                                errorActions = jsonObject.list("errorActions", ActionParser::parse),
                                arguments = arguments.toString())

                    ClientOperationName.WebAuthnRegistration.discriminator == name -> {
                        // optJSONObject yields null for a missing key, so any of the three option
                        // sets, or the publicKey inside it, may be absent and reaches
                        // WebAuthnRegistration.parse as null instead of failing here.
                        val publicKey = arguments.optJSONObject("credentialCreationOptions")
                            ?.optJSONObject("publicKey")
                        val platformPublicKey = arguments.optJSONObject("platformCredentialCreationOptions")
                            ?.optJSONObject("publicKey")
                        val crossPlatformPublicKey = arguments.optJSONObject("crossPlatformCredentialCreationOptions")
                            ?.optJSONObject("publicKey")

                        // The full arguments object is passed next to the three extracted
                        // publicKey objects, followed by the continue and error action lists.
                        ClientOperationActionModel.WebAuthnRegistration.parse(
                            publicKey,
                            platformPublicKey,
                            crossPlatformPublicKey,
                            arguments,
                            jsonObject.list("continueActions", ActionParser::parse),
                            jsonObject.list("errorActions", ActionParser::parse)
                        )
                    }

                    // Unlike registration, authentication reads its options with getJSONObject, so
                    // a missing credentialRequestOptions or publicKey throws instead of passing
                    // null.
                    ClientOperationName.WebAuthnAuthentication.discriminator == name ->
                        ClientOperationActionModel.WebAuthnAuthentication.parse(
                                credentialRequestOptionsJson = arguments.getJSONObject("credentialRequestOptions").getJSONObject("publicKey"),
                                argumentsJson = arguments,
                                continueActions = jsonObject.list("continueActions", ActionParser::parse),
                                errorActions = jsonObject.list("errorActions", ActionParser::parse)
                        )

                    else ->
                        ClientOperationActionModel.Generic(
                                arguments = arguments.toString(),
                                name = ClientOperationName.Unknown(jsonObject.getString("name")),
                                continueActions = jsonObject.list("continueActions", ActionParser::parse),
                                errorActions = jsonObject.list("errorActions", ActionParser::parse))
                }
            }
}
