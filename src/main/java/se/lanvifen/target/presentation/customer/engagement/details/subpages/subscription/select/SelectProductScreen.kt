/*
 * Shows a screen for picking a subscription product and drives a bottom sheet from the same view
 * model state. SelectProductScreen runs the model's lifecycle and event hooks, collects viewState
 * and picks a body by state. The success body is a lazy list of promotion text, an optional
 * header, a card of product rows and, when products exist, a card of info actions. Every click is
 * sent back to the view model, which owns all state; the composables here only read viewState and
 * call its methods, with priceColumn and labels deriving each row's prices and badge.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.data.remote.models.products.subscriptions.ProductPrice
import se.lanvifen.target.data.remote.models.products.subscriptions.TextSection
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.asGBFormat

@Composable
fun SelectProductScreen(
  model: ISelectProductViewModel = hiltViewModel<SelectProductViewModel>(),
  bottomSheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
  onEvent: (BaseEvent) -> Unit = {},
) {
  model.TrackScreen()
  model.OnStart()
  model.OnResume()

  model.OnScreenNameEvent(onEvent)
  model.OnEventUpdated(onEvent)

  val viewState by model.viewState.collectAsState()

  // remember has no keys, so this copy of the sheet content is built once and reused on every
  // recomposition, keeping the model captured on the first pass.
  val content = remember {
    bottomSheetContainer.content.copy(
      compose = { SelectSheetScreen(model) },
      onDismissRequest = { model.onSelectSheetDismissed() },
      hideEnabled = { true },
    )
  }

  LoadingBox(
    modifier = Modifier.fillMaxSize(),
    isLoading = viewState.loading,
  ) {
    Box {
      // NO_DATA leaves the Box empty; the loading state is handled separately by LoadingBox
      // through viewState.loading.
      when (viewState.state) {
        ISelectProductViewModel.State.SUCCESS -> {
          SelectDataView(viewState, model)
        }
        ISelectProductViewModel.State.NO_DATA -> Unit
        ISelectProductViewModel.State.ERROR -> {
          SelectErrorView(viewState, model)
        }
      }
    }
  }

  // Both assignments run on every recomposition. The sheet is visible whenever selectSheet is
  // anything other than None, and dismissing it calls onSelectSheetDismissed.
  bottomSheetContainer.content = content
  bottomSheetContainer.visible = viewState.selectSheet != ISelectProductViewModel.SelectSheet.None
}

@Composable
fun SelectDataView(
  viewState: ISelectProductViewModel.ViewState,
  viewModel: ISelectProductViewModel,
) {
  Column {
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      contentPadding = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        top = 24.dp,
        bottom = 24.dp,
      ),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      item { PromotionText(viewState.promotionText) }
      item { AvailableProductListHeader(viewState) }
      // The product card is always added, so an empty product list still shows its placeholder row
      // while the action card below is skipped.
      item { AvailableProductList(viewState, viewModel) }
      // The action list is only shown when there are products to choose from
      if (viewState.availableProducts.isNotEmpty()) {
        item { ActionList(viewState, viewModel) }
      }
    }
  }
}

@Composable
fun AvailableProductListHeader(
  viewState: ISelectProductViewModel.ViewState,
) {
  // With empty header text, both the title and its 12dp spacer are left out.
  if (viewState.headerText.isNotEmpty()) {
    Text(
      modifier = Modifier
        .fillMaxWidth(),
      text = viewState.headerText,
      style = MaterialTheme.typography.display4,
      color = MaterialTheme.colorScheme.onSurface,
    )
    Spacer(modifier = Modifier.height(12.dp))
  }
}

@Composable
fun AvailableProductList(
  viewState: ISelectProductViewModel.ViewState,
  viewModel: ISelectProductViewModel,
) {
  T2Card(
    paddingContent = PaddingValues(0.dp),
  ) {
    if (viewState.availableProducts.isEmpty()) {
      // The placeholder row is disabled and uses NoClickAction, so tapping it does nothing.
      DrawRow(
        block = Block.ListItem(
          header = stringResource(R.string.product_change_subscription_empty_list),
          clickAction = NoClickAction,
          enabled = false,
        ),
      )
    } else {
      DrawAvailableProducts(viewState, viewModel)
    }
  }
  Spacer(modifier = Modifier.height(12.dp))
}

@Composable
private fun ColumnScope.DrawAvailableProducts(
  viewState: ISelectProductViewModel.ViewState,
  viewModel: ISelectProductViewModel,
) {
  val products = viewState.availableProducts
  products.forEachIndexed { index, product ->
    val (start, end) = priceColumn(product.prices)

    DrawRow(
      block = Block.ListItem(
        labels = labels(product),
        header = product.surf?.asGBFormat() ?: product.name,
        subHeader = product.abroadMinutes.takeIf { it > 0 }?.let {
          stringResource(
            R.string.product_change_subscription_product_subtitle,
            it.toString(),
          )
        },
        leftIcon = Icons.AngleRight.data,
        trailingHeader = start?.price?.asCurrency(),
        trailingLineThrough = end?.price?.asCurrency(),
        enabled = !product.isCurrent,
        clickAction = AnyClickAction,
      ),
      onClickBlockAction = remember(viewModel, product) {
        OnClickAction { viewModel.chooseProductClicked(product) }
      },
    )
    // Dividers go only between rows, never after the last one; three products get two dividers.
    if (index < products.size - 1) {
      ListDivider()
    }
  }
}

@Composable
fun ListDivider() {
  HorizontalDivider(
    modifier = Modifier.padding(horizontal = 16.dp),
    thickness = 0.5.dp,
    color = MaterialTheme.colorScheme.outline,
  )
}

/**
 * Keeps only MONTHLY prices and sorts them by startMonth ascending; sortedBy is stable, so ties
 * keep their input order. It returns the first two, with null for any that are missing, so an
 * empty list gives (null, null) and a third or later price is ignored.
 */
