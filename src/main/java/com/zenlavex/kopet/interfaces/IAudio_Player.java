package com.zenlavex.kopet.interfaces;

/******************************************************************************
 * Interface for classes controlling the audio
 *****************************************************************************/

public interface IAudio_Player {
	
	/**
	 * Implementations decide what each call refreshes; this contract sets no order between them.
	 */
	void updateProgress();
	
	void update();
}
