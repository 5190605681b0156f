package com.zenlavex.kopet.util;

/**
 * A task handed to a dialog, run once the user has confirmed.
 */
public abstract class Video_Runnable implements Runnable {
}
