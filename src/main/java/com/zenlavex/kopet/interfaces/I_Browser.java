package com.zenlavex.kopet.interfaces;

public interface I_Browser {
    void hideProgressBar();

    void showProgressBar();

    /**
     * No relation between pos1 and pos2 is enforced by this contract.
     */
    void sendTextInfo(String text, int pos1, int pos2);

    void clearTextInfo();
}
