/*
 * Opens the attachment preview for one chat message. On click it searches the history view's
 * preview items for the one whose id equals the message's attachId. It then fills the shared
 * preview image, title and time, slides the preview layout down into place, and sets up its close
 * button. If the item list is null or no id matches, the click does nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

import java.util.Iterator;

final class ImagePreviewClickListener implements View.OnClickListener
{
 

  private ChatMessage message;

  /**
   * Package-visible so PreviewAnimationListener and ClosePreviewClickListener can reach the
   * activity and the history view through it.
   */
  final ChatMessageAdapter adapter;

  ImagePreviewClickListener(ChatMessageAdapter adapter, ChatMessage message)
  {
    this.adapter = adapter;
    this.message = message;
  }

  public final void onClick(View v)
  {
    
	    if (WeShopMessageHistroyListView.getPreviewItems(adapter.historyView) != null)
	    {
	      Iterator iterator = WeShopMessageHistroyListView.getPreviewItems(adapter.historyView).iterator();
	      while (iterator.hasNext())
	      {
	        PreviewItem item = (PreviewItem)iterator.next();
	        if (item.id == message.attachId)
	        {
	          // The preview is a square three fifths of the screen width wide, for example 648px
	          // on a 1080px screen, and that size is also the requested image size.
	          int imageWidth = adapter.activity.screenWidth * 3 / 5;
	        	
	          WeShopMessageHistroyListView.getPreviewImage(adapter.historyView).getLayoutParams().width = imageWidth;
	  		  WeShopMessageHistroyListView.getPreviewImage(adapter.historyView).getLayoutParams().height = imageWidth;
	  		  WeShopMessageHistroyListView.getPreviewImage(adapter.historyView).setScaleType(ImageView.ScaleType.FIT_XY);
		
	  		  
      		  adapter.activity.imageLoader.displayImage(adapter.activity, ApiHelper.buildSizedImageUrl(adapter.activity, item.imageUrl, imageWidth, imageWidth), WeShopMessageHistroyListView.getPreviewImage(adapter.historyView), adapter.activity.iconBitmap, imageWidth, imageWidth, null, 0);

	          WeShopMessageHistroyListView.getPreviewTitle(adapter.historyView).setText(item.title);
	          WeShopMessageHistroyListView.getPreviewTime(adapter.historyView).setText(item.date.format());

	          WeShopMessageHistroyListView.getPreviewLayout(adapter.historyView).setVisibility(View.VISIBLE);
	          
	          // Starts one screen height above its place and ends at 0, the reverse of the close
	          // animation; the listener turns the arrow during the slide.
	          TranslateAnimation transAnim = new TranslateAnimation(0, 0, 0 - adapter.activity.screenHeight * 1, 0);
	          transAnim.setAnimationListener(new PreviewAnimationListener(this));
	          transAnim.setDuration(500);
	          WeShopMessageHistroyListView.getPreviewLayout(adapter.historyView).startAnimation(transAnim);

	          // The close listener is set again on every open, replacing the previous one.
	          WeShopMessageHistroyListView.getCloseButton(adapter.historyView).setOnClickListener(new ClosePreviewClickListener(this));
	          
	          // Stops at the first matching id.
	          return;
	        }
	      }
	    }
	  }
	}
