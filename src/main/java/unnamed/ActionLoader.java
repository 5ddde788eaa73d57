/*
 * Runs one action request on a background thread and hands the parsed result to
 * ActionLauncher.handler. When no upload files are given, it builds a URL with every parameter in
 * the query string and fetches it through the cache. When files are given, it posts the same
 * parameters as a multipart body. The number of returned items decides which follow-up task is
 * posted, and any exception dismisses the progress dialog and posts the exception message instead.
 */
package unnamed;

import android.app.Activity;

final class ActionLoader extends Thread {
    final ActionItem request;
    final Activity activity;
    private String text;
    final ActionOptions callback;
    private LoadingDialog progressDialog;
    /**
     * Null selects the query-string request, and a non-null array selects the multipart upload.
     */
    private UploadFile[] params = null;

    ActionLoader(UploadFile[] params, Activity activity, ActionItem request, String text, ActionOptions callback, LoadingDialog progressDialog) {
        this.params = params;
        this.activity = activity;
        this.request = request;
        this.text = text;
        this.callback = callback;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        try {
            ActionItemsResponse response;
            if (this.params == null) {
                // Plain request: all parameters go into the query string
                Activity context = this.activity;
                int zoneId = this.request.zoneId;
                int actionId = this.request.actionId;
                String sourceId = this.request.sourceId;
                // Example: actionParam "&A=1" and text "&B=2" give "&A=1&B=2". Either value alone
                // is used as is, and both null append nothing. The result is appended verbatim, so
                // it has to carry its own '&' separators.
                String extra = this.request.actionParam == null ? this.text
                        : (this.text == null ? this.request.actionParam : this.request.actionParam + this.text);
                String url = ServerConfig.getBaseUrl(context, this.request.apiUrl) + "/action/Result." + ServerConfig.extension + "?ActionID=" + actionId + "&ZID=" + zoneId + ServerConfig.getCommonParams(context);
                if (sourceId != null) {
                    url += "&SourceID=" + sourceId;
                }

                if (extra != null) {
                    url += extra;
                }

                response = new ActionItemsResponse(NetworkHelper.getJsonWithCache(context, url, this.request.cacheTime, false, true));
            } else {
                // Upload request: parameters are sent in the body together with the files
                Activity context = this.activity;
                int zoneId = this.request.zoneId;
                int actionId = this.request.actionId;
                String sourceId = this.request.sourceId;
                String extra = this.request.actionParam == null ? this.text
                        : (this.text == null ? this.request.actionParam : this.request.actionParam + this.text);
                UploadFile[] files = this.params;
                // The upload URL has no query string, because the body carries the parameters.
                String url = ServerConfig.getBaseUrl(context, this.request.apiUrl) + "/action/Result." + ServerConfig.extension;
                String body = "ActionID=" + actionId + "&ZID=" + zoneId + ServerConfig.getCommonParams(context);
                if (sourceId != null) {
                    body += "&SourceID=" + sourceId;
                }

                if (extra != null) {
                    body += extra;
                }

                response = new ActionItemsResponse(NetworkHelper.postMultipart(context, url, body, files));
            }

            // More than one item posts the whole response to ActionDataRunnable, exactly one item
            // is opened directly by ItemOpenTask, and zero items go to ActionResultTask. Posting
            // moves this work off the worker thread onto the handler's thread.
            if (response.items.size() > 1) {
                ActionLauncher.handler.post(new ActionDataRunnable(this, response));
            } else if (response.items.size() == 1) {
                ActionItem item = (ActionItem) response.items.get(0);
                ActionLauncher.handler.post(new ItemOpenTask(this, item));
            } else {
                ActionLauncher.handler.post(new ActionResultTask(this, response));
            }
        } catch (Exception e) {
            // The dialog is dismissed before the message is posted, and the message may be null
            // when the exception has none.
            this.progressDialog.dismiss();
            ActionLauncher.postActionMessage(this.activity, e.getMessage(), null);
        }

        // This line is reached after both success and failure, so the progress dialog is dismissed
        // on every path.
        this.progressDialog.dismiss();
    }
}
