/*
 * Loads the first page of a list for an action in the background while a loading dialog is shown.
 * On the UI thread it then either opens the list in a new activity or builds a list widget inside
 * a given container. The constructor shows the dialog and doInBackground calls loadList.
 * onPostExecute reads the result from the field that loadList set, chooses the presentation from
 * launchMode and the action's uiControl, reports failed or empty loads as messages, and dismisses
 * the dialog last.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.CListFullView;
import com.pelnolin.client3207809.view.CListGMapView;
import com.pelnolin.client3207809.view.CListGalleryView;
import com.pelnolin.client3207809.view.CListGridImgTxtView;
import com.pelnolin.client3207809.view.CListGridView;
import com.pelnolin.client3207809.view.CListMapView;
import com.pelnolin.client3207809.view.CListView;
import com.pelnolin.client3207809.view.CShakeView;
import com.pelnolin.client32078094878.R;

public final class ListLoadAndOpenTask extends AsyncTask {
	private ActionItem actionItem;

	private String keyword;

	/**
	 * Negative values build a view inside container; 0 starts the list activity; 1 starts it for a
	 * result with request code 60234.
	 */
	private int launchMode;

	private Context context;

	/**
	 * Passed on unchanged as the InnerItem extra.
	 */
	private ActionOptions innerItem;

	/**
	 * Receives the built view only when launchMode is negative.
	 */
	private LayoutRelative container;

	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;

	private Intent intent;

	/**
	 * Set by loadList on the worker thread and read in onPostExecute; it stays null when the load
	 * throws on a fresh task.
	 */
	private ListResult result;

	protected final Object doInBackground(Object[] params) {
		return loadList();
	}

	/**
	 * doInBackground returns this same field, so the parameter and the field hold the same object;
	 * the checks below use the field.
	 */
	protected final void onPostExecute(Object resultObject) {
		ListResult listResult = (ListResult) resultObject;
		// A null result means the request threw, and the generic errorstring6 message is shown. A
		// successful response still counts as a failure when feedItems and feedListItems are both
		// empty, and its status message is shown.
		if (this.result != null)
			if ((this.result.status.success)
					&& ((this.result.feedItems.size() > 0) || (this.result.feedListItems
							.size() > 0))) {
				// Zero or positive launchMode opens a separate activity; negative embeds a view in
				// the current screen.
				if (this.launchMode >= 0) {
					// CListGMapView is chosen only when resource showMap is "1", HL is "2" and
					// uiControl is 10; every other case opens BaseActivity.
					if ((this.context.getString(R.string.showMap).equals("1"))
							&& (this.actionItem.uiControl == 10)
							&& (this.context.getString(R.string.HL).equals("2")))
						intent = new Intent(context, CListGMapView.class);
					else
						intent = new Intent(context, BaseActivity.class);

					// The whole result and action item travel as extras, so their types must be
					// Serializable or Parcelable to go into an Intent.
					intent.putExtra("ListInfo", this.result);
					intent.putExtra("ActionItem", this.actionItem);
					intent.putExtra("ZID", this.actionItem.zoneId);
					intent.putExtra("ActionID", this.actionItem.actionId);
					intent.putExtra("SourceID", this.actionItem.sourceId);
					intent.putExtra("ActionParam", this.actionItem.actionParam);
					intent.putExtra("InnerItem", this.innerItem);
					// When the action does not allow going back, FLAG_ACTIVITY_NO_HISTORY keeps
					// the opened screen out of the back stack.
					if (!this.actionItem.uiBack)
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					// Mode 1 casts context to Activity to call startActivityForResult, so context
					// must be an Activity in that mode.
					if (this.launchMode == 0) {
						this.context.startActivity(intent);
					} else if (this.launchMode == 1) {
						((Activity) this.context).startActivityForResult(intent,
								60234);
					}
				} else {
					// Each branch builds a view from context, applies the supplied layoutParams,
					// binds it with context cast to BaseActivity and adds it to container, so
					// context must be a BaseActivity here.
					switch (this.actionItem.uiControl) {
					case 1:
						CListGridView gridView = new CListGridView(
								this.context);
						gridView.setLayoutParams(this.layoutParams);
						gridView.bind(
								(BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(gridView);
						break;
					case 2:
						CListGalleryView galleryView = new CListGalleryView(
								this.context);
						galleryView.setLayoutParams(this.layoutParams);
						galleryView.bind(
								(BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(galleryView);
						break;
					case 3:
						CListGridImgTxtView gridImgTxtView = new CListGridImgTxtView(
								this.context);
						gridImgTxtView.setLayoutParams(this.layoutParams);
						gridImgTxtView.bind(
								(BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(gridImgTxtView);
						break;
					case 4:
						CListFullView fullView = new CListFullView(
								this.context);
						fullView.setLayoutParams(this.layoutParams);
						fullView.bind(
								(BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(fullView);
						break;
					// Codes 5 and 6 produce the same plain CListView as the default branch.
					case 5:
						CListView listView5 = new CListView(
								this.context);
						listView5.setLayoutParams(this.layoutParams);
						listView5.bind((BaseActivity) this.context, this.actionItem,
								this.result);
						this.container.addView(listView5);
						break;
					case 6:
						CListView listView6 = new CListView(
								this.context);
						listView6.setLayoutParams(this.layoutParams);
						listView6.bind(
								(BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(listView6);
						break;
					case 10:
						// Code 10 uses the same resource flags: showMap "1" with HL "2" opens
						// CListGMapView as a new activity with the same extras but no history
						// flag. showMap "1" with any other HL embeds CListMapView, and any other
						// showMap falls back to CListView.
						if (this.context.getString(R.string.showMap).equals("1")) {
							if (this.context.getString(R.string.HL).equals(
									"2")) {
								Intent mapIntent = new Intent(
										this.context, CListGMapView.class);
								mapIntent.putExtra("ListInfo", this.result);
								mapIntent.putExtra("ActionItem", this.actionItem);
								mapIntent.putExtra("ZID", this.actionItem.zoneId);
								mapIntent.putExtra("ActionID",
										this.actionItem.actionId);
								mapIntent.putExtra("SourceID",
										this.actionItem.sourceId);
								mapIntent.putExtra("ActionParam",
										this.actionItem.actionParam);
								mapIntent.putExtra("InnerItem",
										this.innerItem);
								this.context.startActivity(mapIntent);
								// Leaving the switch here stops the embedded map view below from
								// also being built.
								break;
							}
							CListMapView mapView = new CListMapView(
									this.context);
							mapView.setLayoutParams(this.layoutParams);
							// CListMapView is bound with the result only, without the action item.
							mapView.bind(
									(BaseActivity) this.context, this.result);
							this.container.addView(mapView);
						} else {
							CListView listView10 = new CListView(
									this.context);
							listView10.setLayoutParams(this.layoutParams);
							listView10.bind(
									(BaseActivity) this.context,
									this.actionItem, this.result);
							this.container.addView(listView10);
						}
						break;
					// These four codes embed CShakeView, which is bound without the loaded result,
					// although a non-empty result is still needed to reach this point.
					case 11:
					case 12:
					case 18:
					case 19:
						CShakeView shakeView = new CShakeView(
								this.context);
						shakeView.setLayoutParams(this.layoutParams);
						shakeView.bind((BaseActivity) this.context, this.actionItem);
						this.container.addView(shakeView);
						break;
					default:
						CListView defaultListView = new CListView(this.context);
						defaultListView.setLayoutParams(this.layoutParams);
						defaultListView.bind((BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(defaultListView);
					}

				}
			} else {
				ActionLauncher.postActionMessage(
						(Activity) this.context,
						this.result.status.message,
						this.result.status);
			}
		else {
			ActionLauncher.postActionMessage(
					(Activity) this.context,
					this.context.getString(R.string.errorstring6),
					null);
		}
		// Every branch above reaches this point, so the dialog closes after any activity start,
		// view insertion or message.
		this.progressDialog.dismiss();
		super.onPostExecute(listResult);
		return;
	}

	/**
	 * Construction itself opens the loading dialog, before execute is called; it stays up until
	 * onPostExecute.
	 */
	public ListLoadAndOpenTask(Context context, ActionItem actionItem,
			String keyword, int launchMode, ActionOptions innerItem,
			LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.keyword = keyword;
		this.launchMode= launchMode;
		this.innerItem= innerItem;
		this.container = container;
		this.layoutParams = layoutParams;

		this.progressDialog = LoadingDialog.show(this.context);
		this.progressDialog.show();
	}

	/**
	 * Asks for page 1 with the stored keyword; an exception is printed and leaves the result field
	 * unchanged.
	 */
	private ListResult loadList() {
		try {
			result = ApiHelper.loadList(this.context, this.actionItem, this.keyword, 1,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
