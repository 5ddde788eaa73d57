/*
 * Dialog click handler for a list of actions: tapping one of the page's action entries launches
 * that action, and tapping the entry just past them starts a new background load of the grid
 * unless the page's noRetry flag is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListGridView;

public final class ActionItemClickListener3 implements
		DialogInterface.OnClickListener {
	private CListGridView grid;

	private ApiResult page;

	private Context context;

	private CharSequence[] items;

	public ActionItemClickListener3(CListGridView grid, ApiResult page,
			Context context, CharSequence[] items) {
		this.grid = grid;
		this.page = page;
		this.context = context;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Dialog indices below the action count map one-to-one onto page.items. For example, with
		// 3 items, which 0 to 2 each launch an action and which 3 is the trailing entry.
		if (which < this.page.items.size()) {
			ActionLauncher.startActionFromContext(this.context, this.page.items.get(which),
					null);
		} else if ((which == this.page.items.size()) && (!this.page.noRetry)) {
			new Thread(CListGridView.getLoadTask(this.grid)).start();
		} else {
			CharSequence[] options = this.items;
		}
	}
}
