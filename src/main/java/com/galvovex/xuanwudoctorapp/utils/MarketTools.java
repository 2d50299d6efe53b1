package com.galvovex.xuanwudoctorapp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

/**
 * 应用市场跳转工具类
 */
public class MarketTools {

    private static MarketTools tools;

    private static final String schemaUrl = "market://details?id=";

    public static MarketTools getTools() {
        if (tools == null) {
            tools = new MarketTools();
        }
        return tools;
    }

    /**
     * 启动各大应用市场
     *
     * @return 是否启动市场成功
     */
    public boolean startMarket(Context mContext) {
        return startMarket(mContext, mContext.getPackageName());
    }

    /**
     * 启动各大应用市场
     *
     * @param packageName 需要启动应用的包名
     * @return 是否启动市场成功
     */
    public boolean startMarket(Context mContext, String packageName) {
        try {
            // The brand is upper-cased to match the BRAND constants. For example, "huawei" becomes
            // "HUAWEI" and selects the Huawei store.
            String rawBrand = getDeviceBrand().toUpperCase();

            if (TextUtils.isEmpty(rawBrand)) {
                //没有读取到手机厂商
                Log.e("MarketTools", "没有读取到手机厂商~~");
                return false;
            }

            // An empty result means the brand has no mapped store.
            String mkPackageName = getBrandName(rawBrand);

            //获取不到指定的应用市场，则去匹配其他应用市场
            if (TextUtils.isEmpty(mkPackageName)) {

                //判断百度和应用宝,
                boolean isInstallBaidu = isCheckBaiduOrYYB(mContext, PACKAGE_NAME.BAIDU_PACKAGE_NAME);
                // Both stores are checked before either is used, and Baidu wins when both are
                // installed.
                boolean isInstallYYB = isCheckBaiduOrYYB(mContext, PACKAGE_NAME.TENCENT_PACKAGE_NAME);

                if (isInstallBaidu) {
                    startMarket(mContext, packageName, PACKAGE_NAME.BAIDU_PACKAGE_NAME);
                    return true;
                }

                if (isInstallYYB) {
                    startMarket(mContext, packageName, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
                    return true;
                }

            } else {
                startMarket(mContext, packageName, mkPackageName);
                // Returns true even though startMarket and openMarket swallow
                // ActivityNotFoundException, so true means a launch was attempted, not that the
                // store opened. The Huawei store is not checked for installation.
                return true;
            }

        } catch (ActivityNotFoundException anfe) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
        // Reached when no brand store matched and neither fallback store is installed, or when an
        // exception escaped.
        return false;
    }

    /**
     * 打开对应应用市场
     *
     * @param packageName         需要跳转的包名
     * @param markPackageName marketPackageName
     */
    public void startMarket(Context mContext, final String packageName, final String markPackageName) {
        try {
            openMarket(mContext, packageName, markPackageName);
            
        } catch (ActivityNotFoundException anfe) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
    }

    private void openMarket(Context mContext, String packageName, String markPackageName) {
        try {
            Uri uri = Uri.parse(schemaUrl + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            //设置应用市场包名，只由指定的应用市场打开
            intent.setPackage(markPackageName);
            // FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity, and
            // starting an activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            
        } catch (ActivityNotFoundException anfe) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
    }

    private boolean isCheckBaiduOrYYB(Context mContext, String packageName) {
        boolean isInstall = isInstalled(packageName, mContext);
        return isInstall;
    }


    //判断是否安装目标应用
    private boolean isInstalled(String packageName, Context context) {
        PackageInfo packageInfo;
        // An empty package name counts as not installed. A NameNotFoundException from the package
        // manager also yields false.
        if (("").equals(packageName) || packageName.length() <= 0) {
            return false;
        }
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    private String getBrandName(String rawBrand) {
        //此处只罗列了主要的应用市场，其它的可自被扩展
        String mkPackageName = "";
        // Only the HUAWEI brand yields a store package; every other brand returns the empty
        // string.
        switch (rawBrand) {
            case BRAND.HUAWEI_BRAND: {
                //华为
                mkPackageName = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
                break;
            }
            default:
                //其他，则直接获取不到
                break;
        }
        return mkPackageName;
    }

    //获取厂商信息
    private String getDeviceBrand() {
        return Build.BRAND; //获取手机品牌
    }

    /**
     * 存放厂商手机包名类
     */
    public static class PACKAGE_NAME {
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
    }

    /**
     * 存放手机厂商名类
     */
    public static class BRAND {
        public static final String VIVO_BRAND = "VIVO";
        public static final String OPPO_BRAND = "OPPO";
        public static final String MEIZU_BRAND = "MEIZU";
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String XIAOMI_BRAND = "XIAOMI";
    }
}
