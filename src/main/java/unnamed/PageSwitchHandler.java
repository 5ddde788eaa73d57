/*
 * Advances a module page's rotating display each time a message with what equal to 1 arrives.
 * Those messages come from PageSwitchTimerTask. With several pages, it loads the current and next
 * page into the roller's two containers and moves the layout's shared current index on, wrapping
 * to page 0 after the last. With one page, it only reloads the current page.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelnolin.client3207809.component.ModulePageLayout;

/**
 *   区域自动滑动
 */
public final class PageSwitchHandler extends Handler {

	private int pageCount;
	private RollerModule viewHolder;
    private ModuleInfo animation;
	private ModulePageLayout layout;
	private RollerAdapter adapter;
	private View emptyView;


	public PageSwitchHandler(ModulePageLayout view, int pageCount, RollerModule viewHolder,
			ModuleInfo roller, RollerAdapter adapter, View emptyView) {
		super();
		this.layout = view;
		this.pageCount = pageCount;
		this.viewHolder = viewHolder;
		this.animation = roller;
		this.adapter = adapter;
		this.emptyView = null;
	}


	/* (非 Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == 1) {
			if (pageCount > 1) {  // 多区域轮转
				viewHolder.roller.setAnimation(animation.rollAnimation);  // 配置轮转效果

				// 由于首尾连转，保持始终包含两项
				viewHolder.roller.currentContainer.removeAllViews();
				viewHolder.roller.nextContainer.removeAllViews();
				// Example: with pageCount 3 and index 2, the containers get pages 2 and 0 and the
				// index resets to 0. At index 0 they get pages 0 and 1, and the index becomes 1.
				if (ModulePageLayout.getCurrentIndex(layout) + 1 >= pageCount) {  // 位于轮转列表尾部，再转过来就是起始项
					viewHolder.roller.currentContainer.addView(adapter.getView(ModulePageLayout.getCurrentIndex(layout),
								emptyView, null));
					viewHolder.roller.nextContainer.addView(adapter.getView(0,
								emptyView, null));
					ModulePageLayout.setCurrentIndex(layout, 0);  // 当前项归零
				} else {  // 配置当前项及下一项
					viewHolder.roller.currentContainer.addView(adapter.getView(ModulePageLayout.getCurrentIndex(layout),
								emptyView, null));
					viewHolder.roller.nextContainer.addView(adapter.getView(ModulePageLayout.getCurrentIndex(layout) + 1,
								emptyView, null));
					ModulePageLayout.increaseCurrentIndex(layout);  // 当前项递增
				}
			} else {  // 单区域
				viewHolder.roller.currentContainer.removeAllViews();
				viewHolder.roller.currentContainer.addView(adapter.getView(ModulePageLayout.getCurrentIndex(layout),
						emptyView, null));
			}
		}
	}

}
