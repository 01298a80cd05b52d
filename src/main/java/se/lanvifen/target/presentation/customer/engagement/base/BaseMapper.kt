/*
 * Turns engagement, Duo invite and balance data into message blocks that wrap info, warning or
 * alert boxes for the engagement screens. mapServiceMessageBox picks at most one status message. A
 * planned change wins first. Otherwise it uses the engagement status, and falls back to the plain
 * product status when the engagement status gives no answer. The other builders each return zero
 * or one message. All text comes from string resources through the held Context, and dates are
 * formatted as yyyy-MM-dd, with a missing date shown as an empty string.
 */
package se.lanvifen.target.presentation.customer.engagement.base

import android.content.Context
import androidx.annotation.StringRes
import java.util.Date
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementStatus
import se.lanvifen.target.data.remote.models.customer.engagements.FreezeDetails
import se.lanvifen.target.data.remote.models.customer.engagements.HardwareType
import se.lanvifen.target.data.remote.models.customer.engagements.Status
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.engagements.UpcomingChange
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInvite
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInviteStatus
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoPricing
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.format
import se.lanvifen.target.presentation.util.orEmpty

/**
 * Abstract, so it is only used through subclasses. The context is used only to resolve string
 * resources.
 */
abstract class BaseMapper(
    private val context: Context
) {

    /**
     * Checks run in a fixed priority order, and each branch adds at most one block before
     * returning, so the result is empty or a single message. For example, an ACTIVE engagement
     * status returns an empty list even when status is CANCELLED, so the product-status
     * cancellation text below is never reached.
     */
    fun mapServiceMessageBox(
        type: Type,
        overview: Boolean,
        startDate: Date?,
        cancelledTo: Date?,
        status: Status,
        freezeDetails: FreezeDetails?,
        engagementStatus: EngagementStatus?,
        upcomingChanges: UpcomingChange?,
        hardwareType: HardwareType?,
        variant: MessageBox.Variant = MessageBox.Variant.INLINE,
        plannedChange: PlannedChange? = null
    ): List<Block.Message> {
        // Only the final product-status check, and the CHANGE_PRICEPLAN case with no upcoming
        // change, rely on falling through to the shared return at the end. Every other branch
        // returns this list directly.
        val blocks = mutableListOf<Block.Message>()

        // A planned change overrides everything else. The engagement status, product status and
        // hardware type are not inspected at all when one is present.
        if (null != plannedChange) {
            // PREPAID_TO_POSTPAID and UPGRADE show the cart-success text. Every other conversion
            // type, including unlisted ones, shows the next-bill-run text. Both are formatted with
            // the product name.
            val message = when (plannedChange.conversionType) {
                PlannedChange.Type.PREPAID_TO_POSTPAID,
                PlannedChange.Type.UPGRADE ->
                    R.string.product_change_subscription_cart_success_info
                else ->
                    R.string.product_change_done_next_bill_run_text
            }
            blocks += Block.Message(
                MessageBox.Info(
                    text = getString(message, plannedChange.productName),
                    variant = variant
                )
            )
            return blocks
        }

        // When engagementStatus is null, control goes straight to the product-status check at the
        // end.
        if (null != engagementStatus) {
            when (engagementStatus.status) {
                EngagementStatus.Status.Unknown,
                null -> {
                    // Fall back to the product status below
                }
                EngagementStatus.Status.ACTIVE -> {
                    return emptyList()
                }
                // Hardware engagements get no message here, and an empty list is returned rather
                // than falling back to the product status.
                EngagementStatus.Status.FUTURE_ACTIVATION -> {
                    if (type == Type.HARDWARE) {
                        return emptyList()
                    }

                    // The two messages use different dates. A frozen activation shows
                    // engagementStatus.reactivationDate, while any other reason shows the
                    // startDate parameter, not engagementStatus.startDate.
                    when (engagementStatus.statusReason) {
                        EngagementStatus.StatusReason.FROZEN -> {
                            blocks += Block.Message(
                                MessageBox.Warning(
                                    text = getString(
                                        R.string.product_status_future_activation_frozen,
                                        engagementStatus.reactivationDate?.format("yyyy-MM-dd") ?: ""
                                    ),
                                    variant = variant
                                )
                            )
                        }
                        else -> {
                            blocks += Block.Message(
                                MessageBox.Info(
                                    getString(
                                        R.string.product_status_future_activation,
                                        startDate?.format("yyyy-MM-dd") ?: ""
                                    ),
                                    variant = variant
                                )
                            )
                        }
                    }
                    return blocks
                }
                // As with future activation, hardware returns an empty list and skips the
                // product-status fallback.
                EngagementStatus.Status.FUTURE_CANCELLATION -> {
                    if (type == Type.HARDWARE) {
                        return emptyList()
                    }

                    when (engagementStatus.statusReason) {
                        EngagementStatus.StatusReason.PLANNED_FREEZE -> {
                            blocks +=
                                Block.Message(
                                    MessageBox.Warning(
                                        text = getString(
                                            R.string.product_status_future_cancellation_planned_freeze,
                                            engagementStatus.startDate?.format("yyyy-MM-dd") ?: ""
                                        ),
                                        variant = variant
                                    )
                                )
                            return blocks
                        }
                        // The return inside let exits the whole function, so a message is produced
                        // only when upcomingChanges is non-null. A null plan name is shown as an
                        // empty string.
                        EngagementStatus.StatusReason.CHANGE_PRICEPLAN -> {
                            // Without an upcoming change, fall back to the product status below
                            upcomingChanges?.let {
                                blocks +=
                                    Block.Message(
                                        MessageBox.Info(
                                            text = getString(
                                                R.string.product_status_future_cancellation_change_price_plan,
                                                it.name ?: "",
                                                it.startDate.format("yyyy-MM-dd")
                                            ),
                                            variant = variant
                                        )
                                    )
                                return blocks
                            }
                        }
                        else -> {
                            // The date prefers cancelledTo, then the engagement's own startDate,
                            // then an empty string. For example, with cancelledTo null and
                            // startDate 2 March, the text shows 2 March in yyyy-MM-dd form.
                            blocks +=
                                Block.Message(
                                    MessageBox.Warning(
                                        text = getString(
                                            R.string.generic_cancelled_engagement,
                                            cancelledTo?.format("yyyy-MM-dd")
                                                ?: engagementStatus.startDate?.format("yyyy-MM-dd") ?: ""
                                        ),
                                        variant = variant
                                    )
                                )
                            return blocks
                        }
                    }
                }
                // Unlike the future statuses, there is no hardware check here, so every engagement
                // type gets the inactive warning.
                EngagementStatus.Status.INACTIVE -> {
                    blocks +=
                        Block.Message(
                            MessageBox.Warning(
                                getString(
                                    R.string.product_status_inactive
                                ),
                                variant = variant
                            )
                        )
                    return blocks
                }
                // Suspension always yields an alert-style box for every type, hardware included,
                // and always returns without the product-status fallback.
                EngagementStatus.Status.SUSPENDED -> {
                    when (engagementStatus.statusReason) {
                        EngagementStatus.StatusReason.STOLEN -> {
                            // Postpaid mobile and postpaid mobile broadband get the SIM text.
                            // Every other type gets the phone text only when the hardware type is
                            // PHONE and overview is true. Otherwise it gets the generic stolen
                            // text.
                            when (type) {
                                Type.POSTPAID_MOBILE,
                                Type.POSTPAID_MOBILE_BROADBAND -> {
                                    blocks +=
                                        Block.Message(
                                            MessageBox.Alert(
                                                text = getString(
                                                    R.string.product_status_suspended_stolen_sim
                                                ),
                                                variant = variant
                                            )
                                        )
                                }
                                else -> {
                                    // Both non-SIM stolen alerts force the INLINE variant and
                                    // ignore the variant argument passed by the caller.
                                    if (hardwareType == HardwareType.PHONE && overview) {
                                        blocks +=
                                            Block.Message(
                                                MessageBox.Alert(
                                                    text = getString(
                                                        R.string.product_status_suspended_stolen_phone
                                                    ),
                                                    variant = MessageBox.Variant.INLINE
                                                )
                                            )
                                    } else {
                                        blocks +=
                                            Block.Message(
                                                MessageBox.Alert(
                                                    text = getString(
                                                        R.string.product_status_suspended_stolen
                                                    ),
                                                    variant = MessageBox.Variant.INLINE
                                                )
                                            )
                                    }
                                }
                            }
                        }
                        EngagementStatus.StatusReason.NOT_PAID_INVOICE -> {
                            blocks +=
                                Block.Message(
                                    MessageBox.Alert(
                                        text = getString(
                                            R.string.product_status_suspended_not_paid_invoice
                                        ),
                                        variant = variant
                                    )
                                )
                        }
                        EngagementStatus.StatusReason.REACHED_SPENDING_LIMIT -> {
                            blocks +=
                                Block.Message(
                                    MessageBox.Alert(
                                        text = getString(
                                            R.string.product_status_suspended_reached_spending_limit
                                        ),
                                        variant = variant
                                    )
                                )
                        }
                        else -> {
                            blocks +=
                                Block.Message(
                                    MessageBox.Alert(
                                        text = getString(
                                            R.string.y_product_status_suspended
                                        ),
                                        variant = variant
                                    )
                                )
                        }
                    }
                    return blocks
                }
            }
        }
        // This fallback is reached only when engagementStatus is null or Unknown, or for
        // CHANGE_PRICEPLAN without an upcoming change. Only CANCELLED produces a message, dated by
        // cancelledTo or an empty string.
        when (status) {
            Status.ACTIVE -> {
                // noop
            }
            Status.CANCELLED -> {
                // This calls context.getString directly, which does the same lookup as the
                // getString helper below.
                blocks +=
                    Block.Message(
                        messageBox = MessageBox.Info(
                            text = context.getString(
                                R.string.product_status_cancelled,
                                cancelledTo?.format("yyyy-MM-dd") ?: ""
                            ),
                            variant = variant
                        )
                    )
            }
            Status.NONE,
            Status.UNKNOWN -> {
                // noop
            }
        }

        return blocks
    }

    /**
     * Returns null unless the invite has a phone number that formats to a non-empty string and its
     * status is SENT. Only a sent invite produces an info box, showing the formatted number and
     * the Duo price. The border flag, true by default, selects BORDER over INLINE.
     */
    fun buildDuoInviteMessage(
        invitation: DuoInvite,
        discount: DuoPricing?,
        border: Boolean = true
    ): Block.Message? {
        // The elvis return exits early, so a null msisdn and a number that formats to empty are
        // handled the same way.
        val formattedNumber = invitation.msisdn
            ?.formatToLocalNumber(true)
            ?.takeIf { it.isNotEmpty() }
            ?: return null

        // A null discount is still passed through orEmpty before currency formatting, so the price
        // is computed even when the invite status later causes a null return.
        val duoPrice = discount?.amountInclVat.orEmpty().asCurrency()
        val variant = if (border) MessageBox.Variant.BORDER else MessageBox.Variant.INLINE
        if (invitation.status == DuoInviteStatus.SENT) {
            return Block.Message(
                MessageBox.Info(
                    text = getString(
                        R.string.product_duo_message_sent_info,
                        formattedNumber,
                        duoPrice
                    ),
                    variant = variant
                )
            )
        }
        return null
    }

    /**
     * Yields an empty list or a single inline info box. The box appears only when the customer is
     * roaming and the balance has no surf for the current location. A missing location name is
     * passed through orEmpty.
     */
    fun buildAbroadBalanceMessage(balance: Balance): List<Block> {
        val messages = mutableListOf<Block>()
        if (!balance.hasSurfForLocation && balance.roaming) {
            messages.add(
                Block.Message(
                    MessageBox.Info(
                        getString(
                            R.string.y_product_balance_surf_abroad_not_available,
                            balance.location?.name.orEmpty()
                        ),
                        variant = MessageBox.Variant.INLINE
                    )
                )
            )
        }
        return messages
    }

    /**
     * Returns the alias of the first product whose id equals engagementId. It returns null when no
     * product matches, the alias is null, or the alias is an empty string. For example, a matching
     * product with alias "" gives null rather than "".
     */
    fun getAliasName(engagementId: String, subscriptions: List<BaseProduct>): String? {
        return subscriptions.find { it.id == engagementId }?.alias?.ifEmpty { null }
    }

    /**
     * Resolves a resource with no format arguments, using the held context.
     */
    fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * The varargs are spread into Context.getString, so they fill the resource's format
     * placeholders in order. Nullable arguments are accepted as given.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
}
