/*
 * Turns a customer's engagement data into the cards shown on the engagement list screen. The data
 * covers mobile, mobile broadband, prepaid, broadband, TV, bundle, telephony and hardware items,
 * along with balances, banners, campaigns, collection discounts and duo data. The public map
 * functions are the entry points. The private build functions each produce one card per item of a
 * product type. A product card starts with a ListHeader block, then adds content blocks such as
 * data amount, installment or connected hardware, and then the blocks returned by
 * mapServiceMessageBox. Small helpers, createSubheadLabel and buildAddress, keep empty labels out
 * of headers. The only state shared across calls is the Context.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import android.content.Context
import kotlin.math.roundToInt
import androidx.compose.runtime.snapshots.SnapshotStateList
import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.models.campaign.CampaignItem
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.Address
import se.lanvifen.target.data.remote.models.customer.engagements.ConnectedDevice
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.engagements.Installment
import se.lanvifen.target.data.remote.models.customer.engagements.Insurance
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscount
import se.lanvifen.target.data.util.extensions.formatCost
import se.lanvifen.target.data.util.extensions.formatAsHourMinute
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.data.remote.models.customer.engagements.isNotEmpty
import se.lanvifen.target.data.remote.models.customer.engagements.icon
import se.lanvifen.target.domain.model.banner.Banner
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.ImageData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.drawables.Images
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Bar
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.asGB
import se.lanvifen.target.presentation.util.asGBFormat
import se.lanvifen.target.presentation.util.DateHelper

/**
 * The Context is passed to BaseMapper and also kept here, because buildAmountContent reads plural
 * strings through context.resources and DateHelper needs it to format durations.
 */
class ListMapper(val context: Context) : BaseMapper(context) {

    /**
     * Returns one Broadband card per broadband item; a null broadband list gives an empty result.
     * The header is the alias when getAliasName returns non-null, otherwise the product name.
     */
    private fun buildBroadband(engagement: Engagement, products: List<BaseProduct>) = mutableListOf<IEngagementListViewModel.Card>().apply {
        engagement.broadband.orEmpty().forEach {
            val alias = getAliasName(it.id, products)
            val blocks = mutableListOf<Block>()
            // The address is built only when both street and city are non-null. For example,
            // street "A" and city "B" give "A, B"; if either is missing there is no address label.
            val address = if (it.address?.street != null && it.address?.city != null) {
                "${it.address?.street}, ${it.address?.city}"
            } else {
                null
            }
            val broadband = Block.ListHeader(
                header = alias ?: it.name,
                icon = Icons.Broadband.data,
                subHeader = mutableListOf<Block.SubheadLabel>().apply {
                    // With an alias, the product name moves into the subheader after the address
                    // so it stays visible. Without one, only the address is shown, because the
                    // name is already the header.
                    if (!alias.isNullOrEmpty()) {
                        createSubheadLabel(this, address)
                        createSubheadLabel(this, it.name)
                    } else {
                        createSubheadLabel(this, address)
                    }
                }
            )
            blocks.add(broadband)
            // The speed is rounded before formatting, so a downSpeed of 99.6 is shown as "100" in
            // the generic speed string. No speed block is added when downSpeed is null.
            it.downSpeed?.let { speed ->
                 blocks.add(
                    Block.AmountContent(
                        amount = getString(R.string.generic_data_speed, speed.toDouble().roundToInt().toString())
                    )
                )
            }
            val date = it.startDate
            val cancelledTo = it.cancelledTo
            // The arguments are positional, so their order matters: type, a true flag, start date,
            // cancellation date, status, freeze details, engagement status, upcoming changes and
            // hardware type (null here). The returned blocks are appended after the header and
            // speed.
            blocks += mapServiceMessageBox(
                Type.BROADBAND,
                true,
                date,
                cancelledTo,
                it.status,
                it.freezeDetails,
                it.engagementStatus,
                it.upcomingChanges,
                null
            )
            // Each card carries the item id, the block list, the raw product name (not the alias)
            // and the status text, which is null when engagementStatus is null.
            add(
                IEngagementListViewModel.Card.Broadband(
                    it.id,
                    blocks,
                    it.name,
                    it.engagementStatus?.statusText()
                )
            )
        }
    }

