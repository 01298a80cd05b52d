/*
 * Packs many small callbacks into one Function1 whose invoke picks a behaviour by the integer kind
 * and reads its three captured fields, casting them to the types that branch expects. The branches
 * cover drag and fling steps, child placement, clipped drawing, image-state mapping, a two-pass
 * database query, lifecycle and effect registration, text-field drawing, and calls into screen
 * content functions. Kind 20 sends editor key actions to runEditorAction, which moves the
 * selection, edits text and walks the undo and redo stacks. Ref holders passed in as fields carry
 * values from one invoke to the next, so one instance must serve the whole sequence it belongs to.
 */
package app.compose.bridge

import alignment.HorizontalAlign
import androidx.room.p0_2
import animation.AnimationFrame
import arraymaps.IndexedMap
import checks.Preconditions
import coil.request.NullRequestDataException
import com.bumptech.glide.d_2
import containers.ListPosition
import containers.Paddings
import conversions.Conversions
import database.DbConnection
import decoration.TextDecorationValue
import decoration.UnspecifiedForeground
import deletion.DeleteOffsetFn
import dimens.Dimens
import drawctx.DrawContextImpl
import drawing.ContentDrawing
import drawing.Drawing
import drawing.SolidFill
import editing.EditValue
import editing.InputSession
import editing.InsertTextCommand
import editing.PositionMapping
import editor.EditApplier
import effects.EffectDisposal
import effects.EffectObserver
import effects.ResumePauseScope
import effects.StartStopScope
import geometry.RectFactory
import gestures.AxisOrientation
import gestures.DragStopped
import gestures.DraggableNode
import gestures.FlingConfig
import gestures.OverscrollHandle
import gestures.ScrollBy
import gestures.ScrollNode
import gestures.ScrollingScope
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.ShadowStyle
import helpers.DismissAction
import helpers.DrawHelpers
import helpers.PointerLaunchBlock
import imagestate.FailedState
import imagestate.ImageLoadState
import imagestate.LoadingState
import inputs.InputEvent
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import layout.Coordinates
import layout.MeasureContext
import layout.MeasuredItem
import layout.PlaceScope
import lifecycles.LifecycleHost
import lists.ListContentScope
import lists.PlaceableItem
import navigation.NavEntry
import navigation.Navigator
import navstate.EntryTracker
import nodes.NodeDrawScope
import nodes.NodeUtils
import observables.ObservableList
import pageui.PagerLayoutState
import pageui.SizeHolder
import painters.ImagePainter
import pointers.PointerChange
import pointers.PointerInputNode
import pointers.PointerNodeRef
import runtime.EffectScope
import runtime.MutableIntValue
import runtime.MutableValue
import runtime.ValueState
import saveable.StateHolderImpl
import saveable.StateRegistry
import se.lanvifen.target.presentation.about.IAboutViewModel
import se.lanvifen.target.presentation.about.aboutScreenContent
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.handleLoginEvent
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.Entry
import se.lanvifen.target.presentation.customer.engagement.components.bannerStartEffect
import se.lanvifen.target.presentation.customer.engagement.components.dataUsageEntryPositioned
import se.lanvifen.target.presentation.customer.engagement.components.nextBestActionStartEffect
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.engagementDetailsContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.callHistoryContent
import se.lanvifen.target.presentation.login.LoginViewModel
import selection.PreparedSelection
import semantics.LabeledAction
import semantics.SemanticsActionKeys
import semantics.SemanticsConfig
import semantics.SemanticsReceiver
import sizes.SizeValue
import stacks.StackNode
import styledtext.Paragraphs
import styledtext.SpanStyleValue
import styledtext.StyledRange
import styledtext.TextSpanRange
import tasks.AwaitHandle
import tasks.TaskScope
import tasks.Tasks
import textfield.KeyAction
import textfield.KeyInputHandler
import textfield.TextFieldStateHolder
import transform.DrawTransform
import velocity.PointerVelocity
import work.WorkConstraints
import work.WorkData
import workspec.WorkInfoRow
import workspec.WorkSpecQueries

