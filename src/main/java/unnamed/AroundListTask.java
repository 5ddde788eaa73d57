package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.component.LayoutRelative;

import java.util.ArrayList;

/**
 * Shops around me (action 280): fetches the districts of the city named by the action's
 * ActionParam (CityID=...) for the district picker, then loads the first shops with ShopListTask.
 */
public final class AroundListTask extends AsyncTask
{
	private Context context;
	private ActionItem actionItem;
	private int mode;
	private int page;
	private ActionOptions innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;

	public AroundListTask(Context context, ActionItem actionItem, int mode, int page, ActionOptions innerItem, LayoutRelative parentContainer, RelativeLayout.LayoutParams _layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.page = page;
		this.innerItem = innerItem;
		this.container = parentContainer;
		this.layoutParams = _layoutParams;
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		ArrayList districts = new ArrayList();
		try
		{
			String param = actionItem.actionParam == null ? "" : actionItem.actionParam;
			int start = param.indexOf("CityID=");
			int cityId = 0;
			if (start >= 0)
			{
				int end = param.indexOf('&', start);
				cityId = ApiHelper.parseIntSafe(param.substring(start + 7, end < 0 ? param.length() : end));
			}
			CityListResult cities = ApiHelper.getCityList(context, cityId);
			if (cities.result.success)
				districts.addAll(cities.cities);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return districts;
	}

	@Override
	protected final void onPostExecute(Object districts)
	{
		new ShopListTask(context, actionItem, mode, (ArrayList) districts, page, innerItem, container, layoutParams).execute();
	}
}
