package Z1

/** androidx FragmentActivity under its shrunk name. */
typealias w_2 = androidx.fragment.app.FragmentActivity
