/*
 * Keeps one highlighted cell in a grid. On selection, the previously selected view gets the
 * restore colour back and the new view is painted with listcolor_press. When nothing is selected,
 * the last selected view is restored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.view.CListGridView;
import com.pelnolin.client32078094878.R;

public final class GridItemHighlighter implements AdapterView.OnItemSelectedListener {
	private CListGridView grid;

	private int defaultBackgroundColor;

	private View selectedView;

	public GridItemHighlighter(CListGridView grid) {
		this.grid = grid;

		defaultBackgroundColor = 0;

		selectedView = null;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View v, int position,
			long id) {
		// A failed resource lookup or view call is caught, so selection handling does not throw.
		try {
			if (selectedView != null) {
				selectedView.setBackgroundColor(defaultBackgroundColor);
			}

			// The restore colour is the fixed listcolor1 resource, not whatever background the
			// view had before.
			defaultBackgroundColor = grid.getResources().getColor(
					R.color.listcolor1);

			selectedView = v;
			v.setBackgroundColor(v.getResources()
					.getColor(R.color.listcolor_press));
		} catch (Exception e) {

		}
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
		if (selectedView != null) {
			selectedView.setBackgroundColor(defaultBackgroundColor);
		}
	}
}
