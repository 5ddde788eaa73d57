package unnamed;

import com.pelnolin.client3207809.WeShopPayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final  class ApkDownloadThread extends Thread {
	private DownloadPromptListener listener;
	ApkDownloadThread(DownloadPromptListener l) {
		super();
		listener = l;
	}
	
	public final void run() {
        InputStream is;
        try {
            String address = ServerConfig.getBaseUrl(listener.activity, "http://203.0.113.10:9139") + "/umspaysh/upload/QMJF.apk";
 		   	
        	URL url = new URL(address);
 		   	HttpURLConnection connect = (HttpURLConnection) url.openConnection();
 		   	//get the stream of APK
 		   	is = connect.getInputStream();
 		   	//get the length of the file
 		   	listener.activity.fileSize = connect.getContentLength();
 		   	
	        File f = new File(listener.activity.downloadDir + "/umspay.apk");
	        FileOutputStream fos = new FileOutputStream(f);
	        byte[] buffer = new byte[1024];
	        int len;
	        
	        listener.activity.downloadedSize = 0;
	        
	        WeShopPayActivity.sendHandlerMessage(listener.activity, 0);
	        //downloadedSize is the number of bytes read so far, fileSize is the total length of the file
	        while ((len = is.read(buffer)) != -1) {
	        	fos.write(buffer, 0, len);
	        	listener.activity.downloadedSize += len;
	        	
	        	WeShopPayActivity.sendHandlerMessage(listener.activity, 1);
	        }
	        is.close();
	        fos.close();
        }catch(Exception e){
        	e.printStackTrace();
        }
        WeShopPayActivity.sendHandlerMessage(listener.activity, 2);
    }    
}
