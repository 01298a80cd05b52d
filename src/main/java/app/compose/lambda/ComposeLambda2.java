/*
 * Adapts many composable functions to one two-argument callback type by capturing two objects and
 * an int and replaying them when invoked with a Composer and an Integer. The case index, set once
 * by a constructor, chooses the target and also decides how capturedA and capturedB are cast. If a
 * capture does not match the type expected for its case, invoke throws ClassCastException. Some
 * branches return the callee's result and pass arg1 through. The others call a void-style target,
 * build the flags argument from changedBits themselves, ignore arg1 and return Unit.INSTANCE.
 */
package app.compose.lambda;

import activity.ActivityComponent;

import bridge.ColorScheme;
import bridge.ContentLayout;
import bridge.ContentSwitcher;

import callbacks.ActionCallback;
import callbacks.BinaryFunction;
import callbacks.Function1;

import fonts.FontProvider;
import fonts.FontVariation;

import app.functions.BoxScope;

import impl.ComposableLambdaImpl;

import inapp.InAppCallbacks;

import items.ItemProvider;

import java.util.List;

import lang.Unit;

import lazylist.LazyItemProvider;

import message.ImageMessage;

import paint.ContentPainter;
import paint.TextRenderer;

import runtime.ComposeStateFactory;
import runtime.Composer;
import runtime.ProvidedValue;

import se.lanvifen.target.presentation.base.IAnalyticsViewModel;
import se.lanvifen.target.presentation.base.IAnalyticsViewModelKt;
import se.lanvifen.target.presentation.base.TopBarAction;
import se.lanvifen.target.presentation.components.TopBarKt;
import se.lanvifen.target.presentation.create_account.CreateAccountScreenKt;
import se.lanvifen.target.presentation.create_account.ICreateAccountViewModel;
import se.lanvifen.target.presentation.customer.engagement.BucketKt;
import se.lanvifen.target.presentation.customer.engagement.components.AddOnsKt;
import se.lanvifen.target.presentation.customer.engagement.components.AmountContentKt;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.ConnectedHardwareKt;
import se.lanvifen.target.presentation.customer.engagement.components.CurrentDuoRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.DebugKt;
import se.lanvifen.target.presentation.customer.engagement.components.InternationalBalancesKt;
import se.lanvifen.target.presentation.customer.engagement.components.Label;
import se.lanvifen.target.presentation.customer.engagement.components.LabelRowKt;
import se.lanvifen.target.presentation.firebase.inappmessaging.display.ImageMessageKt;
import se.lanvifen.target.presentation.simcard.activate_esim.common.ActivateESimHorizontalListKt;
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoDetailsKt;
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoHeaderKt;
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoTitleKt;
import se.lanvifen.target.widget.engagement.presentation.base.column.RowAmountContentKt;
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem;
import se.lanvifen.target.widget.engagement.presentation.base.row.BoxAmountContentKt;

import semantics.SemanticsNode;

import state.SavedStateHandle;

import text.AnnotatedText;
import text.TextStyleToken;

