/*
 * Starts ImageViewDialogActivity from the binder's activity, passing the bound item's own
 * thumbnail URL as the "SourceID" extra. The binder attaches it to the main thumbnail view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;

final class ThumbnailClickListener3 implements View.OnClickListener {
	   private WeiboDetailBinder binder;
	   private WeiboDetailItem item;
	   ThumbnailClickListener3(WeiboDetailBinder binder, WeiboDetailItem item) {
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