    /**
     * Builds one Bundle card per bundle item, using the TV icon. A null bundle list yields no
     * cards.
     */
    private fun buildBundle(engagement: Engagement, products: List<BaseProduct>) = mutableListOf<IEngagementListViewModel.Card>().apply {
        engagement.bundle.orEmpty().forEach {
            val alias = getAliasName(it.id, products)
            val blocks = mutableListOf<Block>()
            // The bundle's own address wins. Otherwise the first bundled product that has a
            // non-null address is used, and if none has one the street label is skipped.
            val address = it.address
                ?: it.bundleProducts.firstNotNullOfOrNull { product ->
                    product.address
                }
            val street = buildAddress(address)
            // Product names are joined with a bullet separator, e.g. ["TV", "Broadband"] gives "TV
            // • Broadband". A null productNames gives null, and createSubheadLabel then drops the
            // label.
            val services = it.productNames?.joinToString(" \u2022 ")
            val bundle = Block.ListHeader(
                header = alias ?: it.name,
                icon = Icons.Tv.data,
                subHeader = mutableListOf<Block.SubheadLabel>().apply {
                    // The label order depends on the alias. With an alias it is street, name,
                    // services. Without one it is services then street, since the name is already
                    // the header.
                    if (!alias.isNullOrEmpty()) {
                        createSubheadLabel(this, street)
                        createSubheadLabel(this, it.name)
                        createSubheadLabel(this, services)
                    } else {
                        createSubheadLabel(this, services)
                        createSubheadLabel(this, street)
                    }
                }
            )
            blocks.add(bundle)
            val date = it.startDate
            val cancelledTo = it.cancelledTo
            // Bundles pass null for freeze details, upcoming changes and hardware type, so only
            // the date and status data feed the message box.
            blocks += mapServiceMessageBox(
                Type.BUNDLED_OFFER,
                true,
                date,
                cancelledTo,
                it.status,
                null,
                it.engagementStatus,
                null,
                null
            )

            add(
                IEngagementListViewModel.Card.Bundle(
                    it.id,
                    blocks,
                    it.name,
                    it.engagementStatus?.statusText()
                )
            )
        }
    }


    /**
     * Collects an icon and name pair for each connected device that has a non-empty name, and
     * skips unnamed devices. The pairs go into a single ConnectedHardware block.
     */
    private fun buildConnectedHardware(
        connectedDeviceList: List<ConnectedDevice>?
    ): List<Block> {
        val connectedDevices = mutableListOf<Pair<DrawableData, String>>().apply {
            connectedDeviceList?.forEach {
                if (!it.name.isNullOrEmpty()) {
                    add(it.hardwareType.icon().data to it.name)
                }
            }
        }

        // An empty list, rather than an empty block, is returned when no device qualifies, so the
        // caller's += adds nothing.
        return if (connectedDevices.isNotEmpty()) {
            listOf(Block.ConnectedHardware(connectedDevices))
        } else {
            emptyList()
        }
    }

    /**
     * Formats the number with formatToLocalNumber(true). It returns null when the input is null or
     * the formatted result is empty, and otherwise a CurrentDuo block with one icon and text pair.
     */
    private fun buildDuoMessage(msisdn: String?): Block? {
        return msisdn
            ?.formatToLocalNumber(true)
            ?.takeIf { it.isNotEmpty() }
            ?.let { formattedMSISDN ->
                Block.CurrentDuo(
                    listOf(
                        Icons.UserDuo.data to getString(R.string.product_duo_info, formattedMSISDN)
                    )
                )
            }
    }

    /**
     * Builds one Hardware card per hardware item that is not flagged as a connected device. A null
     * isConnectedDevice counts as false, so such items are kept.
     */
    private fun buildHardware(engagement: Engagement, products: List<BaseProduct>) = mutableListOf<IEngagementListViewModel.Card>().apply {
        engagement.hardware.orEmpty()
            .filterNot { it.isConnectedDevice ?: false }
            .forEach {
                val blocks = mutableListOf<Block>()
                val alias = getAliasName(it.id, products)
                // The header icon comes from the item's hardwareType. The subheader holds the
                // product name only when an alias replaced it in the header, so it can be empty.
                val hardware = Block.ListHeader(
                    header = alias ?: it.name,
                    icon = it.hardwareType.icon().data,
                    subHeader = mutableListOf<Block.SubheadLabel>().apply {
                        if (!alias.isNullOrEmpty()) {
                            createSubheadLabel(this, it.name)
                        }
                    }
                )
                blocks.add(hardware)
                // Installment blocks, if any, sit between the header and the service message box.
                blocks += mapInstallment(it.insuranceDetails, it.installment)
                val date = it.startDate
                val cancelledTo = it.cancelledTo
                // This is the only builder that passes a hardware type as the last argument to
                // mapServiceMessageBox.
                blocks += mapServiceMessageBox(
                    Type.HARDWARE,
                    true,
                    date,
                    cancelledTo,
                    it.status,
                    null,
                    it.engagementStatus,
                    null,
                    it.hardwareType
                )
                add(
                    IEngagementListViewModel.Card.Hardware(
                        it.id,
                        blocks,
                        it.name,
                        it.engagementStatus?.statusText()
                    )
                )
            }
    }

