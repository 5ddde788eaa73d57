package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

/**
 * Shows a load error with Retry and Close buttons, using the exception message as the text.
 */
final class ErrorDialogTask2 implements Runnable
{
    final ContentLoadTask task;
  private Exception error;

  ErrorDialogTask2(ContentLoadTask paramContentLoadTask, Exception paramException)
  {
      task = paramContentLoadTask;
    error = paramException;
  }

  public final void run()
  {
    try
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.task.view.context);
      localBuilder = localBuilder.setIcon(com.pelnolin.client32078094878.R.drawable.icon32x32);
      localBuilder = localBuilder.setTitle(com.pelnolin.client32078094878.R.string.prompt);
      AlertDialog.Builder localBuilder2 = localBuilder.setMessage(this.error.getMessage());
      localBuilder2.setPositiveButton(com.pelnolin.client32078094878.R.string.retry, new RetryOnClickListener2(this));
      localBuilder2.setNegativeButton(com.pelnolin.client32078094878.R.string.close, new FinishOnClickListener2(this));
      localBuilder2.show();
    }
    catch (Exception localException)
    {
    Toast.makeText(task.view.context,this.error.getMessage(), Toast.LENGTH_LONG).show();
    }
 }   
}
