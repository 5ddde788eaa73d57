package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListView;

// listAction的OK按钮监听器
public final class ItemClickListener6 implements DialogInterface.OnClickListener {
	private CListView listView;
	private ApiResult info;
	private Context context;
	private CharSequence[] sequences;
	public ItemClickListener6(CListView listview, ApiResult apiResult, Context _context, CharSequence[]  sequence) {
		listView = listview;
		info = apiResult;
		context = _context;
		sequences = sequence;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(DialogInterface dialog, int item) {
		// An index below the action count launches that action. The index right after them reloads
		// the list only when noRetry is false, and other indexes launch nothing.
		if (item < this.info.items.size()) { // 当前Activity将要做什么样的动作
			ActionLauncher.startActionFromContext(context,
					this.info.items.get(item), null);
		} else if ((item == this.info.items.size()) && !this.info.noRetry) { // 列表更新
			(new Thread(CListView.getLoadTask(listView))).start();
		} else {
			CharSequence[] choices = this.sequences;
		}
	}
}
