/*
 * Passes the stored focusManager and the single argument to one of three functions. caseId 0 casts
 * the argument to b_2 and calls clearFocus. caseId 1 casts it to r0_2 for
 * changeEmailKeyboardActions, and every other value does the same for
 * changePasswordKeyboardActions.
 */
package se.lanvifen.target.presentation.more.login;

import nk.k;

import o0.r0_2;

import y1.b_2;

import x1.h_2;

/**
 * Handles focus related input events, chosen by {@code caseId}.
 */
public final class LoginProfileFunction1 implements k {
  public final int caseId;
  public final h_2 focusManager;

  public LoginProfileFunction1(h_2 focusManager, int caseId) {
    this.caseId = caseId;
    this.focusManager = focusManager;
  }

  @Override
  public final Object invoke(
      Object obj
  ) {
    switch (this.caseId) {
      case 0:
        return LoginProfileScreenKt$LoginProfileView$1$1.clearFocus(focusManager, (b_2) obj);
      case 1:
        return LoginProfileScreenKt.changeEmailKeyboardActions(focusManager, (r0_2) obj);
      default:
        return LoginProfileScreenKt.changePasswordKeyboardActions(focusManager, (r0_2) obj);
    }
  }
}
