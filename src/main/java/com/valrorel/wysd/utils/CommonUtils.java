/*
 * Stateless static helpers. They validate account numbers, read the app's own version name and
 * code, load images with Glide, send analytics events with MobclickAgent, compare version names as
 * numbers and build styled text spans. No method keeps data between calls.
 */
package com.valrorel.wysd.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class CommonUtils {


    public static final String TAG = CommonUtils.class.getName();

    /**
     * 检查是否为可用账号，目前只是11位手机号
     *
     * @param account
     * @return
     */
    public static boolean isAccountNumber(String account) {
        // Accepts 11 digits starting with "1", so "1abcdefghij" fails.
        if (account != null && account.matches("1\\d{10}")) {
            return true;
        }
        return false;
    }

    /**
     * 获取版本名
     *
     * @param context
     * @return
     */
    public static String getSoftwareVersionName(Context context) {
        // An empty string is returned when the app's own package cannot be looked up.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取期限的单位
     * @param unit
     * @return
     */
    public static String getDateUnit(int unit) {
        // Maps unit code 1 to the day character, 2 to month and 3 to year. Any other code,
        // including 0, gives "X".
        return unit == 1 ? "天" : (unit == 2 ? "月" : (unit == 3 ? "年" : "X"));
    }

    /**
     * 获取当前应用的版本号
     *
     * @param context
     * @return
     */
    public static int getSoftwareVersionCode(Context context) {
        // -1 marks a failed lookup, so callers can tell it apart from any real version code.
        int code = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                code = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * thumbnail(0.1f) first shows the image at a tenth of its size while the full image loads. The
     * request follows the activity's lifecycle.
     */
    public static void loadImage(AppCompatActivity mAppCompatActivity, ImageView img, String url, int placeImg, int error) {
        Glide.with(mAppCompatActivity)
                .load(url) // 加载的地址
                .thumbnail(0.1f)
                .placeholder(placeImg) // 加载占位图
                .error(error) // 加载出错图
                .into(img); // 图片要加载到的控件
    }

    /**
     * Same request as the activity form, but Glide ties it to the fragment's lifecycle.
     */
    public static void loadImage(Fragment fragment, ImageView img, String url, int placeImg, int error) {
        Glide.with(fragment)
                .load(url) // 加载的地址
                .thumbnail(0.1f)
                .placeholder(placeImg) // 加载占位图
                .error(error) // 加载出错图
                .into(img); // 图片要加载到的控件
    }

    /**
     * Unlike the other overloads, dontAnimate() makes the loaded image replace the placeholder
     * with no transition.
     */
    public static void loadImage(Context mAppCompatActivity, ImageView img, String url, int placeImg, int error){
        Glide.with(mAppCompatActivity)
                .load(url) // 加载的地址
                .dontAnimate()
                .thumbnail(0.1f)
                .placeholder(placeImg) // 加载占位图
                .error(error) // 加载出错图
                .into(img); // 图片要加载到的控件
    }

    /**
     * 封装友盟统计埋点，（键值对类型事件）
     * @param context 上下文对象
     * @param event 统计ID ： 友盟或值
     * @param id 统计数据key值
     * @param value 具体参数
     */
    public static void sendUMEvent(Context context, String event, String id, String value) {
        // Keys are fixed as "pkid" and "name", so every key-value event has the same two
        // attributes. The capacity is 2 for those two entries.
        Map<String, String> map = new HashMap<>(2);
        map.put("pkid", id);
        map.put("name", value);
        MobclickAgent.onEvent(context, event, map);
    }

    /**
     *
     * 单纯统计埋点
     * @param context  上下文对象
     * @param event 统计ID ： 友盟映射或值
     * @param value 具体参数
     */
    public static void sendUMEvent(Context context, String event, String value){
        // The single value is sent as the event's label instead of as a map.
        MobclickAgent.onEvent(context, event, value);
    }

    public static void sendUMEvent(Context context, String event){
        MobclickAgent.onEvent(context, event);
    }

    /**
     * 版本号格式转换，用来比较版本号
     * @param versionNameString
     * @return 如 versionName 1.0.0 返回版本号 10000；versionName 1.2.3 返回 10203
     */
    public static int versionNameToNum(String versionNameString) {
        // Null or empty input gives -1.
        if(TextUtils.isEmpty(versionNameString)){
            return -1;
        }
        String[] verStr = versionNameString.split("\\."); //分割字符进行取值
        // split drops trailing empty strings, so a name made only of dots, such as ".", gives an
        // empty array and returns -1 here.
        if (verStr.length == 0) {
            return -1;
        }

        int versionNum = 0;

        // Parts beyond the third are ignored. Only names with the same number of parts compare
        // correctly: "1.2" gives 102, not 10200. A non-numeric part makes the name invalid, so
        // "1.2.x" gives -1.
        try{
            if (verStr.length > 0) {
                versionNum += Integer.parseInt(verStr[0]);
            }
            if (verStr.length > 1) {
                versionNum = versionNum * 100 + Integer.parseInt(verStr[1]);
            }
            if (verStr.length > 2) {
                // For the order to hold, each part after the first must be below 100. "1.100.0"
                // gives 20000, the same as "2.0.0".
                versionNum = versionNum * 100 + Integer.parseInt(verStr[2]);

            }
        }catch(Exception e){
            // A missing part also lands here: "1..2" parses an empty string and returns -1.
            e.printStackTrace();
            Log.i(TAG, "versionNameToNum: ");
            return -1;
        }

        return versionNum;
    }

    /**
     * 返回特定格式的Spanable
     */
    public static Spannable getDoubleSpannable(String frontString, String behindString, int frontSize, int frontColor, int behindSize, int behindColor, int middleSpaceNum) {
        // A middleSpaceNum of 0 or less adds no spaces.
        String spaceMiddle = "";
        for(int i = 0; i < middleSpaceNum; i ++) {
            spaceMiddle += " ";
        }
        // The text is front, then spaces, then behind. For front "12", 2 spaces and behind "ab",
        // the text is "12  ab", front spans 0 to 2 and behind spans 4 to 6.
        Spannable spannable = new SpannableString(frontString + spaceMiddle + behindString);
        //设置大小
        //前 ：
        AbsoluteSizeSpan abs = new AbsoluteSizeSpan(frontSize, true);
        // The size spans are inclusive at both ends, so text inserted at their edges takes the
        // same size. The color and bold spans are exclusive.
        spannable.setSpan(abs, 0, frontString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //后: frontString.length() + spaceMiddle.length()，后面内容  --》 终点为字符串的长度
        abs = new AbsoluteSizeSpan(behindSize, true);
        spannable.setSpan(abs, frontString.length() + spaceMiddle.length(), frontString.length() + spaceMiddle.length() + behindString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //设置颜色
        //前 ：
        ForegroundColorSpan fcs = new ForegroundColorSpan(frontColor);
        spannable.setSpan(fcs, 0, frontString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //后: frontString.length() + spaceMiddle.length()，后面内容  --》 终点为字符串的长度
        fcs = new ForegroundColorSpan(behindColor);
        spannable.setSpan(fcs, frontString.length() + spaceMiddle.length(), frontString.length() + spaceMiddle.length() + behindString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置粗体
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        // Only the front part is bold.
        spannable.setSpan(style, 0, frontString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 返回一段字符的Spanable
     */
    public static Spannable getSingleSpannable(String string, int size, int color, int middleSpaceNum) {
        String spaceMiddle = "";
        for(int i = 0; i < middleSpaceNum; i ++) {
            spaceMiddle += " ";
        }
        // The whole string gets one size, one color and bold.
        Spannable spannable = new SpannableString(string);
        //设置大小
        //前 ：
        AbsoluteSizeSpan abs = new AbsoluteSizeSpan(size, true);
        spannable.setSpan(abs, 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //设置颜色
        //前 ：
        ForegroundColorSpan fcs = new ForegroundColorSpan(color);
        spannable.setSpan(fcs, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置粗体
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        spannable.setSpan(style, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }



}
