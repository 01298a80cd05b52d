/*
 * Models the body sent to create a help-center ticket, serialized by Moshi through
 * CreateTicketRequestJsonAdapter. The primary constructor holds the final field values, and the
 * two secondary ones build those values from app state. The body-provider constructor turns its
 * provider into text with HelpCenterBodies.toMessage and delegates to the string constructor. The
 * string constructor maps the category argument through HelpCenterBodies.categoryId_values and
 * appends the context block from buildMessage before calling the primary constructor. subject is
 * the only field that may be null.
 */
package se.landetor.app.model.helpcenter

import android.text.TextUtils
import com.squareup.moshi.JsonClass
import dn.BodyFieldsProvider
import jn.DeviceInfo
import jn.HelpCenterBodies
import ki.AccountStore
import se.landetor.android.R
import swe.tele2.net.NetworkStateObservable
import ui.ResourceManager

@JsonClass(generateAdapter = true)
class CreateTicketRequest(
    val subject: String?,
    val msisdn: String,
    val categoryId: Int,
    val message: String
) {
    /**
     * Passes the provider's text on as the message, so both secondary constructors end with the
     * same context block.
     */
    constructor(resourceManager: ResourceManager, subject: String, msisdn: String,
                categoryId: Int, networkStateObservable: NetworkStateObservable,
                accountStore: AccountStore, messageBodyProvider: BodyFieldsProvider): this(
        resourceManager, subject, msisdn, categoryId, networkStateObservable,
        accountStore, HelpCenterBodies.toMessage(messageBodyProvider)
    )

    /**
     * categoryId here is a key into HelpCenterBodies.categoryId_values, not the id that is sent;
     * the stored categoryId is the looked-up value.
     */
    constructor(resourceManager: ResourceManager, subject: String, msisdn: String,
                categoryId: Int, networkStateObservable: NetworkStateObservable,
                accountStore: AccountStore, message: String): this(
        subject, msisdn, HelpCenterBodies.categoryId_values[categoryId],
        buildMessage(resourceManager, msisdn, networkStateObservable, accountStore, message)
    )

    companion object {
        // Appends the number, the signed-in user, the network type and the device to the message.
        private fun buildMessage(resourceManager: ResourceManager, msisdn: String,
                                 networkStateObservable: NetworkStateObservable,
                                 accountStore: AccountStore, message: String): String {
            // A null account, or an empty name or username, drops only that one line; the
            // current-user header is still written.
            val account = accountStore.account
            // The leading newline puts the context block on its own line after the user's text.
            // Example: message "Hi", no account and an empty network type give Hi, newline, number
            // line, blank line, user header, newline, device line.
            val stringBuilder = StringBuilder("\n")
            stringBuilder.append(
                resourceManager.getString(
                    R.string.help_center_general_ticket_body_number,
                    msisdn
                )
            )
            stringBuilder.append("\n\n")
            stringBuilder.append(
                resourceManager.getString(R.string.help_center_general_ticket_body_current_user)
            )
            if (account != null && !TextUtils.isEmpty(account.name)) {
                stringBuilder.append("\n")
                stringBuilder.append(
                    resourceManager.getString(
                        R.string.help_center_general_ticket_body_current_user_name,
                        account.name
                    )
                )
            }
            if (account != null && !TextUtils.isEmpty(account.username)) {
                stringBuilder.append("\n")
                stringBuilder.append(
                    resourceManager.getString(
                        R.string.help_center_general_ticket_body_current_user_email,
                        account.username
                    )
                )
            }
            // The network type is read once here, so the ticket records the state at construction
            // time, not at sending time.
            val networkType = networkStateObservable.getCurrentState().networkType
            if (!TextUtils.isEmpty(networkType)) {
                stringBuilder.append("\n")
                stringBuilder.append(
                    resourceManager.getString(
                        R.string.help_center_general_ticket_body_current_user_network_type,
                        networkType
                    )
                )
            }
            stringBuilder.append("\n")
            stringBuilder.append(
                resourceManager.getString(
                    R.string.help_center_general_ticket_body_current_user_device,
                    DeviceInfo.description
                )
            )
            return message + stringBuilder.toString()
        }
    }
}
