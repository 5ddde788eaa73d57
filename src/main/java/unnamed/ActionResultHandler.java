/*
 * Reacts to the outcome of an API call. When the result carries action items, AlertDialogActivity
 * is launched for a result so it can prompt and navigate. Otherwise a short toast shows the given
 * message. It is a Runnable because it touches the activity and a toast, which belong on the UI
 * thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.component.AlertDialogActivity;

import java.io.Serializable;

final class ActionResultHandler implements Runnable
{
    private ApiResult result;
    private Activity activity;
    private String message;

    ActionResultHandler(ApiResult result, Activity activity, String message)
    {
        this.result = result;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run()
    {
        if (result != null && result.items != null && result.items.size() > 0)
        {
            // 说明有返回的动作消息，显示Activity来协助显示提醒信息和页面的跳转
            Intent intent = new Intent(activity, AlertDialogActivity.class);
            intent.putExtra("ReturnCode", result.returnCode);
            intent.putExtra("Status", result.success);
            intent.putExtra("UIControl", result.items.get(0).uiControl);
            // The cast requires the first item's class to implement Serializable, or it throws
            // ClassCastException; any further items are not passed on.
            intent.putExtra("ActionItem", (Serializable) result.items.get(0));
            // Request code 60234 is the one CartActivityResultListener answers by resetting the
            // cart's check-all state.
            activity.startActivityForResult(intent, 60234);
        } else
        {
            Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT).show();
        }
    }
}
