/*
 * Shows the log captured after a native crash and offers two actions: restarting the app's main
 * screen, or uploading the log with device details. onCreate inflates the layout, disables both
 * buttons and starts LogTask. LogTask reads the log off the UI thread, then on the UI thread
 * stores it in mLog, shows it and enables the buttons. The restart button kills the process whose
 * id arrives in the launching intent's PID extra and opens Main_Activity1. The send button runs
 * AsyncHttpRequest, which gzips device fields, three label lines and mLog into one POST body while
 * a progress dialog is shown. The inner classes share the activity's view fields, mLog and
 * mProgressDialog, so the log must load before either button can act.
 */
package com.zenlavex.kopet.gui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.util.Log_cat;
import com.zenlavex.kopet.util.Util_;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Hosts the crash screen; its inner classes are non-static so they can reach the activity's views,
 * mLog and mProgressDialog directly.
 */
public class Native_Crash_Activity extends Activity {

    private double sumValue;
    private String keyText;
    private String urlText;
    private String nameTwo;
    private int indexA;
    private String tagName;
    private String hashText;
    private String valueText;
    private int rowCount;
    private int maxCount;
    private double limitValue;
    private int pageIndex;
    private String titleText;
    private double scaleRatio;
    private int retryCount;
    private double rateA;
    private String dataText;
    private int offsetOne;
    private int offsetTwo;
    private double maxDelay;
    private double weightFactor;
    private int typeCode;
    private int stepSize;
    private double minDelay;
    private int heightLimit;
    private double multiplier;
    private String suffixText;
    private double baseValue;
    private double deltaA;
    private int countA;
    private String labelText;
    private String pathText;
    private int sizeLimit;
    private int sizeBase;
    private String headerText;
    private double precision;
    private String textB;
    private String prefixText;
    private String codeText;
    private int columnCount;
    private double thresholdA;
    private double offsetValue;
    private int widthLimit;
    private String nameOne;
    private int lengthValue;
    private int sizeStep;
    private int sampleCount;
    private double lowValue;
    private double ratioA;
    private double epsilon;
    private int cellCount;
    private Button mRestartButton;
    private Button mSendLog;
    /**
     * Shows the log text; LogTask.onPostExecute fills it.
     */
    private TextView mCrashLog;
    /**
     * Set by AsyncHttpRequest.onPreExecute and cancelled by its onPostExecute; nothing else in the
     * activity touches it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Log text from LogTask, or null if reading it failed; it becomes the last line of the upload
     * body, and StringBuilder writes a null here as the four characters null.
     */
    private String mLog;

    /**
     * Assigns fixed values to the outer fields and computes local sums, then calls initOuterB, so
     * one call sets both groups of fields; the constructor and onCreate ignore the returned
     * constant.
     */
    public String initOuterA() {
        this.deltaA = 2.8580461581262136E141;
        this.sampleCount = 48;
        this.nameOne = "ykhXKwsgwLxZ";
        this.prefixText = "uF4NYsVsOrl9";
        this.lowValue = -1.475067912966604e-289;
        this.lengthValue = 8;
        this.hashText = "BGGLNoX99ACk";
        this.precision = -3.469446951953614e-17;
        this.thresholdA = -1.2589844479505322e-163;
        this.sizeBase = 94;
        this.stepSize = 4;
        this.keyText = "waxQQDTyradr";
        this.epsilon = 1.9409449929298648e-272;
        this.limitValue = 3.8124208294161204E129;
        this.sizeStep = 86;
        this.columnCount = 3;
        this.sizeLimit = 80;
        this.weightFactor = 2.734063405978765E99;
        this.pathText = "dxnyVqIqqx7t";
        this.valueText = "arQkTgf2H5BX";
        this.titleText = "SF8p4YxhbkVq";
        this.maxCount = 19;
        this.scaleRatio = 7.732508084371119E160;
        this.widthLimit = 88;
        this.headerText = "v5ThWdJu3zcT";
        int sumA = widthLimit + sizeStep;
        int sumB = sizeStep + sampleCount;
        int sumC = sampleCount + stepSize;
        int sumD = stepSize + sizeBase;
        keyText.concat(nameOne);
        nameOne.concat(pathText);
        int sumE = sizeBase + sizeLimit;
        initOuterB();
        return "zoPqsCwUEuTaSdkOxuqV";
    }
    /**
     * Assigns fixed values to the second group of outer fields and computes local sums and a
     * difference; it calls no other method, so it ends the chain begun by initOuterA.
     */
    public String initOuterB() {
        this.countA = 98;
        this.codeText = "uCxzkAaBXzAt";
        this.nameTwo = "kJxrhfYVqmqB";
        this.offsetOne = 92;
        this.rateA = 3.535261856527833E152;
        this.typeCode = 80;
        this.offsetValue = -1.857359353362998e-225;
        this.indexA = 31;
        this.retryCount = 19;
        this.urlText = "GU4k4GnHORlD";
        this.rowCount = 50;
        this.pageIndex = 93;
        this.cellCount = 31;
        this.ratioA = -3.1739080932344823e-51;
        this.heightLimit = 71;
        this.tagName = "GJLM3oDFky3C";
        this.multiplier = -1.1215367054372464e-55;
        this.baseValue = -2.575706453504475E103;
        this.minDelay = -1.176374749712676E150;
        this.sumValue = 4.724451707921445E135;
        this.suffixText = "o4uEKQsViCZx";
        this.labelText = "VKgzvQl4R5jk";
        this.dataText = "nrcIyo6Qd5DT";
        this.maxDelay = 1.3138154450408225E256;
        this.textB = "n9K2ucYrMGMR";
        this.offsetTwo = 70;
        urlText.concat(tagName);
        tagName.concat(nameTwo);
        int sumA = offsetTwo + offsetOne;
        int sumB = offsetOne + countA;
        double diffA = ratioA - baseValue;
        nameTwo.concat(textB);
        textB.concat(suffixText);
        return "e4JBnX7liDIGaKU8sDQS";
    }

