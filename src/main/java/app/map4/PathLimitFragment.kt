package app.map4

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.entitlement.EntitlementConfig
import app.storage.PathDataViewModel

abstract class PathLimitFragment : CoreMapFragment()
{

    final override fun navigateToSavePath() {
        // fails early when the entitlement helper has not been set up; the paths purchase lifts the limit
        val entitlements = EntitlementConfig.entitlementUtils

        val pathDataViewModel: PathDataViewModel by viewModels()

        // only up to 5 saved paths are counted
        val pathCount = pathDataViewModel.repository.pathDataDao.countPaths(5)
        if (pathCount < 5 || entitlements.isToolsPathsPurchased())
        {
            super.navigateToSavePath()
            return
        }

        // At five saved paths, saving is replaced by navigation elsewhere.
        findNavController().navigate(2131296807, null, null)
    }
}