/**
 * Each instance is tied to one kind for its whole life, and firstArg, secondArg and thirdArg are
 * read only through the casts in the matching branch. Arguments of the wrong type for the chosen
 * kind fail with ClassCastException only when invoke runs, not when the object is built.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
class ActionRunner(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 5 runner: the ScrollNode becomes firstArg, the AwaitHandle secondArg and the
     * ScrollingScope thirdArg.
     */
    constructor(
        firstArg: ScrollNode,
        overscroll: OverscrollHandle,
        secondArg: AwaitHandle,
        thirdArg: ScrollingScope,
    ) : this(firstArg, secondArg, thirdArg, 5)

    /**
     * Builds a kind 13 runner: the MutableValue, the ArrayList and the List fill the three fields
     * in that order.
     */
    constructor(
        firstArg: MutableValue<*>,
        secondArg: ArrayList<*>,
        thirdArg: List<*>,
        flag: Boolean,
    ) : this(firstArg, secondArg, thirdArg, 13)

    /**
     * Builds a kind 0 runner; the second parameter in the signature, the panel state, is stored in
     * thirdArg and the third parameter in secondArg, so passing them positionally the other way
     * round breaks the casts in branch 0.
     */
    constructor(
        firstArg: Ref.FloatRef,
        thirdArg: SlidingPanelState,
        secondArg: Ref.FloatRef,
    ) : this(firstArg, secondArg, thirdArg, 0)

    /**
     * Builds a kind 6 runner; as with kind 0, the ScrollBy given second lands in thirdArg and the
     * FloatRef given third lands in secondArg.
     */
    constructor(
        firstArg: Ref.FloatRef,
        thirdArg: ScrollBy,
        secondArg: Ref.FloatRef,
        config: FlingConfig,
    ) : this(firstArg, secondArg, thirdArg, 6)

    @Suppress("SwitchIntDef")
    override fun invoke(value: Any?): Any? {
        // Any kind without its own branch, negative values included, falls through to the final
        // call-history branch.
        return when (kind) {
            // One frame of an animated slide of the panel: move the panel by however far the
            // animation advanced since the last frame, remember the new value and velocity, and
            // stop the animation once the panel can no longer follow.
            0 -> {
                val thisRef2 = firstArg as Ref.FloatRef
                val fling = thirdArg as SlidingPanelState
                val halfTouchSlopJvm = secondArg as Ref.FloatRef
                val detector = value as AnimationFrame
                // The delta is measured against the value saved on the previous frame, so firstArg
                // must start at the animation's initial value. Example: saved 10 and frame value
                // 14.5 give a delta of 4.5.
                val dragDelta = (detector.valueState.value as Number).toFloat() - thisRef2.element
                val scroll = fling.position.current()
                fling.dispatchOffset(scroll + dragDelta)
                // The amount the panel really moved is its position after dispatchOffset minus its
                // position before, which can be less than the delta near the panel's limits.
                val consumedX = fling.position.current() - scroll
                // Stored so the next frame computes its delta from this frame rather than from the
                // start.
                thisRef2.element = (detector.valueState.value as Number).toFloat()
                // The velocity is converted from the animation's vector form and left in
                // secondArg, so the caller can read it after the animation ends or is cancelled.
                halfTouchSlopJvm.element =
                    (detector.animation.fromVector.invoke(detector.velocityVector) as Number).toFloat()
                // Anything more than half a pixel left unconsumed means the panel hit a limit.
                // Example: delta 4.5 with 3 consumed leaves 1.5, so the animation is cancelled.
                if (abs(dragDelta - consumedX) > 0.5f) {
                    detector.cancel()
                }
                Unit
            }

            // Places two children: the thirdArg item at the origin, and the firstArg item next to
            // it, with padding that depends on whether the layout counts as wide.
            1 -> {
                val mainAxisSize = firstArg as MeasuredItem
                val crossAxisSize = secondArg as MeasureContext
                val constraints = thirdArg as MeasuredItem
                val crossAxisLayoutSize = value as PlaceScope

                // The layout counts as wide when the firstArg item's width is larger than the
                // wide-layout threshold converted to pixels; the result selects both padding
                // values below.
                val horizontal = mainAxisSize.width > crossAxisSize.roundToPixels(Dimens.wideLayoutThreshold)
                val mainSpace = if (horizontal) LayoutSpacing.wideMainPadding else LayoutSpacing.narrowPadding
                val crossSpace = if (horizontal) LayoutSpacing.wideCrossPadding else LayoutSpacing.narrowPadding
                // The thirdArg item is placed first, at the origin, and the firstArg item is then
                // positioned relative to its width.
                PlaceScope.placeAt(crossAxisLayoutSize, constraints, 0, 0)
                // The horizontal offset is the smaller of the thirdArg item's width minus the main
                // padding and the trailing bound minus the firstArg item's width. Example: width
                // 400, padding 16 and bound 360 with item width 100 give min(384, 260) = 260.
                val mainOffset = min(
                    constraints.width - crossAxisSize.roundToPixels(mainSpace),
                    crossAxisLayoutSize.boundFor(LayoutSpacing.trailingBound, Float.POSITIVE_INFINITY).toInt() -
                        mainAxisSize.width,
                )
                // Moving up by the item's own height makes its bottom edge sit at the padding line
                // rather than its top edge.
                val negativeHeight = -mainAxisSize.height
                // Vertically the larger value wins: padding minus the item height, or the leading
                // bound. When the bound is negative infinity, which the lookup gets as its
                // default, the padding term alone decides.
                PlaceScope.placeAt(
                    crossAxisLayoutSize,
                    mainAxisSize,
                    mainOffset,
                    max(
                        crossAxisSize.roundToPixels(crossSpace) + negativeHeight,
                        crossAxisLayoutSize.boundFor(LayoutSpacing.leadingBound, Float.NEGATIVE_INFINITY).toInt(),
                    ),
                )
                Unit
            }

            // Reports a start offset, and optionally a range, to the thirdArg callback. A pair is
            // passed only when firstArg alone is non-null and the new offset is not below it.
            // Example: first 5 and value 8 call onStart(5, 8); value 3 calls onStart(3, null).
            2 -> {
                val prevStartOffset = firstArg as Long?
                val findOffsetOnLeftOrTop = secondArg as Long?
                val onStart = thirdArg as (Any?, Any?) -> Any?
                val doubleTapOffset = value as Long
                // When both stored offsets are null, or both are set, the new offset is reported
                // alone with null as its partner.
                if (prevStartOffset == null && findOffsetOnLeftOrTop == null ||
                    prevStartOffset != null && findOffsetOnLeftOrTop != null
                ) {
                    onStart(doubleTapOffset, null)
                } else if (prevStartOffset != null && doubleTapOffset >= prevStartOffset) {
                    onStart(prevStartOffset, doubleTapOffset)
                } else {
                    // Reached when only secondArg is set, or when the new offset lies before
                    // firstArg; both cases report the new offset alone.
                    onStart(doubleTapOffset, null)
                }
                Unit
            }

            // Launches a swipe animation in the TaskScope for the given screen width in pixels,
            // then attaches a completion handler that gets the navigation state and the navigate
            // callback.
            3 -> {
                val swipeController = firstArg as TaskScope
                val navigationViewModel = secondArg as SwipeNavigationState
                val navigate = thirdArg as () -> Any?
                val screenWidthPx = value as Float
                Tasks.launch(
                    swipeController,
                    null,
                    null,
                    SwipeAnimationBlock(navigationViewModel, screenWidthPx, null, 2),
                    3,
                ).onCompletion(SwipeCompletionHandler(navigationViewModel, navigate, 0))
                Unit
            }

            // Draws the content through a clip when the size held in firstArg has a positive
            // width. The clip spans that width plus a gap on each side, placed by the alignment in
            // thirdArg between the paddings.
            4 -> {
                val offsetState = firstArg as SizeHolder
                val paddingValues = secondArg as Paddings
                val shape = thirdArg as HorizontalAlign
                val drawScope = value as ContentDrawing

                // The width is stored as float bits in the high 32 bits of the packed size and the
                // height in the low 32 bits.
                val packedSize = (offsetState.get() as SizeValue).packed
                val drawBehind1 = Float.fromBits((packedSize shr 32).toInt())
                // A width of zero or less, or NaN since the comparison is false, skips clipping
                // and draws the content unchanged.
                if (drawBehind1 > 0.0f) {
                    val drawBehind = IndicatorDefaults.indicatorGap
                    val width = drawScope as NodeDrawScope
                    val verticalOffset = width.toPixels(drawBehind)
                    val canvasDrawing = width.canvasDrawing
                    val horizontalOffset = width.toPixels(paddingValues.start(width.layoutDirection))
                    val horizontalOffset2 = width.toPixels(paddingValues.end(width.layoutDirection))

                    // The alignment positions the rounded width inside the canvas width minus both
                    // paddings, and the start padding is added afterwards to turn that into a
                    // canvas x coordinate.
                    val x = shape.align(
                        Conversions.roundToInt(drawBehind1),
                        Conversions.roundToInt(
                            Float.fromBits((canvasDrawing.size() shr 32).toInt()) - horizontalOffset - horizontalOffset2,
                        ),
                        width.layoutDirection,
                    ) + horizontalOffset
                    // The half width is added and then subtracted, so x1 - w equals x. Example: x
                    // 100, width 40 and gap 4 give left 96 and right 144.
                    val w = drawBehind1 / 2
                    val x1 = x + w
                    val left = x1 - w - verticalOffset
                    // The edges are clamped to the canvas, so a clip near either side never
                    // reaches past 0 or the canvas width.
                    val left1 = if (left < 0.0f) 0.0f else left
                    val right = x1 + w + verticalOffset
                    val canvasWidth = Float.fromBits((canvasDrawing.size() shr 32).toInt())
                    val right1 = if (right > canvasWidth) canvasWidth else right

                    // The vertical range is centred on y = 0, extending half the stored height
                    // above and below it.
                    val tmp = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    val top = -tmp / 2
                    val bot = tmp / 2

                    // Clip to the indicator gap while drawing the content, then restore the canvas.
                    val context = canvasDrawing.context
                    // The current size is captured before save so restoreCanvas can return the
                    // context to it after drawing.
                    val previousSize = context.currentSize()
                    context.canvas().save()
                    try {
                        ((context.transform as DrawTransform).owner as DrawContextImpl).canvas()
                            .clipRect(left1, top, right1, bot, 0)
                        width.drawContent()
                    } finally {
                        // Restoring in finally keeps the canvas save balanced even when
                        // drawContent throws.
                        DrawHelpers.restoreCanvas(context, previousSize)
                    }
                } else {
                    (drawScope as NodeDrawScope).drawContent()
                }
                Unit
            }

            // A fling step: turns the velocity into an offset, sends it through the scope's nested
            // scroll dispatch, and cancels the awaiting handle when less was consumed than
            // requested.
            5 -> {
                val this_ = firstArg as ScrollNode
                val scrollScope = secondArg as AwaitHandle
                val prevValue = thirdArg as ScrollingScope
                val velocity = value as Float
                // The sign depends on reverseDirection and is applied both to the velocity going
                // in and to the consumed amount coming out, so the two are compared in the same
                // direction.
                val direction = if (this_.reverseDirection) 1.0f else -1.0f
                val preFlingVelocity = direction * velocity
                val logic = this_.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(preFlingVelocity))
                val scopeLogic = prevValue.logic
                // The dispatched offset goes through reverseIfNeeded again before it is turned
                // into a float, which undoes the reversal applied on the way in.
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.nestedSource, offset, 1)),
                ) * direction
                // Example: velocity 800 with only 500 consumed triggers cancellation, and the
                // message reports both numbers. Consuming the full amount or more lets the
                // animation continue.
                if (abs(consumed) < abs(velocity)) {
                    scrollScope.cancel(
                        Tasks.cancellation(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                                velocity + ")",
                            null,
                        ),
                    )
                }
                Unit
            }

            // Same per-frame steps as kind 0, but the movement goes through ScrollBy.scrollBy,
            // whose return value is the amount consumed.
            6 -> {
                val prevFloat = firstArg as Ref.FloatRef
                val scrollScope = thirdArg as ScrollBy
                val prevFloat2 = secondArg as Ref.FloatRef
                val detector = value as AnimationFrame

                // Example: saved 0 and frame value 12 give a delta of 12; if scrollBy reports 12
                // consumed the animation keeps running.
                val dragDelta = (detector.valueState.value as Number).toFloat() - prevFloat.element

                val consumedY = scrollScope.scrollBy(dragDelta)

                prevFloat.element = (detector.valueState.value as Number).toFloat()
                prevFloat2.element =
                    (detector.animation.fromVector.invoke(detector.velocityVector) as Number).toFloat()
                // More than half a pixel unconsumed means the scroll hit a bound, so the animation
                // is stopped instead of pushing against it.
                if (abs(dragDelta - consumedY) > 0.5f) {
                    detector.cancel()
                }
                Unit
            }

            // Ends a drag: feeds the final pointer change to the velocity tracker, computes a
            // fling velocity limited by the platform maximum, resets the tracker and sends a
            // DragStopped event when the node has an event sink.
            7 -> {
                val tracker = firstArg as PointerVelocity
                val parentInnerPadding = tracker.yAxis
                val childInnerPadding = tracker.xAxis
                val scrolling = secondArg as PointerNodeRef
                val backgroundStyle = thirdArg as DraggableNode
                // The change is handed to p0_2.g together with the tracker before any velocity is
                // read.
                p0_2.g(tracker, value as PointerChange, 0L)
                val node = scrolling as PointerInputNode
                // The maximum fling velocity comes from the view configuration of the layout node
                // behind the pointer input node, and the same value is used for both axes.
                val maxVelocity = NodeUtils.requireLayoutNode(node).viewConfiguration.maxFlingVelocity()
                val limit = d_2.g(maxVelocity, maxVelocity)
                // The check fails when either component is zero, negative or NaN, since !(x > 0)
                // is true for NaN too.
                if (!(VelocityPacking.x(limit) > 0.0f) || !(VelocityPacking.y(limit) > 0.0f)) {
                    Preconditions.illegalArgument(
                        "maximumVelocity should be a positive value. You specified=" + VelocityPacking.describe(limit),
                    )
                }
                // Each axis computes its velocity with its own component of the limit, and the two
                // results are combined into one value.
                val flingVelocity = d_2.g(
                    childInnerPadding.velocity(VelocityPacking.x(limit)),
                    parentInnerPadding.velocity(VelocityPacking.y(limit)),
                )
                // Clearing the samples and the index on both axes, and zeroing the last event
                // time, makes the next drag start with no history from this one.
                childInnerPadding.samples.fill(null)
                childInnerPadding.index = 0
                parentInnerPadding.samples.fill(null)
                parentInnerPadding.index = 0
                tracker.lastEventTime = 0L
                // With no drag-event sink nothing is sent, but the tracker reset above has already
                // happened.
                val detector = backgroundStyle.dragEvents
                if (detector != null) {
                    val velocityX = VelocityPacking.x(flingVelocity)
                    val velocityY = VelocityPacking.y(flingVelocity)
                    // A NaN component, for example from too few samples, is sent as 0 so the
                    // receiver never gets a NaN velocity.
                    val packed = d_2.g(
                        if (velocityX.isNaN()) 0.0f else velocityX,
                        if (!velocityY.isNaN()) velocityY else 0.0f,
                    )
                    detector.offer(DragStopped(packed))
                }
                Unit
            }

            // Starts a coroutine in the TaskScope that runs a PointerLaunchBlock with the input
            // event, the mutable value and the dismiss state.
            8 -> {
                val swipeController = firstArg as TaskScope
                val navigationViewModel = secondArg as MutableValue<Any?>
                val progress = thirdArg as DismissState
                val channel = value as InputEvent
                Tasks.launch(
                    swipeController,
                    null,
                    null,
                    PointerLaunchBlock(channel, navigationViewModel, progress, null, 18),
                    3,
                )
                Unit
            }

            // Adds a dismiss action to the semantics configuration, labelled with the firstArg
            // string, that runs a DismissAction bound to the scope and the dismiss state.
            9 -> {
                val argumentIdPart = firstArg as String
                val swipeController = secondArg as TaskScope
                val progress = thirdArg as DismissState
                val dragState = value as SemanticsReceiver
                val action = DismissAction(swipeController, 6, progress)
                val key = SemanticsActionKeys.dismiss
                val labeledAction = LabeledAction(argumentIdPart, action)
                (dragState as SemanticsConfig).set(key, labeledAction)
                Unit
            }

            // Places the page content shifted by the pager offset on its scroll axis, with the
            // motion-frame flag set around the placement.
            10 -> {
                val pageSizeWithPadding = firstArg as MeasureContext
                val pagerState = secondArg as PagerLayoutState
                val layoutCoords = thirdArg as MeasuredItem
                val dragOperation = value as PlaceScope
                // During a lookahead pass the offset comes from the current page's position, so it
                // matches where the page will settle; otherwise the live scroll offset is used.
                val pageSize1 = if (pageSizeWithPadding.isLookahead()) {
                    pagerState.offsetController.positions().offsetOf(pagerState.offsetController.currentPage.value)
                } else {
                    pagerState.offsetController.scrollOffset()
                }
                // Only the axis that matches the orientation gets the offset, so a horizontal
                // pager moves in x and keeps y at 0.
                val xOffset = if (pagerState.orientation == AxisOrientation.Horizontal) pageSize1 else 0f
                val yOffset = if (pagerState.orientation == AxisOrientation.Vertical) pageSize1 else 0f

                // The flag is set just for this placement and cleared right afterwards, so later
                // placements in the same scope are not affected.
                dragOperation.motionFramePlacement = true
                PlaceScope.placeRelativeAt(
                    dragOperation,
                    layoutCoords,
                    Conversions.roundToInt(xOffset),
                    Conversions.roundToInt(yOffset),
                )
                dragOperation.motionFramePlacement = false
                Unit
            }

            // Runs a query on the connection and builds WorkInfoRow values. A first pass over the
            // rows gathers ids so the tag and progress lists can be loaded in bulk, and a second
            // pass builds the rows.
            11 -> {
                val tableName = firstArg as String
                val selectArgs = secondArg as List<*>
                val buffer = thirdArg as WorkSpecQueries
                val db = value as DbConnection

                val statement = db.prepare(tableName)
                try {
                    // Bind indices start at 1 and follow the list order; every argument is cast to
                    // String, so any other type throws before the query runs.
                    var argIndex = 1
                    for (arg in selectArgs) {
                        statement.bindText(argIndex, arg as String)
                        argIndex++
                    }
                    val idColumnIndex = 0
                    val matchIdsMap = IndexedMap<String, ArrayList<String>>(0)
                    val matchIdsAdded = IndexedMap<String, ArrayList<WorkData>>(0)
                    // The first pass only registers ids: each id gets an empty list in both maps,
                    // and a repeated id keeps its first list.
                    while (statement.step()) {
                        val id = statement.getText(idColumnIndex)
                        if (!matchIdsMap.containsKey(id)) {
                            matchIdsMap.put(id, ArrayList())
                        }
                        val addedId = statement.getText(idColumnIndex)
                        if (!matchIdsAdded.containsKey(addedId)) {
                            matchIdsAdded.put(addedId, ArrayList())
                        }
                    }
                    // Resetting lets the same statement run again. The maps are filled between the
                    // two passes, so every list is complete before any row refers to it.
                    statement.reset()
                    buffer.loadTags(db, matchIdsMap)
                    buffer.loadProgress(db, matchIdsAdded)
                    val ret = ArrayList<WorkInfoRow>()
                    // The second pass reads the columns of each row by fixed index; the column
                    // positions must match the query text in tableName.
                    while (statement.step()) {
                        val id = statement.getText(idColumnIndex)
                        val sessionType = p0_2.E(statement.getLong(1).toInt())
                        val serverId = Conversions.dataFromBytes(statement.getBlob(2))
                        val deckId = statement.getLong(3).toInt()
                        val deckRank = statement.getLong(4).toInt()
                        val userKnowledge = statement.getLong(14)
                        val userPosition = statement.getLong(15)
                        val userNickname = statement.getLong(16)
                        val userTeam = p0_2.B(statement.getLong(17).toInt())
                        val userScore = statement.getLong(18)
                        val userPing = statement.getLong(19)
                        val userKills = statement.getLong(20).toInt()
                        val userDeaths = statement.getLong(21)
                        val userAssists = statement.getLong(22).toInt()
                        val importance = p0_2.C(statement.getLong(5).toInt())
                        val notifType = p0_2.T(statement.getBlob(6))
                        // Integer columns are read as flags: any nonzero value counts as true.
                        val isSdg = statement.getLong(7).toInt() != 0
                        val replyRequired = statement.getLong(8).toInt() != 0
                        val notifyAdmins = statement.getLong(9).toInt() != 0
                        val isSilent = statement.getLong(10).toInt() != 0
                        val notifyUserIds = statement.getLong(11)
                        val group = statement.getLong(12)
                        val additionalKeys = p0_2.j(statement.getBlob(13))
                        val notifConfig = WorkConstraints(
                            notifType, importance, isSdg, replyRequired, notifyAdmins, isSilent,
                            notifyUserIds, group, additionalKeys,
                        )
                        // getValue cannot miss here because the first pass added every id, and
                        // rows with the same id share the same list objects from the maps.
                        val matchIds = matchIdsMap.getValue(statement.getText(idColumnIndex))
                        val acknowledgeIds = matchIdsAdded.getValue(statement.getText(idColumnIndex))
                        ret.add(
                            WorkInfoRow(
                                id, sessionType, serverId, userKnowledge, userPosition, userNickname, notifConfig,
                                deckId, userTeam, userScore, userPing, userKills, deckRank, userDeaths, userAssists,
                                matchIds, acknowledgeIds,
                            ),
                        )
                    }
                    // The list is returned from the try, and the finally closes the statement
                    // whether the passes finish or throw.
                    ret
                } finally {
                    statement.close()
                }
            }

            // Maps an image load state to one with a replacement painter: a loading state takes
            // the firstArg painter, a failed state takes the secondArg or thirdArg painter, and
            // any other state passes through.
            12 -> {
                val iconPaint = firstArg as ImagePainter?
                val errorPaint = secondArg as ImagePainter?
                val placeholderPaint = thirdArg as ImagePainter?
                val currentState = value as ImageLoadState

                // When the chosen painter is null the incoming state is returned as it is, not a
                // copy of it.
                val newState = when (currentState) {
                    is LoadingState ->
                        if (iconPaint != null) LoadingState(iconPaint) else currentState
                    is FailedState -> {
                        val requestState = currentState.result
                        // A failure caused by NullRequestDataException uses the secondArg painter;
                        // any other failure uses the thirdArg painter, and both keep the original
                        // result.
                        if (requestState.throwable is NullRequestDataException) {
                            if (errorPaint != null) FailedState(errorPaint, requestState) else currentState
                        } else if (placeholderPaint != null) {
                            FailedState(placeholderPaint, requestState)
                        } else {
                            currentState
                        }
                    }
                    else -> currentState
                }

                newState
            }

            // Places every item of both lists in order, first secondArg and then thirdArg, with
            // the motion-frame flag set during placement and cleared afterwards.
            13 -> {
                val state = firstArg as MutableValue<*>
                val animations = secondArg as ArrayList<*>
                val animationsWithoutPosStart = thirdArg as List<*>
                val scope = value as PlaceScope
                scope.motionFramePlacement = true
                for (i in 0 until animations.size) {
                    (animations[i] as PlaceableItem).place(scope)
                }
                for (i in 0 until animationsWithoutPosStart.size) {
                    (animationsWithoutPosStart[i] as PlaceableItem).place(scope)
                }
                scope.motionFramePlacement = false

                state.value
                Unit
            }

            // Registers a lifecycle observer that carries the scope and the callback, and returns
            // an EffectDisposal. The same ObjectRef goes to the observer and to the disposal, so
            // both read one shared slot.
            14 -> {
                val actionPair = firstArg as LifecycleHost
                val enterAnimation = secondArg as ResumePauseScope
                val next = thirdArg as (Any?) -> Any?
                val nextAnimation = value as EffectScope
                val observer = Ref.ObjectRef<Any?>()
                val nextHandled = EffectObserver(enterAnimation, observer, next, 0)
                actionPair.lifecycle.register(nextHandled)
                EffectDisposal(actionPair, nextHandled, observer, 0)
            }

            // Same steps as kind 14 with the start/stop scope and the variant argument 1 for both
            // the observer and the disposal.
            15 -> {
                val actionPair = firstArg as LifecycleHost
                val exitAnimation = secondArg as StartStopScope
                val next = thirdArg as (Any?) -> Any?
                val nextAnimation = value as EffectScope
                val observer = Ref.ObjectRef<Any?>()
                val nextHandled = EffectObserver(exitAnimation, observer, next, 1)
                actionPair.lifecycle.register(nextHandled)
                EffectDisposal(actionPair, nextHandled, observer, 1)
            }

            // Records a new edit value and mirrors its text into thirdArg, calling the firstArg
            // callback only when the text really changed.
            16 -> {
                val noEcho = firstArg as (Any?) -> Any?
                val newText = secondArg as MutableValue<Any?>
                val text = thirdArg as MutableValue<Any?>
                val state = value as EditValue

                newText.value = state
                // The comparison must use the old text before it is overwritten below. Example:
                // old "ab" and new "abc" fire the callback, while a change of selection alone on
                // "ab" does not.
                val unchanged = (text.value as String?) == state.annotated.text
                val annotated = state.annotated
                text.value = annotated.text
                if (!unchanged) {
                    noEcho(annotated.text)
                }
                Unit
            }

            // Draws a text field: at most one highlight, then the paragraphs, clipped to the
            // layout bounds when the text overflows. Nothing is drawn before a layout result
            // exists.
            17 -> {
                val suggestionText = firstArg as TextFieldStateHolder
                val newTextFieldValue = secondArg as EditValue
                val layoutCoordinates = thirdArg as PositionMapping
                val scope = value as Drawing

                val result = suggestionText.layoutResult()
                if (result != null) {
                    val canvas = scope.drawContext().canvas()
                    val selection = (suggestionText.selectionPreview.value as TextSpanRange).packed
                    val selectionFrom = (suggestionText.deletionPreview.value as TextSpanRange).packed
                    val textLayoutResult = result.value
                    val paragraphs = textLayoutResult.paragraphs
                    val layoutInput = textLayoutResult.input
                    val boxPath = suggestionText.highlightPaint
                    val boxPaint = suggestionText.highlightColor
                    // Only the first non-collapsed range is highlighted, checked in this order:
                    // selection preview, deletion preview, then the field's own selection.
                    if (!TextSpanRange.isCollapsed(selection)) {
                        boxPath.setColor(boxPaint)
                        // The range ends are mapped from original to transformed offsets, because
                        // the layout is built from the transformed text.
                        val start = layoutCoordinates.originalToTransformed(TextSpanRange.min(selection))
                        val end = layoutCoordinates.originalToTransformed(TextSpanRange.max(selection))
                        // A range that maps to a single transformed offset draws nothing.
                        if (start != end) {
                            canvas.drawPath(textLayoutResult.pathForRange(start, end), boxPath)
                        }
                    } else if (!TextSpanRange.isCollapsed(selectionFrom)) {
                        val styleColor = layoutInput.style.color()
                        var animatedIndicatorColor: ColorValue? = ColorValue(styleColor)
                        // 16 is the packed value of an unspecified color
                        if (styleColor == 16L) {
                            animatedIndicatorColor = null
                        }
                        // The deletion highlight uses the text style colour, or the default colour
                        // when that colour is unspecified.
                        val indicatorColor = if (animatedIndicatorColor != null) {
                            animatedIndicatorColor.packed
                        } else {
                            ColorValue.defaultColor
                        }
                        // The highlight is that colour at one fifth of its own alpha. Example: an
                        // opaque text colour gives a highlight at alpha 0.2.
                        boxPath.setColor(ColorValue.withAlpha(ColorValue.alpha(indicatorColor) * 0.2f, indicatorColor))
                        val start = layoutCoordinates.originalToTransformed(TextSpanRange.min(selectionFrom))
                        val end = layoutCoordinates.originalToTransformed(TextSpanRange.max(selectionFrom))
                        if (start != end) {
                            canvas.drawPath(textLayoutResult.pathForRange(start, end), boxPath)
                        }
                    } else if (!TextSpanRange.isCollapsed(newTextFieldValue.selection)) {
                        boxPath.setColor(boxPaint)
                        val range = newTextFieldValue.selection
                        val start = layoutCoordinates.originalToTransformed(TextSpanRange.min(range))
                        val end = layoutCoordinates.originalToTransformed(TextSpanRange.max(range))
                        if (start != end) {
                            canvas.drawPath(textLayoutResult.pathForRange(start, end), boxPath)
                        }
                    }

                    // Clip to the layout bounds when the text overflows and overflow is not visible.
                    val clipToBounds = textLayoutResult.hasVisualOverflow() && layoutInput.overflow != 3
                    if (clipToBounds) {
                        val size = textLayoutResult.size
                        // The integer width and height from the layout size are each turned into
                        // float bits and packed back into one Long. Example: a 300 by 50 layout
                        // gives a 300 by 50 clip rectangle.
                        val bounds = RectFactory.fromOffsetAndSize(
                            0L,
                            ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL),
                        )
                        // The canvas is saved only when it is clipped, and the finally below
                        // restores only under the same condition, so save and restore stay paired.
                        canvas.save()
                        DrawCanvas.clipToRect(canvas, bounds)
                    }

                    val spanStyle = layoutInput.style.spanStyle
                    val decoration = spanStyle.decoration
                    val placeolderOptions = spanStyle.foreground
                    // A missing decoration, shadow or draw mode falls back to none, none and solid
                    // fill, so the paragraph painters never receive null.
                    val placeholderPosition = decoration ?: TextDecorationValue.none
                    val shadow = spanStyle.shadow
                    val placeholderRotationStart = shadow ?: ShadowStyle.none
                    val drawMode = spanStyle.drawMode
                    val placeholderTheme = drawMode ?: SolidFill.instance

                    try {
                        val gradient = placeolderOptions.brush()
                        val useGradient = UnspecifiedForeground.instance
                        // A foreground with a brush paints through it; the alpha is the
                        // foreground's own unless it is the unspecified instance, in which case
                        // 1.0 is used.
                        if (gradient != null) {
                            Paragraphs.paintWithBrush(
                                paragraphs,
                                canvas,
                                gradient,
                                if (placeolderOptions !== useGradient) placeolderOptions.alpha() else 1.0f,
                                placeholderRotationStart,
                                placeholderPosition,
                                placeholderTheme,
                            )
                        } else {
                            // Without a brush the paragraphs use the foreground colour, or the
                            // default colour when the foreground is the unspecified instance.
                            val color = if (placeolderOptions !== useGradient) {
                                placeolderOptions.color()
                            } else {
                                ColorValue.defaultColor
                            }
                            Paragraphs.paintWithColor(
                                paragraphs,
                                canvas,
                                color,
                                placeholderRotationStart,
                                placeholderPosition,
                                placeholderTheme,
                                32,
                            )
                        }
                    } finally {
                        if (clipToBounds) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }

            // Filters a styled range: on a call right after one where the previous range matched,
            // a SpanStyleValue range with the same bounds as the previous range gets its style
            // replaced.
            18 -> {
                val updatedInnerTextField = firstArg as Ref.BooleanRef
                val previousLayoutCoordinates = secondArg as StyledRange<*>
                val previousNotchCoordinates = thirdArg as SpanStyleValue?
                val state = value as StyledRange<*>

                // The flag was set by the previous call, so the first call after construction
                // takes the else branch unless the caller set the flag to true beforehand.
                val updatedState = if (updatedInnerTextField.element) {
                    val newLayoutCoordinates = state.item
                    val notchCoordinates = state.end
                    val notchSize = state.start

                    if (
                        newLayoutCoordinates is SpanStyleValue &&
                        notchSize == previousLayoutCoordinates.start &&
                        notchCoordinates == previousLayoutCoordinates.end
                    ) {
                        // The replacement style is the thirdArg value, or, when that is null, a
                        // newly built SpanStyleValue from the fixed arguments shown.
                        val oldLayoutCoordinates = previousNotchCoordinates
                            ?: SpanStyleValue(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535,
                            )
                        StyledRange(oldLayoutCoordinates, notchSize, notchCoordinates)
                    } else {
                        state
                    }
                } else {
                    state
                }

                // The flag is updated after the decision and records whether this call's range
                // equals the previous range, so it applies only to the next call.
                updatedInnerTextField.element = previousLayoutCoordinates == state
                updatedState
            }

            // Applies a list of commands to the editor, passes the result to the input session
            // held in the ObjectRef and then to the callback, in that order.
            19 -> {
                val this_ = firstArg as EditApplier
                val callback = secondArg as (Any?) -> Any?
                val error = thirdArg as Ref.ObjectRef<*>
                val data = value as List<Nothing>
                val disposable = error.element as InputSession?

                val error1 = this_.applyCommands(data)

                // A null session skips the update but still calls the callback with the result.
                disposable?.updateState(null, error1)

                callback(error1)
                Unit
            }

            // Editor key actions use firstArg, secondArg and thirdArg as the action, the key
            // handler and the handled flag.
            20 -> runEditorAction(value)

            // Registers a saveable entry under the secondArg key and returns an EffectDisposal for
            // it; using the same key twice throws IllegalArgumentException before anything
            // changes.
            21 -> {
                val this_ = firstArg as StateHolderImpl
                val listener = secondArg
                val tableName1 = thirdArg as StateRegistry
                val numericIndex1 = value as EffectScope
                val set = this_.entries
                if (set.contains(listener)) {
                    throw IllegalArgumentException("Key " + listener + " was used multiple times ")
                }
                // The saved state for the key is dropped before the registry is stored, so the new
                // registry does not sit beside an old saved value.
                this_.savedStates.remove(listener)
                set.set(listener, tableName1)
                EffectDisposal(this_, listener, tableName1, 2)
            }

            // Adds the navigation entry to the observable list and returns an EffectDisposal built
            // from the tracker, the entry and the list.
            22 -> {
                val rowId = firstArg as ObservableList<Any?>
                val block = secondArg as NavEntry
                val snackbar = thirdArg as EntryTracker
                val scope = value as EffectScope
                rowId.add(block)
                EffectDisposal(snackbar, block, rowId, 3)
            }

            // Kinds 23 to 28 and the final branch pass the three fields and the value unchanged to
            // screen-level functions, with the value cast to the scope or event type that function
            // expects.
            23 -> aboutScreenContent(
                firstArg as IAboutViewModel,
                secondArg as ValueState<Any?>,
                thirdArg as MutableValue<Any?>,
                value as ListContentScope,
            )

            24 -> handleLoginEvent(
                firstArg as (Any?) -> Any?,
                secondArg as LoginViewModel,
                thirdArg as Navigator,
                value as BaseEvent,
            )

            25 -> bannerStartEffect(
                firstArg as (Any?) -> Any?,
                secondArg as Block.Banner,
                thirdArg as MutableValue<Any?>,
                value as StartStopScope,
            )

            26 -> dataUsageEntryPositioned(
                firstArg as Entry,
                secondArg as (Any?, Any?) -> Any?,
                thirdArg as MutableIntValue,
                value as Coordinates,
            )

            27 -> nextBestActionStartEffect(
                firstArg as (Any?) -> Any?,
                secondArg as Block.NextBestAction,
                thirdArg as MutableValue<Any?>,
                value as StartStopScope,
            )

            28 -> engagementDetailsContent(
                firstArg as IEngagementDetailsViewModel.ViewState,
                secondArg as ListPosition,
                thirdArg as IEngagementDetailsViewModel,
                value as ListContentScope,
            )

            else -> callHistoryContent(
                firstArg as ICallHistoryViewModel.ViewState,
                secondArg as ICallHistoryViewModel,
                thirdArg as MutableValue<Any?>,
                value as ListContentScope,
            )
        }
    }

    /**
     * Carries out one editor key action on the prepared selection or the key handler and always
     * returns Unit. The handled flag is written only by NEW_LINE and TAB on single-line fields,
     * and unlisted actions do nothing.
     */
    private fun runEditorAction(value: Any?): Any? {
        val imeAction = firstArg as KeyAction
        val state = secondArg as KeyInputHandler
        val handled = thirdArg as Ref.BooleanRef
        val manager = value as PreparedSelection
        // Set only by UNDO or REDO when a stack node was popped, and then passed to onValueChange.
        var currentResult: EditValue? = null

        when (imeAction) {
            KeyAction.COPY -> {
                state.selectionManager.copy(false)
            }

            KeyAction.PASTE -> {
                state.selectionManager.paste()
            }

            KeyAction.CUT -> {
                state.selectionManager.cut()
            }

            // With a collapsed selection the caret moves one step left; otherwise the selection
            // collapses to its visual left edge. Example: selection 3..7 in left-to-right text
            // collapses to 3, and in right-to-left text to 7.
            KeyAction.LEFT_CHAR -> {
                // Horizontal moves clear cachedX, while UP, DOWN and the page moves leave it as it
                // is.
                manager.cache.cachedX = null
                if (manager.annotated.text.isNotEmpty()) {
                    if (TextSpanRange.isCollapsed(manager.selection)) {
                        manager.moveLeft()
                    } else if (manager.isLtr()) {
                        val sel = TextSpanRange.min(manager.selection)
                        manager.setSelection(sel, sel)
                    } else {
                        val sel = TextSpanRange.max(manager.selection)
                        manager.setSelection(sel, sel)
                    }
                }
            }

            KeyAction.RIGHT_CHAR -> {
                manager.cache.cachedX = null
                if (manager.annotated.text.isNotEmpty()) {
                    if (TextSpanRange.isCollapsed(manager.selection)) {
                        manager.moveRight()
                    } else if (manager.isLtr()) {
                        val sel = TextSpanRange.max(manager.selection)
                        manager.setSelection(sel, sel)
                    } else {
                        val sel = TextSpanRange.min(manager.selection)
                        manager.setSelection(sel, sel)
                    }
                }
            }

            // Left in right-to-left text means the next word. A null word offset leaves the
            // selection unchanged, and empty text does nothing.
            KeyAction.LEFT_WORD -> {
                val cache = manager.cache
                cache.cachedX = null
                val text = manager.annotated.text
                if (text.isNotEmpty()) {
                    if (manager.isLtr()) {
                        cache.cachedX = null
                        if (text.isNotEmpty()) {
                            val newSelection = manager.previousWordOffset()
                            if (newSelection != null) {
                                val offset = newSelection.toInt()
                                manager.setSelection(offset, offset)
                            }
                        }
                    } else {
                        cache.cachedX = null
                        if (text.isNotEmpty()) {
                            val newSelection = manager.nextWordOffset()
                            if (newSelection != null) {
                                val offset = newSelection.toInt()
                                manager.setSelection(offset, offset)
                            }
                        }
                    }
                }
            }

            // Mirror of LEFT_WORD: left-to-right text moves to the next word and right-to-left
            // text to the previous one.
            KeyAction.RIGHT_WORD -> {
                val cache = manager.cache
                cache.cachedX = null
                val text = manager.annotated.text
                if (text.isNotEmpty()) {
                    if (manager.isLtr()) {
                        cache.cachedX = null
                        if (text.isNotEmpty()) {
                            val newSelection = manager.nextWordOffset()
                            if (newSelection != null) {
                                val offset = newSelection.toInt()
                                manager.setSelection(offset, offset)
                            }
                        }
                    } else {
                        cache.cachedX = null
                        if (text.isNotEmpty()) {
                            val newSelection = manager.previousWordOffset()
                            if (newSelection != null) {
                                val offset = newSelection.toInt()
                                manager.setSelection(offset, offset)
                            }
                        }
                    }
                }
            }

            KeyAction.PREV_PARAGRAPH -> {
                manager.moveToPrevParagraph()
            }

            KeyAction.NEXT_PARAGRAPH -> {
                manager.moveToNextParagraph()
            }

            // Line moves need a layout result; with no layout or empty text the key is ignored and
            // the selection stays as it is.
            KeyAction.UP -> {
                if (manager.annotated.text.isNotEmpty()) {
                    val layout = manager.layoutResult
                    if (layout != null) {
                        val newSelection = manager.lineOffsetBy(layout, -1)
                        manager.setSelection(newSelection, newSelection)
                    }
                }
            }

            KeyAction.DOWN -> {
                if (manager.annotated.text.isNotEmpty()) {
                    val layout = manager.layoutResult
                    if (layout != null) {
                        val newSelection = manager.lineOffsetBy(layout, 1)
                        manager.setSelection(newSelection, newSelection)
                    }
                }
            }

            // Page moves use the layout proxy rather than the layout result; either being null
            // makes the key a no-op.
            KeyAction.PAGE_UP -> {
                if (manager.annotated.text.isNotEmpty()) {
                    val proxy = manager.layoutProxy
                    if (proxy != null) {
                        val newSelection = manager.pageOffsetBy(proxy, -1)
                        manager.setSelection(newSelection, newSelection)
                    }
                }
            }

            KeyAction.PAGE_DOWN -> {
                if (manager.annotated.text.isNotEmpty()) {
                    val proxy = manager.layoutProxy
                    if (proxy != null) {
                        val newSelection = manager.pageOffsetBy(proxy, 1)
                        manager.setSelection(newSelection, newSelection)
                    }
                }
            }

            KeyAction.LINE_START -> {
                manager.moveToLineStart()
            }

            KeyAction.LINE_END -> {
                manager.moveToLineEnd()
            }

            // Chooses line start or line end from the text direction, so the caret moves toward
            // the visual left edge.
            KeyAction.LINE_LEFT -> {
                manager.cache.cachedX = null
                if (manager.annotated.text.isNotEmpty()) {
                    if (manager.isLtr()) {
                        manager.moveToLineStart()
                    } else {
                        manager.moveToLineEnd()
                    }
                }
            }

            KeyAction.LINE_RIGHT -> {
                manager.cache.cachedX = null
                if (manager.annotated.text.isNotEmpty()) {
                    if (manager.isLtr()) {
                        manager.moveToLineEnd()
                    } else {
                        manager.moveToLineStart()
                    }
                }
            }

            // Moves the caret to offset 0, and only when the text is non-empty.
            KeyAction.HOME -> {
                manager.cache.cachedX = null
                if (manager.annotated.text.isNotEmpty()) {
                    manager.setSelection(0, 0)
                }
            }

            KeyAction.END -> {
                manager.cache.cachedX = null
                val annotated = manager.annotated
                if (annotated.text.isNotEmpty()) {
                    // Example: for "hello" the caret goes to 5, after the last character.
                    val newSelection = annotated.text.length
                    manager.setSelection(newSelection, newSelection)
                }
            }

            KeyAction.DELETE_PREV_CHAR -> {
                // deleteIfSelectedOr returns a command list or null; commands are applied only
                // when a list comes back, and the number passed to each DeleteOffsetFn differs
                // between the delete actions.
                val list = manager.deleteIfSelectedOr(DeleteOffsetFn(15))
                if (list != null) {
                    state.applyCommands(list)
                }
            }

            KeyAction.DELETE_NEXT_CHAR -> {
                val list = manager.deleteIfSelectedOr(DeleteOffsetFn(16))
                if (list != null) {
                    state.applyCommands(list)
                }
            }

            KeyAction.DELETE_PREV_WORD -> {
                val list = manager.deleteIfSelectedOr(DeleteOffsetFn(17))
                if (list != null) {
                    state.applyCommands(list)
                }
            }

            KeyAction.DELETE_NEXT_WORD -> {
                val list = manager.deleteIfSelectedOr(DeleteOffsetFn(18))
                if (list != null) {
                    state.applyCommands(list)
                }
            }

            KeyAction.DELETE_FROM_LINE_START -> {
                val list = manager.deleteIfSelectedOr(DeleteOffsetFn(19))
                if (list != null) {
                    state.applyCommands(list)
                }
            }

            KeyAction.DELETE_TO_LINE_END -> {
                val list = manager.deleteIfSelectedOr(DeleteOffsetFn(20))
                if (list != null) {
                    state.applyCommands(list)
                }
            }

            KeyAction.NEW_LINE -> {
                // Multi-line fields insert a newline command; single-line fields run the IME
                // action instead, and its result becomes the handled flag.
                if (!state.singleLine) {
                    state.applyCommands(listOf(InsertTextCommand("\n", 1)))
                } else {
                    // Single-line fields run the IME action instead of inserting a line break.
                    val runner = state.fieldState.imeRunner
                    val action = state.imeAction
                    handled.element = runner.host.keyboardActions.runImeAction(action)
                }
            }

            KeyAction.TAB -> {
                // In a single-line field TAB inserts nothing and marks the key as not handled.
                if (!state.singleLine) {
                    state.applyCommands(listOf(InsertTextCommand("\t", 1)))
                } else {
                    handled.element = false
                }
            }

            // Example: for "hello" the selection becomes 0..5; empty text keeps the current
            // selection.
            KeyAction.SELECT_ALL -> {
                manager.cache.cachedX = null
                val annotated = manager.annotated
                if (annotated.text.isNotEmpty()) {
                    manager.setSelection(0, annotated.text.length)
                }
            }

            // Each SELECT_ variant makes the same move as its plain action and then calls
            // selectMovement, even when the move itself was skipped for empty text.
            KeyAction.SELECT_LEFT_CHAR -> {
                manager.moveLeft()
                manager.selectMovement()
            }

            KeyAction.SELECT_RIGHT_CHAR -> {
                manager.moveRight()
                manager.selectMovement()
            }

            KeyAction.SELECT_LEFT_WORD -> {
                val cache = manager.cache
                cache.cachedX = null
                val text = manager.annotated.text
                if (text.isNotEmpty()) {
                    if (manager.isLtr()) {
                        cache.cachedX = null
                        if (text.isNotEmpty()) {
                            val newSelection = manager.previousWordOffset()
                            if (newSelection != null) {
                                val offset = newSelection.toInt()
                                manager.setSelection(offset, offset)
                            }
                        }
                    } else {
                        cache.cachedX = null
                        if (text.isNotEmpty()) {
                            val newSelection = manager.nextWordOffset()
                            if (newSelection != null) {
                                val offset = newSelection.toInt()
                                manager.setSelection(offset, offset)
                            }
                        }
                    }
                }
                manager.selectMovement()
            }

            KeyAction.SELECT_RIGHT_WORD -> {
                val cache = manager.cache
                cache.cachedX = null
                val text = manager.annotated.text
                if (text.isNotEmpty()) {
                    if (manager.isLtr()) {
                        cache.cachedX = null
                        if (text.isNotEmpty()) {
                            val newSelection = manager.nextWordOffset()
                            if (newSelection != null) {
                                val offset = newSelection.toInt()
                                manager.setSelection(offset, offset)
                            }
                        }
                    } else {
                        cache.cachedX = null
                        if (text.isNotEmpty()) {
                            val newSelection = manager.previousWordOffset()
                            if (newSelection != null) {
                                val offset = newSelection.toInt()
                                manager.setSelection(offset, offset)
                            }
                        }
                    }
                }
                manager.selectMovement()
            }

            KeyAction.SELECT_PREV_PARAGRAPH -> {
                manager.moveToPrevParagraph()
                manager.selectMovement()
            }

            KeyAction.SELECT_NEXT_PARAGRAPH -> {
                manager.moveToNextParagraph()
                manager.selectMovement()
            }

            KeyAction.SELECT_LINE_START -> {
                manager.moveToLineStart()
                manager.selectMovement()
            }

            KeyAction.SELECT_LINE_END -> {
                manager.moveToLineEnd()
                manager.selectMovement()
            }

            KeyAction.SELECT_LINE_LEFT -> {
                manager.cache.cachedX = null
                if (manager.annotated.text.isNotEmpty()) {
                    if (manager.isLtr()) {
                        manager.moveToLineStart()
                    } else {
                        manager.moveToLineEnd()
                    }
                }
                manager.selectMovement()
            }

            KeyAction.SELECT_LINE_RIGHT -> {
                manager.cache.cachedX = null
                if (manager.annotated.text.isNotEmpty()) {
                    if (manager.isLtr()) {
                        manager.moveToLineEnd()
                    } else {
                        manager.moveToLineStart()
                    }
                }
                manager.selectMovement()
            }

            KeyAction.SELECT_UP -> {
                if (manager.annotated.text.isNotEmpty()) {
                    val layout = manager.layoutResult
                    if (layout != null) {
                        val newSelection = manager.lineOffsetBy(layout, -1)
                        manager.setSelection(newSelection, newSelection)
                    }
                }
                manager.selectMovement()
            }

            KeyAction.SELECT_DOWN -> {
                if (manager.annotated.text.isNotEmpty()) {
                    val layout = manager.layoutResult
                    if (layout != null) {
                        val newSelection = manager.lineOffsetBy(layout, 1)
                        manager.setSelection(newSelection, newSelection)
                    }
                }
                manager.selectMovement()
            }

            KeyAction.SELECT_PAGE_UP -> {
                if (manager.annotated.text.isNotEmpty()) {
                    val proxy = manager.layoutProxy
                    if (proxy != null) {
                        val newSelection = manager.pageOffsetBy(proxy, -1)
                        manager.setSelection(newSelection, newSelection)
                    }
                }
                manager.selectMovement()
            }

            KeyAction.SELECT_PAGE_DOWN -> {
                if (manager.annotated.text.isNotEmpty()) {
                    val proxy = manager.layoutProxy
                    if (proxy != null) {
                        val newSelection = manager.pageOffsetBy(proxy, 1)
                        manager.setSelection(newSelection, newSelection)
                    }
                }
                manager.selectMovement()
            }

            KeyAction.SELECT_HOME -> {
                manager.cache.cachedX = null
                if (manager.annotated.text.isNotEmpty()) {
                    manager.setSelection(0, 0)
                }
                manager.selectMovement()
            }

            KeyAction.SELECT_END -> {
                manager.cache.cachedX = null
                val annotated = manager.annotated
                if (annotated.text.isNotEmpty()) {
                    val newSelection = annotated.text.length
                    manager.setSelection(newSelection, newSelection)
                }
                manager.selectMovement()
            }

            KeyAction.DESELECT -> {
                manager.cache.cachedX = null
                if (manager.annotated.text.isNotEmpty()) {
                    // Collapse the selection to its end (low 32 bits of the packed range).
                    val selectionEnd = (manager.selection and 0xffffffffL).toInt()
                    manager.setSelection(selectionEnd, selectionEnd)
                }
            }

            // Records the current value with snapshot, then pops the top of the undo stack onto
            // the redo stack and emits the new top. Example: undo C, B, A with C on top leaves B
            // on top, puts C on redo and emits B.
            KeyAction.UNDO -> {
                val history = state.undoHistory
                if (history != null) {
                    history.snapshot(EditValue.copyDefault(manager.originalValue, manager.annotated, manager.selection, 4))
                }
                val selectionPaste = state.undoHistory
                if (selectionPaste != null) {
                    val selectionUndoManager = selectionPaste.undoStack
                    if (selectionUndoManager != null) {
                        // A top node with no node beneath it is not popped, so the oldest entry
                        // always stays on the undo stack.
                        val newUndo = selectionUndoManager.next as StackNode?
                        if (newUndo != null) {
                            selectionPaste.undoStack = newUndo
                            // The stored character count drops by the text length of the popped
                            // value, keeping it equal to the text on the undo stack.
                            selectionPaste.storedChars -= (selectionUndoManager.item as EditValue).annotated.text.length
                            // Push the undone value onto the redo stack
                            val undoneValue = selectionUndoManager.item as EditValue
                            val redoStack = selectionPaste.redoStack
                            selectionPaste.redoStack = StackNode(redoStack, false, undoneValue, 22)
                            currentResult = newUndo.item as EditValue
                        }
                    }
                    // onValueChange runs only when a node was popped, so an undo with nothing to
                    // undo does not report a value.
                    if (currentResult != null) {
                        state.onValueChange.invoke(currentResult)
                    }
                }
            }

            // Moves the top of the redo stack back onto the undo stack, adds its text length to
            // the stored character count, and emits that value. An empty redo stack changes
            // nothing.
            KeyAction.REDO -> {
                val selectionUndoManager = state.undoHistory
                if (selectionUndoManager != null) {
                    val selectionRedoManager = selectionUndoManager.redoStack
                    if (selectionRedoManager != null) {
                        selectionUndoManager.redoStack = selectionRedoManager.next as StackNode?
                        val redoneValue = selectionRedoManager.item as EditValue
                        // Push the redone value back onto the undo stack
                        val undoStack = selectionUndoManager.undoStack
                        selectionUndoManager.undoStack = StackNode(undoStack, false, redoneValue, 22)
                        val storedChars = selectionUndoManager.storedChars
                        selectionUndoManager.storedChars = redoneValue.annotated.text.length + storedChars
                        currentResult = selectionRedoManager.item as EditValue
                    }
                    if (currentResult != null) {
                        state.onValueChange.invoke(currentResult)
                    }
                }
            }

            else -> Unit
        }

        // Every action ends with Unit; the outcome reaches callers through the selection, the key
        // handler's callbacks and the handled flag.
        return Unit
    }
}
