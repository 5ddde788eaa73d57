/*
 * Builds an Intent for ShareActivity from the bound data and starts it from the page's activity.
 * The intent carries the page's ActionItem, a title made from the sharewho format and the author's
 * name, the thumbnail URL and the joined description text.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ShareActivity;
import com.pelnolin.client3207809.view.WeiboDetailPageView;
import com.pelnolin.client32078094878.R;

import java.util.Iterator;

final class ShareClickListener4 implements View.OnClickListener {
	   private WeiboDetailBinder binder;
	   ShareClickListener4(WeiboDetailBinder binder) {
		  this.binder = binder;
	   }
	   @Override
	   public final void onClick(View view) {
		   Intent intent = new Intent(this.binder.activity, ShareActivity.class);
		   intent.putExtra("ActionItem", WeiboDetailPageView.getActionItem(this.binder.detailView));
		   intent.putExtra("Title", String.format(WeiboDetailPageView.getActivity(this.binder.detailView).getString(R.string.sharewho), this.binder.data.item.author.name));
		   // A missing thumbnail sends an empty ImageURL instead of failing.
		   intent.putExtra("ImageURL", this.binder.data.item.thumbnail != null ? this.binder.data.item.thumbnail.url : "");
		   StringBuffer buffer = new StringBuffer();
		   Iterator<DescriptionPart> iterator = this.binder.data.item.descriptions.iterator();
		   while (iterator.hasNext()) {
			  // Parts are joined with no separator, so "Hi " and "there" give "Hi there".
			  buffer.append(iterator.next().text); 
	       }
		   intent.putExtra("Description", buffer.toString());
		   WeiboDetailPageView.getActivity(this.binder.detailView).startActivity(intent);
	   }
 }
