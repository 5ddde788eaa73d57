package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.ShareActivity;

import java.net.URLEncoder;

/**
 * Sends the share form request for the share item at position; a run that finds the sharing flag
 * already set does nothing.
 */
final class ShareFormTask implements Runnable{
    
    final ShareItemClickListener holder;
    private int position;
    ShareFormTask(ShareItemClickListener holder, int position){
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            if(!ShareActivity.isSharing(holder.activity)){
                // Set before the request; cleared on failure or exception, but left set on success
                // because the activity finishes.
                ShareActivity.setSharing(holder.activity, true);
                final ShareActivity activity = holder.activity;
                final Context context = holder.activity.getBaseContext();
                String actionItem = ShareActivity.getShareContent(holder.activity);
                String title = ShareActivity.getShareTitle(holder.activity);
                int shareType = ShareActivity.getShareItems(holder.activity).get(position).index;
                String imgurl = ShareActivity.getImageUrl(holder.activity);
                String description = ShareActivity.getDescription(holder.activity);
                // actionItem, title, imgurl and description are URL-encoded; shareType is
                // appended as it is.
                String getForm = ServerConfig.getBaseUrl(context, "") 
                        + "/content/share2aiidnew." + ServerConfig.extension
                        + "?ActionItem=" + URLEncoder.encode(actionItem) + "&title=" + URLEncoder.encode(title) + "&sharetype="
                        + shareType + "&imgurl=" + URLEncoder.encode(String.valueOf(imgurl)) + "&description=" + URLEncoder.encode(description) + ServerConfig.getCommonParams(context);
                
                ShareActivity.setFormResponse(activity, new FormResponse(NetworkHelper.getJsonWithCache(context, getForm, 0, true, false)));
                
                if (ShareActivity.getFormResponse(holder.activity).status.success) {
                    // Success hands the form response and share type to BaseActivity with action
                    // type 3, then closes the progress dialog and this activity.
                    final Intent intent = new Intent(holder.activity.getBaseContext(), BaseActivity.class);
                    final ActionItem actionItemObj = new ActionItem();
                    actionItemObj.actionType = 3;
                    intent.putExtra("ActionItem", actionItemObj);
                    intent.putExtra("ApiFormShowList", ShareActivity.getFormResponse(holder.activity));
                    intent.putExtra("ShareType", ShareActivity.getShareItems(holder.activity).get(position).index);
                    holder.activity.startActivity(intent);
                    ShareActivity.getLoadingDialog(holder.activity).dismiss();
                    holder.activity.finish();
                } else {
                    ShareActivity.setSharing(holder.activity, false);
                    // The server's failure message is shown through the handler.
                    ShareActivity.getHandler(holder.activity).post(new ShareResultRunnable(this));
                }
            }

        } catch (Exception e) {
            // Any exception closes the progress dialog, clears the flag so another share can
            // start, and reports the error on the handler.
            ShareActivity.getLoadingDialog(holder.activity).dismiss();
            ShareActivity.setSharing(holder.activity, false);
            ShareActivity.getHandler(holder.activity).post(new ShareErrorTask(this, e));
            e.printStackTrace();
        }
    }
}
