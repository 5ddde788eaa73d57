/*
 * Click handler that opens ShareActivity with the bound ActionItem under the "ActionItem" extra
 * and the ContentData's title under "Title".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ShareActivity;
import com.pelnolin.client3207809.view.ContentShowView;

public final class ShareClickListener implements View.OnClickListener
{
	private ContentShowView contentView;
	private ActionItem actionItem;
	private ContentData shareInfo;
	
	public ShareClickListener(ContentShowView contentView, ActionItem actionItem, ContentData shareInfo)
	{
		this.contentView = contentView;
		this.actionItem = actionItem;
		this.shareInfo = shareInfo;
	}

	@Override
	public final void onClick(View v)
	{
		Intent toShare = new Intent(this.contentView.context, ShareActivity.class);
		// Putting the ActionItem object itself as an extra requires it to be Serializable or
		// Parcelable.
		toShare.putExtra("ActionItem", this.actionItem);
		// The title is read at click time, so later changes to shareInfo are picked up.
		toShare.putExtra("Title", this.shareInfo.title);
		this.contentView.context.startActivity(toShare);
	}
}
