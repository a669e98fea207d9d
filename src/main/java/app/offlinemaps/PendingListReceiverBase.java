/*
 * Turns a download-result broadcast into a success or failure callback for the named country.
 * Subclasses decide what a failure does. The shared success path moves the country from
 * pendingCountries to downloadedCountries and asks the map listener, if one is set, to reset its
 * layers.
 */
package app.offlinemaps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

public abstract class PendingListReceiverBase extends BroadcastReceiver
{
    public abstract void onDownloadFailed(String countryName);

    public void onDownloadSucceeded(String message)
    {
        OfflineMapsRegistry.pendingCountries.remove(message);
        OfflineMapsRegistry.downloadedCountries.add(message);

        if (OfflineMapsRegistry.listener != null)
            OfflineMapsRegistry.listener.resetLayers();
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        System.out.println((Object) ("PendingListReceiverBase.onReceive: " + intent));
        // A null intent, missing extras or a missing countryName extra is ignored. A missing
        // result extra defaults to false and so counts as a failure.
        if ((intent) != null)
        {
            BaseBundle bundle = (intent.getExtras());

            if ((bundle) != null)
            {
                String countryName = bundle.getString("countryName");

                if (countryName != null)
                {
                    if (bundle.getBoolean("result", false))
                    {
                        onDownloadSucceeded(countryName);
                        return;
                    }

                    onDownloadFailed(countryName);
                }
            }
        }
    }
}
