/*
 * Opens the content view's webUrl with an ACTION_VIEW intent when its menu item is clicked, and
 * does nothing while webUrl is null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.pelnolin.client3207809.view.ContentShowView;

public final class OpenUrlMenuListener implements MenuItem.OnMenuItemClickListener 
{
    private ContentShowView view;
    
    public OpenUrlMenuListener(ContentShowView view) {
        this.view=view;

    }

    public final boolean onMenuItemClick(MenuItem item)
    {
      if (this.view.webUrl != null)
      {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.view.webUrl));
        this.view.context.startActivity(intent);
      }
      // Returning false leaves the click unconsumed, so the menu system may still apply its
      // default handling.
      return false;
    }
  }
