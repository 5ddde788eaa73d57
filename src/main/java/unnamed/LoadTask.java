/*
 * Loads one page in the background. It marks the list view busy and fetches 50 items for the
 * view's action item and page through ApiHelper.loadList, then stores the result. It then renders
 * the result, or posts an empty-result or error display to the handler.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListView;

// 获取列表数据的Runnable类
public final class LoadTask implements Runnable {
	final CListView listView;
	
	public LoadTask(CListView listview) {
		listView = listview;
	}

	@Override
	public void run() {
		CListView.setBusy(listView, true);
		try {
			// 开始往服务器提交表应该执行的动作
			CListView.setPaging(listView, false);
			CListView.setResult(listView, ApiHelper.loadList(CListView.getActivity(listView),
					CListView.getActionItem(listView), "", CListView.getPage(listView), 50,
					CListView.isCached(listView)));

			// A failed status posts ShowEmptyResultRunnable with the status and its message
			// instead of rendering.
			if (!CListView.getResult(listView).status.success) {
				final ApiResult apiResult = CListView.getResult(listView).status;
				final String emptyText = CListView.getResult(listView).status.message;
				// 向CListView绑定的上下文对象添加在线程任务完成时需要执行的处理对象
				(CListView.getHandler(listView)).post(new ShowEmptyResultRunnable(this, apiResult,
						emptyText));
			} else
				// 列表项目内容的加载并显示
				CListView.renderResult(listView);
		} catch (Exception e) {
			// On an exception, busy is cleared here before the error dialog is posted.
			CListView.setBusy(listView, false);
			// 向CListView绑定的上下文对象添加在线程任务完成时需要执行的处理对象
			(CListView.getHandler(listView)).post(new ErrorDialogRunnable(this, e));
		}
	}
}
