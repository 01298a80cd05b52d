/*
 * Packs up to three captured objects, an int of flags and a kind code so that one class can stand
 * in for many two-argument composable callbacks. Every constructor fills the same five fields.
 * invoke then switches on kind, casts receiver, argument and callback to the types that branch
 * expects, and forwards them with the composer it was given to one composable function. Kinds 0 to
 * 10 make their call and return z_2.a. Kinds 11 to 28, and any other kind, return whatever the
 * called function returns. Because the casts depend only on kind, a caller must put each object in
 * the slot its kind's branch reads.
 */
package app.compose;

import app.compose.bridge.a2_2;
import app.compose.bridge.h1_2;
import app.compose.bridge.t8_2;
import app.compose.bridge.x0_2;

import com.google.android.gms.internal.measurement.c4_2;

import app.functions.m1_2;
import app.functions.y_2;

import j0.l0_2;
import j0.u_2;
import j0.x_2;

import j6.r_2;

import java.util.List;

import nk.n_2;
import nk.o_2;

import o0.t1_2;

import s1.s_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SheetKt;
import se.lanvifen.target.presentation.create_account.CreateAccountScreenKt;
import se.lanvifen.target.presentation.create_account.ICreateAccountViewModel;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.CollectionDiscountKt;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.IAddonsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.IServiceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.IComplementProfileViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectSheetScreenKt;

import yj.z_2;

public final class ComposeLambda implements n_2 {
    /**
     * Second captured object. Its type is fixed by kind alone, and kinds 4, 5, 9 and 10 pass it on
     * without a cast.
     */
    public final Object argument;
    /**
     * Third captured object. Kinds 0 to 10 store an nk.k or o1.b_2 here, and kinds 4 and 9 pass it
     * on uncast. Later kinds store a view model, block, view state, click handler or content
     * getter.
     */
    public final Object callback;
    /**
     * Handling of this int depends on the branch. Kinds 2, 4 and 11 onward pass it as an ordinary
     * argument. Kinds 1, 3, 5 to 8 and 10 or it with 1 and run it through g1.c_2.B. Kind 0 passes
     * it last unchanged, and kind 9 runs it through B before or-ing 1.
     */
    public final int flags;
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * including a negative one, takes the default branch.
     */
    public final int kind;
    /**
     * First captured object. In most branches it is the modifier, scope, padding, container or
     * holder the call works on; in the default branch it is a select-product view state.
     */
    public final Object receiver;

