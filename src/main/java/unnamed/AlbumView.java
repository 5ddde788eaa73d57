/*
 * Inflates the album layout and wires it into the activity. It reads the "piclist" string array
 * from the launching Intent and stores it, the Gallery and the counter view through
 * AlbumActivity's static setters. It then attaches an AlbumPagerAdapter and an
 * AlbumSelectionListener.
 */
package unnamed;

import android.content.Context;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.AlbumActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class AlbumView extends RelativeLayout {
	final AlbumActivity activity;

	public AlbumView(AlbumActivity a, Context context)
	{
		super(context);
		activity = a;
        inflate(context, R.layout.album, this);
        // The Intent must carry a "piclist" array, because its length is read right away to build
        // the "1/N" label.
        AlbumActivity.setPicPaths(activity, activity.getIntent().getStringArrayExtra("piclist"));
        AlbumActivity.setGallery(activity, (Gallery)findViewById(R.id.bigpic));
        AlbumActivity.setNumberView(activity, (TextView)findViewById(R.id.number));
        AlbumActivity.getNumberView(activity).setText("1/"
				+ AlbumActivity.getPicPaths(activity).length);
        AlbumActivity.setPagerAdapter(activity, new AlbumPagerAdapter(activity, activity,
				AlbumActivity.getPicPaths(activity)));
        AlbumActivity.getGallery(activity).setSpacing(-1);
        AlbumActivity.getGallery(activity).setAdapter(AlbumActivity.getPagerAdapter(activity));
        AlbumActivity.getGallery(activity)
				.setOnItemSelectedListener(new AlbumSelectionListener(this, activity));
		activity.setTitleAndAdapter((String) null,(ArrayList)null);
	}
}
