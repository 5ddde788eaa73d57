/*
 * Loads the first comment page for an action off the main thread, then presents it according to
 * mode. The loading dialog opens in the constructor and closes in onPostExecute. The fetched page
 * is also kept in a field, so the value passed to onPostExecute and this.result are the same
 * object. A non-negative mode opens BaseActivity with the page and action details as extras, and a
 * negative mode adds a WeShopCommentListView to the given container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopCommentListView;
import com.pelnolin.client32078094878.R;

public final class LoadCommentsTask extends AsyncTask{
	
	private Context context;
	private ActionItem actionItem;
	private CommentPage result;
	private LoadingDialog progressDialog;
	/**
	 * A mode of 0 starts the activity and 1 starts it for a result. Any other non-negative value
	 * builds the intent but starts nothing, and a negative value shows the list inline.
	 */
	private int mode;
	private Intent intent;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private ActionOptions innerItem;

	
	public LoadCommentsTask(Context context, ActionItem action, int mode, ActionOptions innerItem, LayoutRelative layout, 
			RelativeLayout.LayoutParams layoutParams) {
		super();
		this.context = context;
		actionItem = action;
		this.mode = mode;
		this.innerItem = innerItem;
		container = layout;
		this.layoutParams = layoutParams;
		// The dialog is shown from the constructor, so the task must be created on the UI thread.
		progressDialog = LoadingDialog.show(context);
		progressDialog.show();
	}

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadComments();
    }

    @Override
    protected final void onPostExecute(Object result){
    	CommentPage page = (CommentPage)result;
    	if (page != null)
    	{
    		if (page.status.success)
    		{
    			if (mode >= 0)
    			{
    				intent = new Intent(context, BaseActivity.class);
    				intent.putExtra("Comment", this.result);
    				intent.putExtra("ActionItem", this.actionItem);
    				intent.putExtra("ZID", actionItem.zoneId);
    				intent.putExtra("ActionID", actionItem.actionId);
    				intent.putExtra("SourceID", actionItem.sourceId);
    				intent.putExtra("ActionParam", actionItem.actionParam);
    				intent.putExtra("InnerItem", innerItem);
    				// Without uiBack, the new activity is flagged to stay out of the history
    				// stack.
    				if (!actionItem.uiBack){
    					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    				}
    				if (mode == 0)
    				{
    					context.startActivity(intent);
    				}
    				else if (mode == 1)
    				{
    					((Activity)context).startActivityForResult(intent, 60234);
    				}
    			}
    			else 
    			{
    				WeShopCommentListView contentView = new WeShopCommentListView(context);
    				contentView.setLayoutParams(layoutParams);
    				contentView.bind((BaseActivity)context, actionItem, this.result);
    				container.addView(contentView);
    			}
    		}
    		else {
    			// A failed status shows the server's message. A null page from any loading
    			// exception falls to the generic error string below. Both paths cast context to
    			// Activity.
    			ActionLauncher.postActionMessage((Activity)context, this.result.status.message,this.result.status);
    		}
    	}else {
    		ActionLauncher.postActionMessage((Activity)context, context.getString(R.string.errorstring6), null);	    	   		
    	}
    	this.progressDialog.dismiss();
        super.onPostExecute(page);
    }

    private CommentPage loadComments()
    {
    	try
    	{
    		// Action type 222 loads a comment group instead of a plain list. Both calls pass the
    		// same 1 and 20 arguments.
    		if(actionItem.actionType == 222)
    		{
    			result = ApiHelper.getCommentGroup(context, actionItem.actionParam, 1, 20);
    		}
    		else
    		{
    			result = ApiHelper.getCommentList(context, actionItem.actionParam, 1, 20);
    		}
    	}
    	catch(Exception e)
    	{
    		// Exceptions are only logged, so result keeps its previous value, which is null on a
    		// first run.
    		e.printStackTrace();
    	}
    	return result;
    }

}
