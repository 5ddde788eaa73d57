/*
 * Receives map SDK callbacks for network and permission state. It logs each error code and may
 * show the warnstring6 toast through the application context.
 */
package unnamed;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client32078094878.R;

public final class MapGeneralListener implements MKGeneralListener{

    @Override
    public final void onGetNetworkState(int iError) {
            // Every network-state callback shows the toast, whatever the code.
            ApiHelper.logDebug("MyGeneralListener", "onGetNetworkState error is "+ iError);
            Toast.makeText(MyApplication.instance.getApplicationContext(), 
                    MyApplication.instance.getString(R.string.warnstring6), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onGetPermissionState(int iError) {
        ApiHelper.logDebug("MyGeneralListener", "onGetPermissionState error is "+ iError);
        // Only code 0 shows the toast and sets MyApplication.instance.wxSupported to false; other
        // codes are only logged.
        if (iError ==  0) {
                Toast.makeText(MyApplication.instance.getApplicationContext(), 
                        		MyApplication.instance.getString(R.string.warnstring6),
                        		Toast.LENGTH_LONG).show();
                
                MyApplication.instance.wxSupported = false;
        }
    }

}
