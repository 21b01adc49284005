/*
 * Builds the app's HTTP requests as static factory methods: each one puts together a URL from the
 * base-address fields or a fixed host, adds query parameters or a JSON body, and returns a
 * StringRequest bound to the caller's RequestListener without sending it. GET builders either join
 * parameters onto the query by hand or put them in a HashMap and hand it to
 * DocTalkApplication._MakeURL, while POST builders pass a fastjson JSONObject as the body. Many
 * builders read the signed-in identity when they run, from DocTalkApplication.getUserName() or
 * WebService.getCurrentUser(). Two methods instead post at once through okhttpfinal's HttpRequest
 * and report through a BaseHttpRequestCallback. The base-address fields are mutable statics that
 * every builder reads.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.util.Log;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestParams;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import com.android.volley.Request;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求入口
 * 请求方法: 0 GET, 1 POST, 3 DELETE
 */
public class HttpUtils {

    /**
     * Root of the main service. BASE_URL_TALK and BASE_URL_TALK_API below copy its value once,
     * when the class is initialised, so assigning a new BASE_URL later reaches getNotifyList,
     * which reads it at call time, but not those two derived fields.
     */
    public static String BASE_URL = "https://main.example";

    /**
     * Derived prefix ending in a slash; getTools appends its path here directly rather than going
     * through BASE_URL_TALK_API.
     */
    public static String BASE_URL_TALK = BASE_URL + "/htalk1/";

    /**
     * Prefix for most builders in this class; endpoint paths are appended with no leading slash,
     * so adding user/login gives this prefix followed by user/login.
     */
    public static String BASE_URL_TALK_API = BASE_URL_TALK + "api/";

    public static String BASE_RESOURSE_URL = "https://main.example";

    public static String BASE_WEB_URL = "https://main.example";

    /**
     * Ends in the query key s= with no value after it; postNet posts to this address exactly as it
     * stands and appends nothing.
     */
    public static String BASE_URL_NET = "https://partner-a.example:456/yapi/interface.aspx?s=";

    public static String BASE_URL_NINGXIA = "https://main.example/ningxia/pt/api-mzsc/interface.aspx?s=";

    /**
     * The Xian, Shunde and Zhengzhou addresses end at the page name with no query string, unlike
     * BASE_URL_NET and BASE_URL_NINGXIA; their post methods use them unchanged.
     */
    public static String BASE_URL_XIAN = "https://region-a.example:8082/mz_api/interface.aspx";

    public static String BASE_URL_SHUNDE = "https://partner-b.example/ckyth/MsgAPI/Interface.aspx";

    public static String BASE_URL_ZHENGZHOU = "https://main.example/zhengzhou/API_MZ/Interface.aspx";




    /**
     * The regional bases from here down to BASE_URL_XJHAMI all end in a slash, so their post
     * methods append an action name such as search, getMyChildren or getMyPregnants straight onto
     * them.
     */
    public static String BASE_URL_QZ = "http://203.0.113.1:5002/mzsc/api/doctor/";

    public static String BASE_URL_DLTQ = "http://203.0.113.2:808/jmzsc/api/doctor/";

    public static String BASE_URL_WUY = "http://203.0.113.3:7072/fypt-rest-api/api/doctor/";

    public static String BASE_URL_GANZHOU = "http://203.0.113.4:8081/fypt-rest-api/api/doctor/";

    public static String BASE_URL_HUZHOU = "https://region-b.example:8081/fypt-rest-api/api/doctor/";

    public static String BASE_URL_Dongy = "http://partner-c.example:81/jmzsc/fypt-rest-api/api/doctor/";

    public static String BASE_URL_XJHAMI = "https://region-c.example:8569/fypt-rest-api/api/doctor/";

    public static String HTTP_LOG = "https://main.example:5003/log_action";


