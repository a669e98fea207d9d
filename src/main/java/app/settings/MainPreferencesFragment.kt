package app.settings

/**
 * The settings screen that the drawer and the settings destinations open: the coordinates settings
 * (type, MGRS precision, sample), the one preference screen the app holds.
 */
class MainPreferencesFragment : CoordinatesSettingsFragment()
