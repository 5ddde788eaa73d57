/*
 * Fills the map info card after MapInfoView has registered its child views on the activity, using
 * the activity's current map item. It loads the item's image at the measured card size and sets
 * the title, price, subtitle and phone texts. It makes the phone row start a dial and sets the
 * activity title.
 */
package unnamed;

import com.pelnolin.client3207809.MapCardActivity;

public final class MapCardLoader implements Runnable {

	final MapCardActivity activity;
	
	public MapCardLoader(MapCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// The URL is built for the same width and height passed to the loader, so the image is
		// requested at the size it is shown.
		activity.imageLoader.displayImage(
				this.activity,
				ApiHelper.buildSizedImageUrl(this.activity,
						MapCardActivity.getMapItem(this.activity).imageUrl,
						MapCardActivity.getImageWidth(this.activity),
						MapCardActivity.getImageHeight(this.activity)),
				MapCardActivity.getCardImage(this.activity),
				this.activity.iconBitmap,
				MapCardActivity.getImageWidth(this.activity),
				MapCardActivity.getImageHeight(this.activity), null, 0);

		MapCardActivity.getTitleText(this.activity).setText(
				MapCardActivity.getMapItem(this.activity).title);
		MapCardActivity.getPriceText(this.activity).setText(
				MapCardActivity.getMapItem(this.activity).price);
		
		MapCardActivity.getSubtitleText(this.activity).setText(
				MapCardActivity.getMapItem(this.activity).subtitle);
		// The phone number goes into the foot text, and PhoneDialListener reads the same field
		// when the row is tapped.
		MapCardActivity.getFootText(this.activity).setText(
				MapCardActivity.getMapItem(this.activity).phone);
		MapCardActivity.getContainer(this.activity).setOnClickListener(new PhoneDialListener(this));
		activity.setTitleAndAdapter(MapCardActivity.getMapItem(this.activity).title, null);
	}
}