    /**
     * General constructor where the caller picks kind, so the three objects must match that kind's
     * casts in invoke.
     */
    public ComposeLambda(Object receiver, Object argument, Object callback, int flags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Always builds kind 4 with an x_2-bound container as receiver. Here flags comes before
     * callback, the reverse of the general constructor.
     */
    public ComposeLambda(u_2 receiver, Object argument, int flags, Object callback, int i) {
        this.kind = 4;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
        this.callback = callback;
    }

    /**
     * Takes argument first and receiver second, the reverse of the general constructor. This
     * matches kinds 1 and 3, whose branches read an s_2 receiver and an o1.b_2 callback.
     */
    public ComposeLambda(Object argument, s_2 receiver, o1.b_2 callback, int flags, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Always builds kind 2, whose branch hands flags to a2_2.d as an ordinary parameter.
     */
    public ComposeLambda(s_2 receiver, int flags, nk.k callback, h1_2 argument, int i) {
        this.kind = 2;
        this.receiver = receiver;
        this.flags = flags;
        this.callback = callback;
        this.argument = argument;
    }

    /**
     * Always builds kind 0, with flags taken from the last int parameter, not the fourth.
     */
    public ComposeLambda(s_2 receiver, ContextMenuColors argument, nk.k callback, int i, int flags) {
        this.kind = 0;
        this.receiver = receiver;
        this.argument = argument;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Every branch casts composer to g1.l and unboxes changed as an Integer. A different composer
     * type or a null changed therefore fails before any composable is called.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            // Context menu frame: modifier, colors and the dismiss callback go to
            // ContextMenuComposables.menu with the fixed mask g1.c_2.B(1), and flags is passed
            // after it untouched.
            case 0:
                {
                    s_2 modifier = (s_2) this.receiver;
                    ContextMenuColors colors = (ContextMenuColors) this.argument;
                    nk.k onDismiss = (nk.k) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    ContextMenuComposables.menu(modifier, colors, onDismiss, composer2, g1.c_2.B(1), this.flags);
                    return z_2.a;
                }
            // Menu column: flags | 1 is run through g1.c_2.B, so flags 0 gives B an input of 1 and
            // flags 6 gives it 7.
            case 1:
                {
                    ContextMenuColors colors = (ContextMenuColors) this.argument;
                    s_2 textModifier = (s_2) this.receiver;
                    o1.b_2 contextMenuContent = (o1.b_2) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    ContextMenuComposables.menuColumn(colors, textModifier, contextMenuContent, composer2, g1.c_2.B(this.flags | 1));
                    return z_2.a;
                }
            // Unlike its neighbours, this branch passes flags to a2_2.d as a plain parameter and
            // uses the constant mask g1.c_2.B(7).
            case 2:
                {
                    s_2 modifier = (s_2) this.receiver;
                    nk.k onClick = (nk.k) this.callback;
                    h1_2 state = (h1_2) this.argument;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    a2_2.d(modifier, this.flags, onClick, state, composer2, g1.c_2.B(7));
                    return z_2.a;
                }
            // x0_2.e takes the t8_2 state from argument first and the modifier from receiver
            // second, with the content lambda taken from callback.
            case 3:
                {
                    t8_2 state = (t8_2) this.argument;
                    s_2 modifier = (s_2) this.receiver;
                    o1.b_2 content = (o1.b_2) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    x0_2.e(state, modifier, content, composer2, g1.c_2.B(this.flags | 1));
                    return z_2.a;
                }
            // Only the container is cast. argument and callback reach x_2.e as plain objects, with
            // flags between them and the constant mask g1.c_2.B(1).
            case 4:
                {
                    u_2 container = (u_2) this.receiver;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    x_2.e(container, this.argument, this.flags, this.callback, composer2, g1.c_2.B(1));
                    return z_2.a;
                }
            // Calls e on the captured l0_2 instance itself rather than a static function, passing
            // argument uncast and the content lambda from callback.
            case 5:
                {
                    l0_2 container = (l0_2) this.receiver;
                    o1.b_2 content = (o1.b_2) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    int changed2 = g1.c_2.B(this.flags | 1);
                    container.e(this.argument, content, composer2, changed2);
                    return z_2.a;
                }
            // Receiver is the r_2 holder and callback the click handler, and argument must be a
            // k6.f_2 for c4_2.g.
            case 6:
                {
                    r_2 holder = (r_2) this.receiver;
                    k6.f_2 entry = (k6.f_2) this.argument;
                    nk.k onClick = (nk.k) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    c4_2.g(holder, entry, onClick, composer2, g1.c_2.B(this.flags | 1));
                    return z_2.a;
                }
            // Same shape as kind 6, but argument must be a k6.g_2 and the call goes to c4_2.i.
            case 7:
                {
                    r_2 holder = (r_2) this.receiver;
                    k6.g_2 scope = (k6.g_2) this.argument;
                    nk.k onPause = (nk.k) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    c4_2.i(holder, scope, onPause, composer2, g1.c_2.B(this.flags | 1));
                    return z_2.a;
                }
            // argument is cast straight to Object[], so storing a List here throws
            // ClassCastException. The array reaches manager.b as keys alongside the action.
            case 8:
                {
                    t1_2 manager = (t1_2) this.receiver;
                    Object[] keys = (Object[]) this.argument;
                    nk.k action = (nk.k) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    manager.b(keys, action, composer2, g1.c_2.B(this.flags | 1));
                    return z_2.a;
                }
            // Receiver is itself an o1.b_2 whose c method gets argument and callback uncast. Here
            // 1 is or-ed onto the result of g1.c_2.B(flags) rather than onto flags before the
            // call.
            case 9:
                {
                    o1.b_2 lambdaImpl = (o1.b_2) this.receiver;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    lambdaImpl.c(this.argument, this.callback, composer2, g1.c_2.B(this.flags) | 1);
                    return z_2.a;
                }
            // Same shape as kind 5, but e is called on a p1.d_2 holder.
            case 10:
                {
                    p1.d_2 holder = (p1.d_2) this.receiver;
                    o1.b_2 content = (o1.b_2) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    ((Integer) changed).intValue();
                    int changed2 = g1.c_2.B(this.flags | 1);
                    holder.e(this.argument, content, composer2, changed2);
                    return z_2.a;
                }
            // From this kind on, flags goes in just before the composer and the raw change int
            // goes last. The callee's return value is passed straight back instead of z_2.a.
            case 11:
                {
                    s_2 $this$SheetMessageContentEntry = (s_2) this.receiver;
                    m1_2 contentPadding = (m1_2) this.argument;
                    o_2 getContent = (o_2) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return SheetKt.sheetMessageContentEntry($this$SheetMessageContentEntry, contentPadding, getContent, i, composer2, intValue);
                }
            // Create-account content: the sheet container is in receiver, the view state in
            // argument and the view model in callback.
            case 12:
                {
                    IBottomSheetContainer sheetContainer = (IBottomSheetContainer) this.receiver;
                    ICreateAccountViewModel.ViewState state = (ICreateAccountViewModel.ViewState) this.argument;
                    ICreateAccountViewModel viewModel = (ICreateAccountViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return CreateAccountScreenKt.createAccountContent(sheetContainer, state, viewModel, i, composer2, intValue);
                }
            // Collection discount block, where callback is the nk.k that receives the block's
            // actions.
            case 13:
                {
                    y_2 $this$CollectionDiscount = (y_2) this.receiver;
                    Block.CollectionDiscount block = (Block.CollectionDiscount) this.argument;
                    nk.k handleAction = (nk.k) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return CollectionDiscountKt.invokeCollectionDiscountLambda($this$CollectionDiscount, block, handleAction, i, composer2, intValue);
                }
            // Kinds 14 to 16 and 18 to 24 share one shape. Padding is in receiver, one
            // IEngagementDetailsViewModel.Section subtype in argument and the view model in
            // callback, and each kind goes to its own EngagementDetailsScreenKt entry.
            case 14:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.Network section = (IEngagementDetailsViewModel.Section.Network) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.networkEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            // Each kind expects exactly one Section subtype, so a Section of another subtype fails
            // this cast. This kind expects SettingsList.
            case 15:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.SettingsList section = (IEngagementDetailsViewModel.Section.SettingsList) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.settingsListEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            case 16:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.Banner section = (IEngagementDetailsViewModel.Section.Banner) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.bannersEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            // Breaks the section pattern: receiver is the y_2 scope, the padding sits in argument
            // and the ListTitle block in callback.
            case 17:
                {
                    y_2 $this$SectionTitleEntry = (y_2) this.receiver;
                    m1_2 contentPadding = (m1_2) this.argument;
                    Block.ListTitle block = (Block.ListTitle) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.sectionTitleEntry($this$SectionTitleEntry, contentPadding, block, i, composer2, intValue);
                }
            // The branch is chosen by kind alone, so an ESim section stored under kind 19 would
            // fail the Router cast.
            case 18:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.ESim section = (IEngagementDetailsViewModel.Section.ESim) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.eSimEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            case 19:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.Router section = (IEngagementDetailsViewModel.Section.Router) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.routerEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            case 20:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.ContentList section = (IEngagementDetailsViewModel.Section.ContentList) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.contentListEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            case 21:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.Duo section = (IEngagementDetailsViewModel.Section.Duo) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.duoEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            case 22:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.ActionList section = (IEngagementDetailsViewModel.Section.ActionList) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.actionListEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            case 23:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.Subscription section = (IEngagementDetailsViewModel.Section.Subscription) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.subscriptionEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            case 24:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IEngagementDetailsViewModel.Section.Header section = (IEngagementDetailsViewModel.Section.Header) this.argument;
                    IEngagementDetailsViewModel viewModel = (IEngagementDetailsViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return EngagementDetailsScreenKt.headerEntry(contentPadding, section, viewModel, i, composer2, intValue);
                }
            // Addons content passes an OnClickAction from callback rather than a view model.
            case 25:
                {
                    m1_2 contentPadding = (m1_2) this.receiver;
                    IAddonsViewModel.ViewState state = (IAddonsViewModel.ViewState) this.argument;
                    OnClickAction onClick = (OnClickAction) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return AddonsScreenKt.recomposeContent(contentPadding, state, onClick, i, composer2, intValue);
                }
            // The raw List in argument is passed on as tags without any check of its element type.
            case 26:
                {
                    y_2 $this$SectionActionsContent = (y_2) this.receiver;
                    List tags = (List) this.argument;
                    IServiceViewModel viewModel = (IServiceViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return ServiceScreenKt.sectionActionsContent($this$SectionActionsContent, tags, viewModel, i, composer2, intValue);
                }
            // The order differs from kind 12: the view model sits in argument and the view state
            // in callback.
            case 27:
                {
                    IBottomSheetContainer sheetContainer = (IBottomSheetContainer) this.receiver;
                    IComplementProfileViewModel viewModel = (IComplementProfileViewModel) this.argument;
                    IComplementProfileViewModel.ViewState state = (IComplementProfileViewModel.ViewState) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return ComplementProfileScreenKt.complementProfileContent(sheetContainer, viewModel, state, i, composer2, intValue);
                }
            // Select-product list: the y_2 scope is in receiver, the view state in argument and
            // the view model in callback.
            case 28:
                {
                    y_2 $this$RecomposeContent = (y_2) this.receiver;
                    ISelectProductViewModel.ViewState state = (ISelectProductViewModel.ViewState) this.argument;
                    ISelectProductViewModel viewModel = (ISelectProductViewModel) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return SelectProductScreenKt.drawAvailableProductsContent($this$RecomposeContent, state, viewModel, i, composer2, intValue);
                }
            // Reached for any kind not listed above. Receiver must be the view state, argument the
            // view model and callback the Compare sheet, or the casts throw.
            default:
                {
                    ISelectProductViewModel.ViewState state2 = (ISelectProductViewModel.ViewState) this.receiver;
                    ISelectProductViewModel viewModel = (ISelectProductViewModel) this.argument;
                    ISelectProductViewModel.SelectSheet.Compare sheetContent = (ISelectProductViewModel.SelectSheet.Compare) this.callback;
                    g1.l composer2 = (g1.l) composer;
                    int intValue = (Integer) changed;
                    int i = this.flags;
                    return SelectSheetScreenKt.compareSheetContent(state2, viewModel, sheetContent, i, composer2, intValue);
                }
        }
    }
}
