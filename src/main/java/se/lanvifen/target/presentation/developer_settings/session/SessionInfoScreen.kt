/*
 * Shows the current session to developers as read-only lists. SessionInfoScreen connects the
 * model's event and lifecycle hooks to onEvent, collects viewState, and hands viewState.session to
 * SessionView inside a vertically scrolling column between two equal spacers. SessionView either
 * draws one placeholder card or stacks the Main, Session, OAuthToken and JWT Payload sections in
 * that order, sharing two paddings it computes once. Each section is a title row over a card of
 * rows drawn by the private DrawRow overload. That overload dashes null values and puts dividers
 * between rows. Any new viewState value recomposes the whole tree.
 */
package se.lanvifen.target.presentation.developer_settings.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.data.local.entities.curity.JwtPayload
import se.lanvifen.target.data.local.entities.curity.OAuthToken
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.util.extensions.secondsToDateString
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.OnTopBarActionEvent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.util.orDash

/**
 * The model defaults to a Hilt-provided SessionInfoViewModel typed as ISessionInfoViewModel, so
 * any other implementation of that interface can be passed in its place. The default onEvent
 * ignores every event.
 */
@Composable
fun SessionInfoScreen(
    model: ISessionInfoViewModel = hiltViewModel<SessionInfoViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // These five hook calls sit in the composable body, so they take part in every composition of
    // this screen. The first three all receive the same onEvent, so events they raise reach
    // whoever supplied the callback.
    model.OnEventUpdated(onEvent = onEvent)
    model.OnScreenNameEvent(onEvent = onEvent)
    model.OnTopBarActionEvent(onEvent = onEvent)
    model.OnStart()
    model.OnResume()
    // The by delegate reads viewState's current value on each access, and that read subscribes
    // this scope, so every new emission recomposes the screen with the latest session.
    val viewState by model.viewState.collectAsState()

    // navigationBarsPadding and imePadding keep the content clear of the system navigation bar and
    // the on-screen keyboard.
    Surface(
        modifier = Modifier.fillMaxSize().navigationBarsPadding().imePadding(),
    ) {
        // The column scrolls because the sections can be far taller than the screen; the JWT
        // Payload card alone has nineteen rows.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        ) {
            // The top and bottom spacers share the pageTopBottom height, so the first section and
            // the last card sit the same distance from the edges.
            Spacer(Modifier.height(Spacing.pageTopBottom.value))

            SessionView(
                session = viewState.session,
            )

            Spacer(Modifier.height(Spacing.pageTopBottom.value))
        }
    }
}

@Composable
@Preview
fun SessionInfoScreenPreview() {
    // The preview draws the surface held by ComposableSingletonsSessionInfoScreenKt inside the
    // default theme with dynamicColor set to false.
    DefaultMaterial3Theme(dynamicColor = false) {
        ComposableSingletonsSessionInfoScreenKt.sessionInfoScreenSurface()
    }
}

/**
 * This overload shares its name with the imported DrawRow. Kotlin picks between them by arguments:
 * calls with title and value resolve here, while calls with a padding and a Block resolve to the
 * imported one.
 */
@Composable
private fun ColumnScope.DrawRow(
    title: String,
    value: String?,
    suffix: String? = null,
    last: Boolean = false,
) {
    // This calls the imported DrawRow, not itself, because only the imported signature has a block
    // parameter. A null value is replaced by orDash's result. Values already turned into text with
    // toString arrive as the string "null", so a null email, for example, shows as null rather
    // than a dash.
    DrawRow(
        block = Block.ListItem(
            header = title,
            subHeader = value.orDash(),
            subSubHeader = suffix,
        )
    )

    // Rows are separated by a divider, except after the last one
    if (!last) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = Spacing.sideToSide.value),
        )
    }
}

/**
 * Lists the session's flags and identity fields. Every value goes through toString, so these rows
 * never reach orDash with a null. Only the last row, userId, sets last, which skips the trailing
 * divider.
 */
