/*
 * Broadcast receiver that reports each download result to two callbacks. On failure it drops the
 * country from pendingCountries, logs and calls onFailure. On success it runs the shared base
 * bookkeeping first, then logs and calls onSuccess with the country name. Unlike
 * PendingListReceiver, it never unregisters itself.
 */
package app.offlinemaps;

import app.settings.SwitchingFunctionRef;

import util.StringUtils;

public final class DownloadResultReceiver extends PendingListReceiverBase
{
    public final SwitchingFunctionRef		onSuccess;
    public final SwitchingFunctionRef		onFailure;

    public DownloadResultReceiver(SwitchingFunctionRef onSuccess, SwitchingFunctionRef onFailure)
    {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onDownloadFailed(String countryName)
    {
        OfflineMapsRegistry.pendingCountries.remove(countryName);
        System.out.println((Object)("Offline Maps: " + countryName + " Download failed"));
        onFailure.invoke(countryName);
    }

    @Override
    public void onDownloadSucceeded(String countryName)
    {
        super.onDownloadSucceeded(countryName);
        System.out.println((Object)StringUtils.concat("Offline Maps: ", countryName, " Download successfully"));
        onSuccess.invoke(countryName);
    }
}
