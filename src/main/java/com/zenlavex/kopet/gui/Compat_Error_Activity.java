/*
 * Shows an error screen whose text comes either from LibVlcUtil or from the launching intent, and
 * reports the device model and device name to a remote endpoint. onCreate picks and displays the
 * message, then starts an AsyncHttpRequest. That task posts both names as form fields on a
 * background thread and returns a success flag, which its post-execute step receives without
 * acting on. The activity and the task also run init methods that assign fixed values to private
 * fields, and the first method of each pair calls the second.
 */
package com.zenlavex.kopet.gui;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.zenlavex.kopet.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.videolan.libvlc.LibVlcUtil;

public class Compat_Error_Activity extends Activity {
	public final static String TAG = "VLC/CompatErrorActivity";

	public Compat_Error_Activity() {
		initErrorDefaults();
		initErrorState();
	}

	// Posts the device model and device name; params[0] is the model, params[1] the device.
	public static class AsyncHttpRequest extends AsyncTask {
		/**
		 * The raw AsyncTask hands Object values to these two overrides, which forward them to the
		 * typed String and Boolean methods below. The cast to String[] succeeds only if execute
		 * received an array created as String[]. A plain Object[] holding strings throws
		 * ClassCastException here.
		 */
		@Override
		protected Object doInBackground(Object... params) {
			Boolean b = doInBackground((String[])params);
			initRequestDefaults();
			initRequestState();
			return b;
		}
		/**
		 * Runs on the main thread after the background step. The value must be the Boolean
		 * returned above.
		 */
		@Override
		protected void onPostExecute(Object result) {
			onPostExecute((Boolean)result);
			initRequestDefaults();
			initRequestState();
		}
		public AsyncHttpRequest() {
			super();
			initRequestDefaults();
			initRequestState();
		}
		/**
		 * Returns false without touching the network when the model is empty. params must hold at
		 * least two entries, because params[1] is read unconditionally.
		 */
		protected Boolean doInBackground(String... params) {
			if(params[0].length() == 0) {
				initRequestDefaults();
				initRequestState();
				return false;
			}

			// A new client is created for every call, and the two values go out as a URL-encoded
			// form body.
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost("http://blacklist.example/vlc-devices.php");
			try {
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
				nameValuePairs.add(new BasicNameValuePair("model", params[0]));
				nameValuePairs.add(new BasicNameValuePair("device", params[1]));
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				httpClient.execute(httpPost);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				initRequestDefaults();
				initRequestState();
				return false;
			} catch (IOException e) {
				e.printStackTrace();
				initRequestDefaults();
				initRequestState();
				return false;
			}
			// True means only that execute returned without throwing. The response status and body
			// are never examined.
			Log.d(TAG, "Device model sent.");
			initRequestDefaults();
			initRequestState();
			return true;
		}
		/**
		 * Receives the flag on the main thread but ignores it, so a failed report shows only as a
		 * printed stack trace.
		 */
		protected void onPostExecute(Boolean result) {
			initRequestDefaults();
			initRequestState();
		}
		/**
		 * Chains into initRequestState, so every call site that then calls initRequestState
		 * assigns those fields twice.
		 */
		public String initRequestDefaults() {
			requestWeightE = -2.474402586998758E162;
			requestTagI = "ZIAi8OLAeRAf";
			requestLabelF = "gIejx9Ec7JId";
			requestCountH = 13;
			requestTagG = "SNbhMqWMukzM";
			requestWeightF = -5.613129393316443E269;
			requestCountK = 9;
			requestCountE = 33;
			requestCountA = 17;
			requestScaleH = 9.107823161083272E301;
			double diffA = requestWeightF - requestScaleH;
			requestLabelF.concat(requestTagG);
			requestTagG.concat(requestTagI);
			int sumA = requestCountH + requestCountK;
			initRequestState();
			return "C6cijyR8gzT1jbSgL2ap";
		}
		public String initRequestState() {
			requestCountJ = 43;
			requestWeightC = -3.3920472281773765e-267;
			requestScaleK = 7.622325019029022E40;
			requestLabelB = "vTL2fwjPNC9y";
			requestScaleI = -8.371489682243225e-104;
			requestTagC = "YyaJI7Kbqo4K";
			requestTagH = "uJYWvDegsNF7";
			requestCountD = 63;
			requestTagE = "NpQR84N3Ccn8";
			requestScaleF = 3.754550012654067E72;
			requestTagB = "irnJSRT8t4i9";
			requestLabelA = "yEiq93fxLvDJ";
			requestCountI = 24;
			requestLabelE = "dGkuxkzuWctL";
			requestTagD = "exkyIrN2594L";
			requestScaleC = 9.683817257156054e-283;
			requestWeightA = -7.790505739976482e-142;
			requestWeightD = -3.757668132438133E110;
			requestScaleE = 5.8994201080966735E280;
			requestTagF = "dWbYnx4yZbYM";
			requestCountF = 99;
			requestCountL = 32;
			requestCountG = 16;
			requestWeightB = -2.476979795053773E16;
			requestCountC = 45;
			requestLabelD = "jZbAvMEcJ8vQ";
			requestCountB = 23;
			requestScaleA = 2.770626367431431e-302;
			int sumA = requestCountI + requestCountG;
			int sumB = requestCountG + requestCountL;
			requestTagB.concat(requestTagD);
			int sumC = requestCountL + requestCountB;
			return "uXq8Uz1ITyTkpEel8H6X";
		}

