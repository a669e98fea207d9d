package Z1

/** androidx FragmentManager under its shrunk name. */
typealias L_2 = androidx.fragment.app.FragmentManager
