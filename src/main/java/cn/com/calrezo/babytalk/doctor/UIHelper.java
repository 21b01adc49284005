/*
 * Static entry points that turn a tag, a record or picker options into an Intent and start the
 * matching screen from the caller's Context or Activity. Most methods build a web page address by
 * string concatenation from a base web address, the current doctor's details from
 * WebService.getCurrentUser() and fields of a MyPregnant or OnLooker record. They pass it to a web
 * activity under the extra key "url", often with the record itself as a Serializable under
 * "MyPregnant". startUiHelper is the dispatcher: it maps a feature-and-region tag to a native
 * screen or a web page, logging some entries through WebService.postLog first. No state is kept
 * between calls; the doctor details are read fresh from WebService each time a method runs.
 */
package cn.com.calrezo.babytalk.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopics;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.module.baby.MyChildActivity;
import cn.com.calrezo.babytalk.doctor.module.baby.MyChildHZActivity;
import cn.com.calrezo.babytalk.doctor.module.pregnant.MyPregnantActivity;
import cn.com.calrezo.babytalk.doctor.module.pregnant.MyPregnantHZActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.BaseWebViewActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.MailListActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.MailListActivity2;
import cn.com.calrezo.babytalk.doctor.ui.activity.MyWebActivity2;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewQaActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity2;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.FollowEvaluationActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.HZWeekRecordActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.activity.MyTicketActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.WeDetailActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.WeRecordActivity;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.ImgSelActivity;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.ImgSelConfig;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.ui.medicine.MedicineLibraryActivity;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.utils.URLUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;

import java.util.Date;

/**
 * Holds no fields, so callers need no instance and no call order; every method is static and
 * starts exactly one activity per call.
 */
public class UIHelper {
    /**
     * Shows a short toast with the given score placed inside a fixed congratulation message.
     */
    public static void showLedouGet(Context context, int score) {
        VToast.showShort("恭喜获得" + score + "乐豆");
    }

    /**
     * Both strings travel as Intent extras under the keys SELECT_ID and SELECT_NAME, so the
     * receiving screen must read those exact keys.
     */
    public static void startWeRecordActivity(Context context, String select_id, String select_name) {
        Intent intent = new Intent(context, WeRecordActivity.class);
        intent.putExtra("SELECT_ID", select_id);
        intent.putExtra("SELECT_NAME", select_name);
        context.startActivity(intent);
    }

