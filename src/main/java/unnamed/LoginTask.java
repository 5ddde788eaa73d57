/*
 * Runs a login check request in the background. On a successful status, it copies the returned
 * userId, token and channel into static fields of MyApplication. A null result from any request
 * exception posts a generic error to the context, which must then be an Activity. An unsuccessful
 * status is dropped without a message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client32078094878.R;

//登录检查，成功后把服务器返回的参数保存到MyApplication
public final class LoginTask extends AsyncTask {
	
    public LoginTask(Context context) {
        super();
        this.context = context;
    }

    private LoginResult loginResult;
    private Context context;

    @Override
    protected final Object doInBackground(Object[] params) {
        return requestLogin();
    }

    @Override
    protected final void onPostExecute(Object result){
    	LoginResult loginResult = (LoginResult)result;
    	if (loginResult != null){
    		if (loginResult.status.success)
    		{
    			MyApplication.analyticsReady =  loginResult.userId;
    			MyApplication.appKey = loginResult.token;
    			MyApplication.channelId = loginResult.channel;
    		}
    	}else {
    		ActionLauncher.postActionMessage((Activity)context, context.getString(R.string.errorstring6), null);
    	}
        super.onPostExecute(result);
    }
    
    private LoginResult requestLogin()
    {
    	try
    	{
    		int loginmode = 0;
    		
    		final String BUSINESS_PART = "/weshop/login/WsUserLoginCheck";
    		
    		// The URL is the base URL, the login path, a dot and ServerConfig.extension, followed
    		// by the common query parameters.
    		String urlString = ServerConfig.getBaseUrl(context, "") + BUSINESS_PART + "." +
    			ServerConfig.extension + "?" + ServerConfig.getCommonParams(context);
    	
    		loginResult = new LoginResult(NetworkHelper.getJsonWithCache(context, urlString, loginmode, true, false));
    	}
    	catch(Exception e)
    	{
    		// Exceptions are only logged, leaving loginResult null on a first run so onPostExecute
    		// reports the error.
    		e.printStackTrace();
    	}
    	return loginResult;
    }

    @Override
    protected final void onCancelled(){
        super.onCancelled();
    }
}
