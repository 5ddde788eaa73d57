/*
 * Shows a page's JavaScript alert as a native dialog, titled with the prompt string and closed
 * with a close button. The JsResult is cancelled at once and true is returned. As a result the
 * WebView shows no alert of its own, and the page does not wait for the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.MyWebChromeClient;
import com.pelnolin.client3207809.view.WeShopAroundDetailView;

public final class JsAlertChromeClient extends MyWebChromeClient {
    public JsAlertChromeClient(WeShopAroundDetailView weShopAroundDetailView, WebChromeClient webChromeClient) {
        super(webChromeClient);
    }

    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        AlertDialog.Builder message = new AlertDialog.Builder(webView.getContext()).setTitle(R.string.prompt).setMessage(str2);
        message.setNegativeButton(R.string.close, new DialogDismissListener(this));
        message.setCancelable(true);
        message.create();
        message.show();
        jsResult.cancel();
        return true;
    }
}