    //圈子相关地址
    public static final String we_ip = "http://circle.example:8080";
    /**
     * Ends in thumbnail_ rather than a slash, so whatever a caller appends becomes part of the
     * file name instead of a new path segment.
     */
    public static final String we_ip_thumbnail_image = we_ip + "/htalk-web/UploadRoot/images/thumbnail_";
    public static final String we_ip_image = we_ip + "/htalk-web/UploadRoot/images/";
    /**
     * The video folder and its thumbnail prefix share one path; the thumbnail field differs only
     * by the trailing thumb_.
     */
    public static final String we_ip_video = we_ip + "/heleResource/app/topics/videos/";
    public static final String we_ip_thumbnail_video = we_ip + "/heleResource/app/topics/videos/thumb_";
    /**
     * The friend-circle builders below write this host and path inline instead of reading
     * we_ip_talk, so changing these constants does not move those requests.
     */
    public static final String we_ip_talk = we_ip + "/htalk-web/api/friendCircle/";
    public static final String we_ip_ws = we_ip + "/htalk-web/api/messagepush/";

    //检查更新
    public static String CHECK_UPDATE_URL = "http://main.example:8002/getLatestVersion";

    /**
     * Page size sent by getServiceList, getWeReplies and both getWeTopics overloads;
     * getAllQuestionsByDoctor and getQuestionsByUser write 15 as a literal and do not follow a
     * change to this field.
     */
    public static final int SIZE = 15;


    /**
     * All fields and methods are static, so an instance carries no state of its own.
     */
    public HttpUtils() {
    }

    /**
     * 登录
     *
     * @param listener
     * @param params
     * @return
     */
    public static StringRequest postLogin(final RequestListener<String> listener, JSONObject params) {
        // The caller's JSON object becomes the POST body as it is; this builder adds no fields.
        StringRequest request = new StringRequest(Request.Method.POST, BASE_URL_TALK_API + "user/login", params, listener);
        return request;
    }