    /**
     * The isFamily flag splits postpaid mobile items by whether familyDetails is present. Because
     * mapFamilyCards passes true and mapOtherCards passes false, each postpaid item lands in
     * exactly one of the two lists. A null postpaidMobile list yields no cards.
     */
    private fun buildPostpaidMobile(
        engagement: Engagement,
        isFamily: Boolean,
        balanceMap: Map<String, Balance> = emptyMap(),
        products: List<BaseProduct>,
        plannedChanges: List<PlannedChange>,
        featureToggles: AppFeatures.Engagement? = null,
        duos: List<DuoResponseModel> = emptyList()
    ) = mutableListOf<IEngagementListViewModel.Card>().apply {
        val postpaid = if (isFamily) {
            engagement.postpaidMobile?.filter { it.familyDetails != null }
        } else {
            engagement.postpaidMobile?.filter { it.familyDetails == null }
        }
        postpaid.orEmpty().forEach { details ->
            val alias = getAliasName(details.id, products)
            // Balances are looked up by msisdn. When there is no match, buildAmountContent returns
            // nothing and the abroad balance message is skipped.
            val balance = balanceMap[details.msisdn]
            val blocks = mutableListOf<Block>()

            val postpaidMobile: Block = Block.ListHeader(
                header = alias ?: details.name,
                icon = Icons.SimCard.data,
                subHeader = SnapshotStateList<Block.SubheadLabel>().apply {
                    createSubheadLabel(this, details.formattedMsisdn)

                    if (!alias.isNullOrEmpty()) {
                        createSubheadLabel(this,  details.name)
                    }
                }
            )

            // The block order on the card is: header, data amount, connected hardware, current
            // duo, abroad balance, service message box, duo invitation.
            blocks.add(postpaidMobile)
            blocks += buildAmountContent(balance, Type.POSTPAID_MOBILE)
            blocks += buildConnectedHardware(details.connectedDevices)

            // A current duo block is added only when three things hold: a duo matches this item's
            // id, the showLandetorDuo toggle is true (a null toggle object counts as off), and the
            // connected customer's formatted number is non-empty.
            duos.find { it.assetId == details.id }
                ?.takeIf { featureToggles?.showLandetorDuo == true }
                ?.let { duo ->
                    duo.connectedCustomer?.msisdn?.formatToLocalNumber(true)
                }?.takeIf { it.isNotEmpty() }
                ?.let { formattedMSISDN ->
                    buildDuoMessage(formattedMSISDN)
                }?.run {
                    blocks.add(this)
                }

            balance?.let {
                blocks += buildAbroadBalanceMessage(it)
            }

            // The first planned change for this item is used, but only when it names a different
            // product and the item has no upcoming changes. This keeps the two from being shown
            // side by side.
            val plannedChange = plannedChanges.find {
                it.engagementId == details.id &&
                        it.productName != details.name &&
                        details.upcomingChanges == null
            }

            blocks += mapServiceMessageBox(
                Type.POSTPAID_MOBILE,
                true,
                details.startDate,
                details.cancelledTo,
                details.status,
                details.freezeDetails,
                details.engagementStatus,
                details.upcomingChanges,
                null,
                plannedChange = plannedChange
            )

            // The same duo lookup and toggle check run again, so the invitation block is placed
            // after the service message box. Nothing is added when there is no sent invitation or
            // when buildDuoInviteMessage returns null.
            duos.find { it.assetId == details.id }
                ?.takeIf { featureToggles?.showLandetorDuo == true }
                ?.let { duo ->
                    duo.sentInvitation?.let { invitation ->
                        buildDuoInviteMessage(
                            invitation = invitation,
                            discount = duo.discount,
                            border = false
                        )?.run {
                            blocks.add(this)
                        }
                    }
                }

            add(
                IEngagementListViewModel.Card.PostpaidMobile(
                    details.id,
                    blocks,
                    details.name,
                    details.engagementStatus?.statusText()
                )
            )
        }
    }

    /**
     * Builds mobile broadband cards with the same header and balance handling as postpaid mobile.
     * It has no family split, connected hardware, duo blocks or planned change.
     */
    private fun buildPostpaidMobileBroadband(
        engagement: Engagement,
        balanceMap: Map<String, Balance> = emptyMap(),
        products: List<BaseProduct>
    ) = mutableListOf<IEngagementListViewModel.Card>().apply {
        engagement.postpaidMobileBroadband.orEmpty().forEach { details ->
            val alias = getAliasName(details.id, products)
            val balance = balanceMap[details.msisdn]
            val blocks = mutableListOf<Block>()
            val broadband: Block = Block.ListHeader(
                header = alias ?: details.name,
                icon = Icons.MobileBroadband.data,
                subHeader = mutableListOf<Block.SubheadLabel>().apply {
                    createSubheadLabel(this, details.formattedMsisdn)

                    if (!alias.isNullOrEmpty()) {
                        createSubheadLabel(this, details.name)
                    }
                }
            )
            blocks.add(broadband)
            // The Type passed here selects the non-prepaid branch in buildAmountContent, so these
            // cards get a data percentage bar.
            blocks += buildAmountContent(balance, Type.POSTPAID_MOBILE_BROADBAND)
            balance?.let {
                blocks += buildAbroadBalanceMessage(it)
            }
            blocks += mapServiceMessageBox(
                Type.POSTPAID_MOBILE_BROADBAND,
                true,
                details.startDate,
                details.cancelledTo,
                details.status,
                details.freezeDetails,
                details.engagementStatus,
                details.upcomingChanges,
                null
            )
            add(
                IEngagementListViewModel.Card.PostpaidMobileBroadband(
                    details.id,
                    blocks,
                    details.name,
                    details.engagementStatus?.statusText()
                )
            )
        }
    }

