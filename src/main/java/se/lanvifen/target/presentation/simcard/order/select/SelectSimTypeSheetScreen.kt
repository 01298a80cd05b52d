/*
 * Renders a help sheet that explains SIM card types, driven by the state of a select-SIM-type view
 * model. The public screen collects the view model's view state and passes it, along with the view
 * model, to a private layout. That layout works out whether any eSIM order type is offered and
 * shows the help sheet only while the state's sheet is Help. Closing the sheet calls
 * helpCloseClicked on the view model, and the sheet goes away only once a newly collected state no
 * longer holds Help.
 */
package se.lanvifen.target.presentation.simcard.order.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.display5
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.annotatedStringResource

@Composable
fun SelectSimTypeSheetScreen(
    viewModel: ISelectSimTypeViewModel
) {
    // collectAsState makes this composable recompose on each new view state, and .value reads the
    // current snapshot for this pass.
    val viewState = viewModel.viewState.collectAsState().value

    SelectSimTypeSheet(
        viewState = viewState,
        model = viewModel
    )
}

@Composable
private fun SelectSimTypeSheet(
    viewState: ISelectSimTypeViewModel.ViewState,
    model: ISelectSimTypeViewModel
) {
    // eSIM information is only shown when an eSIM order type is available
    val showEsimOption = viewState.availableOrderTypes.any {
        // Either eSIM type is enough. For example, available types [PHYSICAL, ESIM_PAPER] give
        // true, and an empty list gives false.
        it in listOf(ISelectSimTypeViewModel.OrderType.ESIM_DIGITAL, ISelectSimTypeViewModel.OrderType.ESIM_PAPER)
    }

    Column(
        Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        // For any other sheet value the Column stays empty, leaving just a full-width background.
        if (viewState.sheet is ISelectSimTypeViewModel.Sheet.Help) {
            // Copying a default SheetModel keeps its other defaults and replaces only the close
            // handler.
            HelpSimTypeSheet(
                model = SheetModel().copy(onClose = { model.helpCloseClicked() }),
                showEsim = showEsimOption
            )
        }
    }
}

@Composable
private fun HelpSimTypeSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
    showEsim: Boolean = false,
) {
    Sheet(
        modifier = modifier,
        model = model,

    ) {
        // The scroll state is remembered, so the scroll position survives recomposition and long
        // text can scroll inside the sheet.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Text(
                text = annotatedStringResource(
                    if (showEsim) {
                        // The title changes with eSIM availability: the mobile title when eSIM
                        // applies, and the mobile broadband title otherwise.
                        R.string.sim_order_info_sim_types_title_postpaid_mobile
                    } else {
                        R.string.sim_order_info_sim_types_title_postpaid_mobile_broadband
                    }
                ),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.display4
            )

            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = annotatedStringResource(R.string.sim_order_info_sim_types_sim_title),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.display5
            )
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = annotatedStringResource(R.string.sim_order_info_sim_types_sim_info),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.body1
            )

            // Spacing.betweenSections gives a shared section gap, while the 8.dp and 16.dp gaps
            // are fixed here.
            Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
            Image(
                painter = painterResource(id = R.drawable.sim_info),
                modifier = Modifier
                    .size(width = 217.dp, height = 97.dp),
                contentDescription = ""
            )

            // Without eSIM the sheet ends at the SIM image, and this whole section, including its
            // leading spacer, is left out.
            if (showEsim) {

                Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
                Text(
                    text = annotatedStringResource(R.string.sim_order_info_sim_types_esim_title),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.display5
                )
                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = annotatedStringResource(R.string.sim_order_info_sim_types_esim_info),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
