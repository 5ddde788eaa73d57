package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;

final class PictureClickListener implements View.OnClickListener
{
	private ModuleAdapter adapter;
	private FeedItem2 item;
	
	PictureClickListener(ModuleAdapter adapter, FeedItem2 item)
	{
		this.adapter=adapter;
		this.item=item;
	}
	
	/**
	 * Attached only to an item without a retweet whose own picture URL is set; the URL is sent as
	 * SourceID.
	 */
	public final void onClick(View view)
	{
		Intent intent=new Intent(this.adapter.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", this.item.info.weibo.pictureUrl);
		this.adapter.context.startActivity(intent);
	}
}
