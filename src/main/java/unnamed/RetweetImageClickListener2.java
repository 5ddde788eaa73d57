/*
 * Opens a retweet's picture. On click it starts ImageViewDialogActivity with the retweet's unsized
 * pictureUrl under "SourceID", mirroring PersonImageClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;

final class RetweetImageClickListener2 implements View.OnClickListener
{
	private PersonAdapter adapter;
	private RetweetInfo retweet;
	
	RetweetImageClickListener2(PersonAdapter pAdapter, RetweetInfo retweet)
	{
		this.adapter = pAdapter;
		this.retweet = retweet;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", retweet.pictureUrl);
		adapter.activity.startActivity(intent);
	}
}
