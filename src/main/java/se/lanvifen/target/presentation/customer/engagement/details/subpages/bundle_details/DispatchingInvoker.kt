/*
 * Holds a receiver and a case number, and runs one zero-argument action on that receiver when
 * invoked. Creators pair a case number with a receiver of the type that case expects. invoke()
 * casts the receiver and either calls a view-model helper or does the work inline. The inline
 * cases include removing a listener under a lock, sending a remote action's intent, inflating a
 * layout, and cancelling and rescheduling background jobs. A receiver of the wrong type for its
 * case fails only when invoke() runs, with a ClassCastException.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobScheduler
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import c3.TimeoutAction
import com.google.android.gms.internal.measurement.c4_2
import j.FontResolver
import j2.NodeResolver
import nk.ActionCallback
import p8.ListenerSet
import q6.FontVariation
import r0.Closeable2
import r0.EmptyResult
import rl.DescriptorKind
import rl.TypeArg
import s1.AttachableNode
import sm.ComparisonUtils
import se.landetor.android.R
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.LambdaDispatcher
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.refreshDataUsage
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.DuoInviteViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.IServiceViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.refreshOnError
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel
import se.lanvifen.target.presentation.customer.engagement.list.bannersCount
import se.lanvifen.target.presentation.customer.settings.consent.IConsentListViewModel
import se.lanvifen.target.presentation.customer.settings.consent.refreshConsentList
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsViewModel
import se.lanvifen.target.presentation.developer_settings.bank_id.ITestBankIdViewModel
import se.lanvifen.target.presentation.developer_settings.bank_id.onDeviceSigningClick
import se.lanvifen.target.presentation.force_update.ForceUpdateViewModel
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel
import se.lanvifen.target.presentation.invoices.purchase_history.refreshPurchaseHistory
import se.lanvifen.target.presentation.invoices.settings.IInvoiceSettingsViewModel
import se.lanvifen.target.presentation.invoices.settings.refreshInvoices
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.auto_payment.refreshAccounts
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.saveAccountAction
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.refreshAccounts
import se.lanvifen.target.presentation.web.webview.IWebViewViewModel
import se.lanvifen.target.presentation.web.webview.WebViewViewModel
import se.lanvifen.target.presentation.web.webview.refreshWebView
import se.lanvifen.target.presentation.welcome.IWelcomeViewModel
import se.lanvifen.target.presentation.welcome.handleBackPressed
import sf.Listener
import tl.Descriptor
import u0.TrackedNode
import d8.Helper
import d3.ActivityOptionsHelper
import v0.ItemsLoader
import v7.ActivityComponent
import v7.WorkScheduler
import v7.WorkTask
import x0.FontSizeSpec
import x0.InputHolder
import x7.JobSchedulerHelper
import x7.JobUtils
import java.util.LinkedHashSet
import java.util.UUID

/**
 * Cases 0 through 28 each cast the receiver with a non-null cast, so a null receiver throws for
 * any of them. Only the fallback branch ignores the receiver.
 */
