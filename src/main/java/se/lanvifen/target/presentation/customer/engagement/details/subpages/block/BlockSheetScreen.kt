/*
 * Renders the sheet for blocking a hardware device as a set of Compose views chosen by the view
 * model's state. BlockSheetScreen collects the view model's viewState flow and passes each new
 * value to BlockSheet. BlockSheet then picks the Done, Loading or Error view from the blockSheet
 * field, or draws nothing for None. The views hold no state of their own, and every button
 * forwards to a view model method, so the sheet changes views only when the view model publishes a
 * new state. The previews build a state by hand to show each view.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.components.MediumButton
import se.lanvifen.target.presentation.components.annotatedStringResource
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.IBlockHardwareViewModel.ViewState

/**
 * Sheet content for blocking a hardware device.
 */
@Composable
fun BlockSheetScreen(viewModel: IBlockHardwareViewModel) {
    // Reading the state through collectAsState makes this composable recompose each time the view
    // model emits a new ViewState, while BlockSheet stays stateless so the previews can call it
    // with a fixed state.
    val viewState by viewModel.viewState.collectAsState()
    BlockSheet(viewState, viewModel)
}

/**
 * Draws the surface-coloured, padded column shared by every state and fills it with the view for
 * the current blockSheet value.
 */
@Composable
fun BlockSheet(viewState: ViewState, viewModel: IBlockHardwareViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
    ) {
        // Binding blockSheet to a local lets the Error branch read errorMessage through the smart
        // cast. For None the padded column is still drawn, but with no content.
        when (val blockSheet = viewState.blockSheet) {
            is IBlockHardwareViewModel.BlockSheet.Done -> DoneView(viewState, viewModel)
            is IBlockHardwareViewModel.BlockSheet.Loading -> LoadingView(viewModel)
            is IBlockHardwareViewModel.BlockSheet.Error -> ErrorView(blockSheet.errorMessage, viewModel)
            is IBlockHardwareViewModel.BlockSheet.None -> {}
        }
    }
}

/**
 * Success view. The SIM text and the block-SIM button each depend on a ViewState check, so if the
 * SIM is already blocked and the button is disabled, only the icon, title, general info and close
 * button appear.
 */
@Composable
fun DoneView(
    viewState: ViewState,
    viewModel: IBlockHardwareViewModel,
) {
    Icon(
        painter = Icons.CircleCheck.painter(),
        contentDescription = Icons.CircleCheck.contentDescription(),
        modifier = Modifier
            .width(56.dp)
            .height(56.dp)
            .clickable {},
        tint = Icons.CircleCheck.color()
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        text = stringResource(R.string.product_hardware_block_success_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        text = annotatedStringResource(R.string.product_hardware_block_success_info),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )
    // The extra SIM hint shows only when the SIM is not blocked. Bold markup here comes from
    // parseBold on the raw string, while the general info above goes through
    // annotatedStringResource instead.
    if (!viewState.isSimBlocked()) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.product_hardware_block_success_info_sim).parseBold(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The block-SIM button and its trailing spacer are added together, so when the button is
        // hidden the close button sits at the top of this column with no gap above it.
        if (viewState.blockSimButtonEnabled()) {
            MediumButton(
                modifier = Modifier.fillMaxWidth(), onClick = viewModel::blockSimClicked,
                text = TextData(R.string.product_hardware_block_sim_button)
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Close is drawn as a non-primary button here, so when the block-SIM button is shown, that
        // one reads as the main action.
        MediumButton(
            modifier = Modifier.fillMaxWidth(), text = TextData(R.string.y_generic_close),
            primary = false,
            onClick = viewModel::closeButtonClicked
        )
    }
}

/**
 * Failure view. An empty errorMessage is allowed, and then only the icon, title and close button
 * show.
 */
@Composable
fun ErrorView(
    errorMessage: String,
    viewModel: IBlockHardwareViewModel,
) {
    Icon(
        painter = Icons.FaceFrown.painter(),
        contentDescription = Icons.FaceFrown.contentDescription(),
        modifier = Modifier
            .width(56.dp)
            .height(56.dp)
            .clickable {},
        tint = Icons.FaceFrown.color()
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        text = stringResource(R.string.product_hardware_block_error_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4
    )
    // Skipping the spacer together with the text avoids an extra 12 dp gap under the title when
    // there is no message.
    if (errorMessage.isNotEmpty()) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = errorMessage,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
    // No primary argument is given, so this close button takes MediumButton's default style,
    // unlike the close button in DoneView, which passes primary = false.
    MediumButton(
        modifier = Modifier.fillMaxWidth(),
        text = TextData(R.string.generic_action_close),
        onClick = viewModel::closeButtonClicked
    )
}

/**
 * Progress view shown while the block request runs. Its cancel button calls cancelButtonClicked
 * rather than closeButtonClicked, so what cancelling does is left to the view model.
 */
@Composable
fun LoadingView(viewModel: IBlockHardwareViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.product_hardware_block_barring),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display3
        )
        Spacer(modifier = Modifier.height(24.dp))
        MediumButton(
            modifier = Modifier.fillMaxWidth(),
            text = TextData(R.string.generic_action_cancel),
            primary = false,
            onClick = viewModel::cancelButtonClicked
        )
    }
}

/**
 * Each preview wraps the sheet in the theme with dynamicColor off, builds a ViewState with only
 * blockSheet set, and passes in a BlockHardwareViewModelCompose made from the preview's context.
 */
@Preview
@Composable
fun BlockSheetLoadingPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    val state = ViewState(blockSheet = IBlockHardwareViewModel.BlockSheet.Loading)
    BlockSheet(state, BlockHardwareViewModelCompose(LocalContext.current))
}

@Preview
@Composable
fun BlockSheetErrorPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    val state = ViewState(blockSheet = IBlockHardwareViewModel.BlockSheet.Error("Error message"))
    BlockSheet(state, BlockHardwareViewModelCompose(LocalContext.current))
}

@Preview
@Composable
fun BlockSheetBlockedPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    // Since only blockSheet is set, this preview shows whichever SIM text and block-SIM button the
    // state's other default values lead to.
    val state = ViewState(blockSheet = IBlockHardwareViewModel.BlockSheet.Done)
    BlockSheet(state, BlockHardwareViewModelCompose(LocalContext.current))
}
