/*
 * Holds five untyped argument slots, two int masks and a kind, and when invoked with a composer
 * and a boxed int, calls one fixed composable chosen by kind. Slots are cast to that callee's
 * parameter types, so whoever builds an instance must fill them in the order the chosen branch
 * reads them. Kinds 1 to 12 and the default forward both masks, the composer and the unboxed
 * second argument, and return the callee's result. Kind 0 instead calls x0_2.b with its own mask
 * handling and returns yj.z_2.a.
 */
package app.compose.bridge;

import app.compose.bridge.j0_2;
import app.compose.bridge.k0_2;
import app.compose.bridge.q8_2;
import app.compose.bridge.x0_2;
import se.lanvifen.target.presentation.base.TextData;
import se.lanvifen.target.presentation.components.ButtonModel;
import se.lanvifen.target.presentation.components.DateRangePickerDialogKt;
import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SheetKt;
import se.lanvifen.target.presentation.components.SheetModel;
import se.lanvifen.target.presentation.components.SnackbarDelegate;
import se.lanvifen.target.presentation.components.WhiteLabelTextButtonKt;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.ListItemKt;
import se.lanvifen.target.presentation.customer.engagement.components.NextBestActionKt;
import se.lanvifen.target.presentation.customer.engagement.components.State;
import se.lanvifen.target.presentation.customer.engagement.components.Variant;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel;
import se.lanvifen.target.presentation.firebase.inappmessaging.InAppMessagingKt;
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel;
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimSheetScreenKt;
import se.lanvifen.target.presentation.util.BrowserExtensionKt;

/**
 Restart lambda that re-invokes one of several composables, selected by kind, with its captured arguments.
 */
public final class ScreenLambda implements nk.n_2
{
	/**
	 * Values 0 to 12 pick a specific call; any other value, negatives included, falls to the
	 * default branch.
	 */
	public final int kind;
	/**
	 * The same slot holds different types across kinds, and a wrong type fails with
	 * ClassCastException at the cast, before any call.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;

	/**
	 * Forwarded unchanged by every branch.
	 */
	public final int defaultBits;

	/**
	 * Forwarded unchanged by kinds 1 to 12; kind 0 ORs in 1 and passes the result through g1.c_2.B
	 * first.
	 */
	public final int changedBits;

