/*
 * Uploads one evaluation photo in the background and records the outcome on its adapter item. The
 * constructor resets the item's failed flag and progress to 0 and redraws, so the row shows 0%
 * before the upload starts. doInBackground passes the file to
 * NetworkHelper.postMultipartWithProgress, and onPostExecute stores the response and marks the
 * item 100. An exception posts UploadFailRunnable instead, which sets the failed flag.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopEvaluationView;

public final class UploadImageTask extends AsyncTask
{
    private UploadResponse uploadImage()
    {
        byte noData[] = null;
        try
        {
            // Only album photos (source 1) are read from their file and sent as bytes. Others send a
            // null array.
            byte imageData[] = WeShopEvaluationView.getAdapter(view).getEvaluation(position).source == 1 ? DensityUtil.bitmapToBytes(BitmapFactory.decodeFile(WeShopEvaluationView.getPicturePath(view, WeShopEvaluationView.getAdapter(view).getEvaluation(position).photoId)), false) : noData;
            // The part is named Camera.jpg with type image/jpeg and carries the item's photo id as
            // text.
            UploadFile uploadFile = new UploadFile("Camera.jpg", imageData, (new StringBuilder()).append(WeShopEvaluationView.getAdapter(view).getEvaluation(position).photoId).toString(), "image/jpeg");
            BaseActivity activity = WeShopEvaluationView.getActivity(view);
            UploadFile files[] = {
                uploadFile
            };
            Handler handler = WeShopEvaluationView.getHandler(view);
            EvaluationAdapter evaluationAdapter = WeShopEvaluationView.getAdapter(view);
            UploadProgress uploadProgress = WeShopEvaluationView.getAdapter(view).getEvaluation(position);
            // The upload URL is the server base, with a default passed in, plus the PicUpload path
            // and the configured extension. The query fixes itemId=0 and picType=2 before the
            // common parameters.
            String url = (new StringBuilder(ServerConfig.getBaseUrl(activity, "https://www.picture-host.example") + "/api/PicUpload.")).append(ServerConfig.extension).toString();
            String query = (new StringBuilder("itemId=0&picType=2")).append(ServerConfig.getCommonParams(activity)).toString();
            uploaded = new UploadResponse(NetworkHelper.postMultipartWithProgress(activity, url, query, files, handler, evaluationAdapter, uploadProgress));
        }
        catch(Exception e)
        {
            e.printStackTrace();
            WeShopEvaluationView.getHandler(view).post(new UploadFailRunnable(this));
        }
        // uploaded is assigned only by a successful post, and an AsyncTask runs once, so after an
        // exception this returns null.
        return uploaded;
    }

    public UploadImageTask(WeShopEvaluationView evaluationView, int itemPosition)
    {
        super();
        view = evaluationView;
        position = itemPosition;
        WeShopEvaluationView.getAdapter(evaluationView).getEvaluation(position).failed = 0;
        WeShopEvaluationView.getAdapter(evaluationView).getEvaluation(position).progress = 0;
        WeShopEvaluationView.getAdapter(evaluationView).notifyDataSetChanged();
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return uploadImage();
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        UploadResponse response = (UploadResponse)result;
        // A null response means the failure path already ran, so nothing is added.
        if(response == null)
        {
            return;
        }
        // Appends a received response and sets the item to 100, which hides its progress
        // overlay.
        WeShopEvaluationView.getUploadResults(view).add(response);
        WeShopEvaluationView.getAdapter(view).getEvaluation(position).progress = 100;
        WeShopEvaluationView.getAdapter(view).notifyDataSetChanged();
    }

    /**
     * position and view are read by UploadFailRunnable to update the same item.
     */
    int position;
    final WeShopEvaluationView view;
    private UploadResponse uploaded;
}
