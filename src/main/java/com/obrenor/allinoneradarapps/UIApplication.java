/*
 * Sets up the process when the app starts. onCreate runs its steps in a fixed order: it
 * initialises the ads SDK and the remote config defaults, starts the Facebook, Flurry and
 * OneSignal SDKs, builds a static catalogue of navigation and radar app entries and flags the ones
 * installed on the device, schedules the notifications, registers the compass, maps and weather
 * modules with this object as their ad loader, and finally starts Adjust. The catalogue is the
 * only shared state this class writes. Adjust has to come after OneSignal because it reads
 * OneSignal's subscription state, and its session tracking follows every activity through the
 * lifecycle callbacks registered here.
 */
package com.obrenor.allinoneradarapps;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.bridetor.admost.AdMostBanner;
import com.bridetor.admost.AdMostNative;
import com.bridetor.compass.CompassModule;
import com.bridetor.config.RemoteConfigSetup;
import com.bridetor.core.AdLoader;
import com.bridetor.core.a.StartNotification;
import com.bridetor.maps.MapsModule;
import com.bridetor.periodicnotification.PeriodicNotification;
import com.bridetor.weather.WeatherModule;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;
import com.obrenor.allinoneradarapps.model.AppList;
import com.obrenor.allinoneradarapps.util.AdjustUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides being the Application, this class is the AdLoader handed to each feature module through
 * setAdLoader(this), so those modules get their top banner and bottom native banner from loadTop
 * and loadBottom.
 */
public class UIApplication extends MultiDexApplication implements AdLoader {

   /**
    * The catalogue is process-wide because it is static and never cleared: fillAppList appends to
    * it and searchApp flips flags on its elements. A second fillAppList call in the same process
    * would append every entry again.
    */
   public static List<AppList> appLists = new ArrayList<>();
   public static Boolean adsDisable = false;
   public static int totalUsed = 0;
   public static int maxCountValue = 0;

   @Override public void onCreate() {
      super.onCreate();
      // The ads SDK is initialised before anything else, including the module registrations
      // further down that take this class as their AdLoader. The app id comes from string
      // resources.
      MobileAds.initialize(getApplicationContext(), getString(R.string.AdmobId));

      // Remote config is installed with the defaults from RCUtils before any SDK or module below
      // is started.
      new RemoteConfigSetup.Builder(RCUtils.getDefaults()).install();

      // The three SDKs start in this order: Facebook, then Flurry, then OneSignal.
      configure();

      // The list must be filled before signUSedApps runs, because marking only touches entries
      // that are already in appLists. Swapping these two calls would leave every entry unmarked.
      fillAppList();
       signUSedApps();


      // TutView Module
      new StartNotification.Builder(
         this,
         new StringBuilder().append("Start ").append(getString(R.string.app_name)).toString(),
         getString(R.string.tut_desc_1)
      ).setIcon(R.drawable.icon_tab_1).apply();

      // Periodic Notification Module
      new PeriodicNotification.Builder(this).setIcon(R.drawable.icon_tab_1).schedule();

      // --- Other Modules.

      //compass
      new CompassModule.Builder(this).setAdLoader(this).register();

      //maps
      new MapsModule.Builder(this).setAdLoader(this).register();

      //weather
      new WeatherModule.Builder(this).setAdLoader(this).register();

      // This runs last because it needs OneSignal, which configure started above. It reads
      // OneSignal's subscription state to get the push token.
      initAdjust();
   }

   /**
    * Only the Facebook step catches its own exceptions. If the Flurry or OneSignal setup throws,
    * the exception leaves onCreate and the steps after it never run.
    */
   private void configure() {
      configureFacebookSdk();
      configureFlurryAgent();
      configureOneSignal();
   }

   private void configureFlurryAgent() {
      // Flurry is built with logging turned on and with the API key taken from string resources.
      new FlurryAgent.Builder().withLogEnabled(true).build(this, getString(R.string.FlurryApi_Key));
   }

