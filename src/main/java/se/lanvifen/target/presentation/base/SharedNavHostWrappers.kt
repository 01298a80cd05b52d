/*
 * Every function here passes its parameters, in a fixed order, to one backtick-named function and
 * returns that function's result unchanged as yj.z_2, x.r0_2 or x.t0_2. No function checks,
 * converts, defaults or stores an argument, and each declared parameter is handed on exactly once.
 * Any behaviour, such as what a null composer or a given changed value leads to, is decided by the
 * callees. The functions share no state and need no particular call order. The thing to watch is
 * the mapping: several wrappers pass arguments in a different order than they declare them, and
 * many neighbouring parameters share a type, so a swap can still compile.
 */
package se.lanvifen.target.presentation.base

import android.content.Context
import app.compose.bridge.va_2
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel

// Static entry points of the shared navigation graph; each one forwards its arguments to one lambda body.

fun engagementDetailsScreen(onAction: nk.k, model: EngagementDetailsViewModel, onBack: nk.k, navController: q6.a0_2, event: BaseEvent): yj.z_2 = run {
    // Arguments go on in declared order, with onBack before navController. maxPriceScreen passes
    // those two the other way round, so the two call shapes are not interchangeable. onAction and
    // onBack are both nk.k, so exchanging them in this call would still compile and would hand
    // each to the other's slot.
    `SharedNavHost_p_0c_MM$lambda$18$0$275$2$0`(onAction, model, onBack, navController, event)
}

/**
 * Declared as x.r0_2, while navArgsBindingAlt, navArgsBindingSecond, navArgsBindingTenth and
 * navArgsBindingEleventh return x.t0_2. The declared type makes the compiler reject a callee
 * result that does not conform to it.
 */
fun navArgsBinding(args: x.n_2): x.r0_2 = run {
    // run with a single expression yields that expression. This is the inline form without a
    // receiver, so it adds no lambda object and no this. Every wrapper in this file uses it the
    // same way.
    `SharedNavHost_p_0c_MM$lambda$18$0$35`(args)
}

/**
 * onAction, onBack and onSuccess are all nk.k. Their position is the only thing that ties each one
 * to its slot in the callee.
 */
fun bottomSheetScreen(
    container: IBottomSheetContainer,
    onAction: nk.k,
    navController: q6.a0_2,
    onBack: nk.k,
    onSuccess: nk.k,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // All nine parameters keep their declared order. composer keeps its nullable type and changed
    // is passed as received, so the effect of a null composer or of a particular changed value is
    // decided by the callee, not here.
    `SharedNavHost_p_0c_MM$lambda$18$0$150`(
        container,
        onAction,
        navController,
        onBack,
        onSuccess,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

/**
 * Shares its parameter list and forwarding order with eventRouteScreenAlt and eventRouteScreenB.
 * Only the callee differs, so picking one of the three picks behaviour this wrapper does not add
 * to.
 */
fun eventRouteScreen(
    onAction: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$248$0$0`(onAction, navController, event)
}

/**
 * This single q6.i_2 wrapper has the same shape as stateRouteScreenAlt and stateRouteScreenB
 * through stateRouteScreenT. Each passes navScope straight on and differs only in the callee it
 * reaches.
 */
fun stateRouteScreen(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$193`(navScope)
}

/**
 * Takes onAction before navScope, as every keyedRouteScreen variant does, and forwards them in
 * that order.
 */
fun keyedStateScreen(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$254`(onAction, navScope)
}

/**
 * The Context is passed on as given. The wrapper neither keeps it nor substitutes another, so the
 * callee sees exactly the Context the caller supplied.
 */
fun contextStateScreen(context: Context, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$147`(context, navScope)
}

fun navArgsBindingAlt(args: x.n_2): x.t0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$26`(args)
}

fun entityRouteScreen(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$191$0$0$1`(graphBuilder)
}

fun navArgsBindingSecond(args: x.n_2): x.t0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$7`(args)
}

fun navArgsBindingThird(args: x.n_2): x.r0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$9`(args)
}

fun actionEventScreen(
    onAction: nk.k,
    action: nk.a_2,
    navController: q6.a0_2,
    onBack: nk.k,
    event: BaseEvent,
): yj.z_2 = run {
    // The declared order is onAction, action, navController, onBack, event, but the callee
    // receives onAction, navController, action, onBack, event. A call (a, b, c, d, e) therefore
    // arrives as (a, c, b, d, e). actionEventScreenB makes the same swap, while
    // actionEventScreenAlt keeps declared order, so check which wrapper a call goes through before
    // reusing its argument list.
    `SharedNavHost_p_0c_MM$lambda$18$0$139$0$0`(onAction, navController, action, onBack, event)
}

