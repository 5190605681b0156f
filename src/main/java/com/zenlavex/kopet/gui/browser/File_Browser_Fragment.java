/*
 * Lets the user browse local storage. At the root it lists each media directory reported by
 * Android_Devices as a Storage entry; below the root it leaves browsing to the base browser, with
 * mMrl as the current location. Between onStart and onStop it listens for storage mount, unmount,
 * removal and eject broadcasts and calls update() when the fragment is ready to display. A dialog
 * adds a custom directory, which must exist as a directory before Custom_Directories stores it. A
 * root context menu removes custom directories again and drops their Media_Database entries. Every
 * other method ends by calling resetEasyMediaScreen and resetDirectoryCard.
 */
package com.zenlavex.kopet.gui.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.util.Android_Devices;
import com.zenlavex.kopet.util.Custom_Directories;

import java.io.File;

import org.videolan.libvlc.LibVlcUtil;

public class File_Browser_Fragment extends Base_Browser_Fragment {

    /**
     * The private scalar and label fields from here on, apart from mAlertDialog, are assigned only
     * in resetEasyMediaScreen and resetDirectoryCard.
     */
    private int listHeaderCount;
    private String displayPathText;
    private int thumbnailRowCount;
    private String storageLabelText;
    private int maxQueueLength;
    private double zoomFactorValue;
    private double scrollRatioValue;
    private int visibleItemCount;
    private int iconSizeDp;
    private int browseHistoryIndex;
    private String rootTagText;
    private int tabIndexOrdinal;
    private int itemCacheLimit;
    private double fadeAlphaValue;
    private int pageIndexLimit;
    private int lastSelectedRow;
    /**
     * Holds the dialog returned by showAddDirectoryDialog so that onStop can dismiss it. It stays
     * null until that dialog has been shown once.
     */
    private AlertDialog mAlertDialog;
    private String defaultLabelText;
    private int cacheSlotIndex;
    private int scanDepthLimit;
    private int mediaSortOrder;
    private int rootOffsetIndex;
    private int footerHeightPx;
    private double progressRatioValue;
    private int columnSpanCount;
    private int retryDelayCount;

    public File_Browser_Fragment()
    {
        super();
        // ROOT is inherited from the base browser and is set here, before any lifecycle call, to
        // the public external storage directory.
        ROOT = Android_Devices.EXTERNAL_PUBLIC_DIRECTORY;
        resetEasyMediaScreen();
        resetDirectoryCard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is the root listing only when no location was given. A null mMrl means the
        // storage list is shown rather than the contents of a directory.
        mRoot = mMrl == null;
        resetEasyMediaScreen();
        resetDirectoryCard();
    }

    @Override
    protected Fragment createFragment() {
        // Each call returns a new instance of this class, not this one. The new fragment works out
        // in its own onCreate whether it is a root.
        Fragment fragment = new File_Browser_Fragment();
        resetEasyMediaScreen();
        resetDirectoryCard();
        return fragment;
    }

    @Override
    public String getTitle() {
        String title;
        if (mRoot)
            title = getCategoryTitle();
        else {
            title = mMrl;
            if (mCurrentMedia != null) {
                // TextUtils.equals accepts null on either side, so a null mMrl simply fails the
                // comparison.
                if (TextUtils.equals(Android_Devices.EXTERNAL_PUBLIC_DIRECTORY, mMrl))
                    title = getString(R.string.internal_memory);
                else
                    title = mCurrentMedia.getTitle();
            }
        }
        resetEasyMediaScreen();
        resetDirectoryCard();
        return title;
    }

    @Override
    protected String getCategoryTitle() {
        final String string = getString(R.string.directories);
        resetEasyMediaScreen();
        resetDirectoryCard();
        return string;
    }