	/**
	 * changedBits comes before defaultBits, the same order the calls receive them in, and kind
	 * comes last.
	 */
	public ScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changedBits, int defaultBits, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.changedBits = changedBits;
		this.defaultBits = defaultBits;
	}

	@Override
	public Object invoke(Object a, Object b) {
		switch (kind) {
			// The only kind that ignores b's value: b.getClass() only makes a null b throw
			// NullPointerException, and the result of x0_2.b is discarded.
			case 0:
				s1.s_2 modifier = (s1.s_2)first;
				z1.l0_2 shape = (z1.l0_2)second;
				j0_2 colors = (j0_2)third;
				k0_2 typography = (k0_2)fourth;
				o1.b_2 content = (o1.b_2)fifth;
				g1.l composer = (g1.l)a;
				b.getClass();
				x0_2.b(modifier, shape, colors, typography, content, composer, g1.c_2.B(changedBits | 1), defaultBits);
				return yj.z_2.a;
			// Expects a String and two java.util.Date values, then an nk.n_2 and an nk.a_2. b must
			// be a non-null Integer, since unboxing null throws NullPointerException, as in every
			// later kind.
			case 1:
				String text = (String)first;
				java.util.Date fromDate = (java.util.Date)second;
				java.util.Date toDate = (java.util.Date)third;
				nk.n_2 onConfirm = (nk.n_2)fourth;
				nk.a_2 onDismiss = (nk.a_2)fifth;
				g1.l composer18 = (g1.l)a;
				int arg9 = (Integer)b;
				return DateRangePickerDialogKt.dateRangePickerDialog(
					text,
					fromDate,
					toDate,
					onConfirm,
					onDismiss,
					changedBits,
					defaultBits,
					composer18,
					arg9
				);
			// Here the String sits in the fourth slot, between the q8_2 callbacks and the final
			// nk.a_2.
			case 2:
				s1.s_2 modifier1 = (s1.s_2)first;
				SheetModel model = (SheetModel)second;
				q8_2 callbacks = (q8_2)third;
				String polling = (String)fourth;
				nk.a_2 onTryAgain = (nk.a_2)fifth;
				g1.l composer1 = (g1.l)a;
				int arg8 = (Integer)b;
				return SheetKt.bankIdOnAnotherDeviceEntry(
					modifier1,
					model,
					callbacks,
					polling,
					onTryAgain,
					changedBits,
					defaultBits,
					composer1,
					arg8
				);
			// Kinds 3, 5 and 8 read the g0.m1_2 from the second slot, but kind 7 reads it from the
			// third, so slot order must match the kind exactly.
			case 3:
				s1.s_2 modifier2 = (s1.s_2)first;
				g0.m1_2 insets = (g0.m1_2)second;
				ButtonModel buttonModel = (ButtonModel)third;
				c3.q0_2 shapes = (c3.q0_2)fourth;
				n3.k contentColors = (n3.k)fifth;
				g1.l composer2 = (g1.l)a;
				int arg7 = (Integer)b;
				return WhiteLabelTextButtonKt.whiteLabelTextButtonContent(
					modifier2,
					insets,
					buttonModel,
					shapes,
					contentColors,
					changedBits,
					defaultBits,
					composer2,
					arg7
				);
			// The first slot is a g0.y_2, as in kind 5, followed by one nk.k and two nk.a_2
			// callbacks.
			case 4:
				g0.y_2 scope = (g0.y_2)first;
				Block.ListItem itemBlock = (Block.ListItem)second;
				nk.k onClicked = (nk.k)third;
				nk.a_2 onLeading = (nk.a_2)fourth;
				nk.a_2 onTrailing = (nk.a_2)fifth;
				g1.l composer3 = (g1.l)a;
				int arg6 = (Integer)b;
				return ListItemKt.composeListItem(
					scope,
					itemBlock,
					onClicked,
					onLeading,
					onTrailing,
					changedBits,
					defaultBits,
					composer3,
					arg6
				);
			// Same g0.y_2 first slot as kind 4, but the last two slots hold nk.k rather than
			// nk.a_2.
			case 5:
				g0.y_2 scope1 = (g0.y_2)first;
				g0.m1_2 insets1 = (g0.m1_2)second;
				Block.NextBestAction nextBestAction = (Block.NextBestAction)third;
				nk.k onNextAction = (nk.k)fourth;
				nk.k onDismissAction = (nk.k)fifth;
				g1.l composer4 = (g1.l)a;
				int arg5 = (Integer)b;
				return NextBestActionKt.invokeNextBestAction(
					scope1,
					insets1,
					nextBestAction,
					onNextAction,
					onDismissAction,
					changedBits,
					defaultBits,
					composer4,
					arg5
				);
			// Two TextData values fill the second and third slots, with Variant and State after
			// them.
			case 6:
				s1.s_2 modifier3 = (s1.s_2)first;
				TextData title = (TextData)second;
				TextData value = (TextData)third;
				Variant variant = (Variant)fourth;
				State state = (State)fifth;
				g1.l composer5 = (g1.l)a;
				int arg4 = (Integer)b;
				return DataUsageScreenKt.updateDataUsageInfo(
					modifier3,
					title,
					value,
					variant,
					state,
					changedBits,
					defaultBits,
					composer5,
					arg4
				);
			// OnComposedAction precedes OnClickAction here, while kind 8 takes them in the
			// opposite order.
			case 7:
				s1.s_2 modifier4 = (s1.s_2)first;
				IEngagementListViewModel.Card card = (IEngagementListViewModel.Card)second;
				g0.m1_2 insets2 = (g0.m1_2)third;
				OnComposedAction onComposableAction = (OnComposedAction)fourth;
				OnClickAction onClickAction = (OnClickAction)fifth;
				g1.l composer6 = (g1.l)a;
				int arg3 = (Integer)b;
				return EngagementListScreenKt.pagerCardItemBlock(
					modifier4,
					card,
					insets2,
					onComposableAction,
					onClickAction,
					changedBits,
					defaultBits,
					composer6,
					arg3
				);
			// The only kind whose first slot is a raw java.util.List; its element type is not
			// checked here.
			case 8:
				java.util.List cards = (java.util.List)first;
				g0.m1_2 insets3 = (g0.m1_2)second;
				OnClickAction onClickAction2 = (OnClickAction)third;
				OnComposedAction onComposableAction1 = (OnComposedAction)fourth;
				nk.k onEngagementListTryAgainAction = (nk.k)fifth;
				g1.l composer7 = (g1.l)a;
				int arg2 = (Integer)b;
				return EngagementListScreenKt.engagementCardsBlock(
					cards,
					insets3,
					onClickAction2,
					onComposableAction1,
					onEngagementListTryAgainAction,
					changedBits,
					defaultBits,
					composer7,
					arg2
				);
			// The last two slots hold nk.o_2 callbacks, a type no other kind reads.
			case 9:
				ve.h_2 inAppMessage = (ve.h_2)first;
				he.t_2 callbacks2 = (he.t_2)second;
				nk.k dismissIam = (nk.k)third;
				nk.o_2 onBannerButtonClick = (nk.o_2)fourth;
				nk.o_2 onMessageDismiss = (nk.o_2)fifth;
				g1.l composer8 = (g1.l)a;
				int arg1 = (Integer)b;
				return InAppMessagingKt.inAppMessageContent(
					inAppMessage,
					callbacks2,
					dismissIam,
					onBannerButtonClick,
					onMessageDismiss,
					changedBits,
					defaultBits,
					composer8,
					arg1
				);
			// Kinds 10 and 11 share the IBottomSheetContainer and SnackbarDelegate in the third
			// and fourth slots, and differ in the view model type and the last callback.
			case 10:
				s1.s_2 modifier5 = (s1.s_2)first;
				IFirstLoginViewModel firstLoginViewModel = (IFirstLoginViewModel)second;
				IBottomSheetContainer bottomSheetState = (IBottomSheetContainer)third;
				SnackbarDelegate snackbarDelegate = (SnackbarDelegate)fourth;
				nk.k onBackClicked = (nk.k)fifth;
				g1.l composer9 = (g1.l)a;
				int arg = (Integer)b;
				return FirstLoginScreenKt.renderFirstLoginScreen(
					modifier5,
					firstLoginViewModel,
					bottomSheetState,
					snackbarDelegate,
					onBackClicked,
					changedBits,
					defaultBits,
					composer9,
					arg
				);
			// As in every kind except 0, the int from b is passed last, after the composer.
			case 11:
				s1.s_2 modifier6 = (s1.s_2)first;
				IRefillOtherNumberViewModel viewModel = (IRefillOtherNumberViewModel)second;
				IBottomSheetContainer sheetContainer = (IBottomSheetContainer)third;
				SnackbarDelegate snackbarDelegate1 = (SnackbarDelegate)fourth;
				nk.k onLoginClicked = (nk.k)fifth;
				g1.l composer10 = (g1.l)a;
				int b4 = (Integer)b;
				return RefillOtherNumberScreenKt.refillOtherNumberScreen(
					modifier6,
					viewModel,
					sheetContainer,
					snackbarDelegate1,
					onLoginClicked,
					changedBits,
					defaultBits,
					composer10,
					b4
				);
			// The string in the second slot is followed by three nk.a_2 callbacks.
			case 12:
				SheetModel sheetModel = (SheetModel)first;
				String eid = (String)second;
				nk.a_2 onPrimaryAction = (nk.a_2)third;
				nk.a_2 onSecondaryAction = (nk.a_2)fourth;
				nk.a_2 onCloseAction = (nk.a_2)fifth;
				g1.l composer11 = (g1.l)a;
				int arg10 = (Integer)b;
				return InstallESimSheetScreenKt.recomposeManualInstallSheet(
					sheetModel,
					eid,
					onPrimaryAction,
					onSecondaryAction,
					onCloseAction,
					changedBits,
					defaultBits,
					composer11,
					arg10
				);
			// Needs all five slots to be String or null, since casting null always succeeds; any
			// other type throws ClassCastException.
			default:
				String phoneNumber = (String)first;
				String sheetTitle = (String)second;
				String helperMessage = (String)third;
				String licenses = (String)fourth;
				String providers = (String)fifth;
				g1.l composer12 = (g1.l)a;
				int arg0 = (Integer)b;
				return BrowserExtensionKt.browserExtensionContent(
					phoneNumber,
					sheetTitle,
					helperMessage,
					licenses,
					providers,
					changedBits,
					defaultBits,
					composer12,
					arg0);
		}
	}
}
