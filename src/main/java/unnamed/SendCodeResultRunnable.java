/*
 * Posted to the login view's handler when the code request reports failure; passes the status
 * message to the view's showMessage with the activity as context.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopLoginView;

final class SendCodeResultRunnable
  implements Runnable
{

    SendCodeResultRunnable(SendCodeRunnable sendcoderunnable, ApiResult apiresult)
    {
        sendCodeTask = sendcoderunnable;
        parsedResult = apiresult;
    }

    @Override
    public final void run()
    {
        WeShopLoginView.showMessage(sendCodeTask.clickListener.loginView, WeShopLoginView.getActivity(sendCodeTask.clickListener.loginView), parsedResult.message);
    }

    private ApiResult parsedResult;
    private SendCodeRunnable sendCodeTask;
}