    /**
     * Builds prepaid cards. They have no freeze details or upcoming changes, but they can show a
     * planned change.
     */
    private fun buildPrepaid(
        engagement: Engagement,
        balanceMap: Map<String, Balance> = emptyMap(),
        products: List<BaseProduct>,
        plannedChanges: List<PlannedChange>
    ) = mutableListOf<IEngagementListViewModel.Card>().apply {
        engagement.prepaid.orEmpty().forEach { details ->
            val alias = getAliasName(details.id, products)
            val balance = balanceMap[details.msisdn]
            // The displayed product name falls back in order: current price plan name, then the
            // balance's base surf name, then the item name. For example, with no price plan and a
            // base surf named "X", the result is "X". This value is also used as the card name,
            // unlike the other builders.
            val productName = details.currentPricePlan?.name ?: balance?.baseSurf?.name ?: details.name
            val blocks = mutableListOf<Block>()
            val subscription: Block = Block.ListHeader(
                header = alias ?: productName,
                icon = Icons.SimCard.data,
                subHeader = mutableListOf<Block.SubheadLabel>().apply {
                    createSubheadLabel(this, details.formattedMsisdn)

                    if (!alias.isNullOrEmpty()) {
                        createSubheadLabel(this, productName)
                    }
                }
            )
            blocks.add(subscription)
            blocks += buildAmountContent(balance, Type.PREPAID)

            balance?.let {
                blocks += buildAbroadBalanceMessage(it)
            }

            // Unlike postpaid, this match does not require upcomingChanges to be null, because
            // prepaid passes null upcoming changes to the message box anyway.
            val plannedChange = plannedChanges.find {
                it.engagementId == details.id && it.productName != details.name
            }

            blocks += mapServiceMessageBox(
                Type.PREPAID,
                true,
                details.startDate,
                details.cancelledTo,
                details.status,
                null,
                details.engagementStatus,
                null,
                null,
                plannedChange = plannedChange
            )

            add(
                IEngagementListViewModel.Card.Prepaid(
                    details.id,
                    blocks,
                    productName,
                    details.engagementStatus?.statusText()
                )
            )
        }
    }

    /**
     * Builds telephony cards. Here the address always comes before the name, whether or not an
     * alias is set.
     */
    private fun buildTelephony(engagement: Engagement, products: List<BaseProduct>) = mutableListOf<IEngagementListViewModel.Card>().apply {
        engagement.fixedTelephony.orEmpty().forEach {
            val alias = getAliasName(it.id, products)
            val blocks = mutableListOf<Block>()
            val address = if (it.address?.street != null && it.address?.city != null) {
                "${it.address?.street}, ${it.address?.city}"
            } else {
                null
            }
            val telephony = Block.ListHeader(
                header = alias ?: it.name,
                icon = Icons.Telephony.data,
                subHeader = mutableListOf<Block.SubheadLabel>().apply {
                    // These inline checks match what createSubheadLabel does, so null or empty
                    // strings never become labels.
                    if (!address.isNullOrEmpty()) {
                        add(Block.SubheadLabel(address))
                    }
                    if (!alias.isNullOrEmpty()) {
                        add(Block.SubheadLabel(it.name))
                    }
                }
            )
            blocks.add(telephony)
            val date = it.startDate
            val cancelledTo = it.cancelledTo
            blocks += mapServiceMessageBox(
                Type.TELEPHONY,
                true,
                date,
                cancelledTo,
                it.status,
                it.freezeDetails,
                it.engagementStatus,
                null,
                null
            )

            add(
                IEngagementListViewModel.Card.Telephony(
                    it.id,
                    blocks,
                    it.name,
                    it.engagementStatus?.statusText()
                )
            )
        }
    }

    /**
     * Builds TV cards with the same address and alias header rules as broadband. It has no speed
     * block and passes null upcoming changes.
     */
    private fun buildTv(engagement: Engagement, products: List<BaseProduct>) = mutableListOf<IEngagementListViewModel.Card>().apply {
        engagement.tv.orEmpty().forEach {
            val alias = getAliasName(it.id, products)
            val blocks = mutableListOf<Block>()
            val address = if (it.address?.street != null && it.address?.city != null) {
                "${it.address?.street}, ${it.address?.city}"
            } else {
                null
            }
            val tv = Block.ListHeader(
                header = alias ?: it.name,
                icon = Icons.Tv.data,
                subHeader = mutableListOf<Block.SubheadLabel>().apply {
                    if (!alias.isNullOrEmpty()) {
                        createSubheadLabel(this, address)
                        createSubheadLabel(this, it.name)
                    } else {
                        createSubheadLabel(this, address)
                    }
                }
            )
            blocks.add(tv)
            val date = it.startDate
            val cancelledTo = it.cancelledTo
            blocks += mapServiceMessageBox(
                Type.TV,
                true,
                date,
                cancelledTo,
                it.status,
                it.freezeDetails,
                it.engagementStatus,
                null,
                null
            )

            add(
                IEngagementListViewModel.Card.Tv(
                    it.id,
                    blocks,
                    it.name,
                    it.engagementStatus?.statusText()
                )
            )
        }
    }

