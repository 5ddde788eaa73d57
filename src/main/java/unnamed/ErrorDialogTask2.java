/*
 * Shows, on the handler's thread, a dialog with the message of an exception caught by
 * ContentLoadTask, with retry handled by RetryOnClickListener2 and close by
 * FinishOnClickListener2. If building or showing the dialog throws, the same message appears as a
 * long toast instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

final class ErrorDialogTask2 implements Runnable
{
    /**
     * Package-visible so both button listeners can reach the content view through it.
     */
    final ContentLoadTask task;
  private Exception error;

  ErrorDialogTask2(ContentLoadTask loadTask, Exception exception)
  {
      task = loadTask;
    error = exception;
  }

  public final void run()
  {
    try
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.task.view.context);
      builder = builder.setIcon(com.pelnolin.client32078094878.R.drawable.icon32x32);
      builder = builder.setTitle(com.pelnolin.client32078094878.R.string.prompt);
      AlertDialog.Builder messageBuilder = builder.setMessage(this.error.getMessage());
      messageBuilder.setPositiveButton(com.pelnolin.client32078094878.R.string.retry, new RetryOnClickListener2(this));
      messageBuilder.setNegativeButton(com.pelnolin.client32078094878.R.string.close, new FinishOnClickListener2(this));
      messageBuilder.show();
    }
    catch (Exception e)
    {
    Toast.makeText(task.view.context,this.error.getMessage(), Toast.LENGTH_LONG).show();
    }
 }   
}
