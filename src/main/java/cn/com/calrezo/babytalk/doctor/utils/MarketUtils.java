package cn.com.calrezo.babytalk.doctor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketUtils {

	public static ArrayList<String> queryInstalledMarketPkgs(Context context) {
		ArrayList<String> pkgs = new ArrayList<String>();
		if (context == null)
			return pkgs;
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory("android.intent.category.APP_MARKET");
		PackageManager pm = context.getPackageManager();
		// The query returns one entry per activity, so a package with several matching activities
		// appears once per activity in the result.
		List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
		if(infos ==null || infos.size()==0)
			return pkgs;
		int count = infos.size();
		String pn;
		for (int i = 0; i < count; i++) {
			try{
				pn = infos.get(i).activityInfo.packageName;
			}catch(Exception e){
				e.printStackTrace();
				pn = "";
			}

			if(!TextUtils.isEmpty(pn))
				pkgs.add(pn);
		}
		return pkgs;
	}

	/**
	 * 检测应用市场在本机的安装情况
	 */
	public static ArrayList<String> filterInstalledPkgs(Context context,
														ArrayList<String> wantedMarketPkgs) {
		ArrayList<String> installedPkgs = new ArrayList<String>();
		if (context == null || wantedMarketPkgs == null
				|| wantedMarketPkgs.size() == 0)
			return installedPkgs;
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> pis = pm.getInstalledPackages(0);
		int count = pis.size();
		String pn;
		int wantedCount = wantedMarketPkgs.size();
		String wantedPn;
		// The outer loop follows wantedMarketPkgs, so the result keeps the caller's order. A name
		// listed twice is added twice, and the break stops at the first installed match.
		for (int j = 0; j < wantedCount; j++) {
			for (int i = 0; i < count; i++) {
				wantedPn = wantedMarketPkgs.get(j);
				try{
					pn = pis.get(i).applicationInfo.packageName;
				}catch(Exception e){
					e.printStackTrace();
					pn = "";
				}
				if(!TextUtils.isEmpty(pn) && pn.equals(wantedPn)){
					installedPkgs.add(pn);
					break ;
				}
			}
		}
		return installedPkgs;
	}

	/**
	 * 跳转到应用市场对应app的信息展示页面
	 */
	public static void launchAppDetail(String packageName, String marketPkg,
									   Context context) {
		try {
			if(TextUtils.isEmpty(packageName))
				return;
			// An empty package name returns before any intent is built.
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if (!TextUtils.isEmpty(marketPkg))
				intent.setPackage(marketPkg);
			// NEW_TASK is needed when the context is not an Activity, such as an application
			// context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			// Any failure, including no app handling the intent or a null context, ends in a short
			// message instead of a crash.
			VToast.showShort("您还没安装应用宝哦");
			e.printStackTrace();
		}
	}
}
