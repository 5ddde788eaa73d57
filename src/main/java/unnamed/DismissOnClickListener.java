/*
 * Dialog button listener that only dismisses the dialog; it does not keep the list view passed to
 * the constructor.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListView;

// 处理确认显示信息的处理
public final class DismissOnClickListener implements DialogInterface.OnClickListener {
	public DismissOnClickListener(CListView listview) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
