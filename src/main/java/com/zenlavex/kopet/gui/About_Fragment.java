/*
 * Builds an About screen as two swipeable pages, the inflated main view and a WebView showing the
 * licence HTML asset, joined to a sliding tab strip. onCreateView sets the action bar title, fills
 * the link and revision texts and makes the logo spin once when tapped. It then places both views,
 * in a fixed order, in a ViewPager. The tab strip is tinted from the stored preference "coloc"
 * when that value is nonzero. The constructor fills a set of fixed-value fields before any view
 * exists.
 */
package com.zenlavex.kopet.gui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.widget.Sliding_TabLayout;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.gui.audio.Audio_Pager_Adapter;
import com.zenlavex.kopet.util.Util_;

import java.util.Arrays;
import java.util.List;

/**
 * Fragment whose page views are built fresh each time onCreateView runs; it holds the pager and
 * tab strip only as fields.
 */
public class About_Fragment extends Fragment {

	private ViewPager mViewPager;
	private Sliding_TabLayout mSlidingTabLayout;
	public static final String TAG = "VLC/AboutActivity";
	public static final int MODE_ABOUT = 0;
	public static final int MODE_LICENCE = 1;
	/**
	 * The two mode values match page positions in the list built in onCreateView: about at 0,
	 * licence at 1.
	 */
	public static final int MODE_TOTAL = 2; // number of used tabs
	/**
	 * Assigned in onCreateView and read there to pick the tab strip colour.
	 */
	SharedPreferences preferences;

	private String titleText;
	private String headerTextB;
	private double scaleFactorB;
	private int pageIndex;
	private String subtitleText;
	private String descriptionText;
	private double thresholdB;
	private double durationD;
	private String suffixText;
	private String tagText;
	private String footerText;
	private double offsetY;
	private double weightA;
	private double ratioC;
	private String captionText;
	private int frameCount;
	private double delayMs;
	private int retryCount;
	private String notesText;
	private String headerTextA;
	private int slotCount;
	private double rateB;
	private int maxItems;
	private double offsetX;
	private String linkText;
	private double elapsedTime;
	private String hintText;
	private int colorIndexA;
	private double weightC;
	private double thresholdA;
	private String summaryText;
	private double pivotAlpha;
	private String labelTextB;
	private String labelTextA;
	private double weightB;
	private double rateA;

	/**
	 * Runs initPrimaryValues and then initSecondaryValues, so every field holds its fixed value
	 * before the framework calls onCreateView.
	 */
	public About_Fragment() {

		initPrimaryValues();
		initSecondaryValues();
	}

