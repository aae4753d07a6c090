/*
 * Decides whether it is daytime by computing today's sunrise and sunset hours for a position and
 * comparing the current clock time with them. isDaytime picks a time source, then calls
 * computeSunTime once for each event. computeSunTime turns the date into a day-of-year count and
 * iterates a solar-position formula until the hour angle settles.
 */
package unnamed;

import android.location.Location;
import android.text.format.Time;

public final class SunTimeUtil {

	private static final double EARTH_ANGLE_VELOCITY = 0.0174532925199433D; // 角度转弧度
	private static final double RADIANS_OF_DEGREES = 57.2957795130823D; // 弧度转角度
	/**
	 * Added to every computed hour, so results are hours on a UTC+8 clock whatever the device's
	 * time zone.
	 */
	private static final double TIME_ZONE = 8D; // 时区
	private static final double TIME_UNIT = 15D;
	private static final double OBLIQUITY_UNIT = 0.013D;
	private static final double OBLIQUITY = 23.4393D;
	private static final double STRAIGHT_ANGLE = 180D; // 平角
	private static final double DEFAULT_SUN_ANGLE = -0.8333D; // 日出日落时的太阳高度角

	/**
	 * 是否已进入白天模式 根据日出日落时间来判断当前是否是白天
	 * 
	 * @param longitude
	 *            当前经度
	 * @param latitude
	 *            当前纬度
	 * @param location
	 *            当前定位信息
	 * @return 是否是白天模式
	 */
	public static boolean isDaytime(double longitude, double latitude, Location location) {
		Time now;
		// The location's time is used only when the location has positive latitude and longitude;
		// its coordinates are never used, only the longitude and latitude passed in.
		if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
			now = new Time();
			now.set(location.getTime());

			// Falls back to the device clock when the fix has no real timestamp (year 1970) or is
			// more than 3000 ms away from now.
			if (now.year == 1970 || Math.abs(location.getTime() - System.currentTimeMillis()) > 3000) {
				now.setToNow();
			}
		} else {
			now = new Time();
			now.setToNow();
		}

		int year = now.year;
		// Time.month is zero-based, so January arrives as 0 and becomes 1 for computeSunTime's
		// month loop.
		int month = now.month + 1;
		int dayOfMonth = now.monthDay;
		int currentHour = now.hour;
		int currentMinute = now.minute;
		double sunriseTime = computeSunTime(year, month, dayOfMonth, longitude, latitude, true);
		double sunsetTime = computeSunTime(year, month, dayOfMonth, longitude, latitude, false);
		double currentTime = currentHour + currentMinute / 60D;

		// Daytime is the half-open span [sunrise, sunset). If either time is NaN, both comparisons
		// fail and the result is false.
		if (currentTime >= sunriseTime && currentTime < sunsetTime) {
			return true;
		}
		return false;
	}

	/**
	 * 计算日出日落时间
	 */
	private static double computeSunTime(int year, int month, int dayOfMonth, double longitude, double latitude,
			boolean sunrise) {
		int days = 0;
		int gmt = 1;

		// 填写日期部分
		for (int i = 1; i < month; i++) {
			// Adds up the months before this one, using the Gregorian leap rule for February; for
			// March 1 in a leap year this gives 31 + 29 + 1 = 61.
			switch (i) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				days += 31;
				break;
			case 4:
			case 6:
			case 9:
			case 11:
				days += 30;
				break;
			case 2:
				if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
					days += 29;
				} else {
					days += 28;
				}
				break;
			default:
				break;
			}
		}
		days += dayOfMonth;

		// 日出指定为1
		if (sunrise) {
			// gmt sets the sign of the hour-angle term: +1 puts the event before solar noon, -1
			// after it.
			gmt = 1;
		} else {
			gmt = -1;
		}
		double tempTime = STRAIGHT_ANGLE;
		// 迭代直到相邻两次结果相差不超过0.1
		while (true) {
			double mean_anomaly = 359.9905D * days / 365.25D + 357.528D;
			double mean_anomaly_rad = mean_anomaly * EARTH_ANGLE_VELOCITY;
			double double_mean_anomaly_rad = mean_anomaly * 2D * EARTH_ANGLE_VELOCITY;
			double solar_gc = 360.0077D * days / 365.25D + 280.46D + Math.sin(mean_anomaly_rad) * 1.915D
					+ Math.sin(double_mean_anomaly_rad) * 0.020D;
			double mean_obliquity_eclt = OBLIQUITY - days * OBLIQUITY_UNIT / 36525.0D;
			double solar_g = Math.sin(solar_gc * EARTH_ANGLE_VELOCITY);
			double solar_alpha = Math.asin(Math.sin(mean_obliquity_eclt * EARTH_ANGLE_VELOCITY) * solar_g)
					* RADIANS_OF_DEGREES;
			double E = tempTime - STRAIGHT_ANGLE - Math.sin(mean_anomaly_rad) * 1.915D
					- Math.sin(double_mean_anomaly_rad) * 0.020D
					+ Math.sin(2D * solar_gc * EARTH_ANGLE_VELOCITY) * 2.466D
					- Math.sin(solar_gc * 4D * EARTH_ANGLE_VELOCITY) * 0.053D;

			double latitude_rad = latitude * EARTH_ANGLE_VELOCITY;
			double solar_alpha_rad = solar_alpha * EARTH_ANGLE_VELOCITY;
			// Zw / Z is the cosine of the hour angle at which the sun's altitude is -0.8333
			// degrees. Outside -1..1, as in polar day or night, acos yields NaN.
			double Zw = Math.sin(DEFAULT_SUN_ANGLE * EARTH_ANGLE_VELOCITY)
					- Math.sin(latitude_rad) * Math.sin(solar_alpha_rad);
			double Z = Math.cos(latitude_rad) * Math.cos(solar_alpha_rad);

			double angle = tempTime - (E + longitude + gmt * (Math.acos(Zw / Z) * RADIANS_OF_DEGREES));

			// Stops once successive guesses differ by at most 0.1 degrees; a NaN angle also stops
			// the loop at once, because the comparison is false.
			if (!(Math.abs(angle - tempTime) > 0.1)) {
				// Converts the angle to hours: 75 degrees gives 75 / 15 + 8 = 13.0.
				return angle / TIME_UNIT + TIME_ZONE;
			}
			tempTime = angle;
		}
	}
}