    /**
     * The topic object is put into a Bundle as a Serializable and merged into the Intent with
     * putExtras. The keys WeTopics, TYPE, POSITION and activityName are all distinct, so merging
     * after the individual putExtra calls overwrites nothing.
     */
    public static void startWeDetailActivity(Context context, WeTopics weTopics, int type, int pos, String activityName) {
        Intent intent = new Intent(context, WeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("WeTopics", weTopics);
        intent.putExtra("TYPE", type);
        intent.putExtra("POSITION", pos);
        intent.putExtra("activityName", activityName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 打开图片选择
     *
     * @param context
     * @param imageLoader 图片加载器
     * @param code        返回码
     * @param count       图片选择张数
     * @param isCorp      是否裁剪
     */
    public static void startImgSelActivity(Activity context, SelImageLoader imageLoader, Integer code, Integer count, boolean isCorp) {
        // Single selection with a fixed title and white title colour; count goes to maxNum and
        // isCorp decides whether the chosen image is sent to cropping.
        ImgSelConfig config = new ImgSelConfig.Builder(imageLoader)
                .multiSelect(false)
                .title("图片")
                .titleColor(Color.WHITE).maxNum(count)
                .needCrop(isCorp)
                .build();
        // code is handed on as the request code, so the caller's result callback can tell this
        // picker's result apart from other results.
        ImgSelActivity.startActivity(context, config, code);
    }

    /**
     * 打开图片选择
     *
     * @param context
     * @param imageLoader 图片加载器
     * @param code        返回码
     * @param count       图片选择张数
     * @param isCorp      是否裁剪
     */
    public static void startImgSelActivity(Activity context, SelImageLoader imageLoader, Integer code, Integer count, boolean isCorp, Integer startX, Integer startY, Integer endX, Integer endY) {
        // Unlike the first overload, this one turns the camera entry off and passes the four crop
        // coordinates to cropSize as given, with no check here that the end point lies past the
        // start point.
        ImgSelConfig config = new ImgSelConfig.Builder(imageLoader)
                .multiSelect(false)
                .title("图片").needCamera(false)
                .titleColor(Color.WHITE).maxNum(count)
                .needCrop(isCorp)
                .cropSize(startX, startY, endX, endY)
                .build();
        // Uses the same launch path as the other overloads; only the config differs.
        ImgSelActivity.startActivity(context, config, code);
    }

    /**
     * Leaves multi-selection and camera type to the caller and does not set cropSize or
     * needCamera, so the builder's own defaults apply to those.
     */
    public static void startImgSelActivity(Activity context, SelImageLoader imageLoader, Integer code, Integer count, boolean isCorp, boolean mult, int cameraType) {
        ImgSelConfig config = new ImgSelConfig.Builder(imageLoader)
                .multiSelect(mult)
                .needCrop(isCorp)
                .cameraType(cameraType)
                .title("图片")
                .titleColor(Color.WHITE)
                .maxNum(count)
                .build();
        ImgSelActivity.startActivity(context, config, code);
    }

    /**
     * Dispatches on a tag made of a feature prefix and a region suffix, such as yunfu_dltq. The
     * url argument is read only by the hlwyy, jiafang_report_read and default branches. A tag that
     * matches no case falls to default and opens url in a web view. A null tagName throws
     * NullPointerException, because a Java switch on a String calls hashCode on it.
     */
    public static void startUiHelper(Activity activity, String tagName, String url) {
        // Matching is exact and case-sensitive; a tag with extra spaces or other case reaches
        // default.
        switch (tagName) {
            case "huida_wz":
            case "huida_dltq":
            case "huida_quz":
            case "huida_wuy":
            case "huida_dongy":
            case "huida_huz":
            case "huida_nb":
            case "huida_xj-hami":
            case "huida_hz_xc":
            case "huida_hz":
            case "huida_shunde":
            // The grouped labels fall through to one block, so every region listed opens the same
            // question-and-answer screen.
            case "huida_ningxia": {
                activity.startActivity(new Intent(activity, NewQaActivity.class));
                break;
            }

            case "yunq_jx-ganzhou":
                // The page address is BASE_WEB_URL plus a region path; the doctor's phone comes
                // from the current user's mobile.
                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/jx-ganzhou/pregnancy-registration/html/pregnancy-search.html" + "?doctorPhone=" + WebService.getCurrentUser().getMobile()));
                break;
            case "chanhoufs_jx-ganzhou":
                // Same page family as the case above but the interview search page, and it also
                // passes the doctor's name.
                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/jx-ganzhou/interview/html/pregnant-interview-search.html" + "?doctorPhone=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName()));
                break;

            case "chanhoufs_wz":
                // Logged under the key CHFS before launching. The phone is read from stored
                // preferences under Constant.USER_PHONE, defaulting to "" when absent, not from
                // the user object. Name, appName, jobCode and huanxinId are read from the
                // WebService.currentUser field directly.
                WebService.postLog(activity, "CHFS");
                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/mz-tools/html/Interview/pregnant-interview-search.html" + "?doctorPhone=" + SPUtils.get(Constant.USER_PHONE, "")
                                + "&doctorName=" + WebService.currentUser.getName() + "&appName=" + WebService.currentUser.getAppName() + "&jobCode=" + WebService.currentUser.getJobCode()+ "&huanxinId=" + WebService.currentUser.getHuanxinId()));
                break;
            case "chanhoufs_wuy":
                // Same pattern as the other chanhoufs regions: only the region segment of the path
                // changes, with phone and name from getCurrentUser().
                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/wuy/interview/html/pregnant-interview-search.html" + "?doctorPhone=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName()));
                break;
            case "chanhoufs_hz":
                // Only the region segment hz differs from the case above.
                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/hz/interview/html/pregnant-interview-search.html" + "?doctorPhone=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName()));
                break;
            case "chanhoufs_xj-hami":
                // Points at the interview-v2 folder for this region instead of interview.
                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/xj-hami/interview-v2/html/pregnant-interview-search.html" + "?doctorPhone=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName()));
                break;
            case "xinshengerfs_wuy":
                // Child interview search for this region; unlike the weizhongxsfs cases it writes
                // no log entry and passes only phone and name.
                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/wuy/interview/html/children-interview-search.html" + "?doctorPhone=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName()));
                break;
            case "weizhongxsfs_wz":
                // Mirrors chanhoufs_wz but opens the children search page and logs under XSEFS.
                WebService.postLog(activity, "XSEFS");
                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/mz-tools/html/Interview/children-interview-search.html" + "?doctorPhone=" + SPUtils.get(Constant.USER_PHONE, "") + "&doctorName=" + WebService.currentUser.getName()
                                + "&appName=" + WebService.currentUser.getAppName() + "&jobCode=" + WebService.currentUser.getJobCode()+ "&huanxinId=" + WebService.currentUser.getHuanxinId()));
                break;
            case "weizhongxsfs_xj-hami":
                WebService.postLog(activity, "XSEFS");
                // Uses a fixed absolute host instead of HttpUtils.BASE_WEB_URL, so changing
                // BASE_WEB_URL does not move this page.
                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", "https://doctor-web.example/mz/new-mz-tools/src/xj-hami/interview/html/children-interview-search.html" + "?doctorPhone=" + SPUtils.get(Constant.USER_PHONE, "") + "&doctorName=" + WebService.currentUser.getName()
                                + "&appName=" + WebService.currentUser.getAppName() + "&jobCode=" + WebService.currentUser.getJobCode()+ "&huanxinId=" + WebService.currentUser.getHuanxinId()));
                break;
            case "weizhongxsfs_jx-ganzhou":
                // Same log key and parameters as the other weizhongxsfs cases; the address is also
                // on the fixed host, under the interview-baby folder.
                WebService.postLog(activity, "XSEFS");

                activity.startActivity(new Intent(activity, NewWebActivity.class)
                        .putExtra("url", "https://doctor-web.example/mz/new-mz-tools/src/jx-ganzhou/interview-baby/html/children-interview-search.html" + "?doctorPhone=" + SPUtils.get(Constant.USER_PHONE, "") + "&doctorName=" + WebService.currentUser.getName()
                                + "&appName=" + WebService.currentUser.getAppName() + "&jobCode=" + WebService.currentUser.getJobCode()+ "&huanxinId=" + WebService.currentUser.getHuanxinId()));
                break;
            case "ertong_dltq":
            case "ertong_quz":
            case "ertong_wuy":
            case "ertong_dongy":
            case "ertong_huz":
            case "ertong_xj-hami":
            case "ertong_hz_xc": {


                // Every region in this group logs under Children and then opens the generic child
                // list.
                WebService.postLog(activity, "Children");
                activity.startActivity(new Intent(activity, MyChildActivity.class));
                break;
            }

            case "ertong_hz": {
                // Logs the same Children key as the grouped case; only the choice of screen
                // depends on appName.
                WebService.postLog(activity, "Children");
                // When the current user's appName is exactly "xian" the generic child list opens,
                // otherwise the HZ variant. equals is called on the app name, so a null appName
                // throws here.
                if (WebService.getCurrentUser().getAppName().equals("xian")) {
                    activity.startActivity(new Intent(activity, MyChildActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, MyChildHZActivity.class));
                }
                break;
            }

            case "zhuanzhen_hz":
                // Loads a page bundled in the app's assets through NewWebActivity2 and adds no
                // user parameters.
                activity.startActivity(new Intent(activity, NewWebActivity2.class).putExtra("url", "file:///android_asset/transfer-treatment/html/transfer-hospital.html"));
                break;
            case "youjian_dltq":
            case "youjian_hz":
            case "youjian_quz": {
                // These three regions share the same mail list screen.
                activity.startActivity(new Intent(activity, MailListActivity.class));
                break;
            }
            case "guangbo_hz": {
                // Only this tag reaches MailListActivity2.
                activity.startActivity(new Intent(activity, MailListActivity2.class));
                break;
            }
            case "yunfu_dltq":
            case "yunfu_wuy":
            case "yunfu_dongy":
            case "yunfu_quz":
            case "yunfu_ningxia":
            case "yunfu_zhengzhou":
            case "yunfu_hz_xc":
            case "yunfu_jx-ganzhou":
            case "yunfu_xj-hami":
            case "yunfu_huz": {
                // The PregnantWoman log entry is written before the screen starts, for every
                // region in this group.
                WebService.postLog(activity, "PregnantWoman");

                activity.startActivity(new Intent(activity, MyPregnantActivity.class));
                break;
            }

            // Follows the same appName rule as ertong_hz: "xian" gets the generic pregnant-woman
            // list, any other value gets the HZ variant.
            case "yunfu_hz": {

                WebService.postLog(activity, "PregnantWoman");

                if (WebService.getCurrentUser().getAppName().equals("xian")) {
                    activity.startActivity(new Intent(activity, MyPregnantActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, MyPregnantHZActivity.class));
                }
                break;
            }

            case "yaowucx_huz":
            case "yaowucx_dltq": {
                // Both tags open the medicine library with no extras.
                activity.startActivity(new Intent(activity, MedicineLibraryActivity.class));
                break;
            }

            case "hlwyy_dltq":
            case "hlwyy_hz": {
                activity.startActivity(new Intent(activity, BaseWebViewActivity.class)
                        .putExtra("url", url + "?mobile=" + WebService.getCurrentUser().getMobile()));
                break;
            }
            case "jiafang_report_read": {
                // Behaves the same as the hlwyy cases: the caller's url plus ?mobile= and the
                // current user's mobile.
                activity.startActivity(new Intent(activity, BaseWebViewActivity.class)
                        .putExtra("url", url + "?mobile=" + WebService.getCurrentUser().getMobile()));
                break;
            }
            case "benzhourw_hz":
            case "benzhourw_hz_xc": {
                // Both tags open the weekly record screen with no extras.
                activity.startActivity(new Intent(activity, HZWeekRecordActivity.class));
                break;
            }
            case "suifangpj_hz":
            case "suifangpj_hz_xc": {
                // Both tags open the follow-up evaluation screen with no extras.
                activity.startActivity(new Intent(activity, FollowEvaluationActivity.class));
                break;
            }
            case "coupon_hz": {
                // Opens the coupon screen with no extras.
                activity.startActivity(new Intent(activity, MyTicketActivity.class));
                break;
            }

            default: {
                // Unlike the hlwyy branch, the mobile parameter is added through URLUtils.builder,
                // which decides how to join it to whatever query url already has.
                String url1 = URLUtils.builder(url)
                        .withString("mobile", WebService.getCurrentUser().getMobile()).build();
                activity.startActivity(new Intent(activity, BaseWebViewActivity.class).putExtra("url", url1));
                break;
            }
        }
    }

    /**
     * Builds the history Q&A page address for the questioner in onLooker. The tag decides whether
     * age or pregnancy week is sent. Tag 0 with a baby name sends age; tag 0 without a baby name
     * sends week; tag 1 sends week; any other tag sends age. Of age and week, at most one is set
     * and the other stays "".
     */
    public static void startHDPage(Context context, OnLooker onLooker) {
        String ageStr = "";
        String week = "";
        // Any exception while working out age or week is swallowed, such as one from a date
        // DateUtil cannot handle. In that case both values stay "", and the page still
        // opens with every other parameter.
        try {
            // For tag 0 a non-empty baby name means the record describes a child, so
            // questionerDate is read as a birthday; otherwise it is read as a due date.
            if (onLooker.getQuestionerTag() == 0) {
                if (onLooker.getQuestionerBabyName() != null && !onLooker.getQuestionerBabyName().isEmpty()) {
                    // Age is worked out in two steps. First, months from questionerDate to now via
                    // getMonthFromBirthdayAndOffsetDay. Second, getAgeStringByMonth turns those
                    // months, the birthday and now into text.
                    String age = DateUtil.getAgeStringByMonth(DateUtil.getMonthFromBirthdayAndOffsetDay(onLooker.getQuestionerDate(), new Date()), onLooker.getQuestionerDate(), new Date());
                    if (age.isEmpty()) {
                        age = "";
                    }
                    ageStr = age;
                } else {
                    // questionerDate is read as a due date and turned into a week-and-days string;
                    // the call is made once for the test and again for the value, with the same
                    // arguments.
                    if (!DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true).isEmpty()) {
                        week = DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true);
                    } else {
                        ageStr = "";
                    }
                }
            } else if (onLooker.getQuestionerTag() == 1) {
                // Tag 1 always takes the due-date path, whatever the baby name holds.
                if (!DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true).isEmpty()) {
                    week = DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true);
                } else {
                    ageStr = "";
                }
            } else {
                // Any tag other than 0 or 1, for example 2 or -1, takes the birthday path
                // regardless of the baby name.
                String age = DateUtil.getAgeStringByMonth(DateUtil.getMonthFromBirthdayAndOffsetDay(onLooker.getQuestionerDate(), new Date()), onLooker.getQuestionerDate(), new Date());
                if (age.isEmpty()) {
                    age = "";
                }
                ageStr = age;
            }
        } catch (Exception e) {
            // age and week stay empty
        }


        // Java string concatenation writes a null field as the text null in the address. The
        // doctor's mobile and name come from onLooker, while appName comes from the current user.
        String url = "https://doctor-web.example/mz/new-mz-tools/miniapp/mombookTools/doctorQA/index.html#/doctor/HistoryQA"
                + "?mobile=" + onLooker.getQuestioner()
                + "&name=" + onLooker.getQuestionerName()
                + "&idcard=" + onLooker.getQuestionerIdCard()
                + "&childName=" + onLooker.getQuestionerBabyName()
                + "&childIdcard=" + onLooker.getQuestionerBabyIdCard()
                + "&age=" + ageStr
                + "&week=" + week
                + "&doctorMobile=" + onLooker.getDoctorMobile()
                + "&appName=" + WebService.getCurrentUser().getAppName()
                + "&doctorName=" + onLooker.getDoctorName();

        // Only the address goes into the Bundle; unlike the MyPregnant variants below, no record
        // object is attached.
        Bundle bundle = new Bundle();

        bundle.putString("url", url);
        Intent intent = new Intent(context, MyWebActivity2.class).putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same Q&A page, built from a child record. name carries the mother's name, idcard the
     * patientid, childName the personname and childIdcard the record's idcard. week is always
     * empty, and the doctor fields come from the current user rather than the record.
     */
    public static void startHDPageBaby(Context context, MyPregnant myPregnant) {
        String url = "https://doctor-web.example/mz/new-mz-tools/miniapp/mombookTools/doctorQA/index.html#/doctor/HistoryQA"
                + "?mobile=" + myPregnant.getMobilenumber()
                + "&name=" + myPregnant.getMothername()
                + "&idcard=" + myPregnant.getPatientid()
                + "&childName=" + myPregnant.getPersonname()
                + "&childIdcard=" + myPregnant.getIdcard()
                + "&age=" + myPregnant.getAgestr()
                + "&week=" + ""
                + "&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&appName=" + WebService.getCurrentUser().getAppName()
                + "&doctorName=" + WebService.getCurrentUser().getName();

        Bundle bundle = new Bundle();
        // The whole record travels with the address as a Serializable under MyPregnant.
        bundle.putSerializable("MyPregnant", myPregnant);
        bundle.putString("url", url);
        Intent intent = new Intent(context, MyWebActivity2.class).putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Mother variant of the Q&A page. It sends no child fields and derives week from
     * dateofprenatal. When that yields an empty string, week stays "" and the page gets an empty
     * week parameter.
     */
    public static void startHDPageYF(Context context, MyPregnant myPregnant) {
        String week = "";
        if (!DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal(), true).isEmpty()) {
            week = DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal(), true);
        }
        String url = "https://doctor-web.example/mz/new-mz-tools/miniapp/mombookTools/doctorQA/index.html#/doctor/HistoryQA"
                + "?mobile=" + myPregnant.getMobilenumber()
                + "&name=" + myPregnant.getPersonname()
                + "&idcard=" + myPregnant.getPatientid()
                + "&age=" + myPregnant.getAgestr()
                + "&week=" + week
                + "&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&appName=" + WebService.getCurrentUser().getAppName()
                + "&doctorName=" + WebService.getCurrentUser().getName();

        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        bundle.putString("url", url);
        Intent intent = new Intent(context, MyWebActivity2.class).putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens this region's mother timeline page on the fixed host. momHD is always true, and momTag
     * is the week-and-days text from the due date.
     */
    public static void startMyWebActivityXJHAMI(Activity activity, MyPregnant myPregnant) {
        // momUsed is true only when hasbind is exactly 1; for example 1 gives true, while 0 or 2
        // give false, written into the address as that word.
        boolean hasBind = (myPregnant.getHasbind() == 1) ? true : false;
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        String url = "https://doctor-web.example/mz/new-mz-tools/src/xj-hami/doctor-check/html/momTimeAxis.html?momAge=" + myPregnant.getAge()
                + "&momTel=" + myPregnant.getMobilenumber()
                + "&momUsed=" + hasBind + "&momName=" + myPregnant.getPersonname() + "&bookNo=" + myPregnant.getPatientid() + "&momHD=true"
                + "&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&doctorName=" + WebService.getCurrentUser().getName() + "&momTag=" + DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal(), true);
        bundle.putString("url", url);
        // Writes the full address, including the mother's phone and name, to the error log under
        // the tag ===.
        Log.e("===", url);
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Same mother timeline parameters as the method above, but under the wuy path and built on
     * HttpUtils.BASE_WEB_URL.
     */
    public static void startMyWebActivity0111(Activity activity, MyPregnant myPregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        boolean hasBind = (myPregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/wuy/doctor-check/html/momTimeAxis.html?momAge=" + myPregnant.getAge() + "&momTel=" + myPregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momHD=true&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&doctorName=" + WebService.getCurrentUser().getName() + "&momName=" + myPregnant.getPersonname() + "&bookNo=" + myPregnant.getPatientid() + "&momTag=" + DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal(), true));
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * dongy mother timeline on the fixed host, with the same parameters as the wuy variant and no
     * logging.
     */
    public static void startMyWebActivityDyyf(Activity activity, MyPregnant myPregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        boolean hasBind = (myPregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", "https://doctor-web.example/mz/new-mz-tools/src/dongy/doctor-check/html/momTimeAxis.html?momAge=" + myPregnant.getAge() + "&momTel=" + myPregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momHD=true&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&doctorName=" + WebService.getCurrentUser().getName() + "&momName=" + myPregnant.getPersonname() + "&bookNo=" + myPregnant.getPatientid() + "&momTag=" + DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal(), true));
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * huz mother timeline on BASE_WEB_URL; week is computed once into a local before the address
     * is built.
     */
    public static void startMyWebActivityHuZhou(Activity activity, MyPregnant myPregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        boolean hasBind = (myPregnant.getHasbind() == 1) ? true : false;
        String week = DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal(), true);
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/huz/doctor-check/html/momTimeAxis.html?momAge=" + myPregnant.getAge() + "&momTel=" + myPregnant.getMobilenumber() + "&momUsed=" + hasBind
                + "&momName=" + myPregnant.getPersonname() + "&bookNo=" + myPregnant.getPatientid() + "&momHD=true&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&doctorName=" + WebService.getCurrentUser().getName() + "&momTag=" + week);
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Differs from the other mother timelines: the doctor's phone goes under doctorPhone rather
     * than doctorMobile, and no momHD parameter is sent.
     */
    public static void startGanZhouMyWebActivity(Activity activity, MyPregnant myPregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        boolean hasBind = (myPregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/jx-ganzhou/doctor-check/html/momTimeAxis.html?momAge=" + myPregnant.getAge() + "&momTel=" + myPregnant.getMobilenumber() + "&momUsed=" + hasBind
                + "&momName=" + myPregnant.getPersonname() + "&bookNo=" + myPregnant.getPatientid() + "&momTag=" + DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal(), true) + "&doctorPhone=" + WebService.getCurrentUser().getMobile()
                + "&doctorName=" + WebService.getCurrentUser().getName());
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * dltq mother timeline; bookNo is taken from patientid, as in the huz, quz, wuy, dongy and
     * xj-hami variants.
     */
    public static void startMyWebActivity011(Activity activity, MyPregnant myPregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        boolean hasBind = (myPregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/dltq/doctor-check/html/momTimeAxis.html?momAge=" + myPregnant.getAge() + "&momTel=" + myPregnant.getMobilenumber() + "&momUsed=" + hasBind
                + "&momName=" + myPregnant.getPersonname() + "&bookNo=" + myPregnant.getPatientid() + "&momHD=true&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&doctorName=" + WebService.getCurrentUser().getName() + "&momTag=" + DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal(), true));
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * quz mother timeline, with the same parameters as the dltq variant.
     */
    public static void startMyWebActivity01(Activity activity, MyPregnant myPregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        boolean hasBind = (myPregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/quz/doctor-check/html/momTimeAxis.html?momAge=" + myPregnant.getAge() + "&momTel=" + myPregnant.getMobilenumber() + "&momUsed=" + hasBind
                + "&momName=" + myPregnant.getPersonname() + "&bookNo=" + myPregnant.getPatientid() + "&momHD=true&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&doctorName=" + WebService.getCurrentUser().getName() + "&momTag=" + DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal(), true));
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * xian mother timeline; bookNo is taken from getIdcard instead of getPatientid.
     */
    public static void startMyWebXianActivity(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        String week = DateUtil.getWeekAndDaysByDueDate(my_pregnant.getDateofprenatal(), true);
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/xian/doctor-check/html/momTimeAxis.html?momAge=" + my_pregnant.getAge() + "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momName=" + my_pregnant.getPersonname() + "&bookNo=" + my_pregnant.getIdcard() + "&momHD=true&momTag=" + week +
                "&doctorMobile=" + WebService.getCurrentUser().getMobile() +
                "&doctorName=" + WebService.getCurrentUser().getName());
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * gz-shunde mother timeline; like xian, it fills bookNo from getIdcard.
     */
    public static void startMyWebShundeActivity(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/gz-shunde/doctor-check/html/momTimeAxis.html?momAge=" + my_pregnant.getAge() + "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momName=" + my_pregnant.getPersonname() + "&bookNo=" + my_pregnant.getIdcard() + "&momHD=true&" +
                "doctorMobile=" + WebService.getCurrentUser().getMobile() +
                "&doctorName=" + WebService.getCurrentUser().getName() + "&momTag=" + DateUtil.getWeekAndDaysByDueDate(my_pregnant.getDateofprenatal(), true));
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * wuy child timeline: childAge is the record's ready-made agestr and babyBookNo is patientid.
     * No mother name is sent, and momHD is fixed at true.
     */
    public static void startMyWebActivity0222(Activity activity, MyPregnant myPregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        boolean hasBind = (myPregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/wuy/doctor-check/html/childTimeAxis.html?childAge=" + myPregnant.getAgestr() + "&childName=" + myPregnant.getPersonname()
                + "&momTel=" + myPregnant.getMobilenumber() + "&momHD=true&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&doctorName=" + WebService.getCurrentUser().getName() + "&momUsed=" + hasBind + "&babyBookNo=" + myPregnant.getPatientid());
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * dongy child timeline on the fixed host, with the same parameters as the wuy child variant.
     */
    public static void startMyWebActivityDongyEt(Activity activity, MyPregnant myPregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", myPregnant);
        boolean hasBind = (myPregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", "https://doctor-web.example/mz/new-mz-tools/src/dongy/doctor-check/html/childTimeAxis.html?childAge=" + myPregnant.getAgestr() + "&childName=" + myPregnant.getPersonname()
                + "&momTel=" + myPregnant.getMobilenumber() + "&momHD=true&doctorMobile=" + WebService.getCurrentUser().getMobile()
                + "&doctorName=" + WebService.getCurrentUser().getName() + "&momUsed=" + hasBind + "&babyBookNo=" + myPregnant.getPatientid());
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * hz mother timeline: momHD is no longer fixed and follows hashudong, true only when that
     * value is exactly 1. bookNo comes from getIdcard.
     */
    public static void startMyWebActivity(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        boolean hasHudong = (my_pregnant.getHashudong() == 1) ? true : false;
        String week = DateUtil.getWeekAndDaysByDueDate(my_pregnant.getDateofprenatal(), true);
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/hz/doctor-check/html/momTimeAxis.html?momAge=" + my_pregnant.getAge() + "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momName=" + my_pregnant.getPersonname() + "&bookNo=" + my_pregnant.getIdcard() + "&momTag=" + week +
                "&momHD=" + hasHudong
                + "&doctorMobile=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName());
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Same parameter rules as the hz mother timeline, under the ningxia path.
     */
    public static void startMyWebNingxiaActivity(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        boolean hasHudong = (my_pregnant.getHashudong() == 1) ? true : false;
        String week = DateUtil.getWeekAndDaysByDueDate(my_pregnant.getDateofprenatal(), true);
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/ningxia/doctor-check/html/momTimeAxis.html?momAge=" + my_pregnant.getAge() + "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momName=" + my_pregnant.getPersonname() + "&bookNo=" + my_pregnant.getIdcard() + "&momTag=" + week +
                "&momHD=" + hasHudong
                + "&doctorMobile=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName());
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Same parameter rules as the hz mother timeline, under the zhengzhou-fb path.
     */
    public static void startMyWebZhengzhouActivity(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        boolean hasHudong = (my_pregnant.getHashudong() == 1) ? true : false;
        String week = DateUtil.getWeekAndDaysByDueDate(my_pregnant.getDateofprenatal(), true);
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/zhengzhou-fb/doctor-check/html/momTimeAxis.html?momAge=" + my_pregnant.getAge() + "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momName=" + my_pregnant.getPersonname() + "&bookNo=" + my_pregnant.getIdcard() + "&momTag=" + week +
                "&momHD=" + hasHudong
                + "&doctorMobile=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName());
        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * hz child timeline: adds doctorTag=1 and momName from mothername, takes momHD from hashudong,
     * and splits the book numbers, with momBookNo from patientid and babyBookNo from idcard.
     */
    public static void startMyWebActivity2(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        boolean hasHudong = (my_pregnant.getHashudong() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/hz/doctor-check/html/childTimeAxis.html?" +
                "childAge=" + my_pregnant.getAgestr() + "&childName=" + my_pregnant.getPersonname() +
                "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&doctorTag=1" + "&momName=" + my_pregnant.getMothername() + "&momHD=" + hasHudong + "&doctorMobile=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName() +
                "&momBookNo=" + my_pregnant.getPatientid() +
                "&babyBookNo=" + my_pregnant.getIdcard());

        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * xj-hami child timeline on the fixed host. momBookNo and babyBookNo both come from patientid,
     * and the address is written to the error log like the mother variant.
     */
    public static void startMyWebActivityXJHAMIChild(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        String url = "https://doctor-web.example/mz/new-mz-tools/src/xj-hami/doctor-check/html/childTimeAxis.html?" +
                "childAge=" + my_pregnant.getAgestr() + "&childName=" + my_pregnant.getPersonname() +
                "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momName=" + my_pregnant.getMothername() + "&momHD=" +
                true + "&doctorMobile=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName() +
                "&momBookNo=" + my_pregnant.getPatientid() +
                "&babyBookNo=" + my_pregnant.getPatientid();
        bundle.putString("url", url);
        Log.e("===", url);

        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * huz child timeline: no momName parameter, momHD fixed at true, and both book numbers taken
     * from patientid.
     */
    public static void startMyWebActivityHuZhouChild(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/huz/doctor-check/html/childTimeAxis.html?" +
                "childAge=" + my_pregnant.getAgestr() + "&childName=" + my_pregnant.getPersonname() +
                "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momHD=" +
                true + "&doctorMobile=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName() +
                "&momBookNo=" + my_pregnant.getPatientid() +
                "&babyBookNo=" + my_pregnant.getPatientid());

        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * dltq child timeline, with the same parameters as the huz child variant.
     */
    public static void startMyWebActivity022(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/dltq/doctor-check/html/childTimeAxis.html?" +
                "childAge=" + my_pregnant.getAgestr() + "&childName=" + my_pregnant.getPersonname() +
                "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momHD=" +
                true + "&doctorMobile=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName() +
                "&momBookNo=" + my_pregnant.getPatientid() +
                "&babyBookNo=" + my_pregnant.getPatientid());

        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * quz child timeline, with the same parameters as the huz and dltq child variants; only the
     * path segment differs.
     */
    public static void startMyWebActivity02(Activity activity, MyPregnant my_pregnant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyPregnant", my_pregnant);
        boolean hasBind = (my_pregnant.getHasbind() == 1) ? true : false;
        bundle.putString("url", HttpUtils.BASE_WEB_URL + "/mz/new-mz-tools/src/quz/doctor-check/html/childTimeAxis.html?" +
                "childAge=" + my_pregnant.getAgestr() + "&childName=" + my_pregnant.getPersonname() +
                "&momTel=" + my_pregnant.getMobilenumber() + "&momUsed=" + hasBind + "&momHD=" +
                true + "&doctorMobile=" + WebService.getCurrentUser().getMobile() + "&doctorName=" + WebService.getCurrentUser().getName() +
                "&momBookNo=" + my_pregnant.getPatientid() +
                "&babyBookNo=" + my_pregnant.getPatientid());

        Intent intent = new Intent(activity, MyWebActivity2.class).putExtras(bundle);
        activity.startActivity(intent);
    }
}
