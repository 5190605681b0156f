/*
 * Browses SMB network shares as a Base_Browser_Fragment, listing saved network favorites under a
 * header at the root and asking the media browser to discover shares. A connectivity
 * BroadcastReceiver is registered in onStart and unregistered in onStop, and while mReadyToDisplay
 * is set each connectivity change calls update, which either refreshes the listing or, with no LAN
 * connection, only adjusts the empty view. The count in mFavorites ties browseRoot,
 * updateFavorites and the adapter's first rows together. The constructor and every method except
 * the two init methods also call initFragmentDefaults and initFragmentLimits, which reassign fixed
 * values to this class's own private fields.
 */
package com.zenlavex.kopet.gui.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.util.Android_Devices;

import java.util.ArrayList;

/**
 * Network browsing fragment
 */
public class Network_Browser_Fragment extends Base_Browser_Fragment {
    /**
     * These fields are written and read only by initFragmentDefaults and initFragmentLimits; the
     * browsing logic never uses them.
     */
    private double defaultRatio;
    private String defaultNameLabel;
    private double upperLimitWeight;
    private double tertiaryLimitWeight;
    private String defaultValueLabel;
    private String secondaryLimitLabel;
    private double secondaryLimitWeight;
    private int sixthLimitCount;
    private String primaryLimitLabel;
    private double primaryLimitWeight;
    private String defaultTagLabel;
    private int thirdLimitCount;
    private int defaultCount;
    private double lowerLimitWeight;
    private int fifthLimitCount;
    private String headLimitLabel;
    private String tailLimitLabel;
    private double defaultOffset;
    private int firstLimitCount;
    private int upperLimitIndex;
    private double defaultScale;
    private String tertiaryLimitLabel;
    private int secondLimitCount;
    private String defaultKeyLabel;
    private int middleLimitIndex;
    private int lowerLimitIndex;
    private int fourthLimitCount;
    private double defaultRange;

