package startup

/** State of the activity start that outlives one method. */
object StartupState {
    /** Set while the drawer is hidden until the ads consent has been asked for. */
    @JvmField
    var waitingForConsent = false
}
