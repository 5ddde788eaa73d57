/*
 * Reloads a dependent spinner when another spinner's selection changes. The selected option's
 * value is sent to the server's catalog action for this action item, and the returned options
 * replace the dependent spinner's items and adapter. The fetch runs on a new thread, and every
 * outcome, errors included, is posted back through the action view's handler.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class CatalogSpinnerListener implements AdapterView.OnItemSelectedListener
{
	/**
	 * spinnerField is the spinner that gets refilled; otherField holds the options of the spinner
	 * whose selection triggered the reload.
	 */
	private ActionItemHolder spinnerField;
	final ActionView actionView;
	private ActionItemHolder otherField;

	public CatalogSpinnerListener(ActionView actionView,
			ActionItemHolder spinnerField, ActionItemHolder otherField)
	{
		this.actionView = actionView;
		this.spinnerField = spinnerField;
		this.otherField = otherField;
	}

	public final void onItemSelected(AdapterView<?> parent, View view,
			final int position, long id)
	{
		// The catalog is fetched off the UI thread (no network on it); the spinner is refilled on it.
		new Thread() { public void run() { load(position); } }.start();
	}

	private void load(int position)
	{
		try
		{
			String value = null;
			JsonObject jsonString = null;
			BaseActivity activity = ActionView.getActivity(this.actionView);
			final int zoneId = ActionView.getActionItem(this.actionView).zoneId;
			final int actionId = ActionView.getActionItem(this.actionView).actionId;
			final String catalogId = this.spinnerField.item.catalogId;
			// The position indexes otherField's option list, so that list must be in the same
			// order as the selected spinner's adapter.
			value = ((FormOption) this.otherField.items.get(position)).value;
			final String sourceId = ActionView.getActionItem(this.actionView).sourceId;
			final String actionParam = ActionView.getActionItem(this.actionView).actionParam;
			// sourceId, the chosen value and actionParam are added only when non-null, and
			// actionParam is appended as it is, so it must bring its own leading "&".
			String url = new StringBuilder(ServerConfig.getBaseUrl(activity,
					ActionView.getActionItem(this.actionView).apiUrl)).append("/action/Catalog.")
					.append(ServerConfig.extension).append("?ActionID=").append(actionId).append("&ZID=")
					.append(zoneId).append("&CataLogID=").append(catalogId)
					.append(ServerConfig.getCommonParams(activity)).toString();
			if (sourceId != null)
			{
				url += "&SourceID=" + sourceId;
			}
			if (value != null)
			{
				url += "&CataValue=" + value;
			}
			if (actionParam != null)
			{
				url += actionParam;
			}
			// A negative cacheTime turns the cache flag off, and the same value is also passed as
			// the cache duration.
			jsonString = NetworkHelper.getJsonWithCache(activity, url, ActionView.getActionItem(this.actionView).cacheTime,
					ActionView.getActionItem(this.actionView).cacheTime >= 0, false);
			final OptionsResponse optionsResponse = new OptionsResponse(jsonString);
			if (!optionsResponse.status.success)
			{
				String errorMsg = optionsResponse.status.message;
				this.actionView.handler.post(new ShowToastRunnable(this, errorMsg));
			}
			else actionView.handler.post(new Runnable() { public void run()
			{
				if (spinnerField.view instanceof Spinner)
				{
					Spinner spinner = (Spinner) spinnerField.view;
					int optionCount = optionsResponse.items.size();
					ArrayList spinnerItems = spinnerField.items;
					// The holder's item list is cleared and refilled in step with the adapter
					// labels, so later positions index the new options.
					spinnerItems.clear();
					ArrayList<String> spinnerDescriptions = new ArrayList<String>();
					for (int i = 0; i < optionCount; i++)
					{
						spinnerItems.add(optionsResponse.items.get(i));
						spinnerDescriptions.add(((FormOption) optionsResponse.items.get(i)).text);
					}
					ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(
							ActionView.getActivity(actionView),
							R.layout.simplespinner_item,
							spinnerDescriptions.toArray(new String[0]));
					spinnerAdapter
							.setDropDownViewResource(R.layout.simplespinner_item);
					spinner.setAdapter(spinnerAdapter);
				}
			}});
		}
		catch (Exception e)
		{
			this.actionView.handler.post(new ShowErrorToastRunnable(this, e));
		}
	}

	public final void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
