/*
 * Supplies full-screen image views for the album Gallery. Each position's path is turned into a
 * URL sized to the activity's screen dimensions, then handed to the activity's imageLoader along
 * with iconBitmap. Rows are reused through a tag that holds their ImageView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnolin.client3207809.AlbumActivity;
import com.pelnolin.client32078094878.R;

public final class AlbumPagerAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private AlbumActivity activity;
    private Context context;
    private String[] paths;
    /**
     * Holds the ImageView of the most recent getView call; every bind with a non-empty path
     * overwrites it.
     */
    private ImageView imageView;


    public AlbumPagerAdapter(AlbumActivity act,Context context, String[] paths)
    {
        this.activity = act;
        this.context = context;
        this.paths = paths;
        inflater = ( LayoutInflater ) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    @Override
    public final Object getItem( int arg0 )
    {
        return paths;
    }

    @Override
    public final long getItemId( int arg0 )
    {
        return 0;
    }

    @Override
    public final int getCount()
    {
        return paths.length;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        String image = paths[position];

        // An empty path skips inflation and loading entirely, so the fallback below must still
        // produce a view for it.
        if(!image.equals(""))
        {
            // A recycled row whose tag holds its ImageView skips inflation; a new row stores its
            // ImageView as the tag for the next reuse.
            if (convertView != null && convertView.getTag() != null)
            {
                imageView = (ImageView) convertView.getTag();
            } else
            {
                convertView = inflater.inflate(R.layout.albumitem_b,null);
                imageView = (ImageView) convertView.findViewById(R.id.albumpic_b);
                convertView.setTag(imageView);
            }

            imageView.getLayoutParams().width=activity.screenWidth;
            imageView.getLayoutParams().height=activity.screenHeight;

            String tempPath = image;
            String path = ApiHelper.buildSizedImageUrl(context,tempPath, activity.screenWidth, activity.screenHeight);

            activity.imageLoader.displayImage(
                    context,
                    path,
                    imageView,
                    activity.iconBitmap,
                    activity.screenWidth,
                    activity.screenHeight,
                    null,
                    0
            );
        }

        // The view is only null here when the path was empty; it returns a blank row with the same
        // tag layout so it can be reused later.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.albumitem_b,null);
            convertView.setTag(convertView.findViewById(R.id.albumpic_b));
        }

        return convertView;
    }

}
