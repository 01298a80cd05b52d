/*
 * Renders a developer screen for viewing and editing two remote-config objects, a set of boolean
 * app features and a set of URL app links, each on its own pager page chosen by a tab bar. The
 * view model's viewState supplies the selected tab and both objects; tab clicks and pager swipes
 * both go through onTabClicked, and two effects keep the pager page and the selected tab matched.
 * Each setting is one LazyColumn item, and every edit sends the model a full copy of the top-level
 * object with one nested field changed. URL rows open one shared dialog, kept in remembered
 * DialogModel state, whose confirm hands the edited text back through the row's own callback.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.TabGroup
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.developer_settings.remote_config.IRemoteConfigSettingsViewModel.Tab
import se.lanvifen.target.presentation.developer_settings.remote_config.IRemoteConfigSettingsViewModel.ViewState

/**
 * Entry composable: wires the view model's lifecycle and event hooks, owns the pager and dialog
 * state, and passes the latest view state down to the tab bar and to every pager page.
 */
@Composable
fun RemoteConfigSettingsScreen(
    model: IRemoteConfigSettingsViewModel = hiltViewModel<RemoteConfigSettingsViewModel>(),
    onAction: (BaseEvent) -> Unit = {}
) {
    // Each new value emitted by the model's viewState recomposes the screen, so every row below
    // reads from the latest state.
    val viewState by model.viewState.collectAsState()

    // Both hooks are handed onAction, the caller's handler for BaseEvent values.
    model.OnScreenNameEvent(onAction)
    model.OnEventUpdated(onAction)
    model.OnStart()
    model.OnResume()

    // The initial page is read only when the state is first created; later tab changes reach the
    // pager through the effect below. The page count equals the number of Tab entries, so a tab's
    // ordinal is its page index.
    val pagerState = rememberPagerState(initialPage = viewState.selectedTab.ordinal) { Tab.entries.size }
    // Holding the dialog as MutableState and replacing its value is what makes the screen
    // recompose to show or hide the dialog.
    val dialogModel = remember { mutableStateOf(DialogModel()) }

    // Keep the pager in sync with the selected tab
    LaunchedEffect(viewState.selectedTab) {
        // After a swipe the pager already sits on the new tab's page, so this check keeps the
        // effect from starting a second, redundant scroll.
        if (viewState.selectedTab.ordinal != pagerState.currentPage) {
            pagerState.animateScrollToPage(viewState.selectedTab.ordinal)
        }
    }
    // Report swiped pages back as tab selections
    LaunchedEffect(pagerState) {
        // snapshotFlow emits each time currentPage changes. Because viewState is a delegated
        // State, the lambda reads the current selected tab each time rather than the value from
        // when the effect started.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page != viewState.selectedTab.ordinal) {
                // Indexing Tab.entries by page is in range because the pager was built with
                // exactly Tab.entries.size pages.
                model.onTabClicked(Tab.entries[page])
            }
        }
    }

    // Text of the dialog's input field. It lives outside the DialogModel so typing recomposes the
    // dialog body. One field is shared by all URL rows and is refilled from the row's value on
    // each open.
    var urlText by remember { mutableStateOf("") }
    // Remembered with no keys, so the same lambda survives recompositions. That works because it
    // only captures urlText and dialogModel, which are remembered themselves. It destructures the
    // UpdateUrl into label, current value and the row's update callback.
    val openUrlDialog = remember<(UpdateUrl) -> Unit> {
        { (name, value, onUpdate) ->
            urlText = value ?: ""
            // The Save button and the keyboard Send action both call this, so either path delivers
            // the text and hides the dialog. Example: the user clears the field and presses Send,
            // so onUpdate gets null and the dialog closes.
            val onConfirm = {
                // An empty input clears the URL
                onUpdate(urlText.takeIf { it.isNotEmpty() })
                dialogModel.value = dialogModel.value.copy(visible = false)
            }
            // Replaces the whole model rather than copying it, so the title, body and callbacks
            // always belong to the row that was tapped.
            dialogModel.value = DialogModel(
                visible = true,
                title = TextData(text = "Update URL"),
                confirmText = TextData(R.string.generic_action_save),
                dismissText = TextData(R.string.generic_action_cancel),
                body = {
                    Row(Modifier.fillMaxWidth()) {
                        // Uses a URI keyboard with a Send action, which lets the edit be confirmed
                        // without the Save button. The clear icon empties urlText, and a confirm
                        // after that stores null.
                        TextInputField(
                            Modifier.fillMaxWidth(),
                            TextInputModel(
                                label = TextData(text = name),
                                value = urlText,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Uri,
                                    imeAction = ImeAction.Send
                                ),
                                keyboardActions = KeyboardActions(onSend = { onConfirm() }),
                                onClearClicked = { urlText = "" },
                                onValueChange = { urlText = it }
                            )
                        )
                    }
                },
                onConfirm = onConfirm,
                onDismiss = { dialogModel.value = dialogModel.value.copy(visible = false) }
            )
        }
    }

    // Keeps content clear of the status bar and the navigation bar.
    Surface(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        Column(Modifier.fillMaxSize()) {
            RemoteConfigSettingsTabBar(viewState, model)
            // Every page gets the same viewState and model; the page index, turned into a Tab,
            // decides which settings that page draws.
            HorizontalPager(pagerState) { page ->
                RemoteConfigSettingsContent(viewState, model, Tab.entries[page], openUrlDialog)
            }
        }
    }
    // The dialog is composed only while visible. Hiding it flips visible through copy and leaves
    // urlText as it is until the next open.
    if (dialogModel.value.visible) {
        T2Dialog(dialogModel.value)
    }
}

