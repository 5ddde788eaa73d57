/*
 * Adapter that turns the gallery view's feed items into rows. Items whose attachment type is 1 get
 * a shop layout with image, title and prices; every other item, including one with no attachment,
 * gets a photo layout with image, title and description. Each path reuses a convertView only when
 * its tag holds that path's holder class, so rows never mix holders.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.CListGalleryView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class GalleryAdapter2 extends BaseAdapter {
	/**
	 * Taken from CListGalleryView.getItems once in the constructor; getCount, getItem and getView
	 * all read this list.
	 */
	ArrayList items;
	private BaseActivity activity;
	private LayoutInflater inflater;
	private CListGalleryView galleryView;

	GalleryAdapter2(CListGalleryView galleryView, BaseActivity activity) {
		this.galleryView = galleryView;
		this.items = CListGalleryView.getItems(galleryView);
		this.activity = activity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * The position doubles as the id, so an item's id changes when the list changes.
	 */
	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		FeedItem item = (FeedItem)items.get(position);
		// Set only by the shop branch; while false, the photo layout below binds the row.
		boolean processed = false;
		
		// A null attachment counts as type 0, so it falls to the photo layout like any type other
		// than 1.
		switch (item.attachment!=null?item.attachment.type:0) {
			case 1: {
				//Shop 
				GalleryItemHolder holder = null;
				// A recycled photo row carries a ListItemHolder2 tag, so it fails the instanceof
				// test and a shop row is inflated instead.
				if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof GalleryItemHolder)) {
					convertView = inflater.inflate(R.layout.listitemgallery_shop, null);
					holder = new GalleryItemHolder(this, (byte) 0);
					holder.image = (ImageView) convertView.findViewById(R.id.galleryimg);
					holder.titleText = (TextView)convertView.findViewById(R.id.title);
					holder.priceText = (TextView)convertView.findViewById(R.id.PromotionPrice);
					holder.originalPriceText= (TextView)convertView.findViewById(R.id.OriginalPrice);
					// The title is three fifths of the screen width, e.g. 1080 pixels gives 648.
					holder.titleText.getLayoutParams().width = activity.screenWidth*3/5;
					convertView.setTag(holder);
				} else {
					holder = (GalleryItemHolder) convertView.getTag();
				}

				// Empty strings hide their views; a null field would throw NullPointerException
				// from equals.
				if (!item.attachment.goods.imageUrl.equals("")) {
					holder.image.setVisibility(View.VISIBLE);
					holder.image.getLayoutParams().width = CListGalleryView.getImageWidth(galleryView);
					holder.image.getLayoutParams().height = CListGalleryView.getImageWidth(galleryView);
					// The shop image is a square of the gallery image width, and the URL is built
					// with that width and a height of 0.
					activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity,item.attachment.goods.imageUrl,CListGalleryView.getImageWidth(galleryView),0),
							holder.image, activity.iconBitmap, CListGalleryView.getImageWidth(galleryView), 0, null, 0);
				} else {
					holder.image.setVisibility(View.GONE);
				}
				
				if (!item.attachment.goods.title.equals("")) {
					holder.titleText.setVisibility(View.VISIBLE);
					holder.titleText.setText(Html.fromHtml(item.attachment.goods.title));
				} else {
					holder.titleText.setVisibility(View.GONE);
				}
				
				if (!item.attachment.goods.price.equals("")) {
					holder.priceText.setVisibility(View.VISIBLE);
					// The HL string picks the price format: "0" puts the yuan string before the
					// raw price, "2" formats the price and adds a 円 suffix, and any other value
					// formats it and puts the yuan string before it.
					if (activity.getString(R.string.HL).equals("0")){
						holder.priceText.setText(activity.getString(R.string.yuan)+item.attachment.goods.price);
					}else if(activity.getString(R.string.HL).equals("2")){//日元
						String priceStr=item.attachment.goods.price;
						priceStr = DensityUtil.formatPrice(priceStr);
						holder.priceText.setText(priceStr+"円");
					}else{
						String priceStr=item.attachment.goods.price;
						priceStr = DensityUtil.formatPrice(priceStr);
				  	holder.priceText.setText(activity.getString(R.string.yuan)+priceStr);
					}	
				} else {
					holder.priceText.setVisibility(View.GONE);
				}
				
				// The original price is hidden when it is "0" or empty; otherwise it is shown
				// unformatted after the yuan string and struck through.
				if (!item.attachment.goods.originalPrice.equals("0") && !item.attachment.goods.originalPrice.equals("")) {
					holder.originalPriceText.setVisibility(View.VISIBLE);
					holder.originalPriceText.setText(activity.getString(R.string.yuan)+item.attachment.goods.originalPrice);
					holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					holder.originalPriceText.setVisibility(View.GONE);
				}
				processed = true;
				break;
			}
		}

		if (!processed){
			ApiHelper.printDebug("大图轮播列表 view new");
			ListItemHolder2 holder = null;
			if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ListItemHolder2)) {
				convertView = inflater.inflate(R.layout.photo_list_child, null);
				holder = new ListItemHolder2(this, (byte) 0);
				holder.image = (ImageView) convertView.findViewById(R.id.galleryimg);
				// Minimum size is set only when the row is inflated; a recycled holder keeps it.
				holder.image.setMinimumHeight(CListGalleryView.getImageWidth(galleryView));
				holder.image.setMinimumWidth(CListGalleryView.getImageWidth(galleryView));
				holder.titleText = (TextView)convertView.findViewById(R.id.childtitle);
				holder.descText = (TextView)convertView.findViewById(R.id.childcomment);
				convertView.setTag(holder);
			} else {
				holder = (ListItemHolder2) convertView.getTag();
			}

			// Unlike the shop branch, the URL and load request use both the gallery width and
			// height.
			activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity,item.imageUrl, CListGalleryView.getImageWidth(galleryView), CListGalleryView.getImageHeight(galleryView)),
					holder.image, activity.iconBitmap, CListGalleryView.getImageWidth(galleryView), CListGalleryView.getImageHeight(galleryView), null, 0);

			// Title and description are rendered as HTML and hidden when empty.
			if (item.title.equals("")) {
				holder.titleText.setVisibility(View.GONE);
			} else {
				holder.titleText.setVisibility(View.VISIBLE);
				holder.titleText.setText(Html.fromHtml(item.title));
			}
			
			if (item.description.equals("")) {
				holder.descText.setVisibility(View.GONE);
			} else {
				holder.descText.setVisibility(View.VISIBLE);
				holder.descText.setText(Html.fromHtml(item.description));
			}
		}
		return convertView;
	}
}
