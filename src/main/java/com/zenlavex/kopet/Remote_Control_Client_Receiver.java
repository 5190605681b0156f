/*
 * Turns hardware media-button presses and a custom play/pause action into playback commands.
 * Media-button intents are decoded into a KeyEvent. The headset hook and play/pause keys go
 * through a timing scheme held in two static timestamps, while the other media keys each map
 * directly to one command. Most commands are re-broadcast as custom remote intents, but play
 * requests start Audio_Service directly. The LibVLC instance from Video_Instance is consulted only
 * to choose between play and pause, and after handling the receiver reinitialises its fields
 * through resetPlayerA and resetPlayerB.
 */
package com.zenlavex.kopet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.zenlavex.kopet.audio.Audio_Service;
import com.zenlavex.kopet.util.Video_Instance;

import org.videolan.libvlc.LibVLC;

public class Remote_Control_Client_Receiver extends BroadcastReceiver {

	/**
	 * The player-prefixed fields are written only by resetPlayerA, and the remote-prefixed ones
	 * below only by resetPlayerB.
	 */
	private String playerLabel;
	private double playerOffset;
	private int playerCount;
	private String playerTag;
	private double playerDrift;
	private double playerScale;
	private String playerTitle;
	private String playerCode;
	private int playerLevel;
	private double playerBias;
	private double playerFactor;
	private int playerTotal;
	private int playerLimit;
	private String playerName;
	private String playerSuffix;
	private String playerPrefix;
	private int playerRetries;
	private double playerWeight;
	private double playerRange;
	private double playerMargin;
	private double playerRatio;
	private int playerSteps;
	private String playerKey;
	private String playerNote;

	private int remoteCount;
	private String remoteLabel;
	private double remoteOffset;
	private String remoteTag;
	private int remoteLevel;
	private int remoteTotal;
	private double remoteDrift;
	private int remoteRetries;
	private int remoteLimit;
	private int remoteSteps;
	private int remoteIndex;
	private double remoteScale;
	private int remoteDepth;
	private double remoteBias;
	private int remoteWidth;
	private String remoteTitle;
	private int remoteHeight;
	private String remoteCode;
	private double remoteWeight;
	private String remoteNote;

	public Remote_Control_Client_Receiver() {
		
		resetPlayerA();
		resetPlayerB();
	}

