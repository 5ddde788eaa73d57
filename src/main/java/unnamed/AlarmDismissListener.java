/*
 * Dialog button handler that closes the AlarmAlert activity on a click, whichever dialog or button
 * raised it.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.AlarmAlert;

public final class AlarmDismissListener implements DialogInterface.OnClickListener {
   private AlarmAlert alarm;

   public AlarmDismissListener(AlarmAlert alarm) {
      this.alarm = alarm;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Finishing the activity is the only effect of the click.
      this.alarm.finish();
   }
}