    /**
     * Runs initOuterA, which already calls initOuterB, then initOuterB again; the second call
     * reassigns the same constants, so the end state matches a single initOuterA call.
     */
    public Native_Crash_Activity() {
        initOuterA();
        initOuterB();
    }


    /**
     * Order matters: the views are looked up and both buttons disabled before LogTask starts, so
     * neither action can run until the log is loaded and mLog is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_crash);
        mCrashLog = (TextView) findViewById(R.id.crash_log);

        mRestartButton = (Button) findViewById(R.id.restart_vlc);
        mRestartButton.setEnabled(false);
        
        mSendLog = (Button) findViewById(R.id.send_log);
        mSendLog.setEnabled(false);
        
        // Restart handler: ends the crashed process and reopens the main screen in a fresh task.
        mRestartButton.setOnClickListener(new View.OnClickListener() {
			
			private String nameText;
			private String noteText;
			private int retryLimit;
			private double scaleA;
			private int countB;
			private String footText;
			private String headText;
			private String bannerText;
			private double endValue;
			private double baseA;
			private double midValue;
			private double gapValue;
			private String tailText;
			private double startValue;
			private String captionText;
			private double endGap;

			{
				initValuesA();
				initValuesB();
			}

			@Override
			public void onClick(View v) {
				// The process id comes from the launching intent's extras; getExtras returns null
				// when the intent carries none, which would throw here, and Bundle.getInt yields 0
				// if the PID key is absent.
				android.os.Process.killProcess(getIntent().getExtras().getInt("PID"));
				
                // NEW_TASK starts the main screen in its own task, and finish then removes this
                // screen so Back does not return to it.
                Intent i = new Intent(Native_Crash_Activity.this, Main_Activity1.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                
                finish();
                
                // Reassigns the listener's constants after the restart has been launched; this has
                // no effect on the new screen.
                initValuesA();
			    initValuesB();
			}
			// Sets the listener's own fields to fixed values and then calls initValuesB, so one
			// call refreshes both groups.
			public String initValuesA() {
				this.captionText = "Vggm1Dogpo1o";
				this.footText = "hWCRaMrjpi12";
				this.baseA = -3.18525255611064E276;
				this.midValue = -9.885006650420254E136;
				this.gapValue = 1.369880843130252e-193;
				this.startValue = -8.379879956214123E154;
				this.tailText = "MOxwEFBmme9t";
				this.headText = "NQqIyY8gQLNS";
				this.noteText = "WEZJzaF3GW5N";
				this.endValue = -7.416275596014696E149;
				this.bannerText = "Rdtmc8JUzLMK";
				this.endGap = 2.0550554472748256e-294;
				headText.concat(tailText);
				double diffA = startValue - midValue;
				double diffB = midValue - endGap;
				initValuesB();
				return "dNdQHLbmILWYmqbghIU9";
			}

			// Sets the listener's remaining fields; it calls nothing else, so it ends the chain
			// started by initValuesA.
			public String initValuesB() {
				this.nameText = "FSSvUKRxzuhU";
				this.retryLimit = 14;
				this.scaleA = 1.1406549397770959e-210;
				this.countB = 79;
			    return "rfime3fgUe6EPS8vJQZk";
			}
		});
        // Send handler: passes ten strings to AsyncHttpRequest in a fixed order, and
        // doInBackground relies on Build.BRAND being first.
        mSendLog.setOnClickListener(new View.OnClickListener() {
			
			private String valueA;
			private int startA;
			private String keyA;
			private double biasA;
			private String nameA;
			private double ratioB;
			private double minA;
			private int stepA;
			private String bodyText;
			private double gainA;
			private int limitA;
			private int widthA;
			private double spanA;
			private String labelA;
			private int padA;
			private int marginA;
			private int sizeB;
			private double sizeA;
			private int heightA;
			private String endText;
			private int countC;
			private double offsetA;
			private double weightA;
			private int depthA;
			private int maxB;
			private String titleA;
			private String footerText;
			
			{
				initStateA();
				initStateB();
			}
			
			// Like initValuesA, it assigns constants and then finishes by calling initStateB.
			public String initStateA() {
				this.startA = 68;
				this.ratioB = 3.927274772238181e-88;
				this.nameA = "yMLU3LT9miHE";
				this.marginA = 65;
				this.stepA = 5;
				this.bodyText = "I3N3HXpk4LSr";
				this.biasA = -4.41358715769376E56;
				this.widthA = 27;
				this.heightA = 13;
				int sumA = widthA + startA;
				bodyText.concat(nameA);
				initStateB();
				return "uEkaYG6mdSgcE8Tab2qe";
			}

			public String initStateB() {
				this.weightA = 1.1406101544055488E193;
				this.countC = 37;
				this.sizeA = 1.9390964987467924E215;
				this.sizeB = 80;
				this.padA = 24;
				this.keyA = "QVZZYFocBmHv";
				this.footerText = "G1l1P45rGg5c";
				this.gainA = 2.1088658411921233E161;
				this.labelA = "iut6vJEe1fJ4";
				this.spanA = -9.038229440012317e-282;
				this.limitA = 80;
				this.valueA = "PXHfZcqzEUpe";
				this.offsetA = -9.517281889933685e-116;
				this.minA = -5.01766766966939E43;
				this.depthA = 18;
				this.titleA = "a6wmYqNBosW5";
				this.maxB = 60;
				this.endText = "lFm8FwHMUrdk";
				int sumA = sizeB + countC;
				keyA.concat(valueA);
				int sumB = countC + padA;
				valueA.concat(titleA);
				double diffA = gainA - weightA;
				titleA.concat(labelA);
				double diffB = weightA - offsetA;
				labelA.concat(footerText);
				footerText.concat(endText);
				return "EUbnpyR7pYHOZMUW3ej6";
			}

			@Override
			public void onClick(View v) {
				// These labels are sent with no values after them, each on a line of its own,
				// between the Android release and the log.
				String buildDate = "Build date: ";
				String builder = "Builder: ";
				String revision = "Revision: ";
				AsyncHttpRequest asyncHttpRequest = new AsyncHttpRequest();
				asyncHttpRequest.execute(Build.BRAND, Build.MANUFACTURER, Build.PRODUCT,
                        Build.MODEL, Build.DEVICE, Build.VERSION.RELEASE, buildDate, builder,
                        revision, mLog);
				
				initStateA();
				initStateB();
			}
		});
        
        // Reads the log in the background; its onPostExecute, not onCreate, enables the buttons.
        final LogTask logTask = new LogTask();
        logTask.execute();
        
        // Re-applies the outer constants after the views and task are set up; it does not touch
        // the view fields or mLog.
        initOuterA();
        initOuterB();
    }
    
    /**
     * Loads the log once, off the UI thread, and hands it to the activity's views.
     */
    class LogTask extends AsyncTask<Void, Void, String> {

