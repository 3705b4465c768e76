/*
 * Answers whether the embedding app is a given named app, by comparing the static
 * SpotLiveEngine.SecretKey against a key built from an uppercase app name. Each public check
 * passes its own name to the private helper, so every answer reflects the key as it is at call
 * time rather than a cached value. At most one check can be true for a given key, and with the
 * default empty key all of them are false.
 */
package com.dalrator.sdk.engine;

/**
 * Tells which app is running, by its secret key: app NAME has the key "YOUR_NAME_SECRET_KEY".
 */
public class CurrentApp {

    /**
     * The match is exact and case-sensitive, so only "YOUR_" + name + "_SECRET_KEY" qualifies.
     * SecretKey must not be null, because equals is called on it.
     */
    private static boolean is(String name) {
        return SpotLiveEngine.SecretKey.equals("YOUR_" + name + "_SECRET_KEY");
    }

    public static boolean currentAppIsShunfengche() {
        return is("SHUNFENGCHE");
    }

    public static boolean currentAppIsBihuashijie() {
        return is("BIHUASHIJIE");
    }

    public static boolean currentAppIsDeyiruye() {
        return is("DEYIRUYE");
    }

    public static boolean currentAppIsyourongbao() {
        return is("YOURONGBAO");
    }

    public static boolean currentAppIsYuanfang() {
        return is("YUANFANG");
    }

    public static boolean currentAppIsChikuang() {
        return is("CHIKUANG");
    }

    public static boolean currentAppIsAizaizhe() {
        return is("AIZAIZHE");
    }

    public static boolean currentAppIsWuliushijie() {
        return is("WULIUSHIJIE");
    }

    public static boolean currentAppIsXiaoxiongyang() {
        return is("XIAOXIONGYANG");
    }

    public static boolean currentAppIsMiaomu() {
        return is("MIAOMU");
    }

    public static boolean currentAppIsQipei() {
        return is("QIPEI");
    }

    public static boolean currentAppIsXiongdiGuoye() {
        return is("XIONGDIGUOYE");
    }

    public static boolean currentAppIsYinshuangjie() {
        return is("YINSHUANGJIE");
    }

    public static boolean currentAppIsXinlongjiashengxian() {
        return is("XINLONGJIASHENGXIAN");
    }

    public static boolean currentAppIsHunqingji() {
        return is("HUNQINGJI");
    }

    public static boolean currentAppIsMeimei() {
        return is("MEIMEI");
    }

    public static boolean currentAppIsXinshijie() {
        return is("XINSHIJIE");
    }

    public static boolean currentAppIsFanxishengxian() {
        return is("FANXISHENGXIAN");
    }

    public static boolean currentAppIsWenshiguoye() {
        return is("WENSHIGUOYE");
    }

    /**
     * The key "YOUR_LANZHUANGGUI_BOOTH_SECRET_KEY" does not match here, because the comparison is
     * exact and not by prefix; only the _booth check below accepts it.
     */
    public static boolean currentAppIsLanzhuanggui() {
        return is("LANZHUANGGUI");
    }

    public static boolean currentAppIsLanzhuanggui_booth() {
        return is("LANZHUANGGUI_BOOTH");
    }
}
