/*
 * Keeps the album's position counter in step with the Gallery selection, showing "3/10" for index
 * 2 of ten paths. It also lets the popup window take touches only while the first image is
 * selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.AlbumActivity;

final class AlbumSelectionListener implements android.widget.AdapterView.OnItemSelectedListener 
{
    private AlbumView parent;

    AlbumSelectionListener(AlbumView albumview, AlbumActivity act)
    {
        parent = albumview;
    }

    public final void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3)
    {
        if (arg2 == 0)
            parent.activity.popupWindow.setTouchable(true);
        else
            parent.activity.popupWindow.setTouchable(false);
        AlbumActivity.getNumberView(parent.activity).setText((new StringBuilder()).append(arg2 + 1).append("/")
                .append(AlbumActivity.getPicPaths(parent.activity).length).toString());
    }

    public final void onNothingSelected(AdapterView arg0)
    {

    }

}
