/*
 * Builds the app's single Compose navigation graph inside a NavHost. It chooses a start route from
 * the current activity state, installs graph-wide enter, exit and pop animations steered by
 * navState.transition, and registers a destination for every Screen route with typed arguments and
 * default values. A bottom-sheet container and a snackbar delegate are created once per
 * composition and handed to the screens that take them, so those screens share the same instances.
 * Most destinations wrap the back stack entry's Bundle with an Args.X.fromParent helper and pass
 * it to the screen with the nav controller and callbacks. Each route's placeholders must match its
 * navArgument names, because Navigation fills the Bundle by name.
 */
package se.lanvifen.target.presentation.base

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.extensions.appendArgument
import se.lanvifen.target.presentation.extensions.appendPath

/**
 * Central navigation host for the app
 *
 * @param navController Navigation controller
 * @param navState Navigation state holder
 * @param isLoggedIn Whether or not the user is currently logged in
 * @param modifier Modifier for the root screen
 * @param backgroundColor Background color of the root screen
 * @param deepLinkBaseUri Base uri that the deep links of the graph are built on
 * @param screenNameOf Resolves the default screen name of a destination
 *
 */
@RequiresApi(Build.VERSION_CODES.M)
@Suppress("LongMethod", "LargeClass", "CyclomaticComplexMethod")
@Composable
@ExperimentalMaterialApi
fun SharedNavHost(
    navController: NavHostController,
    navState: NavState,
    isLoggedIn: State<Boolean>,
    activityState: State<ActivityState>,
    productListDisplayModeState: ProductListDisplayModeState,
    host: Host,
    appVersion: AppVersion,
    localPreferences: EncryptedLocalPreferences,
    onAction: ActionCallback,
    modifier: Modifier,
    backgroundColor: Color,
    deepLinkBaseUri: String,
    screenNameOf: (Screen) -> String,
    onNavigate: (String) -> Unit,
    onOpenExternal: (String) -> Unit,
    onRestart: () -> Unit,
) {

    // The composition's Context, read from LocalContext. Screen.X.getScreenName receives it to
    // resolve default screen names, and the shake handler receives it in debug builds.
    val activity = LocalContext.current

    // Picks the first route of the graph from the activity that hosts it. Each branch wraps its
    // route in remember without keys, so the string is built once and reused on later
    // recompositions that stay in that branch. For example, ChangePasswordFromLinkActivity starts
    // on a Login route built with targetDestination set to ChangePasswordFromLink.destination, and
    // the Login destination below reads that through its targetDestination query argument. Every
    // other state starts on a Welcome route.
    val startDestination: String = when (activityState.value) {
        is ActivityState.MainActivity ->
            remember { Screen.Welcome.route }

        is ActivityState.ChangePasswordFromLinkActivity ->
            remember { Screen.Login.createRoute(targetDestination = ChangePasswordFromLink.destination) }

        is ActivityState.PrefillActivateEsimFlowActivity ->
            remember { Screen.Welcome.createRoute() }

        else ->
            remember { Screen.Welcome.route }
    }

    // One bottom-sheet container serves the whole host. Every screen with a container parameter,
    // and the shake handler, receives this same object instead of creating its own.
    val container = rememberBottomSheetContainer()

    // Remembered once, so the snackbar delegate survives recomposition. The shake handler and
    // every screen given a delegate use this same object: Login, TransferDoubleData, both
    // subscription screens, LinkProduct, AddProduct, RefillOtherNumber and the two router settings
    // screens.
    val delegate = remember { SnackbarDelegate() }

    // The shake handler is composed only for the "debug" build type with DEBUG_MODE on, or for the
    // build type equal to BuildConfig.DEV. For example, a "debug" build with DEBUG_MODE false
    // skips it unless "debug" is also the DEV value. A build type that is neither never composes
    // it.
    if ((BuildConfig.BUILD_TYPE == "debug" && BuildConfig.DEBUG_MODE) ||
        BuildConfig.BUILD_TYPE == BuildConfig.DEV
    ) {
        // The condition reads only BuildConfig constants, so it gives the same result on every
        // recomposition of a given build. This call is therefore either always or never part of
        // the composition. It gets the same container and delegate the screens use.
        ShakeOnActiveScreen(
            context = activity,
            container = container,
            delegate = delegate,
        )
    }

    // Easing shared by every slide in the graph-wide transitions below. It starts fast and slows
    // as content settles into place.
    val defaultEasing = LinearOutSlowInEasing

    // Fade durations come from ShapeDefaults. The pop-enter fade uses this value, while the
    // forward fade-in below reads the same constant directly.
    val defaultFadeInDuration = ShapeDefaults.animationDurationTransitionFadeIn
    val defaultFadeOutDuration = ShapeDefaults.animationDurationTransitionFadeOut
    // Duration of every slide in the four graph-wide transitions; the fades use the two values
    // above instead.
    val defaultDuration = ShapeDefaults.animationDurationTransition

    // Any destination that passes its own enterTransition or exitTransition to composable()
    // overrides these four host-level lambdas for itself. Each lambda runs when a navigation
    // starts animating, not when the graph is built.
    NavHost(
        modifier = Modifier.semantics {
            // Exposes every Compose testTag in the host's subtree as a view resource id. UI tests
            // that locate elements by resource id can then find the tags set inside the screens.
            testTagsAsResourceId = true
        },
        navController = navController,
        enterTransition = {
            when (navState.transition) {
                // navState.transition is read at the moment a navigation animates, so whatever it
                // holds then decides. FADE_IN gives a fade and any other value gives a slide
                // toward the start edge. No initialOffset is given, so the new screen begins a
                // full container width away; in a 1080 px wide container it travels all 1080 px.
                NavState.NavTransition.FADE_IN ->
                    fadeIn(
                        animationSpec = tween(
                            durationMillis = ShapeDefaults.animationDurationTransitionFadeIn,
                            easing = LinearOutSlowInEasing,
                        )
                    )

                else ->
                    slideIntoContainer(
                        AnimatedContentScope.SlideDirection.Start,
                        animationSpec = tween(
                            easing = defaultEasing,
                            durationMillis = defaultDuration,
                        )
                    )
            }
        },
        exitTransition = {
            when (navState.transition) {
                // Mirrors the enter choice for the screen being left. On a slide, targetOffset
                // divides the full offset by three, so the old screen moves only a third of the
                // way. In a 1080 px container it stops 360 px over while the new screen slides
                // across it.
                NavState.NavTransition.FADE_IN ->
                    fadeOut(
                        animationSpec = tween(
                            durationMillis = defaultFadeOutDuration,
                            easing = LinearOutSlowInEasing
                        )
                    )

                else ->
                    slideOutOfContainer(
                        AnimatedContentScope.SlideDirection.Start,
                        animationSpec = tween(
                            easing = defaultEasing,
                            durationMillis = defaultDuration,
                        ),
                        targetOffset = { maxOffset -> maxOffset / 3 }
                    )
            }
        },
        popEnterTransition = {
            when (navState.transition) {
                // On back navigation with a slide, the returning screen comes in from the start
                // side moving toward the end. It begins a third of the width away: 360 px of a
                // 1080 px container. That matches the third-width exit above, so the screen
                // returns along the path it left by.
                NavState.NavTransition.FADE_IN ->
                    fadeIn(
                        animationSpec = tween(
                            durationMillis = defaultFadeInDuration,
                            easing = LinearOutSlowInEasing
                        )
                    )

                else ->
                    slideIntoContainer(
                        AnimatedContentScope.SlideDirection.End,
                        animationSpec = tween(
                            easing = defaultEasing,
                            durationMillis = defaultDuration,
                        ),
                        initialOffset = { maxOffset -> maxOffset / 3 }
                    )
            }
        },
        popExitTransition = {
            when (navState.transition) {
                // The screen being popped slides the full width toward the end edge, since no
                // targetOffset is given. With FADE_IN it fades over the fade-out duration instead;
                // here the tween is passed positionally as fadeOut's animation spec.
                NavState.NavTransition.FADE_IN ->
                    fadeOut(
                        tween(
                            durationMillis = defaultFadeOutDuration,
                            easing = LinearOutSlowInEasing
                        )
                    )

                else ->
                    slideOutOfContainer(
                        AnimatedContentScope.SlideDirection.End,
                        animationSpec = tween(
                            easing = defaultEasing,
                            durationMillis = defaultDuration,
                        )
                    )
            }
        },
        startDestination = startDestination,
    ) {

        // Welcome, like several destinations below, sets plain fadeIn and fadeOut with the
        // library's default spec. These replace the navState-driven transitions for moves into and
        // out of it, so FADE_IN versus slide makes no difference here. Pop transitions default to
        // these same lambdas.
        composable(
            route = Screen.Welcome.route,
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            // Welcome is handed no nav controller and no arguments, only onAction.
            WelcomeScreen(
                onAction = onAction,
            )
        }

        // Registered under the bare Maintenance route with no argument suffix. The InvoiceList,
        // Refill and Profile destinations compare destination routes against
        // Screen.Maintenance.route, and that comparison matches only because the registered route
        // is exactly that string.
        composable(
            route = Screen.Maintenance.route,
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            // The screen and the polling composable share one destination, so both enter and leave
            // the composition together.
            MaintenanceScreen(onAction = onAction)

            // MaintenancePolling stays active exactly as long as this destination is composed and
            // stops when the user navigates away.
            MaintenancePolling()
        }

        // Same shape as Maintenance: a bare route, plain fades and the polling composable.
        // ForceUpdate is therefore also matched by the whole-route comparisons further down.
        composable(
            route = Screen.ForceUpdate.route,
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            // Like Maintenance, the screen gets only onAction and no nav controller.
            ForceUpdateScreen(onAction = onAction)

            // ForceUpdate and Maintenance each compose their own MaintenancePolling. Each instance
            // starts and stops with its own destination, not with the other one.
            MaintenancePolling()
        }

        // All Login arguments sit in the query part, so a caller may omit any of them. A route of
        // only Screen.Login.route yields LoginMethod.DEFAULT, TargetDestination.DEFAULT, an empty
        // email and recentPasswordReset false. Appending "?recentPasswordReset=true" sets only
        // that flag and leaves the other three at their defaults.
        composable(
            route = Screen.Login.route +
                "?loginMethod={loginMethod}&targetDestination={targetDestination}&email={email}&recentPasswordReset={recentPasswordReset}",
            arguments = listOf(
                navArgument("screenName") {
                    // screenName has no placeholder in the route, so navigating by route never
                    // sets it and the Bundle carries this default. The default is computed from
                    // the Context when the graph builder runs. Every screenName argument below
                    // follows the same rule.
                    defaultValue = Screen.Login.getScreenName(activity)
                    type = StringType()
                },
                navArgument("loginMethod") {
                    // A custom NavType from NavTypes turns the loginMethod query text into a
                    // LoginMethod. DEFAULT fills in when the query leaves it out.
                    defaultValue = LoginMethod.DEFAULT
                    type = NavTypes.LoginMethodMapper()
                },
                navArgument("targetDestination") {
                    // This argument is how the ChangePasswordFromLink start route reaches the
                    // Login screen. Without a value in the query, TargetDestination.DEFAULT
                    // applies.
                    defaultValue = NavigationManager.TargetDestination.DEFAULT
                    type = NavTypes.TargetDestinationMapper()
                },
                navArgument("email") {
                    // A missing email arrives as an empty string, not null, so the screen never
                    // sees null here.
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("recentPasswordReset") {
                    // BoolType() parses the flag from the query text; an absent flag means false.
                    defaultValue = false
                    type = BoolType()
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            // it is the NavBackStackEntry. Its arguments Bundle, holding the parsed query values
            // or the defaults above, is wrapped by Args.Login.fromParent and later handed to the
            // screen as navArgs.
            val argument = Args.Login.fromParent(it.arguments)
            argument.toScreenName()
            argument.toLoginMethod()
            argument.toTargetDestination()
            argument.toEmail()
            argument.toRecentPasswordReset()

            // Login receives the shared container, the snackbar delegate, the nav controller and
            // onRestart along with its arguments.
            LoginScreen(
                container = container,
                delegate = delegate,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onRestart = onRestart,
            )
        }

        // ProductList has no route placeholders; its only declared argument is screenName, which
        // comes from its default when navigating by route.
        composable(
            route = Screen.ProductList.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.ProductList.getScreenName(activity)
                    type = StringType()
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            // The Args wrapper built here is the only navigation input ProductList receives.
            val navArgs = Args.ProductList.fromParent(it.arguments)
            navArgs.toScreenName()

            // Among the destinations here, appVersion goes only to ProductList, InvoiceList,
            // Refill, RefillOtherNumber and AboutApp.
            ProductListScreen(
                appVersion = appVersion,
                navController = navController,
                navArgs = navArgs,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // engagementId is a path segment and aliasEnabled an optional query flag. Appending
        // "/42?aliasEnabled=true" to ProductDetails.route gives 42L and true; appending "/42"
        // gives 42L and false. No destination-level transitions are set, so the graph-wide
        // FADE_IN-or-slide choice applies here.
        composable(
            route = Screen.ProductDetails.route + "/{engagementId}?aliasEnabled={aliasEnabled}",
            arguments = listOf(
                navArgument("screenName") {
                    // screenNameOf is the caller-supplied resolver. Some destinations use
                    // Screen.X.getScreenName(activity) instead; either way, the default is fixed
                    // when the graph is built.
                    defaultValue = screenNameOf(Screen.ProductDetails)
                    type = StringType()
                },
                navArgument("engagementId") {
                    // LongType() turns the path text into a Long; 0L is the declared fallback
                    // value for the Bundle.
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("aliasEnabled") {
                    defaultValue = false
                    type = BoolType()
                }
            )
        ) {
            // The wrapper carries screenName, engagementId and aliasEnabled to the details screen
            // as a single navArgs value.
            val argument = Args.ProductDetails.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toAliasEnabled()

            ProductDetailsScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // HardwareDetails takes only an engagementId path segment. Appending "/7" to its route
        // gives engagementId 7L.
        composable(
            route = Screen.HardwareDetails.route + "/{engagementId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.HardwareDetails)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
            )
        ) {
            // Same pattern as ProductDetails: wrap the Bundle, then pass it with the container and
            // nav controller.
            val argument = Args.HardwareDetails.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()

            HardwareDetailsScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // Keyed by subscriptionId rather than engagementId. Appending "/15" to the route gives
        // subscriptionId 15L, which reaches MainProductSettingsScreen through navArgs.
        composable(
            route = Screen.ProductSettings.route + "/{subscriptionId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.ProductSettings)
                    type = StringType()
                },
                navArgument("subscriptionId") {
                    defaultValue = 0L
                    type = LongType()
                },
            )
        ) {
            val argument = Args.ProductSettings.fromParent(it.arguments)
            argument.toScreenName()
            argument.toSubscriptionId()

            MainProductSettingsScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // msisdn is declared as a String, so the path segment arrives as text exactly as written,
        // leading zeros included, instead of being parsed into a number.
        composable(
            route = Screen.OrderSim.route + "/{msisdn}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.OrderSim)
                    type = StringType()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            // The order screen gets the shared container alongside the wrapped msisdn and
            // screenName.
            val navArgs = Args.OrderSim.fromParent(it.arguments)
            navArgs.toScreenName()
            navArgs.toMsisdn()

            OrderSimScreen(
                container = container,
                navController = navController,
                navArgs = navArgs,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // ReplaceSimCard declares no screenName. iccid is a path segment and simType an optional
        // query, both Strings. Appending "/123?simType=x" gives iccid "123" and simType "x";
        // appending "/123" leaves simType as "".
        composable(
            route = Screen.ReplaceSimCard.route + "/{iccid}?simType={simType}",
            arguments = listOf(
                navArgument("iccid") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("simType") {
                    defaultValue = ""
                    type = StringType()
                }
            )
        ) {
            // simType is read through the wrapper's toSimCardType accessor.
            val argument = Args.ReplaceSimCard.fromParent(it.arguments)
            argument.toIccid()
            argument.toSimCardType()

            ReplaceSimCardScreen(
                navController = navController,
                navArgs = argument,
                container = container,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // Only screenName and iccid are declared here; iccid is a String that defaults to empty.
        composable(
            route = Screen.ActivateESim.route + "/{iccid}?iccid={iccid}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.ActivateESim)
                    type = StringType()
                },
                navArgument("iccid") {
                    defaultValue = ""
                    type = StringType()
                }
            )
        ) {
            val argument = Args.ActivateESim.fromParent(it.arguments)
            argument.toScreenName()
            argument.toIccid()

            ActivateESimScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // All three InstallESim query arguments are nullable and default to null. Omitting any of
        // them yields null rather than "" or false, so the screen can tell "not given" apart from
        // an empty or false value. otherDeviceEnabled therefore has three states: null, true and
        // false.
        composable(
            route = Screen.InstallESim.route +
                "?msisdn={msisdn}&activationCode={activationCode}&otherDeviceEnabled={otherDeviceEnabled}",
            arguments = listOf(
                navArgument("msisdn") {
                    defaultValue = null
                    type = NullableStringType()
                },
                navArgument("activationCode") {
                    defaultValue = null
                    type = NullableStringType()
                },
                navArgument("otherDeviceEnabled") {
                    defaultValue = null
                    type = NullableBoolType()
                }
            )
        ) {
            // No screenName is declared for this destination, and the screen receives no nav
            // controller.
            val argument = Args.InstallESim.fromParent(it.arguments)
            argument.toMsisdn()
            argument.toActivationCode()
            argument.toOtherDeviceEnabled()

            InstallESimScreen(
                container = container,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // CallHistory is keyed by a String msisdn path segment. Appending "/12345" to the route
        // gives msisdn "12345".
        composable(
            route = Screen.CallHistory.route + "/{msisdn}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.CallHistory)
                    type = StringType()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.CallHistory.fromParent(it.arguments)
            argument.toScreenName()
            argument.toMsisdn()

            CallHistoryScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // The whole call transaction travels in the path. MessageTransactionMapper is the NavType
        // that converts the path text into a transaction, and DummyMessages.dummyCallTransaction
        // is the declared fallback.
        composable(
            route = Screen.CallHistoryDetail.route + "/{callTransaction}",
            arguments = listOf(
                navArgument("callTransaction") {
                    defaultValue = DummyMessages.dummyCallTransaction
                    type = MessageTransactionMapper()
                },
            )
        ) {
            val argument = Args.CallHistoryDetail.fromParent(it.arguments)
            argument.toCallTransaction()

            // Unlike most destinations, the screen receives the parsed transaction object itself
            // rather than the Args wrapper.
            CallHistoryDetailScreen(
                callTransaction = argument.callTransaction,
                onAction = onAction,
            )
        }

        // Two path segments in a fixed order. Appending "/7/12345" to the route gives engagementId
        // 7L and msisdn "12345". Reversing them would send the number into the Long slot and the
        // id into the String.
        composable(
            route = Screen.SimCardDetails.route + "/{engagementId}/{msisdn}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.SimCardDetails)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.SimCardDetails.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toMsisdn()

            SimCardDetailsScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // DataUsage takes one msisdn String path segment and defaults screenName through
        // screenNameOf.
        composable(
            route = Screen.DataUsage.route + "/{msisdn}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.DataUsage)
                    type = StringType()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.DataUsage.fromParent(it.arguments)
            argument.toScreenName()
            argument.toMsisdn()

            // The screen receives no nav controller; it works with navArgs and the two callbacks.
            DataUsageScreen(
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // engagementId is a path segment; typeCategory and aliasName are optional query Strings
        // that default to "". Appending "/9?aliasName=Home" gives engagementId 9L, aliasName
        // "Home" and typeCategory "".
        composable(
            route = Screen.ChangeAlias.route + "/{engagementId}?typeCategory={typeCategory}&aliasName={aliasName}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.ChangeAlias.getScreenName(activity)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("typeCategory") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("aliasName") {
                    defaultValue = ""
                    type = StringType()
                }
            )
        ) {
            // aliasName is read through the wrapper's toAlias accessor.
            val argument = Args.ChangeAlias.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toTypeCategory()
            argument.toAlias()

            ChangeAliasScreen(
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // after and before are optional Long query values that fall back to 0L each. Appending
        // "/12345?after=5" gives msisdn "12345", after 5L and before 0L.
        composable(
            route = Screen.TransferDoubleData.route + "/{msisdn}?after={after}&before={before}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.TransferDoubleData)
                    type = StringType()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("after") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("before") {
                    defaultValue = 0L
                    type = LongType()
                }
            )
        ) {
            val argument = Args.TransferDoubleData.fromParent(it.arguments)
            argument.toScreenName()
            argument.toMsisdn()
            argument.toAfter()
            argument.toBefore()

            // TransferDoubleData receives both the shared container and the snackbar delegate.
            TransferDoubleDataScreen(
                container = container,
                delegate = delegate,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // engagementId sits in the path and isPrepaid in the query. Appending "/3?isPrepaid=true"
        // gives 3L and true; appending "/3" gives 3L and false.
        composable(
            route = Screen.SelectProduct.route + "/{engagementId}?isPrepaid={isPrepaid}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.SelectProduct)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("isPrepaid") {
                    defaultValue = false
                    type = BoolType()
                }
            )
        ) {
            val argument = Args.SelectProduct.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toIsPrepaid()

            SelectProductScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // Every ChangeProduct argument is an optional query value. product is parsed by
        // ProductTypeMapper and falls back to ProductDummy.product. Appending
        // "?msisdn=1&isPrepaid=true" yields the dummy product, msisdn "1", engagementId and
        // customerId 0L, and isPrepaid true.
        composable(
            route = Screen.ChangeProduct.route +
                "?product={product}&msisdn={msisdn}&engagementId={engagementId}&customerId={customerId}&isPrepaid={isPrepaid}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.ChangeProduct.getScreenName(activity)
                    type = StringType()
                },
                navArgument("product") {
                    defaultValue = ProductDummy.product
                    type = ProductTypeMapper()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("customerId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("isPrepaid") {
                    defaultValue = false
                    type = BoolType()
                }
            )
        ) {
            val argument = Args.ChangeProduct.fromParent(it.arguments)
            argument.toScreenName()
            argument.toProduct()
            argument.toMsisdn()
            argument.toEngagementId()
            argument.toCustomerId()
            argument.toIsPrepaid()

            // The screen gets no nav controller here, only the container, the wrapped arguments
            // and onAction.
            ChangeProductScreen(
                container = container,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // ComplementProfile declares the same five query arguments as ChangeProduct, with the same
        // names, types and defaults. A query string built for one therefore parses the same way
        // for the other. Unlike ChangeProduct, this screen is also given the nav controller.
        composable(
            route = Screen.ComplementProfile.route +
                "?product={product}&msisdn={msisdn}&engagementId={engagementId}&customerId={customerId}&isPrepaid={isPrepaid}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.ComplementProfile.getScreenName(activity)
                    type = StringType()
                },
                navArgument("product") {
                    defaultValue = ProductDummy.product
                    type = ProductTypeMapper()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("customerId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("isPrepaid") {
                    defaultValue = false
                    type = BoolType()
                }
            )
        ) {
            val argument = Args.ComplementProfile.fromParent(it.arguments)
            argument.toScreenName()
            argument.toProduct()
            argument.toMsisdn()
            argument.toEngagementId()
            argument.toCustomerId()
            argument.toIsPrepaid()

            ComplementProfileScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // BroadbandDetails takes one Long engagementId path segment; appending "/21" gives 21L.
        composable(
            route = Screen.BroadbandDetails.route + "/{engagementId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.BroadbandDetails.getScreenName(activity)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
            )
        ) {
            val navArgs = Args.BroadbandDetails.fromParent(it.arguments)
            navArgs.toScreenName()
            navArgs.toEngagementId()

            BroadbandDetailsScreen(
                navArgs = navArgs,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // Same single-engagementId shape as BroadbandDetails, for the mobile broadband screen.
        composable(
            route = Screen.MobileBroadbandDetails.route + "/{engagementId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.MobileBroadbandDetails.getScreenName(activity)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
            )
        ) {
            val navArgs = Args.MobileBroadbandDetails.fromParent(it.arguments)
            navArgs.toScreenName()
            navArgs.toEngagementId()

            MobileBroadbandDetailsScreen(
                navArgs = navArgs,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // BundleDetails adds an optional name query String to the engagementId path. Appending
        // "/4?name=Family" gives 4L and "Family"; appending "/4" gives 4L and "".
        composable(
            route = Screen.BundleDetails.route + "/{engagementId}?name={name}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.BundleDetails.getScreenName(activity)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("name") {
                    defaultValue = ""
                    type = StringType()
                }
            )
        ) {
            val navArgs = Args.BundleDetails.fromParent(it.arguments)
            navArgs.toScreenName()
            navArgs.toEngagementId()
            navArgs.toName()

            BundleDetailsScreen(
                navArgs = navArgs,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // TvDetails takes one engagementId path segment and passes only the wrapper and the two
        // callbacks.
        composable(
            route = Screen.TvDetails.route + "/{engagementId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.TvDetails.getScreenName(activity)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
            )
        ) {
            val navArgs = Args.TvDetails.fromParent(it.arguments)
            navArgs.toScreenName()
            navArgs.toEngagementId()

            TvDetailsScreen(
                navArgs = navArgs,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // Like screenName, isPrepaid has no placeholder in this route. Navigating by route
        // therefore leaves it at its default, false, while engagementId comes from the path.
        composable(
            route = Screen.PostpaidSubscription.route + "/{engagementId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.PostpaidSubscription)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("isPrepaid") {
                    defaultValue = false
                    type = BoolType()
                },
            )
        ) {
            val argument = Args.PostpaidSubscription.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toIsPrepaid()

            // The subscription screen receives the shared container, the snackbar delegate and the
            // nav controller.
            PostpaidSubscriptionScreen(
                container = container,
                delegate = delegate,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // isOwner is an optional query flag defaulting to false. Appending "/5?isOwner=true" gives
        // engagementId 5L and isOwner true. isPrepaid has no placeholder, as in the postpaid
        // destination.
        composable(
            route = Screen.PrepaidSubscription.route + "/{engagementId}?isOwner={isOwner}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.PrepaidSubscription)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("isOwner") {
                    defaultValue = false
                    type = BoolType()
                },
                navArgument("isPrepaid") {
                    defaultValue = false
                    type = BoolType()
                },
            )
        ) {
            val argument = Args.PrepaidSubscription.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toIsOwner()
            argument.toIsPrepaid()

            // This screen takes the snackbar delegate but not the shared container.
            PrepaidSubscriptionScreen(
                delegate = delegate,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // Insurance takes one engagementId path segment; the screen gets the container but no nav
        // controller.
        composable(
            route = Screen.Insurance.route + "/{engagementId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.Insurance.getScreenName(activity)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
            )
        ) {
            val argument = Args.Insurance.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()

            InsuranceScreen(
                container = container,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // BlockHardware is keyed by engagementId in the path and receives the container and nav
        // controller.
        composable(
            route = Screen.BlockHardware.route + "/{engagementId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.BlockHardware)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
            )
        ) {
            val argument = Args.BlockHardware.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()

            BlockHardwareScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // LinkProduct is keyed by a String msisdn path segment and receives both the container and
        // the snackbar delegate.
        composable(
            route = Screen.LinkProduct.route + "/{msisdn}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.LinkProduct)
                    type = StringType()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.LinkProduct.fromParent(it.arguments)
            argument.toScreenName()
            argument.toMsisdn()

            LinkProductScreen(
                container = container,
                delegate = delegate,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // AddProduct has no route placeholders. Its screen receives the container, delegate, nav
        // controller, onRestart and onNavigate.
        composable(
            route = Screen.AddProduct.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.AddProduct)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.AddProduct.fromParent(it.arguments)
            argument.toScreenName()

            AddProductScreen(
                container = container,
                delegate = delegate,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onRestart = onRestart,
                onNavigate = onNavigate,
            )
        }

        // hardwareType is an optional query String. Appending "?hardwareType=x" gives "x"; a bare
        // Service.route gives "".
        composable(
            route = Screen.Service.route + "?hardwareType={hardwareType}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.Service.getScreenName(activity)
                    type = StringType()
                },
                navArgument("hardwareType") {
                    defaultValue = ""
                    type = StringType()
                },
            ),
        ) {
            val argument = Args.Service.fromParent(it.arguments)
            argument.toScreenName()
            argument.toHardwareType()

            ServiceScreen(
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // InvoiceList, Refill and Profile replace the graph-wide transitions with route-dependent
        // ones. These ignore navState.transition, and since no pop transitions are given, the same
        // lambdas also run on back navigation.
        composable(
            route = Screen.InvoiceList.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.InvoiceList.getScreenName(activity)
                    type = StringType()
                }
            ),
            exitTransition = {
                when (targetState.destination.route) {
                    // When leaving for ForceUpdate or Maintenance, ExitTransition.None removes
                    // this screen at once while the target fades in. Otherwise it slides a third
                    // of the width toward the start edge. The match compares whole route strings,
                    // which works only because those two destinations have no argument suffix.
                    Screen.ForceUpdate.route,
                    Screen.Maintenance.route -> ExitTransition.None

                    else -> slideOutOfContainer(
                        AnimatedContentScope.SlideDirection.Start,
                        animationSpec = tween(
                            easing = LinearOutSlowInEasing,
                            durationMillis = ShapeDefaults.animationDurationTransition,
                        ),
                        targetOffset = { maxOffset -> maxOffset / 3 }
                    )
                }
            },
            enterTransition = {
                when (initialState.destination.route) {
                    // Arriving from ForceUpdate or Maintenance gets no enter animation. From any
                    // other origin, the screen slides toward the end edge starting a third of the
                    // width away, the same motion as the graph-wide pop-enter, whether the user
                    // moved forward or back.
                    Screen.ForceUpdate.route,
                    Screen.Maintenance.route -> EnterTransition.None

                    else -> slideIntoContainer(
                        AnimatedContentScope.SlideDirection.End,
                        animationSpec = tween(
                            easing = LinearOutSlowInEasing,
                            durationMillis = ShapeDefaults.animationDurationTransition,
                        ),
                        initialOffset = { maxOffset -> maxOffset / 3 }
                    )
                }
            }
        ) {
            // The wrapper holds only screenName here.
            val argument = Args.InvoiceList.fromParent(it.arguments)
            argument.toScreenName()

            InvoiceListScreen(
                appVersion = appVersion,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onRestart = onRestart,
                onNavigate = onNavigate,
            )
        }

        // invoice is an optional query object parsed by InvoiceTypeMapper, falling back to
        // InvoiceDummy.invoice. invoiceNumber is a nullable String. Appending
        // "?invoiceNumber=1001" gives the dummy invoice with invoiceNumber "1001"; a bare route
        // gives the dummy invoice and null.
        composable(
            route = Screen.InvoiceDetails.route + "?invoice={invoice}&invoiceNumber={invoiceNumber}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.InvoiceDetails.getScreenName(activity)
                    type = StringType()
                },
                navArgument("invoice") {
                    defaultValue = InvoiceDummy.invoice
                    type = InvoiceTypeMapper()
                },
                navArgument("invoiceNumber") {
                    defaultValue = null
                    type = NullableStringType()
                },
            )
        ) {
            val argument = Args.InvoiceDetails.fromParent(it.arguments)
            argument.toScreenName()
            argument.toInvoice()
            argument.toInvoiceNumber()

            // The invoice screen is one of the destinations that receives onOpenExternal.
            InvoiceDetailsScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onOpenExternal = onOpenExternal,
                onNavigate = onNavigate,
            )
        }

        // Only screenName is declared, so the wrapper carries just that default.
        composable(
            route = Screen.InvoiceSettings.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.InvoiceSettings.getScreenName(activity)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.InvoiceSettings.fromParent(it.arguments)
            argument.toScreenName()

            InvoiceSettingsScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // The collective invoice settings screen receives the shared container as well as the nav
        // controller.
        composable(
            route = Screen.CollectiveInvoiceSettings.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.CollectiveInvoiceSettings.getScreenName(activity)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.CollectiveInvoiceSettings.fromParent(it.arguments)
            argument.toScreenName()

            CollectiveInvoiceSettingsScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // accountChoices is a list of Strings carried in one query value and parsed by
        // NavTypes.StringListTypeMapper. If it is absent, the screen gets an empty list, not null.
        composable(
            route = Screen.CollectiveInvoiceAccountsSettings.route + "?accountChoices={accountChoices}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.CollectiveInvoiceAccountsSettings.getScreenName(activity)
                    type = StringType()
                },
                navArgument("accountChoices") {
                    defaultValue = emptyList<String>()
                    type = NavTypes.StringListTypeMapper()
                }
            )
        ) {
            val argument = Args.CollectiveInvoiceAccountsSettings.fromParent(it.arguments)
            argument.toScreenName()
            argument.toAccountChoices()

            CollectiveInvoiceAccountsSettingsScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // Argument-free settings destination; only the screenName default reaches the screen.
        composable(
            route = Screen.AutoPaymentAccountsSettings.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.AutoPaymentAccountsSettings.getScreenName(activity)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.AutoPaymentAccountsSettings.fromParent(it.arguments)
            argument.toScreenName()

            AutoPaymentAccountsSettingsScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // accountId is a nullable Int defaulting to null, so a missing id arrives as null.
        // InvoiceDispatchSettings below, by contrast, uses a non-null Int with -1 as its fallback.
        composable(
            route = Screen.AutoPaymentCardsSettings.route + "?accountId={accountId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.AutoPaymentCardsSettings.getScreenName(activity)
                    type = StringType()
                },
                navArgument("accountId") {
                    defaultValue = null
                    type = NullableIntType()
                }
            )
        ) {
            val argument = Args.AutoPaymentCardsSettings.fromParent(it.arguments)
            argument.toScreenName()
            argument.toAccountId()

            AutoPaymentCardsSettingsScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // Another argument-free settings destination with only a screenName default.
        composable(
            route = Screen.InvoiceDispatchAccountsSettings.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.InvoiceDispatchAccountsSettings.getScreenName(activity)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.InvoiceDispatchAccountsSettings.fromParent(it.arguments)
            argument.toScreenName()

            InvoiceDispatchAccountsSettingsScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // Both arguments are optional query values. Appending "?isParentCollectiveInvoice=true"
        // gives accountId -1, the fallback; appending "?accountId=8" gives 8 and false.
        composable(
            route = Screen.InvoiceDispatchSettings.route +
                "?isParentCollectiveInvoice={isParentCollectiveInvoice}&accountId={accountId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.InvoiceDispatchSettings.getScreenName(activity)
                    type = StringType()
                },
                navArgument("isParentCollectiveInvoice") {
                    defaultValue = false
                    type = BoolType()
                },
                navArgument("accountId") {
                    defaultValue = -1
                    type = IntType()
                }
            )
        ) {
            val argument = Args.InvoiceDispatchSettings.fromParent(it.arguments)
            argument.toScreenName()
            argument.toAccountId()

            InvoiceDispatchSettingsScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // No route placeholders; the screen gets the container and nav controller with the
        // screenName wrapper.
        composable(
            route = Screen.MaxPriceProductsSettings.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.MaxPriceProductsSettings.getScreenName(activity)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.MaxPriceProductsSettings.fromParent(it.arguments)
            argument.toScreenName()

            MaxPriceProductsSettingsScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // spendingLimit is kept as query text, not a number, and falls back to "". Appending
        // "?spendingLimit=500" gives the String "500".
        composable(
            route = Screen.MaxPriceSettings.route + "?spendingLimit={spendingLimit}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.MaxPriceSettings.getScreenName(activity)
                    type = StringType()
                },
                navArgument("spendingLimit") {
                    defaultValue = ""
                    type = StringType()
                }
            )
        ) {
            val argument = Args.MaxPriceSettings.fromParent(it.arguments)
            argument.toScreenName()
            argument.toSpendingLimit()

            MaxPriceSettingsScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // No route placeholders; the cards settings screen gets the container and the nav
        // controller.
        composable(
            route = Screen.MyCardsSettings.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.MyCardsSettings.getScreenName(activity)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.MyCardsSettings.fromParent(it.arguments)
            argument.toScreenName()

            MyCardsSettingsScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // Uses the same ForceUpdate and Maintenance exceptions as InvoiceList, so its transitions
        // also ignore navState.transition.
        composable(
            route = Screen.Refill.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.Refill.getScreenName(activity)
                    type = StringType()
                }
            ),
            exitTransition = {
                when (targetState.destination.route) {
                    // Leaving for ForceUpdate or Maintenance drops this screen without animation;
                    // any other target gets the third-width slide toward the start edge.
                    Screen.ForceUpdate.route,
                    Screen.Maintenance.route -> ExitTransition.None

                    else -> slideOutOfContainer(
                        AnimatedContentScope.SlideDirection.Start,
                        animationSpec = tween(
                            easing = LinearOutSlowInEasing,
                            durationMillis = ShapeDefaults.animationDurationTransition,
                        ),
                        targetOffset = { maxOffset -> maxOffset / 3 }
                    )
                }
            },
            enterTransition = {
                when (initialState.destination.route) {
                    // Coming from ForceUpdate or Maintenance shows no enter animation; any other
                    // origin slides in toward the end edge from a third of the width.
                    Screen.ForceUpdate.route,
                    Screen.Maintenance.route -> EnterTransition.None

                    else -> slideIntoContainer(
                        AnimatedContentScope.SlideDirection.End,
                        animationSpec = tween(
                            easing = LinearOutSlowInEasing,
                            durationMillis = ShapeDefaults.animationDurationTransition,
                        ),
                        initialOffset = { maxOffset -> maxOffset / 3 }
                    )
                }
            }
        ) {
            val argument = Args.Refill.fromParent(it.arguments)
            argument.toScreenName()

            RefillScreen(
                appVersion = appVersion,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onRestart = onRestart,
                onNavigate = onNavigate,
            )
        }

        // More uses plain fades and is one of the screens given onOpenExternal.
        composable(
            route = Screen.More.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.More.getScreenName(activity)
                    type = StringType()
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            val argument = Args.More.fromParent(it.arguments)
            argument.toScreenName()

            MoreScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onOpenExternal = onOpenExternal,
            )
        }

        // Numbers uses plain fades; its screen receives the container, onAction and the nav
        // controller.
        composable(
            route = Screen.Numbers.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.Numbers)
                    type = StringType()
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            val argument = Args.Numbers.fromParent(it.arguments)
            argument.toScreenName()

            NumbersScreen(
                container = container,
                onAction = onAction,
                navController = navController,
            )
        }

        // Profile repeats the InvoiceList and Refill transition rules: no animation to or from
        // ForceUpdate and Maintenance, third-width slides otherwise.
        composable(
            route = Screen.Profile.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.Profile)
                    type = StringType()
                },
            ),
            exitTransition = {
                when (targetState.destination.route) {

                    Screen.ForceUpdate.route,
                    Screen.Maintenance.route -> ExitTransition.None

                    else -> slideOutOfContainer(
                        AnimatedContentScope.SlideDirection.Start,
                        animationSpec = tween(
                            easing = LinearOutSlowInEasing,
                            durationMillis = ShapeDefaults.animationDurationTransition,
                        ),
                        targetOffset = { maxOffset -> maxOffset / 3 }
                    )
                }
            },
            enterTransition = {
                when (initialState.destination.route) {

                    Screen.ForceUpdate.route,
                    Screen.Maintenance.route -> EnterTransition.None

                    else -> slideIntoContainer(
                        AnimatedContentScope.SlideDirection.End,
                        animationSpec = tween(
                            easing = LinearOutSlowInEasing,
                            durationMillis = ShapeDefaults.animationDurationTransition,
                        ),
                        initialOffset = { maxOffset -> maxOffset / 3 }
                    )
                }
            },
        ) {

            val navArgs = Args.Profile.fromParent(it.arguments)
            navArgs.toScreenName()

            // ProfileScreen is called with only the nav controller and onAction.
            ProfileScreen(
                navController = navController,
                onAction = onAction,
            )
        }

        // No screenName is declared. Both arguments are optional query values: contactEditMode is
        // parsed by ContactEditModeMapper and falls back to MOBILE_PHONE. Appending "?accountId=3"
        // gives accountId 3L in MOBILE_PHONE mode.
        composable(
            route = Screen.CustomerContact.route + "?contactEditMode={contactEditMode}&accountId={accountId}",
            arguments = listOf(
                navArgument("accountId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("contactEditMode") {
                    defaultValue = CustomerContactEditMode.MOBILE_PHONE
                    type = ContactEditModeMapper()
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            val argument = Args.CustomerContact.fromParent(it.arguments)
            argument.toAccountId()
            argument.toContactEditMode()

            CustomerContactScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // The edit mode is nullable and defaults to null, so a bare LoginProfile route reaches the
        // screen with no mode rather than a chosen one.
        composable(
            route = Screen.LoginProfile.route + "?loginProfileEditMode={loginProfileEditMode}",
            arguments = listOf(
                navArgument("loginProfileEditMode") {
                    defaultValue = null
                    type = NullableLoginProfileEditModeMapper()
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            val argument = Args.LoginProfile.fromParent(it.arguments)
            argument.toLoginProfileEditMode()

            LoginProfileScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // The login-as-customer screen gets onRestart and the nav controller, but not the wrapper.
        composable(
            route = Screen.LoginAsCustomer.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.LoginAsCustomer.getScreenName(activity)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.LoginAsCustomer.fromParent(it.arguments)
            argument.toScreenName()

            LoginAsCustomerScreen(
                onAction = onAction,
                navController = navController,
                onRestart = onRestart,
            )
        }

        // Uses plain fades; the screen takes only onAction.
        composable(
            route = Screen.RemoteConfigSettings.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.RemoteConfigSettings.getScreenName(activity)
                    type = StringType()
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            val argument = Args.RemoteConfigSettings.fromParent(it.arguments)
            argument.toScreenName()

            RemoteConfigSettingsScreen(
                onAction = onAction,
            )
        }

        // Same fade-only, onAction-only shape as RemoteConfigSettings.
        composable(
            route = Screen.SessionInfo.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.SessionInfo.getScreenName(activity)
                    type = StringType()
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            val argument = Args.SessionInfo.fromParent(it.arguments)
            argument.toScreenName()

            SessionInfoScreen(
                onAction = onAction,
            )
        }

        // The developer settings screen gets the nav controller and onRestart, not the Args
        // wrapper.
        composable(
            route = Screen.DeveloperSettings.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.DeveloperSettings.getScreenName(activity)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.DeveloperSettings.fromParent(it.arguments)
            argument.toScreenName()

            DeveloperSettingsScreen(
                onAction = onAction,
                navController = navController,
                onRestart = onRestart,
            )
        }

        // A nested graph registered under Graph.TestBankId.route with Screen.TestBankId.route as
        // its start. Navigating to the graph route opens that start destination inside the nested
        // graph.
        navigation(
            startDestination = Screen.TestBankId.route,
            route = Graph.TestBankId.route,
        ) {

            // sessionId is an optional, nullable query String, so the destination also opens with
            // sessionId null when none is supplied.
            composable(
                route = Screen.TestBankId.route + "?sessionId={sessionId}",
                arguments = listOf(
                    navArgument("sessionId") {
                        defaultValue = null
                        type = NullableStringType()
                    }
                ),
                deepLinks = listOf(
                    navDeepLink {
                        // The deep-link pattern is deepLinkBaseUri extended with TestBankId's
                        // DEEP_LINK_PATH. An incoming URI matching it opens this destination
                        // within the nested graph.
                        uriPattern = deepLinkBaseUri.appendPath(Screen.TestBankId.DEEP_LINK_PATH)
                    },
                ),
                enterTransition = { fadeIn() },
                exitTransition = { fadeOut() },
            ) {
                // The wrapper carries only sessionId, which may be null.
                val argument = Args.TestBankId.fromParent(it.arguments)
                argument.toSessionId()

                TestBankIdScreen(
                    navController = navController,
                    navArgs = argument,
                    onAction = onAction,
                )
            }

        }

        // correlationId is declared as a String defaulting to "" on RefillOtherNumber,
        // RefillProducts, RefillProductDetail, RefillPayment and RefillVoucher. Each of these
        // destinations reads it through its wrapper.
        composable(
            route = Screen.RefillOtherNumber.route + "?correlationId={correlationId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = Screen.RefillOtherNumber.getScreenName(activity)
                    type = StringType()
                },
                navArgument("correlationId") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.RefillOtherNumber.fromParent(it.arguments)
            argument.toScreenName()
            argument.toCorrelationId()

            // The screen receives appVersion, the container, the nav controller and the snackbar
            // delegate.
            RefillOtherNumberScreen(
                appVersion = appVersion,
                container = container,
                navController = navController,
                navArgs = argument,
                delegate = delegate,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // msisdn is a path segment and correlationId an optional query. Appending
        // "/12345?correlationId=abc" gives msisdn "12345" and correlationId "abc"; appending
        // "/12345" leaves correlationId "".
        composable(
            route = Screen.RefillProducts.route + "/{msisdn}?correlationId={correlationId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.RefillProducts)
                    type = StringType()
                },
                navArgument("correlationId") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.RefillProducts.fromParent(it.arguments)
            argument.toScreenName()
            argument.toMsisdn()
            argument.toCorrelationId()

            RefillProductsScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // All three values are optional query arguments. Appending
        // "?msisdn=12345&refillProductId=6" gives msisdn "12345", refillProductId 6L and
        // correlationId "".
        composable(
            route = Screen.RefillProductDetail.route +
                "?msisdn={msisdn}&refillProductId={refillProductId}&correlationId={correlationId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.RefillProductDetail)
                    type = StringType()
                },
                navArgument("correlationId") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("refillProductId") {
                    defaultValue = 0L
                    type = LongType()
                }
            )
        ) {
            val argument = Args.RefillProductDetail.fromParent(it.arguments)
            argument.toScreenName()
            argument.toCorrelationId()
            argument.toMsisdn()
            argument.toRefillProductId()

            RefillProductDetailScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // refillPlan is a whole plan parsed from the query by PrepayRefillPlanMapper, falling back
        // to PrepayRefillPlanDummy.refillPlan when it is absent.
        composable(
            route = Screen.RefillPayment.route + "?refillPlan={refillPlan}&correlationId={correlationId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.RefillPayment)
                    type = StringType()
                },
                navArgument("correlationId") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("refillPlan") {
                    defaultValue = PrepayRefillPlanDummy.refillPlan
                    type = PrepayRefillPlanMapper()
                },
            )
        ) {
            val argument = Args.RefillPayment.fromParent(it.arguments)
            argument.toScreenName()
            argument.toCorrelationId()
            argument.toRefillPlan()

            // The payment screen gets onRestart along with the container and nav controller.
            RefillPaymentScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onRestart = onRestart,
                onNavigate = onNavigate,
            )
        }

        // Same msisdn-path and correlationId-query shape as RefillProducts, for the voucher
        // screen.
        composable(
            route = Screen.RefillVoucher.route + "/{msisdn}?correlationId={correlationId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.RefillVoucher)
                    type = StringType()
                },
                navArgument("correlationId") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("msisdn") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.RefillVoucher.fromParent(it.arguments)
            argument.toScreenName()
            argument.toCorrelationId()
            argument.toMsisdn()

            RefillVoucherScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onRestart = onRestart,
                onNavigate = onNavigate,
            )
        }

        // No route placeholders; the order status screen gets the container and nav controller.
        composable(
            route = Screen.OrderStatus.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.OrderStatus)
                    type = StringType()
                }
            )
        ) {

            val navArgs = Args.OrderStatus.fromParent(it.arguments)
            navArgs.toScreenName()

            OrderStatusScreen(
                container = container,
                navController = navController,
                navArgs = navArgs,
                onAction = onAction,
                onNavigate = onNavigate,
            )
        }

        // orderId is a String path segment, so "/A12" gives orderId "A12" without numeric parsing.
        composable(
            route = Screen.OrderDetails.route + "/{orderId}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.OrderDetails)
                    type = StringType()
                },
                navArgument("orderId") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.OrderDetails.fromParent(it.arguments)
            argument.toScreenName()
            argument.toOrderId()

            OrderDetailsScreen(
                container = container,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // Consents receives only the screenName wrapper and onAction.
        composable(
            route = Screen.Consents.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.Consents)
                    type = StringType()
                }
            )
        ) {
            val argument = Args.Consents.fromParent(it.arguments)
            argument.toScreenName()

            ConsentsScreen(
                navArgs = argument,
                onAction = onAction,
            )
        }

        // The deep link reuses the screen's own route as its path, so the external URI and the
        // internal route share that segment.
        composable(
            route = Screen.AboutApp.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.AboutApp)
                    type = StringType()
                }
            ),
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = deepLinkBaseUri.appendPath(Screen.AboutApp.route)
                },
            ),
        ) {
            // This destination builds no Args wrapper; the declared screenName never reaches the
            // screen.
            AboutAppScreen(
                appVersion = appVersion,
                navController = navController,
                onAction = onAction,
            )
        }

        // Like AboutApp, Logging declares screenName but passes no arguments to its screen.
        composable(
            route = Screen.Logging.route,
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.Logging)
                    type = StringType()
                }
            )
        ) {
            LoggingScreen(onAction = onAction)
        }

        // nonceRequired is an optional query flag. Appending "?nonceRequired=true" gives true; a
        // bare route gives false.
        composable(
            route = Screen.DemoWebView.route + "?nonceRequired={nonceRequired}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.DemoWebView)
                    type = StringType()
                },
                navArgument("nonceRequired") {
                    defaultValue = false
                    type = BoolType()
                }
            )
        ) {
            val argument = Args.DemoWebView.fromParent(it.arguments)
            argument.toScreenName()
            argument.toNonceRequired()

            DemoWebViewScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onOpenExternal = onOpenExternal,
            )
        }

        // Built with the appendPath and appendArgument extensions instead of string concatenation.
        // engagementId has no navArgument entry, so Navigation puts it in the Bundle as a String,
        // while macAddress is declared a String defaulting to "". The other router destinations
        // below follow this shape.
        composable(
            route = Screen.RouterSettings.route
                .appendPath("{engagementId}")
                .appendArgument("macAddress", "{macAddress}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.RouterSettings)
                    type = StringType()
                },
                navArgument("macAddress") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.RouterSettings.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toMacAddress()

            // Router settings receives the snackbar delegate and onOpenExternal but not the
            // container.
            RouterSettingsScreen(
                delegate = delegate,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onOpenExternal = onOpenExternal,
            )
        }

        // Same route shape as RouterSettings: an undeclared engagementId path placeholder plus a
        // macAddress argument.
        composable(
            route = Screen.RouterNetworkSettings.route
                .appendPath("{engagementId}")
                .appendArgument("macAddress", "{macAddress}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.RouterNetworkSettings)
                    type = StringType()
                },
                navArgument("macAddress") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.RouterNetworkSettings.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toMacAddress()

            RouterNetworkSettingsScreen(
                delegate = delegate,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onOpenExternal = onOpenExternal,
            )
        }

        // Same route shape again; the restart screen receives the container instead of the
        // delegate.
        composable(
            route = Screen.RouterRestart.route
                .appendPath("{engagementId}")
                .appendArgument("macAddress", "{macAddress}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.RouterRestart)
                    type = StringType()
                },
                navArgument("macAddress") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.RouterRestart.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toMacAddress()

            RouterRestartScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // Same route shape; the factory reset screen also takes the container and nav controller.
        composable(
            route = Screen.RouterFactoryReset.route
                .appendPath("{engagementId}")
                .appendArgument("macAddress", "{macAddress}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.RouterFactoryReset)
                    type = StringType()
                },
                navArgument("macAddress") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.RouterFactoryReset.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toMacAddress()

            RouterFactoryResetScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // Same route shape; the screen receives the container and the nav controller.
        composable(
            route = Screen.ChangeNetworkPassword.route
                .appendPath("{engagementId}")
                .appendArgument("macAddress", "{macAddress}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.ChangeNetworkPassword)
                    type = StringType()
                },
                navArgument("macAddress") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.ChangeNetworkPassword.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toMacAddress()

            ChangeNetworkPasswordScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // Here engagementId is added through appendArgument and declared LongType with a 0L
        // fallback. Unlike in the router routes, it reaches the Bundle as a Long rather than a
        // String.
        composable(
            route = Screen.Balances.route.appendArgument("engagementId", "{engagementId}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.Balances)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
            )
        ) {
            val argument = Args.Balances.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()

            BalancesScreen(
                navArgs = argument,
                onAction = onAction,
            )
        }

        // Both values are added with appendArgument and both are declared LongType with 0L as
        // fallback, so fromMsisdn reaches the Bundle as a number.
        composable(
            route = Screen.Duo.route
                .appendArgument("engagementId", "{engagementId}")
                .appendArgument("fromMsisdn", "{fromMsisdn}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.Duo)
                    type = StringType()
                },
                navArgument("engagementId") {
                    defaultValue = 0L
                    type = LongType()
                },
                navArgument("fromMsisdn") {
                    defaultValue = 0L
                    type = LongType()
                },
            )
        ) {
            val argument = Args.Duo.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toFromMsisdn()

            DuoScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
                onOpenExternal = onOpenExternal,
            )
        }

        // engagementId is a path placeholder with no navArgument entry, so it arrives in the
        // Bundle as a String.
        composable(
            route = Screen.Addons.route.appendPath("{engagementId}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.Addons)
                    type = StringType()
                },
            )
        ) {
            val argument = Args.Addons.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()

            AddonsScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // Two path placeholders, engagementId then addonId; neither is declared, so both arrive as
        // Strings in that order.
        composable(
            route = Screen.Addon.route
                .appendPath("{engagementId}")
                .appendPath("{addonId}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.Addon)
                    type = StringType()
                },
            )
        ) {
            val argument = Args.Addon.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toAddonId()

            AddonScreen(
                navArgs = argument,
                onAction = onAction,
            )
        }

        // Adds an ssidName argument to the router route shape; both it and macAddress are Strings
        // defaulting to "".
        composable(
            route = Screen.ChangeNetworkName.route
                .appendPath("{engagementId}")
                .appendArgument("macAddress", "{macAddress}")
                .appendArgument("ssidName", "{ssidName}"),
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.ChangeNetworkName)
                    type = StringType()
                },
                navArgument("macAddress") {
                    defaultValue = ""
                    type = StringType()
                },
                navArgument("ssidName") {
                    defaultValue = ""
                    type = StringType()
                },
            )
        ) {
            val argument = Args.ChangeNetworkName.fromParent(it.arguments)
            argument.toScreenName()
            argument.toEngagementId()
            argument.toMacAddress()
            argument.toSsidName()

            ChangeNetworkNameScreen(
                container = container,
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

        // address is an optional query value of type NullableParcelType<Address>; when it is
        // absent, the screen receives null.
        composable(
            route = Screen.DeliveryAddress.route + "?address={address}",
            arguments = listOf(
                navArgument("screenName") {
                    defaultValue = screenNameOf(Screen.DeliveryAddress)
                    type = StringType()
                },
                navArgument("address") {
                    defaultValue = null
                    type = NullableParcelType<Address>()
                },
            )
        ) {
            // The wrapper carries screenName and the possibly null address to the delivery address
            // screen.
            val argument = Args.DeliveryAddress.fromParent(it.arguments)
            argument.toScreenName()
            argument.toAddress()

            DeliveryAddressScreen(
                navController = navController,
                navArgs = argument,
                onAction = onAction,
            )
        }

    }
}
