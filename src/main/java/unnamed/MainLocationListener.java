package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.pelnolin.client3207809.main;

/**
 * Track user's current location.
 */
public final class MainLocationListener implements LocationListener
{
	private main mainActivity;

	public MainLocationListener(main mainActivity)
	{
		this.mainActivity = mainActivity;
	}

	/**
	 * This method will be called when the location has changed.
	 * 
	 * @param location
	 *            record location information.
	 */
	public final void onLocationChanged(Location location)
	{
		main.setLocation(this.mainActivity, location);
		// The location is stored as "latitude,longitude", for example "31.2,121.5".
		ServerConfig.location = main.getLocation(this.mainActivity).getLatitude() + ","
				+ main.getLocation(this.mainActivity).getLongitude();
		// Until the app config has loaded, the first location fix is what triggers the content
		// load.
		if (main.getAppConfig(this.mainActivity) == null)
		{
			ApiHelper.printDebug("locationManager.removeUpdates");
			if (LocationManager.NETWORK_PROVIDER.equals(location.getProvider()))
			{
				// Only network-provider updates are removed here. Updates from other providers
				// keep arriving.
				main.getLocationManager(this.mainActivity).removeUpdates(this);
			}
			// The loading flag prevents a second load thread while one is running.
			if (!main.isLoading(this.mainActivity))
			{
				ApiHelper.printDebug("loadContent 3");
				main.setLoading(this.mainActivity, true);
				new Thread(main.getLoadContentRunnable(this.mainActivity)).start();
			}
		}
	}

	@Override
	/**
	 * This method will be called when the status has changed.
	 */
	public final void onStatusChanged(String provider, int status, Bundle extras)
	{
		switch (status)
		{
		case LocationProvider.OUT_OF_SERVICE: // Out Of
												// Service
			ApiHelper.logInfo("GPS", "当前GPS状态为服务区外状态");
			break;
		case LocationProvider.TEMPORARILY_UNAVAILABLE: // Temporarily
															// Inaccessible
			ApiHelper.logInfo("GPS", "当前GPS状态为暂停服务状态");
			break;
		case LocationProvider.AVAILABLE: // Visible
			ApiHelper.logInfo("GPS", "当前GPS状态为可见状态");
			break;
		}
	}

	/**
	 * This method will be called in the GPS provider is started.
	 */
	public final void onProviderEnabled(String provider)
	{
	}

	/**
	 * This method will be called when the GPS provider is closed.
	 */
	public final void onProviderDisabled(String provider)
	{
		// If the provider is turned off before the config has loaded, content still loads, just
		// without a location.
		if ((main.getAppConfig(this.mainActivity) == null) && (!main.isLoading(this.mainActivity)))
		{
			main.setLoading(this.mainActivity, true);
			new Thread(main.getLoadContentRunnable(this.mainActivity)).start();
		}
	}
}
