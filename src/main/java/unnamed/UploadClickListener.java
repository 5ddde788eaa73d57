/*
 * Retry handler for a failed photo row: each tap creates a new UploadImageTask for the bound
 * position and starts it.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class UploadClickListener
  implements android.view.View.OnClickListener
{

    UploadClickListener(EvaluationAdapter evaluationadapter, int i)
    {
        adapter = evaluationadapter;
        position = i;
    }

    @Override
    public final void onClick(View view)
    {
        UploadImageTask uploadimagetask = new UploadImageTask(adapter.view, position);
        // From API 11 on, each tap runs the task on a thread pool shared by all taps. Older versions use
        // plain execute.
        if(Build.VERSION.SDK_INT >= 11)
        {
            uploadimagetask.executeOnExecutor(UPLOAD_EXECUTOR, new Void[0]);
            return;
        } else
        {
            uploadimagetask.execute(new Void[0]);
            return;
        }
    }

    /**
     * With an unbounded LinkedBlockingQueue the pool never grows beyond its 3 core threads, so at
     * most three uploads run at once and further ones wait in the queue.
     */
    private static final ThreadPoolExecutor UPLOAD_EXECUTOR = new ThreadPoolExecutor(3, 100, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

    private EvaluationAdapter adapter;
    private int position;
}