    public static StringRequest getUpdateAvailable(final RequestListener<String> listener,
                                                   Map<String, Object> params) {
        // The only builder that starts from CHECK_UPDATE_URL; the caller supplies the whole
        // parameter map, and _MakeURL joins base and map into the final address.
        String url = DocTalkApplication.getInstance()._MakeURL(CHECK_UPDATE_URL, params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 获取版本信息
     *
     * @param listener
     * @return
     */
    public static StringRequest getAppDate(final RequestListener<String> listener) {
        // The stage value is fixed in the query, so every call asks for the same list.
        String url = BASE_URL_TALK_API + "app/getList?stage=2";
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }


    /**
     * 云服务列表
     */
    public static StringRequest getServiceList(final RequestListener<String> listener, int page, String status) {
        // Query built by hand: huanxinId is the current user name, size is SIZE, and page and
        // status come from the caller with no encoding. For page 2 and status 1 the query reads
        // huanxinId=<user>&size=15&page=2&status=1, so callers must pass text that is already
        // valid inside a query.
        String url = BASE_URL_TALK_API + "custom/task/list?" + "huanxinId=" + DocTalkApplication.getInstance().getUserName() + "&size=" + SIZE + "&page=" + page
                + "&status=" + status;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    public static StringRequest getServiceDayCount(final RequestListener<String> listener) {
        // Same identity source as getServiceList but with no paging; the user name is read when
        // the request is built, so a request built earlier keeps the name it had then.
        String url = BASE_URL_TALK_API + "custom/task/dayCount" + "?"
                + "huanxinId=" + DocTalkApplication.getInstance().getUserName();
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 修改用户信息
     */
    public static StringRequest update(final RequestListener<String> listener, JSONObject jsonObject) {
        // Same endpoint that postGroupAdmin uses; here the caller supplies the whole body.
        String url = BASE_URL_TALK_API + "user/update2";
        Log.e("======", jsonObject.toJSONString());
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }

    /**
     * 获取验证码
     *
     * @param listener
     * @param mobile
     * @return
     */
    public static StringRequest getVerificationCode(final RequestListener<String> listener, String mobile, String identity, String type) {
        // HashMap keeps no insertion order, so the order of mobile, identity and type in the final
        // query follows the map's iteration, not the order of these puts.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("identity", identity);
        params.put("type", type);
        // The base is passed with its trailing question mark already in place, the same form most
        // _MakeURL callers in this class use.
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "vcode?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 校验验证码
     *
     * @param listener
     * @param mobile
     * @return
     */
    public static StringRequest confirmVerificationCode(final RequestListener<String> listener, String mobile, String code) {
        // Sends the mobile and the code the user entered; whether the code matched arrives only
        // through the listener.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "vcode/validate?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 获取好友列表
     *
     * @param listener
     * @return
     */
    public static StringRequest getAllList(final RequestListener<String> listener) {
        Map<String, Object> params = new HashMap<>();
        // The friend list always belongs to the signed-in user, read from the application when the
        // request is built.
        params.put("huanxinId", DocTalkApplication.getInstance().getUserName());
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "friends/getAllList?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 获取好友
     *
     * @param listener
     * @param mobile
     * @return
     */
    public static StringRequest addFriends(final RequestListener<String> listener, String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // A lookup despite the method name: it sends a GET to doctor/byMap with the mobile and
        // creates nothing itself; addFriends2 is the builder that posts friends/create.
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "doctor/byMap?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 添加好友
     *
     * @param listener
     * @param huanxinIdB
     * @return
     */
    public static StringRequest addFriends2(final RequestListener<String> listener, String huanxinIdB) {
        Map<String, Object> params = new HashMap<>();
        // The current user always fills huanxinIdA and the argument fills huanxinIdB;
        // deleteFriends uses the same pairing, so adding and removing address the two users in the
        // same order.
        params.put("huanxinIdA", DocTalkApplication.getInstance().getUserName());
        params.put("huanxinIdB", huanxinIdB);
        // Sent as a Boolean value in the map, always true for this builder.
        params.put("needHuanxinAdd", true);
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "friends/create?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 删除好友
     *
     * @param listener
     * @param huanxinIdB
     * @return
     */
    public static StringRequest deleteFriends(final RequestListener<String> listener, String huanxinIdB) {
        Map<String, Object> params = new HashMap<>();
        params.put("huanxinIdA", DocTalkApplication.getInstance().getUserName());
        params.put("huanxinIdB", huanxinIdB);
        // Removal goes out with the GET method code; the pair of ids travels only in the query.
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "friends/delete?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 获取用户
     *
     * @param listener
     * @param huanxinId
     * @return
     */
    public static StringRequest getUser(final RequestListener<String> listener, String huanxinId) {
        Map<String, Object> params = new HashMap<>();
        params.put("huanxinId", huanxinId);
        // Looks up any user by the huanxinId passed in, not only the signed-in one.
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "user?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 设置Admin
     */
    public static StringRequest postGroupAdmin(RequestListener<String> listener, int groupAdmin, String huanxinId) {
        // The map is wrapped in a fastjson JSONObject so it can serve as the POST body; groupAdmin
        // goes in as an int and huanxinId names the user being changed, which need not be the
        // current user.
        Map<String, Object> params = new HashMap<>();
        params.put("groupAdmin", groupAdmin);
        params.put("huanxinId", huanxinId);
        JSONObject jsonObject = new JSONObject(params);
        StringRequest request = new StringRequest(Request.Method.POST, BASE_URL_TALK_API + "user/update2", jsonObject, listener);
        return request;
    }

    public static StringRequest getGroups(final RequestListener<String> listener, String huanxinId) {
        Map<String, Object> params = new HashMap<>();
        params.put("huanxinId", huanxinId);
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "group/list?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * getMembers and getMembersByhuanxinGroupId hit the same member-list path and differ only in
     * the query key: groupId as an int here, emgroupId as a string in the next method.
     */
    public static StringRequest getMembers(final RequestListener<String> listener, int groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "group/member/list?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    public static StringRequest getMembersByhuanxinGroupId(final RequestListener<String> listener, String emgroupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("emgroupId", emgroupId);
        String url = DocTalkApplication.getInstance()._MakeURL(BASE_URL_TALK_API + "group/member/list?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 是否有新版本
     *
     * @param listener
     * @return
     */
    public static StringRequest getVersion(final RequestListener<String> listener) {
        // Fixed URL with no parameters; all the information comes back in the response.
        String url = BASE_URL_TALK_API + "app/getConfig";
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 获取圈子
     *
     * @param listener
     * @param userid
     * @param lastcreatetime
     * @param size
     * @return
     */
    public static StringRequest getWeUnReadList(final RequestListener<String> listener, String userid, String lastcreatetime, int size) {
        // userid, lastcreatetime and size are joined raw onto a fixed host, and size is sent
        // exactly as given.
        String url = "http://circle.example:8080/htalk-web/api/friendCircle/messages?userid=" + userid + "&lastcreatetime=" + lastcreatetime + "&size=" + size;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    public static StringRequest getWeMoreList(final RequestListener<String> listener, String userid, String lastcreatetime, int page) {
        // Unlike getWeUnReadList, the size sent is page times 20: page 1 sends 20, page 3 sends
        // 60, and page 0 sends 0, always counted from the same lastcreatetime.
        String url = "http://circle.example:8080/htalk-web/api/friendCircle/messages?userid=" + userid + "&lastcreatetime=" + lastcreatetime + "&size=" + page * 20;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 根据id获取话题
     *
     * @param listener
     * @param id
     * @return
     */
    public static StringRequest getWeTopic(final RequestListener<String> listener, int id, String userId) {
        // The topic id goes in the path and the viewing user in the query.
        String url = "http://circle.example:8080/htalk-web/api/friendCircle/topics/" + id + "?userid=" + userId;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 取消点赞
     *
     * @param listener
     * @return
     */
    public static StringRequest deletePraiseDto(final RequestListener<String> listener, int topicid) {
        // Removing a like uses DELETE with topicid and the current user as query parameters,
        // whereas postPraiseDto adds one by posting a JSON body to the same praises path.
        Map<String, Object> params = new HashMap<>();
        params.put("topicid", topicid);
        params.put("userid", DocTalkApplication.getInstance().getUserName());
        String url = DocTalkApplication.getInstance()._MakeURL("http://circle.example:8080/htalk-web/api/friendCircle/praises?", params);
        StringRequest request = new StringRequest(Request.Method.DELETE, url, listener);
        return request;
    }

    /**
     * 增加点赞
     *
     * @param listener
     * @return
     */
    public static StringRequest postPraiseDto(final RequestListener<String> listener, int topicId) {
        // The body names the liker twice: userid from the application's user name and username
        // from WebService's current user, both read when this method runs.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("topicid", topicId);
        jsonObject.put("userid", DocTalkApplication.getInstance().getUserName());
        jsonObject.put("username", WebService.getCurrentUser().getName());
        StringRequest request = new StringRequest(Request.Method.POST, "http://circle.example:8080/htalk-web/api/friendCircle/praises", jsonObject, listener);
        return request;
    }

    /**
     * 查询医生在线状态
     */
    public static StringRequest postDoctorIsOnline(final RequestListener<String> listener, String mobile) {
        // Both online-status builders post to the same fixed address with type 403; this one sends
        // only the mobile, while postDoctorSwitchOnline also sends loginstatus with the caller's
        // value.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("type", 403);
        Log.e("===", jsonObject.toJSONString());
        StringRequest request = new StringRequest(Request.Method.POST, "https://service.example/api/interface.aspx", jsonObject, listener);
        return request;
    }

    /**
     * 切换医生在线状态
     */
    public static StringRequest postDoctorSwitchOnline(final RequestListener<String> listener, String mobile, String loginStatus) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("loginstatus", loginStatus);
        jsonObject.put("type", 403);
        Log.e("===", jsonObject.toJSONString());
        StringRequest request = new StringRequest(Request.Method.POST, "https://service.example/api/interface.aspx", jsonObject, listener);
        return request;
    }

    /**
     * 增加评论
     */
    public static StringRequest postWeReplies(final RequestListener<String> listener, int topicId, String content, String receiverid, String receiverName) {
        // authorid and authorname come from the current user when the request is built; topicid,
        // content, receiverid and receivername are taken from the caller unchanged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("topicid", topicId);
        jsonObject.put("authorid", DocTalkApplication.getInstance().getUserName());
        jsonObject.put("authorname", WebService.getCurrentUser().getName());
        jsonObject.put("content", content);
        jsonObject.put("receiverid", receiverid);
        jsonObject.put("receivername", receiverName);
        StringRequest request = new StringRequest(Request.Method.POST, "http://circle.example:8080/htalk-web/api/friendCircle/replies", jsonObject, listener);
        return request;
    }

    /**
     * 根据话题查询评论
     */
    public static StringRequest getWeReplies(final RequestListener<String> listener, int topicid, int recentid) {
        // Pages from the caller's recentid with SIZE items per request.
        Map<String, Object> params = new HashMap<>();
        params.put("topicid", topicid);
        params.put("recentid", recentid);
        params.put("size", SIZE);
        String url = DocTalkApplication.getInstance()._MakeURL("http://circle.example:8080/htalk-web/api/friendCircle/replies?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 删除评论
     *
     * @param listener
     * @return
     */
    public static StringRequest deleteWeReplies(final RequestListener<String> listener, int id) {
        // The reply id goes in the path; the DELETE carries no body.
        String url = "http://circle.example:8080/htalk-web/api/friendCircle/replies/" + id;
        StringRequest request = new StringRequest(Request.Method.DELETE, url, listener);
        return request;
    }

    /**
     * 根据话题获取点赞 列表
     */
    public static StringRequest getWePraises(final RequestListener<String> listener, int topicid, int recentid, int size) {
        // Same praises path as deletePraiseDto, but as a GET with a size chosen by the caller
        // instead of SIZE.
        Map<String, Object> params = new HashMap<>();
        params.put("topicid", topicid);
        params.put("recentid", recentid);
        params.put("size", size);
        String url = DocTalkApplication.getInstance()._MakeURL("http://circle.example:8080/htalk-web/api/friendCircle/praises?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 删除morning回应
     */
    public static StringRequest deleteWeTopics(final RequestListener<String> listener, String id) {
        // The topic id arrives as a String here while getWeTopic takes an int; both end up as text
        // in the path.
        String url = "http://circle.example:8080/htalk-web/api/friendCircle/topics/" + id;
        StringRequest request = new StringRequest(Request.Method.DELETE, url, listener);
        return request;
    }

    /**
     * 获取morning回应列表
     */
    public static StringRequest getWeTopics(final RequestListener<String> listener, int recentId, boolean isLatest, String selectedUserId) {
        // This overload fixes limitPraises and limitReplies at 0 and filters by selecteduserid,
        // while the next one sends code and neither limit. Java picks the overload from argument
        // order: (int, boolean, String) lands here, (int, String, boolean) on the next.
        Map<String, Object> params = new HashMap<>();
        params.put("recentid", recentId);
        params.put("size", SIZE);
        params.put("islatest", isLatest);
        params.put("limitPraises", 0);
        params.put("limitReplies", 0);
        params.put("userid", DocTalkApplication.getInstance().getUserName());
        params.put("selecteduserid", selectedUserId);
        String url = DocTalkApplication.getInstance()._MakeURL("http://circle.example:8080/htalk-web/api/friendCircle/topics?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 获取morning回应列表 code 为地区
     */
    public static StringRequest getWeTopics(final RequestListener<String> listener, int recentId, String code, boolean isLatest) {
        Map<String, Object> params = new HashMap<>();
        params.put("recentid", recentId);
        params.put("size", SIZE);
        params.put("islatest", isLatest);
        // The area code is sent as given next to the current user, with no selecteduserid.
        params.put("code", code);
        params.put("userid", DocTalkApplication.getInstance().getUserName());
        String url = DocTalkApplication.getInstance()._MakeURL("http://circle.example:8080/htalk-web/api/friendCircle/topics?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 获取morning消息
     */
    public static StringRequest getWeMessage(final RequestListener<String> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", DocTalkApplication.getInstance().getUserName());
        // opera=unreadcount is fixed; getWeUnReadNum sends the same query for any user id passed
        // to it, while this method always uses the current user.
        params.put("opera", "unreadcount");
        String url = DocTalkApplication.getInstance()._MakeURL("http://circle.example:8080/htalk-web/api/friendCircle/messages?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 获取未读消息数
     */
    public static StringRequest getWeUnReadNum(final RequestListener<String> listener, String userId) {
        String url = "http://circle.example:8080/htalk-web/api/friendCircle/messages?userid=" + userId + "&opera=unreadcount";
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 保存爱干净兵乐豆操作记录
     *
     * @param listener
     * @param talk
     * @return
     */
    public static StringRequest postLedouRecord(final RequestListener<String> listener, String talk) {
        // mobile comes from WebService's current user and action is the caller's text as given.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", WebService.getCurrentUser().getMobile());
        jsonObject.put("action", talk);
        String url = BASE_URL_TALK_API + "ledou/addRecord";
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }

    /**
     * 举报用户
     */
    public static StringRequest getReport(final RequestListener<String> listener, String suspect) {
        Map<String, Object> params = new HashMap<>();
        // informer is the current user's huanxinId from WebService rather than the application
        // user name most circle builders use; both ids travel in the query of a GET.
        params.put("informer", WebService.getCurrentUser().getHuanxinId());
        params.put("suspect", suspect);
        String url = DocTalkApplication.getInstance()._MakeURL("http://circle.example:8080/htalk-web/api/friendCircle/reports?", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 根据婴儿手册编号获取宝宝详情
     *
     * @param listener
     * @param babyBookNo
     * @return
     */
    public static StringRequest findBookIdByBabyBookNo(final RequestListener<String> listener, String babyBookNo) {
        // babyBookNo is appended raw as the only query value.
        String url = BASE_URL_TALK_API + "baby/findBookIdByBabyBookNo?babyBookNo=" + babyBookNo;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * postNet, postNingxia and postZhengzhou follow one pattern: log the address and body at error
     * level, then post the caller's body to their fixed base.
     */
    public static StringRequest postNet(final RequestListener<String> listener, JSONObject params) {
        String url = BASE_URL_NET;
        Log.e("====", url);
        Log.e("====", params.toString());
        StringRequest request = new StringRequest(Request.Method.POST, url, params, listener);
        return request;
    }

    public static StringRequest postNingxia(final RequestListener<String> listener, JSONObject params) {
        String url = BASE_URL_NINGXIA;
        Log.e("====", url);
        Log.e("====", params.toString());
        StringRequest request = new StringRequest(Request.Method.POST, url, params, listener);
        return request;
    }

    public static StringRequest postZhengzhou(final RequestListener<String> listener, JSONObject params) {
        String url = BASE_URL_ZHENGZHOU;
        Log.e("====", url);
        Log.e("====", params.toString());
        StringRequest request = new StringRequest(Request.Method.POST, url, params, listener);
        return request;
    }

    public static StringRequest postNetXian(final RequestListener<String> listener, JSONObject params) {
        // Xian and Shunde log only the body, not the address.
        String url = BASE_URL_XIAN;
        Log.e("====1", params.toString());
        StringRequest request = new StringRequest(Request.Method.POST, url, params, listener);
        return request;
    }

    public static StringRequest postNetShunde(final RequestListener<String> listener, JSONObject params) {
        String url = BASE_URL_SHUNDE;
        Log.e("====", params.toString());
        StringRequest request = new StringRequest(Request.Method.POST, url, params, listener);
        return request;
    }

    public static StringRequest postNetQuz(final RequestListener<String> listener, JSONObject param) {
        // The search, getMyChildren and getMyPregnants builders all pass the caller's JSON body
        // unchanged; the regional base picks the server, and the action name is the only part this
        // class adds.
        String url = BASE_URL_QZ + "search";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postNetDltq(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_DLTQ + "search";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postNetWuy(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_WUY + "search";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postNetGanZhou(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_GANZHOU + "search";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postNetHuZhou(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_HUZHOU + "search";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postQuzChild(final RequestListener<String> listener, JSONObject param) {
        // Same regional base as postNetQuz with a different action; the body format is left
        // entirely to the caller.
        String url = BASE_URL_QZ + "getMyChildren";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postDltqChild(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_DLTQ + "getMyChildren";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postWuyChild(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_WUY + "getMyChildren";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postHuZhouChild(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_HUZHOU + "getMyChildren";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postDongyChild(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_Dongy + "getMyChildren";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postXJHAMIChild(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_XJHAMI + "getMyChildren";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postQuzPregnant(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_QZ + "getMyPregnants";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postDltqPregnant(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_DLTQ + "getMyPregnants";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postWuyPregnant(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_WUY + "getMyPregnants";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postGanZhouPregnant(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_GANZHOU + "getMyPregnants";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postHuZhouPregnant(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_HUZHOU + "getMyPregnants";
        // Logs the full address and body before the request is built.
        Log.e("===", "postHuZhouPregnant: " + url);
        Log.e("===", "postHuZhouPregnant: " + param.toJSONString());
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postDongyPregnant(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_Dongy + "getMyPregnants";
        Log.e("===", "postHuZhouPregnant: " + url);
        Log.e("===", "postHuZhouPregnant: " + param.toJSONString());
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }

    public static StringRequest postXJHAMIPregnant(final RequestListener<String> listener, JSONObject param) {
        String url = BASE_URL_XJHAMI + "getMyPregnants";
        StringRequest request = new StringRequest(Request.Method.POST, url, param, listener);
        return request;
    }


    public static StringRequest getBasicInsideLetterInfo(final RequestListener<String> listener) {
        // The mobile is read from WebService's current user when the request is built and appended
        // raw.
        String url = BASE_URL_TALK_API + "insideLetterDoctor/getBasicInsideLetterInfo?mobile=" + WebService.getCurrentUser().getMobile();
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    public static StringRequest getAllQuestionsByDoctor(final RequestListener<String> listener, int answered, int page) {
        // answered and page are the caller's ints and pageSize is always 15; for answered 0 and
        // page 1 the query ends answered=0&page=1&pageSize=15.
        String url = BASE_URL_TALK_API + "insideLetterDoctor/getAllQuestionsByDoctor?mobile=" + WebService.getCurrentUser().getMobile() + "&answered=" + answered + "&page=" + page
                + "&pageSize=" + 15;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    public static StringRequest getQuestionsByUser(final RequestListener<String> listener, String mobile, int page) {
        // Same question-list family as getAllQuestionsByDoctor, but keyed by a mobile the caller
        // passes and sending no answered filter.
        String url = BASE_URL_TALK_API + "insideLetterDoctor/getAllQuestionsByUser?mobile=" + mobile + "&page=" + page + "&pageSize=" + 15;
        Log.e("===", "getQuestionsByUser: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    public static StringRequest uploadInsLetterByDoc(final RequestListener<String> listener, String patientMobile) {
        JSONObject jsonObject = new JSONObject();
        // userCode is the doctor's mobile from the current user and appName is fixed; the full
        // address is written inline, so it does not follow BASE_URL or BASE_URL_TALK_API.
        jsonObject.put("userCode", WebService.getCurrentUser().getMobile());
        jsonObject.put("appName", "hz");
        jsonObject.put("patientMobile", patientMobile);
        String url = "https://main.example/htalk1/api/task/uploadInsLetterByDoc";
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }

    /**
     * 获取所有宝宝
     */
    public static StringRequest getAllBaby(RequestListener<String> listener, String id) {
        // type and msgcode are fixed numbers and idcard is always empty; the argument named id is
        // sent under the key mobile.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", 327);
        jsonObject.put("msgcode", 9989);
        jsonObject.put("mobile", id);
        jsonObject.put("idcard", "");
        StringRequest request = new StringRequest(Request.Method.POST, "https://service.example/api/interface.aspx", jsonObject, listener);
        return request;
    }

    /**
     * 获取兵乐豆记录
     *
     * @param listener
     * @param mobile
     * @param page
     * @return
     */
    public static StringRequest getLedouRecord(final RequestListener<String> listener, String mobile, int page) {
        // No page size is sent, so the server decides how many records one page holds.
        String url = BASE_URL_TALK_API + "ledou/list?mobile=" + mobile + "&page=" + page;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * 屏蔽帖子
     *
     * @param listener
     * @param blockid
     * @param type     1：话题  2：圈子成员
     * @return
     */
    public static StringRequest getBlockTopic(final RequestListener<String> listener, String blockid, int type) {
        // Despite the get prefix, this posts a JSON body; userid is the current user and type
        // tells what blockid refers to, as listed above.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userid", DocTalkApplication.getInstance().getUserName());
        jsonObject.put("blockid", blockid);
        jsonObject.put("type", type);
        String url = "http://circle.example:8080/htalk-web/api/friendCircle/blockTopic?";
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }

    public static StringRequest getNewMail(final RequestListener<String> listener, String createdTime, String doctorMobile) {
        // Both values are joined raw, so createdTime is sent in exactly the text form the caller
        // gives it.
        String url = BASE_URL_TALK_API + "insideLetterDoctor/getNewQuestionsCount?createdTime=" + createdTime + "&doctorMobile=" + doctorMobile;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    public static StringRequest getTools(final RequestListener<String> listener, String appName) {
        // Built on BASE_URL_TALK, not BASE_URL_TALK_API, so the path has no api segment; appName
        // comes from the caller and huanxinId from the current user.
        String url = BASE_URL_TALK + "doctor/getTools?appName=" + appName + "&huanxinId=" + WebService.getCurrentUser().getHuanxinId();
        Log.e("===", url);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    /**
     * Unlike the StringRequest builders, this hands the call to okhttpfinal's HttpRequest.post and
     * returns nothing; the result reaches the caller only through callback. getNotifyUsers below
     * targets a different path and returns a StringRequest instead.
     */
    public static void getNotifyUsersNew(RequestParams params, BaseHttpRequestCallback callback) {
        HttpRequest.post(BASE_URL_TALK_API + "insideLetterDoctor/notify/user", params, callback);
    }

    public static StringRequest getNotifyUsers(final RequestListener<String> listener, JSONObject params) {
        String url = BASE_URL_TALK_API + "insideLetterDoctor/notifyUsers";
        StringRequest request = new StringRequest(Request.Method.POST, url, params, listener);
        return request;
    }

    public static StringRequest getNotifyList(final RequestListener<String> listener, String messageFrom) {
        // Reads BASE_URL at call time rather than a derived prefix; appName is fixed and
        // messageFrom is appended raw.
        String url = BASE_URL + "/hlservice/api/getPushMsg?appName=babyTalk&messageFrom=" + messageFrom;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener);
        return request;
    }

    public static StringRequest addFeedback(final RequestListener<String> listener, JSONObject jsonObject) {
        String url = BASE_URL_TALK_API + "common/addFeedback";
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }


    /**
     * Package-private and not final; each visit builder below and postImg join paths onto it at
     * call time, so a change made before a call takes effect for that call.
     */
    static String HZXC_BASEURL = "http://main.example/babycare/";


    /**
     * The visit builders take the body first and the listener second, the reverse of the other
     * methods here; the action name after api/doctor/ is the only part that changes between them.
     */
    public static StringRequest getHZSFPJ(JSONObject jsonObject, RequestListener<String> listener) {
        String url = HZXC_BASEURL + "api/doctor/" + "getVisitList";
        Log.e("===", url);
        Log.e("===", jsonObject.toString());
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }

    public static StringRequest getHZWeekBaby(JSONObject jsonObject, RequestListener<String> listener) {
        String url = HZXC_BASEURL + "api/doctor/" + "getBabyTask";
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }


    public static StringRequest getHZWeekYunFU(JSONObject jsonObject, RequestListener<String> listener) {
        String url = HZXC_BASEURL + "api/doctor/" + "getYunfuTask";
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }

    public static StringRequest getHZWeekEvaluationList(JSONObject jsonObject, RequestListener<String> listener) {
        String url = HZXC_BASEURL + "api/doctor/" + "getEvaluationList";
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }

    public static void postImg(RequestParams params, final BaseHttpRequestCallback<String> callback) {
        // Upload goes through okhttpfinal like getNotifyUsersNew, with the callback typed to
        // String; nothing is returned.
        HttpRequest.post(HZXC_BASEURL + "api/file/upload", params, callback);
    }

    /**
     * Builds the same address as postAddAndUpdate with isupdate false.
     */
    public static StringRequest postAddSF(JSONObject jsonObject, RequestListener<String> listener) {
        String url = HZXC_BASEURL + "api/doctor/" + "addVisit";
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }

    public static StringRequest postAddAndUpdate(boolean isupdate, JSONObject jsonObject, RequestListener<String> listener) {
        // true selects updateVisit and false selects addVisit; body and listener are passed the
        // same way in both cases.
        String url = isupdate ? HZXC_BASEURL + "api/doctor/" + "updateVisit" : HZXC_BASEURL + "api/doctor/" + "addVisit";
        StringRequest request = new StringRequest(Request.Method.POST, url, jsonObject, listener);
        return request;
    }

    public static StringRequest delVisit(String id, RequestListener<String> listener) {
        String url = HZXC_BASEURL + "api/doctor/" + "delVisit?id=" + id;
        // Deletion is a GET with the id in the query; null is passed where the POST builders pass
        // their JSON body.
        StringRequest request = new StringRequest(Request.Method.GET, url, null, listener);
        return request;
    }
}
