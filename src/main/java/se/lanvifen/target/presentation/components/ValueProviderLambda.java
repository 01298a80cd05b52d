/*
 * Runs one of thirty static functions, chosen by a stored kind, on each no-argument invoke. The
 * targets cover buttons, loading and message boxes, sheets, dialogs, text input models and list
 * items. Most cases return the target's result directly, while kinds 20 to 22 store a boolean and
 * return it after the switch. Nothing but kind is stored, so equal kinds behave alike.
 */
package se.lanvifen.target.presentation.components;

import nk.a_2;

import se.lanvifen.target.presentation.create_account.CreateAccountScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$ListItemKt;
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageKt;
import se.lanvifen.target.presentation.customer.engagement.components.ListFooterKt;
import se.lanvifen.target.presentation.customer.engagement.components.ListHeaderKt;
import se.lanvifen.target.presentation.customer.engagement.components.ListItemKt;

// No-argument lambdas merged into one class; kind selects the body that runs.
public final class ValueProviderLambda implements a_2 {
    /**
     * Values 0 to 28 have their own case. Every other value, negatives included, runs
     * ListItemTextRowContent lambda3.
     */
    public final int kind;

    public ValueProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Assigned only by cases 20 to 22, which are the only cases that break. Java's
        // definite-assignment check rejects any new case that breaks without assigning it.
        boolean flag;
        // Every case either returns or assigns flag and breaks, so no case falls through to the
        // next.
        switch (kind) {
            case 0:
                return LargeButtonKt.largeWithTrailingIcon$lambda$17();
            case 1:
                return LoadingBoxKt.IfNotLoaded$lambda$2();
            case 2:
                return MediumButtonKt.mediumWithTrailingIcon$lambda$13();
            case 3:
                return MessageBoxKt.MessageBoxContentLite$lambda$29();
            case 4:
                return SheetKt.SheetBottomBarLite$lambda$26();
            case 5:
                return SheetKt.SheetDialogBackLite$lambda$28();
            case 6:
                return SheetKt.SheetBottomButtonsLite$lambda$42();
            case 7:
                return SheetKt.SheetBackDialogButtons$lambda$33();
            case 8:
                return SheetKt.SheetDialogMessageLite$lambda$39();
            case 9:
                return SheetKt.SheetMessageLite$lambda$24();
            case 10:
                return SheetKt.SheetBottomBar$lambda$68();
            case 11:
                return SheetModel.sheetParamsContainer$lambda$24();
            case 12:
                return SheetModel.rememberSheetState$lambda$26();
            case 13:
                return SmallButtonKt.smallWithLeadingIcon$lambda$6();
            case 14:
                return T2DialogKt.T2DialogInfoBottomBar$lambda$37();
            case 15:
                return T2DialogKt.T2DialogInfoBottomBar$lambda$75();
            case 16:
                return T2DialogKt.T2DialogWarningBottomBar$lambda$24();
            case 17:
                return T2DialogKt.T2Dialog$lambda$18();
            case 18:
                return TextInputModel.rememberInput$lambda$15();
            case 19:
                return TextInputModel.rememberPasswordInput$lambda$17();
            case 20:
                // The result of this screen function is held in flag as a boolean rather than
                // returned here.
                flag = CreateAccountScreenKt.CreateAccountScreen$lambda$0();
                break;
            case 21:
                flag = AddProductScreenKt.AddProductScreen$lambda$0();
                break;
            case 22:
                flag = LinkProductScreenKt.LinkProductScreen$lambda$0();
                break;
            case 23:
                return ComposableSingletons$ListItemKt.lambda1();
            case 24:
                return ComposableSingletons$ListItemKt.lambda2();
            case 25:
                return DataUsageKt.FamilySharedUsage$lambda$30();
            case 26:
                return ListFooterKt.ListFooter$lambda$0();
            case 27:
                return ListHeaderKt.ListHeaderWithoutTrailingText$lambda$13();
            case 28:
                return ListItemKt.ListItemTextRowContent$lambda$0();
            // Reached for kind 29 and any unlisted value, such as 30 or -1.
            default:
                return ListItemKt.ListItemTextRowContent$lambda$3();
        }
        // flag is boxed to Boolean because invoke returns Object, so callers holding kinds 20 to
        // 22 receive a Boolean.
        return flag;
    }
}
