/*
 * Fetches a page of nearby shops, optionally limited to the first selected district. It then
 * either opens BaseActivity with the list and districts or embeds a WeShopAroundView in the
 * caller's container. Before any request the worker checks network availability. The loading
 * dialog opens in the constructor, so construction belongs on the UI thread, and it is dismissed
 * at the end of onPostExecute. Unlike the sibling tasks, this one sets no NO_HISTORY flag and puts
 * no InnerItem extra on the Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopAroundView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class ShopListTask extends AsyncTask
{
    private Context context;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    private int mode;
    private ActionItem actionItem;
    private ShopListInfo shopList;
    private LoadingDialog progressDialog;
    private Intent intent;
    private int page;
    /**
     * The constructor overwrites this default with the caller's list. That list is sent as the
     * DistrictList extra and passed to bind.
     */
    private ArrayList districtList = new ArrayList();

    public ShopListTask(Context context, ActionItem actionItem, int mode, ArrayList districtList, int page, ActionOptions innerItem, LayoutRelative parentContainer, RelativeLayout.LayoutParams _layoutParams)
    {
        this.actionItem = actionItem;
        this.context = context;
        this.mode = mode;
        this.container = parentContainer;
        this.layoutParams = _layoutParams;
        this.districtList = districtList;
        this.page = page;

        this.progressDialog = LoadingDialog.show(context);

        this.progressDialog.show();
    }

    private ShopListInfo loadShopList()
    {
        try
        {
            // With no network, the task posts the cartordererror message and returns the current
            // shopList, null on a first run, so onPostExecute then shows the generic error as
            // well.
            if(!DensityUtil.isNetworkAvailable(context)) {
                ActionLauncher.postActionMessage((Activity) context,context.getString(R.string.cartordererror), null);
                return shopList;
            }
            // A non-empty list uses the id of its first element, which must be a RegionItem; an
            // empty list queries with region 0. Both calls pass the page and the fixed count 10.
            if (this.districtList.size() > 0)
            {
                Context ctx = this.context;
                String actionParam = this.actionItem.actionParam;
                shopList =ApiHelper.getNearestShops(this.context, ((RegionItem)this.districtList.get(0)).id, "", this.page, 10);
            }
            else
            {
                Context ctx = this.context;
                String actionParam = this.actionItem.actionParam;
                shopList = ApiHelper.getNearestShops(this.context, 0, "", this.page, 10);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            this.progressDialog.dismiss();
        }
        return shopList;
    }

    protected final Object doInBackground(Object[] params)
    {
        return loadShopList();
    }

    protected final void onPostExecute(Object resultObject)
    {
        ShopListInfo taskResult = (ShopListInfo)resultObject;
        if(taskResult != null)
        {
            if (taskResult.status.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    // The success path passes taskResult and the district list; actionItem fields
                    // follow as separate extras.
                    this.intent.putExtra("ShopList", taskResult);
                    this.intent.putExtra("DistrictList", this.districtList);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zoneId);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);

                    // Mode 0 starts normally; mode 1 needs an Activity context and uses request
                    // code 60234.
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.mode == 1)
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                } else {
                    // bind gets the districts, the action item and the shop list, and it needs
                    // context to be a BaseActivity.
                    WeShopAroundView shopList = new WeShopAroundView(context);
                    shopList.setLayoutParams(layoutParams);
                    shopList.bind((BaseActivity) context, districtList, actionItem,taskResult);
                    container.addView(shopList);
                }
            } else {

                ActionLauncher.postActionMessage((Activity) this.context, taskResult.status.message, taskResult.status);
            }
        }
        else
        {
            ActionLauncher.postActionMessage((Activity)this.context, this.context.getString(R.string.errorstring6), null);
        }
        this.progressDialog.dismiss();
        super.onPostExecute(taskResult);
    }
}
