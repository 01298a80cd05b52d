/*
 * Builds the ordered list of UI sections for a subscription info page from engagement details, the
 * subscription information response, planned changes, feature flags and loyalty data. mapSections
 * picks a per-type builder from the engagement type. Each builder concatenates the lists returned
 * by smaller build functions, and the order of those calls fixes the order of sections in the
 * result. A build function leaves its section out by returning an empty list. Every label is
 * resolved through the Android Context, and missing values are shown as a dash placeholder rather
 * than failing. The mapper keeps no mutable state between calls.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info

import android.content.Context

import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.remote.models.products.subscriptions.FixedBroadbandInformation
import se.lanvifen.target.data.remote.models.products.subscriptions.MobileBroadbandInformation
import se.lanvifen.target.data.remote.models.products.subscriptions.PostpaidInformation
import se.lanvifen.target.data.remote.models.products.subscriptions.PrepaidInformation
import se.lanvifen.target.data.remote.models.products.subscriptions.PriceList
import se.lanvifen.target.data.remote.models.products.subscriptions.SubscriptionInformationResponse
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.util.extensions.formatAsSimpleDate
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel.ClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel.Section
import se.lanvifen.target.presentation.util.asGBFormat
import se.lanvifen.target.presentation.util.format
import se.lanvifen.target.presentation.util.orDash

/**
 * Labels are read either through context.getString or through the getString inherited from
 * BaseMapper, which is constructed with the same Context.
 */
