package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;

final class ReTweetImageClickListener implements View.OnClickListener
{
	private ModuleAdapter adapter;
	private FeedItem2 item;
	
	ReTweetImageClickListener(ModuleAdapter adapter, FeedItem2 item)
	{
		this.adapter=adapter;
		this.item=item;
	}
	
	/**
	 * Attached only when the retweet has a picture URL; the URL is read again at click time and
	 * sent as SourceID.
	 */
	public final void onClick(View view)
	{
		Intent intent=new Intent(this.adapter.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", this.item.info.weibo.reTweet.pictureUrl);
		this.adapter.context.startActivity(intent);
	}
}