    /**
     * Because registration is tied to onStart and onStop, this receiver gets broadcasts only while
     * the fragment is started.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        // Fills placeholder fields; the computed values are discarded
        public String initReceiverState() {
            eventZetaCountValue = 99;
            eventIotaValue = 8.518612033533702E32d;
            eventDeltaLabelText = "gwMLxOY3L261";
            eventDeltaCountValue = 63;
            eventDeltaIndexValue = 48;
            eventEpsilonCountValue = 93;
            eventTauLabelText = "uRxO98gOwUga";
            eventPiLabelText = "thyclc8oTdtH";
            eventZetaIndexValue = 87;
            eventThetaLabelText = "XwEfudONOh1O";
            eventEtaWeightValue = -9.961221015628278E54d;
            eventOmicronIndexValue = 70;
            eventLambdaLabelText = "X3shI4de28Ro";
            eventXiValue = 1.0941358348329054E165d;
            eventBetaCountValue = 3;
            eventKappaValue = -2.0611676062710827e-229d;
            eventEpsilonLabelText = "nZuCYcc9GaL1";
            eventEtaValue = 9.98198199328932e-238d;
            eventMuLabelText = "mB6ruY41PRIn";
            eventBetaIndexValue = 84;
            eventGammaWeightValue = 1.452572588573408e-282d;
            eventGammaValue = -6.094416242567829e-285d;
            eventAlphaIndexValue = 38;
            eventGammaIndexValue = 92;
            // Worked numbers: 38 + 92 = 130 on the next line and 92 + 48 = 140 after it, all small
            // enough that no int overflow occurs.
            double unusedGamma = eventGammaValue - eventKappaValue;
            int unusedAlphaSum = eventAlphaIndexValue + eventGammaIndexValue;
            int unusedGammaIndex = eventGammaIndexValue + eventDeltaIndexValue;
            eventPiLabelText.concat(eventEpsilonLabelText);
            eventEpsilonLabelText.concat(eventDeltaLabelText);
            initCommonState();
            return "YI1Du385ejvf7VWHP5lK";
        }

        // Fills placeholder fields; the computed values are discarded
        public String initCommonState() {
            eventChiLabelText = "mRoaDGdzFILb";
            eventUpsilonLabelText = "gJuNvt9uP5Ng";
            eventPhiIndexValue = 50;
            eventRhoLabelText = "RdPccZsMxyws";
            eventAlphaWeightValue = -3.481706360490132E26d;
            eventNuValue = -4.462922484186851E164d;
            eventAlphaLabelText = "UxzCVQ1Mensc";
            eventSigmaLabelText = "p41uUqqSYSNA";
            eventDeltaValue = 3.5174238028687937E230d;
            eventOmegaIndexValue = 48;
            eventZetaValue = -2.8574684782056875e-99d;
            eventPsiValue = 4.3902327221032655e-273d;
            double unusedNu = eventNuValue - eventDeltaValue;
            double unusedDelta = eventDeltaValue - eventPsiValue;
            eventRhoLabelText.concat(eventSigmaLabelText);
            double unusedPsi = eventPsiValue - eventAlphaWeightValue;
            int unusedOmegaPhi = eventOmegaIndexValue + eventPhiIndexValue;
            return "WkEuZEz3Ald2bthM2paz";
        }

        private int eventAlphaIndexValue;
        private int eventBetaIndexValue;
        private int eventGammaIndexValue;
        private int eventDeltaIndexValue;
        private String eventAlphaLabelText;
        private double eventGammaValue;
        private double eventDeltaValue;
        private String eventEpsilonLabelText;
        private int eventZetaIndexValue;
        private double eventEtaValue;
        private String eventThetaLabelText;
        private double eventIotaValue;
        private double eventKappaValue;
        private String eventLambdaLabelText;
        private String eventMuLabelText;
        private double eventNuValue;
        private double eventXiValue;
        private int eventOmicronIndexValue;
        private String eventPiLabelText;
        private String eventRhoLabelText;
        private String eventSigmaLabelText;
        private double eventEtaWeightValue;
        private double eventGammaWeightValue;
        private double eventAlphaWeightValue;
        private String eventTauLabelText;
        private String eventUpsilonLabelText;
        private int eventPhiIndexValue;
        private String eventChiLabelText;
        private double eventPsiValue;
        private int eventOmegaIndexValue;
        private int eventBetaCountValue;
        private String eventDeltaLabelText;
        private int eventEpsilonCountValue;
        private double eventZetaValue;
        private int eventZetaCountValue;
        private int eventDeltaCountValue;
        {
            // initReceiverState already ends by calling initCommonState, so constructing the
            // receiver sets the common fields twice, to the same values.
            initReceiverState();
            initCommonState();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction can return null; with the literal on the left of equals a null action just
            // fails the test instead of throwing.
            String action = intent.getAction();
            // mReadyToDisplay gates the refresh, so a broadcast arriving before the fragment is
            // ready to display does not trigger update.
            if (mReadyToDisplay && "android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                update();
            }
            // Every broadcast, matching or not, reassigns the receiver's fixed field values
            // afterwards.
            initReceiverState();
            initCommonState();
        }
    };

    public Network_Browser_Fragment() {
        // ROOT must be set here, before onCreate compares mMrl against it; the value smb marks the
        // top of the network tree.
        ROOT = "smb";
        // The handler and adapter are created per instance with a reference back to this fragment,
        // so each fragment from createFragment gets its own.
        mHandler = new Base_Browser_Fragment.BrowserFragmentHandler(this);
        mAdapter = new Network_Browser_Adapter(this);
        initFragmentDefaults();
        initFragmentLimits();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment created without a location starts at the root; mRoot then decides whether
        // updateDisplay refreshes favorites and which empty-view message appears.
        if (mMrl == null)
            mMrl = ROOT;
        mRoot = ROOT.equals(mMrl);

        initFragmentDefaults();
        initFragmentLimits();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The receiver is registered here and unregistered in onStop; the two calls must stay
        // paired, because Android throws IllegalArgumentException when unregistering a receiver
        // that is not registered.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        getActivity().registerReceiver(networkReceiver, filter);

        initFragmentDefaults();
        initFragmentLimits();
    }

    @Override
    protected Fragment createFragment() {
        // Each child is a fresh instance whose constructor sets ROOT, the handler and the adapter.
        Fragment fragment = new Network_Browser_Fragment();
        initFragmentDefaults();
        initFragmentLimits();
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(networkReceiver);

        initFragmentDefaults();
        initFragmentLimits();
    }

    @Override
    protected void update() {
        // Without a LAN connection the base refresh is skipped entirely and only the empty view is
        // switched over.
        if (!Android_Devices.hasLANConnection())
            updateEmptyView();
        else
            super.update();

        initFragmentDefaults();
        initFragmentLimits();
    }

    @Override
    protected void updateDisplay() {
        // Only the root listing holds favorites, so only there are they re-read from the database
        // before the adapter is told its data changed; parseSubDirectories runs after that.
        if (mRoot)
            updateFavorites();
        mAdapter.notifyDataSetChanged();
        parseSubDirectories();

        initFragmentDefaults();
        initFragmentLimits();
    }

    @Override
    protected void browseRoot() {
        // Adds one entry per favorite plus a header and records their count; updateFavorites
        // relies on that count to find them at the top later.
        final ArrayList<MediaWrapper> favs = Media_Database.getInstance().getAllNetworkFav();
        // mFavorites counts favorites only; the header added below is the one extra row that
        // updateFavorites removes along with them.
        mFavorites = favs.size();
        // With no favorites neither rows nor header are added and mFavorites stays 0, so
        // updateFavorites later removes nothing.
        if (!favs.isEmpty()) {
            for (MediaWrapper fav : favs)
                mAdapter.addItem(fav, false, true);
            mAdapter.addItem("Network favorites", false, true);
        }
        /* Add networks shares */
        mMediaBrowser.discoverNetworkShares();

