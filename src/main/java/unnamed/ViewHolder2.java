/*
 * Row holder for the city list adapter that caches a row's label TextView. The package-visible
 * constructor with the extra byte delegates to the private one.
 */
package unnamed;

import android.widget.TextView;

final class ViewHolder2
{
  TextView label;

  private ViewHolder2(CityListAdapter adapter)
    {
        super();
    }

    ViewHolder2(CityListAdapter adapter, byte b){
        this(adapter);
    }
}
