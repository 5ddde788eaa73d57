/*
 * Opens a status's attached picture. On click it starts ImageViewDialogActivity with the unsized
 * pictureUrl under "SourceID", not the 150 dp sized URL the row displays.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;

final class PersonImageClickListener implements View.OnClickListener
{
	private PersonAdapter adapter;
	private WeiboStatus item;
	
	PersonImageClickListener(PersonAdapter pAdapter, WeiboStatus item)
	{
		this.adapter = pAdapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.pictureUrl);
		adapter.activity.startActivity(intent);
	}
}