        initFragmentDefaults();
        initFragmentLimits();
    }

    @Override
    protected String getCategoryTitle() {
        // getString needs the fragment to be attached to its activity; when it is not, the support
        // Fragment throws IllegalStateException.
        String title = getString(R.string.network_browsing);

        initFragmentDefaults();
        initFragmentLimits();

        return title;
    }

    private void updateFavorites() {
        final ArrayList<MediaWrapper> favs = Media_Database.getInstance().getAllNetworkFav();
        final int favSize = favs.size();
        // Worked case: with mFavorites = 2 and 3 favorites now stored, index 0 is removed three
        // times (two favorites plus the header), then 3 favorites and a header are added, and
        // mFavorites becomes 3. When both counts are 0 the list is left untouched.
        if (favSize != 0 || mFavorites != 0) {
            // Removes the previous header and favorites from the top, where browseRoot put them.
            if (mFavorites != 0)
                for (int i = 0; i <= mFavorites; ++i)
                    mAdapter.removeItem(0, mReadyToDisplay);
            // Adds them back at the top the way browseRoot does.
            if (favSize != 0) {
                for (MediaWrapper fav : favs)
                    mAdapter.addItem(fav, false, true);
                mAdapter.addItem("Network favorites", false, true);
            }
            // The next call removes exactly this many items (and the header) from the top.
            mFavorites = favSize;
        }

        initFragmentDefaults();
        initFragmentLimits();
    }

    public void toggleFavorite() {
        final Media_Database mediaDatabase = Media_Database.getInstance();
        // The favorite is keyed by the current location mMrl, so each call flips it between stored
        // and removed; adding also takes the title from mCurrentMedia, which must be non-null at
        // that point.
        if (mediaDatabase.networkFavExists(mMrl))
            mediaDatabase.deleteNetworkFav(mMrl);
        else
            mediaDatabase.addNetworkFavItem(mMrl, mCurrentMedia.getTitle());
        // Invalidating the options menu makes the activity prepare its menu items again against
        // the changed favorite state.
        getActivity().supportInvalidateOptionsMenu();

        initFragmentDefaults();
        initFragmentLimits();
    }

    @Override
    protected void updateEmptyView() {
        // Three transitions: connected with an empty adapter shows a message and hides the list;
        // connected with items hides a visible message and restores the list; not connected shows
        // the connection-needed text.
        if (Android_Devices.hasLANConnection()) {
            if (mAdapter.isEmpty()) {
                // The root and sub-folders use different messages for an empty list.
                mEmptyView.setText(mRoot ? R.string.network_shares_discovery : R.string.network_empty);
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                // Pull-to-refresh is disabled whenever the message replaces the list and
                // re-enabled when the list comes back.
                mSwipeRefreshLayout.setEnabled(false);
            } else if (mEmptyView.getVisibility() == View.VISIBLE) {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setEnabled(true);
            }
        } else if (mEmptyView.getVisibility() == View.GONE) {
            // This branch runs only when the empty view is hidden, so a message already on screen
            // keeps its current text.
            mEmptyView.setText(R.string.network_connection_needed);
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setEnabled(false);
        }

        initFragmentDefaults();
        initFragmentLimits();
    }

    // Fills placeholder fields; the computed values are discarded
    public String initFragmentLimits() {
        // Every call assigns the same fixed values, so repeated calls leave the fields unchanged.
        firstLimitCount = 78;
        secondLimitCount = 30;
        thirdLimitCount = 65;
        lowerLimitIndex = 32;
        primaryLimitLabel = "k2k33fQr8dr2";
        primaryLimitWeight = -7.790019838314065E274d;
        upperLimitIndex = 97;
        middleLimitIndex = 85;
        secondaryLimitLabel = "UgPSva3kGiFX";
        tertiaryLimitLabel = "euKjQXNVJJgt";
        secondaryLimitWeight = -8.49066668509961e-173d;
        fourthLimitCount = 39;
        headLimitLabel = "QMk8pxSh8gKC";
        fifthLimitCount = 12;
        upperLimitWeight = 3.9774399498754243E304d;
        tailLimitLabel = "JnEPaIOcBEUO";
        tertiaryLimitWeight = -1.9101823056900096e-72d;
        lowerLimitWeight = -7.862730431637126e-236d;
        sixthLimitCount = 28;
        headLimitLabel.concat(tailLimitLabel);
        tailLimitLabel.concat(secondaryLimitLabel);
        // 97 + 32 = 129 and 32 + 85 = 117; these int sums are small and cannot overflow.
        int upperLowerSum = upperLimitIndex + lowerLimitIndex;
        int lowerMiddleSum = lowerLimitIndex + middleLimitIndex;
        double weightDelta = lowerLimitWeight - upperLimitWeight;
        secondaryLimitLabel.concat(primaryLimitLabel);
        primaryLimitLabel.concat(tertiaryLimitLabel);
        int middleFourthSum = middleLimitIndex + fourthLimitCount;
        return "rgfwaywZthEDV1TfRRWf";
    }

    // Fills placeholder fields; the computed values are discarded
    public String initFragmentDefaults() {
        defaultNameLabel = "CUvZCeUFftTN";
        defaultKeyLabel = "tkt8zThiRK49";
        defaultValueLabel = "A79ZPYOwFBQY";
        defaultScale = -1.8220162437745456e-37d;
        defaultOffset = -3.674162482993007E202d;
        defaultRange = 5.094199990361701E230d;
        defaultTagLabel = "mg4qJYQqNlwx";
        defaultCount = 25;
        defaultRatio = 6.243497100631985E144d;
        double rangeSpan = defaultRange - defaultOffset;
        defaultKeyLabel.concat(defaultValueLabel);
        // Because initFragmentLimits runs inside this method, each caller that calls both sets the
        // limit fields twice, to the same values.
        initFragmentLimits();
        return "oUAxpU6BZq8iIebj449I";
    }
}
