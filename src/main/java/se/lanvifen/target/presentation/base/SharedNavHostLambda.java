/*
 * Captures a snackbar delegate, two callbacks and a navigator, then forwards a four-argument
 * navigation content call to one of three SharedNavHostKt routes chosen by kind. Every branch
 * passes the same four captured values in the same order, followed by the call's scope,
 * BankIdTestState, composer and integer, so only the target function differs.
 */
package se.lanvifen.target.presentation.base;

import animation.ContentInnerScope;

import runtime.Composer;

import functions.Function1;
import functions.QuadFunction;

import navigation.BankIdTestState;
import navigation.NavController;

import se.lanvifen.target.presentation.components.SnackbarDelegate;

public final class SharedNavHostLambda implements QuadFunction {
    /**
     * closeAction is passed fourth and backAction second; swapping them at construction swaps them
     * in the route.
     */
    public final Function1 closeAction;
    public final SnackbarDelegate snackbarDelegate;
    public final Function1 backAction;
    public final NavController navigator;
    public final int kind;

    public SharedNavHostLambda(final SnackbarDelegate snackbarDelegate, final Function1 backAction, final NavController navigator, final Function1 closeAction, final int kind) {
        this.kind = kind;
        this.snackbarDelegate = snackbarDelegate;
        this.backAction = backAction;
        this.navigator = navigator;
        this.closeAction = closeAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.kind) {
            case 0: {
                return SharedNavHostKt.snackbarRouteB(this.snackbarDelegate, this.backAction, this.navigator, this.closeAction, (ContentInnerScope)o, (BankIdTestState)o2, (Composer)o3, (Integer)o4);
            }
            case 1: {
                return SharedNavHostKt.snackbarRoute(this.snackbarDelegate, this.backAction, this.navigator, this.closeAction, (ContentInnerScope)o, (BankIdTestState)o2, (Composer)o3, (Integer)o4);
            }
            // Kind 2 and any other value build the snackbar destination.
            default: {
                return SharedNavHostKt.buildSnackbarDestination(this.snackbarDelegate, this.backAction, this.navigator, this.closeAction, (ContentInnerScope)o, (BankIdTestState)o2, (Composer)o3, (Integer)o4);
            }
        }
    }
}
