/*
 * Runs on the handler after a load returns a failed status. It shows the status info on the list
 * view, then replaces the list adapter with a single row holding the status message.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class ShowEmptyResultRunnable implements Runnable {
	private LoadTask outer;
	private ApiResult info;
	private String text;

	ShowEmptyResultRunnable(LoadTask task, ApiResult apiResult, String message) {
		outer = task;
		info = apiResult;
		text = message;
	}

	@Override
	public void run() {
		// 在CListview结果区域显示APIResult里的参数信息
		outer.listView.showResultInfo(CListView.getActivity(outer.listView), info);
		// There is one map per row, and its "text" key is bound to the loadingtext view of the
		// listresultitem layout.
		ArrayList<Map<String, String>> gridItems = new ArrayList<Map<String, String>>();
		Map<String, String> map1 = new HashMap<String, String>();
		map1.put("text", text);
		gridItems.add(map1);
		ImageTextAdapter customGridItemAdapter = new ImageTextAdapter(CListView.getActivity(outer.listView),
				gridItems, R.layout.listresultitem, new String[] { "text" },
				new int[] { R.id.loadingtext });
		CListView.getListView(outer.listView).setAdapter(customGridItemAdapter);
	}
}
