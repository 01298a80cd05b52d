/*
 * Routes one two-argument call to one of fourteen screen-content functions, chosen by a classId
 * fixed at construction. The constructors store three untyped objects and two ints. invoke casts
 * those objects to the types its selected branch needs, casts its own two arguments to l and
 * Integer, and forwards everything to the target, returning whatever the target returns. A single
 * class thus serves many call sites. Whoever builds an instance must pair each classId with
 * objects of the matching types, because a mismatch shows up only as a ClassCastException when
 * invoke runs, not at construction.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import app.functions.y_2;

import g1.l;

import nk.k;
import nk.n_2;
import nk.o_2;

import s1.s_2;

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse;
import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.IActivateESimViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreenKt;
import se.lanvifen.target.presentation.simcard.details.ISimCardDetailViewModel;
import se.lanvifen.target.presentation.simcard.details.SimCardDetailScreenKt;
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressScreenKt;
import se.lanvifen.target.presentation.simcard.order.address.IDeliveryAddressViewModel;
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel;
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardScreenKt;
import se.lanvifen.target.presentation.simcard.order.select.ISelectSimTypeViewModel;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreenKt;
import se.lanvifen.target.presentation.util.BrowserExtensionKt;

// Shared composable lambda; classId selects which screen function is invoked.
public final class RefillProductDetailContentLambda2 implements n_2 {
    /**
     * Picks the branch in invoke: 0 through 12 each name a target, and every other value,
     * negatives included, falls to the default branch that builds browser content.
     */
    public final int classId;
    /**
     * The three argument slots are typed Object so one class can carry the differing types of
     * every branch; their real types are fixed only by the casts in the branch that classId
     * selects.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Forwarded unchanged as the fourth argument of every target and used nowhere else in this
     * class.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the fifth argument of every target, right after changedFlags.
     */
    public final int defaultFlags;

    /**
     * General constructor: classId comes last even though it is the first field, and the objects
     * fill the slots in order. For example, new RefillProductDetailContentLambda2(vm, sheet,
     * onResult, 7, 0, 2) yields a voucher-screen call with vm as firstArg, changedFlags 7 and
     * defaultFlags 0.
     */
    public RefillProductDetailContentLambda2(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.classId = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Fixes classId at 1 and stores the arguments crosswise: refillPlanGroup goes to thirdArg and
     * refillPlan to secondArg. Case 1 in invoke reads them back from those same crossed slots, so
     * changing the assignment here without changing that branch would make the casts fail.
     */
    public RefillProductDetailContentLambda2(s_2 modifier, GetRefillOptionsResponse.RefillPlanGroup refillPlanGroup, GetRefillOptionsResponse.RefillPlan refillPlan, int i, int i2) {
        this.classId = 1;
        this.firstArg = modifier;
        this.thirdArg = refillPlanGroup;
        this.secondArg = refillPlan;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No branch keeps state between calls; each call re-reads the final fields, so the same
        // instance can be invoked repeatedly with new obj and obj2 values.
        switch (this.classId) {
            // Case 0 reads the slots in declaration order, so it must be built with the general
            // constructor; the second constructor always sets classId 1 and cannot reach it.
            case 0:
                s_2 modifier = (s_2) this.firstArg;
                IRefillProductDetailViewModel iRefillProductDetailViewModel = (IRefillProductDetailViewModel) this.secondArg;
                GetRefillOptionsResponse.RefillPlanGroup refillPlanGroup = (GetRefillOptionsResponse.RefillPlanGroup) this.thirdArg;
                // Every branch casts obj to l and unboxes obj2 from Integer before calling the
                // target. A null obj2 throws NullPointerException on unboxing, and an argument of
                // another type throws ClassCastException; in both cases this happens before the
                // target runs.
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                return RefillSpecificationsSheetKt.invokeRefillSpecifications(modifier, iRefillProductDetailViewModel, refillPlanGroup, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1:
                s_2 modifier2 = (s_2) this.firstArg;
                GetRefillOptionsResponse.RefillPlanGroup refillPlanGroup2 = (GetRefillOptionsResponse.RefillPlanGroup) this.thirdArg;
                GetRefillOptionsResponse.RefillPlan refillPlan = (GetRefillOptionsResponse.RefillPlan) this.secondArg;
                l composer2 = (l) obj;
                int intValue2 = (Integer) obj2;
                return RefillSpecificationsSheetKt.invokeSpecificationDetails(modifier2, refillPlanGroup2, refillPlan, this.changedFlags, this.defaultFlags, composer2, intValue2);
            // Cases 2, 5, 6, 11 and 12 share one shape: a view model, an IBottomSheetContainer and
            // a k value, in that slot order; only the target screen differs.
            case 2:
                IRefillVoucherViewModel iRefillVoucherViewModel = (IRefillVoucherViewModel) this.firstArg;
                IBottomSheetContainer iBottomSheetContainer = (IBottomSheetContainer) this.secondArg;
                k function1 = (k) this.thirdArg;
                l composer3 = (l) obj;
                int intValue3 = (Integer) obj2;
                return RefillVoucherScreenKt.invokeRefillVoucherScreen(iRefillVoucherViewModel, iBottomSheetContainer, function1, this.changedFlags, this.defaultFlags, composer3, intValue3);
            // Cases 3 and 4 both reach the select-number screen: 3 expects a ViewState in thirdArg
            // and 4 a k value there, so swapping their ids would fail the cast on that slot.
            case 3:
                s_2 modifier3 = (s_2) this.firstArg;
                IRefillSelectNumberViewModel iRefillSelectNumberViewModel = (IRefillSelectNumberViewModel) this.secondArg;
                IRefillSelectNumberViewModel.ViewState viewState = (IRefillSelectNumberViewModel.ViewState) this.thirdArg;
                l composer4 = (l) obj;
                int intValue4 = (Integer) obj2;
                return RefillSelectNumberScreenKt.invokeSelectNumberViewStateContent(modifier3, iRefillSelectNumberViewModel, viewState, this.changedFlags, this.defaultFlags, composer4, intValue4);
            case 4:
                s_2 modifier4 = (s_2) this.firstArg;
                IRefillSelectNumberViewModel iRefillSelectNumberViewModel2 = (IRefillSelectNumberViewModel) this.secondArg;
                k function12 = (k) this.thirdArg;
                l composer5 = (l) obj;
                int intValue5 = (Integer) obj2;
                return RefillSelectNumberScreenKt.invokeSelectNumberContent(modifier4, iRefillSelectNumberViewModel2, function12, this.changedFlags, this.defaultFlags, composer5, intValue5);
            case 5:
                IActivateESimViewModel iActivateESimViewModel = (IActivateESimViewModel) this.firstArg;
                IBottomSheetContainer iBottomSheetContainer2 = (IBottomSheetContainer) this.secondArg;
                k function13 = (k) this.thirdArg;
                l composer6 = (l) obj;
                int intValue6 = (Integer) obj2;
                return ActivateESimScreenKt.activateESimScreenWrapper(iActivateESimViewModel, iBottomSheetContainer2, function13, this.changedFlags, this.defaultFlags, composer6, intValue6);
            case 6:
                IInstallESimViewModel iInstallESimViewModel = (IInstallESimViewModel) this.firstArg;
                IBottomSheetContainer iBottomSheetContainer3 = (IBottomSheetContainer) this.secondArg;
                k function14 = (k) this.thirdArg;
                l composer7 = (l) obj;
                int intValue7 = (Integer) obj2;
                return InstallESimScreenKt.invokeInstallESimScreen(iInstallESimViewModel, iBottomSheetContainer3, function14, this.changedFlags, this.defaultFlags, composer7, intValue7);
            // Cases 7, 8 and 9 take a y_2 value first and an OnClickAction third. The second slot
            // must be the specific Section subtype each branch casts to, so an Actions section
            // built with id 8 fails.
            case 7:
                y_2 boxScope = (y_2) this.firstArg;
                ISimCardDetailViewModel.Section.Actions actions = (ISimCardDetailViewModel.Section.Actions) this.secondArg;
                OnClickAction onClickAction = (OnClickAction) this.thirdArg;
                l composer8 = (l) obj;
                int intValue8 = (Integer) obj2;
                return SimCardDetailScreenKt.invokeActionsSection(boxScope, actions, onClickAction, this.changedFlags, this.defaultFlags, composer8, intValue8);
            case 8:
                y_2 boxScope2 = (y_2) this.firstArg;
                ISimCardDetailViewModel.Section.Details details = (ISimCardDetailViewModel.Section.Details) this.secondArg;
                OnClickAction onClickAction2 = (OnClickAction) this.thirdArg;
                l composer9 = (l) obj;
                int intValue9 = (Integer) obj2;
                return SimCardDetailScreenKt.invokeDetailsSection(boxScope2, details, onClickAction2, this.changedFlags, this.defaultFlags, composer9, intValue9);
            case 9:
                y_2 boxScope3 = (y_2) this.firstArg;
                ISimCardDetailViewModel.Section.PendingESim pendingESim = (ISimCardDetailViewModel.Section.PendingESim) this.secondArg;
                OnClickAction onClickAction3 = (OnClickAction) this.thirdArg;
                l composer10 = (l) obj;
                int intValue10 = (Integer) obj2;
                return SimCardDetailScreenKt.invokePendingESimSection(boxScope3, pendingESim, onClickAction3, this.changedFlags, this.defaultFlags, composer10, intValue10);
            // Case 10 is the only branch whose second and third slots both hold k values; their
            // order decides which one the delivery address screen receives in which parameter.
            case 10:
                IDeliveryAddressViewModel iDeliveryAddressViewModel = (IDeliveryAddressViewModel) this.firstArg;
                k function15 = (k) this.secondArg;
                k function16 = (k) this.thirdArg;
                l composer11 = (l) obj;
                int intValue11 = (Integer) obj2;
                return DeliveryAddressScreenKt.invokeDeliveryAddressScreen(iDeliveryAddressViewModel, function15, function16, this.changedFlags, this.defaultFlags, composer11, intValue11);
            case 11:
                IReplaceSimCardViewModel iReplaceSimCardViewModel = (IReplaceSimCardViewModel) this.firstArg;
                IBottomSheetContainer iBottomSheetContainer4 = (IBottomSheetContainer) this.secondArg;
                k function17 = (k) this.thirdArg;
                l composer12 = (l) obj;
                int intValue12 = (Integer) obj2;
                return ReplaceSimCardScreenKt.screenContent(iReplaceSimCardViewModel, iBottomSheetContainer4, function17, this.changedFlags, this.defaultFlags, composer12, intValue12);
            case 12:
                ISelectSimTypeViewModel iSelectSimTypeViewModel = (ISelectSimTypeViewModel) this.firstArg;
                IBottomSheetContainer iBottomSheetContainer5 = (IBottomSheetContainer) this.secondArg;
                k function18 = (k) this.thirdArg;
                l composer13 = (l) obj;
                int intValue13 = (Integer) obj2;
                return SelectSimTypeScreenKt.selectSimTypeScreen(iSelectSimTypeViewModel, iBottomSheetContainer5, function18, this.changedFlags, this.defaultFlags, composer13, intValue13);
            // Reached for classId 13 and every other value outside 0 to 12; firstArg must be a
            // String, secondArg an n_2 and thirdArg an o_2.
            default:
                String str = (String) this.firstArg;
                n_2 binaryFunction = (n_2) this.secondArg;
                o_2 reflectInterfaceO = (o_2) this.thirdArg;
                l composer14 = (l) obj;
                int intValue14 = (Integer) obj2;
                return BrowserExtensionKt.invokeBrowserContent(str, binaryFunction, reflectInterfaceO, this.changedFlags, this.defaultFlags, composer14, intValue14);
        }
    }
}