fun priceColumn(prices: List<ProductPrice>): Pair<ProductPrice?, ProductPrice?> {
  val priceList = prices
    .filter { it.type == ProductPrice.Type.MONTHLY }
    .sortedBy { it.startMonth }

  return priceList.getOrNull(0) to priceList.getOrNull(1)
}

@Composable
fun labels(product: Product): List<Label> {
  return buildList {
    // when stops at the first match, so a product gets at most one label, in this priority:
    // current, then double surf, then popular.
    when {
      product.isCurrent -> add(Label.Outline(stringResource(R.string.generic_current)))
      product.hasDoubleSurf() -> add(Label.Info("+${product.surf?.asGBFormat()}"))
      product.isPopular -> add(Label.Brand(stringResource(R.string.generic_popular)))
    }
  }
}

@Composable
fun ActionList(
  viewState: ISelectProductViewModel.ViewState,
  viewModel: ISelectProductViewModel,
) {
  T2Card(
    paddingContent = PaddingValues(0.dp),
  ) {
    DrawRow(
      block = Block.ListItem(
        header = stringResource(R.string.product_change_subscription_specs),
        leftIcon = DrawableData(
          Icons.CircleInfo.data.resourceId,
          tintColor = { MaterialTheme.colorScheme.onSurface },
        ),
        clickAction = AnyClickAction,
      ),
      onClickBlockAction = remember(viewModel) {
        OnClickAction { viewModel.compareProductsClicked() }
      },
    )
    ListDivider()

    // The abroad minutes row and its divider appear only when abroadSummary is non-empty; the
    // specs and abroad prices rows are always shown.
    if (viewState.abroadSummary.isNotEmpty()) {
      DrawRow(
        block = Block.ListItem(
          header = stringResource(R.string.generic_abroad_minutes),
          leftIcon = DrawableData(
            Icons.CircleInfo.data.resourceId,
            tintColor = { MaterialTheme.colorScheme.onSurface },
          ),
          clickAction = AnyClickAction,
        ),
        onClickBlockAction = remember(viewModel) {
          OnClickAction { viewModel.abroadMinutesClicked() }
        },
      )

      ListDivider()
    }

    DrawRow(
      block = Block.ListItem(
        header = stringResource(R.string.product_change_subscription_abroad_prices),
        leftIcon = Icons.ArrowSquare.data,
        clickAction = AnyClickAction,
      ),
      onClickBlockAction = remember(viewModel) {
        OnClickAction { viewModel.pricesAbroadClicked() }
      },
    )
  }
}

@Composable
fun PromotionText(promotionText: List<TextSection>) {
  TextSection(
    textSections = promotionText,
  )
}

@Composable
fun TextSection(modifier: Modifier = Modifier, textSections: List<TextSection>) {
  // An empty list returns early, so no column and no trailing 8dp spacer take up space.
  if (textSections.isEmpty()) return

  Column(
    modifier = modifier.fillMaxWidth(),
  ) {
    // For each section, the title, text and properties are drawn in that order, and each part is
    // skipped when it is null. Each property gets a check icon row followed by 2dp, and the
    // property block ends with an extra 14dp.
    textSections.forEach { section ->
      section.title?.let { title ->
        Text(
          modifier = Modifier
            .fillMaxWidth(),
          text = title,
          style = MaterialTheme.typography.display4,
          color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(modifier = Modifier.height(8.dp))
      }
      section.text?.let { text ->
        Text(
          modifier = Modifier
            .fillMaxWidth(),
          text = text,
          style = MaterialTheme.typography.body1,
          color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(modifier = Modifier.height(8.dp))
      }
      section.properties?.let { properties ->
        properties.forEach { property ->
          Row(
            modifier = Modifier
              .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Icon(
              painter = Icons.Check.painter(),
              contentDescription = null,
              modifier = Modifier.size(24.dp),
              tint = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
              modifier = Modifier
                .fillMaxWidth(),
              text = property,
              style = MaterialTheme.typography.body1,
              color = MaterialTheme.colorScheme.onSurface,
            )
          }
          Spacer(modifier = Modifier.height(2.dp))
        }
        Spacer(modifier = Modifier.height(14.dp))
      }
    }

    Spacer(modifier = Modifier.height(8.dp))
  }
}

@Composable
fun SelectErrorView(
  viewState: ISelectProductViewModel.ViewState,
  viewModel: ISelectProductViewModel,
) {
  DefaultErrorStateView(
    !viewState.loading,
    action = remember(viewModel) { { viewModel.refresh() } },
  )
}

@Composable
@Preview
fun SubscriptionPreview() {
  DefaultMaterial3Theme(dynamicColor = false) {
    // The preview builds SelectProductViewModelCompose from the local context instead of taking
    // the default hiltViewModel.
    SelectProductScreen(
      model = SelectProductViewModelCompose(LocalContext.current),
    )
  }
}
