/*
 * Holds four captured values and, when called with a Composer and a changed-flags int, emits one
 * of several pieces of UI chosen by kind: an icon button, a row over a divider, a drawn container
 * box, forwarded screen contents, or a bottom bar. The secondary constructors fix the kind and
 * reorder their parameters into the four slots. invoke casts the slots back for each kind, so a
 * slot of the wrong type fails with ClassCastException. Most branches first test the changed bits
 * through impl.R and call impl.U() instead of emitting when it returns false.
 */
package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import se.lanvifen.target.presentation.components.BottomBarKt
import se.lanvifen.target.presentation.developer_settings.remote_config.IRemoteConfigSettingsViewModel
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt

/** Composable content lambdas; [kind] selects which one runs. */
class ScreenContentLambda3(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val kind: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /** kind 5: invoice list content. */
    constructor(
        pagerState: k0.c_2,
        state: g1.z0_2,
        modifier: Modifier,
        viewModel: IInvoiceListViewModel
    ) : this(pagerState, modifier, state, viewModel, 5)

    /** kind 3; [unused] is ignored. */
    constructor(
        action: Function0<*>,
        modifier: Modifier,
        state: j0.d0_2,
        value: j0.v_2,
        unused: Int
    ) : this(action as Any?, modifier, state, value, 3)

    /** kind 1: a column holding a row of styled content and a divider; [extraContent] is ignored. */
    constructor(
        content: o1.b_2,
        trailingContent: Function2<Any?, Any?, Any?>?,
        extraContent: o1.b_2,
        colors: BarColors,
        textStyle: c3.q0_2
    ) : this(content, trailingContent, colors, textStyle, 1)

    /**
     * Every kind outside 0 to 5 falls through to the else branch, the bottom bar.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val action = firstArg as Function0<*>
            val modifier = secondArg as Modifier
            val icon = thirdArg as f2.f_2
            val description = fourthArg as String
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as g1.q_2
            // changed and 1, and whether the low two bits differ from 2, are passed to impl.R. For
            // example, changed 2 gives 0 and false.
            if (impl.R(changed and 1, (changed and 3) != 2)) {
                iconButton(
                    action, modifier, true, null, null, null,
                    o1.c_2.f(-1301085432, b0.d_2(icon, 2, description), impl), impl,
                    1572864, 56
                )
            } else {
                impl.U()
            }
            Unit
        }
        1 -> {
            val content = firstArg as o1.b_2
            val trailingContent = secondArg as Function2<Any?, Any?, Any?>?
            val colors = thirdArg as BarColors
            val textStyle = fourthArg as c3.q0_2
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as g1.q_2
            if (impl.R(changed and 1, (changed and 3) != 2)) {
                // Builds a full-width column and then a row, each by the same sequence: policy,
                // key hash, locals and materialized modifier. Then comes impl.k(nodeFactory) when
                // impl.S is true, or impl.p0() otherwise, followed by the setters.
                val columnModifier = Modifier.fillMaxWidth(1.0f)
                val columnPolicy = g0.w_2.a(Arrangement.Top, s1.c_2.x, impl, 0)
                val columnKeyHash = impl.T.hashCode()
                val columnLocals = impl.l()
                val columnMaterialized = s1.a_2.c(impl, columnModifier)
                val nodeFactory = r2.j_2.b
                impl.f0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.p0()
                }
                val setMeasurePolicy = r2.j_2.f
                g1.c_2.y(impl, columnPolicy, setMeasurePolicy)
                val setLocals = r2.j_2.e
                g1.c_2.y(impl, columnLocals, setLocals)
                val setKeyHash = r2.j_2.g
                // The key hash setter runs only when impl.S is true or impl.O() differs from the
                // hash just read, so with an unchanged hash the setter call is skipped.
                if (impl.S || impl.O() != columnKeyHash) {
                    s2.h0_2.u(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = r2.j_2.d
                g1.c_2.y(impl, columnMaterialized, setModifier)

                // SpaceBetween pushes the content and the trailing slot to opposite ends when a
                // trailing slot exists; without one, the content sits at the start.
                val rowArrangement = if (trailingContent != null) Arrangement.SpaceBetween else Arrangement.Start
                val rowModifier = Modifier.fillMaxWidth(1.0f)
                val rowPolicy = g0.t1_2.a(rowArrangement, s1.c_2.v, impl, 48)
                val rowKeyHash = impl.T.hashCode()
                val rowLocals = impl.l()
                val rowMaterialized = s1.a_2.c(impl, rowModifier)
                impl.f0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.p0()
                }
                g1.c_2.y(impl, rowPolicy, setMeasurePolicy)
                g1.c_2.y(impl, rowLocals, setLocals)
                if (impl.S || impl.O() != rowKeyHash) {
                    s2.h0_2.u(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                g1.c_2.y(impl, rowMaterialized, setModifier)
                impl.b0(-516028300)
                provideTextStyle(textStyle, o1.c_2.f(-738208900, ContentLambda(content, 2, 0.toByte()), impl), impl, 48)
                impl.p(false)
                // Each impl.b0 call is matched by an impl.p(false) call before the next b0, and
                // the null and non-null trailing cases pass different keys.
                if (trailingContent == null) {
                    impl.b0(-515799087)
                } else {
                    impl.b0(260455984)
                    trailingContent.invoke(impl, 0)
                }
                impl.p(false)
                // impl.p(true) is called once per node set up above, row first, so the divider
                // call comes after the row's call and before the column's.
                impl.p(true)
                impl.b0(-250360576)
                horizontalDivider(null, 0.0f, colors.dividerColor, impl, 0, 3)
                impl.p(false)
                impl.p(true)
            } else {
                impl.U()
            }
            Unit
        }
        2 -> {
            val stateHolder = firstArg as g1.z0_2
            val alignmentSpec = secondArg as AlignmentSpec
            val padding = thirdArg as g0.m1_2
            val child = fourthArg as Function2<Any?, Any?, Any?>
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as g1.q_2
            if (impl.R(changed and 1, (changed and 3) != 2)) {
                val idModifier = androidx.compose.ui.layout.a_2.c(Modifier, "Container")
                // A property reference, so each read through it gets the current stateHolder.value
                // rather than a value captured now.
                val valueReference = stateHolder::value
                val alignment = c1.m1_2.d(alignmentSpec)
                val unusedSize = DefaultSize
                val drawModifier = androidx.compose.ui.draw.a_2.c(idModifier, DrawLambda(valueReference, padding, alignment, 4))
                val boxPolicy = g0.p_2.d(s1.c_2.c, true)
                val keyHash = impl.T.hashCode()
                val locals = impl.l()
                val materialized = s1.a_2.c(impl, drawModifier)
                val nodeFactory = r2.j_2.b
                impl.f0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.p0()
                }
                g1.c_2.y(impl, boxPolicy, r2.j_2.f)
                g1.c_2.y(impl, locals, r2.j_2.e)
                val setKeyHash = r2.j_2.g
                if (impl.S || impl.O() != keyHash) {
                    s2.h0_2.u(keyHash, impl, keyHash, setKeyHash)
                }
                g1.c_2.y(impl, materialized, r2.j_2.d)
                // child is called with changed 0 between the box's setup and its impl.p(true).
                child.invoke(impl, 0)
                impl.p(true)
            } else {
                impl.U()
            }
            Unit
        }
        3 -> {
            val action = firstArg as Function0<*>
            val modifier = secondArg as Modifier
            val state = thirdArg as j0.d0_2
            val value = fourthArg as j0.v_2
            val composer = p1 as Composer
            // The incoming changed int is only cast; j0.x_2.b receives g1.c_2.B(1) instead.
            p2 as Int
            j0.x_2.b(action, modifier, state, value, composer, g1.c_2.B(1))
            Unit
        }
        // The slots go through in stored order.
        4 -> RemoteConfigSettingsScreenKt.remoteConfigSettingsContent(
            firstArg as IRemoteConfigSettingsViewModel,
            secondArg as k0.c0_2,
            thirdArg as g1.q2_2,
            fourthArg as Function1<*, *>,
            p1 as Composer,
            p2 as Int
        )
        // The kind-5 constructor stored modifier second and state third, so passing thirdArg
        // before secondArg puts them back in the order the constructor took them.
        5 -> InvoiceListScreenKt.invoiceListContent(
            firstArg as k0.c0_2,
            thirdArg as g1.q2_2,
            secondArg as Modifier,
            fourthArg as IInvoiceListViewModel,
            p1 as Composer,
            p2 as Int
        )
        else -> {
            // visible is read through the g1.q2_2 type; a non-Boolean value fails the cast in the
            // test below.
            val visible: g1.q2_2 = firstArg as g1.z0_2
            val navController = secondArg as q6.a0_2
            val items = thirdArg as List<*>
            val viewModel = fourthArg as xm.v_2
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as g1.q_2
            if (impl.R(changed and 1, (changed and 3) != 2)) {
                if (visible.value as Boolean) {
                    impl.b0(1103903092)
                    // onItemSelected is rebuilt with xm.g_2(viewModel, 3) and passed to impl.m0
                    // only when impl.h(viewModel) is true or impl.O() returns g1.k.a. Otherwise
                    // the object from impl.O() is reused.
                    val viewModelChanged = impl.h(viewModel)
                    var onItemSelected = impl.O()
                    if (viewModelChanged || onItemSelected == g1.k.a) {
                        onItemSelected = xm.g_2(viewModel, 3)
                        impl.m0(onItemSelected)
                    }
                    BottomBarKt.BottomBar_FshNVzU(
                        navController, items, 0, 0L, 0L, 0L, 0L,
                        onItemSelected as Function1<*, *>, impl, 0, 124
                    )
                } else {
                    // When the bar is hidden, only a different key is passed, and the
                    // impl.p(false) below matches either b0 call.
                    impl.b0(1092556937)
                }
                impl.p(false)
            } else {
                impl.U()
            }
            Unit
        }
    }
}
