/*
 * Bundles many small one-argument callbacks into a single Function1. The four constructor values
 * are captured state, and caseIndex picks which body invoke runs against the one argument. The
 * case is fixed at construction, so an instance runs the same branch on every call. The captured
 * values must have the types that branch casts to, or invoke throws ClassCastException. The
 * branches cover animation frames, text slicing, date bookkeeping in prefs, text-input effects,
 * navigation and screen event handlers, and a repeating-transition frame callback reached through
 * the secondary constructor.
 */
package app.flow

import activity.ResultLauncher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import animation.AnimatedValue
import animation.AnimationRun
import animation.AnimationSupport
import animation.AnimationValueState
import animation.RepeatingTransition
import animation.TransitionChild
import coroutines.TaskScope
import app.compose.bridge.ActionRunner
import effects.EffectDisposer
import heartbeat.HeartBeatStore
import input.FieldValue
import input.InputOptions
import input.InputService
import app.flow.ReferenceAdapter
import kotlin.jvm.internal.Ref
import lazylist.ItemListScope
import navigation.NavEntry
import navigation.NavNode
import navigation.NavRouter
import navstack.NavStackOwner
import platform.PlatformHost
import prefs.MutablePrefs
import prefs.PrefKey
import runtime.ComposeState
import runtime.EffectScope
import runtime.ValueState
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.presentation.base.SharedNavHostKt
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.create_account.CreateAccountScreenKt
import se.lanvifen.target.presentation.create_account.ICreateAccountViewModel
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageKt
import se.lanvifen.target.presentation.customer.engagement.components.State
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel
import se.lanvifen.target.presentation.developer_settings.remote_config.IRemoteConfigSettingsViewModel
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel
import se.lanvifen.target.presentation.login.ILoginViewModel
import se.lanvifen.target.presentation.login.LoginScreenKt
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt
import text.StyledText
import textfield.FieldDisposer
import textfield.FieldState
import textui.ListenerSlot
import textui.TextController
import textui.TextListener