    	private int modeA;
    	private String nameC;
    	private double lowA;
    	private String suffixA;
    	private int minB;
    	private double midB;
    	private double topA;
    	private int levelB;
    	private double baseB;
    	private int maxB;
    	private String keyB;
    	private String prefixA;
    	private double deltaB;
    	private double highA;
    	private int countD;
    	private String zoneText;
    	private int idxA;
    	private double endC;
    	private double epsB;
    	private int spanB;
    	private int zoneA;
    	private int capA;
    	private String sourceText;
    	private double tinyA;
    	private int rowB;
    	private double startC;
    	private String tagA;
    	private int lastA;
    	private String groupText;
    	private int colB;
    	private String textA;
    	private double rateB;
    	private String stampText;
    	private int poolA;
    	private String messageText;
    	private int sizeC;

		/**
		 * resetStateA already ends by calling resetStateB, so the second call only reassigns the
		 * same constants.
		 */
		LogTask() {
			resetStateA();
			resetStateB();
		}

		@Override
		protected String doInBackground(Void... params) {
			// Stays null when Log_cat.getLogcat throws IOException, and that null is then passed
			// to onPostExecute unchanged.
			String log = null;
            try {
                log = Log_cat.getLogcat();
            } catch (IOException e) {
                e.printStackTrace();
            }
            resetStateA();
            resetStateB();
            return log;
		}
		
