package com.zenlavex.kopet.interfaces;

public interface I_Browser {
    void hideProgressBar();

    void showProgressBar();

    /**
     * No relation between progress and max is enforced by this contract.
     */
    void sendTextInfo(String info, int progress, int max);

    void clearTextInfo();
}
