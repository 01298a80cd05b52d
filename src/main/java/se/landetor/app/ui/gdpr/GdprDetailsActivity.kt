/*
 * Shows a terms screen with three document links and keeps its root registered with InsetRegistry
 * while resumed. onCreate builds GdprDetailsViewModel from providers on the app component and
 * wires each link to openTermsLink. It also starts whatever the view model's documentEvent emits.
 * A link click logs an analytics event, then fetches the matching document while toggling the
 * loading state.
 */
package se.landetor.app.ui.gdpr

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import base.BaseActivity

import di.ActivityComponent
import di.AppComponent

import gdpr.GdprDetailsViewModel

import injection.Injector

import insets.InsetRegistry

import rx.applySchedulers
import rx.withProgress

import se.landetor.android.R
import se.landetor.android.databinding.ActivityGdprDetailsBinding
import se.landetor.app.utils.NavigationType

import viewmodel.ViewModelFactory

class GdprDetailsActivity : BaseActivity()
{
    init
    {
        // Set at construction, so it is in place before onCreate.
        screenName = "T&C Details"
    }

    companion object
    {
        const val NO_FLAGS = 0

        // Only the three link views are valid; any other view id throws IllegalArgumentException.
        fun openTermsLink(activity: GdprDetailsActivity, view: View)
        {
            val url = when (view.id)
            {
                R.id.link_1 ->
                {
                    "https://documents.example/terms/general-terms.pdf"
                }
                R.id.link_2 ->
                {
                    "https://documents.example/terms/privacy-policy.pdf"
                }
                R.id.link_3 ->
                {
                    "https://documents.example/terms/purchase-and-delivery-terms.pdf"
                }
                else -> throw IllegalArgumentException()
            }

            val viewModel = activity.viewModel
            viewModel.analytics.trackEvent("T&Cs", "Open T&Cs link")

            // withProgress drives the loading flag around the fetch; success goes to
            // onDocumentLoaded and failure to onDocumentError.
            val observer = applySchedulers(
                withProgress(viewModel.documentRepository.getDocument(url, null), viewModel::setLoading, null)
            ).subscribe(viewModel::onDocumentLoaded, viewModel::onDocumentError)
            // The subscription is handed to the view model rather than kept here.
            viewModel.addDisposable(observer)
        }

    }

    /**
     * Lazy because presenter is only assigned in onCreate, so the first access must come after
     * that.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, presenter).get(GdprDetailsViewModel::class.java)
    }
    private lateinit var binding: ActivityGdprDetailsBinding

    private lateinit var presenter : ViewModelFactory

    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)

        setNavigationType(NavigationType.CLOSE)

        val appComp = Injector.getComponent(this) as AppComponent
        val gdprDetailsComp = ActivityComponent(appComp.appComponentImpl)

        presenter = ViewModelFactory(
            GdprDetailsViewModel(
                (gdprDetailsComp.appComponent as AppComponent).gdprRepositoryProvider.get(),
                (gdprDetailsComp.appComponent as AppComponent).documentRepositoryProvider.get(),
                (gdprDetailsComp.appComponent as AppComponent).analyticsProvider.get()
            )
        )

        binding = ActivityGdprDetailsBinding.inflate(layoutInflater)
        binding.link1.setOnClickListener { openTermsLink(this, it) }
        binding.link2.setOnClickListener { openTermsLink(this, it) }
        binding.link3.setOnClickListener { openTermsLink(this, it) }
        setContentView(binding.root)

        // Each documentEvent value is an Intent that this activity starts.
        viewModel.documentEvent.observe(this) { startActivity(it) }
    }

    override fun onPause()
    {
        super.onPause()
        // Insets are dispatched again only if the root was actually registered.
        if (InsetRegistry.views.remove(binding.root))
        {
            InsetRegistry.dispatchInsets()
        }
    }

    override fun onResume()
    {
        super.onResume()
        // Paired with onPause, so the root is registered only between resume and pause.
        InsetRegistry.views.add(binding.root)
        InsetRegistry.dispatchInsets()
    }
}
