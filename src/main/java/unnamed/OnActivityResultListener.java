/*
 * Resets and reloads the latest-messages list when an activity returns result code 60235; other
 * result codes are ignored.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopMessageLastListView;

public final class OnActivityResultListener implements ActivityResultCallback
{
    private WeShopMessageLastListView listView;
 
    public OnActivityResultListener(WeShopMessageLastListView listView)
   {
     this.listView = listView;
   }
 
   public final void onResult(int requestCode, int resultCode, Intent data)
  {
    if (resultCode == 60235)
    {
      // The list is cleared and the adapter notified before the reload so the old rows disappear
      // at once; loading then restarts from page 1 on a new thread.
      WeShopMessageLastListView.getMessages(listView).clear();
      WeShopMessageLastListView.getAdapter(listView).notifyDataSetChanged();
      WeShopMessageLastListView.setCurrentPage(listView, 1);
      new Thread(WeShopMessageLastListView.getLoader(listView)).start();
    }
  }
}
