/*
 * Dialog button handler that opens the main activity with the alarm's content details as extras,
 * then closes the AlarmAlert activity that showed the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.pelnolin.client3207809.AlarmAlert;
import com.pelnolin.client3207809.main;

public final class AlarmOpenListener implements DialogInterface.OnClickListener {
   private AlarmAlert alarm;
   private NewContentInfo alarmInfo;

   public AlarmOpenListener(AlarmAlert alarm, NewContentInfo alarmInfo) {
      this.alarm = alarm;
      this.alarmInfo = alarmInfo;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Intent intent = new Intent(this.alarm, main.class);
      // Starts main in a new task if needed, so the launch does not depend on the alert activity
      // that is finished just after.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      Bundle extras = new Bundle();
      // The receiving activity can find each value only under these exact key names, case
      // included.
      extras.putInt("SCID", this.alarmInfo.scId);
      extras.putInt("SoftID", this.alarmInfo.softId);
      extras.putLong("NewLastID", this.alarmInfo.newLastId);
      extras.putString("NewContent", this.alarmInfo.newContent);
      extras.putInt("ZhuiType", this.alarmInfo.zhuiType);
      extras.putInt("ZhuiID", this.alarmInfo.zhuiId);
      intent.putExtras(extras);
      this.alarm.startActivity(intent);
      // Called after startActivity, so the alert closes only once the main screen has been
      // requested.
      this.alarm.finish();
   }
}
