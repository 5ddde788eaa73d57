/*
 * Starts ImageViewDialogActivity from the binder's activity, passing the bound item's thumbnail
 * URL as the "SourceID" extra. The binder attaches it to the quoted post's thumbnail, so the URL
 * is the quoted item's.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;

final class ReplyImageClickListener implements View.OnClickListener {
	   private WeiboDetailBinder binder;
	   private WeiboDetailItem item;
	   ReplyImageClickListener(WeiboDetailBinder binder, WeiboDetailItem item) {
		  this.binder = binder;
		  this.item = item;
	   }
	   @Override
	   public final void onClick(View view) {
		   Intent intent = new Intent(this.binder.activity, ImageViewDialogActivity.class); 
		   intent.putExtra("SourceID", this.item.thumbnail.url);
		   this.binder.activity.startActivity(intent);
	   }
}