		/**
		 * Runs on the UI thread, which is why the views may be changed here; enabling both buttons
		 * is what unlocks restart and send.
		 */
		protected void onPostExecute(String log) {
	        mLog = log;
	        mCrashLog.setText(log);
	        mRestartButton.setEnabled(true);
	        mSendLog.setEnabled(true);
	        resetStateA();
	        resetStateB();
	    }

		public String resetStateB() {
			this.zoneA = 94;
			this.stampText = "jTT9ricQBTPd";
			this.poolA = 66;
			this.countD = 59;
			this.modeA = 15;
			this.endC = -5.7621905203514094E284;
			this.idxA = 35;
			this.colB = 65;
			this.maxB = 78;
			this.rowB = 46;
			this.capA = 27;
			this.lastA = 17;
			return "RzZhPRC5dDRNpX1MKF43";
		}

		/**
		 * Assigns constants and computes local sums and differences, then calls resetStateB, so
		 * every call to resetStateA also applies resetStateB's values.
		 */
		public String resetStateA() {
			this.baseB = -4.734298315703256e-157;
			this.prefixA = "yThdqC4REkIc";
			this.deltaB = 4.804999428439442e-145;
			this.zoneText = "TVwbGIl24P32";
			this.suffixA = "avrfoHgFpmXO";
			this.nameC = "OVF9DUeE1IMg";
			this.textA = "gb77y6V94ksk";
			this.highA = -7.557313887629489E263;
			this.sizeC = 63;
			this.midB = -1.917054149452958E241;
			this.rateB = 5.499985660334868E125;
			this.lowA = -2.185502503753945E84;
			this.topA = 5.17719806855625E288;
			this.messageText = "AeAJgwi7DdVA";
			this.groupText = "kdvBFBIdU5iG";
			this.tagA = "EjQ6jTkGoliL";
			this.sourceText = "KOIPuFdZlhTz";
			this.epsB = 1.4901161193847656e-06;
			this.keyB = "tEgk1SGuSpVt";
			this.minB = 76;
			this.levelB = 99;
			this.tinyA = 8.24727702170018e-89;
			this.spanB = 14;
			this.startC = 1.4045029064076595e-96;
			int sumA = minB + sizeC;
			int sumB = sizeC + spanB;
			double diffA = startC - deltaB;
			double diffB = deltaB - epsB;
			double diffC = epsB - midB;
			double diffD = midB - topA;
			int sumC = spanB + levelB;
			resetStateB();
			return "fKF9isqAAOo7ieJ56zLh";
		}
    }
    
    /**
     * Uploads the strings given to execute as one gzip-compressed POST body and reports whether
     * the request went out without an exception.
     */
    public class AsyncHttpRequest extends AsyncTask<String, Void, Boolean> {

    	private String userText;
    	private String hostText;
    	private int flagA;
    	private String nameB;
    	private int rowsA;
    	private int colsA;
    	private int offsetC;
    	private int indexB;
    	private String queryText;
    	private double gapB;
    	private int portA;
    	private int levelA;
    	private int heightB;
    	private double timeA;
    	private int lengthA;
    	private String pathA;
    	private int widthB;
    	private int sideA;
    	private int slotA;
    	private double rangeA;
    	private double stopA;
    	private int stepB;
    	private double endB;
    	private int sideB;
    	private int tickA;
    	private double startB;
    	private String schemeText;
    	private int tierA;