    /**
     * Appends a label only for non-null, non-empty text. Every builder relies on this to keep
     * subheaders free of blank entries.
     */
    private fun createSubheadLabel(
        subheadLabels: MutableList<Block.SubheadLabel>,
        labelText: String?
    ) {
        if (!labelText.isNullOrEmpty()) {
            subheadLabels.add(Block.SubheadLabel(labelText))
        }
    }

    /**
     * Uses the same "street, city" rule as the inline address builds: null unless both parts are
     * present.
     */
    private fun buildAddress(address: Address?): String? {
        return if (address?.street != null && address.city != null) {
            "${address.street}, ${address.city}"
        } else {
            null
        }
    }

    /**
     * Returns at most one block. The result is empty when the balance or its current surf bucket
     * is null, so callers can always use += without a null check.
     */
    private fun buildAmountContent(
        balance: Balance?,
        type: Type
    ): List<Block.AmountContent> {
        val isPrepaid = type == Type.PREPAID

        val surf = balance?.currentSurf ?: return emptyList()

        // An active boost overrides everything else. Only a boost block is returned, showing the
        // remaining duration and a full bar (1f), with none of the surf labels, colours or
        // subtitles.
        val boostBucket = balance.currentBoost
        if (boostBucket != null) {
            val boostTitle = getString(R.string.generic_boost)
            return listOf(
                Block.AmountContent(
                    labels = listOf(Label.Primary(boostTitle)),
                    amount = DateHelper.getDurationAsDaysMinHours(context, boostBucket.remainingDurationMillis()),
                    bar = Bar.BoostPercentage(1f)
                )
            )
        }

        // Not roaming gives true. Roaming with surf for the current location gives true. Roaming
        // without it gives false. The enabled flag below is computed the same way.
        val isRoamingAvailable = !balance.roaming || balance.hasSurfForLocation

        // Disabled takes priority over danger, so a low bucket that cannot be used abroad is shown
        // as disabled rather than red.
        val color = when {
            isRoamingAvailable.not() -> Block.AmountContent.Color.DISABLED
            surf.hasLowSurf() -> Block.AmountContent.Color.DANGER
            else -> Block.AmountContent.Color.DEFAULT
        }

        val labels = mutableListOf<Label>()
        // The saved-data label appears only for limited buckets that have saved data. It is a
        // badge when the data is usable at the current location, and plain text otherwise.
        if (surf.savedData > 0 && !surf.isUnlimited) {
            if (balance.hasSurfForLocation) {
                labels.add(Label.Badge(getString(R.string.product_data_saved_data)))
            } else {
                labels.add(Label.Default(getString(R.string.product_data_saved_data)))
            }
        }
        // The location label appears only while roaming with usable surf. EU members get the
        // Europe text. Other countries get the international text with the location name, or an
        // empty name when the location is null.
        if (balance.roaming && balance.hasSurfForLocation) {
            val location = if (balance.location?.euMember == true) {
                getString(R.string.product_data_europe)
            } else {
                getString(R.string.product_data_international, balance.location?.name ?: "")
            }
            labels.add(Label.Info(location))
        }

        val progressActive: Bar?
        val title: String
        val unit: String?
        var subTitle: String? = null
        // Unlimited is checked first, so an unlimited prepaid bucket uses the unlimited branch.
        // Prepaid buckets get no progress bar.
        when {
            surf.isUnlimited -> {
                // Validity info is only shown for non-recurring unlimited buckets
                subTitle = surf.takeIf { !surf.isRecurring() }?.let {
                    // A daysLeft of 0 shows the "today" text with the expiry time. Any other count
                    // uses the plural, e.g. 3 selects the plural form for 3, with "3" and the
                    // expiry time as arguments.
                    val remainingDays = it.daysLeft()
                    if (remainingDays == 0) {
                        getString(R.string.product_subscription_validity_info_today, surf.expirationDate?.formatAsHourMinute() ?: "")
                    } else {
                        context.resources.getQuantityString(R.plurals.product_subscription_validity_info, remainingDays, remainingDays.toString(), surf.expirationDate?.formatAsHourMinute() ?: "")
                    }
                }
                title = getString(R.string.generic_unlimited)
                unit = null
                progressActive = null
            }
            isPrepaid -> {
                title = surf.available().asGBFormat()
                unit = getString(R.string.product_data_remaining)
                progressActive = null

                // For prepaid, validity is shown only while data remains. An empty prepaid bucket
                // shows just the remaining amount.
                if (surf.available() > 0) {
                    val remainingDays = surf.daysLeft()
                    subTitle = if (remainingDays == 0) {
                        getString(R.string.product_subscription_validity_info_today, surf.expirationDate?.formatAsHourMinute() ?: "")
                    } else {
                        context.resources.getQuantityString(R.plurals.product_subscription_validity_info, remainingDays, remainingDays.toString(), surf.expirationDate?.formatAsHourMinute() ?: "")
                    }
                }
            }
            else -> {
                title = surf.available().asGBFormat()
                unit = getString(R.string.product_data_remaining)
                // The bar colour follows the roaming state: blue when roaming with usable surf,
                // the normal data bar at home, and disabled when roaming without surf. All three
                // use the same percentageData value.
                progressActive = when {
                    balance.roaming && balance.hasSurfForLocation -> {
                        Bar.BluePercentage(surf.percentageData().toFloat())
                    }
                    balance.roaming.not() -> {
                        Bar.DataPercentage(surf.percentageData().toFloat())
                    }
                    else -> {
                        Bar.DisabledPercentage(surf.percentageData().toFloat())
                    }
                }
                // Renewal text needs both a positive renewalDaysLeft and a positive renewal
                // amount. Its arguments are the day count, the amount formatted by asGB, and the
                // literal unit "GB".
                if (surf.renewalDaysLeft() > 0 && surf.renewal() > 0) {
                    subTitle = context.resources.getQuantityString(
                        R.plurals.product_subscription_renewal_info,
                        surf.renewalDaysLeft(),
                        surf.renewalDaysLeft().toString(),
                        surf.renewal().asGB(),
                        "GB"
                    )
                } else if ((surf.expiresIn() ?: 0) > 0) {
                    // This is reached only when expiresIn is positive, because a null expiresIn
                    // counts as 0. For example, 5 selects the validity plural for 5, with the
                    // expiry time.
                    subTitle = surf.expiresIn()?.let {
                        if (it == 0) {
                            getString(R.string.product_subscription_validity_info_today, surf.expirationDate?.formatAsHourMinute() ?: "")
                        } else {
                            context.resources.getQuantityString(R.plurals.product_subscription_validity_info, it, it.toString(), surf.expirationDate?.formatAsHourMinute() ?: "")
                        }
                    }
                }
            }
        }
        // The block is enabled when the user is not roaming, or is roaming with surf for the
        // location.
        val enabled = (balance.roaming && balance.hasSurfForLocation) || !balance.roaming
        return listOf(
            Block.AmountContent(
                labels = labels,
                amount = title,
                amountInfo = unit,
                information = subTitle,
                bar = progressActive,
                enabled = enabled,
                amountColor = color
            )
        )
    }