class SubscriptionMapper(
    val context: Context,
    val brandRepository: BrandRepository
) : BaseMapper(context) {

    /**
     * This is the only public entry point. isOwner is used only on the prepaid path, fmcCandidates
     * and duo only on the postpaid mobile path, and appFeatures on both of those. The broadband
     * paths ignore all four.
     */
    fun mapSections(
        details: EngagementDetails,
        info: SubscriptionInformationResponse,
        isOwner: Boolean,
        plannedChanges: List<PlannedChange> = emptyList(),
        fmcCandidates: List<FmcCandidate>? = null,
        appFeatures: AppFeatures.Engagement? = null,
        duo: DuoResponseModel? = null
    ): List<Section> {
        // Any type not listed, including a null type if the model allows one, falls to the else
        // branch and yields an empty list, so the page gets no sections at all.
        return when (details.type) {
            Type.POSTPAID_MOBILE -> mapPostpaidSections(
                details,
                info,
                plannedChanges,
                fmcCandidates,
                appFeatures,
                duo
            )
            Type.PREPAID -> mapPrepaidSections(
                details,
                info,
                isOwner,
                plannedChanges,
                appFeatures
            )
            // Mobile and fixed broadband get only a details list: no pending-change banner,
            // description text or change actions.
            Type.POSTPAID_MOBILE_BROADBAND -> mapMobileBroadbandSections(details, info)
            Type.BROADBAND -> mapFixedBroadbandSections(details, info)
            else -> emptyList()
        }
    }

    /**
     * The section order is pending-change banner, double surf offer, description text, details
     * list, then the change-subscription link. Each step may contribute zero sections, so the
     * positions of later sections shift when earlier ones are absent.
     */
    private fun mapPostpaidSections(
        engagement: EngagementDetails,
        engagementExtra: SubscriptionInformationResponse,
        planedChanges: List<PlannedChange>,
        fmcCandidates: List<FmcCandidate>?,
        engagementFeatures: AppFeatures.Engagement? = null,
        duo: DuoResponseModel?
    ): List<Section> {
        return mutableListOf<Section>().apply {
            addAll(buildPendingSubscription(engagement, planedChanges))
            addAll(buildPostpaidDoubleSurfSection(engagement, engagementExtra.postpaidInformation, fmcCandidates))
            addAll(buildTextSection(engagementExtra))
            addAll(buildPostpaidListSection(engagement, engagementExtra.postpaidInformation, duo, engagementFeatures))
            addAll(buildPostpaidChangeSubscriptionSection(engagementFeatures))
        }
    }

    /**
     * Returns one section only when features are present and canChangeSubscription is exactly
     * true. A null feature object or a null or false flag gives an empty list.
     */
    private fun buildPostpaidChangeSubscriptionSection(engagementFeatures: AppFeatures.Engagement? = null): List<Section> {
        return engagementFeatures?.takeIf { it.canChangeSubscription == true }?.let {
            listOf(
                Section.ChangePostpaidSubscription(
                    Block.ListItem(
                        rightIcon = Icons.AngleRight.data,
                        header = context.getString(R.string.generic_action_change_subscription),
                        subHeader = context.getString(R.string.generic_change_subscription_info),
                        clickAction = ClickAction.ChangeSubscription
                    )
                )
            )
        }.orEmpty()
    }

    /**
     * Always produces exactly one DetailsList titled with the engagement name. It holds surf,
     * abroad minutes and speed rows, an optional duo row, and the abroad price link last. A null
     * postpaidExtra still yields every row, with dash headers.
     */
    private fun buildPostpaidListSection(
        engagement: EngagementDetails,
        postpaidExtra: PostpaidInformation?,
        duo: DuoResponseModel?,
        engagementFeatures: AppFeatures.Engagement?
    ): List<Section> {
        return mutableListOf<Block.ListItem>().apply {
            add(Block.ListItem(overLine = context.getString(R.string.generic_surf), header = postpaidExtra?.surf.orDash()))
            add(Block.ListItem(overLine = context.getString(R.string.generic_abroad_minutes), header = postpaidExtra?.foreignMinutes.orDash()))
            add(Block.ListItem(overLine = context.getString(R.string.generic_speed), header = postpaidExtra?.speed.orDash()))

            // Start landetor duo block
            if (engagementFeatures?.showLandetorDuo == true && duo?.connectedCustomer?.msisdn.isNullOrEmpty().not()) {
                // The duo row needs both the feature flag and a non-null, non-empty connected
                // msisdn. When the flag is on but there is no connected number, the row is skipped
                // rather than shown with a dash.
                add(
                    Block.ListItem(
                        overLine = getString(R.string.product_duo_subscription_details_title),
                        header = duo?.connectedCustomer?.msisdn?.formatToLocalNumber(true).orDash()
                    )
                )
            }
            // End landetor duo block

            add(
                Block.ListItem(
                    rightIcon = Icons.ArrowSquare.data,
                    overLine = context.getString(R.string.generic_abroad_prices),
                    header = context.getString(R.string.generic_see_price_list),
                    clickAction = ClickAction.PostpaidAbroadPrices
                )
            )
        }.let { listItems ->
            listOf(
                Section.DetailsList(
                    title = Block.ListTitle(engagement.name),
                    items = listItems
                )
            )
        }
    }

    /**
     * Produces at most one DoubleSurf section, and only when the engagement has a doubleDataAddon.
     * Without it, the first ?.let yields null and orEmpty turns that into an empty list.
     */
    private fun buildPostpaidDoubleSurfSection(
        engagement: EngagementDetails,
        postpaidExtra: PostpaidInformation?,
        fmcCandidates: List<FmcCandidate>?
    ): List<Section> {
        // A null engagement msisdn becomes an empty string here, and that string is what the
        // DoubleSurf click action carries.
        val engagementMsisdn = engagement.msisdn.orEmpty()
        val doubleDataAddon = engagement.doubleDataAddon

        return doubleDataAddon?.let { addon ->
            val surfData = postpaidExtra?.surfData()?.first ?: 0.0
            // Surf data is given in GB, converted to MB for formatting
            val surfDataMb = surfData * 1024.0
            // Worked example: a surf value of 10.0 GB becomes 10240.0 MB and is doubled to 20480.0
            // MB, and both go through asGBFormat. A missing postpaidExtra or surfData result falls
            // back to 0.0, so both texts show a zero amount.
            val doubleSurfDataMb = surfDataMb * 2.0

            val surfDataString = surfDataMb.asGBFormat()
            val doubleSurfDataString = doubleSurfDataMb.asGBFormat()

            // Stays null when the addon has no cancelledTo value, which sends the when below to
            // the offer branch.
            val cancelledTo = addon.cancelledTo?.formatAsSimpleDate()

            when {
                // A non-empty formatted cancellation date switches to an informational message
                // that embeds that date. This branch has no button or click action.
                cancelledTo.isNullOrEmpty().not() -> {
                    Section.DoubleSurf(
                        message = Block.Message(
                            MessageBox.Info(
                                title = getString(R.string.product_details_subscription_info_dubbeldata_ongoing_title),
                                text = getString(R.string.product_details_subscription_info_dubbeldata_ongoing_message, cancelledTo)
                            )
                        )
                    )
                }
                else -> {
                    // Otherwise an offer is built whose text takes the doubled amount first and
                    // the current amount second, the same order the click action uses. The button
                    // is enabled and clickable only when fmcCandidates is a non-empty list. A null
                    // or empty list disables it and uses NoClickAction.
                    Section.DoubleSurf(
                        Block.NextBestAction(
                            header = getString(R.string.product_details_subscription_info_dubbeldata_header),
                            subText = getString(
                                R.string.product_details_subscription_info_dubbeldata_info,
                                doubleSurfDataString,
                                surfDataString
                            ),
                            clickAction = when {
                                fmcCandidates.isNullOrEmpty().not() -> ClickAction.DoubleSurf(engagementMsisdn, doubleSurfDataString, surfDataString)
                                else -> NoClickAction
                            },
                            rightButtonEnabled = fmcCandidates.isNullOrEmpty().not()
                        )
                    )
                }
            }
        }?.let { listOf(it) }.orEmpty()
    }

    /**
     * Yields one Text section only when postpaidInformation and its description are non-null and
     * the description is non-empty. Otherwise it returns an empty list. The !! re-read of the same
     * property runs only after that check has passed.
     */
    private fun buildTextSection(engagementExtra: SubscriptionInformationResponse): List<Section> {
        return engagementExtra.postpaidInformation?.description
            ?.takeIf { it.isNotEmpty() }
            ?.let { Section.Text(Block.ListDescription(engagementExtra.postpaidInformation!!.description)) }
            ?.let(::listOf)
            .orEmpty()
    }

    /**
     * Builds exactly one DetailsList with four rows, each falling back to a dash. The title is the
     * current price plan name when present and the engagement name otherwise.
     */
    private fun buildPrepaidListSection(
        engagement: EngagementDetails,
        info: PrepaidInformation?
    ): List<Section> {
        return mutableListOf<Block.ListItem>().apply {
            add(Block.ListItem(overLine = context.getString(R.string.generic_surf), header = info?.surf.orDash()))
            add(Block.ListItem(overLine = context.getString(R.string.generic_annual_fee), header = info?.annualFee.orDash()))
            add(Block.ListItem(overLine = context.getString(R.string.generic_speed), header = info?.speed.orDash()))
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.generic_period_of_validity),
                    header = info?.periodOfValidity.orDash()
                )
            )
        }.let { listItems ->
            listOf(
                Section.DetailsList(
                    title = engagement.currentPricePlan?.name?.let { Block.ListTitle(it) } ?: Block.ListTitle(engagement.name),
                    items = listItems
                )
            )
        }
    }

    /**
     * The prepaid section order is pending-change banner, description text, details list, the
     * optional change-to-postpaid action, and finally the two price-list sections.
     */
    private fun mapPrepaidSections(
        engagement: EngagementDetails,
        engagementExtra: SubscriptionInformationResponse,
        isEngagementOwner: Boolean,
        planedChanges: List<PlannedChange>,
        engagementFeatures: AppFeatures.Engagement? = null
    ): List<Section> {
        return mutableListOf<Section>().apply {
            addAll(buildPendingSubscription(engagement, planedChanges))
            addAll(buildTextSection(engagementExtra))
            addAll(buildPrepaidListSection(engagement, engagementExtra.prepaidInformation))
            // Both conditions are required: the caller must own the engagement and
            // canChangeToSubscription must be exactly true. A null feature object hides the
            // action.
            if (isEngagementOwner && engagementFeatures?.canChangeToSubscription == true) {
                add(buildPrepaidChangeToPostpaid())
            }
            addAll(buildPrepaidPriceListSection(engagementExtra.prepaidInformation?.priceList))
        }
    }

    /**
     * The action button is always enabled and always dispatches ChangeToSubscription. The decision
     * to show it is made entirely by the caller.
     */
    private fun buildPrepaidChangeToPostpaid(): Section {
        return Section.ChangeToPostpaidSubscription(
            Block.NextBestAction(
                header = context.getString(R.string.generic_action_change_to_subscription),
                leftIcon = Icons.ArrowsRotate.data,
                clickAction = ClickAction.ChangeToSubscription,
                rightButtonEnabled = true
            )
        )
    }

    /**
     * Always returns two sections, the price list and the abroad prices link, even when priceList
     * is null. In that case all six price rows show dashes.
     */
    private fun buildPrepaidPriceListSection(priceList: PriceList?): List<Section> {
        return mutableListOf<Block.ListItem>().apply {
            add(Block.ListItem(overLine = context.getString(R.string.product_details_subscription_info_price_list_call_day), header = priceList?.callDay.orDash()))
            add(Block.ListItem(overLine = context.getString(R.string.product_details_subscription_info_price_list_call_evening), header = priceList?.callEvening.orDash()))
            add(Block.ListItem(overLine = context.getString(R.string.product_details_subscription_info_price_list_call_operator), header = priceList?.callOperator.orDash()))
            add(Block.ListItem(overLine = context.getString(R.string.product_details_subscription_info_price_list_sms), header = priceList?.sms.orDash()))
            add(Block.ListItem(overLine = context.getString(R.string.product_details_subscription_info_price_list_mms), header = priceList?.mms.orDash()))
            add(Block.ListItem(overLine = context.getString(R.string.product_details_subscription_info_price_list_opening_fee), header = priceList?.openingFee.orDash()))
        }.let { listItems ->
            listOf(
                Section.PrepaidPriceList(
                    title = Block.ListTitle(context.getString(R.string.product_details_subscription_info_price_list_header)),
                    items = listItems
                ),
                Section.PrepaidAbroadPrices(
                    action = Block.ListItem(
                        rightIcon = Icons.ArrowSquare.data,
                        header = context.getString(R.string.generic_abroad_prices),
                        subHeader = context.getString(R.string.generic_see_price_list),
                        clickAction = ClickAction.PrepaidAbroadPrices
                    )
                )
            )
        }
    }

    /**
     * Wraps the single list section. Nothing else from the response is used for mobile broadband.
     */
    private fun mapMobileBroadbandSections(
        engagement: EngagementDetails,
        engagementExtra: SubscriptionInformationResponse
    ): List<Section> {
        return mutableListOf<Section>().apply {
            addAll(buildMobileBroadbandListSection(engagement, engagementExtra.mobileBroadbandInformation))
        }
    }

    /**
     * Builds one DetailsList titled with the engagement name and six rows. Dates are rendered with
     * the year-month-day pattern, and a null info object gives a dash in every row.
     */
    private fun buildMobileBroadbandListSection(
        engagement: EngagementDetails,
        info: MobileBroadbandInformation?
    ): List<Section> {
        return mutableListOf<Block.ListItem>().apply {
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_details_broadband_subscription_type),
                    header = info?.subscriptionType.orDash()
                )
            )
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_details_broadband_download_speed),
                    header = info?.downSpeed.orDash()
                )
            )
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_details_broadband_upload_speed),
                    header = info?.upSpeed.orDash()
                )
            )
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_bundle_details_start_date),
                    header = info?.startDate?.format("yyyy-MM-dd").orDash()
                )
            )
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_bundle_details_cancellation_notice),
                    header = info?.noticePeriod.orDash()
                )
            )
            // When bindingEndDate is present, it is embedded into the contract-until string. When
            // it is absent, the whole row header falls back to a dash.
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_bundle_details_binding_time),
                    header = info
                        ?.bindingEndDate
                        ?.let { context.getString(R.string.product_details_contract_until, it.format("yyyy-MM-dd")) }
                        .orDash()
                )
            )
        }.let { listItems ->
            listOf(
                Section.DetailsList(
                    title = Block.ListTitle(engagement.name),
                    items = listItems
                )
            )
        }
    }

    /**
     * Same structure as the mobile broadband path, but it reads fixedBroadbandInformation from the
     * response instead.
     */
    private fun mapFixedBroadbandSections(
        engagement: EngagementDetails,
        engagementExtra: SubscriptionInformationResponse
    ): List<Section> {
        return mutableListOf<Section>().apply {
            addAll(buildFixedBroadbandListSection(engagement, engagementExtra.fixedBroadbandInformation))
        }
    }

    /**
     * The rows, labels and date formatting mirror buildMobileBroadbandListSection row for row, so
     * changing one usually means changing both.
     */
    private fun buildFixedBroadbandListSection(
        engagement: EngagementDetails,
        info: FixedBroadbandInformation?
    ): List<Section> {
        return mutableListOf<Block.ListItem>().apply {
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_details_broadband_subscription_type),
                    header = info?.subscriptionType.orDash()
                )
            )
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_details_broadband_download_speed),
                    header = info?.downSpeed.orDash()
                )
            )
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_details_broadband_upload_speed),
                    header = info?.upSpeed.orDash()
                )
            )
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_bundle_details_start_date),
                    header = info?.startDate?.format("yyyy-MM-dd").orDash()
                )
            )
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_bundle_details_cancellation_notice),
                    header = info?.noticePeriod.orDash()
                )
            )
            // Unlike the other rows, the missing-binding fallback here is a literal en dash
            // character rather than orDash.
            add(
                Block.ListItem(
                    overLine = context.getString(R.string.product_bundle_details_binding_time),
                    header = info
                        ?.bindingEndDate
                        ?.let { context.getString(R.string.product_details_contract_until, it.format("yyyy-MM-dd")) }
                        ?: "\u2013"
                )
            )
        }.let { listItems ->
            listOf(
                Section.DetailsList(
                    title = Block.ListTitle(engagement.name),
                    items = listItems
                )
            )
        }
    }

    /**
     * Uses only the first planned change whose msisdn equals the engagement msisdn, and ignores
     * any later matches. Because Kotlin == treats two nulls as equal, a null engagement msisdn
     * matches a planned change with a null msisdn. No match gives an empty list.
     */
    private fun buildPendingSubscription(engagement: EngagementDetails, planedChanges: List<PlannedChange>): List<Section> {
        val planedChange = planedChanges.firstOrNull {
            it.msisdn == engagement.msisdn
        } ?: return emptyList()

        // No banner is produced when the planned product name equals the engagement's current
        // name.
        if (planedChange.productName == engagement.name) {
            return emptyList()
        }

        // PREPAID_TO_POSTPAID and UPGRADE share the upgrade title, and every other conversion type
        // gets the downgrade title. The description below is chosen by the same split, so the
        // title and text always match.
        val header = when (planedChange.conversionType) {
            PlannedChange.Type.PREPAID_TO_POSTPAID,
            PlannedChange.Type.UPGRADE -> R.string.product_change_subscription_cart_success_title
            else -> R.string.product_change_subscription_cart_success_title_downgrade
        }

        val description = when (planedChange.conversionType) {
            PlannedChange.Type.PREPAID_TO_POSTPAID,
            PlannedChange.Type.UPGRADE -> R.string.product_change_subscription_cart_success_info
            else -> R.string.product_change_subscription_cart_success_info_downgrade
        }

        // The description string takes two format arguments, the planned product name and then the
        // planned date formatted with formatAsSimpleDate.
        return listOf(
            Section.PendingSubscription(
                info = Block.Message(
                    messageBox = MessageBox.Success(
                        title = getString(header),
                        text = getString(
                            description,
                            planedChange.productName,
                            planedChange.date.formatAsSimpleDate()
                        )
                    )
                )
            )
        )
    }
}