		private int requestCountK;
		private int requestCountG;
		private String requestLabelE;
		private double requestScaleE;
		private String requestTagD;
		private int requestCountE;
		private double requestScaleI;
		private int requestCountD;
		private int requestCountA;
		private double requestWeightC;
		private int requestCountC;
		private int requestCountI;
		private String requestTagG;
		private String requestTagF;
		private String requestLabelB;
		private String requestTagE;
		private double requestScaleF;
		private int requestCountH;
		private double requestScaleK;
		private String requestLabelF;
		private double requestWeightE;
		private int requestCountF;
		private double requestWeightD;
		private String requestTagC;
		private String requestLabelD;
		private double requestWeightB;
		private int requestCountB;
		private String requestTagB;
		private String requestTagI;
		private int requestCountL;
		private double requestScaleA;
		private double requestWeightF;
		private String requestTagH;
		private String requestLabelA;
		private double requestScaleH;
		private int requestCountJ;
		private double requestWeightA;
		private double requestScaleC;
	}

	/**
	 * Ends by calling initErrorState, so the constructor and onCreate each assign the state fields
	 * twice.
	 */
	public String initErrorDefaults() {
		errorScaleB = 5.2890504608140026E23;
		errorWeightE = -2.326915798496151E216;
		errorTagA = "ISBhwpFw6T3Y";
		errorWeightF = 9.208277093006985E299;
		errorWeightB = -2.405488239082976e-50;
		errorWeightD = -1.2805678732933273E82;
		errorTagJ = "W58yVcmObou9";
		errorLabelD = "hNC4oSxJqM24";
		errorTagD = "BoqpvisqLCiO";
		errorTagF = "dxvjyZxZCTR7";
		errorTagG = "bluWj8DNyPtX";
		errorTagB = "dmaYwFjh3PPm";
		errorScaleH = 5.054544252421523e-275;
		errorCountE = 62;
		errorCountI = 96;
		errorTagK = "nPD9tXmXRQ9R";
		errorLabelH = "lby9v75LnfUL";
		errorWeightG = -5.860042777570257e-103;
		errorWeightH = 3.36999333339383E66;
		errorWeightA = -2.0241020051002605e-78;
		double diffA = errorWeightG - errorWeightD;
		double diffB = errorWeightD - errorWeightA;
		initErrorState();
		return "ET4vou97BtqtanoBCcSm";
	}
	/**
	 * The three concat calls leave errorTagE, errorLabelB and errorNameA unchanged, because their
	 * results are discarded.
	 */
	public String initErrorState() {
		errorWeightC = 6.669624340069413E79;
		errorNameA = "fD6lVykPh5FF";
		errorLabelA = "ZuBtFkUULTL3";
		errorScaleJ = 4.7449506134185126E69;
		errorScaleG = 4.694947509764998e-201;
		errorLabelB = "BKunzeimuG4g";
		errorCountC = 88;
		errorScaleI = 1.241070487170751e-185;
		errorLabelF = "E9ty5OLpt2dF";
		errorLabelG = "uVqNc4o1E2Id";
		errorScaleA = -1.9651164376299768e-19;
		errorTagE = "CK7oZDdTgKKQ";
		errorCountA = 57;
		errorScaleC = 3.9721328608432722e-143;
		errorScaleF = -2.0679515313825692e-25;
		errorCountD = 15;
		errorCountG = 70;
		errorScaleD = -2.374465082424287e-227;
		errorTagH = "baoyskGSZLir";
		errorTagC = "ApEif8XkU4XD";
		errorScaleE = 1.9575913403995574e-54;
		errorCountB = 83;
		errorCountF = 63;
		errorTagI = "k2qYCYep8wDT";
		errorCountH = 86;
		errorTagE.concat(errorLabelB);
		errorLabelB.concat(errorNameA);
		errorNameA.concat(errorLabelF);
		return "iA1iu1lJCVfJlaSfX8LF";
	}

