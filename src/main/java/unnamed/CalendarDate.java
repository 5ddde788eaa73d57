package unnamed;

import java.util.Calendar;
import java.util.Date;

/** A day to count with; getYear and getMonth give what java.util.Date gives (year - 1900, 0-based month). */
public class CalendarDate {
	private final Calendar calendar = Calendar.getInstance();

	public CalendarDate(Date date) {
		calendar.setTime(date);
	}

	public void addDays(int days) {
		calendar.add(Calendar.DAY_OF_MONTH, days);
	}

	public int getYear() {
		return calendar.get(Calendar.YEAR) - 1900;
	}

	public int getMonth() {
		return calendar.get(Calendar.MONTH);
	}

	public int getDay() {
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
}
