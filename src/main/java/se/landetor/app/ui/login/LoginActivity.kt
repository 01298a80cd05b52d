/*
 * Hosts the login fragment in a closable container and closes itself once login reports a result.
 * onCreate must assign controller before anything reads loginViewModel, because the view model is
 * created lazily through that factory. On a fresh start the fragment is added with an in_activity
 * flag; after recreation the fragment manager restores it. Each loginState emission finishes the
 * activity, setting RESULT_OK unless the result is UPDATED.
 */
package se.landetor.app.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import bi.AppComponent
import dj.BaseActivity
import ej.Controller
import hk.LoginFragment
import hk.LoginViewModel
import kd.findAppComponent
import se.landetor.android.R
import se.landetor.app.utils.NavigationType

class LoginActivity : BaseActivity() {

    /**
     * Reading this before controller is assigned throws, since controller is lateinit.
     */
    private val loginViewModel by lazy {
        ViewModelProvider(this, controller)[LoginViewModel::class.java]
    }
    lateinit var controller: Controller

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        setNavigationType(NavigationType.CLOSE)
        val appComponent = findAppComponent() as AppComponent
        controller = Controller(LoginViewModel(appComponent.repositoryProvider.get()))
        if (savedInstanceState == null) {
            val arguments = Bundle()
            arguments.putBoolean("in_activity", true)
            val fragment = LoginFragment()
            fragment.arguments = arguments
            addFragment(fragment, false)
            supportFragmentManager.executePendingTransactions()
        }
        loginViewModel.loginState.observe(this) {
            if (it != LoginResult.UPDATED) {
                setResult(RESULT_OK)
            }
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
