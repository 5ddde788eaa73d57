/*
 * Loads a content page off the UI thread and then shows it, either by starting BaseActivity with
 * the page and its action data or by adding a page view to a given layout. The constructor shows a
 * loading dialog. doInBackground runs loadContent, which chooses the API call by the action item's
 * uiControl and stores the page in htmlPage. onPostExecute reads htmlPage and closes the dialog,
 * and openMode picks how a successful page is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.CommodityDetailPageView;
import com.pelnolin.client3207809.view.ContentShowView;
import com.pelnolin.client3207809.view.PersonDetailPageView;
import com.pelnolin.client3207809.view.WeiboDetailPageView;
import com.pelnolin.client32078094878.R;

public final class ContentLoadTask2 extends AsyncTask {
    /**
     * Gives the zone, action and source ids, the base action parameter, uiControl for choosing the
     * loader and the inline view, and uiBack for the history flag.
     */
    private ActionItem actionItem;
    /**
     * Appended to the item's own actionParam in each request, while the intent's ActionParam extra
     * carries the item's value alone.
     */
    private String actionParam;
    private Context context;
    private LayoutRelative rootView;
    /**
     * Written by loadContent on the worker thread and read in onPostExecute; stays null if the
     * load threw before returning a page.
     */
    private ContentData htmlPage;
    private ActionOptions innerItem;
    private LoadingDialog progressDialog;
    private Intent intent;
    /**
     * 0 starts BaseActivity, 1 starts it for a result, and a negative value adds the page inline
     * to rootView.
     */
    private int openMode;
    private RelativeLayout.LayoutParams layoutParams;

    public ContentLoadTask2(Context ctx, ActionItem item, String extraParam, int mode, ActionOptions options, LayoutRelative layoutRelative, RelativeLayout.LayoutParams pageLayoutParams) {
        this.context = ctx;
        this.actionItem = item;
        this.openMode = mode;
        this.innerItem = options;
        this.rootView = layoutRelative;
        this.layoutParams = pageLayoutParams;
        this.actionParam = extraParam;
        // The dialog appears as soon as the task is built, before it is executed, and
        // onPostExecute dismisses it on each of its outcomes.
        this.progressDialog = LoadingDialog.show(this.context);
        this.progressDialog.show();
    }

    /**
     * Case 2 loads with an empty source id, width 200 and a true last flag, and cases 3 and 301
     * make the same call through loadContentPageDefault. Any other uiControl uses the real source
     * id, the NoOptimize preference and a screen-based width. An exception is printed and htmlPage
     * is returned as it stands.
     */
    private ContentData loadContent() {
        try {
            switch (this.actionItem.uiControl) {
                default:
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // The request width is the display width minus 40 pixels, so 1080 becomes
                    // 1040; only a result of exactly 0 falls back to 280.
                    int requestWidth = metrics.widthPixels - 40;
                    if (requestWidth == 0) {
                        requestWidth = 280;
                    }
                    // getInt returns 0 when the htmlshow preferences hold no NoOptimize entry.
                    this.htmlPage = ApiHelper.loadContentPage(this.context, this.actionItem.zoneId, this.actionItem.actionId, this.actionItem.sourceId, this.actionItem.actionParam + this.actionParam, 1, this.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).getInt("NoOptimize", 0), "", "", requestWidth, this.actionItem, false);
                    return this.htmlPage;
                case 2:
                    this.htmlPage = ApiHelper.loadContentPage(this.context, this.actionItem.zoneId, this.actionItem.actionId, "", this.actionItem.actionParam + this.actionParam, 1, 0, "", "", 200, this.actionItem, true);
                    return this.htmlPage;
                case 3:
                    this.htmlPage = ApiHelper.loadContentPageDefault(this.context, this.actionItem.zoneId, this.actionItem.actionId, "", this.actionItem.actionParam + this.actionParam, 1, 0, "", "", 200, this.actionItem, true);
                    return this.htmlPage;
                // Case 301 has no body, so it leaves the switch and reaches the
                // loadContentPageDefault call below, the same call as case 3.
                case 301:
            }
            this.htmlPage = ApiHelper.loadContentPageDefault(this.context, this.actionItem.zoneId, this.actionItem.actionId, "", this.actionItem.actionParam + this.actionParam, 1, 0, "", "", 200, this.actionItem, true);
            return this.htmlPage;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.htmlPage;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadContent();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // The result is only handed on to super; the checks below read htmlPage, which is the same
        // object after a normal load.
        ContentData contentData = (ContentData) result;
        if (this.htmlPage != null) {
            if (this.htmlPage.status.success) {
                if (this.openMode >= 0)
                {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("HtmlPageInfo", this.htmlPage);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zoneId);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    if (!this.actionItem.uiBack) {
                        // With FLAG_ACTIVITY_NO_HISTORY the opened page is
                        // dropped from the back stack once the user leaves it.
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    // Request code 60234 is the one OrderDetailResultHandler checks for in
                    // onResult.
                    if (this.openMode == 0) {
                        this.context.startActivity(this.intent);
                    }
                    else if (this.openMode == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }
                } else {
                    // A negative open mode shows the page inline instead of starting an activity
                    switch (this.actionItem.uiControl) {
                        // Any uiControl other than 0, 2, 3 and 301 shows a ContentShowView, the
                        // same as case 0.
                        default:
                            ContentShowView defaultShowView = new ContentShowView(this.context);
                            defaultShowView.setLayoutParams(this.layoutParams);
                            defaultShowView.init((BaseActivity) this.context, this.actionItem, this.htmlPage);
                            this.rootView.addView(defaultShowView);
                            break;
                        case 0:
                            ContentShowView showView = new ContentShowView(this.context);
                            showView.setLayoutParams(this.layoutParams);
                            showView.init((BaseActivity)this.context, this.actionItem, this.htmlPage);
                            this.rootView.addView(showView);
                            break;
                        case 2:
                            CommodityDetailPageView commodityView = new CommodityDetailPageView(this.context);
                            commodityView.setLayoutParams(this.layoutParams);
                            commodityView.bind((BaseActivity)this.context, this.actionItem, this.htmlPage);
                            this.rootView.addView(commodityView);
                            break;
                        case 3:
                            WeiboDetailPageView weiboView = new WeiboDetailPageView(this.context);
                            weiboView.setLayoutParams(this.layoutParams);
                            weiboView.bind((BaseActivity)this.context, this.actionItem, this.htmlPage);
                            this.rootView.addView(weiboView);
                            break;
                        case 301:
                            PersonDetailPageView personView = new PersonDetailPageView(this.context);
                            personView.setLayoutParams(this.layoutParams);
                            personView.bind((BaseActivity)this.context, this.actionItem, this.htmlPage);
                            this.rootView.addView(personView);
                    }
                }
            } else {
                // The page arrived but reports failure, so its status message is posted and
                // nothing is opened or added.
                ActionLauncher.postActionMessage((Activity)this.context, this.htmlPage.status.message, this.htmlPage.status);
            }
            this.progressDialog.dismiss();
            super.onPostExecute(contentData);
            return;
        }
        // Reached when htmlPage is null, because the load threw or returned null; a generic error
        // string is posted without a status.
        ActionLauncher.postActionMessage((Activity)this.context, this.context.getString(R.string.errorstring6), null);
        this.progressDialog.dismiss();
        super.onPostExecute(contentData);
    }
}
