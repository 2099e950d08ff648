/*
 * Fixed, ordered list of package names that ShareHelper.buildShareTargets checks installed share
 * targets against. A target whose package is on the list is moved to the front of the result, and
 * those front entries are then ordered by their position here, so list order decides display
 * priority rather than plain membership.
 */
package com.torrorex.photo.editor.share;

import java.util.ArrayList;

final class ExcludedPackageList extends ArrayList<String> {


	/**
	 * Matching is exact string equality through contains and indexOf, so a package such as
	 * com.pinger.textfree.call needs its own entry beside com.pinger.textfree; an entry earlier in
	 * the list sorts ahead of a later one.
	 */
	ExcludedPackageList() {
		add("com.instagram.android");
		add("com.facebook.katana");
		add("com.twitter.android");
		add("com.snapchat.android");
		add("com.yahoo.mobile.client.android.flickr");
		add("com.pinterest");
		add("com.enflick.android.TextNow");
		add("com.pinger.textfree");
		add("com.sgiggle.production");
		add("com.oovoo");
		add("tv.periscope.android");
		add("com.tumblr");
		add("com.badoo.mobile");
		add("com.pof.android");
		add("co.vine.android");
		add("com.linkedin.android");
		add("com.eharmony");
		add("com.myyearbook.m");
		add("com.match.android.matchmobile");
		add("com.gogii.textplus");
		add("me.dingtone.app.im");
		add("younow.live");
		add("com.zoosk.zoosk");
		add("com.stupeflix.legend");

		add("com.magicjack");
		add("com.tappple.followersplus");
		add("sh.whisper");
		add("com.fsp.android.c");
		add("com.okcupid.okcupid");
		add("com.phhhoto.android");
		add("com.jnj.mocospace.android");
		add("com.pinger.textfree.call");
		add("com.skout.android");
		add("com.whatisone.afterschool");
		add("com.chatous.pointblank");
		add("com.redcactus.repost");
		add("com.taggedapp");
		add("com.nextdoor");
		add("com.fsp.android.friendlocator");
		add("com.google.android.apps.plus");
		add("com.appriss.mobilepatrol");
		add("com.free.emojikeyboard");
		add("gobin.hyutlc_nhueicn.fadesube.hu.instalike.vadubi_jasera.ravaronet");
		add("com.science.wishboneapp");
		add("com.loudtalks");
		add("com.imvu.mobilecordova");
		add("com.timehop");
		add("com.mico");
		add("com.FunForMobile.main");
		add("com.pizzaentertainment.omegle");
		add("com.explore.web.browser");
		add("com.mate1.DatingApp");
		add("com.synergetechsolutions.nearbylive");
		add("com.meetup");
		add("com.facebook.Mentions");
		add("com.kickstarter.kickstarter");
		add("com.textmeinc.freetone");
		add("com.repost");
		add("com.ipart.android");
		add("com.unearby.sayhi");
		add("com.ilocatemobile.track");
	}
}
