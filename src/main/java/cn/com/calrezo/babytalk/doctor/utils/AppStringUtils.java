/*
 * Builds a slash-separated label for an OnLooker, such as 孕妇/name/weeks or 宝宝/name/age. The role
 * comes from questionerTag and, for tag 0, from whether a baby name is present. Gestation text
 * comes from DateUtil.getWeekAndDaysByDueDate and age text from DateUtil.getAgeStringByMonth, both
 * fed questionerDate. Empty parts are left out together with their slash.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;

import java.util.Date;

public class AppStringUtils {

    public static String getTagText(OnLooker looker){
        String allAgeAndSex;
        try {
            // Tag 0 takes the role from the data. A null or empty baby name means a pregnant
            // questioner, labelled with the questioner's own name and the week count from the due
            // date. Otherwise it is a baby, labelled with its name and its age.
            if (looker.getQuestionerTag() == 0) {
                String desc2 = "宝宝";
                String desc3 = "";
                String desc4 = "";
                if (looker.getQuestionerBabyName() == null || looker.getQuestionerBabyName().isEmpty()) {
                    desc2 = "孕妇";
                    if(!looker.getQuestionerName().isEmpty()) {
                        desc3 = "/" + looker.getQuestionerName();
                    }
                    if (!DateUtil.getWeekAndDaysByDueDate(looker.getQuestionerDate(), true).isEmpty()) {
                        desc4 = "/" + DateUtil.getWeekAndDaysByDueDate(looker.getQuestionerDate(), true);
                    }
                } else {
                    if (!looker.getQuestionerBabyName().isEmpty()) {
                        desc3 = "/" + looker.getQuestionerBabyName();
                    }
                    String strMonth = DateUtil.getAgeStringByMonth(
                            DateUtil.getMonthFromBirthdayAndOffsetDay(looker.getQuestionerDate(),new Date())
                            , looker.getQuestionerDate(),new Date());
                    if (!strMonth.isEmpty()) {
                        desc4 = "/" + strMonth;
                    }
                }
                allAgeAndSex = desc2 + desc3 + desc4;
            } else {
                String desc2;
                String desc3 = "";
                String desc4 = "";
                // Tag 1 is always labelled 孕妇 but takes its name part from the baby name field;
                // any other tag is labelled 宝宝.
                if (looker.getQuestionerTag() == 1) {
                    desc2 = "孕妇";
                    if (!looker.getQuestionerBabyName().isEmpty()) {
                        desc3 = "/" + looker.getQuestionerBabyName();
                    }
                    if (!DateUtil.getWeekAndDaysByDueDate(looker.getQuestionerDate(),true).isEmpty()) {
                        desc4 = "/" + DateUtil.getWeekAndDaysByDueDate(looker.getQuestionerDate(),true);
                    }
                } else {
                    desc2 = "宝宝";
                    if (!looker.getQuestionerBabyName().isEmpty()) {
                        desc3 = "/" + looker.getQuestionerBabyName();
                    }
                    String strMonth = DateUtil.getAgeStringByMonth(
                            DateUtil.getMonthFromBirthdayAndOffsetDay(looker.getQuestionerDate(),new Date())
                            ,looker.getQuestionerDate(),new Date());
                    if (!strMonth.isEmpty()) {
                        desc4 = "/" + strMonth;
                    }
                }
                allAgeAndSex = desc2 + desc3 + desc4;
            }
            return allAgeAndSex;
        }catch (Exception e){
            return "";
        }
    }
}
