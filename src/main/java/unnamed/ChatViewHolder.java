/*
 * Holds the avatar, time, text and attachment views of one chat row, so ChatMessageAdapter looks
 * them up once per inflated view and reuses them through the view tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

public final class ChatViewHolder
{
    
  ChatViewHolder(WeShopMessageHistroyListView weShopMessageHistroyListView)
  {
  }
	
  ImageView avatar;
  TextView time;
  TextView text;
  ImageView attachImage;
}
