/*
 * Shows a rate-the-app dialog with a star bar. Depending on the stars given, it sends the user
 * either to the app's store page or to an email draft for the support address. State is kept in a
 * SharedPreferences file named after the package: a count of accesses and a flag that stops the
 * dialog for good. A caller sets options through the chained setters, then calls showAfter. That
 * method counts the access, builds the dialog and shows it once the count reaches the requested
 * number, unless the flag is set. Button clicks come back to onClick, which picks between the
 * store, the email, disabling and a counter reset.
 */
package com.zenlavex.kopet.gui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenlavex.kopet.R;

/**
 * Star Dialog
 */

public class Estrellitas
        implements DialogInterface.OnClickListener {

    private static final String TAG = Estrellitas.class.getSimpleName();

    /**
     * Preference key for how many times showAfter has run since the last reset by Not Now. It is
     * read with 0 as the default.
     */
    private static final String SP_NUM_OF_ACCESS = "numOfAccess";
    /**
     * Preference key for the flag that, once true, keeps show from building or displaying the
     * dialog. Only disable writes it, and nothing in this class sets it back to false.
     */
    private static final String SP_DISABLED = "disabled";

    /**
     * Fallback title and text used by build when setTitle or setRateText left the value null. The
     * three button labels always come from these fixed texts, since no setter changes them.
     */
    private static final String DEFAULT_TITLE = "Rate this app";
    private static final String DEFAULT_TEXT = "How much do you love our app?";
    private static final String DEFAULT_POSITIVE = "Ok";
    private static final String DEFAULT_NEGATIVE = "Not Now";
    private static final String DEFAULT_NEVER = "Never";

    private final Context context;
    /**
     * When true, the store opens from the rating bar listener as soon as the stars reach
     * upperBound. The Ok button then skips opening the store a second time.
     */
    private boolean isForceMode = false;

    private String title = null;
    private String rateText = null;

    /**
     * Star threshold compared with the float rating. A rating at or above it counts as good, and
     * one below it leads to the support email. With the default 4, a rating of 3.5 sends the email
     * and 4.0 opens the store.
     */
    private int upperBound = 4;
    /**
     * Colour int applied to the filled stars. The value -1 means none, and build then leaves the
     * bar's own look.
     */
    private int starColor = -1;

    /**
     * Recreated on every build. onClick hides whichever dialog was built last, and ratingBar
     * likewise points at that dialog's bar.
     */
    private AlertDialog alertDialog;
    private RatingBar ratingBar;
    private TextView contentTextView;

    private View dialogView;

    /**
     * The same preferences file that disable opens again by package name, so the flag it writes is
     * the one show reads.
     */
    SharedPreferences sharedPrefs;

    /**
     * Recipient of the low-rating email. It can be replaced with setSupportEmail at any time
     * before sendEmail runs.
     */
    private String supportEmail;

    /**
     * @param context      Context
     * @param supportEmail Support Email in rating threshold not achieved
     */
    public Estrellitas(Context context, String supportEmail) {
        // Opens the package-named private preferences once. No dialog is built until showAfter or
        // show runs, so setters called after construction still take effect.
        this.context = context;
        sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.supportEmail = supportEmail;
        reinitState();
        refreshState();
    }

    /**
     * Builds a fresh dialog from the current settings without showing it, replacing alertDialog,
     * ratingBar and the views from any earlier build. Settings changed after this call only reach
     * the next build. The negative, positive and neutral buttons all report to this object's
     * onClick.
     */
    @SuppressLint("InflateParams")
    private void build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Title
        String titleToAdd = title == null ? DEFAULT_TITLE : title;

        // Text
        String contentText = rateText == null ? DEFAULT_TEXT : rateText;

        // Layout
        dialogView = inflater.inflate(R.layout.estrellas, null);

        // Content TextView
        contentTextView = (TextView) dialogView.findViewById(R.id.textovotar);
        contentTextView.setText(contentText);

        // RatingBar
        ratingBar = (RatingBar) dialogView.findViewById(R.id.barraestrellas);
        // The listener runs on every rating change, including changes not made by the user. In
        // force mode, each change that lands at or above upperBound opens the store, so moving
        // back and forth across the bound opens it again each time.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            private int listenerIntA;
            private double listenerDoubleA;
            private double listenerDoubleB;
            private double listenerDoubleC;
            private double listenerDoubleD;
            private int listenerIntB;
            private double listenerDoubleE;
            private double listenerDoubleF;
            private int listenerIntC;
            private int listenerIntD;
            private double listenerDoubleG;
            private int listenerIntE;
            private int listenerIntF;
            private double listenerDoubleH;
            private String listenerStringA;
            private String listenerStringB;
            private String listenerStringC;
            private int listenerIntG;
            private String listenerStringD;
            private int listenerIntH;
            private int listenerIntI;
            private String listenerStringE;
            private int listenerIntJ;
            private String listenerStringF;
            private int listenerIntK;
            private String listenerStringG;
            private double listenerDoubleI;
            private double listenerDoubleJ;
            private int listenerIntL;
            private int listenerIntM;
            private String listenerStringH;
            private String listenerStringI;
            private String listenerStringJ;
            private String listenerStringK;
            private double listenerDoubleK;

            {
                primeState();
                settleState();
            }

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (isForceMode && rating >= upperBound) {
                    openMarket();
                }
                primeState();
                settleState();
            }

            // Assigns filler values; no visible effect.
            public String primeState() {
                listenerDoubleA = -1.3278449820419177E184;
                listenerIntG = 25;
                listenerIntK = 27;
                listenerIntC = 10;
                listenerIntL = 20;
                listenerDoubleF = 1.2181642514249999E289;
                listenerStringF = "hiNxK42QS5nX";
                listenerIntB = 71;
                listenerIntM = 70;
                listenerStringI = "lhQGtcygSxXV";
                listenerStringJ = "LLHYY3AuUcaU";
                listenerDoubleG = 1.1009225610400851e-295;
                listenerStringI.concat(listenerStringJ);
                int i = listenerIntB + listenerIntG;
                double d = listenerDoubleA - listenerDoubleF;
                listenerStringJ.concat(listenerStringF);
                int i1 = listenerIntG + listenerIntM;
                settleState();
                return "NInktrKGhRiepeGdx8e6";
            }

            // Assigns filler values; no visible effect.
            public String settleState() {
                listenerIntA = 79;
                listenerDoubleJ = 3.9916806190694396E294;
                listenerStringK = "NVPPadtDWZwh";
                listenerDoubleH = -6.443753381656866E250;
                listenerDoubleI = 2.3601086607465663e-288;
                listenerStringC = "VQ5wBrGEfksT";
                listenerStringD = "g59WiZupixrR";
                listenerIntD = 38;
                listenerDoubleD = 1.8231490071858814e-63;
                listenerIntJ = 75;
                listenerStringB = "WjR5o4E9LdBR";
                listenerStringH = "J1JCsr6KUMPr";
                listenerDoubleC = -1.4956838089563006E277;
                listenerIntI = 41;
                listenerIntH = 34;
                listenerIntF = 8;
                listenerDoubleK = 1.9127635386195647e-227;
                listenerStringA = "bCNDm78MT6dT";
                listenerStringG = "fj3P2bOKSX9z";
                listenerIntE = 84;
                listenerStringE = "VJepreqCyxM9";
                listenerDoubleE = 3.969664413318438e-263;
                listenerDoubleB = 4.022342378982779E154;
                int i = listenerIntE + listenerIntD;
                double d = listenerDoubleD - listenerDoubleK;
                listenerStringG.concat(listenerStringB);
                int i1 = listenerIntD + listenerIntF;
                listenerStringB.concat(listenerStringE);
                listenerStringE.concat(listenerStringA);
                int i2 = listenerIntF + listenerIntJ;
                double d1 = listenerDoubleK - listenerDoubleI;
                listenerStringA.concat(listenerStringK);
                double d2 = listenerDoubleI - listenerDoubleJ;
                return "iTnL35jfZT9ZAFlXAfzQ";
            }
        });

        // A star colour that was set fills the rated stars of this dialog only
        if (starColor != -1)
            ((LayerDrawable) ratingBar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress)
                    .mutate().setColorFilter(starColor, PorterDuff.Mode.SRC_ATOP);

        // Dialog itself
        alertDialog = builder.setTitle(titleToAdd).setView(dialogView).setNegativeButton(DEFAULT_NEGATIVE, this).setPositiveButton(DEFAULT_POSITIVE, this).setNeutralButton(DEFAULT_NEVER, this).create();

        reinitState();
        refreshState();

    }

    //De-activates rate dialog; do this by getting Shared Preferences and editing it
    private void disable() {
        // Opens the same package-named file again rather than using sharedPrefs. apply writes to
        // disk in the background but updates the in-memory value at once, so a show that follows
        // already sees the flag.
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean(SP_DISABLED, true);
        editor.apply();
        reinitState();
        refreshState();
    }

    /**
     * Tries the market: scheme first, which an installed store app handles. If no activity can
     * take it, startActivity throws ActivityNotFoundException and the same details page is opened
     * as a web address instead. Both use the app's own package name as the id.
     */
    private void openMarket() {
        String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        reinitState();
        refreshState();
    }

    private void sendEmail() {
        // Create the intent.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // Marks the share as email content, so the chooser lists apps that accept an ACTION_SEND
        // of this type. The subject carries the app's package name in parentheses, and the body is
        // left empty for the user.
        emailIntent.setType("text/email");

        // Set the recipient.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});

        // Set the subject.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "App Report (" + context.getPackageName() + ")");

        // Set the content.
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        // The chooser lets the user pick the mail app each time instead of using a default.
        context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        reinitState();
        refreshState();
    }

    /**
     * The only place that checks the disabled flag; when the flag is set, nothing is built or
     * shown. Otherwise it rebuilds, so when called from showAfter, the dialog showAfter built is
     * dropped and a new one with the same settings is displayed.
     */
    private void show() {
        boolean disabled = sharedPrefs.getBoolean(SP_DISABLED, false);
        if (!disabled) {
            build();
            alertDialog.show();
        }
        reinitState();
        refreshState();
    }

    /**
     * Each call adds one to the stored count and shows the dialog once the new count reaches
     * numberOfAccess. With numberOfAccess 3 and a count of 0, the first two calls store 1 and 2
     * and show nothing, and the third stores 3 and shows. Later calls keep counting and showing
     * until the flag is set or Not Now resets the count. A value of 1 or less shows on the first
     * call.
     */
    public void showAfter(int numberOfAccess) {
        build();
        SharedPreferences.Editor editor = sharedPrefs.edit();

        //Attempt to get value for key
        int numOfAccess = sharedPrefs.getInt(SP_NUM_OF_ACCESS, 0);
        //Insert value into key
        editor.putInt(SP_NUM_OF_ACCESS, numOfAccess + 1);
        editor.apply();

        // Compares the incremented local value instead of reading the preference again, so the
        // check does not depend on apply having finished.
        if ((numOfAccess + 1) >= numberOfAccess)
            show();
        reinitState();
        refreshState();
    }

    /**
     * Receives all three buttons. Ok with fewer than upperBound stars drafts the support email.
     * Otherwise Ok opens the store, unless force mode already did from the listener. Either way,
     * Ok then disables the dialog for good.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        // On Positive...
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Check global rating
            if (ratingBar.getRating() < upperBound) {
                // If rating is less some value user have first to send email.
                sendEmail();
            } else if (!isForceMode) {
                openMarket();
            }
            // Then do not show it anymore
            disable();
        }

        // Never Again
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            // Never sets the flag without opening the store or the email.
            disable();
        }

        // Not Now
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            // Reset Number of accesses to Zero...
            SharedPreferences.Editor editor = sharedPrefs.edit();
            // Zeroing the count means showAfter needs its full numberOfAccess calls again before
            // the dialog returns. The disabled flag is left untouched.
            editor.putInt(SP_NUM_OF_ACCESS, 0);
            editor.apply();
        }

        // Runs for every button, after any store or email activity has been started.
        alertDialog.hide();
        reinitState();
        refreshState();

    }

    /**
     * Each setter stores its value and returns this for chaining. None of them touch a dialog that
     * is already built, so they must be called before showAfter, which builds right away. A null
     * title here, or a null text in setRateText, falls back to the defaults.
     */
    public Estrellitas setTitle(String title) {
        this.title = title;
        reinitState();
        refreshState();
        return this;
    }

    public Estrellitas setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
        reinitState();
        refreshState();
        return this;
    }

    public Estrellitas setRateText(String rateText) {
        this.rateText = rateText;
        reinitState();
        refreshState();
        return this;
    }

    /**
     * Applied in build as a colour filter on the filled-star layer only. Passing -1 turns it off.
     */
    public Estrellitas setStarColor(int color) {
        this.starColor = color;
        reinitState();
        refreshState();
        return this;
    }

    //Opens the store as soon as the rating reaches the upper bound
    public Estrellitas setForceMode(boolean isForceMode) {
        this.isForceMode = isForceMode;
        reinitState();
        refreshState();
        return this;
    }

    /**
     * The int bound is compared with a float rating, so with a bound of 3, a rating of 2.5 still
     * counts as low and 3.0 as good.
     */
    public Estrellitas setUpperBound(int bound) {
        this.upperBound = bound;
        reinitState();
        refreshState();
        return this;
    }
    private double spareDoubleL;
    private double spareDoubleA;
    private String spareStringI;
    private int spareIntL;
    private double spareDoubleM;
    private String spareStringL;
    private double spareDoubleE;
    private int spareIntE;
    private int spareIntK;
    private double spareDoubleC;
    private double spareDoubleO;
    private String spareStringJ;
    private String spareStringG;
    private double spareDoubleB;
    private double spareDoubleD;
    private String spareStringB;
    private String spareStringH;
    private String spareStringM;
    private int spareIntM;
    private int spareIntJ;
    private String spareStringA;
    private int spareIntD;
    private int spareIntA;
    private String spareStringF;
    private double spareDoubleF;
    // Assigns filler values; no visible effect.
    public String refreshState() {
        this.spareDoubleL = -8.150111170944041E-71;
        this.spareDoubleA = -6.28496473901099E-272;
        this.spareStringI = "qZA7velL6S8K";
        this.spareIntL = 4;
        this.spareDoubleM = -5.462437423415177E245;
        this.spareStringL = "Rb8pb12ENs38";
        this.spareDoubleE = -73728.0;
        this.spareIntE = 84;
        this.spareIntK = 51;
        this.spareDoubleC = -6.251318009452672E-185;
        this.spareDoubleO = -8.474091755303838E-33;
        this.spareStringJ = "UvUIxCA2xVLS";
        this.spareStringG = "ng4eJx3pjHJC";
        this.spareDoubleB = -5.2256807065210415E-198;
        this.spareDoubleD = -3.161109385222051E-105;
        this.spareStringB = "YF6Mnm6WhWfn";
        this.spareStringH = "CSsCRuk8kYMp";
        this.spareStringM = "KsGODTmLQaLj";
        this.spareIntM = 9;
        this.spareIntJ = 16;
        this.spareStringA = "xBlve4ZPErH5";
        this.spareIntD = 75;
        this.spareIntA = 88;
        this.spareStringF = "AYzpvM4eUzpp";
        this.spareDoubleF = -1.1508441698661576E-219;
        double d = this.spareDoubleB - this.spareDoubleE;
        return "kIb6VfQDOKBopa3fQTdj";
    }

    private int spareIntB;
    private double spareDoubleH;
    private String spareStringN;
    private int spareIntC;
    private int spareIntF;
    private String spareStringO;
    private double spareDoubleN;
    private String spareStringC;
    private int spareIntG;
    private double spareDoubleJ;
    private String spareStringK;
    private double spareDoubleI;
    private String spareStringD;
    private String spareStringE;
    private int spareIntI;
    private int spareIntH;
    private double spareDoubleK;
    private double spareDoubleG;
    // Assigns filler values; no visible effect.
    public String reinitState() {
        this.spareIntB = 90;
        this.spareDoubleH = 9.630747187808178E-135;
        this.spareStringN = "lCOc2fCjYjQJ";
        this.spareIntC = 66;
        this.spareIntF = 94;
        this.spareStringO = "LucbUyiCitXo";
        this.spareDoubleN = -5.216071149404186E-69;
        this.spareStringC = "tbtOhB77NOa1";
        this.spareIntG = 19;
        this.spareDoubleJ = 4.0305674067357273E264;
        this.spareStringK = "K95j9tOTxDZK";
        this.spareDoubleI = 1.3037030248540711E94;
        this.spareStringD = "rqqxmdEXnLxh";
        this.spareStringE = "fCb87Mi766C3";
        this.spareIntI = 49;
        this.spareIntH = 74;
        this.spareDoubleK = -9.582326469273445E166;
        this.spareDoubleG = 5.774933596555746E59;
        this.spareStringN.concat(this.spareStringK);
        double d = this.spareDoubleJ - this.spareDoubleN;
        int n = this.spareIntC + this.spareIntG;
        int n2 = this.spareIntG + this.spareIntI;
        this.refreshState();
        return "N9UvWv5znA7TGjSFP5NB";
    }
}