	/**
	 * The cast assumes the host is an AppCompatActivity with a support action bar; any other host
	 * fails here before the layout is inflated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Video Player 1.0");

		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		final View v = inflater.inflate(R.layout.about, container, false);

		// init the 2 main views
		View aboutMain = v.findViewById(R.id.about_main);

		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

		WebView licenceView = (WebView) v.findViewById(R.id.webview);
		String revision = "";
		String licence;
		// The asset text has its commit placeholder replaced by revision, which is empty, so for
		// example "rev !COMMITID!" becomes "rev ".
		licence = Util_.readAsset("licence.htm","");
		licence = licence.replace("!COMMITID!", revision);
		// loadData takes the HTML string directly, with "UTF8" as the encoding argument.
		licenceView.loadData(licence, "text/html", "UTF8");

		TextView link = (TextView) v.findViewById(R.id.main_link);
		// Html.fromHtml turns the markup in the string resource into styled text for the TextView.
		link.setText(Html.fromHtml(this.getString(R.string.about_link)));

        String builddate = "";
		TextView textview_rev = (TextView) v.findViewById(R.id.main_compiled);

		textview_rev.setText("SampleAuthor");
		textview_rev = ((TextView) v.findViewById(R.id.main_revision));
		// With revision and builddate both empty, the text becomes the revision label plus "  ()":
		// a space, an empty revision, then empty parentheses.
		textview_rev.setText(getResources().getString(R.string.revision)
				+ " " + revision + " (" + builddate + ")");
		ImageView logo = (ImageView) v.findViewById(R.id.logo);
		logo.setOnClickListener(new View.OnClickListener() {
			private double spanA;
			private String tokenE;
			private String tokenF;
			private int countB;
			private double ratioH;
			private String tokenB;
			private double ratioG;
			private int countC;
			private int countF;
			private double spanC;
			private double ratioE;
			private int countG;
			private String tokenC;
			private int offsetC;
			private String tokenD;
			private int countD;
			private int counterA;
			private double spanB;
			private double ratioF;
			private double spanD;
			private int indexB;
			private int countE;
			private String tokenG;
			private int offsetB;
			private String tokenH;
			private String tokenA;

			{
				// The instance initializer runs both methods once when the listener is created,
				// before any click.
				refreshAnimationState();
				resetAnimationState();
			}

			@Override
			public void onClick(View v2) {
				// The pivots of 0.5 relative to the view put the rotation centre at the logo's
				// middle. The logo turns one full 0 to 360 degree turn over 800 ms.
				final AnimationSet anim = new AnimationSet(true);
				final RotateAnimation rotate = new RotateAnimation(0, 360,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				rotate.setDuration(800);
				rotate.setInterpolator(new DecelerateInterpolator());
				anim.addAnimation(rotate);
				logo.startAnimation(anim);
				// refreshAnimationState already calls resetAnimationState, so each click, like the
				// initializer, runs resetAnimationState twice.
				refreshAnimationState();
				resetAnimationState();
			}

			// Assigns fixed values to the listener's fields, computes local sums and differences
			// from them and returns a fixed string.
			public String resetAnimationState() {
				spanA = -1.5601639171800776e-165;
				ratioE = -6.1454865905836e-249;
				offsetC = 44;
				spanD = 1.2042402407206536E45;
				spanB = 4.1925453990926394E273;
				tokenH = "Y5MXEpb3saX7";
				countC = 92;
				tokenF = "EMVyhj8dQY9A";
				tokenE = "ddBJCbXyQQMe";
				countB = 77;
				tokenC = "F7IWhdyEtkmS";
				countD = 76;
				counterA = 0;
				offsetB = 54;
				countE = 87;
				tokenD = "Ndq2TCuGp67t";
				indexB = 1;
				countG = 90;
				ratioG = -1.7297961850033112e-109;
				countF = 92;
				int countSum = countB + counterA;
				double ratioDelta = ratioG - ratioE;
				int counterSum = counterA + indexB;
				double spanDelta = ratioE - spanB;
				double spanRange = spanB - spanA;
				int indexSum = indexB + offsetC;
				int offsetSum = offsetC + countF;
				return "dQhxesHQcJLpW2HsMEuI";
			}

			// Sets its own group of fields, then delegates to resetAnimationState for the rest.
			public String refreshAnimationState() {
				tokenA = "RCL7nsHUZ6ry";
				tokenB = "nRMbmDDzM9Zf";
				ratioH = -5.492464018463346E57;
				ratioF = -2.0095595119689743E173;
				tokenG = "nfHaFZUOJ6Sk";
				spanC = 1.6953346830253018E167;
				resetAnimationState();
				return "mx5eB877bA3C5HLxU7SB";
			}
		});

		// The list order sets the page positions, and the titles array must follow the same order
		// so each tab labels the right page.
		List<View> lists = Arrays.asList(new View[] { aboutMain, licenceView });
		final String[] titles = {
				getString(R.string.about),
				getString(R.string.licence)};
		mViewPager = (ViewPager) v.findViewById(R.id.pager);
		// With only two pages, a limit of 1 keeps both views alive, so the WebView is not rebuilt
		// when the user swipes away from it.
		mViewPager.setOffscreenPageLimit(1);
		mViewPager.setAdapter(new Audio_Pager_Adapter(lists, titles));
		mSlidingTabLayout = (Sliding_TabLayout) v.findViewById(R.id.sliding_tabs);
		mSlidingTabLayout.setCustomTabView(R.layout.tab_layout, R.id.tab_title);
		mSlidingTabLayout.setDistributeEvenly(true); // make tabs evenly distributed
		mSlidingTabLayout.setViewPager(mViewPager);
		// A stored value of 0 means the default background is kept. Any other int is applied as
		// the colour, so fully transparent black (0) can never be chosen.
		if(preferences.getInt("coloc",0)!=0)
			mSlidingTabLayout.setBackgroundColor(preferences.getInt("coloc",0));

		return v;
	}

	/**
	 * Called second from the constructor; assigns fixed values to its group of fields and returns
	 * a fixed string that the constructor does not read.
	 */
	public String initSecondaryValues() {
		weightA = -3.0562916891040154e-71;
		headerTextA = "me3dRrcyMBD9";
		weightC = -5.758835765359223e-239;
		titleText = "jZbwhd8b2dpC";
		subtitleText = "XgRuANXRXuBu";
		footerText = "S1Yu4NCGcEhp";
		suffixText = "tJVQDqFmOsQr";
		thresholdA = -5.218740001670108E163;
		weightB = 3.061802069160839E200;
		offsetX = -3.210658226086528e-196;
		offsetY = 2.9589441619087942e-283;
		scaleFactorB = -4.277288079020808E192;
		headerTextB = "RhMxwfLlrcYy";
		tagText = "wJI9I6HKbmrQ";
		titleText.concat(suffixText);

		double scaleDelta = scaleFactorB - weightC;

		return "xb9wEL3zGv2ra6aUs8bc";
	}

	/**
	 * Called first from the constructor; fills the other group of fields with fixed values before
	 * computing local sums and differences from them.
	 */
	public String initPrimaryValues() {
		labelTextA = "OSAe7Xtz7GMC";
		delayMs = -1.720191501625133e-297;
		linkText = "atTJakUOwi8D";
		labelTextB = "SqYfES48NgcR";
		elapsedTime = 4.863890130229191e-74;
		durationD = 2.4538293112997864E243;
		colorIndexA = 40;
		rateB = 2.235428916004279e-108;
		pivotAlpha = -3.1967960308683224e-255;
		captionText = "T5dp5ePVMQjN";
		slotCount = 54;
		rateA = -4.678283836429009E190;
		pageIndex = 31;
		maxItems = 61;
		summaryText = "bVwlq2TvIyG4";
		ratioC = -6.681911775230489e-50;
		frameCount = 46;
		retryCount = 50;
		notesText = "dyb4NO4lMWNO";
		hintText = "P5cNidrIhwqx";
		descriptionText = "U2EmfUxDT4qS";
		thresholdB = -1.6401064715739963e-142;
		notesText.concat(captionText);
		double rateDelta = rateA - pivotAlpha;
		double pivotDelta = pivotAlpha - thresholdB;
		double thresholdDelta = thresholdB - ratioC;
		captionText.concat(labelTextA);
		labelTextA.concat(labelTextB);
		double ratioDelta = ratioC - rateB;
		labelTextB.concat(hintText);
		int itemSum = maxItems + colorIndexA;

		return "uD6DDKOQpzs7qG81LOE8";
	}
}
