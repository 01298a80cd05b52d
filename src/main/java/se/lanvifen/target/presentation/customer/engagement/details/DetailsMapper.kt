/*
 * Turns an engagement's loaded data into the ordered list of UI sections shown on its details
 * screen. mapSections is the single public entry point. It adds top messages first, then switches
 * on the engagement type and appends the output of private builders. Each builder returns a
 * possibly empty list of Section objects filled with Block items. The builders share no mutable
 * state: each creates its own lists from the EngagementData and from the optional product, duo,
 * feature and link inputs that the caller passes down. All text comes from string resources
 * through getString, and click actions carry the ids and numbers the screen needs to act on a tap.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import android.content.Context
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.balances.CoreBucket
import se.lanvifen.target.data.remote.models.customer.engagements.Addon
import se.lanvifen.target.data.remote.models.customer.engagements.Discount
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.engagements.EquipmentDetails
import se.lanvifen.target.data.remote.models.customer.engagements.HardwareType
import se.lanvifen.target.data.remote.models.customer.engagements.Installment
import se.lanvifen.target.data.remote.models.customer.engagements.Price
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.remote.models.customer.engagements.icon
import se.lanvifen.target.data.remote.models.customer.engagements.placeHolderIcon
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo
import se.lanvifen.target.data.remote.models.customer.product_settings.EquipmentState
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInviteStatus
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.util.extensions.formatAsHourMinute
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.domain.model.banner.Banner
import se.lanvifen.target.domain.use_case.developer_settings.FeatureFlag
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Bar
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel.ClickAction.*
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel.ComposedAction
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel.EngagementData
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel.Section
import se.lanvifen.target.presentation.util.DateHelper
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.asGB
import se.lanvifen.target.presentation.util.asGBFormat
import se.lanvifen.target.presentation.util.format
import se.lanvifen.target.presentation.util.orDash
import se.lanvifen.target.presentation.util.takeIf

/**
 * Keeps no state between calls besides its injected dependencies, so one instance can map any
 * number of engagements. The brand repository decides whether the postpaid refill prompt appears.
 * The optional feature-flag use case gates the detailed balances button; when it is null, that
 * button never appears.
 */