	/**
	 * Runs on every creation, including recreation after a configuration change, and each run
	 * sends a new report.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.not_compatible);

		// The intent text replaces the LibVlcUtil message only when runtimeError is true and
		// message is present. For example, runtimeError true with no message keeps the LibVlcUtil
		// text and leaves the heading unchanged. When the override applies, the heading switches
		// to error_problem.
		String errormsg = LibVlcUtil.getErrorMsg();
		if (getIntent().getBooleanExtra("runtimeError", false) && getIntent().getStringExtra("message") != null) {
			errormsg = getIntent().getStringExtra("message");
			((TextView)findViewById(R.id.message)).setText(R.string.error_problem);
		}

		final TextView tv_error = (TextView)findViewById(R.id.errormsg);
		// If the chosen message is null, string concatenation renders it as the text "null".
		tv_error.setText(getResources().getString(R.string.error_message_is)+ "\n" + errormsg);
		// Reports the device; the task's cast needs a String[] as its argument array.
		new AsyncHttpRequest().execute((Object[]) new String[] { Build.MODEL, Build.DEVICE });
		initErrorDefaults();
		initErrorState();
	}

	private int errorCountF;
	private double errorWeightE;
	private double errorWeightB;
	private double errorWeightH;
	private int errorCountB;
	private int errorCountA;
	private int errorCountC;
	private String errorTagJ;
	private String errorTagB;
	private double errorScaleG;
	private double errorWeightF;
	private String errorLabelG;
	private double errorWeightA;
	private String errorLabelF;
	private double errorScaleH;
	private String errorLabelB;
	private double errorWeightG;
	private double errorScaleI;
	private String errorTagA;
	private String errorTagD;
	private String errorNameA;
	private String errorLabelA;
	private double errorScaleC;
	private double errorScaleD;
	private double errorWeightD;
	private String errorTagI;
	private double errorScaleJ;
	private int errorCountI;
	private String errorTagH;
	private double errorScaleA;
	private int errorCountG;
	private double errorScaleF;
	private int errorCountH;
	private String errorLabelD;
	private int errorCountE;
	private String errorLabelH;
	private double errorScaleE;
	private String errorTagG;
	private double errorWeightC;
	private String errorTagF;
	private String errorTagK;
	private int errorCountD;
	private String errorTagC;
	private String errorTagE;
	private double errorScaleB;
}
