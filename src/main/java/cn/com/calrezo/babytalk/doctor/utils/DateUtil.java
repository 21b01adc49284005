/*
 * Static helpers that format the current date and time (read in the UTC+8 zone), turn two instants
 * into a relative label on a TextView, and derive pregnancy week/day counts from a due date and
 * baby ages in months from a birthday. The getters share a set of static fields: each getter calls
 * init to refill them from the clock, then returns one field. getMonthDay also writes two of those
 * fields. Dates given as strings are parsed with the yyyy-MM-dd pattern at local midnight, and
 * most methods print parse errors and return a neutral value ("", 0 or false) instead of throwing.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {
	/**
	 * mMonth is 1-based (January is 1), and day holds Calendar.DAY_OF_WEEK, where Sunday is 1 and
	 * Saturday is 7.
	 */
	static int mYear;
	static int mMonth;
	static int mDay;
	static int day;
	static int hour;
	static int minute;
	static int second;
	/**
	 * 初始化当前的日期和小时
	 */
	public static void init(){
		Calendar c = Calendar.getInstance();
		// Setting the zone after getInstance makes the following get calls report wall-clock
		// fields in UTC+8, whatever zone the device uses.
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		mYear = c.get(Calendar.YEAR); // 获取当前年份

		mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份

		mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

		day = c.get(Calendar.DAY_OF_WEEK);
		hour = c.get(Calendar.HOUR_OF_DAY);
		minute = c.get(Calendar.MINUTE);
		second = c.get(Calendar.SECOND);
	}

	public static String getDate(){

		// Each getter calls init again, so the clock is read four times. The +1 offsets the
		// Calendar weekday so that getDayOfWeek maps it back: Saturday is 7, becomes 8, and then
		// 7, giving "六".
		return getYearOfDate() + "年" + getMonthOfDate() + "月" + getDayOfDate() + "日      星期" + getDayOfWeek(getDay()+1);
	}

	public static String getDate2(){

		return getMonthOfDate() + "月" + getDayOfDate() + "日·星期" + getDayOfWeek(getDay()+1);
	}

	public static String getMonthDay(int subtract){
		Calendar c = Calendar.getInstance();
		// Calendar is lenient, so a day below 1 rolls into the previous month: on the 3rd with
		// subtract 5 the result is the 29th, 28th or 27th of the previous month, depending on its
		// length.
		c.set(Calendar.DAY_OF_MONTH , c.get(Calendar.DAY_OF_MONTH)-subtract);
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		// This overwrites the shared mMonth and mDay; the next getter call refills them through
		// init.
		mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份

		mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

		String[] weeks = {
				"星期日",
				"星期一",
				"星期二",
				"星期三",
				"星期四",
				"星期五",
				"星期六"
		};
		// DAY_OF_WEEK is 1..7 with Sunday first, so the index is 0..6 and matches the order of the
		// weeks array.
		int week_index = c.get(Calendar.DAY_OF_WEEK) - 1;
		if(week_index<0){
			week_index = 0;
		}
		return mMonth + "月" + mDay + "日·" + weeks[week_index];

	}

	public static int getYearOfDate(){
		init();
		return mYear;
	}

	public static int getMonthOfDate(){
		init();
		return mMonth;
	}

	public static int getDayOfDate(){
		init();
		return mDay;
	}

	/**
	 * 获取星期几
	 */
	public static int getDay(){
		init();
		return day;
	}
	/**
	 * 返回小时
	 */
	public static int getHour(){
		init();
		return hour;
	}
	/**
	 * 返回分钟
	 */
	public static int getMinute(){
		init();
		return minute;
	}
	/**
	 * 返回秒
	 */
	public static int getSecond(){
		init();
		return second;
	}
	/**
	 * 根据时间差设置显示文本，如刚刚、多少分钟前、多少小时前
	 */

	public static void getTimeOfPYQ(TextView textView, Date startDate, Date endDate)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);

		String time = "";

		// The deprecated Date getters work in the device zone. This check runs before the
		// elapsed-time checks, so 23:50 one day to 00:10 the next shows "昨天 23:50" rather than
		// "20分钟前". It only matches within the same month, so the last day of the previous month
		// falls through to the later branches.
		if (endDate.getYear() - startDate.getYear() == 0 && endDate.getMonth() - startDate.getMonth() == 0 && (endDate.getDate() - startDate.getDate()) == 1)
		{
			time =  "昨天" + " " +getHourOrMinute(calendar.get(Calendar.HOUR_OF_DAY))+ ":" + getHourOrMinute(calendar.get(Calendar.MINUTE));
			textView.setText(time);
		}
		else if (endDate.getYear() - startDate.getYear() > 0)
		{
			// A later calendar year always gets the full date, even when only minutes have passed.
			time =  calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + " " +getHourOrMinute(calendar.get(Calendar.HOUR_OF_DAY))+ ":" +getHourOrMinute( calendar.get(Calendar.MINUTE));
			textView.setText(time);
		}
		else
		{
			// Integer division truncates: a diff of 150000 ms shows "2分钟前", and a diff of 3 h 59
			// min shows "3小时前".
			long diff = endDate.getTime() - startDate.getTime();
			if (diff < 1000 * 60)
			{
				textView.setText("刚刚");
			}
			else if (diff < 1000 * 60 * 60)
			{
				long i = diff / (1000 * 60);
				time = i + "分钟前";
				textView.setText(time);
			}
			else if (diff < 1000 * 60 * 60 * 24)
			{
				long i = diff / (1000 * 60 * 60);
				time = i + "小时前";
				textView.setText(time);
			}
			else if (diff > 1000 * 60 * 60 * 24)
			{
				// Only a diff of exactly 86400000 ms fails both this test and the one above it,
				// and it reaches the full-year form below.
				time =  (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + " " + getHourOrMinute(calendar.get(Calendar.HOUR_OF_DAY))+ ":" +getHourOrMinute( calendar.get(Calendar.MINUTE));
				textView.setText(time);
			}
			else
			{
				time =  calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + " " +getHourOrMinute(calendar.get(Calendar.HOUR_OF_DAY))+ ":" +getHourOrMinute( calendar.get(Calendar.MINUTE));
				textView.setText(time);
			}
		}
	}

	/**
	 * Pads to two digits for clock display: 5 gives "05" and 12 gives "12".
	 */
	public static String getHourOrMinute(int t) {
		String str;
		if (t >= 10) {
			str = "" + t;
		} else {
			str = "0" + t;
		}
		return str;
	}

	/**
	 * 根据预产期返回怀孕周数(可返回天数)
	 * @param date yyyy-MM-dd格式的日期
	 */
	public static String getWeekAndDaysByDueDate(String date, boolean isDay){
		String strdate = "";
		if(date==null || TextUtils.isEmpty(date)){
			return strdate;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date DueDate = dateFormat.parse(date);
			// The estimated start of pregnancy is the due date minus 280 days (40 weeks).
			long preStartDate = DueDate.getTime() - 280L*24*3600*1000;
			Date StartDate = new Date(preStartDate);
			long diff = Calendar.getInstance().getTime().getTime()-StartDate.getTime();
			// The long division truncates toward zero before Math.floor sees it, so negative
			// values round toward zero. Ten days before the start gives weeks -1 and days -3. A
			// due date 100 days away gives a diff of 180 days, weeks 25 and days 5, shown as
			// "孕25周+5天".
			int weeks = (int)Math.floor(diff/1000/60/60/24/7);
			int days = (int)Math.floor(diff/1000/60/60/24-(weeks*7));
			if(isDay) {
				// With a negative diff (before the estimated start), the day form stays "".
				if (diff >= 0) {
					if(weeks>42){
						strdate = "孕42周以上";
					}else{
						if(days==0){
							strdate = "孕"+weeks + "周";
						}else{
							strdate = "孕"+weeks + "周+"+days+"天";
						}
					}
				}
			}else{
				// In the week-only form, a negative week count shows as "孕1周". Less than a week
				// before the start truncates to 0 and shows "孕0周".
				if(weeks<0){
					strdate = "孕1周";
				}else{
					if(weeks<=42){
						strdate = "孕"+weeks + "周";
					}
					if(weeks>42){
						strdate = "孕42周以上";
					}
				}

			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strdate;
	}

	/**
	 * 根据月返回年龄
	 */
	public static String getAgeStringByMonth(float ageMonth, String babyBirthDayDate2, Date resultDate) {
		String age = "";
		// Worked values: 14.5 months gives year 1 and month 2, shown as "1岁2月". 72 months gives
		// "6岁0月".
		int year = (int) (ageMonth / 12f);
		int month = (int) Math.floor(ageMonth - year * 12);
		SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// If the birthday fails to parse, every branch returns "", even those that do not use
			// the parsed date.
			Date d = date.parse(babyBirthDayDate2);
			if (ageMonth < 1) {
				long diff = resultDate.getTime() - d.getTime();
				if (diff > 0) {
					// Under one month the age is counted in whole days from the birthday to
					// resultDate, and it is shown only when that count is positive.
					age = (int) Math.floor(diff / (1000 * 60 * 60 * 24))+"天";
				}
			} else {
				if (year > 0) {
					// From six years up, only an exact year (month 0) produces text; for example,
					// 75 months leaves "".
					if(year<6||month<=0){
						age = year + "岁" + month + "月";
					}
				} else {
					if(month>0){
						age = month + "月";
					}

				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return age;
	}


	/**
	 * 功能描述：根据出生日期得到宝贝的月龄
	 */
	public static float getMonthFromBirthdayAndOffsetDay(String birthday, Date dateDate) {
		if("".equals(birthday))
			return 0;

		SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date = format.parse(birthday);
			// This is the count of whole days, truncated. A resultDate before the birthday returns
			// -1.
			int day = (int)((dateDate.getTime()-date.getTime())/(1000*60*60*24));
			if(day < 0){
				return -1;
			}
			SimpleDateFormat format1 =   new SimpleDateFormat("yyyy-MM-dd");
			// The birthday must have three numeric dash-separated parts, or Integer.valueOf
			// throws.
			int myear = Integer.valueOf(birthday.split("-")[0]);
			int mmonth = Integer.valueOf(birthday.split("-")[1]);
			int mday = Integer.valueOf(birthday.split("-")[2]);

			try {
				Date date1 = format1.parse(birthday);
				//两个日期之间相差的毫秒数
				long d = day * 24L * 60 * 60 * 1000;

				// Adding the whole days to the birthday and formatting the result back to
				// yyyy-MM-dd gives the target calendar date at day precision, without the time of
				// day.
				long date2 = date1.getTime()+d;

				String strMonth = format1.format(new Date(date2));
				int year = Integer.valueOf(strMonth.split("-")[0]);
				int month = Integer.valueOf(strMonth.split("-")[1]);
				int curDay = Integer.valueOf(strMonth.split("-")[2]);
				// The result is whole months plus a fraction of a month. When the target day of
				// month is before the birth day, one month is borrowed and the fraction uses the
				// length of the month before the target month.
				if(myear==year){
					if((mmonth)==month){
						if(mday==curDay){//同一天
							return 0;
						}else{// 0到1月之间
							return (float)(curDay-mday)/getDaysFormYearAndMonth(year, month);
						}
					}else{
						if(mday==curDay){//整月
							return month-mmonth;
						}else{
							if(mday>=curDay){
								// Worked example: mmonth 1, mday 20, month 3, curDay 10 in a leap
								// year gives (3-1-1) + (1 - 10/29), about 1.66.
								return (float)(month - mmonth - 1) + (float)(1 - (float)(mday - curDay)/getDaysFormYearAndMonth(year, month-1));
							}else{
								// Worked example: mmonth 1, mday 10, month 3, curDay 20 gives 2 +
								// 10/31, about 2.32.
								return (float)(month - mmonth) + (float)(curDay - mday) / (float)getDaysFormYearAndMonth(year, month);
							}
						}
					}
				}else{
					if((mmonth)==month){
						if(mday==curDay){//年数
							return (float)(year - myear)*12f;
						}else{
							if(mday>curDay){
								// For a target in January, month-1 is 0, which
								// getDaysFormYearAndMonth treats as December (31 days).
								return (float)(year - myear)*12f - 1 + (float)(1 - (float)(mday-curDay)/getDaysFormYearAndMonth(year, month-1));
							}else{
								return (float)(year - myear)*12f + (float)(curDay - mday) / (float)getDaysFormYearAndMonth(year, month);
							}
						}
					}else if(mmonth > month){
						if(mday==curDay){//整月
							return (float)(year - myear - 1)*12f + (float)(month+12-mmonth);
						}else{
							if(mday>curDay){
								return (float)(year - myear - 1)*12f + (float)(month+12-mmonth-1) + (float)(1 - (float)(mday-curDay)/getDaysFormYearAndMonth(year, month-1));
							}else{
								return (float)(year - myear - 1)*12f + (float)(month+12-mmonth) + (float)(curDay - mday) / (float)getDaysFormYearAndMonth(year, month);
							}
						}
					}else{
						if(mday==curDay){//整月
							return (float)(year - myear)*12f + (float)(month-mmonth);
						}else{
							if(mday>curDay){
								return (float)(year - myear)*12f + (float)(month-mmonth-1) + (float)(1 - (float)(mday-curDay)/getDaysFormYearAndMonth(year, month-1));
							}else{
								return (float)(year - myear)*12f + (float)(month-mmonth) + (float)(curDay - mday) / (float)getDaysFormYearAndMonth(year, month);
							}
						}
					}
				}
			} catch (ParseException e) {

				e.printStackTrace();
			}
		} catch (ParseException e) {

			e.printStackTrace();
		}


		// Reached only when a parse fails.
		return 0;
	}

	/**
	 * 功能描述：根据年份和月份得到该月的天数，月份为0时按12月计算
	 */
	public static float getDaysFormYearAndMonth(int year,int month){
		// Mapping 0 to 12 lets callers pass month-1 for January.
		if(month==0){
			month = 12;
		}
		if(month>12||month < 1)
			return -1;
		float days= 0;
		switch (month) {

		case 1:// 31天
		case 3:

		case 5:

		case 7:

		case 8:

		case 10:

		case 12:
			days = 31;
			break;
		case 4:// 30天
		case 6:

		case 9:

		case 11:
			days = 30;
			break;
		case 2:// 28天平年2月
			// Gregorian rule: 2000 is a leap year (29 days), 1900 is not (28 days), and 2024 is
			// (29 days).
			if(((year%100)==0 && year%400==0)||((year%100)!=0 && year%4==0)){//闰年
				days = 29;
			}else{
				days = 28;
			}
			break;
		default:
			days = 0;
		}
		return days;
	}

	public static String timeModification(String s_time) {
		SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		String time = dft.format(date);
		try{
			// s_time is expected to start with yyyy-MM-dd HH:mm. In the current year the year is
			// dropped, leaving "MM-dd HH:mm"; otherwise "yyyy-MM-dd HH:mm" is kept. Strings
			// shorter than 16 characters, and null, fall into the catch and are returned
			// unchanged.
			if(time.substring(0, 4).equals(s_time.substring(0, 4))){
				return s_time.substring(5, 16);
			}
			return s_time.substring(0, 16);
		}catch(Exception e){
			return s_time;
		}
	}
	/**
	 * 根据预产期返回怀孕周数，超过42周时返回43，小于0时返回0
	 * @param date yyyy-MM-dd格式的日期
	 */
	public static int getWeekAndDaysByDueDate(String date){
		int weeks = 0;
		if(date==null || TextUtils.isEmpty(date)){
			return weeks;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date DueDate = dateFormat.parse(date);
			long preStartDate = DueDate.getTime() - 280L*24*3600*1000;
			Date StartDate = new Date(preStartDate);
			long diff = Calendar.getInstance().getTime().getTime()-StartDate.getTime();
			// Truncation toward zero means up to six days before the estimated start also yields 0
			// weeks.
			int diffWeeks = (int)Math.floor(diff/1000/60/60/24/7);
			if (diffWeeks >= 0) {
				if(diffWeeks>42){
					weeks = 43;
				}else{
					weeks = diffWeeks;
				}
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return weeks;
	}
	/**
	 * 根据预产期返回怀孕天数
	 * @param date yyyy-MM-dd格式的日期
	 */
	public static int getDaysByDueDate(String date){
		int weeks = 0;
		if(date==null || TextUtils.isEmpty(date)){
			return weeks;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date DueDate = dateFormat.parse(date);
			long preStartDate = DueDate.getTime() - 280L*24*3600*1000;
			Date StartDate = new Date(preStartDate);
			long diff = Calendar.getInstance().getTime().getTime()-StartDate.getTime();
			// Despite its name, this local holds a day count. It is negative before the estimated
			// start; a due date 10 days away gives 270.
			weeks = (int)Math.floor(diff/1000/60/60/24);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return weeks;
	}
	/**
	 * 判断预产期是否晚于当前时间
	 */
	public static boolean isChanhou(String date){
		long birthLong = 0L;
		try {
			Date duedate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
			Date currentTime = new Date(System.currentTimeMillis());
			// The due date is parsed as local midnight, so on the due day itself the result is
			// already false for any time after midnight. An unparsable date also gives false.
			birthLong = duedate.getTime() - currentTime.getTime();

		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
		return birthLong>0;
	}
	/**
	 * 功能描述：把星期数字转换成汉字
	 *
	 */
	public static String getDayOfWeek(int i){
		// An input of 1 maps to "六", and inputs 2..8 map to "日".."六". Inputs from 9 to 15 wrap
		// around by 7, and inputs below 1 or above 15 yield "".
		String s = "";
		if(i==1){
			i = 7;
		}else{
			i = i-1;
		}
		if(i>7){
			i = i-7;
		}
		switch (i) {
			case 1:
				s = "日";
				break;
			case 2:
				s = "一";
				break;
			case 3:
				s = "二";
				break;
			case 4:
				s = "三";
				break;
			case 5:
				s = "四";
				break;
			case 6:
				s = "五";
				break;
			case 7:
				s = "六";
				break;
		}
		return s;
	}
}
