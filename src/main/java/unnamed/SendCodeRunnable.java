/*
 * Requests a login code for the entered phone number on a worker thread, reading only the
 * StatusInfo object of the reply.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopLoginView;

final class SendCodeRunnable
  implements Runnable
{

    SendCodeRunnable(SendCodeClickListener sendcodeclicklistener)
    {
        clickListener = sendcodeclicklistener;
    }

    @Override
    public final void run()
    {
        try
        {
            BaseActivity activity = WeShopLoginView.getActivity(clickListener.loginView);
            String s = WeShopLoginView.getPhoneInput(clickListener.loginView).getText().toString();
            ApiResult apiresult = new ApiResult(NetworkHelper.getJsonWithCache(activity, (new StringBuilder(String.valueOf(ServerConfig.getBaseUrl(activity, "")))).append("/weshop/login/WsUserLoginSendPhoneCode.").append(ServerConfig.extension).append("?phone=").append(s).append(ServerConfig.getCommonParams(activity)).toString(), 0, true, false).getJsonObject("StatusInfo"));
            // Only a failed status posts a message; on success nothing is posted, and the
            // countdown started by the click listener is the only feedback.
            if(!apiresult.success)
                WeShopLoginView.getHandler(clickListener.loginView).post(new SendCodeResultRunnable(this, apiresult));
            return;
        }
        catch(Exception exception)
        {
            // Exceptions are only printed, leaving the user without a message while the countdown
            // still runs.
            exception.printStackTrace();
            return;
        }
    }

    final SendCodeClickListener clickListener;
}
