/*
 * Collects app-wide helpers: device and version info, Glide image loading, screen size, phone
 * brand checks, de-duplicating lists by reflection, phone number checks, JSON conversion,
 * cache-directory files, HTML tag stripping and version comparison. Most helpers read the static
 * context stored by init, so init must run before getVersionName, getAPPVersionCode, the setBitmap
 * overloads, getWindowHeightAndWidth and the cache-file methods. byte2File, fileIsExist and
 * getFile build the same cache-directory path from a file name, so a file written by the first is
 * found by the other two. compareAppvVersion uses getAPPVersionCode for the local side.
 */
package com.galvovex.xuanwudoctorapp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class UtilsTools {

    /**
     * Set by init and shared by every helper that needs a Context, except loadGIFBitmap, which
     * takes its own.
     */
    private static Context context;
    /**
     * Created lazily by the first getBean or toJson call and then reused by both.
     */
    private static Gson gson;

    public static void init(final Context context) {
        UtilsTools.context = context;
    }

    /**
     * 获取手机型号
     *
     * @return
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机厂商
     *
     * @return
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static String getVersionName() {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    //获取app版本号
    public static String getAPPVersionName() {
        // Reads the version through AppUtils, so it works without the context set by init;
        // RequestUtils sends this value as app_version.
        String version = AppUtils.getAppVersionName();
        return version;
    }


    public static Context getContext() {
        return context;
    }


    /**
     * 获取当前手机系统版本号
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取app版本号
     *
     * @return app版本号范例：1.0
     */
    public static String getAPPVersionCode() {
        // Returns versionName, for example "1.0", despite the method name; if the package lookup
        // fails it returns "".
        String version = "";
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
            int verCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * 获取系统名称
     *
     * @return 系统名称
     */
    public static String getSystemName() {
        return android.os.Build.BRAND;
    }


    public static void setBitmap(ImageView imageView, int resouceId) {

        try {
            // Each setBitmap overload loads through Glide with the stored context, then forces
            // FIT_XY scaling; any exception is printed and otherwise ignored.
            Glide.with(context).load(Integer.valueOf(resouceId)).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBitmap(ImageView imageView, Bitmap bitmap) {

        try {
            Glide.with(context).load(bitmap).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBitmap(ImageView imageView, String url) {
        try {
            // A null or empty url does nothing, so the view keeps whatever image it had.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBitmap(ImageView imageView, String url, int defaultImageId) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // defaultImageId is shown when the load fails, and the image is cropped to a
                // circle.
                Glide.with(context).load(url).error(defaultImageId).apply(RequestOptions.circleCropTransform()).into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBitmap(ImageView imageView, String url, int defaultImageId, int loadErrorImageId) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // defaultImageId is used as the error image and loadErrorImageId as the
                // placeholder shown while loading.
                Glide.with(context).load(url).error(defaultImageId).placeholder(loadErrorImageId).into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only HEIGHT is checked by getWindowHeightAndWidth; WIDTH or any other value returns the
     * width.
     */
    public static final int WIDTH = 2;
    public static final int HEIGHT = 1;

    /**
     * 获取屏幕高或者宽度
     */
    public static int getWindowHeightAndWidth(int type) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        if (type == HEIGHT) {
            return height;
        } else {
            return width;
        }
    }

    public static boolean isBrandXiaoMi() {
        // Each brand check compares BRAND or MANUFACTURER without regard to case, so either field
        // matching is enough.
        return "xiaomi".equalsIgnoreCase(android.os.Build.BRAND) || "xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    public static boolean isBrandHuawei() {
        LogTools.e(android.os.Build.BRAND);
        LogTools.e( android.os.Build.MANUFACTURER);
        return "huawei".equalsIgnoreCase(android.os.Build.BRAND) || "huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    public static boolean isBrandMeizu() {
        // Besides the two fields, one more BRAND value is also treated as a match.
        return "meizu".equalsIgnoreCase(android.os.Build.BRAND) || "meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER) || "22c4185e".equalsIgnoreCase(android.os.Build.BRAND);
    }

    public static boolean isBrandOppo() {
        return "oppo".equalsIgnoreCase(android.os.Build.BRAND) || "oppo".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(android.os.Build.BRAND) || "vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }


    public static boolean isBrandHonor() {
        LogTools.e(android.os.Build.BRAND);
        LogTools.e( android.os.Build.MANUFACTURER);
        return "honor".equalsIgnoreCase(android.os.Build.BRAND) || "honor".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }
    /**
     * 去重
     *
     * @param tag
     * @param sourUsers
     * @param <T>
     * @return
     */
    public static <T> List<T> replese(String tag, List<T> sourUsers) {
        // Keeps the first element for each distinct field value and keeps the order: with values
        // [a, b, a] the first two elements remain. Elements without a matching field all yield ""
        // and collapse to one.
        List<T> users = new ArrayList<T>();
        Set<Object> set = new HashSet<Object>();
        for (T t : sourUsers) {
            Object value = getValueByKey(t, tag);
            if (!set.contains(value)) {
                set.add(value);
                users.add(t);
            }
        }

        return users;
    }

    /**
     * 根据字段key,从对象中获取值
     *
     * @param object
     * @param key
     * @return
     */
    public static Object getValueByKey(Object object, String key) {
        // Only fields declared by the object's own class are searched, not inherited ones, and
        // their order is not fixed by the platform.
        Field[] fields = object.getClass().getDeclaredFields();
        for (int index = 0, iSize = fields.length; index < iSize; index++) {
            Field f = fields[index];
            f.setAccessible(true);
            try {
                // Matches on a name suffix, not the whole name: key "id" also matches a field
                // named "userId", and the first match found wins.
                if (f.getName().endsWith(key)) {
                    return f.get(object);
                }

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // An empty string is returned when no field matches, and replese treats it as an ordinary
        // value.
        return "";
    }

    /**
     * 判断手机号码是否合理
     *
     * @param phoneNumbers
     */
    public static boolean isMobile(String phoneNumbers) {
        //判断手机号码是否是11位
        Pattern pattern = Pattern.compile("^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}");
        // matches() requires the whole string to fit: a three-digit prefix plus 8 digits, 11
        // digits in all. For example "13812345678" passes and "12345678901" fails.
        Matcher matcher = pattern.matcher(phoneNumbers);
        return matcher.matches();
    }

    /**
     * json转bean
     *
     * @param result
     * @param t
     * @param <T>
     * @return
     */
    public static <T> T getBean(String result, Class<T> t) {
        T bean = null;
        try {
            if (null == gson) {
                gson = new Gson();
            }
            // Malformed JSON is logged, and the method then returns null instead of throwing.
            bean = gson.fromJson(result, t);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            LogTools.e(e.toString());
        }
        return bean;

    }

    /**
     * bean转json
     *
     * @param t
     * @param <T>
     * @return
     */
    public static <T> String toJson(T t) {
        String result = null;
        try {
            if (null == gson) {
                gson = new Gson();
            }
            result = gson.toJson(t);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();

        }
        return result;

    }


    /**
     * 增强JSONObject的optString方法，使以 "null" 为值的键返回默认值
     * @param key
     * @param defaultValue
     * @return
     */
    public static String newOptString(JSONObject jsonObject, String key, String defaultValue) {
        // Android's optString returns the text "null" for a JSON null value, so {"name": null}
        // yields defaultValue here; a literal string "null" does too.
        String content = jsonObject.optString(key, defaultValue);
        if ("null".equals(content)) {
            return defaultValue;
        }
        return content;
    }




    /**
     * 加载GIF资源图片，不使用磁盘缓存
     */
    public static void loadGIFBitmap(ImageView imageView, int resID, Context context) {
        try {
            // Uses the context passed in rather than the stored one, and skips the disk cache, so
            // each load decodes the resource again.
            Glide.with(context).asGif().load(resID).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将字节数组保存到缓存目录的文件中
     */
    public static File byte2File(byte[] buf,  String fileName) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            // Any existing file with this name in the cache directory is overwritten.
            String path = context.getCacheDir().toString() + File.separator + fileName;
            file = new File(path);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed save leaves no file behind, so fileIsExist does not take a partial one
            // for a saved report, and the caller gets null.
            if (file != null) {
                file.delete();
            }
            file = null;
        } finally {
            if (bos != null) {
                try {
                    // Closing bos also closes fos; closing fos again afterwards has no effect.
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }


    public static boolean fileIsExist(String fileName) {
        // The path must be built exactly as in byte2File and getFile, or saved files will not be
        // found.
        String path = context.getCacheDir().toString() + File.separator + fileName;
        File file = new File(path);
        return file.exists();
    }

    public static File getFile(String fileName) {
        if (fileIsExist(fileName)) {
            String path = context.getCacheDir().toString() + File.separator + fileName;
            // Returns null when the file is absent, so callers should check for null instead of
            // catching an exception.
            return new File(path);
        } else {
            return null;
        }

    }

    /**
     * 根据正则删除html标签等
     * @param data
     * @return
     */
    public static String deleteHtml(String data) {
        // Removes everything from '<' to the next '>'. For example, "<p>Hi</p>" becomes "Hi".
        // Entities such as &nbsp; are kept. A null input returns "".
        String body = "";
        // Pattern.CASE_INSENSITIVE：忽略大小写
        try {
            Pattern p = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            Matcher m_orgin = p.matcher(data);
            body = m_orgin.replaceAll("");
        } catch (Exception e) {
        }
        return body;
    }

    /**
     * 与最新的app版本比较
     * @param version_newApp
     */
    public static boolean compareAppvVersion(String version_newApp) {
        boolean hasNew = false;

        LogTools.e("updateInfoEvent1:"+getAPPVersionCode());
        LogTools.e("updateInfoEvent2:"+version_newApp);
        try {
            String version_localApp = getAPPVersionCode();
            String[] local = version_localApp.split("\\.");
            String[] newpp = version_newApp.split("\\.");
            // 只比较两个版本号共有的段，避免越界
            for (int i = 0, length = Math.min(local.length, newpp.length); i < length; i++) {
                // Compares shared segments left to right and stops at the first one that differs:
                // local "1.2.3" against "1.3" gives true at the second segment, and "1.2.1"
                // against "1.2" gives false after the loop.
                int local_ = Integer.valueOf(local[i]);
                int newpp_ = Integer.valueOf(newpp[i]);
                LogTools.e("updateInfoEvent:"+i+" "+local_+" :"+newpp_);
                if (local_ <= newpp_) {
                    if (local_ < newpp_) {
                        return true;
                    }

                } else {
                    return false;
                }
            }
            // Runs only when the new version has more segments: local "1.2" against "1.2.1" gives
            // true, and against "1.2.0" gives false.
            for (int i = local.length; i < newpp.length; i++) {
                if (Integer.valueOf(newpp[i]) > 0) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
            // A segment that is not a number ends the comparison, and the method returns false.
            e.printStackTrace();
            LogTools.e(e.toString());
        }
        return hasNew;

    }
}