    @Override
    protected void browseRoot() {
        // Re-reads the adapter's media directories before the storage entries are added.
        mAdapter.updateMediaDirs();
        final String[] storages = Android_Devices.getMediaDirectories();
        // Add each media directory as a storage entry
        for (String mediaDir : storages) {
            final Base_Browser_Adapter.Storage storage = new Base_Browser_Adapter.Storage(mediaDir);
            // Sorting and notifying are switched off for each item, so a list of N storages
            // triggers one notifyDataSetChanged below rather than N separate updates.
            mAdapter.addItem(storage, false /* sort */, false /* notify */);
        }
        // The loading indicator is hidden whether or not the list is shown yet.
        mHandler.sendEmptyMessage(MSG_HIDE_LOADING);
        // When the fragment is not ready to display, the items are added but the adapter is not
        // notified, the empty view is not updated and subdirectories are not parsed.
        if (mReadyToDisplay) {
            updateEmptyView();
            mAdapter.notifyDataSetChanged();
            parseSubDirectories();
        }
        resetEasyMediaScreen();
        resetDirectoryCard();
    }

    @Override
    public void onStart() {
        super.onStart();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        // These broadcasts carry the storage as a file: URI, so the filter needs that scheme.
        filter.addDataScheme("file");
        // Registered here and unregistered in onStop, so storage broadcasts reach the receiver
        // only while the fragment is started.
        getActivity().registerReceiver(storageReceiver, filter);
        if (mReadyToDisplay)
            update();
        resetEasyMediaScreen();
        resetDirectoryCard();
    }

    @Override
    protected void updateDisplay() {
        super.updateDisplay();
        // After the base display refresh, a root listing re-reads the adapter's media directories.
        // Deeper directories skip this step.
        if (isRootDirectory())
            mAdapter.updateMediaDirs();
        resetEasyMediaScreen();
        resetDirectoryCard();
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(storageReceiver);
        // Closes a dialog that is still open when the fragment stops, so it does not outlive the
        // fragment's visible lifetime.
        if (mAlertDialog != null && mAlertDialog.isShowing())
            mAlertDialog.dismiss();
        resetEasyMediaScreen();
        resetDirectoryCard();
    }

    /**
     * Reacts only to the four storage actions in the filter, compared without regard to case, and
     * calls update() only when the fragment is ready to display. Its fields are reset by the
     * instance initializer and again after every broadcast.
     */
    private final BroadcastReceiver storageReceiver = new BroadcastReceiver() {
        private double mediaScaleC;
        private String mediaLabelD;
        private int mediaIndexC;
        private String mediaLabelA;
        private double mediaScaleB;
        private double mediaScaleE;
        private double mediaScaleD;
        private String mediaLabelE;
        private String mediaLabelB;
        private int mediaCountD;
        private int mediaSlotA;
        private int mediaIndexB;
        private String mediaLabelF;
        private int mediaIndexD;
        private int mediaIndexE;
        private int mediaFlagA;
        private int mediaCountA;
        private int mediaRetryCount;
        private double mediaPollRatio;
        private int mediaCountF;
        private int mediaCountE;
        private int mediaIndexA;
        private double mediaScaleA;
        private String mediaLabelG;
        private String mediaLabelC;
        private double mediaScaleF;

        {
            resetMediaStateOne();
            resetMediaStateTwo();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ((action.equalsIgnoreCase(Intent.ACTION_MEDIA_MOUNTED) ||
                    action.equalsIgnoreCase(Intent.ACTION_MEDIA_UNMOUNTED) ||
                    action.equalsIgnoreCase(Intent.ACTION_MEDIA_REMOVED) ||
                    action.equalsIgnoreCase(Intent.ACTION_MEDIA_EJECT))) {
                if (mReadyToDisplay)
                    update();
            }
            resetMediaStateOne();
            resetMediaStateTwo();
        }

        // Assigns fixed values to the receiver's fields and then calls resetMediaStateTwo, so one
        // call resets both groups. The sums, differences and concat calls do not change any field,
        // and the method returns a fixed string.
        public String resetMediaStateOne()
        {
            mediaLabelG = "KgZSDUfACQ9K";
            mediaLabelB = "fDBwYyCkNWgP";
            mediaIndexE = 22;
            mediaIndexA = 79;
            mediaScaleF = 4.4574851064571755E269;
            mediaLabelD = "SNeT18KjEygQ";
            mediaLabelA = "Held7KScqjGM";
            mediaIndexD = 44;
            mediaScaleA = 2.288355734093675e-245;
            mediaIndexC = 6;
            mediaScaleD = 2.78222165937344e-168;
            mediaScaleE = 2.3175762588730432E265;
            mediaLabelF = "Fnv9612bxtni";
            mediaIndexB = 75;
            mediaScaleB = 3.4184043884735275e-64;
            int sumOne = mediaIndexB + mediaIndexE;
            mediaLabelA.concat(mediaLabelD);
            mediaLabelD.concat(mediaLabelB);
            double diffOne = mediaScaleA - mediaScaleD;
            double diffTwo = mediaScaleD - mediaScaleE;
            int sumTwo = mediaIndexE + mediaIndexC;
            mediaLabelB.concat(mediaLabelF);
            resetMediaStateTwo();
            return "WeaqocHdieA68S7ExNmU";
        }

        // Assigns fixed values to the receiver's remaining fields and returns a fixed string. The
        // concat call and the sum change no field.
        public String resetMediaStateTwo()
        {
            mediaLabelE = "OgmO9akEfC3h";
            mediaFlagA = 0;
            mediaSlotA = 17;
            mediaCountD = 21;
            mediaLabelC = "eeP5Jlk4lWTh";
            mediaPollRatio = 9.338439477273676e-181;
            mediaScaleC = 1.0936683029334596e-302;
            mediaCountA = 78;
            mediaCountE = 16;
            mediaRetryCount = 90;
            mediaCountF = 43;
            mediaLabelC.concat(mediaLabelE);
            int sumOne = mediaRetryCount + mediaCountA;
            return "H5lwnmJzogESEWuDUYgI";
        }
    };

