/*
 * Single shared receiver that first handles each result through its own failure path or the base
 * success path. Once no downloads remain pending, it unregisters itself from the application
 * context. isRegistered guards that call, because Android throws when asked to unregister a
 * receiver that is not registered.
 */
package app.offlinemaps;

import app.AppContextProvider;

public final class PendingListReceiver extends PendingListReceiverBase
{
    public static final 		PendingListReceiver 	instance 		= new PendingListReceiver();
    public static boolean 							isRegistered 	= false;

    @Override
    public void onDownloadFailed(String countryName)
    {
        OfflineMapsRegistry.pendingCountries.remove(countryName);

        if (OfflineMapsRegistry.pendingCountries.isEmpty() && isRegistered)
        {
            AppContextProvider.getContext().unregisterReceiver(this);
            isRegistered = false;
        }
    }

    @Override
    public void onDownloadSucceeded(String countryName)
    {
        super.onDownloadSucceeded(countryName);

        if (OfflineMapsRegistry.pendingCountries.isEmpty() && isRegistered)
        {
            AppContextProvider.getContext().unregisterReceiver(this);
            isRegistered = false;
        }
    }
}