class DetailsMapper(
    val context: Context,
    val brandRepository: BrandRepository,
    val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase? = null
) : BaseMapper(context) {

    /**
     * Builds sections in display order, so the order of the += steps below is the order on screen.
     * Optional arguments default to null or empty, so a caller without product, duo, feature or
     * link data still gets a list, and the builders that depend on that data add nothing. For
     * example, with appFeatures null the Duo section, the Duo settings row and the broadband
     * addons row are all left out.
     */
    fun mapSections(
        data: EngagementData,
        product: BaseProduct? = null,
        plannedChanges: List<PlannedChange> = emptyList(),
        duo: DuoResponseModel? = null,
        appFeatures: AppFeatures.Engagement? = null,
        appLinks: AppLinks.Engagement? = null
    ): List<Section> {
        // Accumulates sections from every builder. Using += with a list appends all its elements,
        // so a builder that returns an empty list leaves no trace.
        val sections = mutableListOf<Section>()
        // The id and MSISDN are read once here for the Duo section; a missing MSISDN becomes an
        // empty string rather than null.
        val msisdnId = data.details.id
        val msisdn = data.details.msisdn.orEmpty()
        // Top messages are added before any type-specific section, so they sit at the top of the
        // screen for every engagement type.
        sections += buildTopMessages(data, plannedChanges, appFeatures, duo)
        when (data.details.type) {
            Type.POSTPAID_MOBILE -> {
                sections += buildActiveBannerSection(data.activeBanners)
                // The eSIM activation prompt is added only when a pending SIM card is present. It
                // lands below the banners and above the balance snapshot.
                data.pendingSimCard?.let {
                    sections += buildActivateEsimSection(it)
                }
                sections += buildProductSnapshot(data)
                // Comes right after the snapshot, so the low-data refill prompt sits next to the
                // usage figures it refers to.
                sections += buildPostpaidRefillSurfMessage(data)
                // Only this postpaid mobile call passes balance, features and duo together. It is
                // therefore the only place where both the roaming cost note and the Duo line can
                // appear inside the specification.
                sections += buildSpecification(getString(R.string.product_details_subscription_info_title), data, data.balance, appFeatures, duo)
                sections += buildDuoSection(duo, msisdnId, msisdn, appFeatures)
                sections += buildSettings(getString(R.string.product_details_settings_title), data, duo, appFeatures, appLinks)
                // Returns directly with the same list the final return would give, since nothing
                // runs after the when.
                return sections
            }
            Type.PREPAID -> {
                sections += buildActiveBannerSection(data.activeBanners)
                sections += buildProductSnapshot(data)
                sections += buildPrepaidRefillMessage(data)
                sections += buildPrepaidSpecification(getString(R.string.product_details_subscription_info_title), data)
                sections += buildPrepaidSettings(data, product)
            }
            Type.BROADBAND -> {
                sections += buildProductSnapshot(data)
                // Broadband passes no balance, so the roaming note under the monthly cost never
                // shows for this type. The network section then lists routers before the info and
                // help entries.
                sections += buildSpecification(getString(R.string.generic_installment), data)
                sections += buildNetworkSection(data.details.equipmentDetails, data.broadband)
                sections += buildBroadbandInfoAndSettings(data.details, data.broadband, appFeatures)
                sections += buildSettings(getString(R.string.product_details_broadband_help_title), data, duo, appFeatures, appLinks)
            }
            Type.POSTPAID_MOBILE_BROADBAND -> {
                sections += buildProductSnapshot(data)
                // Unlike plain broadband, mobile broadband passes its balance, so the roaming cost
                // note can appear here.
                sections += buildSpecification(getString(R.string.generic_installment), data, data.balance)
                sections += buildNetworkSection(data.details.equipmentDetails, data.broadband)
                sections += buildBroadbandInfoAndSettings(data.details, data.broadband, appFeatures)
                sections += buildSettings(getString(R.string.product_details_broadband_help_title), data, duo, appFeatures, appLinks)
            }
            // Hardware and bundle engagements get all their sections from one dedicated builder
            // each, and that builder sets its own ordering.
            Type.HARDWARE -> sections += buildHardwareSections(data)
            Type.BUNDLED_OFFER -> sections += buildBundleSection(data, appLinks)
            Type.TELEPHONY -> {
                sections += buildSpecification(getString(R.string.generic_installment), data)
                sections += buildSettings(getString(R.string.product_details_settings_title), data, duo, appFeatures, appLinks)
            }
            Type.TV -> {
                sections += buildSpecification(getString(R.string.generic_installment), data)
                // TV channels sit between the price specification and the info list. buildContent
                // returns nothing when channel data is missing.
                sections += buildContent(getString(R.string.product_details_tv_contents_header), data)
                sections += buildSettings(getString(R.string.generic_info), data, duo, appFeatures, appLinks)
            }
            Type.INSURANCE -> {
                sections += buildProductSnapshot(data)
                sections += buildSpecification(getString(R.string.generic_installment), data)
            }
            Type.UNKNOWN -> {
                sections += buildProductSnapshot(data)
                sections += buildSpecification(getString(R.string.product_details_subscription_info_title), data)
            }
        }
        return sections
    }

    /**
     * Maps every active banner to one banner block and groups them all in a single Banner section.
     * A missing title, description or image URL becomes an empty string, so the block always has
     * text values. The same title and key feed both the click action and the composed action. With
     * no banners the result is an empty list, so no empty banner section is added.
     */
    private fun buildActiveBannerSection(activeBanners: List<Banner>): MutableList<Section> {
        val sections = mutableListOf<Section>()
        val items = activeBanners.map { banner ->
            Block.Banner(
                title = banner.title ?: "",
                description = banner.description ?: "",
                ctaIcon = Icons.AngleRight.data,
                ctaText = banner.ctaText,
                imageUrl = banner.imageUrl ?: "",
                clickAction = OpenBanner(
                    name = banner.title.orEmpty(),
                    linkUrl = banner.ctaLink.orEmpty(),
                    imageUrl = banner.imageUrl,
                    key = banner.key,
                ),
                composedAction = ComposedAction.Banner(
                    name = banner.title.orEmpty(),
                    imageUrl = banner.imageUrl,
                    key = banner.key
                ),
                textColor = banner.textColor,
            )
        }
        if (items.isNotEmpty()) {
            sections += Section.Banner(
                blocks = items
            )
        }
        return sections
    }

    /**
     * Always returns exactly one ESim section holding one prompt. The prompt text includes the
     * SIM's MSISDN formatted as a local number. The button's action carries the SIM's ICCID, or an
     * empty string when the ICCID is missing.
     */
    private fun buildActivateEsimSection(simCard: SimCard): MutableList<Section> {
        val sections = mutableListOf<Section>()
        val items = listOf(
            Block.NextBestAction(
                header = getString(R.string.sim_activate_voice_esim_digital_header),
                subText = getString(R.string.sim_activate_voice_esim_digital_info, simCard.msisdn.orEmpty().formatToLocalNumber(true)),
                buttons = mutableListOf(
                    Block.NextBestAction.Button(
                        text = getString(R.string.sim_activate_voice_esim_digital_action),
                        clickAction = ActivateEsim(
                            iccid = simCard.iccid.orEmpty()
                        )
                    )
                )
            )
        )
        sections += Section.ESim(
            blocks = items
        )
        return sections
    }

    /**
     * Adds a prepaid refill prompt when the current surf bucket's hasNoSurf returns true and the
     * MSISDN is valid. A null currentSurf makes the comparison with true false, so no prompt is
     * shown without a surf bucket. The refill action carries the raw MSISDN, or an empty string if
     * it is null.
     */
    private fun buildPrepaidRefillMessage(data: EngagementData): List<Section> = buildList {
        val showInfoMessage = data.balance.currentSurf?.hasNoSurf() == true

        if (data.details.isValidMsisdn() && showInfoMessage) {
            add(
                Section.ActionList(
                    blocks = listOf(
                        Block.NextBestAction(
                            header = getString(R.string.product_details_prepaid_nba_title),
                            subText = getString(R.string.product_details_prepaid_nba_info),
                            buttons = mutableListOf(
                                Block.NextBestAction.Button(
                                    text = getString(R.string.product_details_prepaid_nba_action),
                                    clickAction = Refill(data.details.msisdn.orEmpty())
                                )
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Returns one ActionList with a single low-data prompt when every condition holds, otherwise
     * an empty list. For example, a limited bucket whose available() is 0.0 with no boost gives
     * the prompt. The same bucket plus an unlimited boost gives nothing.
     */
    private fun buildPostpaidRefillSurfMessage(data: EngagementData): List<Section> {
        // The refill offer is Landetor-only and needs a usable MSISDN. The check below uses
        // !(available() > 0.0), so zero, a negative value and NaN all count as used up.
        if (brandRepository.brand.value == BrandRepository.Brand.LANDETOR && data.details.isValidMsisdn()) {
            val currentSurf = data.balance.currentSurf
            val currentBoost = data.balance.currentBoost
            // Offer a refill when the limited surf is used up and no unlimited boost is active
            if (currentSurf != null && !currentSurf.isUnlimited && !(currentSurf.available() > 0.0) && currentBoost?.isUnlimited != true) {
                val sections = mutableListOf<Section>()
                sections += Section.ActionList(
                    blocks = listOf(
                        Block.NextBestAction(
                            header = getString(R.string.product_details_subscription_low_data),
                            leftIcon = Icons.GasPumpFilled.data,
                            clickAction = Refill(data.details.msisdn.orEmpty()),
                            rightButtonEnabled = true
                        )
                    )
                )
                return sections
            }
        }
        return emptyList()
    }

    /**
     * Builds the prepaid summary: one titled subscription section, plus an untitled second one
     * when an upcoming change exists. The product name falls back from the current price plan, to
     * the base surf bucket, to the engagement name. Each step is taken only when the earlier name
     * is null.
     */
    private fun buildPrepaidSpecification(title: String, data: EngagementData) = mutableListOf<Section>().apply {
        val currentDetails = data.details
        val productName = currentDetails.currentPricePlan?.name
            ?: data.balance.baseSurf?.name
            ?: currentDetails.name
        // Validity uses the price plan dates when a plan exists, otherwise the base surf start and
        // expiration dates. formatValidFromTo returns null without an end date, and then no
        // product info block is shown.
        val validity = when {
            currentDetails.currentPricePlan != null -> formatValidFromTo(
                currentDetails.currentPricePlan.validFrom,
                currentDetails.currentPricePlan.validTo
            )
            data.balance.baseSurf != null -> formatValidFromTo(
                data.balance.baseSurf.startDate,
                data.balance.baseSurf.expirationDate
            )
            else -> null
        }
        val items = mutableListOf<Block>(
            Block.SubscriptionSummary(
                productHeader = Block.ProductHeader(
                    icon = Icons.PlaceHolderSim.data,
                    title = productName,
                    subTitle = currentDetails.formattedMsisdn,
                    titleMaxLines = Int.MAX_VALUE
                ),
                productInfo = validity?.let {
                    Block.ProductInfo(
                        rows = listOf(Block.ProductInfo.RowItem(text = it)),
                        infoRows = emptyList()
                    )
                },
                summary = data.balance.monetaryBalance?.let {
                    Block.Summary(
                        text = getString(R.string.generic_balance_label),
                        total = it.asCurrency(),
                        totalColor = when (it == 0.0) {
                            true -> Block.Summary.Color.DANGER
                            false -> Block.Summary.Color.DEFAULT
                        }
                    )
                }
            )
        )

        add(Section.Subscription(title = Block.ListTitle(title), blocks = items))

        // An upcoming change adds a second, untitled section labelled as a transition, showing the
        // change's name and activation date. A null start date leaves the subtitle null.
        currentDetails.upcomingChanges?.let { upcomingChanges ->
            add(
                Section.Subscription(
                    title = null,
                    blocks = listOf(
                        Block.SubscriptionSummary(
                            label = Label.Outline(
                                text = getString(R.string.generic_transitions_to)
                            ),
                            productHeader = Block.ProductHeader(
                                title = upcomingChanges.name.orEmpty(),
                                subTitle = formatActivatesAt(upcomingChanges.startDate),
                                titleMaxLines = Int.MAX_VALUE
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Builds the prepaid settings list. The prepaid card row is always present. The data history
     * row is always present too, but disabled for an invalid MSISDN. The SIM card and general
     * settings rows appear only when the base product marks the user as owner; a null product
     * counts as not owner.
     */
    private fun buildPrepaidSettings(
        data: EngagementData,
        baseProduct: BaseProduct?
    ) = mutableListOf<Section>().apply {
        val items = mutableListOf<Block>()
        val currentDetails = data.details

        items += Block.ListItem(
            leftIcon = Icons.SimCard.data,
            rightIcon = Icons.AngleRight.data,
            header = getString(R.string.generic_your_prepaid_card),
            subHeader = getString(R.string.product_details_subscription_settings_subscription_info_prepaid),
            clickAction = PrepaidSubscription(
                id = currentDetails.id,
                isOwner = baseProduct?.isOwner == true
            )
        )
        items += Block.ListItem(
            leftIcon = Icons.ChartSimple.data,
            rightIcon = Icons.AngleRight.data,
            header = getString(R.string.generic_data_history),
            subHeader = getString(R.string.product_details_subscription_settings_data_history),
            enabled = currentDetails.isValidMsisdn(),
            clickAction = UsedSurf(currentDetails.msisdn.toString())
        )
        if (baseProduct?.isOwner == true) {
            items += Block.ListItem(
                leftIcon = Icons.SimCard.data,
                rightIcon = Icons.AngleRight.data,
                header = getString(R.string.generic_sim_card),
                subHeader = getString(R.string.product_details_subscription_settings_sim_card_info),
                enabled = currentDetails.isValidMsisdn(),
                clickAction = SIM(
                    engagementId = currentDetails.id,
                    msisdn = currentDetails.msisdn.orEmpty()
                )
            )
        }
        if (baseProduct?.isOwner == true) {
            items += Block.ListItem(
                leftIcon = Icons.Gear.data,
                rightIcon = Icons.AngleRight.data,
                header = getString(R.string.generic_settings),
                subHeader = getString(R.string.product_details_subscription_settings_info),
                clickAction = Settings
            )
        }
        add(
            Section.SettingsList(
                title = Block.ListTitle(getString(R.string.product_details_settings_title)),
                blocks = items
            )
        )
    }

    /**
     * Builds the broadband info list. The details row always comes first, and the engagement type
     * picks its mobile broadband or fixed broadband action. A router row follows when the
     * top-priority equipment has a MAC address or at least one reported router has an IP. Mobile
     * broadband then adds data history and SIM rows. An addons row is added only when the feature
     * flag is on and at least one addon is marked for customers.
     */
    private fun buildBroadbandInfoAndSettings(
        details: EngagementDetails,
        broadband: BroadbandRouterInfo?,
        appFeatures: AppFeatures.Engagement? = null
    ) = mutableListOf<Section>().apply {
        val items = mutableListOf<Block>()

        items += Block.ListItem(
            leftIcon = Icons.Wifi.data,
            rightIcon = Icons.AngleRight.data,
            header = getString(R.string.product_details_broadband_settings_details_title),
            subHeader = getString(R.string.product_details_broadband_settings_details_info),
            clickAction = when (details.type) {
                Type.POSTPAID_MOBILE_BROADBAND -> MobileBroadbandDetails(details.id)
                else -> BroadbandDetails(details.id)
            }
        )
        // Use the first equipment from the sorted list
        val modem = details.equipmentDetails?.sortedBy { it.priority }?.firstOrNull()
        // Only routers with a non-empty IP count. ifEmpty turns an empty result into null, so
        // later checks treat "no router with an IP" and "no router data" the same way.
        val routers = broadband?.broadbandInfoResponse?.routers?.filter {
            it.ip?.isNotEmpty() == true
        }?.ifEmpty { null }
        if ((modem != null && modem.macAddress.orEmpty().isNotEmpty()) || !routers.isNullOrEmpty()) {
            items += Block.ListItem(
                leftIcon = Icons.Router.data,
                rightIcon = Icons.AngleRight.data,
                header = getString(R.string.product_details_broadband_settings_router_title),
                subHeader = getString(R.string.product_details_broadband_settings_router_info),
                clickAction = if (!routers.isNullOrEmpty()) {
                    // Preselection rule: exactly one router with an IP passes its MAC as reported,
                    // and two or more pass null. Without such routers the modem MAC is used with
                    // colons removed, so AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
                    when (routers.size) {
                        1 -> RouterSettings(details.id, routers.first().macAddress)
                        else -> RouterSettings(details.id, null) // 2 or more routers: no router preselected
                    }
                } else {
                    RouterSettings(details.id, modem?.macAddress?.replace(":", ""))
                }
            )
        }
        if (details.type == Type.POSTPAID_MOBILE_BROADBAND) {
            items += Block.ListItem(
                leftIcon = Icons.ChartSimple.data,
                rightIcon = Icons.AngleRight.data,
                header = getString(R.string.generic_data_history),
                subHeader = getString(R.string.product_details_subscription_settings_data_history),
                enabled = details.isValidMsisdn(),
                clickAction = UsedSurf(details.msisdn.orEmpty())
            )

            items += Block.ListItem(
                leftIcon = Icons.SimCard.data,
                rightIcon = Icons.AngleRight.data,
                header = getString(R.string.generic_sim_card),
                subHeader = getString(R.string.product_details_subscription_settings_sim_card_info),
                enabled = details.isValidMsisdn(),
                clickAction = SIM(details.id, details.msisdn.orEmpty())
            )
        }
        // An addon counts only when showToCustomer is exactly true, so a null flag hides it. A
        // null addon list becomes an empty one.
        if (appFeatures?.showBroadbandAddons == true) {
            val addons = details.addons?.filter { addon ->
                addon.showToCustomer == true
            }.orEmpty()
            if (addons.isNotEmpty()) {
                items += Block.ListItem(
                    leftIcon = Icons.Puzzle.data,
                    rightIcon = Icons.AngleRight.data,
                    header = getString(R.string.product_details_broadband_settings_addon_title),
                    subHeader = getString(R.string.product_details_broadband_settings_addon_info),
                    clickAction = Addons(details.id)
                )
            }
        }
        add(
            Section.SettingsList(
                title = Block.ListTitle(getString(R.string.generic_info)),
                blocks = items,
            )
        )
    }

    /**
     * Adds the Duo invite prompt only when three checks hold: the feature is on, the customer can
     * invite, and the duo data holds an empty invitation list. A null duo or a null invitation
     * list fails these checks, so missing data shows nothing. The prompt's composed action and
     * click action reuse the same title string as their name.
     */
    private fun buildDuoSection(
        duo: DuoResponseModel?,
        msisdnId: String,
        msisdn: String,
        appFeatures: AppFeatures.Engagement?
    ): List<Section> {
        val featureEnabled = appFeatures?.showLandetorDuo == true
        val canInvite = duo?.canInvite == true
        val noInvitations = duo?.invitations?.isEmpty() == true
        return if (featureEnabled && canInvite && noInvitations) {
            listOf(
                Section.Duo(
                    title = null,
                    blocks = listOf(
                        Block.NextBestAction(
                            leftIcon = Icons.UserDuo.data,
                            header = getString(R.string.product_duo_subscription_details_nba_title),
                            composedAction = ComposedAction.DuoInvite(
                                name = getString(R.string.product_duo_subscription_details_nba_title)
                            ),
                            clickAction = IEngagementDetailsViewModel.ClickAction.Duo(
                                assetId = msisdnId,
                                msisdn = msisdn,
                                name = getString(R.string.product_duo_subscription_details_nba_title)
                            ),
                            rightButtonEnabled = true
                        )
                    )
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * Returns a current-duo block whose text contains the partner number formatted as a local
     * number. A null MSISDN or an empty formatted result gives null, and the caller then adds
     * nothing.
     */
    private fun buildDuoMessage(msisdn: String?): Block? =
        msisdn?.formatToLocalNumber(true)?.takeIf { it.isNotEmpty() }?.let { formattedMsisdn ->
            Block.CurrentDuo(
                listOf(Icons.UserDuo.data to getString(R.string.product_duo_info, formattedMsisdn))
            )
        }

    /**
     * Builds the header snapshot at the top of a product. Each type fills a block list. Mobile and
     * prepaid types also add the abroad upsell section straight to the result, so it lands before
     * the Header section built from the blocks. Types without a branch leave through return@also
     * with an empty list. A Header section is added only when at least one block exists.
     */
    private fun buildProductSnapshot(data: EngagementData): List<Section> = mutableListOf<Section>().also { sections ->
        val items = mutableListOf<Block>()
        when (data.details.type) {
            Type.BROADBAND -> {
                // The download speed is rounded to a whole number before formatting, so 99.6 is
                // shown as 100. A null speed adds no block.
                data.details.downSpeed?.let { speed ->
                    items += Block.AmountContent(
                        header = getString(R.string.product_details_broadband_mobile_speed),
                        amount = getString(R.string.generic_data_speed, speed.toDouble().roundToInt().toString())
                    )
                }
            }
            Type.POSTPAID_MOBILE -> {
                // Passing false marks the engagement as non-prepaid. This selects the usage bar
                // and renewal text in buildAmountContent and the non-prepaid flag on the abroad
                // actions.
                items.addAll(buildAmountContent(data.balance, false))
                sections.addAll(buildAbroadBalanceUpsellWidget(data.balance, false))
                items += buildInternationalBalances(data.balance)
                items.addAll(buildAbroadBalanceMessage(data.balance))
                items += buildBalancesButton(data.details.id, data.balance.allBalances)
            }
            Type.POSTPAID_MOBILE_BROADBAND -> {
                items.addAll(buildAmountContent(data.balance, false))
                sections.addAll(buildAbroadBalanceUpsellWidget(data.balance, false))
                items += buildInternationalBalances(data.balance)
                items.addAll(buildAbroadBalanceMessage(data.balance))
                items += buildBalancesButton(data.details.id, data.balance.allBalances)
            }
            Type.PREPAID -> {
                // Prepaid passes true, so the amount shows remaining data with validity text
                // instead of a bar with renewal text.
                items.addAll(buildAmountContent(data.balance, true))
                sections.addAll(buildAbroadBalanceUpsellWidget(data.balance, true))
                items += buildInternationalBalances(data.balance)
                items.addAll(buildAbroadBalanceMessage(data.balance))
                items += buildBalancesButton(data.details.id, data.balance.allBalances)
            }
            Type.BUNDLED_OFFER -> {
                // A bundle takes its speed from its first broadband product. Without one, no speed
                // block is added and the snapshot stays empty.
                val bundle = data.bundleCustomerEngagement?.bundleProducts?.firstOrNull { it.type == Type.BROADBAND }
                bundle?.downSpeed?.let { speed ->
                    items += Block.AmountContent(
                        header = getString(R.string.product_details_broadband_mobile_speed),
                        amount = getString(R.string.generic_data_speed, speed.toDouble().roundToInt().toString())
                    )
                }
            }
            Type.TELEPHONY -> {
                // Telephony shows the engagement name as the amount text, with no header label.
                items += Block.AmountContent(amount = data.details.name)
            }
            else -> return@also
        }
        if (items.isNotEmpty()) {
            sections += Section.Header(blocks = items)
        }
    }

    /**
     * Returns one amount block for current usage, or none. An active boost wins over everything:
     * the result is a single Boost block with a full bar and the remaining boost time, and the
     * surf bucket is ignored. With no boost and no current surf bucket the list is empty.
     * Otherwise the surf bucket and the roaming state set the block's colour, labels, bar and
     * information text.
     */
    private fun buildAmountContent(balance: Balance, isPrepaid: Boolean): List<Block.AmountContent> {
        balance.currentBoost?.let { currentBoost ->
            return listOf(
                Block.AmountContent(
                    labels = listOf(Label.Primary(getString(R.string.generic_boost))),
                    bar = Bar.BoostPercentage(1f),
                    amount = DateHelper.getDurationAsDaysMinHours(context, currentBoost.remainingDurationMillis())
                )
            )
        }

        val surf = balance.currentSurf ?: return emptyList()

        // The order of these checks matters. Roaming without surf for the current location is
        // greyed out even when surf is also low. Only after that check does low surf turn the
        // amount to the danger colour.
        val color = when {
            balance.roaming && !balance.hasSurfForLocation -> {
                Block.AmountContent.Color.DISABLED
            }
            surf.hasLowSurf() -> {
                Block.AmountContent.Color.DANGER
            }
            else -> Block.AmountContent.Color.DEFAULT
        }
        // The saved-data label appears only for limited buckets with saved data above zero. It is
        // a badge when the bucket covers the current location and a plain label otherwise. While
        // roaming with coverage, an info label names either Europe or the visited country; the
        // country name is empty when location is null.
        val labels = mutableListOf<Label>().apply {
            if (surf.savedData > 0 && !surf.isUnlimited) {
                when {
                    balance.hasSurfForLocation -> {
                        add(Label.Badge(getString(R.string.product_data_saved_data)))
                    }
                    else -> add(Label.Default(getString(R.string.product_data_saved_data)))
                }
            }
            if (balance.roaming && balance.hasSurfForLocation) {
                val locationName = if (balance.location?.euMember == true) {
                    getString(R.string.product_data_europe)
                } else {
                    getString(R.string.product_data_international, balance.location?.name.orEmpty())
                }
                add(Label.Info(locationName))
            }
        }

        // There are three layouts. Unlimited surf shows the unlimited text, plus validity only for
        // non-recurring buckets. Prepaid shows the remaining GB, plus validity only while data
        // remains. Everything else shows a usage bar with renewal or expiry text.
        val content = when {
            surf.isUnlimited -> Block.AmountContent(
                labels = labels,
                amount = getString(R.string.generic_unlimited),
                information = if (!surf.isRecurring()) {
                    // Zero days left gives the "today" text with the expiry time. Any other count
                    // uses the plural resource with the count and the time, so 3 days left picks
                    // the plural form for 3. A null expiration date gives an empty time string.
                    surf.daysLeft().let {
                        when (it) {
                            0 -> getString(R.string.product_subscription_validity_info_today, surf.expirationDate?.formatAsHourMinute().orEmpty())
                            else -> context.resources.getQuantityString(
                                R.plurals.product_subscription_validity_info,
                                it,
                                it.toString(),
                                surf.expirationDate?.formatAsHourMinute().orEmpty()
                            )
                        }
                    }
                } else {
                    null
                },
                amountColor = color
            )
            isPrepaid -> Block.AmountContent(
                labels = labels,
                amount = surf.available().asGBFormat(),
                amountInfo = getString(R.string.product_data_remaining),
                information = when {
                    surf.available() > 0 -> surf.daysLeft().let {
                        when (it) {
                            0 -> getString(R.string.product_subscription_validity_info_today, surf.expirationDate?.formatAsHourMinute().orEmpty())
                            else -> context.resources.getQuantityString(
                                R.plurals.product_subscription_validity_info,
                                it,
                                it.toString(),
                                surf.expirationDate?.formatAsHourMinute().orEmpty()
                            )
                        }
                    }
                    else -> null
                },
                amountColor = color
            )
            else -> Block.AmountContent(
                labels = labels,
                bar = when {
                    // The bar is blue while roaming with local coverage, and the normal data bar
                    // at home. For roaming without coverage a disabled bar is built, but takeIf
                    // then drops it, so that case has no bar at all.
                    balance.roaming && balance.hasSurfForLocation -> Bar.BluePercentage(surf.percentageData().toFloat())
                    !balance.roaming -> Bar.DataPercentage(surf.percentageData().toFloat())
                    else -> Bar.DisabledPercentage(surf.percentageData().toFloat())
                }.takeIf { balance.roaming && balance.hasSurfForLocation || !balance.roaming },
                amount = surf.available().asGBFormat(),
                amountInfo = getString(R.string.product_data_remaining),
                information = when {
                    // Renewal text wins when both the days to renewal and the renewal amount are
                    // positive, for example 5 days and 10 GB. Otherwise a positive expiry count
                    // gives validity text. With neither, the information line is null. The GB unit
                    // is passed as a literal format argument.
                    surf.renewalDaysLeft() > 0 && surf.renewal() > 0 -> {
                        context.resources.getQuantityString(
                            R.plurals.product_subscription_renewal_info,
                            surf.renewalDaysLeft(),
                            surf.renewalDaysLeft().toString(),
                            surf.renewal().asGB(),
                            "GB"
                        )
                    }
                    (surf.expiresIn() ?: 0) > 0 -> {
                        surf.expiresIn()?.toInt()?.let { expiresInDays ->
                            when (expiresInDays) {
                                0 -> {
                                    getString(R.string.product_subscription_validity_info_today, surf.expirationDate?.formatAsHourMinute().orEmpty())
                                }
                                else -> {
                                    context.resources.getQuantityString(
                                        R.plurals.product_subscription_validity_info,
                                        expiresInDays,
                                        expiresInDays.toString(),
                                        surf.expirationDate?.formatAsHourMinute().orEmpty()
                                    )
                                }
                            }
                        }
                    }
                    else -> null
                },
                amountColor = color
            )
        }
        return listOf(content)
    }

    /**
     * Collects label and value pairs for secondary balances and returns them as one
     * InternationalBalances block, or an empty list when no pair qualifies. Pairs come in a fixed
     * order: total EU surf, then home surf, then the other buckets in their given order.
     */
    private fun buildInternationalBalances(balance: Balance): List<Block> = balance.run {
        val keyValues = mutableListOf<Pair<String, String>>()

        // EU surf shows available and total in GB. While roaming with a null location the pair is
        // skipped, because both conditions of the check fail.
        totalEuSurf?.let { totalEuSurf ->
            if (!roaming || (location != null && !location.euMember)) { // Only shows eu balance at home or when roaming outside EU
                keyValues += Pair(
                    getString(R.string.product_data_europe),
                    getString(R.string.generic_surf_left, totalEuSurf.available().asGB(), totalEuSurf.total().asGB())
                )
            }
        }

        // Home surf is listed only while roaming with surf for the current location, so it is not
        // repeated at home. Unlimited home surf shows the unlimited text instead of figures.
        homeSurf?.let { homeSurf ->
            if (roaming && hasSurfForLocation) {
                if (homeSurf.isUnlimited) {
                    keyValues += Pair(
                        getString(R.string.product_data_home),
                        getString(R.string.generic_unlimited)
                    )
                } else {
                    keyValues += Pair(
                        getString(R.string.product_data_home),
                        getString(R.string.generic_surf_left, homeSurf.available().asGB(), homeSurf.total().asGB())
                    )
                }
            }
        }

        // Each visible bucket maps to a value string by type. Data types show GB left of total and
        // SMS and MMS show whole pieces left. Calls show available divided by 60 and truncated, so
        // 150 becomes 2. Boost shows the remaining time. Unlimited buckets of these types show the
        // unlimited text instead. FUP maps to null and is skipped, and UNKNOWN becomes the orDash
        // result of an empty string.
        otherBalances.forEach { coreBucket ->
            if (coreBucket.showToCustomer) {
                when (coreBucket.type) {
                    CoreBucket.Type.EXTRA,
                    CoreBucket.Type.BASE,
                    CoreBucket.Type.INTERNATIONAL -> when {
                        coreBucket.isUnlimited -> getString(R.string.generic_unlimited)
                        else -> getString(R.string.generic_surf_left, coreBucket.available().asGB(), coreBucket.total().asGB())
                    }
                    CoreBucket.Type.MMS,
                    CoreBucket.Type.SMS -> when {
                        coreBucket.isUnlimited -> getString(R.string.generic_unlimited)
                        else -> getString(R.string.generic_pieces_left, coreBucket.available().toLong())
                    }
                    CoreBucket.Type.CALL -> when {
                        coreBucket.isUnlimited -> getString(R.string.generic_unlimited)
                        else -> context.resources.getQuantityString(R.plurals.generic_minutes_left, (coreBucket.available() / 60.0).toInt(), (coreBucket.available() / 60.0).toInt().toString())
                    }
                    CoreBucket.Type.BOOST -> when {
                        coreBucket.isUnlimited -> getString(R.string.generic_unlimited)
                        else -> DateHelper.getDurationAsDaysMinHours(context, coreBucket.remainingDurationMillis())
                    }
                    CoreBucket.Type.FUP -> null
                    CoreBucket.Type.UNKNOWN -> "".orDash()
                }?.let {
                    keyValues += Pair(
                        when (coreBucket.type) {
                            // A BASE bucket keeps its own name only when location.isSweden()
                            // returns true. When location is null, or isSweden() is false, it is
                            // labelled as home data, the same label used for home surf above.
                            CoreBucket.Type.BASE -> {
                                when (location?.isSweden()) {
                                    true -> coreBucket.name
                                    else -> getString(R.string.product_data_home)
                                }
                            }
                            else -> coreBucket.name
                        },
                        it
                    )
                }
            }
        }

        if (keyValues.isNotEmpty()) {
            listOf(Block.InternationalBalances(balances = keyValues))
        } else {
            emptyList()
        }
    }

    /**
     * Shows the show-more balances button only when the detailed balances flag resolves to true
     * and at least one bucket exists. A missing use case counts as disabled.
     */
    private fun buildBalancesButton(
        engagementId: String,
        allBalances: List<CoreBucket>
    ): List<Block> = if (isFeatureFlagEnabledUseCase?.invoke(FeatureFlag.DETAILED_BALANCES) == true && allBalances.isNotEmpty()) {
        listOf(
            Block.SmallTextButton(
                text = TextData(R.string.product_details_subscription_bucket_show_more),
                clickAction = Balances(
                    assetId = engagementId
                )
            )
        )
    } else {
        emptyList()
    }

    /**
     * Builds the price specification section in this order: product header, optional Duo line,
     * price rows, optional connected device and addon groups, and finally the monthly total. A
     * separator always follows the price part. Each optional group gets a separator only when it
     * has blocks, so groups stay divided without doubled separators. The roaming note is added
     * only when a balance with roaming true is passed.
     */
    private fun buildSpecification(
        title: String,
        data: EngagementData,
        balance: Balance? = null,
        features: AppFeatures.Engagement? = null,
        duo: DuoResponseModel? = null
    ): MutableList<Section> = mutableListOf<Section>().apply {
        val details = data.details
        val specification = mutableListOf<Block>()
        specification += buildHeaderSpecification(data)

        // The Duo line needs both the feature flag and duo data. Even then it appears only when
        // the connected customer has an MSISDN that formats to a non-empty number.
        if (features?.showLandetorDuo == true && duo != null) {
            duo.connectedCustomer?.msisdn?.let { duoMsisdn ->
                buildDuoMessage(duoMsisdn)?.also { duoBlock ->
                    specification.add(duoBlock)
                }
            }
        }

        // Price rows appear only with an active price. The current contract period end feeds the
        // bound-to note for subscription prices.
        details.price.activePrice?.let {
            specification += buildProductInfoSpecification(it, details.installment, details.currentContractPeriod())
        }

        specification += Block.Separator

        val connectedDeviceSpecification = buildConnectedDeviceSpecification(details)
        if (connectedDeviceSpecification.isNotEmpty()) {
            specification += connectedDeviceSpecification
            specification += Block.Separator
        }

        val addonsSpecification = buildAddonsSpecification(details)
        if (addonsSpecification.isNotEmpty()) {
            specification += addonsSpecification
            specification += Block.Separator
        }

        val roaming = balance?.roaming == true

        // The monthly total is always added, using the engagement's total price even when no price
        // row was shown.
        specification += Block.Summary(
            text = getString(R.string.generic_cost_per_month_label),
            total = getString(R.string.generic_cost_per_month, details.totalPrice().asCurrency())
        )

        if (roaming) {
            specification += Block.Message(
                messageBox = MessageBox.Info(
                    text = getString(R.string.product_details_monthly_cost_roaming_info),
                    variant = MessageBox.Variant.INLINE
                )
            )
        }
        add(
            Section.Subscription(
                title = Block.ListTitle(title),
                blocks = specification
            )
        )
    }

    /**
     * Uses only the first connected device: a header with its type icon, its price rows when it
     * has a price, and its addons. The contract period is passed as null, so no bound-to note
     * appears. For connected device prices, the device's own installment supplies the fee row and
     * the months-left note.
     */
    private fun buildConnectedDeviceSpecification(details: EngagementDetails) =
        mutableListOf<Block>().also { specification ->
            details.connectedDevices?.firstOrNull()?.let { connectedDevice ->
                specification += Block.ProductHeader(
                    icon = connectedDevice.hardwareType.placeHolderIcon().data,
                    title = connectedDevice.name.orEmpty(),
                    titleMaxLines = Int.MAX_VALUE,
                )
                connectedDevice.price?.let {
                    specification += buildProductInfoSpecification(
                        price = it,
                        installment = details.installment,
                        contractPeriodUntil = null,
                        connectedDeviceInstallment = connectedDevice.installment
                    )
                }
                specification += buildAddonList(title = null, items = connectedDevice.addons)
            }
        }

    /**
     * Splits addons into supplementary services, benefits and others, and each group gets its own
     * headline. UNKNOWN addons go to others whatever their showToCustomer value. NOT_CATEGORISED
     * addons and the two named categories need showToCustomer to be true. A separator goes before
     * the benefit and other groups only when blocks already precede them.
     */
    private fun buildAddonsSpecification(details: EngagementDetails) =
        mutableListOf<Block>().also { specification ->
            val addons = details.addons
            val supplementaryServices = addons?.filter { it.category == Addon.Category.SUPPLEMENTARY_SERVICE && it.showToCustomer == true }
            val benefitsServices = addons?.filter { it.category == Addon.Category.BENEFIT && it.showToCustomer == true }
            val otherAddons = addons?.filter {
                it.category == Addon.Category.UNKNOWN || (it.category == Addon.Category.NOT_CATEGORISED && it.showToCustomer == true)
            }

            val supplementaryServicesHeadline = getString(R.string.generic_addon_supplementaryServices)
            val supplementaryList = buildAddonList(title = supplementaryServicesHeadline, items = supplementaryServices)
            // Insurance appears as a row in the supplementary group. It takes the group headline
            // only when no supplementary addon exists. Otherwise the first supplementary addon
            // carries the headline, below the insurance row.
            details.insuranceDetails?.price?.let { insuranceDetails ->
                specification.add(
                    Block.Addons(
                        title = supplementaryList.isEmpty().takeIf { it }?.let { supplementaryServicesHeadline },
                        text = getString(R.string.generic_insurance),
                        price = getString(R.string.generic_cost_per_month, insuranceDetails.totalPrice().asCurrency()),
                        info = formatValidFromTo(insuranceDetails.validFrom, insuranceDetails.validTo)
                    )
                )
            }
            specification.addAll(supplementaryList)

            val benefitServiceList = buildAddonList(title = getString(R.string.generic_addon_benefits), items = benefitsServices)
            if (benefitServiceList.isNotEmpty()) {
                if (specification.isNotEmpty()) {
                    specification += Block.Separator
                }
                specification += benefitServiceList
            }

            val otherAddonsList = buildAddonList(title = getString(R.string.generic_other), items = otherAddons)
            if (otherAddonsList.isNotEmpty()) {
                if (specification.isNotEmpty()) {
                    specification += Block.Separator
                }
                specification += otherAddonsList
            }
        }

    /**
     * Builds one Addons block per addon with its name, monthly price and validity text. The
     * headline is attached to each addon equal to the list's first element, which places it above
     * the group. A missing price counts as 0.0. Discount types pass the price through the imported
     * takeIf helper together with a zero check and the negated price; other types show the price
     * unchanged. A null list gives an empty result.
     */
    private fun buildAddonList(title: String?, items: List<Addon>?) = mutableListOf<Block>().also { list ->
        items?.forEach { addon ->
            val addonTitle = title.takeIf { items.first() == addon } // Headline for the all group of addons
            val addonPrice = addon.price?.totalPrice() ?: 0.0
            list += when (addon.type) {
                Addon.Type.FMC_DISCOUNT,
                Addon.Type.TRADEIN_DISCOUNT -> {
                    Block.Addons(
                        title = addonTitle,
                        text = addon.name.orEmpty(),
                        price = getString(R.string.generic_cost_per_month, addonPrice.takeIf(addonPrice == 0.0, -addonPrice).asCurrency()),
                        info = formatValidFromTo(addon.price?.validFrom, addon.price?.validTo)
                    )
                }
                else -> {
                    Block.Addons(
                        title = addonTitle,
                        text = addon.name.orEmpty(),
                        price = getString(R.string.generic_cost_per_month, addonPrice.asCurrency()),
                        info = formatValidFromTo(addon.price?.validFrom, addon.price?.validTo)
                    )
                }
            }
        }
    }

    /**
     * Builds the hardware sections and returns an empty list for any other type. The installment
     * status chooses the header, and a service list follows.
     */
    private fun buildHardwareSections(data: EngagementData) = mutableListOf<Section>().apply {
        val details = data.details
        if (details.type != Type.HARDWARE) return@apply

        val installment = details.installment
        // ACTIVE shows months left with a stacked bar, then the price specification; total 24 with
        // 10 months left gives 14 used of 24. FINISHED shows a success message only when paid in
        // full, then the specification. MACULATED, UNKNOWN or a missing installment show only a
        // titled product header with the IMEI, without the specification.
        when (installment?.status) {
            Installment.Status.ACTIVE -> {
                installment.let { activeInstallment ->
                    add(
                        Section.Header(
                            blocks = listOf(
                                Block.AmountContent(
                                    amount = getString(R.string.generic_month_count_short, activeInstallment.monthsLeft.toString()),
                                    amountInfo = getString(R.string.product_hardware_invoice_left_of_total_months, activeInstallment.total.toString()),
                                    bar = Bar.Stack(
                                        used = activeInstallment.total - activeInstallment.monthsLeft,
                                        total = activeInstallment.total
                                    )
                                )
                            )
                        )
                    )
                }
                addAll(buildSpecification(getString(R.string.generic_installment), data))
            }
            Installment.Status.FINISHED -> {
                installment.let {
                    if (it.paidInFull()) {
                        add(
                            Section.Header(
                                blocks = listOf(
                                    Block.Message(
                                        messageBox = MessageBox.Success(
                                            title = getString(R.string.product_details_hardware_pay_now_finished_title),
                                            text = getString(R.string.product_details_hardware_pay_now_finished_info)
                                        )
                                    )
                                )
                            )
                        )
                    }
                }
                addAll(buildSpecification(getString(R.string.generic_installment), data))
            }
            Installment.Status.MACULATED,
            Installment.Status.UNKNOWN,
            null -> {
                add(
                    Section.Header(
                        title = Block.ListTitle(getString(R.string.generic_installment)),
                        blocks = listOf(
                            Block.ProductHeader(
                                icon = details.hardwareDeviceType.placeHolderIcon().data,
                                title = details.name,
                                subSubTitle = details.hardwareImei,
                                titleMaxLines = Int.MAX_VALUE,
                                subSubTitleMaxLines = Int.MAX_VALUE
                            )
                        )
                    )
                )
            }
        }

        // Service rows depend on the device type. Blocking is offered only for phones, and its
        // subheader switches to the blocked text when the engagement reports a hardware block.
        // Service is offered for phones and watches, and insurance whenever the engagement is
        // insured. The list title mentions insurance only when that row exists. No section is
        // added when no row qualifies.
        val items = mutableListOf<Block.ListItem>()
        if (details.hardwareDeviceType == HardwareType.PHONE) {
            items += Block.ListItem(
                header = getString(R.string.product_details_hardware_options_block),
                subHeader = details.engagementStatus.takeIf {
                    it?.isHardwareBlocked == true
                }?.let {
                    getString(R.string.product_hardware_block_done)
                } ?: getString(R.string.product_details_hardware_options_block_hint),
                leftIcon = Icons.HardwareMobile.data,
                rightIcon = Icons.AngleRight.data,
                clickAction = BlockMobile(details.id)
            )
        }
        if (details.hardwareDeviceType == HardwareType.PHONE || details.hardwareDeviceType == HardwareType.WATCH) {
            items += Block.ListItem(
                header = getString(R.string.product_details_hardware_options_service),
                subHeader = getString(R.string.product_details_hardware_options_service_hint),
                leftIcon = Icons.Wrench.data,
                rightIcon = Icons.AngleRight.data,
                clickAction = Service(details.hardwareDeviceType)
            )
        }
        if (details.isInsured()) {
            items += Block.ListItem(
                header = getString(R.string.generic_insurance),
                subHeader = getString(R.string.product_details_hardware_options_insurance_hint),
                leftIcon = Icons.Service.data,
                rightIcon = Icons.AngleRight.data,
                clickAction = Insurance(details.id)
            )
        }
        if (items.isNotEmpty()) {
            add(
                Section.SettingsList(
                    title = if (details.isInsured()) {
                        Block.ListTitle(getString(R.string.product_hardware_service_and_insurance))
                    } else {
                        Block.ListTitle(getString(R.string.generic_service))
                    },
                    blocks = items
                )
            )
        }
    }

    /**
     * Builds the network section from router reports. A reported router is shown only when WLAN
     * info with the same MAC address exists. It then gets its name, a serial number subheader and
     * an on, off or unknown state label, and each available WLAN adds its own row. The equipment
     * header is used instead only when no routers are reported at all.
     */
    private fun buildNetworkSection(
        equipmentDetails: List<EquipmentDetails>?,
        broadband: BroadbandRouterInfo?
    ) = mutableListOf<Section>().apply {
        val equipment = equipmentDetails?.sortedBy { it.priority }?.firstOrNull() // Use the first equipment from the sorted list
        val items = mutableListOf<Block>()

        val routerInfo = broadband?.broadbandInfoResponse?.routers.orEmpty()
        // WLAN details are looked up per router by MAC address. Missing data in either list
        // becomes an empty list, so the loop below simply adds nothing.
        val routerWlanInfo = broadband?.routerInfoResponses.orEmpty()

        // Every router row uses the serial number of the same top-priority equipment, not a value
        // from the router. An empty serial gives no subheader.
        routerInfo.forEach { router ->
            val wlan = routerWlanInfo.firstOrNull { it.macAddress == router.macAddress }
            wlan?.also {
                items += Block.ListItem(
                    leftIcon = Icons.PlaceHolderBroadband.data,
                    header = router.name.orEmpty(),
                    subHeader = equipment?.serialNumber?.takeIf { sn -> sn.isNotEmpty() }?.let { serialNumber ->
                        getString(R.string.product_hardware_network_serial_number, serialNumber)
                    },
                    rightLabel = when (router.equipmentState) {
                        EquipmentState.CONNECTED -> (Label.Success(getString(R.string.generic_on)))
                        EquipmentState.DISCONNECTED -> (Label.Danger(getString(R.string.generic_off)))
                        else -> (Label.Default(getString(R.string.generic_unknown)))
                    }
                )

                // WLAN rows appear only when the router reports WiFi as available. Each available
                // band gives a row with the SSID followed by the frequency in brackets, using the
                // orDash fallback for a missing part. A null wifiEnabled leaves the right label
                // empty.
                if (wlan.isWifiAvailable()) {
                    wlan.routerInformation
                        ?.filter { wlanInfo -> wlanInfo.isAvailable() }
                        ?.takeIf { list -> list.isNotEmpty() }
                        ?.forEach { router ->
                            items += Block.ListItem(
                                header = "%s (%s)".format(
                                    router.ssid.orDash(),
                                    router.frequency?.value.orDash()
                                ),
                                rightLabel = router.wifiEnabled?.let {
                                    when (it) {
                                        true -> Label.Success(getString(R.string.generic_on))
                                        else -> Label.Danger(getString(R.string.generic_off))
                                    }
                                }
                            )
                        }
                }
            }
        }

        // If routers were reported but none matched any WLAN info, this fallback does not run, and
        // the section is then not added.
        if (routerInfo.isEmpty() && equipment != null) { // Show the connected equipment if no routers are found.
            items += Block.ProductHeader(
                icon = Icons.PlaceHolderBroadband.data,
                title = equipment.name,
                subTitle = equipment.serialNumber.takeIf { it.isNullOrEmpty().not() }?.let {
                    getString(
                        R.string.product_hardware_network_serial_number,
                        it
                    )
                },
                titleMaxLines = Int.MAX_VALUE,
                subTitleMaxLines = Int.MAX_VALUE
            )
        }

        if (items.isNotEmpty()) {
            add(
                Section.Network(
                    title = Block.ListTitle(
                        title = getString(R.string.product_hardware_network_header)
                    ),
                    blocks = items
                )
            )
        }
    }

    /**
     * Builds the TV channels entry. It returns an empty list without base channel data, or for
     * types other than TV and bundle. Up to eight channel images become thumbnails, and the rest
     * is given as a count: 20 images show 8 and report 12 more, while 5 images show 5 and report
     * 0. Channels without an image URL are not counted.
     */
    private fun buildContent(name: String, data: EngagementData): List<Section> {
        val sections = mutableListOf<Section>()
        val baseChannels = data.channels?.baseChannels ?: return sections

        val id = when (data.details.type) {
            Type.TV,
            Type.BUNDLED_OFFER -> data.details.id
            else -> return emptyList()
        }

        val imageUrls = baseChannels.mapNotNull { it.imageUrl }
        val channelImageUrls = imageUrls.take(8)
        val remainingChannelCount = imageUrls.size - channelImageUrls.size
        val items = listOf(
            Block.ListItem(
                header = getString(R.string.product_details_tv_contents_channels_title),
                subHeader = getString(R.string.product_details_tv_contents_channels_info),
                rightIcon = Icons.AngleRight.data,
                thumbnails = channelImageUrls,
                additionalThumbnails = remainingChannelCount,
                clickAction = TvChannels(id, isBundle = data.details.type == Type.BUNDLED_OFFER, title = getString(R.string.product_details_tv_channels_title))
            )
        )

        sections.add(
            Section.ContentList(
                title = Block.ListTitle(name),
                blocks = items
            )
        )
        return sections
    }

    /**
     * Builds every bundle section in this order: snapshot, specification, TV channels, network, an
     * info list when the bundle has a broadband product, and a help list. Network equipment comes
     * from the details' bundle products, sorted by priority. The info list is built from the
     * bundle engagement's products.
     */
    private fun buildBundleSection(data: EngagementData, appLinks: AppLinks.Engagement? = null) = mutableListOf<Section>().apply {
        val internetEquipment = data.details.bundleProducts?.firstOrNull { it.type == Type.BROADBAND }?.equipmentDetails?.sortedBy { it.priority }

        // Reuses the single-product builders; their BUNDLED_OFFER branches pick the bundle's
        // speed, header and channel data.
        addAll(buildProductSnapshot(data))
        addAll(buildSpecification(getString(R.string.product_details_subscription_info_title), data))
        addAll(buildContent(getString(R.string.product_details_tv_contents_header), data))
        addAll(buildNetworkSection(internetEquipment, data.broadband))
        // The info list links to the broadband product's details. When router data or equipment
        // exists, it also links to router settings. The preselected router follows the broadband
        // rule: one router with an IP gives its MAC, several give null, and none falls back to the
        // first equipment MAC with colons removed.
        data.bundleCustomerEngagement?.bundleProducts?.firstOrNull {
            it.type == Type.BROADBAND
        }?.let {
            add(
                Section.SettingsList(
                    title = Block.ListTitle(getString(R.string.generic_info)),
                    blocks = listOf(
                        Block.ListItem(
                            leftIcon = Icons.Tv.data,
                            rightIcon = Icons.AngleRight.data,
                            header = getString(R.string.generic_your_subscription),
                            subHeader = getString(R.string.product_bundle_settings_details_info),
                            clickAction = BundleDetails(id = it.id, name = data.bundleCustomerEngagement?.name.orEmpty())
                        ),
                    ) + if (data.broadband != null || internetEquipment?.isNotEmpty() == true) {
                        listOf(
                            Block.ListItem(
                                leftIcon = Icons.Router.data,
                                rightIcon = Icons.AngleRight.data,
                                header = getString(R.string.product_details_broadband_settings_router_title),
                                subHeader = getString(R.string.product_details_broadband_settings_router_info),
                                clickAction = when (data.broadband) {
                                    null -> RouterSettings(it.id, internetEquipment?.firstOrNull()?.macAddress?.replace(":", ""))
                                    else -> {
                                        val routers = data.broadband.broadbandInfoResponse?.routers?.filter { router ->
                                            router.ip?.isNotEmpty() == true
                                        }?.ifEmpty { null }
                                        when {
                                            routers.isNullOrEmpty() -> RouterSettings(it.id, internetEquipment?.firstOrNull()?.macAddress?.replace(":", ""))
                                            routers.size == 1 -> RouterSettings(it.id, routers.first().macAddress)
                                            else -> RouterSettings(it.id, null) // 2 or more routers: no router preselected
                                        }
                                    }
                                }
                            )
                        )
                    } else emptyList()
                )
            )
        }
        // Static content
        val helpItems = mutableListOf<Block>()
        // The troubleshoot row and its spacer come first, and only when a non-empty troubleshoot
        // URL is configured. The four guide rows are always added. The surf warranty row comes
        // last, after a spacer, and only with a non-empty warranty URL.
        appLinks?.run {
            bundleTroubleshootUrl?.takeIf { link ->
                link.isNotEmpty()
            }?.let {
                helpItems.addAll(
                    listOfNotNull(
                        Block.ListItem(
                            leftIcon = Icons.WifiExclamation.data,
                            rightIcon = Icons.ArrowSquare.data,
                            header = getString(R.string.product_bundle_help_troubleshoot),
                            clickAction = BundleTroubleshoot
                        ),
                        Block.SectionSpacer
                    )
                )
            }
        }
        helpItems.addAll(
            listOfNotNull(
                Block.ListItem(
                    header = getString(R.string.product_bundle_help_installation_guide),
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = BroadbandInstallationGuide
                ),
                Block.ListItem(
                    header = getString(R.string.product_bundle_help_enable_wifi),
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = BroadbandEnableWirelessSurf
                ),
                Block.ListItem(
                    header = getString(R.string.product_bundle_help_connect_device),
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = BroadbandConnectWirelessUnit
                ),
                Block.ListItem(
                    header = getString(R.string.product_bundle_help_operating_info),
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = BroadbandOperatingInfo
                )
            )
        )
        appLinks?.run {
            bundleSurfWarrantyUrl?.takeIf { link ->
                link.isNotEmpty()
            }?.let {
                val item = Block.ListItem(
                    header = getString(R.string.product_details_broadband_help_surf_warranty_title),
                    headerMaxLines = Int.MAX_VALUE,
                    subHeader = getString(R.string.product_details_broadband_help_surf_warranty_info),
                    subHeaderMaxLines = Int.MAX_VALUE,
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = BundleSurfWarranty
                )
                helpItems.add(Block.SectionSpacer)
                helpItems.add(item)
            }
        }
        add(
            Section.ActionList(
                title = Block.ListTitle(getString(R.string.product_bundle_help_title)),
                blocks = helpItems
            )
        )
    }

    /**
     * Builds the settings or help list at the bottom of a product. Prepaid, telephony, insurance,
     * bundle, hardware and unknown types return an empty list. Broadband always yields an
     * ActionList and mobile broadband always a SettingsList; both leave the apply block early. TV
     * and postpaid mobile fall through to the shared SettingsList at the end. A null title gives a
     * section without a title.
     */
    private fun buildSettings(title: String?, data: EngagementData, duo: DuoResponseModel? = null, appFeatures: AppFeatures.Engagement? = null, appLinks: AppLinks.Engagement? = null): List<Section> = mutableListOf<Section>().apply {
        val settings = mutableListOf<Block>()
        val details = data.details
        when (details.type) {
            Type.PREPAID,
            Type.TELEPHONY,
            Type.INSURANCE -> return emptyList()
            Type.BROADBAND -> {
                // The moving row and its spacer come first, and only when a non-empty move URL is
                // configured. The troubleshooting row and the four guide rows are always present.
                appLinks?.run {
                    broadbandMoveUrl?.takeIf { link ->
                        link.isNotEmpty()
                    }?.let {
                        settings.add(
                            Block.ListItem(
                                header = getString(R.string.product_details_broadband_help_move_title),
                                headerMaxLines = Int.MAX_VALUE,
                                subHeader = getString(R.string.product_details_broadband_help_move_info),
                                subHeaderMaxLines = Int.MAX_VALUE,
                                rightIcon = Icons.ArrowSquare.data,
                                clickAction = BroadbandMoving
                            )
                        )
                        settings.add(Block.SectionSpacer)
                    }
                }
                settings += Block.ListItem(
                    header = getString(R.string.product_details_broadband_help_troubleshoot),
                    leftIcon = Icons.WifiExclamation.data,
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = BroadbandTroubleshoot
                )
                settings.addAll(
                    listOf(
                        Block.SectionSpacer,
                        Block.ListItem(
                            header = getString(R.string.product_details_broadband_help_installation_guide),
                            rightIcon = Icons.ArrowSquare.data,
                            clickAction = BroadbandInstallationGuide
                        ),
                        Block.ListItem(
                            header = getString(R.string.product_details_broadband_help_enable_wifi),
                            rightIcon = Icons.ArrowSquare.data,
                            clickAction = BroadbandEnableWirelessSurf
                        ),
                        Block.ListItem(
                            header = getString(R.string.product_details_broadband_help_connect_device),
                            rightIcon = Icons.ArrowSquare.data,
                            clickAction = BroadbandConnectWirelessUnit
                        ),
                        Block.ListItem(
                            header = getString(R.string.product_bundle_help_operating_info),
                            rightIcon = Icons.ArrowSquare.data,
                            clickAction = BroadbandOperatingInfo
                        )
                    )
                )
                appLinks?.run {
                    broadbandSurfWarrantyUrl?.takeIf { link ->
                        link.isNotEmpty()
                    }?.let {
                        val item = Block.ListItem(
                            header = getString(R.string.product_details_broadband_help_surf_warranty_title),
                            headerMaxLines = Int.MAX_VALUE,
                            subHeader = getString(R.string.product_details_broadband_help_surf_warranty_info),
                            subHeaderMaxLines = Int.MAX_VALUE,
                            rightIcon = Icons.ArrowSquare.data,
                            clickAction = BroadbandSurfWarranty
                        )
                        settings.add(Block.SectionSpacer)
                        settings.add(item)
                    }
                }
                add(
                    Section.ActionList(
                        title = title?.let {
                            Block.ListTitle(title)
                        },
                        blocks = settings
                    )
                )
                return@apply
            }
            // TV settings hold just the details row and fall through to the shared list at the
            // end.
            Type.TV -> {
                settings += Block.ListItem(
                    leftIcon = Icons.SimCard.data,
                    rightIcon = Icons.AngleRight.data,
                    header = getString(R.string.product_details_tv_settings_details_title),
                    subHeader = getString(R.string.product_details_tv_settings_details_info),
                    clickAction = TvDetails(data.details.id)
                )
            }
            Type.POSTPAID_MOBILE_BROADBAND -> {
                // Each connected device gets its own row linking to its hardware details. These
                // rows come before the installation, troubleshooting and operating info links.
                details.connectedDevices?.forEach { hardware ->
                    settings += Block.ListItem(
                        leftIcon = hardware.hardwareType.icon().data,
                        rightIcon = Icons.AngleRight.data,
                        header = hardware.name.orEmpty(),
                        subHeader = getString(R.string.product_details_subscription_settings_hardware_info),
                        clickAction = HardwareDetails(hardware.id.orEmpty())
                    )
                }
                settings += Block.ListItem(
                    header = getString(R.string.product_details_broadband_help_installation_guide),
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = MobileBroadbandInstallationGuide
                )
                settings += Block.ListItem(
                    header = getString(R.string.product_details_broadband_help_troubleshoot_mobile),
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = MobileBroadbandTroubleshoot
                )
                settings += Block.ListItem(
                    header = getString(R.string.product_details_broadband_help_operating_info),
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = MobileBroadbandOperatingInfo
                )

                add(
                    Section.SettingsList(
                        title = title?.let {
                            Block.ListTitle(title)
                        },
                        blocks = settings,
                    )
                )
                return@apply
            }
            Type.BUNDLED_OFFER,
            Type.HARDWARE,
            Type.UNKNOWN -> return emptyList()
            Type.POSTPAID_MOBILE -> {
                details.connectedDevices?.forEach { hardware ->
                    settings += Block.ListItem(
                        leftIcon = hardware.hardwareType.icon().data,
                        rightIcon = Icons.AngleRight.data,
                        header = hardware.name.orEmpty(),
                        subHeader = getString(R.string.product_details_subscription_settings_hardware_info),
                        clickAction = HardwareDetails(hardware.id.orEmpty())
                    )
                }
                settings += Block.ListItem(
                    leftIcon = Icons.SimCard.data,
                    rightIcon = Icons.AngleRight.data,
                    header = getString(R.string.generic_your_subscription),
                    subHeader = getString(R.string.product_details_subscription_settings_subscription_info),
                    clickAction = PostpaidSubscription(details.id)
                )
                // The Duo row needs the feature to be on, plus any one of three conditions: the
                // customer can invite, a connected partner reference exists, or a sent invitation
                // has status SENT. A null duo meets none of them.
                if (appFeatures?.showLandetorDuo == true && (duo?.canInvite == true || duo?.connectedCustomer?.referenceId?.isNotEmpty() == true || duo?.sentInvitation?.status == DuoInviteStatus.SENT)) {
                    settings += Block.ListItem(
                        leftIcon = Icons.UserDuo.data,
                        rightIcon = Icons.AngleRight.data,
                        header = getString(R.string.product_details_subscription_settings_duo_title),
                        subHeader = getString(R.string.product_details_subscription_settings_duo_info),
                        clickAction = Duo(details.id, details.msisdn.orEmpty())
                    )
                }
                // The history and SIM rows stay visible but are disabled for an invalid MSISDN. A
                // null MSISDN is passed as an empty string.
                settings += Block.ListItem(
                    leftIcon = Icons.ChartSimple.data,
                    rightIcon = Icons.AngleRight.data,
                    header = getString(R.string.generic_data_history),
                    subHeader = getString(R.string.product_details_subscription_settings_data_history),
                    enabled = details.isValidMsisdn(),
                    clickAction = UsedSurf(details.msisdn.orEmpty())
                )
                settings += Block.ListItem(
                    leftIcon = Icons.CalendarClock.data,
                    rightIcon = Icons.AngleRight.data,
                    header = getString(R.string.generic_call_history),
                    subHeader = getString(R.string.product_details_subscription_settings_call_history),
                    enabled = details.isValidMsisdn(),
                    clickAction = CallHistory(details.msisdn.orEmpty())
                )
                settings += Block.ListItem(
                    leftIcon = Icons.SimCard.data,
                    rightIcon = Icons.AngleRight.data,
                    header = getString(R.string.generic_sim_card),
                    subHeader = getString(R.string.product_details_subscription_settings_sim_card_info),
                    enabled = details.isValidMsisdn(),
                    clickAction = SIM(engagementId = details.id, msisdn = details.msisdn.orEmpty())
                )
                settings += Block.ListItem(
                    leftIcon = Icons.Gear.data,
                    rightIcon = Icons.AngleRight.data,
                    header = getString(R.string.generic_settings),
                    subHeader = getString(R.string.product_details_subscription_settings_info),
                    clickAction = Settings
                )
            }
        }

        // Only TV and postpaid mobile reach this point, and both always have at least one row
        // here.
        if (settings.isNotEmpty()) {
            add(
                Section.SettingsList(
                    title = title?.let {
                        Block.ListTitle(title)
                    },
                    blocks = settings
                )
            )
        }
    }

    /**
     * Builds the messages shown at the very top. For postpaid mobile with the Duo feature and duo
     * data, a sent invitation may add an invite message first. Non-hardware types then get the
     * service message boxes built from status, dates, freeze and change data. Hardware instead
     * gets a warning with an unblock action when blocked. All messages go into one Message
     * section; with none, the list is empty.
     */
    private fun buildTopMessages(
        data: EngagementData,
        plannedChanges: List<PlannedChange>,
        appFeatures: AppFeatures.Engagement?,
        duo: DuoResponseModel? = null
    ): List<Section.Message> {
        val defaultList = mutableListOf<Block.Message>()
        if (data.details.type == Type.POSTPAID_MOBILE && appFeatures?.showLandetorDuo == true && duo != null) {
            duo.sentInvitation?.let {
                buildDuoInviteMessage(it, duo.discount)?.also { invite ->
                    defaultList.add(invite)
                }
            }
        }
        if (data.details.type != Type.HARDWARE) {
            // A planned change must belong to this engagement and name a different product. When
            // upcomingChanges is already set, no candidate matches and plannedChange is null.
            val plannedChange = plannedChanges.find {
                it.engagementId == data.details.id &&
                    it.productName != data.details.name &&
                    data.details.upcomingChanges == null
            }
            defaultList += mapServiceMessageBox(
                type = data.details.type,
                overview = false,
                startDate = data.details.startDate,
                cancelledTo = data.details.cancelledTo,
                status = data.details.status,
                freezeDetails = data.details.freezeDetails,
                engagementStatus = data.details.engagementStatus,
                upcomingChanges = data.details.upcomingChanges,
                hardwareType = data.details.hardwareDeviceType,
                variant = MessageBox.Variant.BORDER,
                plannedChange = plannedChange,
            )
        } else {
            if (data.details.engagementStatus?.isHardwareBlocked == true) { // Messages for hardware
                defaultList += Block.Message(
                    messageBox = MessageBox.Warning(
                        title = getString(R.string.product_hardware_block_done),
                        text = getString(R.string.product_hardware_block_done_info)
                    ),
                    clickAction = UnblockMobile
                )
            }
        }
        return if (defaultList.isEmpty()) {
            emptyList()
        } else {
            listOf(
                Section.Message(
                    messages = emptyList(),
                    blocks = defaultList
                )
            )
        }
    }

    /**
     * Builds price rows and notes for one price. The price type picks the first rows. Subscription
     * gives a subscription row with a contract bound-to note. Installment and connected device
     * give a down payment row, an optional fee row and a payments-left note. Unknown types give a
     * plain named row. Each discount then adds a labelled row and, when it has an end date, an
     * expiry note.
     */
    private fun buildProductInfoSpecification(price: Price, installment: Installment?, contractPeriodUntil: Date?, connectedDeviceInstallment: Installment? = null): Block.ProductInfo {
        val prices = mutableListOf<Block.ProductInfo.RowItem>()
        val notes = mutableListOf<String>()
        when (price.type) {
            Price.Type.SUBSCRIPTION_PRICE -> {
                prices.add(
                    Block.ProductInfo.RowItem(
                        text = getString(R.string.generic_subscription),
                        price = getString(R.string.generic_cost_per_month, price.regularPrice.asCurrency())
                    )
                )
                // The bound-to note is added only when the contract end date is known.
                formatBoundTo(contractPeriodUntil)?.let {
                    notes.add(it)
                }
            }

            Price.Type.INSTALLMENT -> {
                prices.add(
                    Block.ProductInfo.RowItem(
                        text = getString(R.string.generic_down_payment),
                        price = getString(R.string.generic_cost_per_month, price.regularPrice.asCurrency())
                    )
                )
                // Installment prices take the fee row and the months-left note from the
                // engagement's installment. Connected device prices use the device installment
                // passed in below instead.
                installment?.installmentFeePrice?.let {
                    prices.add(
                        Block.ProductInfo.RowItem(
                            text = getString(R.string.generic_down_payment_fee),
                            price = getString(R.string.generic_cost_per_month, it.regularPrice.asCurrency())
                        )
                    )
                }
                installment?.let {
                    notes.add(getString(R.string.product_details_payments_left, it.monthsLeft, price.validTo?.format("yyyy-MM-dd").orEmpty()))
                }
            }

            Price.Type.CONNECTED_DEVICE_PRICE -> {
                prices.add(
                    Block.ProductInfo.RowItem(
                        text = getString(R.string.generic_down_payment),
                        price = getString(R.string.generic_cost_per_month, price.regularPrice.asCurrency())
                    )
                )
                connectedDeviceInstallment?.let { installment ->
                    installment.installmentFeePrice?.let { price ->
                        prices.add(
                            Block.ProductInfo.RowItem(
                                text = getString(R.string.generic_down_payment_fee),
                                price = getString(R.string.generic_cost_per_month, price.regularPrice.asCurrency())
                            )
                        )
                    }
                }
                connectedDeviceInstallment?.let {
                    notes.add(getString(R.string.product_details_payments_left, it.monthsLeft, price.validTo?.format("yyyy-MM-dd").orEmpty()))
                }
            }
            Price.Type.UNKNOWN -> {
                // Unknown price types show the price name with a plain currency amount, without
                // the per-month wording.
                prices.add(Block.ProductInfo.RowItem(text = price.name.orEmpty(), price = price.regularPrice.asCurrency()))
            }
        }

        // Discount amounts are shown negated, so 49.0 becomes -49.0. Zero is kept as it is,
        // because 0.0 times -1 gives -0.0.
        price.discounts?.forEach { discount ->
            val value = when (discount.regularPrice) {
                0.0 -> discount.regularPrice.asCurrency()
                else -> (discount.regularPrice * -1).asCurrency()
            }
            // The discount label is a fixed text for each named type. Period and unknown discounts
            // show the month count between their dates when both exist, otherwise their own name,
            // which may be empty.
            val discountInterval = when (discount.discountType) {
                Discount.DiscountType.FAMILY_DISCOUNT -> getString(R.string.product_details_subscription_info_family_discount)
                Discount.DiscountType.DUO_DISCOUNT -> getString(R.string.product_details_subscription_info_duo_discount)
                Discount.DiscountType.GROUP_AGREEMENT_DISCOUNT -> getString(R.string.product_details_subscription_info_group_agreement_discount)
                Discount.DiscountType.PACKAGE_DISCOUNT -> getString(R.string.product_details_subscription_info_package_discount)
                Discount.DiscountType.PERIOD_DISCOUNT,
                Discount.DiscountType.UNKNOWN -> {
                    if (discount.validFrom != null && discount.validTo != null) {
                        formatMonthsBetween(discount.validFrom, discount.validTo)
                    } else {
                        discount.name.orEmpty()
                    }
                }
            }
            prices.add(
                Block.ProductInfo.RowItem(
                    text = getString(R.string.generic_discount_label),
                    label = Label.Success(discountInterval),
                    price = value
                )
            )
            discount.validTo?.let { validTo ->
                notes.add(getString(R.string.generic_discount_expires, discountInterval, validTo.format("yyyy-MM-dd")))
            }
        }
        return Block.ProductInfo(
            rows = prices,
            infoRows = notes
        )
    }

    /**
     * Chooses the specification header by type. Address lines appear only when both street and
     * city exist, joined with a comma. A bundle also lists its product names separated by a
     * bullet. Hardware shows its IMEI, with an "IMEI:" prefix, only when the IMEI is non-empty.
     */
    private fun buildHeaderSpecification(data: EngagementData): Block.ProductHeader = with(data) {
        return when (details.type) {
            Type.POSTPAID_MOBILE,
            Type.PREPAID -> {
                Block.ProductHeader(
                    icon = Icons.PlaceHolderSim.data,
                    title = details.name,
                    subTitle = details.formattedMsisdn,
                    titleMaxLines = Int.MAX_VALUE
                )
            }
            Type.POSTPAID_MOBILE_BROADBAND ->
                Block.ProductHeader(
                    title = details.name,
                    subTitle = details.formattedMsisdn,
                    titleMaxLines = Int.MAX_VALUE
                )
            Type.BROADBAND ->
                Block.ProductHeader(
                    title = details.name,
                    subTitle = when {
                        details.address?.street != null && details.address.city != null -> {
                            "${details.address.street}, ${details.address.city}"
                        }
                        else -> null
                    },
                    titleMaxLines = Int.MAX_VALUE
                )
            Type.BUNDLED_OFFER ->
                Block.ProductHeader(
                    title = bundleCustomerEngagement?.name.orEmpty(),
                    subTitle = bundleCustomerEngagement?.productNames?.joinToString(separator = " • "),
                    subSubTitle = when {
                        bundleCustomerEngagement?.address?.street != null && bundleCustomerEngagement.address.city != null -> {
                            "${bundleCustomerEngagement.address.street}, ${bundleCustomerEngagement.address.city}"
                        }
                        else -> null
                    },
                    titleMaxLines = Int.MAX_VALUE
                )
            Type.HARDWARE -> {
                Block.ProductHeader(
                    icon = details.hardwareDeviceType.placeHolderIcon().data,
                    title = details.name,
                    subTitle = details.hardwareImei?.takeIf { it.isNotEmpty() }?.let {
                        "IMEI: %1\$s".format(it)
                    },
                    titleMaxLines = Int.MAX_VALUE,
                    subTitleMaxLines = Int.MAX_VALUE
                )
            }
            Type.TELEPHONY ->
                Block.ProductHeader(
                    icon = Icons.Telephony.data,
                    title = details.name,
                    subTitle = details.formattedMsisdn,
                    titleMaxLines = Int.MAX_VALUE
                )
            Type.TV ->
                Block.ProductHeader(
                    title = details.name,
                    subTitle = when {
                        details.address?.street != null && details.address.city != null -> {
                            "${details.address.street}, ${details.address.city}"
                        }
                        else -> null
                    }
                )
            Type.INSURANCE,
            Type.UNKNOWN ->
                Block.ProductHeader(
                    icon = Icons.PlaceHolderUndefined.data,
                    title = details.name,
                    subTitle = details.formattedMsisdn,
                    titleMaxLines = Int.MAX_VALUE
                )
        }
    }

    /**
     * The calendar month count from DateHelper is used both to pick the plural form and as the
     * format argument.
     */
    private fun formatMonthsBetween(from: Date, to: Date): String {
        val months = DateHelper.calendarMonthsBetween(from, to)
        return context.resources.getQuantityString(R.plurals.product_details_subscription_info_period_discount, months, months)
    }

    /**
     * Returns null without an end date, even when a start date exists. With both dates it gives a
     * range, and with only the end date a valid-to text; each date is formatted as yyyy-MM-dd.
     */
    private fun formatValidFromTo(validFrom: Date?, validTo: Date?): String? {
        validTo ?: return null
        // Show `from` date only if it exists
        return if (validFrom != null) {
            getString(R.string.generic_valid_range, validFrom.format("yyyy-MM-dd"), validTo.format("yyyy-MM-dd"))
        } else {
            getString(R.string.generic_valid_to, validTo.format("yyyy-MM-dd"))
        }
    }

    /**
     * A null date gives null, so the caller's subtitle stays empty.
     */
    private fun formatActivatesAt(date: Date?): String? = date?.let {
        getString(
            R.string.generic_activates_at,
            it.format("yyyy-MM-dd")
        )
    }

    /**
     * The month count runs from the current time to the contract end, so the text changes as time
     * passes. A null end date gives no note.
     */
    private fun formatBoundTo(validTo: Date?): String? = validTo?.let {
        getString(
            R.string.product_details_contract_until_with_month_left,
            it.format("yyyy-MM-dd"),
            DateHelper.calendarMonthsBetween(Date(), it).toString()
        )
    }

    /**
     * Builds the abroad upsell prompt, only while roaming. With surf for the location, it shows
     * the price list title and one prices button. EU destinations mention the renewable EU bucket
     * total in GB, or 0.0 when it is missing; other destinations are named in the text. Without
     * local surf it offers a primary buy-package button and a secondary prices button. A null
     * location gives an empty name and country code.
     */
    private fun buildAbroadBalanceUpsellWidget(balance: Balance, isPrepaid: Boolean): List<Section> {
        if (!balance.roaming) return emptyList()
        val (destinationName, destinationId) = with(balance.location) {
            if (this != null) {
                name to countryCode
            } else {
                "" to ""
            }
        }

        val section = if (balance.hasSurfForLocation) {
            val currentPriceTitle = getString(
                R.string.product_details_subscription_abroad_current_price_list,
                destinationName.replaceFirstChar {
                    // Locale.ROOT makes the capitalisation independent of the device language.
                    // Only this branch, where the location is covered, capitalises the destination
                    // name.
                    it.uppercase(Locale.ROOT)
                }
            )
            val bucketInfo = when (balance.location?.euMember) {
                true -> getString(R.string.product_details_subscription_abroad_eu_bucket_info, (balance.renewableEuSurf?.total()?.asGB() ?: 0.0).toString())
                else -> getString(R.string.product_details_subscription_abroad_international_bucket_info, destinationName)
            }
            Section.ActionList(
                blocks = listOf(
                    Block.NextBestAction(
                        header = currentPriceTitle,
                        subText = bucketInfo,
                        buttons = mutableListOf(
                            Block.NextBestAction.Button(
                                text = getString(R.string.product_details_subscription_abroad_button_current_prices),
                                clickAction = AbroadPrices(
                                    prepaid = isPrepaid,
                                    countryCode = destinationId
                                )
                            )
                        )
                    )
                )
            )
        } else {
            val currentPriceTitle = getString(
                R.string.product_details_subscription_abroad_current_price_list,
                destinationName
            )
            val bucketInfo = getString(R.string.product_details_subscription_abroad_no_bucket_info)
            Section.ActionList(
                blocks = listOf(
                    Block.NextBestAction(
                        header = currentPriceTitle,
                        subText = bucketInfo,
                        buttons = mutableListOf(
                            Block.NextBestAction.Button(
                                text = getString(R.string.product_details_subscription_abroad_button_buy_bucket),
                                clickAction = BuyAbroadPackage(
                                    prepaid = isPrepaid
                                )
                            ),
                            Block.NextBestAction.Button(
                                text = getString(R.string.product_details_subscription_abroad_button_current_prices),
                                primary = false,
                                clickAction = AbroadPrices(
                                    prepaid = isPrepaid,
                                    countryCode = destinationId
                                )
                            )
                        )
                    )
                )
            )
        }
        return listOf(section)
    }
}
