/*
 * Holds the user agreement and privacy page addresses, and shows an AgreementDialog when the
 * application-wide "agreement" preferences have the agree flag set.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.ui.dialog.AgreementDialog;

public class AgreementUtils {
    /**
     * 协议
     */
    public static String xiyi = "https://docs.example/agreement/doctor/agreement.html";


    /**
     * 隐私协议
     */
    public static String yinshi ="https://docs.example/agreement/doctor/privacy.html";



    public static String KEY ="agree";

    public static void isShow (Context context){
        SharedPreferences pf = DocTalkApplication.getInstance().getSharedPreferences("agreement", Context.MODE_PRIVATE);
        pf.edit();
        // Because the default is true, the dialog appears for as long as nothing has been stored
        // under KEY.
        boolean agree = pf.getBoolean(KEY, true);
        if (agree) {
            AgreementDialog agreementDialog = new AgreementDialog(context);
            agreementDialog.show();
        }
    }
}