   private void configureFacebookSdk() {
      // Any exception from Facebook initialisation or app activation is printed and swallowed.
      // Startup then goes on without Facebook app events.
      try {
         FacebookSdk.sdkInitialize(getApplicationContext());
         AppEventsLogger.activateApp(this);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
   private void configureOneSignal() {
      // Pushes that arrive while the app is in the foreground are shown as ordinary notifications
      // rather than in-app alerts. The device is unsubscribed when the user turns notifications
      // off.
      OneSignal
         .startInit(this).inFocusDisplaying(
            OneSignal.OSInFocusDisplayOption.Notification
         ).unsubscribeWhenNotificationsAreDisabled(true).init();
   }


   /**
    * Appends the fixed catalogue in source order. Each entry takes a flag, a target string, a
    * short title, a long title, a category string, a second flag and an icon URL. The entries fall
    * into groups by category and by what the target string holds.
    */
   private void fillAppList() {

       // The first nine entries have both flags true and a web address in the target slot, and all
       // of them use the category "fast".
       appLists.add(new AppList(true, "https://www.google.com/maps/", "Google Maps", "Google Maps Go - Directions, Traffic & Transit",
               "fast",
               true, "https://lh3.googleusercontent.com/xmZuOCh0e0NeVpgsKn99K5Amo4PA2r5y078RIrvXY24zLAEwSLSwYvVcwT7zWSv512n4=s180-rw"));

      appLists.add(new AppList(true, "https://www.waze.com/signin?redirect=%2Ftr", "Waze GPS", "GPS, Maps, Traffic Alerts & Live Navigation",
              "fast",
              true, "https://image.winudf.com/v2/image1/Y29tLndhemVfaWNvbl8xNTQ3MDYwNTMyXzAyMw/icon.png?w=170&fakeurl=1&type=.png"));


      appLists.add(new AppList(true, "https://www.mapquest.com/", "MapQuest", "MapQuest: Directions, Maps & GPS Navigation\u00a0",
              "fast",
              true, "https://lh3.googleusercontent.com/soe-Yxio6kqpJyvFcSn6RPu3trnqdRVjJ3qqrWB9o4sY8kB479VbrEmKAIuRaKivMyWG=s180-rw"));

      appLists.add(new AppList(true, "https://maps.me/", "MAPS.ME", "MAPS.ME",
              "fast",
              true, "https://lh3.googleusercontent.com/nniZtSFSon6jio1LTLvzU_Xw4ftCnpkRW2Pv_HMT7K4EvZn-YNjaUY9r0r9cEB6aNA=s180-rw"));

      appLists.add(new AppList(true, "https://yandex.com/maps/", "Yandex Maps", "Yandex Maps",
              "fast",
              true, "https://lh3.googleusercontent.com/asMOHtgueSqH9A_aqn_htwj_b1RXzFpxWxmlLy-cd9tafUVBz8f98wTjs1WA-FDNcWc=s180-rw"));

      appLists.add(new AppList(true, "https://moovitapp.com", "Moovit", "Moovit: Bus Times, Train Times & Live Updates",
              "fast",
              true, "https://lh3.googleusercontent.com/ELeUdOwJc0oXwRCaKS_h9GcSzJEicew_z2PAm3xIzrlxeKLZF_OBU_QXgIeXfNuQUg=s180-rw"));

      appLists.add(new AppList(true, "https://mobile.here.com/?x=ep", "HERE WeGo", "HERE WeGo \u2013 City Navigation",
              "fast",
              true, "https://lh3.googleusercontent.com/v9HYZJycsal-mKM2U4Q756EE-bh6m0254fLl27bSWrWxolEFUEzyEdkLWL_oB17lHwU=s180-rw"));

      appLists.add(new AppList(true, "https://citymapper.com/rhineruhr", "Citymapper", "Citymapper - Transit Navigation",
              "fast",
              true, "https://lh3.googleusercontent.com/vi-NYlyPamuq8frdW7sQR9YPxOKaUyPPe3y3OeJk6tuCZfQQGa-g_dShVXBn4YnzPr69=s180-rw"));

      appLists.add(new AppList(true, "https://www.avenzamaps.com/account/products/", "Avenza Maps", "Avenza Maps",
              "fast",
              true, "https://lh3.googleusercontent.com/nQ7Z70PNN-cdiu9KZAbp6FZYrJ5k8WClBSh_DXlrkSiBjkcu-33NJNSGcr8r4fdzwBZN=s180-rw"));


      // From here to the end, both flags are false and the target slot holds an Android package
      // name, which is what searchApp compares against installed packages. This group uses the
      // category "most".
      appLists.add(new AppList(false, "com.lelic.speedcam", "Speed Camera Radar", "Speed Camera Radar",
              "most",
              false, "https://lh3.googleusercontent.com/mlXZABGAXLchIL-H3SLTTe-35uGg6qhDFv7Q1tYaVIiZjwnr60FlRyiKBbz7LDSjO4VP=s180-rw"));

      appLists.add(new AppList(false, "com.sygic.speedcamapp", "Speed Camera Radar" ,"Speed Camera Radar",
              "most",
              false, "https://lh3.googleusercontent.com/a-6onfjAgY82zTsqTWPJt2w83ow7iOM8vKZYZIWo6uvUmhipV3VmogIiDOyer3UpU74h=s180-rw"));

      appLists.add(new AppList(false, "com.radarbeep", "Radar Beep", "Radar Beep - Radar Detector",
              "most",
              false, "https://lh3.googleusercontent.com/NxczgmN39cnxzqes_4curRmmNLlvrUBnyuyC75t2VL70vLrjCzIIVQFXrf1-L3xMpDQ=s180-rw"));

      appLists.add(new AppList(false, "com.bigdream.radar.speedcam", "Speed Cameras", "Speed Cameras",
              "most",
              false, "https://lh3.googleusercontent.com/k5vayUDJE49klmsszBNXKuWAnZP9byNbHiH0djmNoC44K3g4pr989Xu22AjBGzxZqg=s180-rw"));

      appLists.add(new AppList(false, "info.mapcam.droid", "MapcamDroid", "MapcamDroid Radar detector",
              "most",
              false, "https://lh3.googleusercontent.com/HRGCIWJ8sx59oOMDtebZFky0NtXSe4YDwL4lycYtJEVOEkQkIzDee4mi9ZBnsvJ19A=s180-rw"));

      appLists.add(new AppList(false, "net.monthorin.rttraffic16", "Glob - Radar", "Glob - Radar, GPS",
              "most",
              false, "https://lh3.googleusercontent.com/sE5PZ5zEj4kI8E7zCwTtKWmRVK3ZlB-lTh4RJoEqh1fVtrNfGn9GCjx9776TTNIHK3s=s180-rw"));

      appLists.add(new AppList(false, "tat.example.ildar.seer", "Police Detector", "Police Detector (Speed Camera Radar)",
              "most",
              false, "https://lh3.googleusercontent.com/7-QJtREDsSHCkO5GGs7x5NzNJDlwFTtER_Fz2oFUvSZf_lMoXxZ7Pphlyp7SArUe2UXC=s180"));

      appLists.add(new AppList(false, "com.mybedy.antiradar", "Speed Cameras", "Speed Cameras & HUD, Radar Detector - ContraCam",
              "most",
              false, "https://lh3.googleusercontent.com/05GSLsk_ToNazQ5tN3vjCgopu6WZr5neuRQgMsu2TPYf28_RVHnNVSe05MA7oUz5YA=s180-rw"));

      appLists.add(new AppList(false, "com.gps.status", "GPS fix", "GPS fix : GPS Test, Compass App & Satellites Radar",
              "most",
              false, "https://lh3.googleusercontent.com/3w5AnOglufkRgrnR7S6eMfeeUcL95deLA-fStwmini-4VbcIJLJPWEbZVDZ-SkBoRA=s180-rw"));

      appLists.add(new AppList(false, "de.navigating.poibase", "POIbase", "POIbase speed camera warner",
              "most",
              false, "https://lh3.googleusercontent.com/85duKvuJpXvTBMM6wpMvhh9IKKDvxgjZOw8UHKn10QuKedmsQGQU3PWCWIsvhuWykkc=s180-rw"));

      appLists.add(new AppList(false, "com.escort.androidui.root", "Escort Live Radar", "Escort Live Radar",
              "most",
              false, "https://lh3.googleusercontent.com/E6REYdICF6rUMFg_rrs4o-VMptr0sigkYTYZ7LVQgoRno5YLqmvO7vOAJdx8FwVKR-wF=s180-rw"));

      appLists.add(new AppList(false, "com.camsam", "CamSam", "CamSam",
              "most",
              false, "https://lh3.googleusercontent.com/hQZ1STfqwkFFdOUT1aQqwLpszh6a3dec_aho-7FfyzV-VhWTfeb61xjX4KglnO0ahw8=s180-rw"));

      // This group uses the category "navigation".
      appLists.add(new AppList(false, "com.vialsoft.radares_es_lite", "Detector de Radares Gratis", "Detector de Radares Gratis",
              "navigation",
              false, "https://lh3.googleusercontent.com/dVumaSbAPadQEHOKA1kqGtpayRa3YlZxs8VaVImv72ph-CAKBfuJYyWusyxzgQxuwQ=s180-rw"));

      appLists.add(new AppList(false, "com.smartdriver.antiradar", "Smart Driver", "Smart Driver: Radar Detector and Video Recorder",
              "navigation",
              false, "https://lh3.googleusercontent.com/6IpLLfAZvQxfcNOXM50vGrRTQo03mKdTZOEVgjOHrRy0nWaJ4Uq3CudrSv0_wTACPI7c=s180-rw"));

      appLists.add(new AppList(false, "pl.aqurat.automapa", "AutoMapa GPS", "AutoMapa GPS navigation, CB Radio, radars, traffic",
              "navigation",
              false, "https://lh3.googleusercontent.com/J472WtkeyGnm3bchoNYxGMGZC1VYv-i2hSNRVF8dOXQ_o49vaeJ1c_YWlQxzVcxV3rU=s180-rw"));

      appLists.add(new AppList(false, "org.bruxo.radartrap", "Radar Trap", "Radar Trap",
              "navigation",
              false, "https://lh3.googleusercontent.com/W78tqmHU8UnrAfxALtPendhg-8aBWYiXtRbV5O8iJR4qXyM9U2kfEynuwmPK8K-1m0I=s180-rw"));

      appLists.add(new AppList(false, "be.lvlp.InfosRadars", "Infos Radars", "Infos Radars",
              "navigation",
              false, "https://lh3.googleusercontent.com/QXOe_NlAL7g9XdVv6v8Q6h-f2mTfir3rbdW0-TX-uYOakZdcTufo0I6HaVLOK5w-eE8=s180-rw"));

      appLists.add(new AppList(false, "de.promobil.mobillife", "Promobil Stellplatz-Radar", "Promobil Stellplatz-Radar",
              "navigation",
              false, "https://lh3.googleusercontent.com/X1oQ80omyoRMH96UfyOFFj8XwYnRVfGiblT3hCtrVM27JpMavrvcsrpwlY7qge0GDOI=s180-rw"));

      appLists.add(new AppList(false, "cz.shodan.gpsradar", "Gps Radar", "Gps Radar",
              "navigation",
              false, "https://lh3.googleusercontent.com/Q2tZZgdGptK171fgYPBRK3fmp4iD2kl8xyY6t0WXYxPS4JohFRzO7FhvfVqKf71Plng=s180-rw"));

      appLists.add(new AppList(false, "net.sba.radarmobilemobilev2", "Radar Mobiles", "Radar Mobiles Mobiles V2",
              "navigation",
              false, "https://lh3.googleusercontent.com/QUmLS01s7s3ZNBbVazkI6xXWMcxNFNZed8B649bdK81rVEtgYnegQ5tozGCMWbV7xZH6=s180-rw"));

      appLists.add(new AppList(false, "br.com.radarcidadao", "Radar Cidad\u00e3o", "Radar Cidad\u00e3o",
              "navigation",
              false, "https://lh3.googleusercontent.com/OKBMpuHulepqD_BqyjeUdTt65PrhKqn-NHLmu4Qnpcx4FzoSlzs448JzRnCA5pzW7OE=s180-rw"));

      appLists.add(new AppList(false, "com.noton.app", "NOTON", "Avisador de radares NOTON",
              "navigation",
              false, "https://lh3.googleusercontent.com/7zHKpQxqvn0OHcPXaz0xCL2_HIr1gpyhasvTp2UqsGOKFFBQdaZXep53hZAK3gqgfw4=s180-rw"));

      appLists.add(new AppList(false, "com.vialsoft.radars_uk_free", "Speed Camera", "Speed Camera Detector Free",
              "navigation",
              false, "https://lh3.googleusercontent.com/pit68o3_ieN2SzhmedCK_gUlJBW8AWa8HdEDDDH0IBIAsapiyP5I5SIt5C2H1ITsn34=s180-rw"));

      appLists.add(new AppList(false, "com.simplesoft.gpsapp", "GPS-Status Data", "GPS-Status Data: Signal,Radars",
              "navigation",
              false, "https://lh3.googleusercontent.com/DHf3nV7jM1Nbr8Nm6MJlIAEzts3wsDuDV7LTB_CNw0-3caDYzb5ZRi8AIKunV4Ov5w=s180-rw"));

      appLists.add(new AppList(false, "de.afapps.policeradarscanner", "Police Radar", "Police Radar Scanner simulated",
              "navigation",
              false, "https://lh3.googleusercontent.com/do0PuG8C817pdxqwZ27cS9TL71DmUxmKU-Ot9geR6wn1jnFBAnqem_IyUEOrJoK62qE=s180-rw"));

      appLists.add(new AppList(false, "es.dgtnomad.avisaradares", "Avisador de Radares", "Avisador de Radares",
              "navigation",
              false, "https://lh3.googleusercontent.com/Z-SDZs6R9S5PkHGNWMhhbL1LDok9fT7NNUrSqQysG1tMJkd8wzbjaTFRVqHM-r0wqk4=s180-rw"));

      appLists.add(new AppList(false, "com.smartapps.radarbalkan", "Radar Balkan", "Radar Balkan",
              "navigation",
              false, "https://lh3.googleusercontent.com/rNKAWsw0FB1uPqKGJKgDzd2ZTduqyKBtAVGFUlylarHa7gfe8kMv0Bjvk-BHOH6StdU=s180-rw"));

      // The last group uses the category "free". One of its package names also appears in the
      // "navigation" group.
      appLists.add(new AppList(false, "com.matekap.radarMaroc", "Radar Maroc", "Radar Maroc",
              "free",
              false, "https://lh3.googleusercontent.com/4FCLXeWHW2SdZ6U4yVL0czXt2gBb7gRZVNj9e8BKRz9GRGl5QsZmQKHTkIp2uX9gdQ0=s180-rw"));
      appLists.add(new AppList(false, "androix.com.android.SpeedRadarCam", "Speed Radar", "Speed Radar Cam",
              "free",
              false, "https://lh3.googleusercontent.com/TuBNp1qOTHe4iEM2PwddvvlbcgcfFnGFZDhbt-6b0-_yRevWeInusX4UR66jLx5LVo9W=s180-rw"));
      appLists.add(new AppList(false, "com.traffic.speed.camera.detector.radar.traffic.alert", "Speed Camera Detector", "Speed Camera Detector",
              "free",
              false, "https://lh3.googleusercontent.com/dRNeyLj921DKDOSKfjNA7mM_1mtcXmyAu9eHqC0eICo2qXrrFRu7v8cdoKdGh_BiQIg=s180-rw"));
      appLists.add(new AppList(false, "com.app.android.copradar", "Cop Radar", "Cop Radar",
              "free",
              false, "https://lh3.googleusercontent.com/tp2jaBlAvt26SG4Z9wPrSWIjhj7FBAgfKfRo0l13E8Ta9L5CuewoX9vGBqTVx3TYgKY=s180-rw"));
      appLists.add(new AppList(false, "net.monthorin.rttraffic", "Glob - Traffic & Radar", "Glob - Traffic & Radar",
              "free",
              false, "https://lh3.googleusercontent.com/DtN5q4ntuLmcOMVMvKpbYBqFOODLIi0rJiFW2Ym1bEAfVj3uD02fGk5YkHaupyiN9w=s180-rw"));
      appLists.add(new AppList(false, "com.carspeed.camerafinder.speedometer", "Speedometer", "Speedometer",
              "free",
              false, "https://lh3.googleusercontent.com/3gmbnugRMSaox9uP_65a1S3nfpxY-kv8LeHQeqlDFapRCLdY_3DaLK6ulsvmRkFpIIY=s180-rw"));
      appLists.add(new AppList(false, "bo.speedcam.radarcar", "Police Radar Detector", "Police Radar Detector",
              "free",
              false, "https://lh3.googleusercontent.com/pVwaAgHHCq0lMUcXS9cxIDNfFCLS8FVvwM5RsZMnj6HgAVf-jtAlazK2GS6XeR8lx39g=s180-rw"));
      appLists.add(new AppList(false, "br.com.radarcidadao", "Radar Cidad\u00e3o", "Radar Cidad\u00e3o",
              "free",
              false, "https://lh3.googleusercontent.com/OKBMpuHulepqD_BqyjeUdTt65PrhKqn-NHLmu4Qnpcx4FzoSlzs448JzRnCA5pzW7OE=s180-rw"));
      appLists.add(new AppList(false, "com.vialsoft.radarbot_free", "Radarbot Free", "Radarbot Free",
              "free",
              false, "https://lh3.googleusercontent.com/orQyZTU6m-jOOte7hzn4KM6GDTlb88jIcMd9FTZuO_uNGzP3MWzMyr970micsBAy3i8=s180-rw"));
      appLists.add(new AppList(false, "com.radardetector.speed.police.radar", "Radar Detector", "Radar Detector",
              "free",
              false, "https://lh3.googleusercontent.com/Ww9o--_KMJyyNbxVLmF4BUzogUl2-rB_YNvT5zH-pRUCRdISiChJ4i1LMfdRLatNncg=s180-rw"));
      appLists.add(new AppList(false, "com.lelic.speedcam.light", "Speed Camera Radar", "Speed Camera Radar",
              "free",
              false, "https://lh3.googleusercontent.com/hujO6INgqWf0CdaJHFmaU4wxEaL1FBf9h3NVOgpgQcG-4osw_ILHjfIrPUD5H7Cx0Q=s180-rw"));
      appLists.add(new AppList(false, "alertaradar.sg.com.uy.alertaradar", "Alerta Radar", "Alerta Radar",
              "free",
              false, "https://lh3.googleusercontent.com/xWPB1et4bMlcKgxeIH3hDIFFsvb-6jSnSAFaK9gM3U6eWvLMbPjLkjZG7QK6BeI7Qgc=s180-rw"));

   }


   /**
    * Flags catalogue entries whose package has a launcher activity on the device. An installed app
    * without a launcher activity is not found. On Android 11 and later the query only returns
    * packages visible to this app under the platform's package-visibility rules. The method only
    * ever sets flags and never clears them, so calling it again can add marks but not remove stale
    * ones.
    */
   public void signUSedApps() {
      final PackageManager pm = getPackageManager();
      //get a list of installed launcher apps.
      Intent i = new Intent(Intent.ACTION_MAIN, null);
      // With ACTION_MAIN plus CATEGORY_LAUNCHER the query returns the activities that appear in
      // the home-screen launcher.
      i.addCategory(Intent.CATEGORY_LAUNCHER);

      // An app with several launcher activities shows up several times in this list, so searchApp
      // runs more than once for that package. Each extra run only sets the same flags to true
      // again.
      List<ResolveInfo> packages = pm.queryIntentActivities(i, 0);

      // The cost is the number of launcher activities times the catalogue size, because each
      // result scans the whole list.
      int size = packages.size();
      String pack = "";
      for (int index = 0; index < size; index++) {
         ResolveInfo info = packages.get(index);
         pack =  info.activityInfo.packageName;
         // The package name is trimmed, then matched exactly and case-sensitively against each
         // entry's target string.
         searchApp(pack.trim());
      }
   }

   /**
    * Marks every entry with a matching package name, so a package listed twice (br.com.radarcidadao,
    * once as "navigation" and once as "free") is marked in both. Entries built with a URL in the
    * package slot never equal an installed package name, so they stay unmarked.
    */
   private void searchApp(String packageName) {
      for (int i = 0; i < appLists.size(); i++) {
         // equals is called on the installed package name, so an entry whose target string is null
         // simply fails to match instead of throwing.
         if (packageName.equals(appLists.get(i).getPacageName())) {
            appLists.get(i).setUsed(true);
         }
      }
   }

   /**
    * Loads a banner into the given layout, passing "admobBannerEnable" as the AdMostBanner's third
    * constructor argument. Each time the listener fires with a network, it sends the banner event
    * through AdjustUtils. The app id and zone id strings go to load exactly as written.
    */
   @Override public void loadTop(Activity activity, final LinearLayout layout) {
      new AdMostBanner(activity, layout, "admobBannerEnable").setTag("tag_libs_banner").setListener(
            network -> AdjustUtils.adjustEventBanner())
         .load("admost_app_id", "banner_zone_id");
   }

   @Override public void loadBottom(Activity activity, final LinearLayout layout) {
      // Works like loadTop, but loads a native ad of type NATIVE_BANNER, passes the key
      // "admobNativeBannerEnable", uses its own tag and zone, and sends a separate Adjust event
      // from its listener.
      new AdMostNative(activity, layout, "admobNativeBannerEnable").setTag("tag_lib_native_banner").setType(
            AdMostNative.Type.NATIVE_BANNER)
         .setListener(network -> AdjustUtils.adjustEventNativeBanner())
         .load("admost_app_id", "native_banner_zone_id");
   }

   /**
    * Connects activity lifecycle to Adjust session tracking. Only the resume and pause callbacks
    * do anything, and every other callback is empty. The class is static, so it holds no reference
    * to the Application.
    */
   private static final class AdjustLifecycleCallbacks
      implements Application.ActivityLifecycleCallbacks {

      @Override public void onActivityStarted(@NonNull Activity activity) {

      }

      @Override public void onActivityCreated(
         @NonNull Activity activity, @Nullable Bundle savedInstanceState
      ) {
      }

      /**
       * Every activity that comes to the foreground tells Adjust the app is active.
       */
      @Override public void onActivityResumed(Activity activity) {
         Adjust.onResume();
      }

      /**
       * Every activity that pauses tells Adjust the app has left the foreground. Paired with
       * onResume, this lets the SDK measure sessions.
       */
      @Override public void onActivityPaused(Activity activity) {
         Adjust.onPause();
      }

      @Override
      public void onActivityStopped(@NonNull Activity activity) {
      }

      @Override
      public void onActivityDestroyed(@NonNull Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(@NonNull Activity activity,
                                              @NonNull Bundle outState) {
      }
   }

   private void initAdjust() {
      // The config uses the app token from AdjustUtils and the production environment.
      AdjustConfig config =
         new AdjustConfig(this, AdjustUtils.ADJUST_APP_TOKEN,
            AdjustConfig.ENVIRONMENT_PRODUCTION);
      config.setAppSecret(1L, 0L, 0L, 0L, 0L);
      // Sets Adjust's own log output to the verbose level.
      config.setLogLevel(LogLevel.VERBOSE);
      // Adjust is started with the config before the callbacks are registered, so the first
      // onResume forwarded by AdjustLifecycleCallbacks reaches a started SDK. Because
      // Application.onCreate finishes before any activity is created, every activity's resume and
      // pause is covered.
      Adjust.onCreate(config);
      registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
      // Whatever the OneSignal chain returns is passed straight through as the push token, with no
      // null check here.
      Adjust.setPushToken(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId(),this);
   }
}