@Preview(showBackground = true)
@Composable
fun RemoteConfigSettingsScreenPreview() {
    // Builds the preview model from the current Context rather than a Hilt view model.
    DefaultMaterial3Theme(dynamicColor = false) {
        RemoteConfigSettingsScreen(RemoteConfigSettingsViewModelCompose(LocalContext.current))
    }
}

/**
 * Builds the two tabs with their selected flags from the state, and turns a tab click back into a
 * Tab through the click action that tab carries.
 */
@Composable
private fun RemoteConfigSettingsTabBar(
    state: ViewState,
    model: IRemoteConfigSettingsViewModel
) {
    // Two separate anonymous objects serve as identity tokens for the tabs. The callback below
    // compares against these same instances, which were built in the same call as the tab list.
    val appFeatureClickAction = object : IClickAction {}
    val appLinksClickAction = object : IClickAction {}
    val tabs = listOf(
        Block.TabGroup.TabItem(
            R.string.app_features,
            state.selectedTab == Tab.APP_FEATURES,
            appFeatureClickAction
        ),
        Block.TabGroup.TabItem(
            R.string.app_links,
            state.selectedTab == Tab.APP_LINKS,
            appLinksClickAction
        ),
    )

    TabGroup(Block.TabGroup(tabs), {
        // The when has no else branch, so a click action other than the two tokens is ignored.
        when (it) {
            appFeatureClickAction -> model.onTabClicked(Tab.APP_FEATURES)
            appLinksClickAction -> model.onTabClicked(Tab.APP_LINKS)
        }
    })
}

/**
 * Draws one page. A null features or links object leaves that page's LazyColumn empty, with no
 * reset button either.
 */
@Composable
private fun RemoteConfigSettingsContent(
    state: ViewState,
    model: IRemoteConfigSettingsViewModel,
    tab: Tab,
    onOpenDialog: (UpdateUrl) -> Unit = {}
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = Spacing.sideToSide.value,
            vertical = Spacing.pageTopBottom.value
        )
    ) {
        when (tab) {
            // The update and reset callbacks are bound references to the model's methods, so every
            // edit on this page goes straight to the view model.
            Tab.APP_FEATURES -> state.appFeatures?.let {
                drawAppFeatures(
                    it,
                    model::onAppFeatureUpdated,
                    model::onAppFeatureReset,
                )
            }
            Tab.APP_LINKS -> state.appLinks?.let {
                drawAppLinks(
                    it,
                    model::onAppLinkUpdated,
                    model::onAppLinkReset,
                    onOpenDialog
                )
            }
        }
    }
}

/**
 * Each section replaces a null nested object with a default-constructed one, so its toggles still
 * render. Every callback sends a full copy of appFeatures with one field changed. Example: if
 * about is null and enabled is tapped, the model receives appFeatures with about set to About()
 * with only enabled changed.
 */
