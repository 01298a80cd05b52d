@file:JvmName("ForgotPasswordScreenKt")

package se.lanvifen.target.presentation.login.multifactor_authentication.forgot_password

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2

import app.compose.bridge.ba_2
import app.compose.bridge.za_2

import com.google.android.gms.internal.measurement.d4_2

import app.functions.e_2
import app.functions.k
import app.functions.w_2

import g1.c_2
import g1.l
import g1.q_2

import r2.j_2

import s1.a_2
import s1.p_2

import app.util3.h0_2

import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel

import yj.z_2

/**
 * Builds three nested columns: an outer one holding the content column, a weighted spacer and the
 * button column.
 */
fun ForgotPasswordScreen(viewModel: IMultiFactorAuthenticatorViewModel, composer: l, changed: Int) {
    val composerImpl = composer as q_2
    composerImpl.d0(1555850552)
    val dirty: Int
    // When bits 1–2 of changed are clear, the caller has not said whether viewModel changed, so it
    // is compared here. Bit 8 selects h over f.
    if ((changed and 6) == 0) {
        val viewModelChanged = if ((changed and 8) == 0) composerImpl.f(viewModel) else composerImpl.h(viewModel)
        dirty = (if (viewModelChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
        // The state is read from viewState on every run of the body, so the fields below follow
        // the latest view state.
        val forgotPasswordState = c_2.l(viewModel.viewState, composerImpl).value.forgotPasswordState
        val rootModifier = e_2.k(e_2.q(e_2.n(d4_2.U(d_2.c, d4_2.S(composerImpl)))))
        val verticalArrangement = k.c
        val horizontalAlignment = s1.c_2.x

        // Outer column
        val measurePolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materializedModifier = a_2.c(composerImpl, rootModifier)
        val constructor = j_2.b
        // Each f0() opens a node that a later p(true) must close. The content column closes at
        // 184, the button column at 212 and the outer column at 213.
        composerImpl.f0()
        // S true means the node is new, so k() builds it. Otherwise p0() reuses the existing node.
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = j_2.f
        c_2.y(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = j_2.e
        c_2.y(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = j_2.g
        // The key hash is written only for a new node or when the stored value differs.
        if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
            h0_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = j_2.d
        c_2.y(composerImpl, materializedModifier, setModifier)
        val spacing = Spacing
        val betweenSections = spacing.betweenSections.value
        val modifier = p_2.a
        // The content column takes the full width, with betweenSections above it and sideToSide on
        // the sides.
        val contentModifier = d_2.d(
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, betweenSections, 0.0f, 0.0f, 13),
                spacing.sideToSide.value,
                0.0f,
                2
            ),
            1.0f
        )

        // Content column with description and e-mail input
        val contentMeasurePolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val contentKeyHash = composerImpl.T.hashCode()
        val contentLocalMap = composerImpl.l()
        val materializedContentModifier = a_2.c(composerImpl, contentModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.p0()
        }
        c_2.y(composerImpl, contentMeasurePolicy, setMeasurePolicy)
        c_2.y(composerImpl, contentLocalMap, setLocalMap)
        if (composerImpl.S || composerImpl.O() != contentKeyHash) {
            h0_2.u(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
        }
        c_2.y(composerImpl, materializedContentModifier, setModifier)
        ba_2.c(
            forgotPasswordState.description.text(null, false, composerImpl, 0, 3),
            null,
            0L,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl.j(za_2.a).body1,
            composerImpl,
            0,
            0,
            262142
        )
        e_2.d(composerImpl, d_2.e(modifier, spacing.betweenSections.value))
        TextInputField(d_2.d(modifier, 1.0f), forgotPasswordState.emailInputField, composerImpl, 6, 0)
        composerImpl.p(true)

        e_2.d(composerImpl, d_2.e(modifier, spacing.betweenSections.value))
        // Weight validation of the flexible spacer
        if (1.0f <= 0.0f) {
            h0.a_2.a("invalid weight; must be greater than zero")
        }
        // A weight of 1.0 with fill true gives this spacer the leftover height, so the button
        // column sits at the bottom.
        e_2.d(composerImpl, LayoutWeightElement(1.0f, true))

        // Button column
        val buttonModifier = androidx.compose.foundation.layout.a_2.m(modifier, spacing.sideToSide.value)
        val buttonMeasurePolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val buttonKeyHash = composerImpl.T.hashCode()
        val buttonLocalMap = composerImpl.l()
        val materializedButtonModifier = a_2.c(composerImpl, buttonModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.p0()
        }
        c_2.y(composerImpl, buttonMeasurePolicy, setMeasurePolicy)
        c_2.y(composerImpl, buttonLocalMap, setLocalMap)
        if (composerImpl.S || composerImpl.O() != buttonKeyHash) {
            h0_2.u(buttonKeyHash, composerImpl, buttonKeyHash, setCompositeKeyHash)
        }
        c_2.y(composerImpl, materializedButtonModifier, setModifier)
        WhiteLabelButton(d_2.d(modifier, 1.0f), forgotPasswordState.sendCodeButton, null, composerImpl, 6, 4)
        composerImpl.p(true)
        composerImpl.p(true)
    } else {
        composerImpl.U()
    }
    // The restart lambda keeps the same viewModel and the original changed with bit 1 set.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = { restartComposer: l, _: Int ->
            ForgotPasswordScreen(viewModel, restartComposer, c_2.B(changed or 1))
            z_2.a
        }
    }
}

fun ForgotPasswordScreenPreview(composer: l, changed: Int) {
    val composerImpl = composer as q_2
    composerImpl.d0(895998640)
    // The preview takes no parameters, so any nonzero changed lets the body run.
    if (composerImpl.R(changed and 1, changed != 0)) {
        DefaultMaterial3Theme(
            false,
            false,
            `ComposableSingletons$ForgotPasswordScreenKt`.`lambda$-1156544289`,
            composerImpl,
            432,
            1
        )
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = { restartComposer: l, _: Int ->
            ForgotPasswordScreenPreview(restartComposer, c_2.B(changed or 1))
            z_2.a
        }
    }
}
