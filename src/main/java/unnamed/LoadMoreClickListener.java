/*
 * Click handler for the chat history load-more row: it shows the row's loading indicator, lets the
 * history view show its loading state, and runs the view's loader on a new thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;
import com.pelnolin.client32078094878.R;

final class LoadMoreClickListener implements View.OnClickListener
{
   private ChatMessageAdapter adapter;

   LoadMoreClickListener(ChatMessageAdapter adapter)
   {
      this.adapter = adapter;
   }

   public final void onClick(View v)
   {
       v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
       WeShopMessageHistroyListView.showLoading(adapter.historyView);
       // Each click starts its own thread with the same loader from the view.
       new Thread(WeShopMessageHistroyListView.getLoader(adapter.historyView)).start();
   }
}