// Shared two-argument lambda; the case index selects which composable is re-invoked with the captured values.
public final class ComposeLambda2 implements BinaryFunction {
    /**
     * Chooses the invoke branch. Indices 0 to 28 are matched explicitly, and every other value
     * runs the LabelRowKt default branch.
     */
    public final int caseIndex;
    /**
     * These are untyped captures whose meaning depends on caseIndex. For example, case 3 treats
     * capturedA as a FontProvider and capturedB as a DetailsItem, while case 19 treats them as an
     * analytics view model and a String.
     */
    public final Object capturedA;
    public final Object capturedB;
    /**
     * This int is passed straight through in the returning branches. The Unit branches first
     * combine it into a flags value, and cases 10 and 11 instead use it as the first argument of
     * the render call.
     */
    public final int changedBits;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 is always cast to Composer. arg1 is cast to Integer only in the branches that
        // return the callee's result.
        switch (this.caseIndex) {
            case 0:
                return ActivateESimHorizontalListKt.horizontalListRecompose((List) this.capturedA, (Function1) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 1:
                // Case 1 follows the same pattern as cases 2, 8, 9, 12 and 13: changedBits has its
                // lowest bit set before going through updateChangedFlags. For example, changedBits
                // 4 becomes 5 before the call.
                ContentLayout.layout((ColorScheme) this.capturedA, (SemanticsNode) this.capturedB, (Composer) arg0, ComposeStateFactory.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                ContentSwitcher.switchContent((TextStyleToken) this.capturedA, (BinaryFunction) this.capturedB, (Composer) arg0, ComposeStateFactory.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 6 share a FontProvider as capturedA and differ only in which card
                // item subtype capturedB holds. Case 7 is similar but casts capturedA to
                // FontVariation.
                return ProductInfoDetailsKt.detailsRecompose((FontProvider) this.capturedA, (ProductInfoCardItem.DetailsItem) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 4:
                return ProductInfoHeaderKt.headerRecompose((FontProvider) this.capturedA, (ProductInfoCardItem.HeaderItem) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 5:
                return ProductInfoTitleKt.titleRecompose((FontProvider) this.capturedA, (ProductInfoCardItem.TitleItem) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 6:
                return RowAmountContentKt.composeRowAmountContentItem((FontProvider) this.capturedA, (ProductInfoCardItem.DetailsItem.AmountContent) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 7:
                return BoxAmountContentKt.recomposeBoxAmountContent((FontVariation) this.capturedA, (ProductInfoCardItem.DetailsItem.AmountContent) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 8:
                // Case 8 provides an array of values to the captured content lambda, and case 9
                // provides a single value in the same way.
                ComposeStateFactory.provideAll((ProvidedValue[]) this.capturedA, (BinaryFunction) this.capturedB, (Composer) arg0, ComposeStateFactory.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 9:
                ComposeStateFactory.provide((ProvidedValue) this.capturedA, (BinaryFunction) this.capturedB, (Composer) arg0, ComposeStateFactory.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 10:
                ((LazyItemProvider) this.capturedA).renderItem(this.changedBits, this.capturedB, (Composer) arg0, ComposeStateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                ((ActivityComponent) this.capturedA).render(this.changedBits, this.capturedB, (Composer) arg0, ComposeStateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                // The argument order is swapped relative to capture: AnnotatedText is read from
                // capturedB and the list from capturedA, matching how the AnnotatedText
                // constructor stores them.
                TextRenderer.renderText((AnnotatedText) this.capturedB, (List) this.capturedA, (Composer) arg0, ComposeStateFactory.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 13:
                ContentPainter.paint((SavedStateHandle) this.capturedA, (ComposableLambdaImpl) this.capturedB, (Composer) arg0, ComposeStateFactory.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 14:
                ((ComposableLambdaImpl) this.capturedA).invoke(this.capturedB, (Composer) arg0, ComposeStateFactory.updateChangedFlags(this.changedBits) | 1);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 to 28 each pass a BoxScope plus one Block subtype to the matching
                // renderer and return its result unchanged.
                return BucketKt.invokeBucket((BoxScope) this.capturedA, (Block.Bucket) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 16:
                return BucketKt.invokeListItemWithIcon((BoxScope) this.capturedA, (Block.Bucket.ListItemWithIcon) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 17:
                return BucketKt.invokeListItem((BoxScope) this.capturedA, (Block.Bucket.ListItem) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 18:
                return ImageMessageKt.imageMessageContent((ImageMessage) this.capturedA, (InAppCallbacks) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 19:
                return IAnalyticsViewModelKt.trackInstallationIdContent((IAnalyticsViewModel) this.capturedA, (String) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 20:
                return TopBarKt.drawDropDownMenuItem((TopBarAction) this.capturedA, (ActionCallback) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 21:
                return CreateAccountScreenKt.createAccountEventContent((ICreateAccountViewModel.Event) this.capturedA, (ICreateAccountViewModel) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 22:
                return CreateAccountScreenKt.createAccountViewStateContent((ICreateAccountViewModel.ViewState) this.capturedA, (ICreateAccountViewModel) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 23:
                return AddOnsKt.invokeAddOns((BoxScope) this.capturedA, (Block.Addons) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 24:
                return AmountContentKt.AmountContentWrapper((BoxScope) this.capturedA, (Block.AmountContent) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 25:
                return ConnectedHardwareKt.invokeConnectedHardware((BoxScope) this.capturedA, (Block.ConnectedHardware) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 26:
                return CurrentDuoRowKt.invokeCurrentDuoRowContent((BoxScope) this.capturedA, (Block.CurrentDuo) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 27:
                return DebugKt.debugRecompose((BoxScope) this.capturedA, (Block.Debug) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            case 28:
                return InternationalBalancesKt.invokeInternationalBalances((BoxScope) this.capturedA, (Block.InternationalBalances) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
            // The default branch receives every index not listed above, so a mistyped index ends
            // up here and may fail on the Label cast.
            default:
                return LabelRowKt.composeLambda((Label) this.capturedA, (Label.Size) this.capturedB, this.changedBits, (Composer) arg0, (Integer) arg1);
        }
    }

    /**
     * This is the general constructor. The caller supplies the case index and must provide
     * captures whose types match that case's casts in invoke.
     */
    public ComposeLambda2(int changedBits, int caseIndex, Object capturedA, Object capturedB) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.changedBits = changedBits;
    }

    /**
     * This constructor always selects case 12. It deliberately stores the text in capturedB and
     * the list in capturedA so that invoke's casts line up.
     */
    public ComposeLambda2(AnnotatedText annotatedText, List list, int changedBits) {
        this.caseIndex = 12;
        this.capturedB = annotatedText;
        this.capturedA = list;
        this.changedBits = changedBits;
    }

    /**
     * This constructor stores the ItemProvider as capturedA. It suits cases 10 and 11, which call
     * a method on capturedA, provided the ItemProvider is also the LazyItemProvider or
     * ActivityComponent that the selected case casts it to.
     */
    public ComposeLambda2(ItemProvider itemProvider, int changedBits, Object capturedB, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = itemProvider;
        this.changedBits = changedBits;
        this.capturedB = capturedB;
    }
}
