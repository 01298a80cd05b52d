/*
 * Builds a fixed list of four bottom bar screens and one navigation controller, then hands both to
 * BottomBar inside a Scaffold's bottomBar slot. The Scaffold's main content is empty, so only the
 * bar and the surface-coloured container are drawn. bottomBarContent just forwards its arguments
 * to BottomBar. emptyContent draws nothing.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons

@Composable
fun bottomBarScaffoldContent() {
    Box {
        // rememberNavController keeps the same controller across recompositions, so the bar's
        // navigation state survives redraws.
        val navController = rememberNavController()
        // The order of this list sets the order of the bar items. The first entry passes empty
        // strings as its first two arguments. The second entry is the only one given the extra
        // trailing 5.
        val screens = listOf(
            BottomBarScreen(
                "",
                "",
                TextData(text = "Översikt"),
                Icons.HouseSelected.data,
                Icons.HouseUnselected.data
            ),
            BottomBarScreen(
                "payment",
                "",
                TextData(text = "Betalning"),
                Icons.CreditCardSelected.data,
                Icons.CreditCardUnselected.data,
                5
            ),
            BottomBarScreen(
                "refill",
                "",
                TextData(text = "Tanka"),
                Icons.GasPumpSelected.data,
                Icons.GasPumpUnselected.data
            ),
            BottomBarScreen(
                "more",
                "",
                TextData(text = "Mer"),
                Icons.EllipsisSelected.data,
                Icons.EllipsisUnselected.data
            ),
        )
        // The content lambda is left empty, so the Scaffold fills the box with the surface colour
        // and shows only the bar.
        Scaffold(
            bottomBar = {
                bottomBarContent(navController, screens)
            },
            containerColor = MaterialTheme.colorScheme.surface
        ) {

        }
    }
}

@Composable
fun bottomBarContent(navController: NavHostController, screens: List<BottomBarScreen>) {
    BottomBar(navController, screens)
}

@Composable
fun emptyContent() {

}
