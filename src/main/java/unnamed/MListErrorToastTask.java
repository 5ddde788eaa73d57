/*
 * Shows an exception's message as a short toast on the list's activity; MListPageLoader posts it
 * to the handler when loading throws.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.MListView;

final class MListErrorToastTask implements Runnable
{
	private MListPageLoader loader;
	private Exception error;
	
	MListErrorToastTask(MListPageLoader loader, Exception ex)
	{
		this.loader = loader;
		this.error = ex;
	}
    @Override
    public final void run()
    {
    	Toast.makeText(MListView.getActivity(loader.listView), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
