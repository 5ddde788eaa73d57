/*
 * Dialog button handler for an ActionResultTask. When the task's response reports success, it acts
 * on the owner request's uiControl; a failed response does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnolin.client3207809.main;

final class ResultDialogListener implements DialogInterface.OnClickListener
{
	private ActionResultTask dialogHost;

	ResultDialogListener(final ActionResultTask dialogHost2)
	{
		this.dialogHost = dialogHost2;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (this.dialogHost.response.status.success)
		{
			// 1 finishes the activity, and 6 finishes it with result code 2. 7 returns to the main
			// activity, and 8 returns to it with RELOAD set to true. Any other value does nothing.
			switch (this.dialogHost.owner.request.uiControl)
			{
			case 1:
				this.dialogHost.owner.activity.finish();
				break;
			case 6:
				this.dialogHost.owner.activity.setResult(2);
				this.dialogHost.owner.activity.finish();
				break;
			// With FLAG_ACTIVITY_SINGLE_TOP an existing main screen is brought forward
			// and reused.
			case 7:
				Intent intent = new Intent(this.dialogHost.owner.activity, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				this.dialogHost.owner.activity.startActivity(intent);
				break;
			case 8:
				Intent intent2 = new Intent(this.dialogHost.owner.activity, main.class);
				// Only CLEAR_TOP is set here, unlike case 7, and the intent also carries the
				// RELOAD extra.
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent2.putExtra("RELOAD", true);
				this.dialogHost.owner.activity.startActivity(intent2);
				break;
			}
		}
	}
}