		/**
		 * resetB calls resetA itself, so after construction resetA has run twice.
		 */
		public AsyncHttpRequest() {
			resetA();
			resetB();
		}

		@Override
		protected void onPreExecute() {
    		// onPreExecute runs on the UI thread before doInBackground, so the dialog is visible
    		// for the whole upload.
    		mProgressDialog = new ProgressDialog(Native_Crash_Activity.this);
            mProgressDialog.setMessage(getText(R.string.sending_log));
            mProgressDialog.show();
            resetA();
            resetB();
        }

        @Override
        protected Boolean doInBackground(String... values) {
            // An empty first value, which is the device brand when called from the send button,
            // ends the task with false before any network work.
            if (values[0].length() == 0) {
                resetA();
                resetB();
                return false;
            }
            
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost post = new HttpPost("https://crashlogs.example/vlc-android_crashes/upload_crash_log.php");
            // Text data
            try {
                // Each value is followed by a newline, so inputs a and b give the text a\nb\n, and
                // a null value appears as the word null.
                StringBuilder strBuilder = new StringBuilder();
                for (int i = 0; i < values.length; i++) {
                    strBuilder.append(values[i]).append("\n");
                }
                byte[] data;
				data = compress(strBuilder.toString());
                ByteArrayEntity body = new ByteArrayEntity(data);
                post.setEntity(body);
                // The response is not inspected: any status the server returns counts as success,
                // and only a thrown exception leads to false.
                httpClient.execute(post);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                resetA();
                resetB();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                resetA();
                resetB();
                return false;
            }
            resetA();
            resetB();
            return true;
        }
        
        /**
         * Gzips the string's bytes in the platform default charset, which is UTF-8 on Android; the
         * buffer starts at the string's length only as a size hint.
         */
        private byte[] compress(String string) throws IOException {
			ByteArrayOutputStream os = new ByteArrayOutputStream(string.length());
			GZIPOutputStream gos = new GZIPOutputStream(os);
			gos.write(string.getBytes());
			// The gzip stream has to be finished before toByteArray, since GZIPOutputStream writes
			// its trailer only when finished or closed; here that step is left to Util_.close.
			Util_.close(gos);
			byte[] compressed = os.toByteArray();
			Util_.close(os);
			resetA();
            resetB();
			return compressed;
		}

        @Override
        protected void onPostExecute(Boolean result) {
            mProgressDialog.cancel();
            mSendLog.setEnabled(false);
            resetA();
            resetB();
        }

		/**
		 * Assigns fixed values to the task's fields and computes local sums and differences;
		 * unlike resetB it calls no other method.
		 */
		public String resetA() {
			this.userText = "Rr2xSU34Qbsj";
			this.hostText = "bjPGrX27zlSM";
			this.nameB = "R1QtWvKlodY5";
			this.rowsA = 45;
			this.colsA = 90;
			this.queryText = "dXLGCiA6j5kh";
			this.gapB = 1.199068575935938e-28;
			this.timeA = -1.786706395136E12;
			this.lengthA = 49;
			this.pathA = "uWCYS6YDbqwp";
			this.widthB = 66;
			this.sideA = 75;
			this.rangeA = -1.3735657809527296E271;
			this.stopA = 1.7498005798264095E101;
			this.stepB = 10;
			this.endB = 4.105834472543469e-148;
			this.sideB = 7;
			this.startB = -9.15769548739096e-180;
			this.schemeText = "RFOHoSOiFDYD";
			int sumA = colsA + lengthA;
			pathA.concat(queryText);
			queryText.concat(userText);
			int sumB = lengthA + sideA;
			double diffA = rangeA - endB;
			int sumC = sideA + stepB;
			int sumD = stepB + rowsA;
			double diffB = endB - stopA;
			double diffC = stopA - startB;
			userText.concat(schemeText);
			return "PrDWlT9qv2ZvZr4jfY1k";
		}

		/**
		 * Sets the remaining fields and then calls resetA, so each call to resetB also runs
		 * resetA.
		 */
		public String resetB() {
			this.indexB = 50;
			this.offsetC = 11;
			this.levelA = 79;
			this.portA = 87;
			this.tierA = 95;
			this.slotA = 81;
			this.flagA = 77;
			this.tickA = 1;
			this.heightB = 85;
			resetA();
			return "DcHi3lhSHTKJUVaAhNuS";
		}
    }
}
