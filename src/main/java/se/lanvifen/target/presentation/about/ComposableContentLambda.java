/*
 * Captures the arguments of one of five composable functions so that call can be repeated later
 * through a two-argument invoke that brings only a composer and changed flags. The three
 * constructors fill the same three Object slots, a flag and two bit fields. At invoke time the
 * slots are cast back to the chosen function's parameter types, so the constructor used and the
 * index must match the branch, or a ClassCastException follows.
 */
package se.lanvifen.target.presentation.about;

import functions.ActionCallback;
import functions.BinaryFunction;
import functions.Function1;

import app.functions.BoxScope;

import runtime.Composer;

import se.lanvifen.target.data.local.entities.config.GlobalBanner;
import se.lanvifen.target.presentation.components.GlobalBannerMessageKt;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageKt;
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageModel;
import se.lanvifen.target.presentation.customer.engagement.components.InfoTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;

import ui.Modifier;

public final class ComposableContentLambda implements BinaryFunction {
    public final int switching_field;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Suits indices 0 and 1, whose branches both read thirdArg as an ActionCallback. For index 0,
     * first and second must be a ViewState and an IAboutViewModel; for index 1, a Modifier and a
     * GlobalBanner.
     */
    public ComposableContentLambda(Object first, Object second, boolean flag, ActionCallback actionCallback, int changed, int defaults, int index) {
        this.switching_field = index;
        this.firstArg = first;
        this.secondArg = second;
        this.flag = flag;
        this.thirdArg = actionCallback;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Suits index 3 and the default branch, which covers any index outside 0 to 3; both read
     * firstArg as a BoxScope. Index 3 expects a String and a Modifier next, while the default
     * branch expects a Block and an ISubscriptionViewModel.
     */
    public ComposableContentLambda(BoxScope boxScope, Object second, Object third, boolean flag, int changed, int defaults, int index) {
        this.switching_field = index;
        this.firstArg = boxScope;
        this.secondArg = second;
        this.thirdArg = third;
        this.flag = flag;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Fixes the index at 2 and puts the two functions in secondArg and thirdArg, matching the
     * casts in the data-usage branch.
     */
    public ComposableContentLambda(DataUsageModel dataUsageModel, boolean flag, BinaryFunction binaryFunction, Function1 function1, int changed, int defaults) {
        this.switching_field = 2;
        this.firstArg = dataUsageModel;
        this.flag = flag;
        this.secondArg = binaryFunction;
        this.thirdArg = function1;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    // Re-invokes the composable selected by switching_field with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.switching_field;
        Composer composer = (Composer)composerArg;
        // changedBits and defaultBits are the values captured at construction, while changed comes
        // from this call. Every branch forwards all three along with the composer.
        int changed = (Integer)changedArg;
        switch (index) {
            default: {
                return SubscriptionScreenKt.recomposeSubscriptionContent((BoxScope)this.firstArg, (Block)this.secondArg, (ISubscriptionViewModel)this.thirdArg, this.flag, this.changedBits, this.defaultBits, composer, changed);
            }
            case 3: {
                return InfoTextRowKt.recomposeInfoTextRow((BoxScope)this.firstArg, (String)this.secondArg, (Modifier)this.thirdArg, this.flag, this.changedBits, this.defaultBits, composer, changed);
            }
            case 2: {
                return DataUsageKt.recomposeDataUsage((DataUsageModel)this.firstArg, this.flag, (BinaryFunction)this.secondArg, (Function1)this.thirdArg, this.changedBits, this.defaultBits, composer, changed);
            }
            case 1: {
                return GlobalBannerMessageKt.recomposeGlobalBannerMessage((Modifier)this.firstArg, (GlobalBanner)this.secondArg, this.flag, (ActionCallback)this.thirdArg, this.changedBits, this.defaultBits, composer, changed);
            }
            // Index 0 leaves the switch and reaches the about-screen call after it.
            case 0: 
        }
        return AboutScreenKt.recomposeAboutScreen((IAboutViewModel.ViewState)this.firstArg, (IAboutViewModel)this.secondArg, this.flag, (ActionCallback)this.thirdArg, this.changedBits, this.defaultBits, composer, changed);
    }
}
