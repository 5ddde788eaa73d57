package unnamed;

import android.os.Binder;

import com.pelnolin.client3207809.CheckNewService;

/**
 * Class for clients to access
 */
public final class ServiceBinder extends Binder 
{
	public ServiceBinder(CheckNewService s)
	{
	}
}
