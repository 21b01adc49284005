package cn.com.calrezo.babytalk.doctor.base;

/**
 * 可右滑返回的界面基类; 没有界面调用滑动返回的接口, 这里与 YBaseActivity 相同
 */
public abstract class BaseSwipeBackActivity extends YBaseActivity {
}