    /**
     * Returns at most one block. An ACTIVE installment gives a months-left amount, with the
     * insured text as extra information when insurance is present. A FINISHED installment gives an
     * invoice-sent note, but only when lastInvoiceDate is known.
     */
    private fun mapInstallment(insurance: Insurance?, installment: Installment?): List<Block> {
        val blockList = mutableListOf<Block>()
        val installmentStatus = installment?.status
        val insured = if (insurance?.isInsured == true) getString(R.string.product_hardware_insured) else null

        when (installmentStatus) {
            Installment.Status.ACTIVE -> {
                blockList.add(
                    Block.AmountContent(
                        amount = getString(
                            R.string.generic_month_count_short,
                            installment.monthsLeft.toString()
                        ),
                        amountInfo = getString(R.string.product_hardware_invoice_left),
                        information = insured
                    )
                )
            }
            Installment.Status.FINISHED -> {
                installment.lastInvoiceDate?.let {
                    blockList.add(
                        Block.AmountContent(
                            information = getString(R.string.y_product_amount_content_installment_info_invoice_sent,
                            DateHelper.getFormattedDate(it, "yyyy-MM-dd")))
                    )
                }
            }
            // Unknown, maculated and missing statuses add nothing, so the hardware card shows only
            // its header and message box.
            Installment.Status.UNKNOWN -> {}
            Installment.Status.MACULATED -> {}
            null -> {}
        }
        return blockList
    }

    /**
     * Builds list of family card list items.
     */
    fun mapFamilyCards(
        engagement: Engagement,
        balanceMap: Map<String, Balance> = emptyMap(),
        products: List<BaseProduct> = emptyList(),
        plannedChanges: List<PlannedChange> = emptyList(),
        featureToggles: AppFeatures.Engagement? = null,
        duos: List<DuoResponseModel> = emptyList()
    ) = mutableListOf<IEngagementListViewModel.Card>().apply {
        // The family list holds only postpaid mobile items that have familyDetails.
        addAll(buildPostpaidMobile(engagement, true, balanceMap, products, plannedChanges, featureToggles, duos))
    }

