package se.lanvifen.target.widget.engagement.presentation.configuration

object ConfigurationUtil {

    // Activity used to configure the widget; can be replaced by the host app
    private var activity: Class<out ConfigurationActivity> = ConfigurationActivity::class.java

    fun getConfigurationActivity(): Class<out ConfigurationActivity> = activity

    /**
     * Replaces the class returned by getConfigurationActivity. It must be ConfigurationActivity or
     * a subclass of it.
     */
    fun <T : Class<out ConfigurationActivity>> setConfigurationActivity(activityClass: T) {
        activity = activityClass
    }

}
