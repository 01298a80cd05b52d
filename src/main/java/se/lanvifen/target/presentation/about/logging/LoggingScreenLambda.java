/*
 * Packages the arguments of a deferred two-argument draw call, which a composer and an integer
 * supplied later complete. Two constructors fill the same untyped fields: kind 0 holds a BoxScope
 * row with a checked Boolean and DrawableData, and kind 1 holds a ContentContext tab with a
 * UiModifier and a tab type. invoke casts the fields back according to kind, so each field's real
 * type depends on which constructor ran.
 */
package se.lanvifen.target.presentation.about.logging;

import app.functions.BoxScope;
import app.functions.ContentContext;

import runtime.Composer;

import functions.ActionCallback;
import functions.BinaryFunction;

import ui.UiModifier;

import se.lanvifen.target.presentation.base.DrawableData;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.TabGroupKt;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class LoggingScreenLambda implements BinaryFunction {
    /**
     * Holds an OnClickAction for kind 0 or an ActionCallback for kind 1.
     */
    public final Object clickAction;
    public final int kind;
    public final int changed2;
    public final boolean enabled;
    public final int flags;
    /**
     * Holds DrawableData for kind 0 and a Block.TabGroup.Type for kind 1.
     */
    public final Object drawable;
    public final String label;
    /**
     * Holds the Boolean for kind 0 but the UiModifier for kind 1.
     */
    public final Object checked;
    public final Object receiver;
    public final int changed;

    public LoggingScreenLambda(final BoxScope receiver, final int flags, final String label, final boolean enabled, final Boolean checked, final DrawableData drawable, final OnClickAction clickAction, final int changed, final int changed2) {
        this.kind = 0;
        this.receiver = receiver;
        this.flags = flags;
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.drawable = drawable;
        this.clickAction = clickAction;
        this.changed = changed;
        this.changed2 = changed2;
    }
    
    public LoggingScreenLambda(final ContentContext receiver, final UiModifier checked, final int flags, final String label, final boolean enabled, final Block.TabGroup.Type drawable, final ActionCallback clickAction, final int changed, final int changed2) {
        this.kind = 1;
        this.receiver = receiver;
        this.checked = checked;
        this.flags = flags;
        this.label = label;
        this.enabled = enabled;
        this.drawable = drawable;
        this.clickAction = clickAction;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The default branch serves kind 1 and forwards to TabGroupKt rather than LoggingScreenKt;
        // its casts only succeed for fields set by the matching constructor.
        switch (this.kind) {
            case 0: {
                return LoggingScreenKt.drawRowContent((BoxScope)this.receiver, this.flags, this.label, this.enabled, (Boolean)this.checked, (DrawableData)this.drawable, (OnClickAction)this.clickAction, this.changed, this.changed2, (Composer)o, (Integer)o2);
            }
            default: {
                return TabGroupKt.updateTabWithText((ContentContext)this.receiver, (UiModifier)this.checked, this.flags, this.label, this.enabled, (Block.TabGroup.Type)this.drawable, (ActionCallback)this.clickAction, this.changed, this.changed2, (Composer)o, (Integer)o2);
            }
        }
    }
}
