/*
 * Builds the about screen for whichever app build is running. setAndStart first calls
 * initLogoAndContext, which compares SpotLiveEngine.SecretKey against a chain of key strings, then
 * tries CurrentApp predicates, then falls back to a default. That call fills a logo resource name,
 * an app-name resource name and the multi-line about text. setAndStart then inflates the about
 * layout into the inherited container and sets the title, the logo and the gray bold text. On
 * teardown, clearChildMemery adds the module's views to the inherited allViewsInLayout list and
 * passes the bitmap field to MousekeTools.recycleBitmap.
 */
package com.dalrator.sdk.ui.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalrator.sdk.engine.CurrentApp;
import com.dalrator.sdk.engine.MousekeTools;
import com.dalrator.sdk.engine.ResourceLookup;
import com.dalrator.sdk.engine.SpotLiveEngine;
import com.dalrator.sdk.engine.levelhandler.LevelTransaction;
import com.dalrator.sdk.settings.DalratorConfSetting;
import com.dalrator.sdk.ui.module.base.SpotliveModule;
import com.dalrator.sdk.ui.module.task.Task_Body_JsonEntity;
import com.dalrator.sdk.ui.view.TextView_Login;

/**
 * About-page module whose fields are filled in setAndStart and released in clearChildMemery, both
 * overriding SpotliveModule hooks.
 */
public class AboutDalratorModule extends SpotliveModule {

    /**
     * Bitmap handed to MousekeTools.recycleBitmap when the module clears its memory.
     */
    private Bitmap bmp;

    public AboutDalratorModule(Context context) {
        super(context);
    }

    /**
     * These views are found inside the inflated layout during setAndStart and hold Java's default
     * null until then, so a clearChildMemery that runs before any start adds null entries to
     * allViewsInLayout.
     */
    private TextView_Login txt_about;
    private RelativeLayout layout;
    private ImageView currentAppImg;
    /**
     * Holds a resource name in the form "R.drawable.app_logo", not a numeric id; it becomes an id
     * only when setAndStart passes it to ResourceLookup.getResId.
     */
    private String currentLogoIdRes;
    /**
     * The empty initial value is replaced on every branch of initLogoAndContext, so each
     * setAndStart rebuilds the text from scratch and a repeated start does not pile up extra
     * periods.
     */
    private String show = "";

    @Override
    public void clearChildMemery() {
        // The parent cleanup runs first, and only after it are this module's three views added to
        // the inherited list.
        super.clearChildMemery();
        allViewsInLayout.add(layout);
        allViewsInLayout.add(currentAppImg);
        allViewsInLayout.add(txt_about);
        // Releases the bitmap field through the shared helper after the views have been queued.
        MousekeTools.recycleBitmap(bmp);
    }

    /**
     * Name of the app-name string resource chosen together with the logo; in the shown code it is
     * read back only by the branch that embeds the localized app name in the about text.
     */
    private String currentAppNameIdRes;

    /**
     * Reads context, currentLayout and params from the base module; the layout is inflated without
     * a parent and attached by hand so that params decides its placement.
     */
    @Override
    public void setAndStart(LevelTransaction levelTransaction) {
        // Must run first, because the logo lookup and the text assignment below read the fields
        // this call sets.
        initLogoAndContext();
        // Only this app swaps the right button to share. The test uses CurrentApp rather than the
        // secret key, so it does not depend on which branch initLogoAndContext took.
        if (CurrentApp.currentAppIsWuliushijie()) {
            editRightBtn2Share();
        }
        // With a null root the inflated view gets no layout params from a parent; they are
        // supplied by params in the addView call below.
        layout = (RelativeLayout) View.inflate(context,
                ResourceLookup.getResId("R.layout.com_bjrn_spotlive_foundation_activity_about"),
                null);
        // The inflated layout must be attached before the title and child views are configured.
        currentLayout.addView(layout, params);
        // The title is resolved by resource name at run time, so the same code serves every app
        // build that ships this string.
        setTitle(MousekeTools.getTextFromResId(context,
                ResourceLookup.getResId("R.string._about_us_")));
        // findViewById here searches only the inflated about layout, not the whole module.
        currentAppImg = layout
                .findViewById(ResourceLookup.getResId("R.id.current_app_logo"));
        // currentLogoIdRes is a resource name resolved through ResourceLookup, so it must match a
        // drawable that exists in this build.
        currentAppImg.setImageResource(ResourceLookup.getResId(currentLogoIdRes));
        // The about text view is looked up in the same inflated layout as the logo.
        txt_about = layout.findViewById(ResourceLookup.getResId("R.id.txt_about"));
        txt_about.setTextColor(Color.GRAY);
        // Fake bold is drawn by the Paint itself, which gives a bold look without needing a bold
        // typeface.
        txt_about.getPaint().setFakeBoldText(true);
        // When DalratorConfSetting.map_state is 0, one period is appended after the last line; for
        // example "A\nB\nC" becomes "A\nB\nC.". Any other value leaves the text as
        // initLogoAndContext built it.
        if (DalratorConfSetting.map_state == 0) {
            show = show + ".";
        }
        // Shows the text chosen by initLogoAndContext, including the period when the map_state
        // check above added one.
        txt_about.setText(show);
    }

