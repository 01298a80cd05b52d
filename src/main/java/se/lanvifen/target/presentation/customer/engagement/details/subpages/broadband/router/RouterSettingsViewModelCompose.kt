/*
 * Provides an IRouterSettingsViewModel whose view state is filled once, at construction, with
 * hard-coded router sections chosen by numberOfRouters. No data is loaded and every callback is
 * empty, so the state never changes after init.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class RouterSettingsViewModelCompose(
	val numberOfRouters: Int = 1
) : IRouterSettingsViewModel {

	private val _viewState = MutableStateFlow(IRouterSettingsViewModel.ViewState())
	override val viewState = _viewState.asStateFlow()
	/**
	 * A new MutableSharedFlow is built on every read, so nothing emitted to one instance reaches
	 * collectors of another.
	 */
	override val eventFlow get() = MutableSharedFlow<UiEvent>()
	/**
	 * Each read returns a fresh state holding an empty string.
	 */
	override val screenName get() = mutableStateOf("")

	/**
	 * numberOfRouters is a val, so the sections picked here stay fixed for the instance's
	 * lifetime, and loading is always false.
	 */
	init {
		_viewState.update { vs ->
			vs.copy(
				isLoading = false,
				sections = when (getRouterSettingsState()) {
					RouterSettingsState.SINGLE -> buildSectionsForSingleRouter()
					RouterSettingsState.MULTIPLE -> buildSectionsForMultipleRouters()
					else -> emptyList()
				}
			)
		}
	}

	/**
	 * Like eventFlow and screenName, each read creates a new state holding default TopBarActions.
	 */
	override val topBarActions get() = mutableStateOf(TopBarActions())

	/**
	 * Builds one Specification section with a null title and a fixed list of two router rows,
	 * whatever the router count above one.
	 */
	private fun buildSectionsForMultipleRouters(): List<IRouterSettingsViewModel.Section> {

		// Routers
		val subSections = listOf(
			Block.ListItem(
				header = "Example Router X1",
				rightIcon = Icons.AngleRight.data,
				clickAction = AnyClickAction
			),
			Block.ListItem(
				header = "Netgear CG3700",
				rightIcon = Icons.AngleRight.data,
				clickAction = AnyClickAction
			)
		)

		// Only the blocks carry content here, since the title is null.
		return listOf(IRouterSettingsViewModel.Section.Specification(null, subSections))
	}

	/**
	 * Builds three sections in a fixed order: product specification, then the three settings rows,
	 * then the installation guide row without a title.
	 */
	@Suppress("LongMethod")
	private fun buildSectionsForSingleRouter(): List<IRouterSettingsViewModel.Section> {
		// Product specs
		val productSpecificationSubSection = IRouterSettingsViewModel.Section.Specification(
			title = Block.ListTitle("Produktspecifikation"),
			blocks = listOf(
				Block.ProductHeader(
					icon = Icons.Broadband.data,
					title = "Example Router X1",
					subTitle = "Serienr: DM 1701408001156",
				)
			)
		)

		// Settings
		val settingsSubSection = IRouterSettingsViewModel.Section.SettingsList(
			title = Block.ListTitle("Inställningar"),
			blocks = listOf(
				Block.ListItem(
					header = "Nätverksinställningar",
					subHeader = "Lösenord • Frekvensband",
					rightIcon = Icons.AngleRight.data,
					clickAction = AnyClickAction
				),
				Block.ListItem(
					header = "Starta om router",
					subHeader = "En omstart kan lösa bredbandsproblem",
					rightIcon = Icons.AngleRight.data,
					clickAction = AnyClickAction
				),
				Block.ListItem(
					header = "Fabriksåterställ router",
					subHeader = "Återställ din router till standarduppgifter",
					rightIcon = Icons.AngleRight.data,
					clickAction = AnyClickAction
				)
			)
		)

		// Installation Guide
		val installationGuideSubSection = IRouterSettingsViewModel.Section.SettingsList(
			title = null,
			blocks = listOf(
				Block.ListItem(
					header = "Anslutningsguide",
					subHeader = "Hjälp med att ansluta trådlösa enheter",
					rightIcon = Icons.ArrowSquare.data,
					clickAction = AnyClickAction
				)
			)
		)

		return listOf(
			productSpecificationSubSection,
			settingsSubSection,
			installationGuideSubSection
		)
	}

	/**
	 * These overrides do nothing, so clicks, lifecycle calls and refreshes never change the view
	 * state.
	 */
	override fun onRebootEvent() {}

	override fun onFactoryResetEvent() {
	}

	override fun onResume() {}

	override fun onPause() {}

	override fun onStop() {}

	override fun onStart() {}

	override fun onClick(actionClick: IClickAction) {}

	override fun onEventConsumed() {}

	override fun refresh() {}

	/**
	 * For example, 1 gives SINGLE and 3 gives MULTIPLE, while 0 or a negative count gives UNKNOWN,
	 * which init turns into an empty section list.
	 */
	private fun getRouterSettingsState(): RouterSettingsState = when {
		numberOfRouters == 1 -> RouterSettingsState.SINGLE
		numberOfRouters > 1 -> RouterSettingsState.MULTIPLE
		else -> RouterSettingsState.UNKNOWN
	}

	/**
	 * UNKNOWN has no builder and falls to the empty-list branch in init.
	 */
	enum class RouterSettingsState {
		SINGLE,
		MULTIPLE,
		UNKNOWN
	}
}
