/*
 * Opens the image viewer activity for a forum row's image, passing the forum image URL as the
 * SourceID extra and starting it from the adapter's context; ModuleAdapter sets a new one on each
 * bind of a forum row that has an image.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;

final class ForumImageClickListener implements View.OnClickListener
{
	private ModuleAdapter adapter;
	private FeedItem2 item;
	
	ForumImageClickListener(ModuleAdapter adapter, FeedItem2 item)
	{
		this.adapter=adapter;
		this.item=item;
	}
	
	public final void onClick(View view)
	{
		Intent intent=new Intent(this.adapter.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", this.item.info.forum.imageUrl);
		this.adapter.context.startActivity(intent);
	}
}