private fun LazyListScope.drawAppFeatures(
    appFeatures: AppFeatures,
    onAppFeaturesUpdated: (AppFeatures) -> Unit,
    onReset: () -> Unit = {}
) {
    // The reset button is the first item on the page and brings its own trailing gap, so the first
    // section has no section spacer above it.
    drawResetButton(onReset)

    // Layout rhythm used by every section: a 16dp gap before each header except the first, 8dp
    // after the header, and 4dp between toggle cards.
    val about = appFeatures.about ?: AppFeatures.About()
    drawHeader("About")
    drawHeaderSpacer()
    // The label is a hand-written string, so it must be kept in step with the field it edits. The
    // header above is the only thing that tells this "enabled" apart from the one under Shortcuts.
    drawToggle("enabled", about.enabled) { onAppFeaturesUpdated(appFeatures.copy(about = about.copy(enabled = it))) }
    drawCardSpacer()
    drawToggle("loggingEnabled", about.loggingEnabled) { onAppFeaturesUpdated(appFeatures.copy(about = about.copy(loggingEnabled = it))) }

    val login = appFeatures.login ?: AppFeatures.Login()
    drawSectionSpacer()
    drawHeader("Login")
    drawHeaderSpacer()
    drawToggle("appleReviewEnabled", login.appleReviewEnabled) { onAppFeaturesUpdated(appFeatures.copy(login = login.copy(appleReviewEnabled = it))) }
    drawCardSpacer()
    drawToggle("createAccountEnabled", login.createAccountEnabled) { onAppFeaturesUpdated(appFeatures.copy(login = login.copy(createAccountEnabled = it))) }
    drawCardSpacer()
    drawToggle("anonymousEnabled", login.anonymousEnabled) { onAppFeaturesUpdated(appFeatures.copy(login = login.copy(anonymousEnabled = it))) }
    drawCardSpacer()
    drawToggle("b2bMicroEnabled", login.b2bMicroEnabled) { onAppFeaturesUpdated(appFeatures.copy(login = login.copy(b2bMicroEnabled = it))) }
    // Login has its own nested about. Changing it takes two levels of copy: the About inside the
    // Login inside appFeatures.
    val loginAbout = login.about ?: AppFeatures.About()
    drawCardSpacer()
    // Shares the label "showAbout" with the toggle under More; only the section header tells the
    // two apart.
    drawToggle("showAbout", loginAbout.enabled) { onAppFeaturesUpdated(appFeatures.copy(login = login.copy(about = loginAbout.copy(enabled = it)))) }

    // Replacing a null engagement with Engagement() means the first edit in this section brings
    // the section into being in the copy sent to the model.
    val engagement = appFeatures.engagement ?: AppFeatures.Engagement()
    drawSectionSpacer()
    drawHeader("Engagement")
    drawHeaderSpacer()
    drawToggle("addProductEnabled", engagement.addProductEnabled) { onAppFeaturesUpdated(appFeatures.copy(engagement = engagement.copy(addProductEnabled = it))) }
    drawCardSpacer()
    drawToggle("canChangeToSubscription", engagement.canChangeToSubscription) { onAppFeaturesUpdated(appFeatures.copy(engagement = engagement.copy(canChangeToSubscription = it))) }
    drawCardSpacer()
    drawToggle("canChangeSubscription", engagement.canChangeSubscription) { onAppFeaturesUpdated(appFeatures.copy(engagement = engagement.copy(canChangeSubscription = it))) }
    drawCardSpacer()
    drawToggle("showBroadbandAddons", engagement.showBroadbandAddons) { onAppFeaturesUpdated(appFeatures.copy(engagement = engagement.copy(showBroadbandAddons = it))) }
    drawCardSpacer()
    drawToggle("showLandetorDuo", engagement.showLandetorDuo) { onAppFeaturesUpdated(appFeatures.copy(engagement = engagement.copy(showLandetorDuo = it))) }

    // Invoice flags follow the same default-and-copy pattern as the other sections.
    val invoice = appFeatures.invoice ?: AppFeatures.Invoice()
    drawSectionSpacer()
    drawHeader("Invoice")
    drawHeaderSpacer()
    drawToggle("canPayWithCardEnabled", invoice.canPayWithCardEnabled) { onAppFeaturesUpdated(appFeatures.copy(invoice = invoice.copy(canPayWithCardEnabled = it))) }
    drawCardSpacer()
    drawToggle("canShowPurchaseHistory", invoice.canShowPurchaseHistory) { onAppFeaturesUpdated(appFeatures.copy(invoice = invoice.copy(canShowPurchaseHistory = it))) }
    drawCardSpacer()
    drawToggle("canShowInvoiceSettings", invoice.canShowInvoiceSettings) { onAppFeaturesUpdated(appFeatures.copy(invoice = invoice.copy(canShowInvoiceSettings = it))) }

    // The field is eSim but the type is AppFeatures.Esim; both spellings are used as they stand.
    val eSim = appFeatures.eSim ?: AppFeatures.Esim()
    drawSectionSpacer()
    drawHeader("eSim")
    drawHeaderSpacer()
    drawToggle("bankIdRequired", eSim.bankIdRequired) { onAppFeaturesUpdated(appFeatures.copy(eSim = eSim.copy(bankIdRequired = it))) }
    drawCardSpacer()
    drawToggle("canChangeDeliveryAddress", eSim.canChangeDeliveryAddress) { onAppFeaturesUpdated(appFeatures.copy(eSim = eSim.copy(canChangeDeliveryAddress = it))) }

    // More, like Login, wraps an About whose enabled flag is edited through two levels of copy.
    val more = appFeatures.more ?: AppFeatures.More()
    drawSectionSpacer()
    drawHeader("More")
    drawHeaderSpacer()
    drawToggle("canEditCards", more.canEditCards) { onAppFeaturesUpdated(appFeatures.copy(more = more.copy(canEditCards = it))) }
    val moreAbout = more.about ?: AppFeatures.About()
    drawCardSpacer()
    drawToggle("showAbout", moreAbout.enabled) { onAppFeaturesUpdated(appFeatures.copy(more = more.copy(about = moreAbout.copy(enabled = it)))) }

    // The last section has a single toggle, with no card spacer after it.
    val shortcuts = appFeatures.shortcuts ?: AppFeatures.Shortcuts()
    drawSectionSpacer()
    drawHeader("Shortcuts")
    drawHeaderSpacer()
    drawToggle("enabled", shortcuts.enabled) { onAppFeaturesUpdated(appFeatures.copy(shortcuts = shortcuts.copy(enabled = it))) }
}

