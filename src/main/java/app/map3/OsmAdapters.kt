package app.map3

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.osmdroid.views.CustomZoomButtonsController

/*
 * Shrunk member names that the OpenStreetMap map fragment calls on library classes:
 * Fragment m1()/n1()/G0() = requireActivity()/requireContext()/getResources(),
 * ComponentActivity J()/q()/r() = viewModelStore/defaultViewModelProviderFactory/
 * defaultViewModelCreationExtras, CustomZoomButtonsController c(ordinal) = setVisibility.
 */

internal fun Fragment.m1(): FragmentActivity = requireActivity()

internal fun Fragment.n1(): Context = requireContext()

internal fun Fragment.G0(): Resources = resources

internal fun FragmentActivity.J(): ViewModelStore = viewModelStore

internal fun FragmentActivity.q(): ViewModelProvider.Factory = defaultViewModelProviderFactory

internal fun FragmentActivity.r(): CreationExtras = defaultViewModelCreationExtras

internal fun CustomZoomButtonsController.c(visibility: Int) {
    setVisibility(CustomZoomButtonsController.Visibility.values()[visibility])
}