class DispatchingInvoker(val receiver: Any?, val caseIndex: Int) : ActionCallback {
    /**
     * The result type depends on the case: delegated helpers pass back their own result, inline
     * side-effect cases return Unit explicitly, and some cases build and return a new object. Any
     * case number outside 0..28 returns a freshly generated random UUID string.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> refreshOnError(receiver as IBundleDetailsViewModel)
        1 -> refreshDataUsage(receiver as IDataUsageViewModel)
        2 -> DuoInviteViewModel.clearPhoneNumber(receiver as DuoInviteViewModel)
        3 -> refreshOnError(receiver as IServiceViewModel)
        4 -> bannersCount(receiver as IEngagementListViewModel.ViewState)
        5 -> refreshConsentList(receiver as IConsentListViewModel)
        6 -> DeveloperSettingsViewModel.handleLoggedOut(receiver as DeveloperSettingsViewModel)
        7 -> onDeviceSigningClick(receiver as ITestBankIdViewModel)
        8 -> ForceUpdateViewModel.openUpdateEvent(receiver as ForceUpdateViewModel)
        9 -> refreshInvoices(receiver as IInvoiceSettingsViewModel)
        10 -> refreshAccounts(receiver as IAutoPaymentAccountsViewModel)
        11 -> saveAccountAction(receiver as ICollectiveInvoiceAccountsViewModel)
        12 -> refreshAccounts(receiver as IInvoiceDispatchAccountsViewModel)
        13 -> refreshWebView(receiver as IWebViewViewModel)
        14 -> WebViewViewModel.onClose(receiver as WebViewViewModel)
        15 -> handleBackPressed(receiver as IWelcomeViewModel)
        16 -> {
            val registration = receiver as ListenerSet
            // The registration carries both the set's owner and the listener to remove, so one
            // callback can detach itself later without keeping a separate reference to the set.
            val owner = registration.owner as ListenerSet
            val listener = registration.value as Listener
            // Removal happens while holding the owner's monitor, so other code that changes this
            // set must lock the same owner to stay consistent. Removing a listener that is already
            // gone leaves the set unchanged.
            synchronized(owner) { (owner.value as LinkedHashSet<Listener>).remove(listener) }
            // Returns Unit so this branch does not leak the Boolean that remove produced.
            Unit
        }
        17 -> refreshPurchaseHistory(receiver as IInvoiceListViewModel)
        // Starts item loading and returns whatever loadItems() returns.
        18 -> (receiver as ItemsLoader).loadItems()
        19 -> {
            (receiver as Closeable2).close()
            // Unit is returned explicitly so the case has a definite result after closing.
            Unit
        }
        20 -> {
            val pendingIntent = (receiver as RemoteAction).actionIntent
            // On API 34 and later the intent is sent with options prepared from a basic
            // ActivityOptions, and a cancelled intent is only logged. On older versions no options
            // are passed, and a PendingIntent.CanceledException propagates out of invoke().
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        // The null root means the inflated splash view is not attached to any parent. The cast
        // requires the layout's root element to be a ViewGroup.
        21 -> View.inflate((receiver as ListenerSet).value as FontResolver, R.layout.splash_screen_view, null) as ViewGroup
        // Wraps the receiver string directly, so the receiver must be a non-null String.
        22 -> FontVariation(receiver as String)
        23 -> {
            val descriptor = receiver as Descriptor
            // Builds an object descriptor named "kotlin.Unit" with no type arguments. The received
            // descriptor is passed on inside a LambdaDispatcher created with case 18.
            ComparisonUtils.buildDescriptor("kotlin.Unit", DescriptorKind.OBJECT, emptyArray<TypeArg>(), LambdaDispatcher(descriptor, 18))
        }
        24 -> {
            val node: AttachableNode = receiver as TrackedNode
            // Only an attached node is resolved. A detached node yields EmptyResult.DEFAULT
            // instead of throwing.
            if (node.isAttached) NodeResolver.resolve(node) else EmptyResult.DEFAULT
        }
        25 -> {
            // The task is handed to Helper.execute, and this case then returns Unit.
            Helper.execute(receiver as WorkTask)
            Unit
        }
        26 -> {
            val component = receiver as ActivityComponent
            val database: WorkDatabase = component.workDatabase
            val context = component.context
            val tag = JobUtils.TAG
            // On API 34 and later, every job of the helper-provided scheduler is cancelled first.
            // After that, on every version, each pending job found through the system JobScheduler
            // is cancelled one by one by its id.
            if (Build.VERSION.SDK_INT >= 34) {
                JobSchedulerHelper.getScheduler(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
            val pendingJobs = JobUtils.getPendingJobs(context, jobScheduler)
            // A null or empty pending list skips the loop, so a device with no queued jobs does no
            // cancelling here.
            if (pendingJobs != null && !pendingJobs.isEmpty()) {
                for (info in pendingJobs) {
                    JobUtils.cancelJob(jobScheduler, info.id)
                }
            }
            (c4_2.A(database.g().a, false, true, TimeoutAction(18)) as Number).toInt()
            // Rescheduling runs only after all cancellations, so the schedulers start from a job
            // set cleared by the steps above.
            WorkScheduler.schedule(component.configuration, database, component.schedulers)
            Unit
        }
        // Looks up the input method service from the held view's context. The non-null cast throws
        // if the service is unavailable.
        27 -> ((receiver as InputHolder).view.context.getSystemService("input_method") as InputMethodManager)
        // Passing false for fullEditor creates a restricted connection that does not act as a full
        // text editor for the view.
        28 -> BaseInputConnection((receiver as FontSizeSpec).view, false)
        else -> UUID.randomUUID().toString()
    }
}