/**
 * Same structure as drawAppFeatures, but rows hold nullable URL strings. A tap opens the shared
 * dialog instead of changing the value at once. Every confirmed edit sends a full copy of appLinks
 * with one URL changed, and that URL can be null.
 */
private fun LazyListScope.drawAppLinks(
    appLinks: AppLinks,
    onAppLinksUpdated: (AppLinks) -> Unit,
    onReset: () -> Unit = {},
    openDialog: (UpdateUrl) -> Unit = {},
) {
    // Reset comes first here too, so the Login header needs no section spacer above it.
    drawResetButton(onReset)

    // A null login is drawn from a default Login(), and the first edit creates it inside the copy.
    val login = appLinks.login ?: AppLinks.Login()
    drawHeader("Login")
    drawHeaderSpacer()
    // This label comes from the property reference's name, so it is "accountTermsUrl" and stays
    // right after a rename. The other rows use string literals that must be kept in step by hand.
    drawUrl(
        login::accountTermsUrl.name,
        login.accountTermsUrl,
        openDialog
    ) { onAppLinksUpdated(appLinks.copy(login = login.copy(accountTermsUrl = it))) }

    val engagement = appLinks.engagement ?: AppLinks.Engagement()
    drawSectionSpacer()
    drawHeader("Engagement")
    drawHeaderSpacer()
    // From here on each row repeats the same pattern: a literal label, the current value, the
    // shared dialog opener, and a callback that copies a single engagement field.
    drawUrl("postpaidPricesUrl", engagement.postpaidPricesUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(postpaidPricesUrl = it))) }
    drawCardSpacer()
    drawUrl("insuranceTermsUrl", engagement.insuranceTermsUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(insuranceTermsUrl = it))) }
    drawCardSpacer()
    drawUrl("subscriptionTermsUrl", engagement.subscriptionTermsUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(subscriptionTermsUrl = it))) }
    drawCardSpacer()
    drawUrl("integrityPolicyUrl", engagement.integrityPolicyUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(integrityPolicyUrl = it))) }
    drawCardSpacer()
    drawUrl("contactUsUrl", engagement.contactUsUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(contactUsUrl = it))) }
    drawCardSpacer()
    drawUrl("addProductUrl", engagement.addProductUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(addProductUrl = it))) }
    drawCardSpacer()
    drawUrl("buyPostpaidAbroadPackageUrl", engagement.buyPostpaidAbroadPackageUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(buyPostpaidAbroadPackageUrl = it))) }
    drawCardSpacer()
    drawUrl("buyPrepaidAbroadPackageUrl", engagement.buyPrepaidAbroadPackageUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(buyPrepaidAbroadPackageUrl = it))) }
    drawCardSpacer()
    drawUrl("abroadPricesUrl", engagement.abroadPricesUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(abroadPricesUrl = it))) }
    drawCardSpacer()
    drawUrl("abroadPricesFormatUrl", engagement.abroadPricesFormatUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(abroadPricesFormatUrl = it))) }
    drawCardSpacer()
    drawUrl("payHardwareInstallmentUrl", engagement.payHardwareInstallmentUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(payHardwareInstallmentUrl = it))) }
    drawCardSpacer()
    drawUrl("blockMobileUrl", engagement.blockMobileUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(blockMobileUrl = it))) }
    drawCardSpacer()
    drawUrl("serviceUrl", engagement.serviceUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(serviceUrl = it))) }
    drawCardSpacer()
    drawUrl("broadbandMoveUrl", engagement.broadbandMoveUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(broadbandMoveUrl = it))) }
    drawCardSpacer()
    drawUrl("broadbandTroubleshootUrl", engagement.broadbandTroubleshootUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(broadbandTroubleshootUrl = it))) }
    drawCardSpacer()
    drawUrl("broadbandOperatingInfoUrl", engagement.broadbandOperatingInfoUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(broadbandOperatingInfoUrl = it))) }
    drawCardSpacer()
    drawUrl("broadbandConnectWirelessUnitUrl", engagement.broadbandConnectWirelessUnitUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(broadbandConnectWirelessUnitUrl = it))) }
    drawCardSpacer()
    drawUrl("broadbandEnableWirelessSurfUrl", engagement.broadbandEnableWirelessSurfUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(broadbandEnableWirelessSurfUrl = it))) }
    drawCardSpacer()
    drawUrl("broadbandInstallationGuideUrl", engagement.broadbandInstallationGuideUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(broadbandInstallationGuideUrl = it))) }
    drawCardSpacer()
    drawUrl("broadbandWifiFrequencyUrl", engagement.broadbandWifiFrequencyUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(broadbandWifiFrequencyUrl = it))) }
    drawCardSpacer()
    drawUrl("broadbandSurfWarrantyUrl", engagement.broadbandSurfWarrantyUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(broadbandSurfWarrantyUrl = it))) }
    drawCardSpacer()
    drawUrl("blockMobileSupportUrl", engagement.blockMobileSupportUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(blockMobileSupportUrl = it))) }
    drawCardSpacer()
    drawUrl("mobileBroadbandOperatingInfoUrl", engagement.mobileBroadbandOperatingInfoUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(mobileBroadbandOperatingInfoUrl = it))) }
    drawCardSpacer()
    drawUrl("mobileBroadbandTroubleshootUrl", engagement.mobileBroadbandTroubleshootUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(mobileBroadbandTroubleshootUrl = it))) }
    drawCardSpacer()
    drawUrl("mobileBroadbandInstallationGuideUrl", engagement.mobileBroadbandInstallationGuideUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(mobileBroadbandInstallationGuideUrl = it))) }
    drawCardSpacer()
    drawUrl("bundleTroubleshootUrl", engagement.bundleTroubleshootUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(bundleTroubleshootUrl = it))) }
    drawCardSpacer()
    drawUrl("bundleSurfWarrantyUrl", engagement.bundleSurfWarrantyUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(bundleSurfWarrantyUrl = it))) }
    drawCardSpacer()
    drawUrl("collectionDiscountUrl", engagement.collectionDiscountUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(collectionDiscountUrl = it))) }
    drawCardSpacer()
    drawUrl("buyMoreSurf", engagement.buyMoreSurf, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(buyMoreSurf = it))) }
    drawCardSpacer()
    drawUrl("promoPostpaidUrl", engagement.promoPostpaidUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(promoPostpaidUrl = it))) }
    drawCardSpacer()
    drawUrl("promoOffersUrl", engagement.promoOffersUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(promoOffersUrl = it))) }
    drawCardSpacer()
    drawUrl("promoRegisterUrl", engagement.promoRegisterUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(promoRegisterUrl = it))) }
    drawCardSpacer()
    drawUrl("registerPrepaidUrl", engagement.registerPrepaidUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(registerPrepaidUrl = it))) }
    drawCardSpacer()
    drawUrl("tvChannelsListUrl", engagement.tvChannelsListUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(tvChannelsListUrl = it))) }
    drawCardSpacer()
    drawUrl("bundledTvChannelsListUrl", engagement.bundledTvChannelsListUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(bundledTvChannelsListUrl = it))) }
    drawCardSpacer()
    drawUrl("eSimHelpUrl", engagement.eSimHelpUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(eSimHelpUrl = it))) }
    drawCardSpacer()
    drawUrl("duoHelpUrl", engagement.duoHelpUrl, openDialog) { onAppLinksUpdated(appLinks.copy(engagement = engagement.copy(duoHelpUrl = it))) }

    // The field is invoices but the nested type is AppLinks.Invoice.
    val invoices = appLinks.invoices ?: AppLinks.Invoice()
    drawSectionSpacer()
    drawHeader("Invoices")
    drawHeaderSpacer()
    drawUrl("helpUrl", invoices.helpUrl, openDialog) { onAppLinksUpdated(appLinks.copy(invoices = invoices.copy(helpUrl = it))) }
    drawCardSpacer()
    drawUrl("directDebitUrl", invoices.directDebitUrl, openDialog) { onAppLinksUpdated(appLinks.copy(invoices = invoices.copy(directDebitUrl = it))) }

    // Payment URLs follow the same null-default and copy pattern.
    val payment = appLinks.payment ?: AppLinks.Payment()
    drawSectionSpacer()
    drawHeader("Payment")
    drawHeaderSpacer()
    drawUrl("netsCheckoutUrl", payment.netsCheckoutUrl, openDialog) { onAppLinksUpdated(appLinks.copy(payment = payment.copy(netsCheckoutUrl = it))) }
    drawCardSpacer()
    drawUrl("netsReturnUrl", payment.netsReturnUrl, openDialog) { onAppLinksUpdated(appLinks.copy(payment = payment.copy(netsReturnUrl = it))) }
    drawCardSpacer()
    drawUrl("netsCancelUrl", payment.netsCancelUrl, openDialog) { onAppLinksUpdated(appLinks.copy(payment = payment.copy(netsCancelUrl = it))) }

    // Several labels here, such as abroadPricesUrl and integrityPolicyUrl, also appear under
    // Engagement; the section header is what tells the rows apart.
    val refill = appLinks.refill ?: AppLinks.Refill()
    drawSectionSpacer()
    drawHeader("Refill")
    drawHeaderSpacer()
    drawUrl("abroadPricesUrl", refill.abroadPricesUrl, openDialog) { onAppLinksUpdated(appLinks.copy(refill = refill.copy(abroadPricesUrl = it))) }
    drawCardSpacer()
    drawUrl("abroadMinutesUrl", refill.abroadMinutesUrl, openDialog) { onAppLinksUpdated(appLinks.copy(refill = refill.copy(abroadMinutesUrl = it))) }
    drawCardSpacer()
    drawUrl("allPricesUrl", refill.allPricesUrl, openDialog) { onAppLinksUpdated(appLinks.copy(refill = refill.copy(allPricesUrl = it))) }
    drawCardSpacer()
    drawUrl("termsUrl", refill.termsUrl, openDialog) { onAppLinksUpdated(appLinks.copy(refill = refill.copy(termsUrl = it))) }
    drawCardSpacer()
    drawUrl("integrityPolicyUrl", refill.integrityPolicyUrl, openDialog) { onAppLinksUpdated(appLinks.copy(refill = refill.copy(integrityPolicyUrl = it))) }

    // The last section. Its last row has no card spacer after it.
    val more = appLinks.more ?: AppLinks.More()
    drawSectionSpacer()
    drawHeader("More")
    drawHeaderSpacer()
    drawUrl("helpUrl", more.helpUrl, openDialog) { onAppLinksUpdated(appLinks.copy(more = more.copy(helpUrl = it))) }
    drawCardSpacer()
    drawUrl("webShopUrl", more.webShopUrl, openDialog) { onAppLinksUpdated(appLinks.copy(more = more.copy(webShopUrl = it))) }
    drawCardSpacer()
    drawUrl("storeUrl", more.storeUrl, openDialog) { onAppLinksUpdated(appLinks.copy(more = more.copy(storeUrl = it))) }
    drawCardSpacer()
    drawUrl("removeAccountUrl", more.removeAccountUrl, openDialog) { onAppLinksUpdated(appLinks.copy(more = more.copy(removeAccountUrl = it))) }
}

