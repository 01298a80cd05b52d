/*
 * Defines the contract for the main screen's view model by combining the screen, event, loading,
 * view-state flow, analytics and lifecycle interfaces, and adds a handler for bottom bar clicks.
 * Its state is the ViewState type parameter, which bundles the bottom bar menu, the session type,
 * the session action and an optional start destination. Menu builds four default tabs, and each
 * one pairs a Screen route with a name, a string resource and selected and unselected icons. The
 * tab icons take their tint from the menu's two default tint lambdas, so those two parameters set
 * the colors of every tab left at its default.
 */
package se.landetor.app.presentation.main

import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import kotlinx.parcelize.Parcelize

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.Screen
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.BottomBarScreen

interface ILandetorMainViewModel : IScreenViewModel, IEventViewModel, ILoadingViewModel, IViewStateFlowViewModel<ILandetorMainViewModel.ViewState>, IAnalyticsViewModel, ILifecycleViewModel {

    /**
     * Receives the position of the tapped bottom bar item as a plain Int, and this signature
     * enforces no range on it.
     */
    fun onBottomBarItemClicked(index: Int)

    /**
     * The Parcelize annotation generates the Parcelable implementation from the constructor
     * properties, so each property's type must be one that Parcelize can write.
     */
    @Parcelize
    data class ViewState(
        val menu: Menu,
        val session: SessionType,
        val action: SessionAction,
        val startDestination: String?,
    ) : Parcelable

    // The default screens tint their icons with the default tint colors given before them
    @Parcelize
    data class Menu(
        val defaultSelectedTintColor: @Composable () -> Color = { Color.Black },
        val defaultUnelectedTintColor: @Composable () -> Color = { Color.Gray },
        val home: BottomBarScreen = BottomBarScreen(
            route = Screen.ProductList.route,
            name = "overview",
            textData = TextData(R.string.tab_overview),
            selectedIcon = Icons.HouseSelected.data.copy(
                tintColor = defaultSelectedTintColor
            ),
            unselectedIcon = Icons.HouseUnselected.data.copy(
                tintColor = defaultUnelectedTintColor
            ),
        ),
        val payment: BottomBarScreen = BottomBarScreen(
            route = Screen.InvoiceList.route,
            name = "payment",
            textData = TextData(R.string.tab_payment),
            selectedIcon = Icons.CreditCardSelected.data.copy(
                tintColor = defaultSelectedTintColor
            ),
            unselectedIcon = Icons.CreditCardUnselected.data.copy(
                tintColor = defaultUnelectedTintColor
            ),
        ),
        val refill: BottomBarScreen = BottomBarScreen(
            route = Screen.Refill.route,
            name = "refill",
            textData = TextData(R.string.tab_refill),
            selectedIcon = Icons.GasPumpSelected.data.copy(
                tintColor = defaultSelectedTintColor
            ),
            unselectedIcon = Icons.GasPumpUnselected.data.copy(
                tintColor = defaultUnelectedTintColor
            ),
        ),
        val more: BottomBarScreen = BottomBarScreen(
            route = Screen.More.route,
            name = "more",
            textData = TextData(R.string.tab_more),
            selectedIcon = Icons.EllipsisSelected.data.copy(
                tintColor = defaultSelectedTintColor
            ),
            unselectedIcon = Icons.EllipsisUnselected.data.copy(
                tintColor = defaultUnelectedTintColor
            ),
        ),
    ) : Parcelable

    /**
     * Stored in ViewState.action next to the session type, and a when expression over it must
     * handle both SYSTEM and USER.
     */
    enum class SessionAction {
        SYSTEM,
        USER,
    }

    /**
     * Holds one of three states for ViewState.session, and adding a value forces every exhaustive
     * when expression over it to change.
     */
    enum class SessionType {
        UNAUTHORIZED,
        AUTHORIZED_USER,
        AUTHORIZED_ANONYMOUSLY,
    }
}
