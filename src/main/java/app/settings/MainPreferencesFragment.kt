package app.settings

/**
 * The main settings screen that the drawer and the settings destinations open: the coordinates
 * settings (type, MGRS precision, all formats), then the options, tools, offline maps and logs
 * screens.
 */
class MainPreferencesFragment : CoordinatesSettingsFragment()