/**
 * Adds a separate list item that is only a 4dp-high empty row and serves as the gap between cards.
 * Items are added without keys, so the list tells them apart by position.
 */
private fun LazyListScope.drawCardSpacer() = item {
    Row(Modifier.height(4.dp)) { }
}

/**
 * A section title drawn as a ListTitle block in its own list item.
 */
private fun LazyListScope.drawHeader(title: String) = item {
    Column {
        DrawRow(block = Block.ListTitle(title))
    }
}

/**
 * 8dp gap between a section header and its first card.
 */
private fun LazyListScope.drawHeaderSpacer() = item {
    Row(Modifier.height(8.dp)) { }
}

/**
 * 16dp gap before each section header after the first.
 */
private fun LazyListScope.drawSectionSpacer() = item {
    Row(Modifier.height(16.dp)) { }
}

/**
 * Draws the page's reset card. AnyClickAction only makes the block clickable; the click callback
 * ignores which action fired and calls onReset.
 */
private fun LazyListScope.drawResetButton(onReset: () -> Unit) = item {
    T2Card(paddingContent = PaddingValues(0.dp)) {
        val action = Block.NextBestAction(
            "Reset",
            "Reset all app settings",
            clickAction = AnyClickAction,
        )
        DrawRow(
            PaddingValues(16.dp),
            action,
            onClickBlockAction = { onReset.invoke() }
        )
    }
    // The spacer is inside the same item as the card, so the button and the gap below it scroll as
    // one unit. The horizontal side-to-side spacing token is reused here as a vertical gap.
    Spacer(Modifier.height(Spacing.sideToSide.value))
}

