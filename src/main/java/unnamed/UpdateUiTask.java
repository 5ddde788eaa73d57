/*
 * Runs on the handler's thread to redraw the content view after ContentLoadTask has stored a
 * successful page.
 */
package unnamed;

final class UpdateUiTask implements Runnable
{
  UpdateUiTask(ContentLoadTask task)
  {
    this.task = task;
  }
  private ContentLoadTask task;    
    public final void run()
    {
         task.view.UpdateUI();
    }
}