@Composable
private fun ColumnScope.SessionBlock(
    titlePadding: PaddingValues,
    cardPadding: PaddingValues,
    session: Session,
) {
    // The title goes through the imported DrawRow with titlePadding, whose top gap separates this
    // section from the card above it.
    DrawRow(titlePadding, Block.ListTitle("Session"))

    T2Card(
        modifier = Modifier.fillMaxWidth(),
        padding = cardPadding,
        paddingContent = PaddingValues(0.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        DrawRow(
            title = "isLoggedIn",
            value = session.isLoggedIn.toString()
        )

        DrawRow(
            title = "isTimeToRefreshToken",
            value = session.isTimeToRefreshToken.toString()
        )

        DrawRow(
            title = "isAccessTokenExpired",
            value = session.isAccessTokenExpired.toString()
        )

        DrawRow(
            title = "isIdTokenExpired",
            value = session.isIdTokenExpired.toString()
        )

        DrawRow(
            title = "isFirmatecknare",
            value = session.isFirmatecknare.toString()
        )

        DrawRow(
            title = "isSkipBankId",
            value = session.isSkipBankId.toString()
        )

        DrawRow(
            title = "isBankId",
            value = session.isBankId.toString()
        )

        DrawRow(
            title = "isImpersonation",
            value = session.isImpersonation.toString()
        )

        DrawRow(
            title = "isEmailAuthenticator",
            value = session.isEmailAuthenticator.toString()
        )

        DrawRow(
            title = "isAnonymously",
            value = session.isAnonymously.toString()
        )

        DrawRow(
            title = "email",
            value = session.email.toString()
        )

        DrawRow(
            title = "ssn",
            value = session.ssn.toString()
        )

        DrawRow(
            title = "name",
            value = session.name.toString()
        )

        DrawRow(
            title = "userId",
            value = session.userId.toString(),
            last = true
        )
    }
}

/**
 * Unlike the other sections, this title uses the card's horizontal-only padding instead of
 * titlePadding. The Main title therefore sits directly under the top spacer with no extra gap.
 */
@Composable
private fun ColumnScope.MainBlock(
    padding: PaddingValues,
    session: Session,
) {
    DrawRow(padding, Block.ListTitle("Main"))

    T2Card(
        modifier = Modifier.fillMaxWidth(),
        padding = padding,
        paddingContent = PaddingValues(0.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // id is passed without toString, so orDash can turn a null into a dash here.
        DrawRow(
            title = "ID",
            value = session.id
        )

        DrawRow(
            title = "State",
            value = session.state.name
        )

        DrawRow(
            title = "Action",
            value = session.action.name,
            last = true
        )
    }
}

/**
 * Takes the token as nullable, so the caller can pass session.oAuthToken straight through.
 */
@Composable
private fun ColumnScope.OAuthTokenBlock(
    titlePadding: PaddingValues,
    cardPadding: PaddingValues,
    token: OAuthToken.Token?,
) {
    DrawRow(titlePadding, Block.ListTitle("OAuthToken"))

    // A missing token still gets its title and a card saying so, so the section stays in place; the
    // early return lets the rows below use token without null checks.
    if (token == null) {
        T2Card(
            modifier = Modifier.fillMaxWidth(),
            padding = cardPadding,
            paddingContent = PaddingValues(0.dp),
            verticalArrangement = Arrangement.Center,
            content = ComposableSingletonsSessionInfoScreenKt.noOAuthTokenRow,
        )

        return
    }

    T2Card(
        modifier = Modifier.fillMaxWidth(),
        padding = cardPadding,
        paddingContent = PaddingValues(0.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // Each token field goes through toString, so a missing field appears as the text null
        // rather than a dash.
        DrawRow(
            title = "idToken",
            value = token.idToken.toString()
        )

        DrawRow(
            title = "accessToken",
            value = token.accessToken.toString()
        )

        DrawRow(
            title = "refreshToken",
            value = token.refreshToken.toString()
        )

        DrawRow(
            title = "scope",
            value = token.scope.toString()
        )

        DrawRow(
            title = "tokenType",
            value = token.tokenType.toString()
        )

        DrawRow(
            title = "expiresInMillis",
            value = token.expiresInMillis.toString(),
            last = true
        )
    }
}

/**
 * Rows come in two forms. Non-text claims go through toString, and exp, nbf and authTime also pass
 * the same value through secondsToDateString as the suffix; iat gets only its raw value. Text
 * claims are passed as they are, so a null one shows as a dash.
 */
@Composable
private fun ColumnScope.JwtPayloadBlock(
    titlePadding: PaddingValues,
    cardPadding: PaddingValues,
    payload: JwtPayload?,
) {
    DrawRow(titlePadding, Block.ListTitle("JWT Payload"))

    // Same as the token block: a missing payload shows the title over a card saying so and skips
    // every row.
    if (payload == null) {
        T2Card(
            modifier = Modifier.fillMaxWidth(),
            padding = cardPadding,
            paddingContent = PaddingValues(0.dp),
            verticalArrangement = Arrangement.Center,
            content = ComposableSingletonsSessionInfoScreenKt.noJwtPayloadRow,
        )

        return
    }

    T2Card(
        modifier = Modifier.fillMaxWidth(),
        padding = cardPadding,
        paddingContent = PaddingValues(0.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        DrawRow(
            title = "exp",
            value = payload.exp.toString(),
            suffix = payload.exp.secondsToDateString()
        )

        DrawRow(
            title = "nbf",
            value = payload.nbf.toString(),
            suffix = payload.nbf.secondsToDateString()
        )

        DrawRow(
            title = "jti",
            value = payload.jti
        )

        DrawRow(
            title = "iss",
            value = payload.iss
        )

        DrawRow(
            title = "sub",
            value = payload.sub
        )

        DrawRow(
            title = "scimId",
            value = payload.scimId.toString()
        )

        DrawRow(
            title = "authTime",
            value = payload.authTime.toString(),
            suffix = payload.authTime.secondsToDateString()
        )

        DrawRow(
            title = "iat",
            value = payload.iat.toString()
        )

        DrawRow(
            title = "purpose",
            value = payload.purpose
        )

        DrawRow(
            title = "atHash",
            value = payload.atHash
        )

        DrawRow(
            title = "acr",
            value = payload.acr
        )

        DrawRow(
            title = "delegationId",
            value = payload.delegationId
        )

        DrawRow(
            title = "azp",
            value = payload.azp
        )

        DrawRow(
            title = "surname",
            value = payload.surname
        )

        DrawRow(
            title = "amr",
            value = payload.amr
        )

        DrawRow(
            title = "givenName",
            value = payload.givenName
        )

        DrawRow(
            title = "sid",
            value = payload.sid
        )

        DrawRow(
            title = "customerType",
            value = payload.customerType.toString()
        )

        // isAdmin is the final row, so it sets last and no divider follows it.
        DrawRow(
            title = "isAdmin",
            value = payload.isAdmin.toString(),
            last = true
        )
    }
}

/**
 * Builds the two paddings once and passes them to every section, so all sections line up on the
 * same sideToSide margins.
 */
@Composable
private fun ColumnScope.SessionView(
    session: Session?,
) {
    // titlePadding has no bottom edge, so each title sits tight against its card. Its top of
    // pageTopBottom leaves the only vertical gap between one card and the next section.
    val titlePadding = PaddingValues(
        start = Spacing.sideToSide.value,
        top = Spacing.pageTopBottom.value,
        end = Spacing.sideToSide.value,
    )
    // Cards get horizontal padding only, so a card's top and bottom touch the title above and the
    // following title.
    val cardPadding = PaddingValues(horizontal = Spacing.sideToSide.value)

    // With no session only one card is drawn, with no section titles, holding the "No Valid
    // Session" row under the top spacer.
    if (session == null) {
        // Uses cardPadding but no title padding, so the placeholder card sits right under the top
        // spacer.
        T2Card(
            modifier = Modifier.fillMaxWidth(),
            padding = cardPadding,
            paddingContent = PaddingValues(0.dp),
            verticalArrangement = Arrangement.Center,
            content = ComposableSingletonsSessionInfoScreenKt.noSessionRow,
        )

        return
    }

    // Sections are drawn in call order: Main, Session, OAuthToken, then JWT Payload.
    MainBlock(
        padding = cardPadding,
        session = session,
    )

    SessionBlock(
        titlePadding = titlePadding,
        cardPadding = cardPadding,
        session = session,
    )

    OAuthTokenBlock(
        titlePadding = titlePadding,
        cardPadding = cardPadding,
        token = session.oAuthToken,
    )

    // The safe call yields null when either oAuthToken or its jwtPayload is null. With no token at
    // all, both the OAuthToken and JWT Payload sections show their placeholder cards.
    JwtPayloadBlock(
        titlePadding = titlePadding,
        cardPadding = cardPadding,
        payload = session.oAuthToken?.jwtPayload,
    )
}
