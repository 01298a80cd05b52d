/*
 * Serves as a three-argument function whose invoke picks one of thirty behaviours by caseIndex,
 * casting primary, secondary and the arguments to whatever that branch needs. Cases 0, 1, 3 and 4
 * hold their own logic: gating a g1.c_2.a call on the composer's R check, reacting to an accepted
 * floundering value on a c0.h0_2, choosing between the basePad and cmp bounds, and setting a
 * typeface span on a Spannable. Every other case passes its values to a function from the imported
 * screen and component files and returns that function's result.
 */
package app.compose.bridge

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import app.compose.bridge.y2_2
import se.lanvifen.target.presentation.base.SheetContentKt
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.components.DateRangePickerDialogKt
import se.lanvifen.target.presentation.components.SheetKt
import se.lanvifen.target.presentation.components.TopBarKt
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.ListItemKt
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreenKt
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.IAddonsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.IAddonViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.IRouterSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsScreenKt
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsScreenKt
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsScreenKt
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.IBundleDetailsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreenKt
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionScreenKt
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.IDuoConnectionViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoDetailsKt
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem

/**
 * primary and secondary have no fixed type; each branch of invoke casts them, so the pair must
 * match caseIndex.
 */
class ScreenContentLambda(
    val primary: Any?,
    val caseIndex: Int,
    val secondary: Any?,
) : nk.o_2 {

    /**
     * Fixes caseIndex to 3 and takes secondary before primary, the reverse of the primary
     * constructor's order.
     */
    constructor(secondary: k0.c0_2, primary: o3.m_2) : this(primary, 3, secondary)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            val state  = primary as o3.m_2
            val render = secondary as o1.b_2
            val composer = p2 as g1.l
            // skipping is false only when the 0x11 bits of p3 equal 16. For example, p3 = 16 gives
            // force 16 and skipping false, while p3 = 0 or 17 gives true. effective is the lowest
            // bit of p3. When R returns false, U is called instead of g1.c_2.a.
            val force    = (p3 as Int) and 0x11
            val skipping = force != 16
            val effective = p3 and 1
            val composerImpl = composer as g1.q_2
            if (composerImpl.R(effective, skipping)) {
                g1.c_2.a(s2.p1_2.n.a(state), render, composerImpl, 8)
            } else {
                composerImpl.U()
            }
            Unit
        }
        1 -> {
            val thisRef    = primary as c0.h0_2
            val state      = secondary as a5.m_2
            val floundering = p1 as l2.r_2
            val scroll     = p2 as l2.r_2
            val availW     = p3 as y1.b_2
            thisRef.I      = 0L
            val passes     = thisRef.C.invoke(floundering) as Boolean
            if (passes) {
                // The first accepting call while H is false creates F if it is null, sets H and
                // starts c0.g0_2 through z. Later calls skip this step and only run the steps
                // below.
                if (!thisRef.H) {
                    if (thisRef.F == null) {
                        thisRef.F = com.bumptech.glide.d_2.a(Integer.MAX_VALUE, 6, null)
                    }
                    thisRef.H = true
                    cl.a0_2.z(thisRef.B0(), null, null, c0.g0_2(thisRef, null), 3)
                }
                androidx.room.p0_2.g(state, floundering, 0L)
                // delta is derived from scroll.c and availW.a, wrapped in a c0.q_2 and handed to
                // F.m; the call is skipped if F is null.
                val delta = y1.b_2.d(scroll.c, availW.a)
                val ch = thisRef.F
                ch?.m(c0.q_2(delta))
            }
            Unit
        }
        // From here on, most cases only forward. primary and secondary go first, followed by p1
        // unchanged, p2 as the g1.l and p3 as the Int, and invoke returns the result of the called
        // function.
        2 -> ProductInfoDetailsKt.detailsColumnContent(
            primary as ProductInfoCardItem.DetailsItem,
            secondary as Resources,
            p1 as x5.h_2,
            p2 as g1.l,
            p3 as Int
        )
        3 -> {
            val state    = secondary as k0.c0_2
            val layoutDirection = primary as o3.m_2
            val netSize  = p1 as Float
            val basePad  = p2 as Float
            val cmp      = p3 as Float
            val ltr      = ad.b_2.J(state, netSize)
            // The direction from J is kept for a Vertical orientation or an Ltr layoutDirection
            // and inverted otherwise, so a horizontal layout that is not Ltr flips it.
            val rtlLayout = state.l().e == c0.c1_2.Vertical || layoutDirection == o3.m_2.Ltr
            val effectiveLtr = if (rtlLayout) ltr else !ltr

            val pageCount = state.l().b
            // A pageCount of 0 yields 0 instead of dividing by zero. wholeOffset is the fractional
            // part and keeps the sign of userOffset, so 2.7 gives 0.7 and -1.3 gives about -0.3.
            val userOffset = if (pageCount == 0) 0.0f else ad.b_2.C(state) / pageCount
            val wholeOffset = userOffset - userOffset.toInt()

            val altThing    = state.q
            // A netSize whose magnitude is below the d0 threshold counts as direction 0; otherwise
            // a positive netSize gives 1 and any other value gives 2.
            val smallPad    = Math.abs(netSize) < altThing.d0(d0.j_2.a)
            val userDir = if (smallPad) 0
                          else if (netSize > 0.0f) 1 else 2

            // Without a clear fling direction the page offset decides between the two bounds
            when (userDir) {
                0 -> {
                    // When |wholeOffset| exceeds 0.5, effectiveLtr decides. Below that, an offset
                    // of at least thirdVal (the smaller of the k0.g0_2 distance and half of n(),
                    // divided by n()) picks !effectiveLtr. Otherwise the bound with the smaller
                    // magnitude wins: |basePad| 3 against |cmp| 5 returns basePad, and equal
                    // magnitudes return cmp.
                    val pickComparison = if (Math.abs(wholeOffset) > 0.5f) {
                        effectiveLtr
                    } else {
                        val thirdThing = state.q
                        val thirdVal   = Math.min(thirdThing.d0(k0.g0_2.a), state.n() / 2.0f) / state.n()
                        if (Math.abs(userOffset) >= Math.abs(thirdVal)) !effectiveLtr
                        else !(Math.abs(basePad) < Math.abs(cmp))
                    }
                    if (pickComparison) cmp else basePad
                }
                // A clear direction returns a bound directly: 1 picks cmp and 2 picks basePad.
                1 -> cmp
                2 -> basePad
                else -> 0.0f
            }
        }
        4 -> {
            val sb   = primary   as Spannable
            val lens = secondary as k3.c_2
            val spanStyle = p1 as c3.h0_2
            val start     = p2 as Int
            val end       = p3 as Int
            val weightY    = spanStyle.f
            // Missing c, d and e fall back to g3.s_2.q, 0 and 65535 before the b call, while f is
            // passed as it is.
            val defaultWeight = spanStyle.c    ?: g3.s_2.q
            val defaultStyle  = spanStyle.d?.a ?: 0
            val defaultIndex  = spanStyle.e?.a ?: 65535
            val loaderState = lens.m as k3.d_2
            val callEffect  = (loaderState.p as g3.j_2).b(weightY, defaultWeight, defaultStyle, defaultIndex)

            // A result other than e0_2 is wrapped by hm.d_2 together with the previous u, and the
            // wrapper is stored back in u before its o field is used as the Typeface. An e0_2
            // result supplies c directly. The f3.b_2 span built from the typeface then covers
            // start to end.
            val typeface = if (callEffect !is g3.e0_2) {
                val cached = hm.d_2(callEffect, loaderState.u)
                loaderState.u = cached
                cached.o as Typeface
            } else {
                callEffect.c as Typeface
            }
            val rfs = f3.b_2(typeface, 1)
            sb.setSpan(rfs, start, end, 33)
            Unit
        }
        // p1 is cast to g0.t_2 here and in cases 18 to 21, 23 and 25, while most other forwarding
        // cases take g0.y_2.
        5 -> SheetContentKt.sheetSlotContent(
            primary as SheetData,
            secondary as x1.q_2,
            p1 as g0.t_2,
            p2 as g1.l,
            p3  as Int
        )
        6 -> DateRangePickerDialogKt.headlineContent(
            primary as y2_2,
            secondary as String,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        7 -> SheetKt.groupListContent(
            primary as Block.GroupList,
            secondary as OnClickAction,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        // The list is cast with a star projection, so its element types are not checked here.
        8 -> TopBarKt.drawDropDownMenuContent(
            primary as ArrayList<*>,
            secondary as g1.z0_2,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        9 -> ListItemKt.composeAdditionalThumbnails(
            primary as List<*>,
            secondary as Block.ListItem,
            p1 as g0.t0_2,
            p2 as g1.l,
            p3 as Int
        )
        10 -> EngagementDetailsScreenKt.networkCardEntry(
            primary as IEngagementDetailsViewModel.Section.Network,
            secondary as IEngagementDetailsViewModel,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        11 -> EngagementDetailsScreenKt.contentListContent(
            primary as IEngagementDetailsViewModel.Section.ContentList,
            secondary as IEngagementDetailsViewModel,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        12 -> EngagementDetailsScreenKt.eSimCardsContent(
            primary as IEngagementDetailsViewModel.Section.ESim,
            secondary as IEngagementDetailsViewModel,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        13 -> EngagementDetailsScreenKt.routerContent(
            primary as IEngagementDetailsViewModel.Section.Router,
            secondary as IEngagementDetailsViewModel,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        14 -> EngagementDetailsScreenKt.duoContent(
            primary as IEngagementDetailsViewModel.Section.Duo,
            secondary as IEngagementDetailsViewModel,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        15 -> EngagementDetailsScreenKt.subscriptionContent(
            primary as IEngagementDetailsViewModel.Section.Subscription,
            secondary as IEngagementDetailsViewModel,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        16 -> EngagementDetailsScreenKt.headerContent(
            primary as IEngagementDetailsViewModel.Section.Header,
            secondary as IEngagementDetailsViewModel,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        17 -> AddonsScreenKt.populateSectionList(
            primary as List<*>,
            secondary as OnClickAction,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        // Cases 18 to 21, 23, 25 and 28 share one shape: a view model as primary and a g1.q2_2 as
        // secondary.
        18 -> AddonsScreenKt.loadingBoxContent(
            primary as IAddonsViewModel,
            secondary as g1.q2_2,
            p1 as g0.t_2,
            p2 as g1.l,
            p3 as Int
        )
        // The name is fully qualified because a different AddonsScreenKt is already imported for
        // cases 17 and 18.
        19 -> se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonsScreenKt.addonLoadingBoxContent(
            primary as IAddonViewModel,
            secondary as g1.q2_2,
            p1 as g0.t_2,
            p2 as g1.l,
            p3 as Int
        )
        20 -> RouterSettingsScreenKt.renderLoadingContent(
            primary as IRouterSettingsViewModel,
            secondary as g1.q2_2,
            p1 as g0.t_2,
            p2 as g1.l,
            p3 as Int
        )
        21 -> NetworkSettingsScreenKt.renderLoadingBoxContent(
            primary as INetworkSettingsViewModel,
            secondary as g1.q2_2,
            p1 as g0.t_2,
            p2 as g1.l,
            p3 as Int
        )
        22 -> NetworkSettingsScreenKt.renderNetworkSettingsContent(
            primary as INetworkSettingsViewModel.Section.NetworkSettings,
            secondary as OnClickAction,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        23 -> BundleDetailsScreenKt.loadingBoxContent(
            primary as IBundleDetailsViewModel,
            secondary as g1.q2_2,
            p1 as g0.t_2,
            p2 as g1.l,
            p3 as Int
        )
        24 -> BundleDetailsScreenKt.sectionListRows(
            primary as List<*>,
            secondary as IBundleDetailsViewModel,
            p1 as g0.y_2,
            p2  as g1.l,
            p3  as Int
        )
        25 -> CallHistoryScreenKt.loadingBoxContent(
            primary as ICallHistoryViewModel,
            secondary as g1.q2_2,
            p1 as g0.t_2,
            p2 as g1.l,
            p3 as Int
        )
        26 -> CallHistoryScreenKt.historyListCard(
            primary as ICallHistoryViewModel.Section.HistoryList,
            secondary as OnClickAction,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        // Unlike its neighbours, this case takes cl.y_2 and i0.x_2 as primary and secondary and
        // x.z_2 as p1.
        27 -> CallHistoryScreenKt.animatedVisibilityContent(
            primary as cl.y_2,
            secondary as i0.x_2,
            p1 as x.z_2,
            p2 as g1.l,
            p3 as Int
        )
        28 -> DuoConnectionScreenKt.buildCancelRow(
            primary as IDuoConnectionViewModel,
            secondary as g1.q2_2,
            p1 as g0.y_2,
            p2 as g1.l,
            p3 as Int
        )
        else -> {
            // Any caseIndex not matched above, including negative ones, lands here and requires an
            // IDuoInviteViewModel.ViewState primary.
            val prompt = primary as IDuoInviteViewModel.ViewState
            val vm     = secondary as IDuoInviteViewModel
            InviteDuoScreenKt.drawMsisdnCardContent(
                prompt, vm,
                p1 as g0.y_2,
                p2 as g1.l,
                p3 as Int
            )
        }
    }
}
