/*
 * Renders EmptyStateView in fixed configurations: one for each predefined EmptyStateModel, one
 * copied model with a replaced button, and one built from a title, a description and two buttons.
 * The default error state instead uses DefaultErrorStateView. Each show function draws its content
 * bare. Each wrap function calls the matching show function inside a Material3 Surface, which
 * supplies the theme's container background and content color. None of the functions takes
 * parameters or holds state, so what they draw depends only on the models and the current theme.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.extensions.toAnnotatedString

@Composable
internal fun wrapDefaultErrorState() {
    Surface {
        showDefaultErrorState()
    }
}

@Composable
internal fun showMaintenanceState() {
    EmptyStateView(model = EmptyStateModel.Maintenance)
}

@Composable
internal fun showDefaultErrorState() {
    // Unlike the other states, this one takes no model; isVisible = true is its only setting here.
    DefaultErrorStateView(isVisible = true)
}

@Composable
internal fun showForceUpdateState() {
    EmptyStateView(model = EmptyStateModel.ForceUpdate)
}

@Composable
internal fun showMaintenanceWithLinkState() {
    // Because copy is used, every other field of the Maintenance model stays as predefined and
    // only the button is replaced. The new button is large, shows the arrow-square icon on its
    // right, and uses a literal text instead of a string resource.
    EmptyStateView(
        model = EmptyStateModel.Maintenance.copy(
            button = ButtonModel(
                text = TextData(text = "TILL WEBSHOP.EXAMPLE"),
                size = ButtonModel.Size.Large,
                rightIcon = Icons.ArrowSquare.data
            )
        )
    )
}

@Composable
internal fun showWidgetEmptyState() {
    EmptyStateView(model = EmptyStateModel.WidgetEmpty)
}

@Composable
internal fun showWidgetLoggedOutState() {
    EmptyStateView(model = EmptyStateModel.WidgetLoggedOut)
}

@Composable
internal fun showTitleWithButtons() {
    // This call passes the content directly instead of a model. The title is converted to an
    // AnnotatedString while the description stays a plain String. Both button labels come from
    // string resources.
    EmptyStateView(
        title = "A short title here".toAnnotatedString(),
        description = "With a little description here",
        button = ButtonModel(
            text = TextData(R.string.generic_action_try_again),
        ),
        secondaryButton = ButtonModel(
            text = TextData(R.string.generic_action_close),
            hierarchy = ButtonModel.Hierarchy.Tertiary
        )
    )
}

@Composable
internal fun showWelcomeState() {
    EmptyStateView(model = EmptyStateModel.Welcome)
}

@Composable
internal fun wrapMaintenanceContent() {
    Surface {
        showMaintenanceState()
    }
}

@Composable

internal fun wrapForceUpdate() {
    Surface {
        showForceUpdateState()
    }
}

@Composable

internal fun wrapMaintenanceWithLink() {
    Surface {
        showMaintenanceWithLinkState()
    }
}

@Composable
internal fun wrapWidgetEmptyState() {
    Surface {
        showWidgetEmptyState()
    }
}

@Composable
internal fun wrapWidgetLoggedOutState() {
    Surface {
        showWidgetLoggedOutState()
    }
}

@Composable
internal fun wrapTitleWithButtons() {
    Surface {
        showTitleWithButtons()
    }
}

@Composable
internal fun wrapWelcomeState() {
    Surface {
        showWelcomeState()
    }
}
