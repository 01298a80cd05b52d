/*
 * Shows a login-as-customer screen as either a tabbed input form or, once the view model's state
 * holds a non-empty web URL, an embedded WebView that loads that URL. LoginAsCustomerScreen
 * collects viewState from the view model. It sends tab clicks to switchTab and passes
 * onHandleDeepLink to the web view. SelectionView builds the three tabs and picks the matching
 * per-tab state for TabView. InternalWebView builds its WebView from the deep-link URL and
 * callback, and loads the page URL in its update step. A full-screen spinner covers either branch
 * while isLoading is true.
 */
package se.lanvifen.target.presentation.login_as_customer

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.TabGroup
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

@Composable
fun LoginAsCustomerScreen(
    model: ILoginAsCustomerViewModel = hiltViewModel<LoginAsCustomerViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)

    model.OnStart()
    model.OnResume()

    val state by model.viewState.collectAsState()

    // A null or empty URL selects the form; any other string selects the web view. For example,
    // loadWebUrl = "" still shows SelectionView.
    val weURL = state.loadWebUrl
    Surface (
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
    ){
        if (weURL.isNullOrEmpty()) {
            SelectionView(
                state = state,
                onClick = { model.switchTab(it) },
            )
        } else {
            InternalWebView(
                loadWebUrl = weURL,
                deepLinkUrl = state.deepLinkUrl,
                onHandleDeepLink = model::onHandleDeepLink
            )
        }

        // This is placed after the branch inside the same Surface, so this full-size Surface draws
        // over the form or web view while loading.
        if (state.isLoading) {
            Surface(modifier = Modifier.fillMaxSize()) {
                Box(contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

@Composable
fun LoginAsCustomerScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
    }
}

@Composable
private fun SelectionView(
    state: ILoginAsCustomerViewModel.ViewState,
    onClick: (IClickAction) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Each tab's selected flag compares selectedTab with its own Tab value. Because
        // selectedTab holds one of the three values, only one tab is selected at a time. Clicking
        // a tab emits that tab's click action.
        val tabs = Block.TabGroup(listOf(
            Block.TabGroup.TabItem(
                R.string.login_as_customer_tab_ssn,
                state.selectedTab == ILoginAsCustomerViewModel.Tab.SSN,
                ILoginAsCustomerViewModel.ClickAction.SsnTabClicked
            ),
            Block.TabGroup.TabItem(
                R.string.login_as_customer_tab_email,
                state.selectedTab == ILoginAsCustomerViewModel.Tab.EMAIL,
                ILoginAsCustomerViewModel.ClickAction.EmailTabClicked
            ),
            Block.TabGroup.TabItem(
                R.string.login_as_customer_tab_organisation,
                state.selectedTab == ILoginAsCustomerViewModel.Tab.ORGANISATION,
                ILoginAsCustomerViewModel.ClickAction.OrgNrTabClicked
            )
        ))
        // The click action is wrapped and handed to onClick, which the screen forwards to
        // model.switchTab.
        TabGroup(
            tabs,
            OnClickAction { onClick(it) }
        )

        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.sideToSide.value)
            .padding(
                top = Spacing.lg.value,
                bottom = Spacing.pageTopBottom.value,
            )
            .imePadding()) {
            // This when covers the three Tab values with no else branch, so adding a Tab value
            // needs a new branch here.
            val tabState = when (state.selectedTab) {
                ILoginAsCustomerViewModel.Tab.SSN -> state.ssnViewState
                ILoginAsCustomerViewModel.Tab.EMAIL -> state.emailViewState
                ILoginAsCustomerViewModel.Tab.ORGANISATION -> state.organisationViewState
            }
            TabView(tabState)
        }
    }
}

/**
 * TabView is declared on ColumnScope so the Spacer below can use weight(1f) inside the caller's
 * Column.
 */
@Composable
private fun ColumnScope.TabView(state: ILoginAsCustomerViewModel.TabViewState, ) {
    Column {
        Text(text = state.description.text(), style = MaterialTheme.typography.body1)
        Spacer(modifier = Modifier.height(Spacing.md.value))

        TextInputField(Modifier.fillMaxWidth(), state.inputModel)
        // The second field and its spacer appear only for tabs whose state supplies input2Model.
        if (state.input2Model != null) {
            Spacer(modifier = Modifier.height(Spacing.md.value))
            TextInputField(Modifier.fillMaxWidth(), state.input2Model)
        }
    }

    // pushes the button to the bottom of the available space
    Spacer(modifier = Modifier.weight(1f))
    Column {
        WhiteLabelButton(Modifier.fillMaxWidth(), state.button)
    }
}

@Composable
private fun InternalWebView(
    loadWebUrl: String,
    deepLinkUrl: String,
    onHandleDeepLink: (String) -> Unit,
) {
    // imePadding keeps the page above the on-screen keyboard.
    AndroidView(
        modifier = Modifier.imePadding(),
        factory = remember(deepLinkUrl, onHandleDeepLink) {
            { ctx: Context ->
                createWebView(
                    ctx = ctx,
                    deepLinkUrl = deepLinkUrl,
                    onHandleDeepLink = onHandleDeepLink,
                )
            }
        },
        update = remember(loadWebUrl) {
            {
                // Because this lambda is remembered with loadWebUrl as the key, a new URL gives
                // AndroidView a new update lambda, which runs and loads that URL into the existing
                // view.
                loadWebViewUrl(
                    webUrl = loadWebUrl,
                    view = it
                )
            }
        }
    )
}

/**
 * The WebView is given JavaScript and a CustomWebViewClient that receives deepLinkUrl and the
 * callback. Wide-viewport and overview mode let a page that declares a wide layout open zoomed out
 * to fit the screen width, and zoom support lets the user zoom in from there.
 */
private fun createWebView(ctx: Context, deepLinkUrl: String, onHandleDeepLink: (String) -> Unit): WebView {
    @SuppressLint("SetJavaScriptEnabled")
    val webView = WebView(ctx).apply {
        settings.javaScriptEnabled = true
        webViewClient = CustomWebViewClient(deepLinkUrl, onHandleDeepLink)

        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
    }
    return webView
}

/**
 * Each call starts a fresh navigation in the given view, even when the URL is unchanged.
 */
private fun loadWebViewUrl(webUrl: String, view: WebView) {
    view.loadUrl(webUrl)
}
