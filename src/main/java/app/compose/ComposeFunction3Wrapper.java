/*
 * Wraps a one-argument block into a three-argument function that runs with a composer, and picks
 * one of three bodies by variant. Variant 0 has the block fill an f_2 and then draws it with the
 * c_2 held in first. Variant 1 builds a pointer-input modifier around the e0.l in first. Any other
 * variant turns the a_2 in first into state, an animation and a callback, then returns the
 * modifier the block makes from that callback. Each helper object is built anew and handed to m0
 * when O() returns the g1.k.a marker, and for some objects also when an f or h check on its inputs
 * returns true.
 */
package app.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.compose.bridge.v6;

import app.functions.g2_2;

import g1.q2_2;
import g1.q_2;
import g1.s0_2;
import g1.z0_2;

import l2.b0_2;

import nk.a_2;
import nk.n_2;
import nk.o_2;

import o0.l1_2;

import s1.p_2;
import s1.s_2;

import y.u1_2;

import yj.z_2;

import z0.a0_2;

public final class ComposeFunction3Wrapper implements o_2 {
    public final int variant;
    public final Object first;
    public final nk.k block;

    /**
     * Used when first is an a_2. The variant is fixed at 2, so invoke takes the default branch.
     */
    public ComposeFunction3Wrapper(a_2 first, nk.k block) {
        this.variant = 2;
        this.first = first;
        this.block = block;
    }

    public ComposeFunction3Wrapper(nk.k block, Object first, int variant) {
        this.variant = variant;
        this.block = block;
        this.first = first;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        switch (this.variant) {
            case 0: {
                q_2 composer = (q_2) composerObject;
                int intValue = ((Number) changed).intValue();
                // The second test is false only when changed masked with 17 equals exactly 16. For
                // example, 16 gives false, while 0 or 17 give true. On false the else branch calls
                // U() and nothing is drawn.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    Object cachedContent = composer.O();
                    if (cachedContent == g1.k.a) {
                        cachedContent = new f_2();
                        composer.m0(cachedContent);
                    }
                    f_2 contextMenuContent = (f_2) cachedContent;
                    c_2 contextMenuColors = (c_2) this.first;
                    // The same f_2 can be returned by O() on a later call, so its list a is
                    // emptied before the block adds to it again. Without this, entries from
                    // earlier calls would stay.
                    contextMenuContent.a.clear();
                    this.block.invoke(contextMenuContent);
                    contextMenuContent.a(contextMenuColors, composer, 0);
                } else {
                    composer.U();
                }
                return z_2.a;
            }
            case 1: {
                q_2 composer2 = (q_2) composerObject;
                ((Number) changed).intValue();
                e0.l statAccess = (e0.l) this.first;
                // b0 here and p(false) before the return bracket this body. The default branch
                // does the same with its own id.
                composer2.b0(-102778667);
                Object cachedScope = composer2.O();
                s0_2 empty = g1.k.a;
                if (cachedScope == empty) {
                    cachedScope = g1.c_2.m(composer2);
                    composer2.m0(cachedScope);
                }
                cl.y_2 coroutineScope = (cl.y_2) cachedScope;
                Object cachedState = composer2.O();
                if (cachedState == empty) {
                    cachedState = g1.c_2.t(null);
                    composer2.m0(cachedState);
                }
                z0_2 updateState = (z0_2) cachedState;
                z0_2 stateX = g1.c_2.x(this.block, composer2);
                boolean sourceChanged = composer2.f(statAccess);
                Object cachedEffect = composer2.O();
                // The g2_2 effect is rebuilt whenever f reports a different statAccess, so it is
                // never left holding an older one.
                if (sourceChanged || cachedEffect == empty) {
                    cachedEffect = new g2_2(updateState, 10, statAccess);
                    composer2.m0(cachedEffect);
                }
                g1.c_2.d(statAccess, (nk.k) cachedEffect, composer2);
                // The non-short-circuit | makes all three checks run on every call, even after one
                // has returned true.
                boolean anyChanged = composer2.h(coroutineScope) | composer2.f(statAccess) | composer2.f(stateX);
                Object cachedHandler = composer2.O();
                if (anyChanged || cachedHandler == empty) {
                    cachedHandler = new l1_2(coroutineScope, updateState, statAccess, stateX);
                    composer2.m0(cachedHandler);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) cachedHandler;
                s_2 pointerModifier = b0_2.a(p_2.a, statAccess, pointerInputEventHandler);
                composer2.p(false);
                return pointerModifier;
            }
            default: {
                q_2 composer3 = (q_2) composerObject;
                ((Number) changed).intValue();
                composer3.b0(759876635);
                a_2 actionCallback = (a_2) this.first;
                Object cachedState = composer3.O();
                s0_2 empty = g1.k.a;
                if (cachedState == empty) {
                    cachedState = g1.c_2.p(actionCallback);
                    composer3.m0(cachedState);
                }
                q2_2 state = (q2_2) cachedState;
                Object cachedAnimation = composer3.O();
                if (cachedAnimation == empty) {
                    // The animation's start value is read from the state only when the animation
                    // is first built. Later state values are not read here.
                    long initial = ((y1.b_2) state.getValue()).a;
                    y1.b_2 initialValue = new y1.b_2(initial);
                    u1_2 converter = a0_2.b;
                    long threshold = a0_2.c;
                    y1.b_2 thresholdValue = new y1.b_2(threshold);
                    cachedAnimation = new y.b_2(initialValue, converter, thresholdValue, 8);
                    composer3.m0(cachedAnimation);
                }
                y.b_2 animation = (y.b_2) cachedAnimation;
                boolean animationChanged = composer3.h(animation);
                Object cachedEffect = composer3.O();
                if (animationChanged || cachedEffect == empty) {
                    cachedEffect = new gl.p_2(state, animation, null, 17);
                    composer3.m0(cachedEffect);
                }
                // The effect is keyed by the constant z_2.a and is rebuilt only when h reports a
                // different animation object.
                g1.c_2.f(composer3, z_2.a, (n_2) cachedEffect);
                y.j_2 animationState = animation.c;
                boolean stateChanged = composer3.f(animationState);
                Object cachedCallback = composer3.O();
                if (stateChanged || cachedCallback == empty) {
                    cachedCallback = new v6(animationState, 6);
                    composer3.m0(cachedCallback);
                }
                s_2 resultModifier = (s_2) this.block.invoke(cachedCallback);
                composer3.p(false);
                return resultModifier;
            }
        }
    }
}
