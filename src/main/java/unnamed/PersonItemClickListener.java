/*
 * Row click handler that passes the status's id to ActionLauncher as the action, with the
 * adapter's activity as context.
 */
package unnamed;

import android.view.View;

final class PersonItemClickListener implements View.OnClickListener
{
	private PersonAdapter adapter;
	private WeiboStatus item;
	
	PersonItemClickListener(PersonAdapter pAdapter, WeiboStatus item)
	{
		this.adapter = pAdapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		ActionLauncher.startActionFromContext(adapter.activity, item.id, null);
	}
}
