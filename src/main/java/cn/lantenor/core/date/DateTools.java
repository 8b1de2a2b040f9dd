package cn.lantenor.core.date;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

public class DateTools {
	public static Date now(){
		return new Date();
	}

	/**
	 * Epoch milliseconds for a Date, Calendar, LocalDate (at its start of day), LocalTime (on
	 * 1970-01-01) or LocalDateTime, in the system default time zone; any other input, null
	 * included, gives 0.
	 */
	public static long getTimeMillis(Object date){
		if(date instanceof Date){
			return ((Date) date).getTime();
		}else if(date instanceof Calendar){
			return ((Calendar) date).getTimeInMillis();
		}else if(date instanceof LocalDate){
			return getTimeMillis(((LocalDate) date).atStartOfDay());
		}else if(date instanceof LocalTime){
			return getTimeMillis(((LocalTime) date).atDate(LocalDate.ofEpochDay(0)));
		}else if(date instanceof LocalDateTime){
			return ((LocalDateTime) date).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
		}
		return 0;
	}



}
