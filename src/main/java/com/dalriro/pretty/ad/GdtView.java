/*
 * Places banner and interstitial ads from the ad SDK through one shared instance returned by
 * getInstance. Every openBanner overload finds or takes a RelativeLayout container, builds a
 * BannerView from APPID and the caller's position id, and hands both to initBanner, which sets it
 * up, attaches it and starts loading. openInterstitial builds an ad through getIAD, loads it,
 * shows it when it arrives and loads again whenever none is available. The banner overload that
 * looks up a container in the activity, and openInterstitial, return null before a fixed start
 * time.
 */
package com.dalriro.pretty.ad;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GdtView {
	/**
	 * The single instance; it is created on the first getInstance call and never replaced.
	 */
	private static GdtView gdt;
	
	/**
	 * Application id passed to every BannerView and InterstitialAD this class creates.
	 */
	private static final String APPID           = "YOUR_APP_ID";
    /**
     * Public position ids that callers can pass as id2; no method in this class reads them itself.
     */
    public static final String PositionID_Interstitial_01 = "YOUR_POSITION_ID_01";
    public static final String PositionID_Interstitial_02 = "YOUR_POSITION_ID_02";
    public static final String PositionID_Interstitial_03 = "YOUR_POSITION_ID_03";
    public static final String PositionID_Interstitial_04 = "YOUR_POSITION_ID_04";
    public static final String PositionID_Interstitial_05 = "YOUR_POSITION_ID_05";
    public static final String PositionID_Interstitial_06 = "YOUR_POSITION_ID_06";
    public static final String PositionID_Interstitial_07 = "YOUR_POSITION_ID_07";
    public static final String PositionID_Interstitial_08 = "YOUR_POSITION_ID_08";
    public static final String PositionID_Interstitial_09 = "YOUR_POSITION_ID_09";
    public static final String PositionID_Interstitial_10 = "YOUR_POSITION_ID_10";
    public static final String PositionID_Interstitial_11 = "YOUR_POSITION_ID_11";
    public static final String PositionID_Interstitial_12 = "YOUR_POSITION_ID_12";
    public static final String PositionID_Interstitial_13 = "YOUR_POSITION_ID_13";
    public static final String PositionID_Interstitial_14 = "YOUR_POSITION_ID_14";
    public static final String PositionID_Interstitial_15 = "YOUR_POSITION_ID_15";
    public static final String PositionID_Interstitial_16 = "YOUR_POSITION_ID_16";
    public static final String PositionID_Interstitial_17 = "YOUR_POSITION_ID_17";
    public static final String PositionID_Interstitial_18 = "YOUR_POSITION_ID_18";
    public static final String PositionID_Interstitial_19 = "YOUR_POSITION_ID_19";
    public static final String PositionID_Interstitial_20 = "YOUR_POSITION_ID_20";
    public static final String PositionID_Interstitial_21 = "YOUR_POSITION_ID_21";
    public static final String PositionID_Interstitial_22 = "YOUR_POSITION_ID_22";
    public static final String PositionID_Interstitial_23 = "YOUR_POSITION_ID_23";
    public static final String PositionID_Interstitial_24 = "YOUR_POSITION_ID_24";
    public static final String PositionID_Interstitial_25 = "YOUR_POSITION_ID_25";
    public static final String PositionID_Interstitial_26 = "YOUR_POSITION_ID_26";
    public static final String PositionID_Interstitial_27 = "YOUR_POSITION_ID_27";
    public static final String PositionID_Interstitial_28 = "YOUR_POSITION_ID_28";
    public static final String PositionID_Interstitial_29 = "YOUR_POSITION_ID_29";
    public static final String PositionID_Interstitial_30 = "YOUR_POSITION_ID_30";
    public static final String PositionID_Interstitial_31 = "YOUR_POSITION_ID_31";
    public static final String PositionID_Interstitial_32 = "YOUR_POSITION_ID_32";
    public static final String PositionID_Interstitial_33 = "YOUR_POSITION_ID_33";
    public static final String PositionID_Interstitial_34 = "YOUR_POSITION_ID_34";
    public static final String PositionID_Interstitial_35 = "YOUR_POSITION_ID_35";
    public static final String PositionID_Interstitial_36 = "YOUR_POSITION_ID_36";
    public static final String PositionID_Interstitial_37 = "YOUR_POSITION_ID_37";
    public static final String PositionID_Interstitial_38 = "YOUR_POSITION_ID_38";
    public static final String PositionID_Interstitial_39 = "YOUR_POSITION_ID_39";
    public static final String PositionID_Interstitial_40 = "YOUR_POSITION_ID_40";
    public static final String PositionID_Interstitial_41 = "YOUR_POSITION_ID_41";
	
	/**
	 * Creates the instance on the first call, so every later call returns that same object.
	 */
	public static final GdtView getInstance(){
		if(gdt == null){
			gdt = new GdtView();
		}
		return gdt;
	}
	
	/**
	 * id is the layout id of a RelativeLayout inside act, and id2 is the ad position id; the
	 * result is null before the start time, otherwise the banner that has started loading.
	 */
	public BannerView openBanner(Activity act, int id, String id2) {
		long nowTime = System.currentTimeMillis();
		// The pattern has no time zone, so the start time is read in the device's default zone,
		// and the cutoff instant shifts with that zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		Date date = null;
		try {
			date = sdf.parse("2016-05-20 18:00:00");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// No ads before the fixed start time
		if(date.getTime() > nowTime){
			return null;
		}
		System.out.println("--->Banner start.");
		// The id must exist in act's current layout and name a RelativeLayout, or the cast or the
		// later addView fails.
		RelativeLayout bannerContainer = (RelativeLayout) act.findViewById(id);
        BannerView bv = new BannerView(act, ADSize.BANNER, APPID,id2);
        return initBanner(bannerContainer, bv);
        
	}
	
	/**
	 * Looks for the container inside v rather than the activity and has no start-time check, so it
	 * always creates a banner.
	 */
	public BannerView openBanner(Activity act, View v, int id, String id2){
		System.out.println("--->Banner start.");
		RelativeLayout bannerContainer = (RelativeLayout) v.findViewById(id);
		BannerView bv = new BannerView(act, ADSize.BANNER, APPID,id2);
        return initBanner(bannerContainer, bv);
	}
	
	/**
	 * Takes the container directly, with no lookup and no start-time check.
	 */
	public BannerView openBanner(Activity act, RelativeLayout bannerContainer, String id2) {
		System.out.println("--->Banner start.");
        BannerView bv = new BannerView(act, ADSize.BANNER, APPID,id2);
        return initBanner(bannerContainer, bv);
	}
	
	/**
	 * The refresh value and the listener are set before loadAD, so they already apply to the first
	 * load; the banner is added to the container before it loads.
	 */
	private BannerView initBanner(RelativeLayout bannerContainer, BannerView bv){
		bv.setRefresh(20);
		bv.setADListener(new AbstractBannerADListener() {
			@Override
			public void onNoAD(int arg0) {
				// A failed banner load is only logged: the banner stays in the container and this
				// listener issues no new request.
				System.out.println("noAD code: "+arg0);
			}
			@Override
			public void onADReceiv() {
				System.out.println("received ad.");
			}
		});
        bannerContainer.addView(bv);
        bv.loadAD();
        System.out.println("--->Banner end.");
        
		return bv;
	}
	
	
	
	/**
	 * Returns null before the start time; otherwise it returns an ad that is already loading and
	 * will show itself once it arrives.
	 */
	public InterstitialAD openInterstitial(Activity act, String id2){
		long nowTime = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		Date date = null;
		try {
			date = sdf.parse("2016-05-20 18:00:00");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// No ads before the fixed start time
		if(date.getTime() > nowTime){
			return null;
		}
		
		System.out.println("--->Interstitial start.");
		// Declared final so the anonymous listener can call loadAD and show on this same object.
		final InterstitialAD ad = getIAD(act, id2);
        ad.setADListener(new AbstractInterstitialADListener() {
			@Override
			public void onNoAD(int arg0) {
				// Each no-ad result starts another load at once, with no count or delay, so
				// requests continue until an ad arrives.
				ad.loadAD();
				System.out.println("noAD code: "+arg0);
			}
			@Override
			public void onADReceive() {
				// The ad is shown as soon as it arrives, so callers never need to call show
				// themselves.
				ad.show();
				System.out.println("ad received.");
			}
			});
        // The listener is attached before this load, so the first result already goes through the
        // retry and show logic.
        ad.loadAD();
        System.out.println("--->Interstitial end.");
        return ad;
	}
	
	/**
	 * Each call builds a new InterstitialAD, so separate openInterstitial calls never share an ad
	 * object or its listener.
	 */
	private InterstitialAD getIAD(Activity act, String id2) {
        return new InterstitialAD(act, APPID, id2);
	}

}
