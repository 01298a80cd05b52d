/*
 * Shows the accounts that can use automatic invoice payment, each marked active or off, and lets
 * the user refresh or open one. The screen collects the view model's viewState and rebuilds from
 * it. One loading flag drives both the full-screen loading overlay and the pull-to-refresh
 * indicator. Pulls go to model.refresh() and row taps go to model.accountClicked with that row's
 * accountId. A preview draws the screen inside the app theme.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

/**
 * Composable screen whose view model defaults to a Hilt-provided AutoPaymentAccountsViewModel,
 * used through the IAutoPaymentAccountsViewModel interface. onEvent defaults to a no-op and is
 * handed to the model's OnScreenNameEvent and OnEventUpdated extensions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun AutoPaymentAccountsScreen(
  model: IAutoPaymentAccountsViewModel = hiltViewModel<AutoPaymentAccountsViewModel>(),
  onEvent: (BaseEvent) -> Unit = {},
) {
  // Reading through the delegate subscribes this composable, so every new viewState emission
  // recomposes the screen.
  val viewState by model.viewState.collectAsState()
  // The same flag is passed to LoadingBox, to isRefreshing and to the indicator, so the overlay
  // and the spinner show and hide together.
  val loading = viewState.loading
  // Remembered so the pull offset and indicator state survive recomposition.
  val pullState = rememberPullToRefreshState()
  model.OnScreenNameEvent(onEvent)
  model.OnEventUpdated(onEvent)
  LoadingBox(Modifier.fillMaxSize(), isLoading = loading) {
      // isRefreshing follows the view model's loading flag, so the spinner stays until the model
      // clears loading after refresh().
      PullToRefreshBox(
          isRefreshing = loading,
          onRefresh = { model.refresh() },
          modifier = Modifier.fillMaxSize(),
          state = pullState,
          indicator = pullToRefreshBoxIndicator(loading, pullState),
      ) {
          // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls
          // with it. The navigation bar inset is added inside that padding.
          Column(
              modifier = Modifier
                  .fillMaxSize()
                  .verticalScroll(rememberScrollState())
                  .padding(
                      start = Spacing.sideToSide.value,
                      end = Spacing.sideToSide.value,
                      bottom = Spacing.pageTopBottom.value,
                      top = Spacing.pageTopBottom.value,
                  )
                  .navigationBarsPadding()
          ) {
              Text(
                  text = stringResource(R.string.invoice_auto_payment_overview_info),
                  color = MaterialTheme.colorScheme.onSurface,
                  style = MaterialTheme.typography.body1,
              )
              Spacer(Modifier.height(16.dp))
              TitleHeader(stringResource(R.string.invoice_auto_payment_overview_accounts_header))
              // Zero content padding lets rows and dividers reach the card's edges.
              T2Card(paddingContent = PaddingValues(0.dp)) {
                  // Rows follow the list's order. An empty list leaves an empty card under the
                  // header.
                  viewState.accounts.forEachIndexed { index, account ->
                      val label: Label = if (account.autoPaymentActivated) {
                          // Accounts with autoPaymentActivated get the success-styled "active"
                          // label, and all others get the default "off" label.
                          Label.Success(stringResource(R.string.generic_active))
                      } else {
                          Label.Default(stringResource(R.string.generic_off))
                      }
                      // The header puts accountId into a formatted string resource. The subheader
                      // joins productNames with ", ", so ["A", "B"] gives "A, B" and an empty list
                      // gives an empty subheader.
                      DrawRow(
                          block = Block.ListItem(
                              header = stringResource(R.string.profile_overview_contact_customer_no, account.accountId),
                              subHeader = account.productNames.joinToString(", "),
                              rightIcon = Icons.AngleRight.data,
                              trailingLabel = label,
                              clickAction = AnyClickAction,
                          ),
                          onClickBlockAction = OnClickAction { model.accountClicked(account.accountId) },
                      )
                      // Divider between rows, not after the last one
                      if (index < viewState.accounts.lastIndex) {
                          // With three accounts lastIndex is 2, so dividers follow rows 0 and 1
                          // only.
                          HorizontalDivider(Modifier.padding(start = 16.dp, end = 16.dp), thickness = 0.5.dp)
                      }
                  }
              }
          }
      }
  }
}

/**
 * Preview with no arguments, so the screen resolves its view model through the hiltViewModel
 * default.
 */
@Preview
@Composable
public fun AutoPaymentAccountsScreenPreview() {
    // dynamicColor is turned off so the preview uses the theme's fixed color scheme.
    DefaultMaterial3Theme(dynamicColor = false) {
        AutoPaymentAccountsScreen()
    }
}