/**
 * One boolean row: the label on the overline and the current value as the header text. A null
 * value shows as "null" because it goes through toString.
 */
private fun LazyListScope.drawToggle(
    name: String,
    value: Boolean?,
    onValueUpdated: (Boolean) -> Unit
) = item {
    // A tap sends the flipped value: null becomes true, true becomes false, and false becomes
    // true. The row changes only when the model sends back new state.
    T2Card(paddingContent = PaddingValues(0.dp)) {
        DrawRow(
            block = Block.ListItem(
                overLine = name,
                header = value.toString(),
                clickAction = AnyClickAction,
            ),
            onClickBlockAction = {
                // An unset flag is switched on
                if (value == null) onValueUpdated(true)
                else onValueUpdated(!value)
            }
        )
    }
}

/**
 * One URL row. The header shows value.toString(), so an unset URL reads "null". A tap packs the
 * label, the current value and a callback into an UpdateUrl for the dialog.
 */
private fun LazyListScope.drawUrl(
    name: String,
    value: String?,
    openDialog: (UpdateUrl) -> Unit = {},
    onValueChanged: (String?) -> Unit = {}
) = item {
    // The callback inside UpdateUrl passes on whatever the dialog confirms, including null for an
    // emptied field, and drawAppLinks turns it into a copy of appLinks.
    T2Card(paddingContent = PaddingValues(0.dp)) {
        DrawRow(
            block = Block.ListItem(
                overLine = name,
                header = value.toString(),
                clickAction = AnyClickAction,
            ),
            onClickBlockAction = {
                openDialog(UpdateUrl(name, value) { onValueChanged(it) })
            }
        )
    }
}
