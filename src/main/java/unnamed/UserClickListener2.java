/*
 * Opens a liker's page from the avatar grid. On click, it starts an action of type 200009 with the
 * LikeEntry's userId as hpUid, from the activity it reaches through the adapter's detail view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

final class UserClickListener2 implements View.OnClickListener
{
  private ImageGridAdapter adapter;
  private LikeEntry item;

  UserClickListener2(ImageGridAdapter adapter, LikeEntry item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
	  ActionItem actionItem = new ActionItem();
	  actionItem.actionType = 200009;
	  actionItem.actionParam = ("&hpUid=" + item.userId);
	  ActionLauncher.startActionFromContext(WeShopDetailPageView.getActivity(adapter.detailView), actionItem, null);
  }
}
