package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.MListView;

/**
 * Shows the stored result's status message; MListPageLoader posts it only when status.success is
 * false.
 */
final class MListFailureToastTask implements Runnable
{
	private MListPageLoader loader;
	
	MListFailureToastTask(MListPageLoader loader)
	{
		this.loader = loader;
	}
    @Override
    public final void run()
    {
    	Toast.makeText(MListView.getActivity(loader.listView), MListView.getResult(loader.listView).status.message, Toast.LENGTH_SHORT).show();
    }
}