    /**
     * Shows a dialog with a single text field for a directory path. The OK button validates the
     * path and saves it as a custom directory, and Cancel leaves everything unchanged.
     */
    public void showAddDirectoryDialog(){
        final Context context = getActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AppCompatEditText input = new AppCompatEditText(context);
        /* Explicit text color before Honeycomb */
        if (!LibVlcUtil.isHoneycombOrLater())
            input.setTextColor(getResources().getColor(R.color.grey50));
        // Turns off keyboard suggestions so that a typed path is not altered by autocorrection.
        input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        builder.setTitle(R.string.add_custom_path);
        builder.setMessage(R.string.add_custom_path_description);
        builder.setView(input);
        // Apart from resetting its own fields, this handler does nothing; AlertDialog closes
        // itself when the button is pressed.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            private double cancelRatioC;
            private int cancelIntG;
            private int cancelIntN;
            private int cancelIntF;
            private String cancelTextE;
            private String cancelTextG;
            private double cancelRatioD;
            private int cancelIntK;
            private int cancelIntJ;
            private String cancelTextI;
            private int cancelIntQ;
            private String cancelTextA;
            private double cancelRatioI;
            private double cancelRatioB;
            private int cancelIntM;
            private double cancelRatioE;
            private int cancelIntP;
            private String cancelTextJ;
            private int cancelIntH;
            private int cancelIntI;
            private double cancelRatioF;
            private int cancelIntA;
            private double cancelRatioG;
            private String cancelTextB;
            private int cancelIntD;
            private String cancelTextF;
            private double cancelRatioH;
            private String cancelTextC;
            private int cancelIntC;
            private double cancelRatioA;
            private String cancelTextD;
            private int cancelIntB;
            private int cancelIntL;
            private int cancelIntE;
            private int cancelIntO;
            private String cancelTextH;
            private double cancelRatioJ;

            {
                resetCancelStateOne();
                resetCancelStateTwo();
            }

            @Override
            public void onClick(DialogInterface dialog, int id) {
                resetCancelStateOne();
                resetCancelStateTwo();
            }

            public String resetCancelStateOne()
            {
                cancelRatioH = 1.0229345649675443E150;
                cancelRatioA = -7.404544304199621E41;
                cancelRatioE = 1.7804189523299623e-66;
                cancelIntQ = 31;
                cancelIntF = 99;
                cancelRatioJ = -1.5329800475210576E195;
                cancelTextJ = "Buzw9A2CtsDX";
                cancelIntM = 94;
                cancelIntL = 84;
                cancelTextI = "SLth8soagKh8";
                cancelRatioF = -6.320014927250329E306;
                cancelRatioC = 7.524684765169678E205;
                cancelIntN = 72;
                cancelIntH = 60;
                cancelTextA = "RbdPnX1noXxT";
                cancelTextF = "mEe4X31ThF9h";
                cancelTextE = "yg1FAPlRQBw2";
                cancelTextG = "JbNYcVlEetL8";
                cancelTextC = "WfDyJRE3B7cg";
                cancelIntD = 28;
                cancelIntE = 28;
                cancelTextH = "zbojuxyDFkI1";
                cancelIntI = 15;
                cancelRatioB = -2.1787744691422693E29;
                cancelRatioG = -3.9827297778311307e-57;
                int sumOne = cancelIntI + cancelIntN;
                int sumTwo = cancelIntN + cancelIntH;
                int sumThree = cancelIntH + cancelIntL;
                cancelTextE.concat(cancelTextJ);
                double diffOne = cancelRatioC - cancelRatioB;
                int sumFour = cancelIntL + cancelIntE;
                resetCancelStateTwo();
                return "wJD2GtbryEgajaaIRrhd";
            }

            public String resetCancelStateTwo()
            {
                cancelIntG = 34;
                cancelIntO = 57;
                cancelRatioD = 3.857313147601671E280;
                cancelIntC = 81;
                cancelIntJ = 16;
                cancelIntP = 89;
                cancelTextD = "Ak3DosMg11rc";
                cancelRatioI = -3.1590901577634518e-276;
                cancelIntK = 76;
                cancelTextB = "px2xcPk12iph";
                cancelIntB = 87;
                cancelIntA = 10;
                int sumOne = cancelIntA + cancelIntB;
                double diffOne = cancelRatioI - cancelRatioD;
                cancelTextB.concat(cancelTextD);
                return "zI1lGeIhHuhPQWRG7zPE";
            }
        });
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            private int confirmIntG;
            private int confirmIntK;
            private int confirmIntJ;
            private double confirmRatioC;
            private String confirmTextE;
            private int confirmIntD;
            private double confirmRatioH;
            private int confirmIntH;
            private int confirmIntF;
            private int confirmIntA;
            private String confirmTextB;
            private String confirmTextA;
            private int confirmIntI;
            private double confirmRatioA;
            private double confirmRatioF;
            private String confirmTextH;
            private double confirmRatioB;
            private double confirmRatioG;
            private String confirmTextG;
            private int confirmIntC;
            private String confirmTextD;
            private double confirmRatioE;
            private int confirmIntE;
            private String confirmTextF;
            private String confirmTextC;
            private double confirmRatioD;
            private int confirmIntB;

            {
                resetConfirmStateOne();
                resetConfirmStateTwo();
            }

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Trimming removes stray spaces, so " /storage/Music " is checked as
                // "/storage/Music".
                final String path = input.getText().toString().trim();
                final File directory = new File(path);

                // Empty input gives new File(""), which does not exist, so it leads to the
                // not-found toast. A path naming an ordinary file fails isDirectory and gets the
                // same toast with that path.
                if (!directory.exists() || !directory.isDirectory())
                    Toast.makeText(context, getString(R.string.directorynotfound, path), Toast.LENGTH_SHORT).show();
                else {
                    // The absolute path is saved, so a relative entry is resolved against the
                    // process working directory first. refresh() then reloads the listing so that
                    // the new directory can appear.
                    Custom_Directories.addCustomDirectory(directory.getAbsolutePath());
                    refresh();
                }
                resetConfirmStateOne();
                resetConfirmStateTwo();
            }

            public String resetConfirmStateOne()
            {
                confirmTextH = "AkSc9EGbxCn3";
                confirmRatioC = 7.85803831506564e-101;
                confirmTextG = "P79ul3en4g2s";
                confirmTextC = "EDwkRNHJPKB3";
                confirmRatioH = 6.999202319305638E100;
                confirmRatioD = -1.6192816040802084e-78;
                confirmRatioG = -1.0335422370963774E242;
                confirmIntF = 68;
                confirmTextA = "daJkxUJvUdhq";
                confirmTextF = "CsAfM6cCvzif";
                confirmRatioF = -6.111107929003458E90;
                confirmTextD = "o2EM4ohFTlMe";
                confirmRatioB = 4.66240534134175E86;
                confirmTextB = "dneRG5mnueSr";
                confirmRatioA = -4.8888863432027666E92;
                double diffOne = confirmRatioH - confirmRatioA;
                double diffTwo = confirmRatioA - confirmRatioB;
                double diffThree = confirmRatioB - confirmRatioD;
                double diffFour = confirmRatioD - confirmRatioG;
                resetConfirmStateTwo();
                return "YujZCxoMmFlqKhcgbIyq";
            }

            public String resetConfirmStateTwo()
            {
                confirmIntG = 91;
                confirmIntK = 55;
                confirmTextE = "d4ZSxJxuXfD9";
                confirmIntJ = 24;
                confirmIntD = 15;
                confirmRatioE = -1.3705202635775702e-128;
                confirmIntA = 96;
                confirmIntC = 80;
                confirmIntE = 62;
                confirmIntH = 78;
                confirmIntB = 76;
                confirmIntI = 38;
                return "KwBbKE6QE99fz5d5rQzW";
            }
        });
        // Keeps the shown dialog so that onStop can close it.
        mAlertDialog = builder.show();
        resetEasyMediaScreen();
        resetDirectoryCard();
    }

    @Override
    protected void setContextMenu(MenuInflater inflater, Menu menu, int position) {
        if (mRoot) {
            final Base_Browser_Adapter.Storage storage = (Base_Browser_Adapter.Storage) mAdapter.getItem(position);
            final boolean isCustomDir = Custom_Directories.contains(storage.getPath());
            if (isCustomDir)
                inflater.inflate(R.menu.directory_custom_dir, menu);
        }
        else
            super.setContextMenu(inflater, menu, position);
        resetEasyMediaScreen();
        resetDirectoryCard();
    }

    @Override
    protected boolean handleContextItemSelected(MenuItem item, int position) {
        boolean handled = true;
        if (mRoot) {
            if (item.getItemId() == R.id.directory_remove_custom_path) {
                final Base_Browser_Adapter.Storage storage = (Base_Browser_Adapter.Storage) mAdapter.getItem(position);
                Media_Database.getInstance().recursiveRemoveDir(storage.getPath());
                Custom_Directories.removeCustomDirectory(storage.getPath());
                mAdapter.updateMediaDirs();
                mAdapter.removeItem(position, true);
            } else
                handled = false;
        }
        else
            handled = super.handleContextItemSelected(item, position);
        resetEasyMediaScreen();
        resetDirectoryCard();
        return handled;
    }

    /**
     * Assigns fixed values to one group of the fragment's fields, then calls resetDirectoryCard so
     * that the other group is reset as well. It returns a fixed string.
     */
    public String resetEasyMediaScreen()
    {
        footerHeightPx = 28;
        lastSelectedRow = 86;
        displayPathText = "oKARuJPdcvm4";
        iconSizeDp = 58;
        scanDepthLimit = 19;
        scrollRatioValue = -3.345996737249927e-132;
        thumbnailRowCount = 44;
        listHeaderCount = 86;
        maxQueueLength = 88;
        resetDirectoryCard();
        return "n7cdMMCe175kp1s7Jew6";
    }

    /**
     * Assigns fixed values to the rest of the fragment's fields. The concat calls and the sums and
     * difference change no field, and the method returns a fixed string.
     */
    public String resetDirectoryCard()
    {
        rootOffsetIndex = 79;
        zoomFactorValue = 1.1997574511165048e-239;
        mediaSortOrder = 91;
        retryDelayCount = 46;
        progressRatioValue = 1.1721585446517182e-254;
        tabIndexOrdinal = 26;
        defaultLabelText = "JgT2LiBFMy32";
        itemCacheLimit = 98;
        pageIndexLimit = 32;
        browseHistoryIndex = 49;
        visibleItemCount = 57;
        storageLabelText = "K8xDFw2lIPcd";
        columnSpanCount = 3;
        fadeAlphaValue = 0.0002288818359375;
        cacheSlotIndex = 56;
        rootTagText = "CNmhYXowYpic";
        storageLabelText.concat(defaultLabelText);
        int sumOne = visibleItemCount + columnSpanCount;
        int sumTwo = columnSpanCount + browseHistoryIndex;
        double diffOne = fadeAlphaValue - zoomFactorValue;
        defaultLabelText.concat(rootTagText);
        return "Zj4GAn1yHNf6uPKNOYYu";
    }

}
