/*
 * Fetches a dynamic module page off the main thread and then opens it. The constructor shows a
 * loading dialog, and doInBackground fetches the page into the modulePage field. onPostExecute
 * then starts an activity carrying the page, embeds it in the given container, or posts an error
 * message, and dismisses the dialog afterwards. The context must be an Activity on every path
 * except a successful actionMode 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.ModulePageView;
import com.pelnolin.client32078094878.R;

public final class OpenModuleTask extends AsyncTask
{
	  private Context context;
	  private String actionParam;
	  private ActionItem item;
	  /**
	   * Non-negative values open an activity (0 a plain start, 1 a start for result); negative
	   * values embed the page in the container.
	   */
	  private int actionMode;
	  private ModulePage modulePage;
	  private LoadingDialog dialog;
	  private ActionOptions innerItem;
	  private Intent intent;
	  private LayoutRelative container;
	  private RelativeLayout.LayoutParams layoutParams;

	  public OpenModuleTask(Context context, ActionItem item, String param, int actionMode, ActionOptions innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	  {
	    this.context = context;
	    this.item = item;
	    this.actionMode = actionMode;
	    this.innerItem = innerItem;
	    this.container = container;
	    this.layoutParams = layoutParams;
	    this.actionParam = param;
	    // The dialog appears as soon as the task is built, before execute, and stays until
	    // onPostExecute.
	    this.dialog = LoadingDialog.show(context);
	    this.dialog.show();
	  }

	  private ModulePage fetchModulePage()
	  {
	    try
	    {
		  // The request parameter is the item's own actionParam followed by the extra param. Any
		  // exception is printed and leaves modulePage unchanged, null for a new task, and
		  // onPostExecute then reports it as an error.
		  this.modulePage = ApiHelper.getDynaPage(this.context, this.item.dynaId, this.item.actionParam + actionParam);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }

	    return this.modulePage;
	  }

	  protected final Object doInBackground(Object[] params)
	  {
	    return fetchModulePage();
	  }

	  protected final void onPostExecute(Object module)
	  {
	    ModulePage page = (ModulePage)module;
	    // The result is read from the field rather than from the argument; both hold the same
	    // page.
	    if (this.modulePage != null)
	    {
	      if (this.modulePage.status.success)
	      {
	        // a non-negative mode opens a new activity, a negative one embeds the page in the container
	        if (this.actionMode >= 0)
	        {
	          this.intent = new Intent(this.context, BaseActivity.class);
	          this.intent.putExtra("ModulePage", this.modulePage);
	          this.intent.putExtra("ActionItem", this.item);
	          this.intent.putExtra("ZID", this.item.zoneId);
	          this.intent.putExtra("ActionID", this.item.actionId);
	          this.intent.putExtra("SourceID", this.item.sourceId);
	          this.intent.putExtra("ActionParam", this.item.actionParam);
	          this.intent.putExtra("InnerItem", this.innerItem);
	          
	          // Without uiBack, the new activity is not kept in the history stack once the user
	          // leaves it.
	          if (!this.item.uiBack)
	            this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

	          // Only modes 0 and 1 start an activity; mode 1 passes request code 60234.
	          if (this.actionMode == 0)
	            this.context.startActivity(this.intent);
	          else if (this.actionMode == 1)
	            ((Activity)this.context).startActivityForResult(this.intent, 60234);
	        }
	        else
	        {
	          // Negative modes bind a ModulePageView to the page and add it to the container with
	          // the supplied layout parameters; this path casts the context to BaseActivity.
	          ModulePageView pageView = new ModulePageView(this.context);
	          pageView.setLayoutParams(this.layoutParams);
	          pageView.bind((BaseActivity)this.context, this.item, this.modulePage);
	          this.container.addView(pageView);
	        }
	      }
	      else
	      {
	        // A failed status posts the status message together with the status itself.
	        ActionLauncher.postActionMessage((Activity)this.context, this.modulePage.status.message, this.modulePage.status);
	      }
	    }
	    else
	    {
	    	ActionLauncher.postActionMessage((Activity)this.context, this.context.getString(R.string.errorstring6), null);
	    }
	    // Reached on every path once the result has been handled.
	    this.dialog.dismiss();
	    super.onPostExecute(page);
	  }
}