    private void test() {
        Task_Body_JsonEntity task = new Task_Body_JsonEntity(context);
        task.setRequestUrl(DalratorConfSetting.CR_bid_products, null);
        task.setResponseListener(new BasicTaskListener() {

            @Override
            public void RESPONSE_OK(Object data) {

            }

            @Override
            public void RESPONSE_FAILED() {
            }

            @Override
            public void RESPONSE_COMPLETE() {
            }

            @Override
            public void RESPONSE_CANCEL() {
            }
        });
        task.execute(new String[] {});
    }

    // Picks logo, app name resource and about text for the running app
    private void initLogoAndContext() {
        // Branches are tested in order and the first match wins: every secret-key comparison comes
        // before the CurrentApp predicates, so a build matching both gets the key branch. Every
        // branch, the final else included, assigns all three fields. equals is called on SecretKey
        // itself, so a null key throws NullPointerException here.
        if (SpotLiveEngine.SecretKey.equals("YOUR_AMBERWOOD_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.app_logo";
            show = "Compilation Amberwood V2.3.8".replace("$", "") + "\n"
                    + "Copyright 2013 Acme Inc. USA" + "\n"
                    + "All right reserved - info@acme.example";
            currentAppNameIdRes = "R.string.app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_CITYLIFE_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.citylife_app_logo";
            show = "Compilation Citylife V2.3.8".replace("$", "") + "\n"
                    + "Copyright 2013 Acme Inc. USA" + "\n"
                    + "All right reserved - info@acme.example";
            currentAppNameIdRes = "R.string.citylife_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_HUIPINCHENG_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.huipincheng_app_logo";
            show = "Compilation Huipincheng V2.3.8".replace("$", "") + "\n"
                    + "Copyright 2013 Acme Inc. USA" + "\n"
                    + "All right reserved - info@acme.example";
            currentAppNameIdRes = "R.string.huipincheng_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_SCANNER_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.scanner_app_logo";
            show = "Compilation Scanner V2.3.8".replace("$", "") + "\n"
                    + "Copyright 2013 Acme Inc. USA" + "\n"
                    + "All right reserved - info@acme.example";
            currentAppNameIdRes = "R.string.scanner_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_TSUNA_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.tsuna_app_logo";
            show = "Compilation Tsuna V2.3.8".replace("$", "") + "\n"
                    + "Copyright 2013 Acme Inc. USA" + "\n"
                    + "All right reserved - info@acme.example";
            currentAppNameIdRes = "R.string.tsuna_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_WEIDAO_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.weidao_app_logo";
            show = "Weidao V2.3.8".replace("$", "") + "\n" + "精品购物指南"
                    + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.weidao_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_WEIBIZHI_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.weibizhi_app_logo";
            show = "Compilation Weibizhi V2.3.8".replace("$", "") + "\n"
                    + "Copyright 2013 Acme Inc. USA" + "\n"
                    + "All right reserved - info@acme.example";
            currentAppNameIdRes = "R.string.weibizhi_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_WEITIE_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.weitie_app_logo";
            show = "Compilation Weitie V2.3.8".replace("$", "") + "\n"
                    + "Copyright 2013 Acme Inc. USA" + "\n"
                    + "All right reserved - info@acme.example";
            currentAppNameIdRes = "R.string.weitie_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_FANQIEYIGOU_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.fanqieyigou_app_logo";
            show = "Compilation Fanqieyigou V2.3.8".replace("$", "") + "\n"
                    + "番茄易购" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.fanqieyigou_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_GUOJIAXINCAILIAO_SECRET_KEY")) {
            // Here the app-name resource is set before the text, because the text embeds that
            // string through MousekeTools.getTextFromResId.
            currentLogoIdRes = "R.drawable.guojiaxincailiao_app_logo";
            currentAppNameIdRes = "R.string.guojiaxincailiao_app_name";
            // The middle line is the localized app name, read from currentAppNameIdRes just
            // assigned above. If the two assignments were swapped, the lookup would use whatever
            // the field held before, which is null on a first start.
            show = "Compilation GuoJiaXinCaiLiao V2.3.8".replace("$", "")
                    + "\n" + MousekeTools.getTextFromResId(context,
                    ResourceLookup.getResId(currentAppNameIdRes)) + "\n"
                    + "Power by Acme";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_TOUBIAOBAO_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.toubiaobao_app_logo";
            show = "Compilation Toubiaobao V2.3.8".replace("$", "") + "\n"
                    + "投标宝公开版" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.toubiaobao_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_ZHONGDAMEN_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.zhongdamen_app_logo";
            show = "Compilation Zhongdamen V2.3.8".replace("$", "") + "\n"
                    + "中大门" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.zhongdamen_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_YINGSHILIESHOU_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.yingshilieshou_app_logo";
            show = "Compilation Yingshilieshou V2.3.8".replace("$", "") + "\n"
                    + "影视猎手" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.yingshilieshou_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_ZHIHEDIANLAN_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.zhihedianlan_app_logo";
            show = "Compilation Zhihedianlan V2.3.8".replace("$", "") + "\n"
                    + "智核电缆" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.zhihedianlan_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_KONGSHENGHUO_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.kongshenghuo_app_logo";
            show = "Compilation Kongshenghuo V2.3.8".replace("$", "") + "\n"
                    + "控生活" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.kongshenghuo_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_LINGDONGSHUIZU_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.lingdongshuizu_app_logo";
            show = "Compilation Lingdongshuizu V2.3.8".replace("$", "") + "\n"
                    + "灵动水族" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.lingdongshuizu_app_name";
        } else if (SpotLiveEngine.SecretKey.equals("YOUR_LEHONGYANGCHE_SECRET_KEY")) {
            currentLogoIdRes = "R.drawable.lehongyangche_app_logo";
            show = "Compilation Lehongyangche V2.3.8".replace("$", "") + "\n"
                    + "乐宏养车" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.lehongyangche_app_name";
        } else if (CurrentApp.currentAppIsShunfengche()) {
            currentLogoIdRes = "R.drawable.shunfengche_app_logo";
            show = "Compilation Shunfengche V2.3.8".replace("$", "") + "\n"
                    + "顺风车速运" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.shunfengche_app_name";
        } else if (CurrentApp.currentAppIsBihuashijie()) {
            currentLogoIdRes = "R.drawable.bihuashijie_app_logo";
            show = "Compilation Bihuashijie V2.3.8".replace("$", "") + "\n"
                    + "壁画世界" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.bihuashijie_app_name";
        } else if (CurrentApp.currentAppIsDeyiruye()) {
            currentLogoIdRes = "R.drawable.deyiruye_app_logo";
            show = "Compilation Deyiruye V2.3.8".replace("$", "") + "\n"
                    + "得益乳业" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.deyiruye_app_name";
        } else if (CurrentApp.currentAppIsyourongbao()) {
            currentLogoIdRes = "R.drawable.yourongbao_app_logo";
            show = "Compilation Yourongbao V2.3.8".replace("$", "") + "\n"
                    + "优融宝" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.yourongbao_app_name";
        } else if (CurrentApp.currentAppIsYuanfang()) {
            currentLogoIdRes = "R.drawable.qingchunyuanfang_app_logo";
            show = "Compilation Qingchunyuanfang V2.3.8".replace("$", "")
                    + "\n" + "青春圆方" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.qingchunyuanfang_app_name";
        } else if (CurrentApp.currentAppIsChikuang()) {
            currentLogoIdRes = "R.drawable.chikuang_app_logo";
            show = "Compilation ChiKuang V2.3.8".replace("$", "") + "\n"
                    + "吃狂" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.chikuang_app_name";
        } else if (CurrentApp.currentAppIsAizaizhe()) {
            currentLogoIdRes = "R.drawable.aizaizhe_app_logo";
            show = "Compilation Aizaizhe V2.3.8".replace("$", "") + "\n"
                    + "爱在这" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.aizaizhe_app_name";
        } else if (CurrentApp.currentAppIsWuliushijie()) {
            // This app uses a logo drawable meant for the about page instead of the usual app-logo
            // naming. It is also the one app for which setAndStart switches the right button to
            // share.
            currentLogoIdRes = "R.drawable.wuliushijie_logo_in_about";
            show = "Compilation Wuliushijie V2.3.8".replace("$", "") + "\n"
                    + "物流世界" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.wuliushijie_app_name";
        } else if (CurrentApp.currentAppIsXiaoxiongyang()) {
            currentLogoIdRes = "R.drawable.xiaoxiongyang_app_logo";
            show = "Compilation Xiaoxiongyang V2.3.8".replace("$", "") + "\n"
                    + "小熊样" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.xiaoxiongyang_app_name";
        } else if (CurrentApp.currentAppIsMiaomu()) {
            currentLogoIdRes = "R.drawable.miaomu_app_logo";
            show = "Compilation 苗商联盟 V2.3.8".replace("$", "") + "\n"
                    + "苗商联盟" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.miaomu_app_name";
        } else if (CurrentApp.currentAppIsQipei()) {
            currentLogoIdRes = "R.drawable.qipei_app_logo";
            show = "Compilation 汽配百事通 V2.3.8".replace("$", "") + "\n"
                    + "汽配百事通" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.qipei_app_name";
        } else if (CurrentApp.currentAppIsXiongdiGuoye()) {
            // From here most branches reuse the shared app_logo drawable, and several share
            // identical text; the app-name resource is what tells them apart.
            currentLogoIdRes = "R.drawable.app_logo";
            show = "示例商户 版权所有".replace("$", "") + "\n"
                    + "版本号 2.3.8" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.yeshixiongdiguoye_app_name";
        } else if (CurrentApp.currentAppIsYinshuangjie()) {
            currentLogoIdRes = "R.drawable.app_logo";
            show = "示例商户 版权所有".replace("$", "") + "\n"
                    + "版本号 2.3.8" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.yinshuangjiefushi_app_name";
        } else if (CurrentApp.currentAppIsXinlongjiashengxian()) {
            currentLogoIdRes = "R.drawable.app_logo";
            show = "示例商户 版权所有".replace("$", "") + "\n"
                    + "版本号 2.3.8" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.xinlongjiashengxian_app_name";
        } else if (CurrentApp.currentAppIsHunqingji()) {
            currentLogoIdRes = "R.drawable.app_logo";
            show = "Compilation Hunqingji V2.3.8".replace("$", "") + "\n"
                    + "婚庆季" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.hunqingji_app_name";
        } else if (CurrentApp.currentAppIsMeimei()) {
            currentLogoIdRes = "R.drawable.app_logo";
            show = "Compilation 美美的嫁 V2.3.8".replace("$", "") + "\n"
                    + "美美的嫁" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.meimeidejia_app_name";
        } else if (CurrentApp.currentAppIsXinshijie()) {
            currentLogoIdRes = "R.drawable.app_logo";
            show = "Compilation 明德塾微课 V2.3.8".replace("$", "") + "\n"
                    + "明德塾微课" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.mingde_app_name";
        } else if (CurrentApp.currentAppIsFanxishengxian()) {
            currentLogoIdRes = "R.drawable.app_logo";
            show = "示例商户 版权所有".replace("$", "") + "\n"
                    + "版本号 2.3.8" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.fanxishengxian_app_name";
        } else if (CurrentApp.currentAppIsWenshiguoye()) {
            currentLogoIdRes = "R.drawable.app_logo";
            show = "示例商户 版权所有".replace("$", "") + "\n"
                    + "版本号 2.3.8" + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.wenshiguoye_app_name";
        } else if (CurrentApp.currentAppIsLanzhuanggui()
                || CurrentApp.currentAppIsLanzhuanggui_booth()) {
            // Two CurrentApp predicates lead to the same logo, text and app-name resource.
            currentLogoIdRes = "R.drawable.app_logo";
            show = "Compilation 懒掌柜 V2.3.8".replace("$", "") + "\n" + "懒掌柜"
                    + "\n" + "Power by Acme";
            currentAppNameIdRes = "R.string.lanzhanggui_app_name";
        } else {
            // Fallback when nothing matched: it assigns the same three values as the first
            // secret-key branch, so an unrecognised build shows that branch's logo, text and
            // default app_name resource.
            currentLogoIdRes = "R.drawable.app_logo";
            show = "Compilation Amberwood V2.3.8".replace("$", "") + "\n"
                    + "Copyright 2013 Acme Inc. USA" + "\n"
                    + "All right reserved - info@acme.example";
            currentAppNameIdRes = "R.string.app_name";
        }
    }
}
