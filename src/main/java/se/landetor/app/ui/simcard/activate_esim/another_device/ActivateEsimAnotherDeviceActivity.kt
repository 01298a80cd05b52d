/*
 * Shows what is needed to install an eSIM on another device: a title with the formatted msisdn,
 * the activation code, the SM-DP address and a QR code image. It also offers a manual-activation
 * button and a read-more label. createComponent must set viewModelFactory before the lazy
 * viewModel is first read. createBinding checks the layout for every required view and then sets
 * it as content. setUpViews forwards clicks to the view model, and observeViewModel copies the
 * view model's progress and activation-code LiveData into the views.
 */
package se.landetor.app.ui.simcard.activate_esim.another_device

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import basebinding.BaseViewBindingActivity
import com.google.firebase.messaging.u_2
import databinding.ActivityActivateEsimAnotherDeviceBinding
import di.AppComponent
import lf.c0_2
import se.landetor.android.R
import se.lanvifen.target.presentation.extensions.toQrCodeBitmap
import se.lanvifen.target.presentation.simcard.activate_esim.another_device.ActivateEsimAnotherDeviceViewModel
import se.lanvifen.target.presentation.simcard.activate_esim.another_device.ActivateEsimAnotherDeviceViewModelFactory
import util.PhoneNumberFormatter

/**
 * Displays the eSIM activation details, such as the QR code and the activation code,
 * for activating the eSIM on another device
 */