    /**
     * These fields are static so the press timestamps outlive a single receiver instance; both
     * hold SystemClock.uptimeMillis values, and the up time is set to 0 after a long press.
     */
    private static long mHeadsetDownTime = 0;
    private static long mHeadsetUpTime = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
		// Fetched before the action is checked, but read only in the single-press branch, to
		// choose between starting playback and pausing.
		LibVLC libVLC = Video_Instance.get();
        if (intentAction.equalsIgnoreCase(Intent.ACTION_MEDIA_BUTTON)) {
        	Intent i = null;
        	KeyEvent key =
        			intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        	long eventTime;
        	// A media-button intent without a key event is ignored, though the field groups are
        	// still reset.
        	if (key == null) {
        		resetPlayerA();
        		resetPlayerB();
        		return;
        	}
        	int keycode = key.getKeyCode();
        	int action = key.getAction();
        	// The hook and play/pause keys pass on both down and up, since their meaning depends
        	// on press timing; every other key is handled only on its down event, so its up event
        	// does nothing.
        	if (keycode == KeyEvent.KEYCODE_HEADSETHOOK
            		|| keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            		|| action == KeyEvent.ACTION_DOWN) {
            	switch (keycode) {
            	case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            	case KeyEvent.KEYCODE_HEADSETHOOK:
                    eventTime = SystemClock.uptimeMillis();
                    switch (action) {
            		case KeyEvent.ACTION_DOWN:
            			// Only the first down of a press records the start time; auto-repeat downs
            			// while the button is held keep the original, so the hold duration stays
            			// measurable.
            			if (key.getRepeatCount() <= 0) {
            				mHeadsetDownTime = eventTime;
            			}
            			break;
            		case KeyEvent.ACTION_UP:
            			// a long press skips backward, a quick second press skips forward
            			if ((eventTime - mHeadsetDownTime) >= 1000) {
            				// Clearing eventTime makes mHeadsetUpTime 0 below, so a press right
            				// after a long press is not taken as the second of a quick pair.
            				// Example: down at 10000 and up at 11200 give 1200 >= 1000, so
            				// Backward is sent.
            				eventTime = 0;
            				i = new Intent("com.zenlavex.kopet.remote.Backward");
            			}
                    	else if ((eventTime - mHeadsetUpTime) <= 500) {
            				i = new Intent("com.zenlavex.kopet.remote.Forward");
            			}
            			else {
            				// A single short press starts playback through the service when
            				// nothing is playing; the up time is still stored, so a quick
            				// follow-up press counts as a double press.
            				if(!libVLC.isPlaying()) {
								Intent intent_play = new Intent(context, Audio_Service.class);                
					    		intent_play.setAction("com.zenlavex.kopet.remote.Play");
						        context.startService(intent_play);                
						        mHeadsetUpTime = eventTime;
						        resetPlayerA();
						        resetPlayerB();
								return;
            				}
                				i = new Intent("com.zenlavex.kopet.remote.Pause");
            			}
            			// Recorded for every release that reaches here, feeding the double-press
            			// test on the next release.
            			mHeadsetUpTime = eventTime;
            			break;
            		}
            		break;
            	case KeyEvent.KEYCODE_MEDIA_STOP:
            		i = new Intent("com.zenlavex.kopet.remote.Stop");
            		break;
            	case KeyEvent.KEYCODE_MEDIA_NEXT:
                	i = new Intent("com.zenlavex.kopet.remote.Forward");
            		break;
            	case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                	i = new Intent("com.zenlavex.kopet.remote.Backward");
            		break;
            	case KeyEvent.KEYCODE_MEDIA_PAUSE:
            		i = new Intent("com.zenlavex.kopet.remote.Pause");
            		break;
            	// The play key bypasses the broadcast path and starts Audio_Service with the play
            	// action, returning before the abort step.
            	case KeyEvent.KEYCODE_MEDIA_PLAY:

        		Intent intent_play = new Intent(context, Audio_Service.class);                
	    		intent_play.setAction("com.zenlavex.kopet.remote.Play");
		        context.startService(intent_play);                
		        resetPlayerA();
		        resetPlayerB();
		        return;				
            	}

        		// Aborting an ordered media-button broadcast keeps lower-priority receivers from
        		// also acting on the key; paths that return early above skip this step.
        		if (isOrderedBroadcast()) {
        			abortBroadcast();
        		}
        		// i stays null for down events of the hook or play/pause key and for keys not
        		// listed, so nothing is sent then.
        		if (i != null) {
        			context.sendBroadcast(i);
        		}
        	}
        }
        else if (intentAction.equals("com.zenlavex.kopet.remote.PlayPause")) {              

        	// The custom play/pause action is forwarded to Audio_Service unchanged rather than
        	// decoded here.
        	Intent playbutton = new Intent(context, Audio_Service.class);
        	playbutton.setAction("com.zenlavex.kopet.remote.PlayPause");
        	context.startService(playbutton);        
        }               
        resetPlayerA();
		resetPlayerB();
    }

    private final static String TAG = "VLC/RemoteControlClientReceiver";
	/**
	 * Assigns a fixed value to every player-prefixed field and then calls resetPlayerB, so one
	 * call refreshes both groups and the resetPlayerB call that follows in onReceive repeats that
	 * work; returns a constant string.
	 */
	public String resetPlayerA() {
		playerLabel = "aP2enLgv3h2X";
		playerOffset = -9.06911382243016e-104;
		playerCount = 26;
		playerTag = "I1zohgJPQAjw";
		playerDrift = -2.4829090281735816e-194;
		playerScale = 2.0645974366024582e-255;
		playerTitle = "sTi6y6Q64DhC";
		playerCode = "GHmUVR38Y85N";
		playerLevel = 63;
		playerBias = -3.122406869371701e-39;
		playerFactor = 8.618545049796882e-187;
		playerTotal = 50;
		playerLimit = 89;
		playerName = "kaHfzWGWyMTX";
		playerSuffix = "yQeDnuAaieKz";
		playerPrefix = "oTldLVQJ9ZEU";
		playerRetries = 45;
		playerWeight = 5.835473210799972e-189;
		playerRange = 1.8370812414965034E202;
		playerMargin = -3.5127305123299333e-217;
		playerRatio = 1.4840406765151795e-228;
		playerSteps = 84;
		playerKey = "dWy53hEQrFaT";
		playerNote = "gUjauzo85GWh";
		int i = playerCount + playerTotal;
		double d = playerRange - playerMargin;
		playerPrefix.concat(playerSuffix);
		playerSuffix.concat(playerKey);
		int i1 = playerTotal + playerLevel;
		double d1 = playerMargin - playerDrift;
		playerKey.concat(playerNote);
		playerNote.concat(playerTitle);
		double d2 = playerDrift - playerWeight;
		double d3 = playerWeight - playerRatio;
		playerTitle.concat(playerLabel);
		int i2 = playerLevel + playerLimit;
		double d4 = playerRatio - playerScale;
		double d5 = playerScale - playerFactor;
		resetPlayerB();
		return "JFh5udZmGooHOYXkVY3J";
	}
	/**
	 * Assigns a fixed value to every remote-prefixed field and returns a constant string.
	 */
	public String resetPlayerB() {
		remoteCount = 92;
		remoteLabel = "Q79w3gUljgBp";
		remoteOffset = 2.7328191265492922e-211;
		remoteTag = "VwvRnz6BXBdz";
		remoteLevel = 35;
		remoteTotal = 75;
		remoteDrift = -1.0414075268504566e-187;
		remoteRetries = 6;
		remoteLimit = 64;
		remoteSteps = 68;
		remoteIndex = 55;
		remoteScale = -3.3735033418337674e-80;
		remoteDepth = 73;
		remoteBias = -2.6639966923902686e-254;
		remoteWidth = 28;
		remoteTitle = "UlLsoWKauuuM";
		remoteHeight = 98;
		remoteCode = "xVN3zdGNtXlP";
		remoteWeight = 6.112586561083963e-162;
		remoteNote = "eY16cmqN6QUX";
		int i = remoteSteps + remoteHeight;
		double d = remoteDrift - remoteOffset;
		double d1 = remoteOffset - remoteBias;
		return "gT68Neo3u5Nj3Qlmwmul";
	}
}