class LambdaHost(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments so that scaleRef becomes first and state second, and always uses
     * caseIndex 19, which invoke handles in its else branch.
     */
    constructor(
        state: ComposeState<*>,
        transition: RepeatingTransition,
        scaleRef: Ref.FloatRef,
        scope: TaskScope,
    ) : this(scaleRef, state, transition, scope, 19)

    /**
     * Depending on the case, returns Unit, null, a map's previous value, a disposer, or whatever
     * the delegated handler returns.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // consumedRef holds the total already handed to the handler, so delta is only the
                // new part of the animated value. For example, a value of 10 with 4 consumed gives
                // a delta of 6.
                val consumedRef: Ref.FloatRef = first as Ref.FloatRef
                val handler: FlingHandler = second as FlingHandler
                val target: ScrollTarget = third as ScrollTarget
                val stopCondition: StopCondition = fourth as StopCondition
                val run: AnimationRun = argument as AnimationRun
                val delta: Float = (run.valueState.getValue() as Number).toFloat() - consumedRef.element
                if (!FlingMath.isNegligible(delta)) {
                    // Stops when part of the delta could not be consumed
                    if (!FlingMath.isNegligible(delta - handler.consume(target, delta))) {
                        run.cancel()
                        return Unit
                    }
                    // The full delta is added even when a negligible remainder was left, so the
                    // next frame measures from this total.
                    consumedRef.element += delta
                }
                // stopCondition sees the running total after this frame. A negligible delta skips
                // consumption but still reaches this check.
                if (stopCondition.invoke(consumedRef.element) as Boolean) {
                    run.cancel()
                }
                return Unit
            }
            1 -> {
                // The argument is a two-element list of start and end. The slice is appended to
                // the accumulated string in textRef, and offsets maps end to the new total length.
                // For example, "ab" plus a three-character slice for end 7 stores 7 -> 5.
                val textRef: Ref.ObjectRef<Any?> = first as Ref.ObjectRef<Any?>
                val slicer: TextSlicer = second as TextSlicer
                val styledText: StyledText = third as StyledText
                val offsets: LinkedHashMap<Any?, Any?> = fourth as LinkedHashMap<Any?, Any?>
                val range: List<*> = argument as List<*>
                val start: Int = (range[0] as Number).toInt()
                val end: Int = (range[1] as Number).toInt()
                textRef.element = (textRef.element as String) + (slicer.invoke(styledText.text, start, end) as String)
                // Returns the previous value for end, or null when end had no entry.
                return offsets.put(end, (textRef.element as String).length) as Int?
            }
            2 -> {
                // Branches on whether the c_2.n result for LAST_DATE_KEY equals date. All writes
                // go through prefs, and the multi-step rewrites lock on store.
                val store: HeartBeatStore = first as HeartBeatStore
                val date: String = second as String
                val userAgent: String = third as String
                val userAgentKey: PrefKey = fourth as PrefKey
                val prefs: MutablePrefs = argument as MutablePrefs
                val zero: Long = 0L
                if ((com.bumptech.glide.c_2.n(prefs, HeartBeatStore.LAST_DATE_KEY, "") as String) == date) {
                    // For a repeated date, the date moves only when it is filed under a key whose
                    // name differs from userAgent. removeDate runs for it, and then it is added to
                    // userAgentKey's set.
                    val storedKey: PrefKey? = store.findUserAgentKey(prefs, date)
                    if (storedKey != null && storedKey.name != userAgent) {
                        synchronized(store) {
                            store.removeDate(prefs, date)
                            // A new HashSet is built before adding, so the collection returned by
                            // c_2.n is not changed in place.
                            val dates = HashSet<Any?>(
                                com.bumptech.glide.c_2.n(prefs, userAgentKey, HashSet<Any?>()) as Collection<*>
                            )
                            dates.add(date)
                            prefs.putValue(userAgentKey, dates)
                        }
                    }
                } else {
                    // For a new date, eviction happens only when the next count would be exactly
                    // 30. A stored 29 becomes 28 after eviction and 29 after the date is added
                    // below. A stored 30 skips eviction.
                    val countKey: PrefKey = HeartBeatStore.COUNT_KEY
                    var count: Long = com.bumptech.glide.c_2.n(prefs, countKey, zero) as Long
                    if (count + 1L == 30L) {
                        // Drops the smallest stored date before adding a new one
                        synchronized(store) {
                            // The count is read again inside the lock, and the new count is
                            // derived from this value, not from the one read before locking.
                            val currentCount: Long = com.bumptech.glide.c_2.n(prefs, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestDates: Set<*> = HashSet<Any?>()
                            var oldestDate: String? = null
                            // Scans every Set value in prefs for the smallest date by string
                            // order. Because of the <= test, the first of several equal candidates
                            // is kept.
                            for (entry in prefs.asMap().entries) {
                                if (entry.value is Set<*>) {
                                    val storedDates = entry.value as Set<String>
                                    for (candidate in storedDates) {
                                        if (oldestDate != null && oldestDate <= candidate) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as PrefKey).name
                                        oldestDate = candidate
                                        oldestDates = storedDates
                                    }
                                }
                            }
                            // The chosen set, minus that date, is copied and written through c_2.K
                            // applied to the owning key's name.
                            val remaining = HashSet<Any?>(oldestDates)
                            remaining.remove(oldestDate)
                            prefs.putValue(com.bumptech.glide.c_2.K(oldestKeyName), remaining)
                            count = currentCount - 1L
                            prefs.set(HeartBeatStore.COUNT_KEY, count)
                        }
                    }
                    // Adds date to userAgentKey's set, then writes count plus one and date as
                    // LAST_DATE_KEY, so a later call with the same date takes the first branch.
                    val dates = HashSet<Any?>(
                        com.bumptech.glide.c_2.n(prefs, userAgentKey, HashSet<Any?>()) as Collection<*>
                    )
                    dates.add(date)
                    prefs.putValue(userAgentKey, dates)
                    prefs.set(HeartBeatStore.COUNT_KEY, count + 1L)
                    prefs.set(HeartBeatStore.LAST_DATE_KEY, date)
                }
                return null
            }
            3 -> {
                // Stores the result of p_2 for controller, host and listener in slot, and returns
                // an EffectDisposer built on that same slot.
                val slot: ListenerSlot = first as ListenerSlot
                val controller: TextController = second as TextController
                val host: PlatformHost = third as PlatformHost
                val listener: TextListener = fourth as TextListener
                val scope: EffectScope = argument as EffectScope
                slot.listener = com.google.firebase.messaging.p_2(controller, host, listener)
                return EffectDisposer(slot, 6)
            }
            4 -> {
                // A session starts only while fieldState has focus; the FieldDisposer is returned
                // either way.
                val fieldState: FieldState = first as FieldState
                val inputService: InputService = second as InputService
                val fieldValue: FieldValue = third as FieldValue
                val options: InputOptions = fourth as InputOptions
                val scope: EffectScope = argument as EffectScope
                if (fieldState.hasFocus()) {
                    val editBuffer = fieldState.editBuffer
                    val onValueChange = fieldState.onValueChange
                    val onImeAction = fieldState.onImeAction
                    // sessionRef is created empty before the runner and filled only after the
                    // session exists. The runner, built first, can still reach the session through
                    // this shared ref.
                    val sessionRef: Ref.ObjectRef<Any?> = Ref.ObjectRef()
                    val runner: ActionRunner = ActionRunner(editBuffer, onValueChange, sessionRef, 19)
                    val platformInput = inputService.platformInput
                    platformInput.startInput(fieldValue, options, runner, onImeAction)
                    val session: ReferenceAdapter = ReferenceAdapter(inputService, platformInput)
                    // The same session object is recorded in three places: the service's
                    // activeSession, sessionRef and fieldState.inputSession.
                    inputService.activeSession.set(session)
                    sessionRef.element = session
                    fieldState.inputSession = session
                }
                return FieldDisposer()
            }
            // Cases 5 to 16 cast the captured values and pass them, with the cast argument last,
            // to a screen-level handler and return its result. The captured order differs between
            // cases; for example, case 8 passes onNavigate before router.
            5 -> {
                val openUrl: Function1<Any?, Any?> = first as Function1<Any?, Any?>
                val viewModel: MaxPriceProductsViewModel = second as MaxPriceProductsViewModel
                val router: NavRouter = third as NavRouter
                val onNavigate: Function1<Any?, Any?> = fourth as Function1<Any?, Any?>
                return SharedNavHostKt.handleMaxPriceProductsEvent(openUrl, viewModel, router, onNavigate, argument as BaseEvent)
            }
            6 -> {
                val openUrl: Function1<Any?, Any?> = first as Function1<Any?, Any?>
                val viewModel: SubscriptionViewModel = second as SubscriptionViewModel
                val router: NavRouter = third as NavRouter
                val onNavigate: Function1<Any?, Any?> = fourth as Function1<Any?, Any?>
                return SharedNavHostKt.handleSubscriptionEvent(openUrl, viewModel, router, onNavigate, argument as BaseEvent)
            }
            7 -> {
                val openUrl: Function1<Any?, Any?> = first as Function1<Any?, Any?>
                val router: NavRouter = second as NavRouter
                val onBack: Function1<Any?, Any?> = third as Function1<Any?, Any?>
                val onNavigate: Function1<Any?, Any?> = fourth as Function1<Any?, Any?>
                return SharedNavHostKt.handleBaseEvent(openUrl, router, onBack, onNavigate, argument as BaseEvent)
            }
            8 -> {
                val openUrl: Function1<Any?, Any?> = first as Function1<Any?, Any?>
                val viewModel: EngagementDetailsViewModel = second as EngagementDetailsViewModel
                val onNavigate: Function1<Any?, Any?> = third as Function1<Any?, Any?>
                val router: NavRouter = fourth as NavRouter
                return SharedNavHostKt.handleEngagementDetailsEvent(openUrl, viewModel, onNavigate, router, argument as BaseEvent)
            }
            // Cases 9, 14 and 15 share one shape: a context, view model, snackbar delegate and
            // scope are captured, and an Intent arrives as the argument.
            9 -> {
                val context: Context = first as Context
                val viewModel: ICreateAccountViewModel = second as ICreateAccountViewModel
                val snackbar: SnackbarDelegate = third as SnackbarDelegate
                val scope: TaskScope = fourth as TaskScope
                return CreateAccountScreenKt.handleCreateAccountResult(context, viewModel, snackbar, scope, argument as Intent)
            }
            // Cases 10 and 13 receive an ItemListScope as the argument, and cases 11 and 12
            // receive a Boolean.
            10 -> {
                val items: List<*> = first as List<*>
                val state: State = second as State
                val onItemClick: Function2<Any?, Any?, Any?> = third as Function2<Any?, Any?, Any?>
                val onAction: Function1<Any?, Any?> = fourth as Function1<Any?, Any?>
                return DataUsageKt.dataUsageItems(items, state, onItemClick, onAction, argument as ItemListScope)
            }
            11 -> {
                val onChange: Function1<Any?, Any?> = first as Function1<Any?, Any?>
                val features: AppFeatures = second as AppFeatures
                val more: AppFeatures.More = third as AppFeatures.More
                val about: AppFeatures.About = fourth as AppFeatures.About
                return RemoteConfigSettingsScreenKt.toggleMoreFeature(onChange, features, more, about, argument as Boolean)
            }
            12 -> {
                val onChange: Function1<Any?, Any?> = first as Function1<Any?, Any?>
                val features: AppFeatures = second as AppFeatures
                val login: AppFeatures.Login = third as AppFeatures.Login
                val about: AppFeatures.About = fourth as AppFeatures.About
                return RemoteConfigSettingsScreenKt.toggleLoginFeature(onChange, features, login, about, argument as Boolean)
            }
            13 -> {
                val tab: IRemoteConfigSettingsViewModel.Tab = first as IRemoteConfigSettingsViewModel.Tab
                val viewState: IRemoteConfigSettingsViewModel.ViewState = second as IRemoteConfigSettingsViewModel.ViewState
                val viewModel: IRemoteConfigSettingsViewModel = third as IRemoteConfigSettingsViewModel
                val onChange: Function1<Any?, Any?> = fourth as Function1<Any?, Any?>
                return RemoteConfigSettingsScreenKt.remoteConfigItems(tab, viewState, viewModel, onChange, argument as ItemListScope)
            }
            14 -> {
                val context: Context = first as Context
                val viewModel: IFirstLoginViewModel = second as IFirstLoginViewModel
                val snackbar: SnackbarDelegate = third as SnackbarDelegate
                val scope: TaskScope = fourth as TaskScope
                return FirstLoginScreenKt.handleFirstLoginResult(context, viewModel, snackbar, scope, argument as Intent)
            }
            15 -> {
                val context: Context = first as Context
                val viewModel: ILoginViewModel = second as ILoginViewModel
                val snackbar: SnackbarDelegate = third as SnackbarDelegate
                val scope: TaskScope = fourth as TaskScope
                return LoginScreenKt.handleLoginResult(context, viewModel, snackbar, scope, argument as Intent)
            }
            // The Boolean argument goes last to handlePermissionResult, together with both
            // captured states.
            16 -> {
                val launcher: ResultLauncher = first as ResultLauncher
                val context: Context = second as Context
                val firstState: ComposeState<*> = third as ComposeState<*>
                val secondState: ComposeState<*> = fourth as ComposeState<*>
                return RefillOtherNumberScreenKt.handlePermissionResult(launcher, context, firstState, secondState, argument as Boolean)
            }
            17 -> {
                // navigated is flagged before addEntry, so it stays true even if addEntry throws.
                // An empty list is always passed as the last parameter.
                val navigated: Ref.BooleanRef = first as Ref.BooleanRef
                val owner: NavStackOwner = second as NavStackOwner
                val node: NavNode = third as NavNode
                val args: Bundle? = fourth as Bundle?
                val entry: NavEntry = argument as NavEntry
                navigated.element = true
                owner.addEntry(node, args, entry, emptyList<Any?>())
                return Unit
            }
            18 -> {
                // Copies the run's state into animated.state through updateState, then checks
                // whether clamp changes the current value.
                val animated: AnimatedValue = first as AnimatedValue
                val endState: AnimationValueState = second as AnimationValueState
                val block: Function1<Any?, Any?>? = third as Function1<Any?, Any?>?
                val clamped: Ref.BooleanRef = fourth as Ref.BooleanRef
                val run: AnimationRun = argument as AnimationRun
                AnimationSupport.updateState(run, animated.state)
                val current = run.valueState
                val clampedValue: Any? = animated.clamp(current.getValue())
                // When clamp changes the value, the clamped value is written to both
                // animated.state and endState. block then runs, the run is cancelled, and clamped
                // records that this happened.
                if (clampedValue != current.getValue()) {
                    animated.state.valueState.setValue(clampedValue)
                    endState.valueState.setValue(clampedValue)
                    if (block != null) {
                        block.invoke(animated)
                    }
                    run.cancel()
                    clamped.element = true
                } else if (block != null) {
                    block.invoke(animated)
                }
                return Unit
            }
            else -> {
                // Every caseIndex not matched above lands here, including 19 from the secondary
                // constructor. This branch advances a repeating transition by one frame at
                // frameTime.
                val state: ValueState<*> = second as ComposeState<*>
                val transition: RepeatingTransition = third as RepeatingTransition
                val scaleRef: Ref.FloatRef = first as Ref.FloatRef
                val scope: TaskScope = fourth as TaskScope
                val frameTime: Long = argument as Long
                val playTimeState: ValueState<*>? = state.getValue() as ValueState<*>?
                val playTime: Long = if (playTimeState != null) (playTimeState.getValue() as Number).toLong() else frameTime
                val startTime: Long = transition.startTimeNanos
                val animations = transition.animations
                var index = 0
                // A start time of Long.MIN_VALUE means the transition has not started. A changed
                // duration scale also restarts it: the start resets to frameTime and every child
                // is flagged to take a new offset.
                if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationSupport.durationScale(scope.context())) {
                    transition.startTimeNanos = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (position in 0 until size) {
                        (content[position] as TransitionChild).restart = true
                    }
                    scaleRef.element = AnimationSupport.durationScale(scope.context())
                }
                val scale: Float = scaleRef.element
                // A scale of zero skips timing. Each child jumps to its target and stays flagged
                // for restart, and runningState is left untouched.
                if (scale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    while (index < size) {
                        val child: TransitionChild = content[index] as TransitionChild
                        val target = child.animation.targetValue
                        child.valueState.setValue(target)
                        child.restart = true
                        index++
                    }
                } else {
                    // Uses the start time after any reset above, so the first frame gives 0.
                    // Later, 3,000,000 elapsed at scale 2.0 gives 1,500,000, divided as a Float
                    // and then truncated.
                    val scaledPlayTime: Long = ((playTime - transition.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (position in 0 until size) {
                        val child: TransitionChild = content[position] as TransitionChild
                        if (!child.finished) {
                            child.transition.refreshState.setValue(java.lang.Boolean.FALSE)
                            // A restarting child takes the current scaled time as its offset, so
                            // its own play time is 0 on this frame.
                            if (child.restart) {
                                child.restart = false
                                child.offsetNanos = scaledPlayTime
                            }
                            val childPlayTime: Long = scaledPlayTime - child.offsetNanos
                            val childValue = child.animation.valueAt(childPlayTime)
                            child.valueState.setValue(childValue)
                            child.finished = child.animation.isFinishedAt(childPlayTime)
                        }
                        if (!child.finished) {
                            allFinished = false
                        }
                    }
                    // runningState is true while any child is unfinished. A child that finished on
                    // an earlier frame is not updated again but still counts as finished.
                    transition.runningState.setValue(!allFinished)
                }
                return Unit
            }
        }
    }
}
