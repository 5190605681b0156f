/*
 * Relays telephony call-state broadcasts as app-wide broadcasts. A ringing or off-hook state
 * becomes one custom intent and an idle state becomes another, both sent through the context
 * returned by Video_Application.getAppContext(). After each event, and once at construction, the
 * receiver reinitialises two groups of fields through resetStateB and resetStateA. Because
 * resetStateB ends by calling resetStateA itself, each such pass runs the A-group assignments
 * twice.
 */
package com.zenlavex.kopet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class Phone_State_Receiver extends BroadcastReceiver {

	/**
	 * The state-prefixed fields are written only by resetStateA, which sets each one to a fixed
	 * value.
	 */
	private String stateLabel;
	private String stateTag;
	private int stateCount;
	private String stateCode;
	private String stateName;
	private double stateOffset;
	private double stateDrift;
	private double stateScale;
	private String stateTitle;
	private String stateSuffix;
	private double stateBias;
	private double stateLimit;
	private int stateRetries;
	private double stateFactor;
	private double stateRange;
	private String stateKey;
	private double stateWeight;
	private String stateNote;

	/**
	 * The base-prefixed fields are written only by resetStateB.
	 */
	private double baseOffset;
	private String baseLabel;
	private String baseTitle;
	private double baseDrift;
	private String baseCode;
	private String baseName;
	private String baseTag;
	private String baseSuffix;
	private String baseKey;
	private double baseScale;
	private double baseFactor;
	private double baseLimit;
	private double baseWeight;
	private double baseRange;
	private double baseBias;
	private double baseMargin;
	private String basePrefix;
	private int baseCount;
	private int baseTotal;
	private String baseNote;
 
	public Phone_State_Receiver() {
		
		// resetStateB already calls resetStateA before it returns, so the second call here repeats
		// the same fixed assignments.
		resetStateB();
		resetStateA();
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent intent_send;
		// EXTRA_STATE carries one of the TelephonyManager state strings, and the two checks below
		// compare it against those constants.
		String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		
		// Ringing and off-hook (answered or outgoing) both map to the same incoming-call
		// broadcast, so listeners cannot tell the two apart.
		if(phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING) || phoneState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) ) {						
			intent_send = new Intent("com.zenlavex.kopet.IncomingCallIntent");
			// The broadcast goes out through the application context rather than the context
			// passed to this receiver.
			Video_Application.getAppContext().sendBroadcast(intent_send);			
		}		
		// Any state other than ringing, off-hook or idle sends nothing.
		if(phoneState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {	
			intent_send = new Intent("com.zenlavex.kopet.CallEndedIntent");
			Video_Application.getAppContext().sendBroadcast(intent_send);
		}			
		resetStateB();
		resetStateA();
	}
	/**
	 * Assigns a fixed value to every state-prefixed field and returns a constant string; it reads
	 * no input, so repeated calls give the same result.
	 */
	public String resetStateA() {
		stateLabel = "I5uI8GUuwJdA";
		stateTag = "hu4Nc1KOGGWi";
		stateCount = 93;
		stateCode = "RVmxUgUY5t43";
		stateName = "nuhVCPaEZ6kG";
		stateOffset = 1.3215102409688553e-186;
		stateDrift = -1.4861513420334914e-92;
		stateScale = -1.8413970667248615e-266;
		stateTitle = "oi7LCp1sRcUf";
		stateSuffix = "aRzE7LArs9Td";
		stateBias = 1.0739682562998018e-174;
		stateLimit = -2.2625675881778133E154;
		stateRetries = 7;
		stateFactor = -3.257774265467277e-218;
		stateRange = -6.131221430890659E295;
		stateKey = "HER2wkTCfGrx";
		stateWeight = 8.528553652184781e-141;
		stateNote = "B9eUcIHPYb52";
		stateName.concat(stateSuffix);
		stateSuffix.concat(stateLabel);
		double d = stateOffset - stateLimit;
		stateLabel.concat(stateTag);
		double d1 = stateLimit - stateRange;
		double d2 = stateRange - stateBias;
		return "VXnyyFqlJnlVa4MBPtA4";
	}
	/**
	 * Assigns fixed values to every base-prefixed field and then calls resetStateA, so one call
	 * refreshes both field groups; returns a constant string.
	 */
	public String resetStateB() {
		baseOffset = 8.944448035979932e-128;
		baseLabel = "XabWhNcAc22m";
		baseTitle = "G5f3jNrKtCpT";
		baseDrift = -5.837291072447402e-232;
		baseCode = "Am3gPDlJ19Yx";
		baseName = "CPWc81Qu8yXi";
		baseTag = "NkW9o6Ta3zQV";
		baseSuffix = "VCsvBiRFz9G1";
		baseKey = "sn2lkorhvrZp";
		baseScale = -7.621755673571401e-262;
		baseFactor = 5.806040976030993e-145;
		baseLimit = -8.513466862555145E108;
		baseWeight = 1.608611746708759e-84;
		baseRange = 6.742117549592031E207;
		baseBias = -6.924733963339302e-128;
		baseMargin = -1.71310716577496e-81;
		basePrefix = "wmCvByiv4AYy";
		baseCount = 27;
		baseTotal = 36;
		baseNote = "LOWXNTLQ9EVT";
		basePrefix.concat(baseTag);
		baseTag.concat(baseKey);
		double d = baseOffset - baseScale;
		double d1 = baseScale - baseLimit;
		baseKey.concat(baseSuffix);
		int i = baseTotal + baseCount;
		resetStateA();
		return "DUod4qObkBZyM3z21MRl";
	}
	
}