    /**
     * Builds list of hardware card list items.
     */
    fun mapHardwareCards(
        engagement: Engagement,
        products: List<BaseProduct> = emptyList()
    ) = mutableListOf<IEngagementListViewModel.Card>().apply {
        // Connected devices are excluded here because buildHardware filters them out.
        addAll(buildHardware(engagement, products))
    }

    /**
     * Builds list of other card list items.
     */
    fun mapOtherCards(
        engagement: Engagement,
        balanceMap: Map<String, Balance> = emptyMap(),
        products: List<BaseProduct> = emptyList(),
        plannedChanges: List<PlannedChange> = emptyList(),
        featureToggles: AppFeatures.Engagement? = null,
        duos: List<DuoResponseModel> = emptyList()
    ) = mutableListOf<IEngagementListViewModel.Card>().apply {
        // The card type order is fixed: postpaid, mobile broadband, prepaid, broadband, TV,
        // bundle, telephony. The list keeps this order within the result.
        addAll(buildPostpaidMobile(engagement, false, balanceMap, products, plannedChanges, featureToggles, duos))
        addAll(buildPostpaidMobileBroadband(engagement, balanceMap, products))
        addAll(buildPrepaid(engagement, balanceMap, products, plannedChanges))
        addAll(buildBroadband(engagement, products))
        addAll(buildTv(engagement, products))
        addAll(buildBundle(engagement, products))
        addAll(buildTelephony(engagement, products))
    }

