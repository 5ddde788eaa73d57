/*
 * Click handler for a gallery cell: it restarts at page 1 with the tapped item's id as the
 * request's source id, sets refresh mode and runs the loader on a new thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGalleryView;

final class GalleryItemClickListener implements View.OnClickListener
{
  private FeedListItem item;
  private GalleryAdapter3 galleryAdapter2;
  GalleryItemClickListener(GalleryAdapter3 adapter, FeedListItem item)
  {
	  this.galleryAdapter2 = adapter;
	  this.item= item;
  }

  @Override
  public final void onClick(View view) {
	  CListGalleryView.setPage(this.galleryAdapter2.galleryView, 1);
	  CListGalleryView.getRequest(this.galleryAdapter2.galleryView).sourceId =
			  String.valueOf(this.item.id);
	  CListGalleryView.setRefresh(this.galleryAdapter2.galleryView, true);
	  // A new loading dialog is made from the clicked view's context and stored on the gallery
	  // view before it is shown.
	  CListGalleryView.setLoadingDialog(this.galleryAdapter2.galleryView, 
			  LoadingDialog.show(view.getContext()));
	  CListGalleryView.getLoadingDialog(this.galleryAdapter2.galleryView).show();
	  new Thread(CListGalleryView.getLoader(this.galleryAdapter2.galleryView)).start();
  }
}