class ActivateEsimAnotherDeviceActivity :
    BaseViewBindingActivity<ActivityActivateEsimAnotherDeviceBinding>() {

    /**
     * Assigned only in createComponent; reading viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ActivateEsimAnotherDeviceViewModelFactory

    /**
     * Built on first access and then reused; ViewModelProvider returns the instance scoped to this
     * activity, so it survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ActivateEsimAnotherDeviceViewModel::class.java]
    }

    override fun setUpViews() {
        // The formatted number is the format argument of the title string.
        val formattedMsisdn = PhoneNumberFormatter.format(msisdn)

        viewBinding.txtTitle.text = getString(R.string.activate_esim_activate_title, formattedMsisdn)

        // Both click handlers only forward to the view model, which decides what follows.
        viewBinding.btnManually.setOnClickListener {
            viewModel.onActivatedManually()
        }

        viewBinding.txtReadMore.setOnClickListener {
            viewModel.onReadMoreLabelClicked()
        }
    }

    override fun observeViewModel() {
        // True shows a progress dialog with the activation status text, and false hides it.
        viewModel.progressDialogLiveData.d(this) { show ->
            if (show) {
                showProgressDialog(R.string.activate_esim_activation_status)
            } else {
                hideProgressDialog()
            }
        }

        // Each emitted activation code updates the code text, the SM-DP address and the QR image
        // together.
        viewModel.activationCodeLiveData.d(this) { activationCode ->
            viewBinding.txtActivationCode.text = activationCode.activationCode
            viewBinding.txtSmdpAddress.text = activationCode.smdpAddress
            // The QR bitmap size is the qr_code_size dimension converted to pixels, so it scales
            // with screen density.
            viewBinding.imgQrCode.setImageBitmap(
                activationCode.qrCode.toQrCodeBitmap(dimen = resources.getDimensionPixelSize(R.dimen.qr_code_size))
            )
        }
    }

    override fun getScreenTitle(): String = getString(R.string.activate_esim_another_device_activity_title)

    /**
     * Inflates the layout without a parent, then checks the required views in a fixed order.
     * Before each check, missingId is set to the id being checked, so the first lookup that
     * returns null leaves the nesting with that id. The binding is built only when all fifteen
     * views are found.
     */
    override fun createBinding(inflater: LayoutInflater): d2.a_2 {
        // With a null parent the root's layout attributes are not turned into LayoutParams at
        // inflation time.
        val view: View = inflater.inflate(R.layout.activity_activate_esim_another_device, null, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.btnManually
        val btnManually: AppCompatTextView? = c0_2.y(view, R.id.btnManually)
        if (btnManually != null) {
            missingId = R.id.container
            // Some views, such as container and several title and description texts, are only
            // checked for presence and are not kept in the binding.
            if (c0_2.y<ConstraintLayout>(view, R.id.container) != null) {
                missingId = R.id.expanded_menu
                val expandedMenu: ConstraintLayout? = c0_2.y(view, R.id.expanded_menu)
                if (expandedMenu != null) {
                    missingId = R.id.imgQrCode
                    val imgQrCode: ImageView? = c0_2.y(view, R.id.imgQrCode)
                    if (imgQrCode != null) {
                        // The root is cast only after imgQrCode is found, so a root that is not a
                        // LinearLayout throws ClassCastException rather than the missing-view
                        // error.
                        val rootView = view as LinearLayout
                        missingId = R.id.txtActivationCode
                        val txtActivationCode: AppCompatTextView? = c0_2.y(view, R.id.txtActivationCode)
                        if (txtActivationCode != null) {
                            missingId = R.id.txtActivationCodeTitle
                            if (c0_2.y<AppCompatTextView>(view, R.id.txtActivationCodeTitle) != null) {
                                missingId = R.id.txtDescription
                                if (c0_2.y<AppCompatTextView>(view, R.id.txtDescription) != null) {
                                    missingId = R.id.txtManuallyDescription
                                    if (c0_2.y<AppCompatTextView>(view, R.id.txtManuallyDescription) != null) {
                                        missingId = R.id.txtQrCodeDescription
                                        if (c0_2.y<AppCompatTextView>(view, R.id.txtQrCodeDescription) != null) {
                                            missingId = R.id.txtQrCodeTitle
                                            if (c0_2.y<AppCompatTextView>(view, R.id.txtQrCodeTitle) != null) {
                                                missingId = R.id.txtReadMore
                                                val txtReadMore: AppCompatTextView? =
                                                    c0_2.y(view, R.id.txtReadMore)
                                                if (txtReadMore != null) {
                                                    missingId = R.id.txtSettings
                                                    if (c0_2.y<AppCompatTextView>(view, R.id.txtSettings) != null) {
                                                        missingId = R.id.txtSmdpAddress
                                                        val txtSmdpAddress: AppCompatTextView? =
                                                            c0_2.y(view, R.id.txtSmdpAddress)
                                                        if (txtSmdpAddress != null) {
                                                            missingId = R.id.txtSmdpAddressTitle
                                                            if (c0_2.y<AppCompatTextView>(
                                                                    view,
                                                                    R.id.txtSmdpAddressTitle
                                                                ) != null
                                                            ) {
                                                                missingId = R.id.txtTitle
                                                                val txtTitle: AppCompatTextView? =
                                                                    c0_2.y(view, R.id.txtTitle)
                                                                if (txtTitle != null) {
                                                                    // rootView fills two constructor slots.
                                                                    val binding = ActivityActivateEsimAnotherDeviceBinding(
                                                                        rootView, btnManually, expandedMenu, imgQrCode,
                                                                        rootView, txtActivationCode, txtReadMore,
                                                                        txtSmdpAddress, txtTitle
                                                                    )
                                                                    // Content is set only after every required view has
                                                                    // been found, so a failed check never shows a
                                                                    // partial layout.
                                                                    setContentView(rootView)
                                                                    return binding
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only txtReadMore is missing, every earlier check passes, missingId stays
        // R.id.txtReadMore, and the message names that resource in package:id/entry form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Builds this screen's component from AppComponent and, as a side effect, stores the view
     * model factory taken from it; this must run before viewModel is read.
     */
    override fun createComponent(): Any {
        // The result of p9.f_2.S is cast to AppComponent, so any other type throws
        // ClassCastException.
        val appComponent = p9.f_2.S(this) as AppComponent
        val component = u_2(appComponent.componentImpl)
        // Both the provider held in d and the object its get() returns are cast, so a wrong type
        // throws ClassCastException here.
        viewModelFactory = (component.d as ue.a_2<*>).get() as ActivateEsimAnotherDeviceViewModelFactory
        return component
    }

}