fun entityRouteScreenAlt(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$43$0$0$3`(graphBuilder)
}

/**
 * Unlike actionEventScreen, this wrapper forwards action directly after onAction, in declared
 * order, and adds the contentScope, bankIdTestState, composer, changed tail.
 */
fun actionRouteScreen(
    onAction: nk.k,
    action: nk.a_2,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$202`(
        onAction,
        action,
        navController,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

/**
 * Has the same parameter list and forwarding order as routeScreenB. routeScreenAlt declares no
 * navController, so its callee is handed none from here.
 */
fun routeScreen(
    onAction: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$191`(
        onAction,
        navController,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

/**
 * q6.q0_2 is handed on unchanged. queryRouteScreenAlt takes the same single parameter and differs
 * only in its callee.
 */
fun queryRouteScreen(destinationRef: q6.q0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$27$0$0$0$0`(destinationRef)
}

fun contextRouteScreen(context: Context, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$211`(context, navScope)
}

fun entityRouteScreenB(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$253$0$0$0`(graphBuilder)
}

fun keyedRouteScreen(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$236`(onAction, navScope)
}

fun navArgsBindingFourth(args: x.n_2): x.r0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$144`(args)
}

fun keyedRouteScreenAlt(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$266`(onAction, navScope)
}

fun dualKeyEventScreen(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    // Declared as onAction, onBack, navController, event, the arguments leave as onAction,
    // navController, onBack, event. A call (a, b, c, d) reaches the callee as (a, c, b, d).
    // dualKeyEventScreenAlt and dualKeyEventScreenB through dualKeyEventScreenI make the same
    // swap.
    `SharedNavHost_p_0c_MM$lambda$18$0$62$0$0`(onAction, navController, onBack, event)
}

fun bottomSheetDualScreen(
    container: IBottomSheetContainer,
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // (container, onAction, onBack, navController, ...) leaves as (container, onAction,
    // navController, onBack, ...). The third and fourth arguments trade places, while the last
    // four keep theirs. bottomSheetRouteScreen, bottomSheetDualRouteScreen and
    // bottomSheetDualSimpleScreen swap the same pair.
    `SharedNavHost_p_0c_MM$lambda$18$0$50`(
        container,
        onAction,
        navController,
        onBack,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun contextRouteScreenAlt(context: Context, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$214`(context, navScope)
}

fun eventRouteScreenAlt(
    onAction: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$106$0$0`(onAction, navController, event)
}

fun contextRouteScreenB(context: Context, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$155`(context, navScope)
}

/**
 * No navController is declared, so nothing is reordered. container, onAction and onBack go on
 * exactly as declared.
 */
fun bottomSheetDualAltScreen(
    container: IBottomSheetContainer,
    onAction: nk.k,
    onBack: nk.k,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$131`(
        container,
        onAction,
        onBack,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun dualKeyRouteScreen(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // Same onBack/navController exchange as dualKeyEventScreen, applied ahead of the contentScope,
    // bankIdTestState, composer, changed tail. A call (a, b, c, ...) reaches the callee as (a, c,
    // b, ...).
    `SharedNavHost_p_0c_MM$lambda$18$0$159`(
        onAction,
        navController,
        onBack,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun dualKeyEventScreenAlt(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$47$0$0`(onAction, navController, onBack, event)
}

fun stateRouteScreenAlt(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$141`(navScope)
}

fun navArgsBindingFifth(args: x.n_2): x.r0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$31`(args)
}

fun dualKeyEventRoute(
    onAction: nk.k,
    onBack: nk.k,
    event: BaseEvent,
): yj.z_2 = run {
    // With no navController there is nothing to swap, so onAction and onBack go on in declared
    // order. Both are nk.k, so exchanging them would compile and reverse which one the callee gets
    // in each slot.
    `SharedNavHost_p_0c_MM$lambda$18$0$131$0$0`(onAction, onBack, event)
}

fun snackbarBottomSheetScreen(
    container: IBottomSheetContainer,
    delegate: SnackbarDelegate,
    onAction: nk.k,
    onBack: nk.k,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // container and delegate are passed first and second. The wrapper holds neither after it
    // returns, so how long either is used is up to the callee.
    `SharedNavHost_p_0c_MM$lambda$18$0$137`(
        container,
        delegate,
        onAction,
        onBack,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun keyedRouteScreenB(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$260`(onAction, navScope)
}

fun bottomSheetRouteScreen(
    container: IBottomSheetContainer,
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // The onBack/navController pair is swapped on the way out, as in bottomSheetDualScreen, while
    // container and onAction stay first.
    `SharedNavHost_p_0c_MM$lambda$18$0$168`(
        container,
        onAction,
        navController,
        onBack,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun keyedRouteScreenC(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$263`(onAction, navScope)
}

fun stateRouteScreenB(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$46`(navScope)
}

fun keyedRouteScreenD(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$280`(onAction, navScope)
}

fun dualKeyEventScreenB(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$43$0$0`(onAction, navController, onBack, event)
}

fun keyedRouteScreenE(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$76`(onAction, navScope)
}

fun madeScreen1(
    modifier: s1.s_2,
    duration: Long,
    label: String,
    navController: q6.a0_2,
    onAction: nk.k,
    context: Context,
    container: IBottomSheetContainer,
    delegate: SnackbarDelegate,
    action: nk.a_2,
    bridgeValue: va_2,
    onBack: nk.k,
    onSuccess: nk.k,
    onError: nk.k,
    subtitle: String,
    navTarget: q6.y_2,
): yj.z_2 = run {
    // All fifteen parameters go on in declared order. label and subtitle are both String, and
    // onAction, onBack, onSuccess and onError are all nk.k, so within those groups only position
    // decides which value fills which slot, and a misordered edit still compiles. Every callee in
    // this file except three has a name that begins with this callee's name.
    `SharedNavHost_p_0c_MM$lambda$18$0`(
        modifier,
        duration,
        label,
        navController,
        onAction,
        context,
        container,
        delegate,
        action,
        bridgeValue,
        onBack,
        onSuccess,
        onError,
        subtitle,
        navTarget,
    )
}

fun navArgsBindingSixth(args: x.n_2): x.r0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$41`(args)
}

fun navArgsBindingSeventh(args: x.n_2): x.r0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$13`(args)
}

fun dualKeyEventScreenC(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$256$0$0`(onAction, navController, onBack, event)
}

fun keyedRouteScreenF(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$226`(onAction, navScope)
}

fun entityRouteScreenC(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$191$0$0$4`(graphBuilder)
}

fun dualKeyEventScreenD(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$75$0$0`(onAction, navController, onBack, event)
}

fun bottomSheetRouteScreenAlt(
    container: IBottomSheetContainer,
    onAction: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // Declares no onBack, so container, onAction and navController pass in declared order with
    // nothing exchanged.
    `SharedNavHost_p_0c_MM$lambda$18$0$106`(
        container,
        onAction,
        navController,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun bottomSheetDualRouteScreen(
    container: IBottomSheetContainer,
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // Swaps onBack and navController like bottomSheetDualScreen. A call (s, a, b, c, ...) reaches
    // the callee as (s, a, c, b, ...).
    `SharedNavHost_p_0c_MM$lambda$18$0$235`(
        container,
        onAction,
        navController,
        onBack,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun routeScreenAlt(
    onAction: nk.k,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // The smallest screen wrapper with a composer: only onAction and the four-value tail reach the
    // callee, and no navController is passed.
    `SharedNavHost_p_0c_MM$lambda$18$0$271`(
        onAction,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun stateRouteScreenC(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$232`(navScope)
}

fun actionEventScreenAlt(
    onAction: nk.k,
    action: nk.a_2,
    navController: q6.a0_2,
    onBack: nk.k,
    event: BaseEvent,
): yj.z_2 = run {
    // This variant keeps declared order, so (a, b, c, d, e) reaches the callee unchanged, unlike
    // actionEventScreen and actionEventScreenB.
    `SharedNavHost_p_0c_MM$lambda$18$0$233$0$0`(onAction, action, navController, onBack, event)
}

fun stateRouteScreenD(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$227`(navScope)
}

fun entityRouteScreenD(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$15$0$0$1`(graphBuilder)
}

fun entityRouteScreenE(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$183$0$0$0`(graphBuilder)
}

fun stateRouteScreenE(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$102`(navScope)
}

fun entityRouteScreenF(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$150$3$0$0`(graphBuilder)
}

fun keyedRouteScreenG(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$284`(onAction, navScope)
}

fun navArgsBindingEighth(args: x.n_2): x.r0_2 = run {
    // Its callee name sits under `$lambda$14` rather than `$lambda$18$0` like the other
    // navArgsBinding wrappers. Its signature and x.r0_2 return type match navArgsBinding.
    `SharedNavHost_p_0c_MM$lambda$14$0`(args)
}

fun keyedRouteScreenH(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$239`(onAction, navScope)
}

fun bottomSheetActionScreen(
    container: IBottomSheetContainer,
    onAction: nk.k,
    action: nk.a_2,
    navController: q6.a0_2,
    onBack: nk.k,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // Keeps declared order throughout: container, onAction, action, navController, onBack, then
    // the tail. action stays ahead of navController here, whereas actionEventScreen moves
    // navController first.
    `SharedNavHost_p_0c_MM$lambda$18$0$229`(
        container,
        onAction,
        action,
        navController,
        onBack,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun keyedRouteScreenI(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$234`(onAction, navScope)
}

fun stateRouteScreenF(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$222`(navScope)
}

fun stateRouteScreenG(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$30`(navScope)
}

fun stateRouteScreenH(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$274`(navScope)
}

fun stateRouteScreenI(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$156`(navScope)
}

fun keyedRouteScreenJ(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$184`(onAction, navScope)
}

fun madeScreen2(
    modifier: s1.s_2,
    navController: q6.a0_2,
    container: IBottomSheetContainer,
    label: String,
    subtitle: String,
    action: nk.a_2,
    onAction: nk.k,
    onBack: nk.k,
    action2: nk.a_2,
    onSuccess: nk.k,
    onError: nk.k,
    bridgeValue: va_2,
    delegate: SnackbarDelegate,
    text: String,
    modifier2: s1.s_2,
    duration: Long,
    changed: Int,
    changed1: Int,
    changed2: Int,
    composer: g1.l?,
    changed3: Int,
): yj.z_2 = run {
    // All twenty-one arguments go on in declared order. composer is the twentieth, between
    // changed2 and changed3. label, subtitle and text share String; modifier and modifier2 share
    // s1.s_2; action and action2 share nk.a_2; changed through changed3 share Int. A swap within
    // any of those groups compiles unnoticed.
    `SharedNavHost_p_0c_MM$lambda$19`(
        modifier,
        navController,
        container,
        label,
        subtitle,
        action,
        onAction,
        onBack,
        action2,
        onSuccess,
        onError,
        bridgeValue,
        delegate,
        text,
        modifier2,
        duration,
        changed,
        changed1,
        changed2,
        composer,
        changed3,
    )
}

fun madeScreenContent(
    modifier: s1.s_2,
    duration: Long,
    label: String,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // Begins with modifier, duration, label, navController in the same order as madeScreen1, then
    // ends with the contentScope, bankIdTestState, composer, changed tail used by the other screen
    // wrappers.
    `SharedNavHost_p_0c_MM$lambda$18$0$2`(
        modifier,
        duration,
        label,
        navController,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun keyedRouteScreenK(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$138`(onAction, navScope)
}

fun dualKeyEventScreenE(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$164$0$0`(onAction, navController, onBack, event)
}

fun stateRouteScreenJ(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$215`(navScope)
}

fun maxPriceScreen(
    onAction: nk.k,
    model: MaxPriceProductsViewModel,
    navController: q6.a0_2,
    onBack: nk.k,
    event: BaseEvent,
): yj.z_2 = run {
    // Forwards onAction, model, navController, onBack, event exactly as declared.
    // engagementDetailsScreen puts onBack before navController, so a call (a, m, c, d, e) here
    // matches (a, m, d, c, e) there.
    `SharedNavHost_p_0c_MM$lambda$18$0$173$2$0`(onAction, model, navController, onBack, event)
}

fun dualKeyEventScreenF(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$92$0$0`(onAction, navController, onBack, event)
}

fun entityActionScreen(navController: q6.a0_2, graphBuilder: q6.e0_2): yj.z_2 = run {
    // Of all the q6.e0_2 wrappers, this is the only one that also takes navController, and it
    // passes navController first.
    `SharedNavHost_p_0c_MM$lambda$18$0$2$0$0$0$0$0`(navController, graphBuilder)
}

fun entityRouteScreenG(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$245$0$0$0`(graphBuilder)
}

fun navArgsBindingNinth(args: x.n_2): x.r0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$3`(args)
}

fun snackbarRouteScreen(
    delegate: SnackbarDelegate,
    onAction: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // delegate comes first and no container is declared. The rest follows the onAction,
    // navController, tail order of routeScreen.
    `SharedNavHost_p_0c_MM$lambda$18$0$27`(
        delegate,
        onAction,
        navController,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun stateRouteScreenK(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$58`(navScope)
}

fun dualKeyEventScreenG(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$159$0$0`(onAction, navController, onBack, event)
}

fun queryRouteScreenAlt(destinationRef: q6.q0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$37$0$0$1$0`(destinationRef)
}

fun stateRouteScreenL(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$17`(navScope)
}

fun contextRouteScreenC(context: Context, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$151`(context, navScope)
}

fun routeScreenB(
    onAction: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$245`(
        onAction,
        navController,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun contextRouteScreenD(context: Context, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$165`(context, navScope)
}

fun eventOnlyScreen(onAction: nk.k, event: BaseEvent): yj.z_2 = run {
    // Only onAction and event reach the callee. eventOnlyScreenAlt has the same shape and differs
    // only in its callee.
    `SharedNavHost_p_0c_MM$lambda$18$0$162$3$0`(onAction, event)
}

fun dualKeyEventScreenH(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$53$0$0`(onAction, navController, onBack, event)
}

fun entityRouteScreenH(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$43$0$0$0`(graphBuilder)
}

fun stateRouteScreenM(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$228`(navScope)
}

fun actionEventScreenB(
    onAction: nk.k,
    action: nk.a_2,
    navController: q6.a0_2,
    onBack: nk.k,
    event: BaseEvent,
): yj.z_2 = run {
    // Applies the same action/navController exchange as actionEventScreen: (a, b, c, d, e) becomes
    // (a, c, b, d, e).
    `SharedNavHost_p_0c_MM$lambda$18$0$179$0$0`(onAction, navController, action, onBack, event)
}

fun stateRouteScreenN(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$258`(navScope)
}

fun navArgsBindingTenth(args: x.n_2): x.t0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$178`(args)
}

fun dualKeyEventScreenI(
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$259$0$0`(onAction, navController, onBack, event)
}

fun stateRouteScreenO(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$73`(navScope)
}

fun stateRouteScreenP(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$237`(navScope)
}

fun eventOnlyScreenAlt(onAction: nk.k, event: BaseEvent): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$71$0$0`(onAction, event)
}

fun keyedRouteScreenL(onAction: nk.k, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$278`(onAction, navScope)
}

fun bottomSheetSimpleScreen(
    container: IBottomSheetContainer,
    onAction: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // Declares no onBack, so container, onAction and navController go on in declared order.
    `SharedNavHost_p_0c_MM$lambda$18$0$15`(
        container,
        onAction,
        navController,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun contextRouteScreenE(context: Context, navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$16`(context, navScope)
}

fun eventRouteScreenB(
    onAction: nk.k,
    navController: q6.a0_2,
    event: BaseEvent,
): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$27$0$0`(onAction, navController, event)
}

fun stateRouteScreenQ(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$270`(navScope)
}

fun entityRouteScreenI(graphBuilder: q6.e0_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$43$0$0$2`(graphBuilder)
}

fun stateRouteScreenR(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$55`(navScope)
}

fun entityRouteScreenJ(graphBuilder: q6.e0_2): yj.z_2 = run {
    // Its callee name sits under `$lambda$10`, apart from the other entityRouteScreen wrappers,
    // though it takes the same single q6.e0_2.
    `SharedNavHost_p_0c_MM$lambda$10$0$0`(graphBuilder)
}

fun stateRouteScreenS(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$80`(navScope)
}

fun stateRouteScreenT(navScope: q6.i_2): yj.z_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$101`(navScope)
}

fun navArgsBindingEleventh(args: x.n_2): x.t0_2 = run {
    `SharedNavHost_p_0c_MM$lambda$18$0$10`(args)
}

fun bottomSheetDualSimpleScreen(
    container: IBottomSheetContainer,
    onAction: nk.k,
    onBack: nk.k,
    navController: q6.a0_2,
    contentScope: x.l,
    bankIdTestState: q6.j_2,
    composer: g1.l?,
    changed: Int,
): yj.z_2 = run {
    // The third and fourth arguments trade places here, as in bottomSheetDualScreen: onBack is
    // declared before navController but reaches the callee after it.
    `SharedNavHost_p_0c_MM$lambda$18$0$62`(
        container,
        onAction,
        navController,
        onBack,
        contentScope,
        bankIdTestState,
        composer,
        changed,
    )
}

fun contextRouteScreenF(context: Context, navScope: q6.i_2): yj.z_2 = run {
    // Like contextStateScreen and contextRouteScreen through contextRouteScreenE, this passes
    // context before navScope and returns the callee's yj.z_2 unchanged.
    `SharedNavHost_p_0c_MM$lambda$18$0$163`(context, navScope)
}
