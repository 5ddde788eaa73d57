/*
 * Timer job that posts a what=1 message to the layout's switch handler on every run. This makes
 * the page rotation happen on the handler's thread instead of the timer thread.
 */
package unnamed;

import android.os.Message;

import com.pelnolin.client3207809.component.ModulePageLayout;

import java.util.TimerTask;

/**
 *
 * @ClassName: PageSwitchTimerTask
 * @Description: 区域自动滑动通知信号生成器
 *
 */
public final class PageSwitchTimerTask extends TimerTask {

	private ModulePageLayout layout;


	public PageSwitchTimerTask(ModulePageLayout view) {
		layout = view;
	}


	@Override
	public final void run() {
		Message message = new Message();
		message.what = 1;  // 循环信号
		layout.switchHandler.sendMessage(message); // 发送消息
	}

}