    /**
     * Produces one Banner card per banner. The id is the CTA link, or an empty string when the
     * link is null. Null titles, descriptions and image URLs become empty strings.
     */
    fun mapBannerCards(
        banners: List<Banner>
    ) = mutableListOf<IEngagementListViewModel.Card>().apply {
        banners.forEach { item ->
            val ctaLink = item.ctaLink.orEmpty()
            addAll(
                listOf(
                    IEngagementListViewModel.Card.Banner(
                        id = ctaLink,
                        blocks = listOf(
                            Block.Banner(
                                title = item.title.orEmpty(),
                                description = item.description.orEmpty(),
                                ctaIcon = if (item.showCta) Icons.AngleRight.data else null,
                                ctaText = item.ctaText,
                                imageUrl = item.imageUrl.orEmpty(),
                                clickAction = when {
                                    // A banner is clickable only when showCta is true, and then
                                    // the chevron icon is also shown. The composed action is set
                                    // in every case.
                                    item.showCta -> {
                                        IEngagementListViewModel.ClickAction.Banner(
                                            name = item.title.orEmpty(),
                                            linkUrl = item.ctaLink.orEmpty(),
                                            imageUrl = item.imageUrl,
                                            key = item.key
                                        )
                                    }
                                    else -> {
                                        NoClickAction
                                    }
                                },
                                composedAction = IEngagementListViewModel.ComposedAction.Banner(
                                    name = item.title.orEmpty(),
                                    imageUrl = item.imageUrl,
                                    key = item.key
                                ),
                                textColor = item.textColor,
                                imageOverlay = false
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Produces one Campaign card per campaign, with a 16:9 placeholder shown alongside the image
     * URL. A single button appears only when showCta is true; otherwise the button list is empty.
     */
    fun mapCampaignCards(
        campaigns: List<CampaignItem>
    ) = mutableListOf<IEngagementListViewModel.Card>().apply {
        campaigns.forEach { item ->
            val ctaLink = item.ctaLink.orEmpty()
            add(
                IEngagementListViewModel.Card.Campaign(
                    id = ctaLink,
                    blocks = listOf(
                        Block.NextBestAction(
                            header = item.title.orEmpty(),
                            subText = item.description.orEmpty(),
                            imageResource = ImageData.create(R.drawable.ic_placeholder_undefined_16_by_9, item.imageUrl),
                            clickAction = NoClickAction,
                            fillHeight = true,
                            buttons = if (item.showCta) {
                                mutableListOf(
                                    Block.NextBestAction.Button(
                                        text = item.ctaText.orEmpty(),
                                        clickAction = IEngagementListViewModel.ClickAction.Campaign(url = item.ctaLink.orEmpty())
                                    )
                                )
                            } else mutableListOf()
                        )
                    )
                )
            )
        }
    }


    fun mapCollectionDiscountCards(
        discount: FmcDiscount?,
        url: String?
    ): List<IEngagementListViewModel.Card> {
        // Returns no card without a discount or without a non-empty URL, because the click action
        // needs that URL.
        if (discount == null) return emptyList()

        if (url.isNullOrEmpty()) return emptyList()

        // A missing discount amount gives an empty price string. Otherwise the amount is formatted
        // by asCurrency.
        val benefit = discount.discountAmountIncVAT?.toDouble()?.asCurrency().orEmpty()
        val products = discount.products ?: emptyList()

        return listOf(
            IEngagementListViewModel.Card.CollectionDiscount(
                id = discount.hashCode().toString(),
                blocks = listOf(
                    Block.CollectionDiscount(
                        price = benefit,
                        products = products,
                        clickAction = IEngagementListViewModel.ClickAction.CollectionDiscount(url)
                    )
                )
            )
        )
    }

    /**
     * Adds one DuoInvite card, with the fixed id "DuoInvite", when any duo has canInvite set to
     * true. Otherwise, including for an empty list, it returns an empty list.
     */
    fun mapDuoCard(duos: List<DuoResponseModel>): List<IEngagementListViewModel.Card> {
        val cards = mutableListOf<IEngagementListViewModel.Card>()

        if (duos.isEmpty()) return cards

        duos.find { user -> user.canInvite == true }
            ?.run {
                // The benefit comes from the first duo that has a discount amount, which is not
                // necessarily the duo that can invite.
                val benefit = duos.firstNotNullOfOrNull { it.discount?.amountInclVat }
                val composedAction = IEngagementListViewModel.ComposedAction.DuoInvite(getString(R.string.product_duo_create_title))
                cards.add(
                    IEngagementListViewModel.Card.DuoInvite(
                        id = "DuoInvite",
                        blocks = listOf(
                            Block.NextBestAction(
                                header = getString(R.string.product_duo_create_title),
                                subText = getString(R.string.product_duo_subscription_details_nba_info, benefit.formatCost() + " "),
                                rightButtonEnabled = true,
                                composedAction = composedAction,
                                clickAction = IEngagementListViewModel.ClickAction.DuoInvite(getString(R.string.product_duo_create_title))
                            )
                        )
                    )
                )
            }

        return cards
    }

    /**
     * Welcome cards appear only for an engagement with no content. Email-authenticated users get
     * BankID login and add-product promos. Other users get up to three promos, each shown only
     * when its link is configured.
     */
    fun mapWelcomeCards(engagement: Engagement, appLinks: AppLinks.Engagement?, isEmailAuthenticator: Boolean): List<IEngagementListViewModel.Card> {
        val cardList = mutableListOf<IEngagementListViewModel.Card>()
        val blockList = mutableListOf<Block>()

        if (!engagement.isNotEmpty) {
            if (isEmailAuthenticator) {
                blockList += Block.NextBestAction(
                    header = getString(R.string.welcome_promo_bankid_header),
                    subText = getString(R.string.welcome_promo_bankid_subtext),
                    rightButtonEnabled = true,
                    clickAction = IEngagementListViewModel.ClickAction.LoginBankID,
                )

                blockList += Block.NextBestAction(
                    header = getString(R.string.welcome_promo_prepaid_header),
                    subText = getString(R.string.welcome_promo_prepaid_subtext),
                    rightButtonEnabled = true,
                    clickAction = IEngagementListViewModel.ClickAction.AddProduct,
                )
            } else {
                // The let-then-equals-true pattern is true only when the URL is non-null and
                // non-empty. A null appLinks hides all three promos.
                if (appLinks?.promoPostpaidUrl?.let { it.length > 0 } == true) {
                    blockList += Block.NextBestAction(
                        imageResource = Images.PromoPostpaid.data,
                        header = getString(R.string.welcome_promo_postpaid_header),
                        subText = getString(R.string.welcome_promo_postpaid_subtext),
                        clickAction = NoClickAction,
                        buttons = mutableListOf(
                            Block.NextBestAction.Button(
                                text = getString(R.string.welcome_promo_postpaid_button_text),
                                clickAction = IEngagementListViewModel.ClickAction.WelcomeCard(appLinks?.promoPostpaidUrl.orEmpty())
                            )
                        )
                    )
                }

                if (appLinks?.promoOffersUrl?.let { it.length > 0 } == true) {
                    blockList += Block.NextBestAction(
                        header = getString(R.string.welcome_promo_offers_header),
                        subText = getString(R.string.welcome_promo_offers_subtext),
                        rightButtonEnabled = true,
                        clickAction = IEngagementListViewModel.ClickAction.WelcomeCard(appLinks?.promoOffersUrl.orEmpty())
                    )
                }

                if (appLinks?.promoRegisterUrl?.let { it.length > 0 } == true) {
                    blockList += Block.NextBestAction(
                        header = getString(R.string.welcome_promo_register_header),
                        subText = getString(R.string.welcome_promo_register_subtext),
                        rightButtonEnabled = true,
                        clickAction = IEngagementListViewModel.ClickAction.WelcomeCard(appLinks?.promoRegisterUrl.orEmpty())
                    )
                }
            }

            // No card is added when no promo qualified, so an unconfigured non-email user gets an
            // empty list.
            if (blockList.isNotEmpty()) {
                cardList.add(
                    IEngagementListViewModel.Card.Welcome(
                        id = "WelcomeCards",
                        blocks = blockList,
                        header = TextData(R.string.welcome_header),
                        description = if (isEmailAuthenticator) TextData() else TextData(R.string.welcome_bankid_description),
                    )
                )
            }
        }
        // The result is empty whenever the engagement has content.
        return cardList
    }
}
