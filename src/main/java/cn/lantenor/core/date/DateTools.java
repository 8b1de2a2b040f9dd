package cn.lantenor.core.date;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.Date;

public class DateTools {
	public static Date now(){
		return new Date();
	}

	/**
	 * Epoch milliseconds for a Date or Calendar; every other input, null included, gives 0.
	 */
	public static long getTimeMillis(Object date){
		if(date instanceof Date){
			return ((Date) date).getTime();
		}else if(date instanceof Calendar){
			return ((Calendar) date).getTimeInMillis();
		}else if(date instanceof LocalDate){

		}else if(date instanceof LocalTime){

		}else if(date instanceof LocalDateTime){

		}
		return 0;
	}



}
