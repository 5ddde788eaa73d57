/*
 * Supplies the Google map's marker info window from one popup layout inflated once in the
 * constructor. Each call reuses that same view and writes the marker's title in white, or an empty
 * string when there is no title.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnolin.client3207809.view.CListGMapView;
import com.pelnolin.client32078094878.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final View popView;

    public MapInfoWindowAdapter(CListGMapView cListGMapView) {
        LayoutInflater layoutInflater = cListGMapView.getLayoutInflater();
        this.popView = layoutInflater.inflate(R.layout.map_popview, null);
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        View view = this.popView;
        String title = marker.getTitle();
        TextView textView = (TextView) view.findViewById(R.id.title);
        if (title != null) {
            SpannableString spannableString = new SpannableString(title);
            // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white, and the span covers the
            // whole title.
            spannableString.setSpan(new ForegroundColorSpan(-1), 0, spannableString.length(), 0);
            textView.setText(spannableString);
        } else {
            textView.setText("");
        }
        // Because getInfoWindow returns a non-null view, the map uses it as the whole window, and
        // getInfoContents returning null is not reached for content.
        return this.popView;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        return null;
    }
}
